/*
 * Shows a profile detail screen with a strip of similar profiles, which SimilarProfilesController
 * manages, and passes load callbacks on to an optional MatchesView listener. Action responses go
 * through dispatchActionResponse into actionStateListener. That listener lets the parent's
 * actionResponseListener claim a state first. If the parent does not claim it, the listener
 * updates viewModel and then either viewModel2 or the stored CTA state, depending on
 * similarEnabled. The bottom padding of the sections list switches between 115dp and 175dp as the
 * strip opens or closes, or a load fails. onCreate must inject before any action response reaches
 * contextualPhotoLauncher.
 */
package com.zalvara.android.ui.profile.detail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher
import com.zalvara.android.ui.contextual_photo.ui.attemptContextualPhotoUpload
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.IntValueCallback
import com.zalvara.android.ui.matches.MatchesCacheStore
import com.zalvara.android.ui.matches.MatchesView
import com.zalvara.android.ui.matches.SimilarProfilesController
import com.zalvara.android.ui.matches.SimilarProfilesListener
import com.zalvara.android.ui.matches.factories.MatchesPresenter
import com.zalvara.android.ui.matches.factories.SimilarActionDone
import com.zalvara.android.ui.matches.factories.SimilarActionState
import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.UserActionUtils
import javax.inject.Inject

class ProfileDetailFragment2 : BaseProfileDetailFragment2(), MatchesView, SimilarProfilesListener {
    /**
     * The controller is built on first access with requireActivity(), so it must not be touched
     * before the fragment is attached. Because it gets this fragment as its listener, onOpened and
     * onClosed arrive here.
     */
    val similarController: SimilarProfilesController by lazy {
        SimilarProfilesController(
            requireActivity(),
            this,
            true
        )
    }

    companion object {
        /**
         * The arguments are stored under param1 to param3, and profileType is stored as its
         * toString(). onCreate reads param3 back into similarEnabled.
         */
        fun newInstance(
            profileId: String,
            profileType: ProfileTypeConstants,
            eventJourney: EventTrackingData,
            similarEnabled: Boolean
        ): ProfileDetailFragment2 {
            val fragment = ProfileDetailFragment2()
            val args = Bundle()
            args.putString("param1", profileId)
            args.putString("param2", profileType.toString())
            args.putBoolean("param3", similarEnabled)
            BaseFragment.addEventJourney(args, eventJourney)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Cleared in onDetach, so load callbacks after detach go nowhere.
     */
    private var listener: MatchesView? = null

    var cardCallback: IntValueCallback? = null

    /**
     * This stays null until onCreate, and stays null there too if the fragment has no arguments.
     */
    private var similarEnabled: Boolean? = null

    /**
     * It returns whether the parent listener handled the state, and contextual photo upload is
     * attempted either way.
     */
    private val actionStateListener = object: ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            //have to check whether this state is handled by parent class or not.
            val processedByParent = actionResponseListener?.onActionStateReceived(state) ?: false
            if (!processedByParent) {
                viewModel.onResourceChanged(state)
                // Only an explicit false takes this branch. With true or null, for example when
                // the arguments were missing, the else branch writes the profile's mini data to
                // the stored CTA state instead.
                if (similarEnabled == false) {
                    viewModel2.handleActionState(state)
                } else {
                    getProfile()?.let {
                        UserActionUtils.updateCtaNewActionStateToDb(it.toMiniData())
                    }
                }
            }
            // childFragmentManager can only be used while the fragment is attached, so the upload
            // is skipped once it is removed.
            if (isAdded)
            attemptContextualPhotoUpload(
                actionState = state,
                fragmentManager = childFragmentManager,
                lifecycleOwner = this@ProfileDetailFragment2,
                launcher = contextualPhotoLauncher,
                eventSource = eventJourney.eventSource
            )

            return processedByParent
        }
    }

    /**
     * Reads match mini profiles from a new MatchesCacheStore, passing 10.
     */
    private fun getSimilarProfiles(): List<MiniProfileData> {
        return MatchesCacheStore().loadMatchMiniProfiles(10)
    }

    /**
     * This is the bottom padding used while the similar strip is closed, and it is converted from
     * dp to pixels for the list's context.
     */
    private fun setSectionsPaddingSmall() {
        binding.rvSections.setPadding(
            0,
            0,
            0,
            ZalvaraUtils.convertDip2Pixels(
                binding.rvSections.context,
                115
            )
        )
    }

    /**
     * This is the bottom padding used while the strip is open or after a load error.
     */
    private fun setSectionsPaddingLarge() {
        binding.rvSections.setPadding(
            0,
            0,
            0,
            ZalvaraUtils.convertDip2Pixels(
                binding.rvSections.context,
                175
            )
        )
    }

    /**
     * Empties the strip through the controller and restores the small padding to match.
     */
    private fun resetSimilarState() {
        similarController.resetSimilarProfiles(true)
        setSectionsPaddingSmall()
    }

    private fun submitSimilarInput(input: SimilarProfileInput) {
        similarController.loadSimilarProfiles(input)
    }

    // The open strip covers the bottom of the sections, so they get the larger bottom padding.
    override fun onOpened() = setSectionsPaddingLarge()

    override fun onClosed() = setSectionsPaddingSmall()

    // The padding follows the strip's opening and closing, not its list.
    override fun onItemsChanged() = Unit

    fun setListener(
        listener: MatchesView
    ) {
        this.listener = listener
    }

    override fun onLoadStart() {
        listener?.onLoadStart()
    }

    /**
     * The base handling runs before the local listener, and the local listener then asks
     * actionResponseListener whether it claims the state.
     */
    override fun dispatchActionResponse(actionResponse: Resource<ActionResponse>) {
        super.dispatchActionResponse(actionResponse)
        actionStateListener.onActionStateReceived(actionResponse)
    }

    override fun onLoadFinish() {
        listener?.onLoadFinish()
    }

    /**
     * The observer is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel2.similarActionState().observe(viewLifecycleOwner, object : Observer<SimilarActionState?> {
            override fun onChanged(state: SimilarActionState?) {
                // It loads similar profiles for the finished action's input first, and only then
                // clears the state in viewModel2.
                if (state is SimilarActionDone) {
                    TAG
                    val message = "got similar action done $profileId"
                    submitSimilarInput(state.input)
                    viewModel2.clearSimilarActionState()
                }
            }

        })
    }

    /**
     * The strip is attached to the root only after the base class has set up the profile card.
     */
    override fun setupProfileCard() {
        super.setupProfileCard()
        similarController.attachTo(binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 2022 are handled. With cached profiles the strip is shown
        // at CURRENT_POSITION from the result. That position falls back to 0 when data is null or
        // the extra is absent. With no cached profiles the strip is reset.
        if (requestCode == 2022) {
            getSimilarProfiles().let {
                if (it.isNotEmpty()) {
                    similarController.showSimilarProfiles(
                        it,
                        data?.getIntExtra(
                            "CURRENT_POSITION",
                            0
                        ) ?: 0
                    )
                } else {
                    similarController.resetSimilarProfiles(true)
                }
            }
        }
    }

    /**
     * The inject call fills contextualPhotoLauncher, which is lateinit. An action response
     * dispatched before this would throw on access. The observer is bound to the fragment's
     * lifecycle rather than the view's. On each non-null profile resource it reports the profile
     * card's current height to cardCallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        similarEnabled = arguments?.getBoolean("param3")
        viewModel.getProfileState().observe(this, object: Observer<Resource<Profile>> {
            override fun onChanged(cp: Resource<Profile>?) {
                cp?.let {
                    val height = binding.profileCard.height
                    cardCallback?.onValue(height)
                }
            }
        })
    }

    /**
     * Drops the host listener and callback so they are not used after detach.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        cardCallback = null
    }

    /**
     * The controller is notified only when the expanded flag actually changes, so repeated calls
     * with the same value do nothing.
     */
    override fun updateExpanded(expanded: Boolean) {
        if (detailsExpanded != expanded) {
            detailsExpanded = expanded
            similarController.onExpandedChanged()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The strip is reset only when the fragment becomes hidden and a profile id is set.
        // Becoming visible leaves it unchanged.
        if (hasProfileId() && !isVisibleToUser) {
            resetSimilarState()
        }
    }

    fun scrollToTop() {
        binding.rvSections.scrollToPosition(0)
        // The second argument animates the app bar expansion.
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun onLoadError() {
        listener?.onLoadError()
        // After a load error the sections keep the large bottom padding.
        setSectionsPaddingLarge()
    }

    val viewModel2: MatchesPresenter by lazy {
        // The MatchesPresenter is scoped to this fragment and uses viewModelFactory, so repeated
        // accesses share one instance.
        ViewModelProviders.of(this, viewModelFactory)
            .get(MatchesPresenter::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Injected launcher for contextual photo requests
     */
    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher
}
