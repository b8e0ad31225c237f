/*
 * Shows a screening message and lets the member poll MultiplePrflOptnViewModel for the overview.
 * The message depends on the isFromSelfie argument. Each tap on the check button sends
 * overviewParams() to fetchOverview. The single observer shows progress while Loading, then logs
 * in or moves to the next stop page on Success, or shows the error message in a dialog.
 */
package com.zalvara.android.ui.rog.multiple_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zalvara.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.rog.ROGStopPageActivity
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject

/**
 * Tells the member the profile (or, after the selfie check, the selfie) is being screened.
 * "Check status" asks for the registration overview: a login token opens the daily matches, a
 * stop page opens that page.
 */
class ROGProfileScreeningFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MultiplePrflOptnViewModel

    /**
     * Read from the arguments on each access; missing arguments or a missing key give false, so
     * the profile message is shown.
     */
    private val isFromSelfie: Boolean
        get() = arguments?.getBoolean("isFromSelfie", false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rog_profile_screening, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the view model is created, since the factory field is lateinit and
        // set only by injection.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MultiplePrflOptnViewModel::class.java)
        view.findViewById<TextView>(R.id.rog_screening_message).setText(
            if (isFromSelfie) R.string.rog_screening_selfie_message else R.string.rog_screening_message
        )
        val progress = view.findViewById<ProgressBar>(R.id.rog_screening_progress)
        // The button can be tapped again after an error, or after an answer with neither doLogin
        // nor stopPage, either of which leaves the member on this page.
        view.findViewById<Button>(R.id.rog_screening_check).setOnClickListener {
            viewModel.fetchOverview(overviewParams())
        }
        viewModel.overviewLiveData.observe(viewLifecycleOwner, Observer { state ->
            progress.visibility = if (state is ResultState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is ResultState.Success -> {
                    val data = state.data.rogOverviewData
                    when {
                        // A login token is checked before a stop page, so login wins when both
                        // come back.
                        data?.doLogin != null -> {
                            viewModel.completeLogin(data.doLogin)
                            openMain()
                        }
                        data?.stopPage != null -> {
                            startActivity(Intent(requireContext(), ROGStopPageActivity::class.java)
                                .putExtra("rogData", Gson().toJson(state.data)))
                            // The activity is finished so the screening page is not left behind
                            // the next stop page.
                            requireActivity().finish()
                        }
                    }
                }
                is ResultState.Error -> state.msg?.let { ZalvaraUtils.showTitleAndMessageDialog(requireContext(), "", it) }
                else -> Unit
            }
        })
    }

    /**
     * Uses the same parameters as the multiple-profile page: fixed regmode and format, plus enc
     * and reg_logger when they are stored and non-empty, then the defaults from
     * ZalvaraUtils.addDefaultParameter.
     */
    private fun overviewParams(): Map<String, String> {
        val preferences = AppPreferenceHelper.getInstance(requireContext())
        val params = HashMap<String, String>()
        params["regmode"] = "native-app"
        params["format"] = "mobile"
        preferences.enc?.takeIf { it.isNotEmpty() }?.let { params["enc"] = it }
        preferences.regLogger?.takeIf { it.isNotEmpty() }?.let { params["reg_logger"] = it }
        return ZalvaraUtils.addDefaultParameter(requireContext(), params)
    }

    private fun openMain() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // Clearing the task leaves MainActivity as its only activity, opened on the DAILY10 panel.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        ZalvaraUtils.isThisLaunch = true
    }
}
