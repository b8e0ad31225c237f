/*
 * Renders a call opt-in banner inside a frame layout, swapping among three inflated layouts
 * according to the OptInBannerState passed to renderState. The host calls configure first to
 * supply the listener, the OptInBannerContract and the PermissionHelper; until then those
 * references are null, and taps on the banners only send tracking events. Clicks send tracking
 * events through MeetBannerTracking, then either ask the listener to open settings, request call
 * permissions, or call enableCalling on the contract. Permission results arrive through the
 * PermissionListener callbacks. Each visibility change fades when the view has a parent.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.LayoutZalvaraMeetActivateBinding
import com.zalvara.android.databinding.LayoutZalvaraMeetIntroductionBinding
import com.zalvara.android.databinding.LayoutZalvaraMeetPermissionBinding
import com.zalvara.android.databinding.FrameContainerBinding3
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.requestCallPermissions
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.di.meet.permission.OptInBannerContract
import com.zalvara.android.di.meet.permission.OptInBannerEvent
import com.zalvara.android.di.meet.permission.OptInBannerState
import com.zalvara.android.meet.optin.tracking.MeetBannerTracking
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.evvitix.helpers.view.BaseFrameLayout
import com.evvitix.helpers.view.StateView
import com.sikhshaadi.android.R
import javax.inject.Inject

class ZalvaraMeetOptInBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<FrameContainerBinding3>(context, attrs, defStyleAttr),
    StateView<OptInBannerState, OptInBannerEvent>, PermissionHelper.PermissionListener, MeetBannerTracking {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    /**
     * All three stay null until configure runs; clearReferences nulls actions and permissionHelper
     * but leaves parentActions, so the settings and launch-banner callbacks still reach the host
     * afterwards.
     */
    private var actions: OptInBannerContract? = null
    private var parentActions: ZalvaraMeetOptInBannerListener? = null
    private var permissionHelper: PermissionHelper? = null
    override val TAG: String = "ZalvaraMeetOptInBannerView"

    /**
     * When false, each banner loses its close button, elevation and corner radius, so it sits flat
     * in the parent instead of looking like a card.
     */
    private var showCard: Boolean = true

    init {
        // Runs first so the lateinit fields are set before renderState or the permission callbacks
        // read them.
        injectDependencies()
        // Keeps the view hidden until renderState picks a banner; the parent is still null here,
        // so the override applies this without a fade.
        setVisibility(GONE)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_zalvara_meet_opt_in_banner
    }

    /**
     * Reports a close only through enableCalling and does not change visibility; the view hides
     * only when renderState receives Completed.
     */
    private fun notifyBannerClosed() {
        actions?.enableCalling()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    override fun onEvent(event: OptInBannerEvent) {

    }

    /**
     * Each show call clears binding.container and inflates into it with attachToRoot true, so
     * only the latest layout remains.
     */
    private fun showActivateBanner(state: OptInBannerState.ActivateCalling) {
        setVisibility(VISIBLE)
        binding.container.removeAllViews()
        LayoutZalvaraMeetActivateBinding.inflate(
            LayoutInflater.from(context),
            binding.container,
            true
        )
            .apply {

                this.ivCloseDialog.visibility = if (showCard) VISIBLE else GONE
                if (!showCard) {
                    this.root.elevation = 0f
                    this.root.radius = 0f
                }

                // Read from preferences on each show, so a changed gender appears the next time
                // this banner is rendered.
                this.gender = appPreferenceHelper.getGender()

                this.ivCloseDialog.setOnClickListener {
                    // Passes false here, whereas the introduction banner passes whether its state
                    // is Hidden.
                    this@ZalvaraMeetOptInBannerView.trackOptinBannerClose(state.callType, false)
                    notifyBannerClosed()
                }

                this.btnActivate.setOnClickListener {
                    this@ZalvaraMeetOptInBannerView.trackOptinBannerCTA(state.callType)
                    parentActions?.openSettingsBottomSheet(state.callType)
                }
            }
    }

    /**
     * Serves both Hidden and Voice ActivateCalling; for Voice ActivateCalling groupActivate is
     * VISIBLE and the button opens settings for Voice, while for Hidden the group is GONE, the
     * button does nothing and the launch flag is set at once.
     */
    private fun showIntroductionBanner(state: OptInBannerState) {
        setVisibility(VISIBLE)
        binding.container.removeAllViews()
        LayoutZalvaraMeetIntroductionBinding.inflate(
            LayoutInflater.from(context),
            binding.container,
            true
        )
            .apply {

                // Fires during inflation, not on a click, so merely rendering Hidden counts the
                // launch banner as shown.
                if (state is OptInBannerState.Hidden) {
                    parentActions?.setHasShownLaunchBanner()
                }

                this.ivCloseDialog.visibility = if (showCard) VISIBLE else GONE
                if (!showCard) {
                    this.root.elevation = 0f
                    this.root.radius = 0f
                }

                this.ivCloseDialog.setOnClickListener {
                    // Tracked as Voice for both states this method serves; the flag says whether
                    // this was the Hidden banner.
                    this@ZalvaraMeetOptInBannerView.trackOptinBannerClose(
                        CallType.Voice,
                        state is OptInBannerState.Hidden
                    )
                    notifyBannerClosed()
                }

                this.btnActivate.setOnClickListener {
                    // The type check also smart-casts state so callType can be read.
                    if (state is OptInBannerState.ActivateCalling) {
                        this@ZalvaraMeetOptInBannerView.trackOptinBannerCTA(state.callType)
                        parentActions?.openSettingsBottomSheet(state.callType)
                    }
                }
                this.groupActivate.visibility =
                    if (state is OptInBannerState.ActivateCalling) VISIBLE else GONE
            }
    }

    private fun showPermissionBanner(callType: CallType) {
        setVisibility(VISIBLE)
        binding.container.removeAllViews()
        LayoutZalvaraMeetPermissionBinding.inflate(
            LayoutInflater.from(context),
            binding.container,
            true
        )
            .apply {
                this.ivCancel.visibility = if (showCard) VISIBLE else GONE
                if (!showCard) {
                    // Here the flat style goes on cardMissingPermissions rather than on the root,
                    // unlike the other two banners.
                    this.cardMissingPermissions.elevation = 0f
                    this.cardMissingPermissions.radius = 0f
                }

                this.callType = callType
                this.btnPermit.setOnClickListener {
                    this@ZalvaraMeetOptInBannerView.trackPermissionCTA(callType)
                    // Set before the permission request, so the flag is recorded even if the user
                    // then denies.
                    parentActions?.setHasShownLaunchBanner()
                    // If clearReferences has run, permissionHelper is null and the tap only tracks
                    // and sets the launch flag.
                    permissionHelper?.requestCallPermissions(
                        this@ZalvaraMeetOptInBannerView,
                        callType
                    )
                }
                this.ivCancel.setOnClickListener {
                    this@ZalvaraMeetOptInBannerView.trackPermissionBannerClose(callType)
                    notifyBannerClosed()
                }
            }
    }

    /**
     * showCard is read only when a banner is next inflated, so calling this after a banner is on
     * screen does not restyle it until the next renderState.
     */
    fun configure(
        parentActions: ZalvaraMeetOptInBannerListener,
        actions: OptInBannerContract,
        permissionHelper: PermissionHelper,
        showCard: Boolean = true
    ) {
        this.showCard = showCard
        this.actions = actions
        this.parentActions = parentActions
        this.permissionHelper = permissionHelper
    }

    /**
     * Initializes the meet manager, reports the close through enableCalling, then marks the shared
     * permission state granted, in that order.
     */
    override fun onPermissionGranted(requestCode: Int) {
        zalvaraMeetManager.initialize()
        notifyBannerClosed()
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(
        rejectedPerms: List<String>,
        requestCode: Int
    ) {
        // Re-enables calling as a close does, without initializing the manager or marking
        // permission granted.
        actions?.enableCalling()
    }

    /**
     * Afterwards close taps only track, and permit taps track and set the launch flag without
     * requesting permissions.
     */
    fun clearReferences() {
        actions = null
        permissionHelper = null
    }

    override fun renderState(state: OptInBannerState) {
        // The render message is built but not written anywhere
        TAG
        "render: $state"

        // Voice reuses the introduction layout with its activate group shown, and any other call
        // type gets the dedicated activate layout.
        if (state is OptInBannerState.ActivateCalling) {
            if (state.callType == CallType.Voice) {
                showIntroductionBanner(state)
            } else {
                showActivateBanner(state)
            }
        } else if (state == OptInBannerState.Hidden) {
            showIntroductionBanner(state)
        } else if (state is OptInBannerState.ShowPermissionsBanner) {
            showPermissionBanner(state.callType)
        } else if (state == OptInBannerState.Completed) {
            // Starts a transition on the parent and posts the hide to run later on the UI thread,
            // where setVisibility adds its own 300 ms fade.
            TransitionManager.beginDelayedTransition(this.parent as ViewGroup)
            post {
                setVisibility(GONE)
            }
        }
    }


    /**
     * Every visibility change, including the GONE in init, passes through here; with a parent it
     * fades over 300 ms, and without one it applies at once.
     */
    override fun setVisibility(visibility: Int) {
        // The check keeps the cast from failing when init calls this before the view has a parent.
        if (null != parent) {
            val transitionSet: Transition = Fade()
            transitionSet.setDuration(300L)
            TransitionManager.beginDelayedTransition(parent as ViewGroup, transitionSet)
        }
        super.setVisibility(visibility)
    }
}
