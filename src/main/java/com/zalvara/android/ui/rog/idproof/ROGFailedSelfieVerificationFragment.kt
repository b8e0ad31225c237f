/*
 * Shows the failed-selfie screen, records and tracks the failed status through RogIdProofViewModel
 * once its view exists, and offers a button that moves the user to RogIdProofActivity. The
 * fragment's three string arguments are forwarded to that activity as extras, and the host
 * activity is then finished.
 */
package com.zalvara.android.ui.rog.idproof

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.BaseFragment
import com.sikhshaadi.android.R
import javax.inject.Inject

class ROGFailedSelfieVerificationFragment : BaseFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RogIdProofViewModel


    /**
     * Injection must run before the ViewModelProvider is built, because viewModelFactory is
     * lateinit and reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView =  inflater.inflate(R.layout.rog_selfie_verification_failed,container,false)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RogIdProofViewModel::class.java)
        return rootView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view records and tracks failed again.
        val status = SelfieVerificationTrackingPayload.Status.failed
        viewModel.setStatus(status)
        viewModel.trackStatus(status)

        setUp(view)
    }

    override fun setUp(view: View) {

        view.findViewById<View>(R.id.add_btn).
                setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Missing arguments make each extra null rather than failing, and the host
                        // activity is finished only after the new activity has been started.
                        val intent: Intent = Intent(this@ROGFailedSelfieVerificationFragment.getActivity(), RogIdProofActivity::class.java)
                        intent.putExtra("medium", arguments?.getString("medium"))
                        intent.putExtra("cmtdom", arguments?.getString("cmtdom"))
                        intent.putExtra("randomkey", arguments?.getString("randomkey"))
                        startActivity(intent)
                        val mainActivity = this@ROGFailedSelfieVerificationFragment.getActivity()
                        if (mainActivity != null) {
                            mainActivity.finish()
                        }
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
