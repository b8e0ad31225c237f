/*
 * Runs the video-call onboarding for new users. It shows a gender scene first. A setup click moves
 * to a stoppage scene and then to a settings scene, whose radio options are built from the view
 * model's config flow. The chosen setting is written back through viewModel.updateVideoSetting.
 * The flow ends in a confirmation sheet, a permission sheet or a direct permission request.
 * onboardingState records how far the user got, and onBackPressed and onPermissionGranted branch
 * on it. Permission results reach the activity through permissionHelper, which calls back into the
 * PermissionListener methods below.
 */
package com.zalvara.android.ui.chat.calling_onboard

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.airbnb.paris.utils.setPaddingTop
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.databinding.MeetSettingsGenderBinding
import com.zalvara.android.databinding.MeetSettingsNewUsersBinding
import com.zalvara.android.databinding.MeetSettingsStoppageBinding
import com.zalvara.android.databinding.MeetStoppageNewUsersBinding
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.ui.base.BaseActivity
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsSetup
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel
import com.zalvara.android.ui.chat.meet.ui.settings.VideoSettingsUI
import com.zalvara.android.ui.chat.meet.ui.views.MeetPreferencesDialogOptionsMarginHandler
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.stoppage.meet_settings.exitWithAnimation
import com.zalvara.android.ui.stoppage.meet_settings.ConfirmationBottomSheet
import com.zalvara.android.ui.stoppage.meet_settings.PermissionBottomSheet
import com.zalvara.android.utils.InitialPadding
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

class MeetStoppageNewUsersActivity : BaseActivity(), PermissionHelper.PermissionListener, MeetSettingsSetup {

    lateinit var binding: MeetStoppageNewUsersBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var ctaTracking: AppCtaTracker

    /**
     * Stays null until the first meetSettingsLiveData emission. VideoSettingsObserver treats null
     * as the signal to build the settings options once, and later emissions and radio clicks
     * replace it with copies.
     */
    private var videoSettings: VideoSettings? = null

    /**
     * A 500 ms fade-in, used for the stoppage and settings scenes. The gender scene is entered
     * without a transition.
     */
    private val fade = Fade(Fade.IN).apply {
        setDuration(500L)
    }

    /**
     * Lazy, so the helper is built on first use with this activity as its listener. onDestroy
     * touches it even if no permission was ever requested.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this).apply { setPermissionListener(this@MeetStoppageNewUsersActivity) }
    }

    /**
     * Lazy because viewModelFactory is injected only in onCreate. Reading this before inject()
     * runs would throw on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MeetSettingsViewmodel::class.java)
    }

    @Inject
    internal lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    internal lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var zalvaraMeetTracker: MeetEventTracker

    @Inject
    internal lateinit var permissionState: MeetPermissionState

    /**
     * One shared instance handles both the cancel icon and the gender scene's setup button.
     */
    private val clickListener = ButtonClickListener()

    // Going back before any setting is chosen saves the recommended setting
    private var onboardingState: OnboardingState = OnboardingState.DefaultSettingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.layout_meet_stoppage_new_users)

        // Injection must come before setupGenderScene, which reads appPreferenceHelper, and before
        // any access to viewModel.
        InjectorHolder.getComponent().inject(this)
        FirebaseTracking.trackEvent("meet_onboarding")

        setupGenderScene()

        binding.root.doOnApplyWindowInsets(InsetsListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionHelper.onDestroy()
    }

    /**
     * Once permission is granted, the meet manager is initialized and the grant is recorded. If
     * the settings scene was reached, the user sees the all-set scene and the state moves to
     * ConfirmationShownState. From any other state the activity simply exits.
     */
    override fun onPermissionGranted(requestCode: Int) {
        zalvaraMeetManager.initialize()
        permissionState.setPermissionGranted(true)
        if (onboardingState == OnboardingState.PermissionPendingState) {
            showAllSetInitialSceneAndState()
        } else {
            this@MeetStoppageNewUsersActivity.exitWithAnimation()
        }
    }

    /**
     * Repeated rejection ends onboarding after the denied permissions are tracked.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
        this@MeetStoppageNewUsersActivity.exitWithAnimation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper is only fed results on API 23 and above, where runtime permissions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setDefaultSetting() {
        // Saving first default setting
        val job = Job()
        // The scope is built from a bare Job, so it runs on the default dispatcher and is not tied
        // to the activity lifecycle. The save can therefore finish after exitWithAnimation.
        CoroutineScope(job).launch {
            viewModel.meetSettingsLiveData.asFlow().combine(viewModel.videoSettingsConfigFlow) { setting, config ->
                Pair(setting, config)
            }.collect { pair ->
                val setting = pair.second?.setting?.firstOrNull { setting -> setting.isRecommended }?.firstValue
                setting?.also {
                    videoSettings = pair.first.videoSettings
                    videoSettings = videoSettings?.copy(setting = setting, isSettingChanged = true, isEnabled = true)
                    viewModel.updateVideoSetting(videoSettings)
                    // Cancelling the job stops the combine after the first save, so later
                    // emissions do not save again.
                    job.cancel()
                }
            }
        }
    }

    private fun setupSettingsOption(settingsBinding: MeetSettingsNewUsersBinding, settings: VideoSettings) {
        // Keeps a single selection by unchecking every other button in radioButtons. The clicked
        // view's tag is the setting value. If it equals the showWarning entry's firstValue, both
        // isSettingChanged and isEnabled become false; any other value sets both to true.
        val radioClickListener = View.OnClickListener { v ->
            radioButtons.forEach {
                if (it.id != v.id) {
                    it.isChecked = false
                }
            }
            val warningSetting = viewModel.videoSettingsConfig?.setting?.firstOrNull { it.showWarning }
            val selectedSetting = v.tag.toString()
            videoSettings = videoSettings?.copy(
                setting = selectedSetting,
                isSettingChanged = selectedSetting != warningSetting?.firstValue,
                isEnabled = selectedSetting != warningSetting?.firstValue
            )
            viewModel.updateVideoSetting(videoSettings)
        }
        // Each config emission with a non-null setting list rebuilds the options into the
        // container, moves to PermissionPendingState and fades in the settings scene. Collection
        // is bound to lifecycleScope.
        viewModel.videoSettingsConfigFlow.onEach {
            it?.setting?.let { videoConfig ->
                videoConfig.setUpSettings(settingsBinding.radioButtonContainer, settings, radioButtons, this, radioClickListener, MeetPreferencesDialogOptionsMarginHandler())
                onboardingState = OnboardingState.PermissionPendingState
                goToScene(createScene(settingsBinding), fade)
            }
        }.launchIn(lifecycleScope)
    }

    private fun showAllSetInitialSceneAndState() {
        showAllSetInitialScene()
        onboardingState = OnboardingState.ConfirmationShownState
    }

    /**
     * super is never called, so back never finishes the activity on its own. In
     * PermissionPendingState, a selected setting flagged showWarning exits. Any other selection
     * makes back request permission, just like continuing.
     */
    override fun onBackPressed() {
        when (onboardingState) {
            OnboardingState.PermissionPendingState -> {
                // will ask for permission
                if (viewModel.videoSettingsConfig?.setting?.firstOrNull {
                        it.firstValue == videoSettings?.setting
                    }?.showWarning == true) {
                    ctaTracking.trackCta("meet_stoppage_new_users", "onboarding_dismiss")
                    this@MeetStoppageNewUsersActivity.exitWithAnimation()
                } else {
                    askForPermission()
                }
            }
            // Default case will be set the default settings and finish
            OnboardingState.DefaultSettingState -> {
                setDefaultSetting()
                ctaTracking.trackCta("meet_stoppage_new_users", "onboarding_dismiss")
                this@MeetStoppageNewUsersActivity.exitWithAnimation()
            }
            else -> {
                ctaTracking.trackCta("meet_stoppage_new_users", "onboarding_dismiss")
                this@MeetStoppageNewUsersActivity.exitWithAnimation()
            }
        }
    }

    /**
     * On the first emission (activity.videoSettings still null), the settings options are set up,
     * and an emission without videoSettings throws. Every emission then overwrites
     * activity.videoSettings.
     */
    private class VideoSettingsObserver(private val settingsBinding: MeetSettingsNewUsersBinding, private val activity: MeetStoppageNewUsersActivity) : Observer<VideoSettingsUI> {
        override fun onChanged(videoSettingUi: VideoSettingsUI) {
            if (activity.videoSettings == null) {
                videoSettingUi.videoSettings?.let {
                    activity.setupSettingsOption(settingsBinding, it)
                } ?: throw IllegalArgumentException("Video Settings should not be null")
            }
            activity.videoSettings = videoSettingUi.videoSettings
        }
    }

    private fun setupUi() {
        // The stoppage scene is shown at once. The settings binding is inflated here but only
        // shown when the config flow emits, from setupSettingsOption.
        val stoppageBinding = MeetSettingsStoppageBinding.inflate(layoutInflater, binding.sceneContainer, false)
        goToScene(createScene(stoppageBinding), fade)
        val settingsBinding = MeetSettingsNewUsersBinding.inflate(layoutInflater, binding.sceneContainer, false)
        settingsBinding.setHeading(appPreferenceHelper.loggerMemberName)
        settingsBinding.actionButton.setOnClickListener {
            checkAndShowWarning()
        }
        // The observer is tied to this activity's lifecycle, and the binding is passed in because
        // the first emission builds the options into it.
        viewModel.meetSettingsLiveData.observe(this@MeetStoppageNewUsersActivity, VideoSettingsObserver(settingsBinding, this@MeetStoppageNewUsersActivity))
    }

    private fun checkAndShowWarning() {
        // The confirmation sheet is shown when the selected setting is flagged showWarning, or
        // when its value is the literal "none". Otherwise the permission path is taken.
        if (viewModel.videoSettingsConfig?.setting?.firstOrNull { it.firstValue == videoSettings?.setting }?.showWarning == true || videoSettings?.setting == "none") {
            showConfirmationSheet()
        } else {
            showPermissionLayer()
        }
    }

    private fun setupGenderScene() {
        binding.ivCancel.setOnClickListener(clickListener)
        val genderBinding = MeetSettingsGenderBinding.inflate(layoutInflater, binding.sceneContainer, false)
        // The gender scene is entered without a transition because goToScene's transition defaults
        // to null.
        genderBinding.heading = appPreferenceHelper.gender
        goToScene(createScene(genderBinding))
        genderBinding.setupButton.setOnClickListener(clickListener)
    }

    /**
     * This should be called only when No One is selected.
     * BottomSheet is popped up whenever user chooses No One as their setting to ask to confirm.
     */
    private fun showConfirmationSheet() {
        // All three sheet actions only record a CTA and change no state. commitAllowingStateLoss
        // lets the sheet be added even after the activity state has been saved.
        ctaTracking.trackCta("meet_stoppage_new_users", "present_warning")
        supportFragmentManager.beginTransaction().run {
            add(
                ConfirmationBottomSheet().also {
                    it.onDismissAction = {
                        ctaTracking.trackCta("meet_stoppage_new_users", "close_no_one_warning_clicked");
                    }
                    it.negativeAction = {
                        ctaTracking.trackCta("meet_stoppage_new_users", "confirm_no_one_warning_clicked");
                    }
                    it.positiveAction = {
                        ctaTracking.trackCta("meet_stoppage_new_users", "cancel_no_one_warning_clicked");
                    }
                }, "Confirmation BottomSheet")
            commitAllowingStateLoss()
        }
    }


    private fun askForPermission() {
        // The outcome arrives later in onPermissionGranted or onPermissionRejectedManyTimes.
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
            permissionHelper = permissionHelper,
            permissionsListener = this
        )
    }

    /**
     * Shows the permission BottomSheet, or requests the permissions directly once they were already handled.
     */
    private fun showPermissionLayer() {
        val sheet = PermissionBottomSheet()
        // The sheet dismisses itself before requesting, so the system dialog is not layered over
        // it.
        sheet.positiveAction = {
            ctaTracking.trackCta("meet_stoppage_new_users", "permission_click")
            sheet.dismissAllowingStateLoss()
            askForPermission()
        }
        sheet.onDismissAction = {
            ctaTracking.trackCta("meet_stoppage_new_users", "close_permission")
        }
        // The sheet is only shown while meetPermissionHandled is not true, which includes null.
        // Once it is true, the request goes straight out.
        if (permissionState.meetPermissionHandled.value != true) {
            ctaTracking.trackCta("meet_stoppage_new_users", "present_permission")
            supportFragmentManager.beginTransaction().run {
                add(sheet, "Permission BottomSheet")
                commitAllowingStateLoss()
            }

        } else {
            askForPermission()
        }


    }

    fun goToScene(scene: Scene, transition: Transition? = null) {
        // With a null transition, the scene is swapped without animation.
        TransitionManager.go(scene, transition)
    }

    /**
     * Every scene uses binding.sceneContainer as its root, so entering a new scene replaces the
     * previous content.
     */
    fun createScene(sceneBinding: ViewDataBinding) = Scene(binding.sceneContainer, sceneBinding.root)


    private object InsetsListener : (View, WindowInsetsCompat, InitialPadding) -> Unit {
        override fun invoke(v: View, insets: WindowInsetsCompat, initialPadding: InitialPadding) {
            // Padding is set to the absolute top inset and initialPadding is ignored, so repeated
            // inset dispatches do not stack.
            v.setPaddingTop(insets.systemWindowInsetTop)
        }
    }

    private inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // Cancel goes through onBackPressed, so it follows the same state rules as the
                // back key.
                binding.ivCancel.id -> {
                    onBackPressed()
                }
                // Matched against the R.id.btn_setup resource id, not a binding field.
                R.id.btn_setup -> {
                    ctaTracking.trackCta("meet_stoppage_new_users", "setup_video_call_clicked")
                    setupUi()
                }
            }
        }
    }

    /**
     * DefaultSettingState holds until the settings scene appears. PermissionPendingState holds
     * after that, and ConfirmationShownState follows a granted permission.
     */
    private sealed class OnboardingState {
        object ConfirmationShownState : OnboardingState()
        object PermissionPendingState : OnboardingState()
        object DefaultSettingState : OnboardingState()
    }

    /**
     * Passed to setUpSettings and iterated by the radio click listener to keep a single selection.
     */
    private var radioButtons: MutableList<RadioButton> = mutableListOf()
}
