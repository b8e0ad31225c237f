/*
 * Shows a daily-recommendation profile and keeps its bottom call-to-action bar in step with the
 * tab bar and the male PA status from malePaStatusUsecase. Action results arrive at
 * dispatchActionResponse and pass through actionStateListener, which sends them to an outer
 * listener or the view model and may start a contextual photo upload. The CTA is moved up once
 * when the first profile loads and is then shown or hidden on each real tab visibility change. A
 * status observer started in onViewCreated snaps the CTA in or out, and ctaShown and
 * bottomCtaPending carry state between these paths.
 */
package com.zalvara.android.ui.profile.pager.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.FetchStatusRequest
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tabs.bottombar.BottomBarAnimator
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher
import com.zalvara.android.ui.contextual_photo.ui.attemptContextualPhotoUpload
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.IntValueCallback
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.BaseDRFragment2
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext

class DRProfileDetailFragment2 : BaseDRFragment2() {

    /**
     * Receives the profile card height each time the profile state emits a value; when this is
     * null, no one is notified.
     */
    var matchesCallback: IntValueCallback? = null
    // Set once the bottom CTA has been moved up for the first loaded profile
    private var ctaShown = false
    // Set when the PA status completes; the bottom CTA is moved up again on the next show
    private var bottomCtaPending = false

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    /**
     * The outer actionResponseListener gets the state first. Only when it returns false or is null
     * does the view model process the state, and the photo upload attempt runs in either case.
     */
    private val actionStateListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            var isHandled = actionResponseListener?.onActionStateReceived(state) ?: false
            if (!isHandled) {
                viewModel.onResourceChanged(state)
            }

            // Contextual photo upload — fires for all actions
            if (isAdded) attemptContextualPhotoUpload(
                actionState = state,
                fragmentManager = childFragmentManager,
                lifecycleOwner = this@DRProfileDetailFragment2,
                launcher = contextualPhotoLauncher,
                eventSource = eventJourney.eventSource
            )

            // Reports whether the outer listener handled the state, not whether the view model
            // did.
            return isHandled
        }
    }

    val tabsHelper: TabsAndBottomHelperSingleton by lazy {
        TabsAndBottomHelperSingleton.getInstance()
    }

    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.daily_recommendations
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.DR
    }

    companion object{
        /**
         * Puts the profile id, the string form of the profile type and the event journey into the
         * fragment arguments, under "param1" and "param2" for the first two.
         */
        fun newInstance(profileId: String, profileType: ProfileTypeConstants, eventJourney: EventTrackingData): DRProfileDetailFragment2 {
            val fragment = DRProfileDetailFragment2()
            val args = Bundle()
            args.putString("param1", profileId)
            args.putString("param2", profileType.toString())
            BaseFragment.addEventJourney(args, eventJourney)
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeMalePaStatusChange() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // distinctUntilChanged compares statuses by name, so repeated emissions of the same
            // status are dropped before the when below.
            malePaStatusUsecase.observeStatus()
                .distinctUntilChanged { old, new -> old.name == new.name }
                .collect { status ->
                    currentCoroutineContext().ensureActive()

                    // currentPaStatus holds the last known status, and comparing against it stops
                    // an instant show or hide from firing again. Example: COMPLETE arriving while
                    // currentPaStatus is CAN_SHOW_COUNTER hides the CTA instantly and marks it
                    // pending.
                    when {
                        // Show Counter - only animate if status changed
                        status == MalePaStatus.CAN_SHOW_COUNTER &&
                                currentPaStatus != MalePaStatus.CAN_SHOW_COUNTER -> {
                            BottomBarAnimator.showBottomBarInstant(binding.linearBottomCta)
                        }
                        // Complete - only animate if status changed
                        status == MalePaStatus.COMPLETE &&
                                currentPaStatus != MalePaStatus.COMPLETE -> {
                            BottomBarAnimator.hideBottomBarInstant(binding.linearBottomCta)
                            // The next show while the status is not CAN_SHOW_COUNTER first moves
                            // the CTA back up to its default position and then clears this flag.
                            bottomCtaPending = true
                        }
                        // Other statuses: visibility is handled by updateBottomCta() on tab visibility change
                    }
                }
        }
    }


    /**
     * Takes the current visibility, not the target one, so true hides the CTA and false shows it.
     * The status is fetched synchronously on each call and chooses between the counter animations
     * in BottomBarAnimator and the default ones in tabsHelper.
     */
    private fun updateBottomCta(isBottomCTAVisible: Boolean) {
        if (isBottomCTAVisible) {
            // Bottom CTA is visible - hide it
            if (malePaStatusUsecase.handle(FetchStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER) {
                BottomBarAnimator.hideMenu(binding.linearBottomCta)
            } else {
                tabsHelper.hideBottomBarWithAnimationDr(binding.linearBottomCta)
            }
        } else {
            // Bottom CTA is hidden - show it and reset the pending flag
            if (malePaStatusUsecase.handle(FetchStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER) {
                BottomBarAnimator.postShowBar(binding.linearBottomCta)
            } else {
                // Restores the raised position lost after the COMPLETE hide, before the bar
                // animates in.
                if (bottomCtaPending) {
                    tabsHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                    bottomCtaPending = false
                }
                tabsHelper.showBottomBarWithAnimationDr(binding.linearBottomCta)
            }
        }
    }

    /**
     * Runs the base handling first and then the local listener, so both see every action response.
     */
    override fun dispatchActionResponse(actionResponse: Resource<ActionResponse>) {
        super.dispatchActionResponse(actionResponse)
        actionStateListener.onActionStateReceived(actionResponse)
    }

    override fun onTabVisibilityChanged(show: Boolean) {
        // Changes are ignored unless the DAILY10 matches sub-tab is selected.
        if (tabsHelper.currentSelectedTab != AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal) {
            return
        }
        // Action button state, the CTA and the shared helper flag are updated only on a real change.
        if (isTabVisible == show) {
            return
        }
        // isTabVisible still holds the old value here. For example, going from true to show =
        // false calls updateBottomCta(true), which hides the CTA.
        updateBottomCta(isTabVisible)
        this.setActionButtonVisible(show)
        tabsHelper.isLastProfileVisitedActnBtnVisible = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any observer is registered, because contextualPhotoLauncher is
        // lateinit and actionStateListener uses it.
        InjectorHolder.injector.inject(this)
        // The fragment itself is the lifecycle owner here, so this runs for each profile emission
        // while the fragment is at least started.
        viewModel.getProfileState().observe(this, androidx.lifecycle.Observer<Resource<Profile>> {
            it?.let {
                var height = binding.profileCard.height
                matchesCallback?.onValue(height)

                // Move the bottom CTA up only once, for the first loaded profile
                if (!ctaShown){
                    if ((malePaStatusUsecase.handle(FetchStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER)) {
                        BottomBarAnimator.applyMenuAndViewMargin(binding.linearBottomCta)
                    } else {
                        tabsHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                    }
                    ctaShown = true
                }
            }
        })
    }

    /**
     * Resets both the list and the collapsing app bar, and animates the expansion.
     */
    override fun scrollToTop() {
        binding.rvSections.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here, after the base view setup, because the collector runs in
        // viewLifecycleOwner's scope and uses binding.
        observeMalePaStatusChange()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
