/*
 * Runs a full-screen flow that lets the user pick a video-call setting, clears camera and
 * microphone permissions through the permission SDK, then shows a success screen before closing.
 * onCreate injects dependencies, sets the root layout and inflates the onboarding layout. It then
 * waits for the view model's settings LiveData. The first non-null settings build the radio
 * options from the config flow and swap the onboarding scene into the root. Radio clicks push the
 * chosen setting to the view model; Save opens a confirmation sheet, or the permission sheet or
 * request, and a grant fades in the success scene, which exits on its own. Each user step is
 * recorded as a CTA event under one shared category.
 */
package com.zalvara.android.ui.stoppage.meet_settings

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.airbnb.paris.utils.setPaddingTop
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.databinding.MeetSettingsOnboardingBinding
import com.zalvara.android.databinding.MeetSettingsStoppageBinding
import com.zalvara.android.databinding.MeetSettingsSuccessBinding
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsSetup
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel
import com.zalvara.android.ui.chat.meet.ui.views.MeetPreferencesDialogOptionsMarginHandler
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.sikhshaadi.android.R

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeetSettingsStoppageActivity : BaseActivity(), MeetSettingsSetup, View.OnClickListener, PermissionHelper.PermissionListener {

    /**
     * Scenes are swapped inside this binding's root view, so it must be assigned in onCreate
     * before any createScene call.
     */
    lateinit var rootBinding: MeetSettingsStoppageBinding
    /**
     * Stays null until the first LiveData emission and serves as the guard that builds the options
     * once; afterwards it holds the user's current choice.
     */
    private var videoSettings: VideoSettings? = null
    /**
     * Handed to setUpSettings as radioButtonList; onClick walks it to uncheck every button other
     * than the clicked one.
     */
    var radioButtons: MutableList<RadioButton> = mutableListOf()
        private set

    /**
     * Lazy, so it is created on first use; onDestroy touches it too, which creates it there if no
     * permission was ever requested.
     */
    val permissionHelper by lazy { PermissionHelper(this) }
    /**
     * Lazy because viewModelFactory is only injected in onCreate; reading viewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MeetSettingsViewmodel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var zalvaraMeetTracker: MeetEventTracker

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var ctaTracking: AppCtaTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel or the injected trackers and preferences.
        InjectorHolder.getInjector().inject(this)

        rootBinding = DataBindingUtil.setContentView(this, R.layout.layout_meet_setttings_stoppage)
        // Pads the root by the top system inset so the swapped-in scenes sit below the status bar.
        rootBinding.root.doOnApplyWindowInsets { view, windowInsetsCompat, _ ->
            view.setPaddingTop(windowInsetsCompat.systemWindowInsetTop)
        }

        // Not attached here (attachToRoot is false); it only appears once createScene and
        // beginTransition put it into the root.
        val onboardingBinding =
            MeetSettingsOnboardingBinding.inflate(
                layoutInflater,
                rootBinding.root as ViewGroup,
                false
            )

        onboardingBinding.setMemberName(appPreferenceHelper.loggerMemberName)
        onboardingBinding.btnSaveSettings.setOnClickListener {
            onSaveClicked()
        }
        onboardingBinding.closeButton.setOnClickListener {
            ctaTracking.trackCta(
                "meet_stoppage_old_users",
                "onboarding_dismiss"
            )
            this.exitWithAnimation()
        }
        viewModel.meetSettingsLiveData.observe(this, {
            val videoSettings = it.videoSettings

            // Only the first emission builds the options; requireNotNull throws
            // IllegalArgumentException if that emission carries no settings, while later emissions
            // just overwrite the field, null included.
            if (this.videoSettings == null) {
                requireNotNull(videoSettings) {
                    "Video Settings should not be null"
                }

                setupSettingsOption(onboardingBinding, videoSettings)
            }
            this.videoSettings = videoSettings
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionHelper.onDestroy()
    }

    override fun onBackPressed() {
        ctaTracking.trackCta(
            "meet_stoppage_old_users",
            "onboarding_dismiss"
        )
        this.exitWithAnimation()
    }

    private fun askForPermission() {
        // Passing this routes the outcome to onPermissionGranted or onPermissionRejectedManyTimes.
        ZalvaraMeetPermissionHandler.requestSdkPermissions(permissionHelper = permissionHelper, permissionsListener = this)
    }

    /**
     * With a null transition, TransitionManager.go applies its default transition.
     */
    fun beginTransition(scene: Scene, transition: Transition? = null) {
        TransitionManager.go(scene, transition)
    }

    /**
     * Entering the scene replaces the root's current children with the binding's root view.
     */
    private fun createScene(binding: ViewDataBinding): Scene {
        val root = rootBinding.root as ViewGroup
        return Scene(root, binding.root)
    }

    override fun onClick(v: View) {
        radioButtons.forEach {
            if (it.id != v.id) {
                it.isChecked = false
            }
        }
        // The clicked button's tag becomes the setting string; a tag of "none" gives copy(setting
        // = "none"), which later routes Save to the warning. While videoSettings is null the copy
        // is skipped and null is sent to the view model.
        videoSettings = videoSettings?.copy(setting = v.tag.toString())
        viewModel.updateVideoSetting(videoSettings)
    }

    private fun showPermissionLayer() {
        val permissionBottomSheet = PermissionBottomSheet()
        permissionBottomSheet.positiveAction = {
            ctaTracking.trackCta(
                "meet_stoppage_old_users",
                "permission_click"
            )
            permissionBottomSheet.dismissAllowingStateLoss()
            askForPermission()
        }

        permissionBottomSheet.onDismissAction = {
            ctaTracking.trackCta(
                "meet_stoppage_old_users",
                "close_permission"
            )
        }

        ctaTracking.trackCta("meet_stoppage_old_users", "present_permission")
        // Only a value of exactly true skips the sheet and requests permissions straight away;
        // null or false shows the sheet first.
        if (meetPermissionState.meetPermissionHandled.value != true) {
            supportFragmentManager.beginTransaction()
                .add(permissionBottomSheet, "Permission BottomSheet")
                .commit()
        } else {
            askForPermission()
        }
    }

    private fun inflateSuccessLayout(): MeetSettingsSuccessBinding {
        val meetSettingSuccessView = MeetSettingsSuccessBinding.inflate(
            layoutInflater,
            rootBinding.root as ViewGroup,
            false
        )
        // The Done button closes the activity without waiting for the timed exit.
        meetSettingSuccessView.btnDone.setOnClickListener {
            this.exitWithAnimation()
        }
        return meetSettingSuccessView
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results are forwarded to the helper only from API 23 up; on older versions they are
        // ignored here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionGranted(request_code: Int) {
        // The grant is recorded in the shared permission state before the success scene is shown.
        meetPermissionState.setPermissionGranted(true)

        val meetSettingSuccessView = inflateSuccessLayout()

        // Two fade-ins target the title and the description; the listener sits on the description
        // fade, so its end starts the timed exit.
        val transitionSet = TransitionSet().addTransition(
            Fade(Fade.IN).addTarget(R.id.tv_all_set)
        ).addTransition(
            Fade(Fade.IN).addTarget(R.id.tv_description)
                .setDuration(200L)
                .addListener(SettingsTransitionListener())
        ).setDuration(800L).setInterpolator(LinearInterpolator())

        beginTransition(createScene(meetSettingSuccessView), transitionSet)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, request_code: Int) {
        // The rejected permissions are tracked, then the flow closes without showing the success
        // scene.
        zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
        this.exitWithAnimation()
    }

    private fun setupSettingsOption(
        onboardingBinding: MeetSettingsOnboardingBinding,
        videoSettings: VideoSettings
    ) {
        // Every config emission with a non-null setting list rebuilds the options and re-enters
        // the onboarding scene; collection runs in lifecycleScope and is cancelled when the
        // activity is destroyed.
        viewModel.videoSettingsConfigFlow.onEach { config ->
            config?.setting?.let {
                it.setUpSettings(
                    container = onboardingBinding.radioButtonContainer,
                    videoSettings = videoSettings,
                    radioButtonList = radioButtons,
                    context = this,
                    radioOnClick = this,
                    meetOptionsMarginHandler = MeetPreferencesDialogOptionsMarginHandler()
                )
                beginTransition(createScene(onboardingBinding))
            }
        }.launchIn(lifecycleScope)
    }

    private fun onSaveClicked() {
        val config = viewModel.videoSettingsConfig
        // Picks the first option whose firstValue matches the current setting; with no match,
        // showWarning is null, so the permission layer opens unless the setting is "none".
        val selectedItem = config?.setting?.firstOrNull {
            it.firstValue == videoSettings?.setting
        }

        // Settings flagged with a warning, or "none", are confirmed before asking for permissions
        if (selectedItem?.showWarning == true || videoSettings?.setting == "none") {
            showNoOneWarning()
        } else {
            showPermissionLayer()
        }
    }

    /**
     * Each of the three sheet callbacks records its own CTA event; the sheet is added as a
     * fragment transaction on supportFragmentManager.
     */
    private fun showNoOneWarning() {
        ctaTracking.trackCta(
            "meet_stoppage_old_users",
            "present_warning"
        )
        val confirmationBottomSheet = ConfirmationBottomSheet()
        confirmationBottomSheet.onDismissAction = {
            ctaTracking.trackCta(
                "meet_stoppage_old_users",
                "close_no_one_warning_clicked"
            )
        }
        confirmationBottomSheet.negativeAction = {
            ctaTracking.trackCta(
                "meet_stoppage_old_users",
                "confirm_no_one_warning_clicked"
            )
        }
        confirmationBottomSheet.positiveAction = {
            ctaTracking.trackCta(
                "meet_stoppage_old_users",
                "cancel_no_one_warning_clicked"
            )
        }
        supportFragmentManager.beginTransaction()
            .add(confirmationBottomSheet, "Confirmation BottomSheet")
            .commit()
    }

    private inner class SettingsTransitionListener : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            lifecycleScope.launch {
                // Waits 1000 ms after the fade ends, then exits; because it runs in
                // lifecycleScope, the exit is dropped if the activity is destroyed first.
                delay(1000)
                this@MeetSettingsStoppageActivity.exitWithAnimation()
            }
        }
    }
}
