/*
 * Runs the profile-id search page and reacts to the view model's state LiveData. onAttach injects
 * the factory and intent handler, onCreateView binds the layout, and onViewCreated gets the view
 * model and starts observing, so injection has to come before onViewCreated. Pressing the button
 * sends the trimmed id. A Success state opens the detail screen using the view model's searchId.
 * Loading toggles the progress bar, and Error and the hidden or deactivated states put their text
 * in the message view.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentSearchByIdBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.base.BaseFragment
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * The profile id page of advanced search; a profile found by its id opens in the profile detail
 * screen, and a search that finds none to show says why.
 */
class SearchByIdFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var intentHandler: ProfileDetailsIntentHandler

    lateinit var binding: FragmentSearchByIdBinding
    lateinit var viewModel: SearchByIdViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, which reads viewModelFactory, and before openProfile uses
        // intentHandler.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_by_id, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a recreated view observes the same view model and its last
        // state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchByIdViewModel::class.java)
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            val profileId = viewModel.searchId
            // Success carries no id of its own, so the id comes from the view model; a null
            // searchId opens nothing. Success then falls to the else branch below.
            if (state is SearchByIdState.Success && profileId != null) {
                openProfile(profileId)
            }
            when (state) {
                is SearchByIdState.Loading ->
                    binding.progressSearchId.visibility = if (state.loading) View.VISIBLE else View.GONE
                is SearchByIdState.Error -> showMessage(state.errorMessage)
                is SearchByIdState.ProfileHiddenByMember -> showMessage(state.statusMessage)
                is SearchByIdState.ProfileHiddenByDefaultOrSystem -> showMessage(state.statusMessage)
                is SearchByIdState.ProfileHidden -> showMessage(state.statusMessage)
                is SearchByIdState.ProfileDeactivatedMyMember -> showMessage(state.statusMessage)
                else -> {}
            }
        })
        // Each press hides the old message first, so only the new search's state shows one.
        binding.btnSearchProfileId.setOnClickListener {
            val id = binding.etSearchProfileId.text.toString().trim()
            binding.tvSearchIdMessage.visibility = View.GONE
            // The input is trimmed, so "  ZX12 " is sent as "ZX12"; empty or all-space input sends
            // no request.
            if (id.isNotEmpty()) viewModel.requestLanguageUpdate(id)
        }
    }

    private fun showMessage(message: String?) {
        binding.tvSearchIdMessage.text = message
        // A null or empty message hides the view rather than leaving an empty gap.
        binding.tvSearchIdMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Opens the one profile found: "static" and a one-item "profiles" list keep the detail screen
     * to this id alone.
     */
    private fun openProfile(profileId: String) {
        val intent = intentHandler.createIntent()
        intent.putExtra("profile_type", ProfileTypeConstants.search_by_id.toString())
        intent.putExtra("static", true)
        intent.putExtra("profile_id", profileId)
        intent.putStringArrayListExtra("profiles", arrayListOf(profileId))
        startActivity(intent)
    }

    companion object {
        fun newInstance(): SearchByIdFragment = SearchByIdFragment()
    }
}
