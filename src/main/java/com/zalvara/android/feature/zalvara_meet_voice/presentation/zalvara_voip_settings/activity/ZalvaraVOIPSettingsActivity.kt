/*
 * Shows the audio and video call settings screen and keeps it in step with VoipSettingsViewModel.
 * Each rendered state replaces the local VideoSettings copy and redraws the switches and rows. A
 * switch toggle edits that copy and sends it back to the view model. Both the render and the
 * toggle paths may ask for call permissions. The rows open availability and preference dialogs,
 * and settings are saved in onStop. Injection must run first in onCreate, because the view model's
 * factory is an injected field.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import com.zalvara.android.databinding.ActivityZalvaraVoipSettingsBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.meet.room.VoipSettingsViewModel
import com.zalvara.android.di.meet.room.ViewEvent
import com.zalvara.android.di.meet.room.ViewState2
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.requestCallPermissions
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.evvitix.helpers.activity.BaseActivity
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject

class ZalvaraVOIPSettingsActivity : BaseActivity<ActivityZalvaraVoipSettingsBinding>(),View.OnClickListener,StateView<ViewState2,ViewEvent>,CompoundButton.OnCheckedChangeListener,
    com.melvozo.permissionhelper.PermissionHelper.PermissionListener {
    /**
     * Lazy with no locking, so it must only be touched from the main thread, as all its callers
     * here are.
     */
    private val permissionHelper by lazy(LazyThreadSafetyMode.NONE) { com.melvozo.permissionhelper.PermissionHelper(this) }
    /**
     * The factory is read on first access, which is in loadSettings, so this only works after
     * injectDependencies has filled viewModelFactory.
     */
    private val settingsViewModel: VoipSettingsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var zalvaraMeetTracker: MeetEventTracker

    @Inject
    lateinit var meetPermissionState: MeetPermissionState
    /**
     * Last settings taken from the view model and edited by the switches. It stays null until the
     * first render, and copy on null also gives null.
     */
    private  var videoSettings:VideoSettings? =null

    override fun getLayoutId(): Int {
        return R.layout.activity_zalvara_voip_settings
    }

    /**
     * The same tag is used for both dialogs.
     */
    private val tag = "ZalvaraVOIPSettingsActivity"

    /**
     * The row container and its edit label open the same dialog, so the whole row can be tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.clAvailability.id,
            binding.tvAvailabilityEdit.id -> {
                val dialog = AudioVideoAvailabilityDialogFragment()
                dialog.show(supportFragmentManager, tag)
            }
            binding.clPreferences.id,
            binding.tvMeetingPrefEdit.id -> {
                // Passes an empty callback, so closing the dialog does nothing in this activity.
                val dialog = AudioVideoPreferencesDialogFragment.newInstance { }
                dialog.show(supportFragmentManager, tag)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This order is required: views are wired before binding, so the first render finds
        // listeners and bindings ready.
        injectDependencies()
        setupViews()
        loadSettings()
    }

    private fun setupViews() {

        initToolbar()
        binding.tvAvailabilityEdit.setOnClickListener(this)
        binding.tvMeetingPrefEdit.setOnClickListener(this)
        binding.clAvailability.setOnClickListener(this)
        binding.clPreferences.setOnClickListener(this)
        setWarningIcon()
    }

    private fun setWarningIcon(){
        val usernameDrawableXMLId = R.drawable.ic_toggle_off_warning
        val imageSpan = ImageSpan(this, usernameDrawableXMLId, ImageSpan.ALIGN_BASELINE)
        // The three leading spaces leave room for the icon. Index 0 becomes the image, and the
        // other two spaces act as a gap before the text.
        val string = SpannableString("   ${binding.warningText.text}")
        string.setSpan(imageSpan, 0, 1, 0)
        binding.warningText.setText(string, TextView.BufferType.SPANNABLE)
    }

    private fun bindSwitches(state: ViewState2) {

            binding.audioCallSwitch.setOnCheckedChangeListener(null)
            binding.videoCallSwitch.setOnCheckedChangeListener(null)
            binding.audioCallSwitch.isChecked = state.getIsAudioEnabledValue()
            // Skips the toggle animation, so the switch shows its loaded value at once rather than
            // animating.
            binding.audioCallSwitch.jumpDrawablesToCurrentState()

            binding.videoCallSwitch.isChecked = state.getIsVideoEnabledValue()
            binding.videoCallSwitch.jumpDrawablesToCurrentState()


            // Listeners are attached only after isChecked is set. On every render this keeps
            // the rendered values from reaching onCheckedChanged, because the listeners are
            // detached first.
            binding.audioCallSwitch.setOnCheckedChangeListener(this)
            binding.videoCallSwitch.setOnCheckedChangeListener(this)



    }

    private fun loadSettings() {
        settingsViewModel.loadSettings()
        // Binds this activity, as a StateView, to the view model, so that its states and events
        // reach renderState and onEvent.
        ConnectorBinder(this, settingsViewModel).bind(this)
    }

    private fun initToolbar() {
        supportActionBar?.run {
            title = getString(R.string.settings_zalvara_meet_label)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The safe call is redundant, because item is non-null.
        return if (item?.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every state. It resets videoSettings from the state, so unsaved switch edits held
     * here are replaced by what the view model reports.
     */
    override fun renderState(state: ViewState2) {
        Timber.e("render: $state")
        videoSettings = state.getVideoSettings()
        // This runs before the switches are bound, so it uses the freshly reported settings.
        showPermissionSheet()
        bindSwitches(state)
        binding.clPreferences.visibility = if(state.getShouldShowPreferences()) View.VISIBLE else View.GONE
        // Both rows depend on the same flag and show or hide together.
        binding.clAvailability.visibility = if(state.getShouldShowPreferences()) View.VISIBLE else View.GONE
        binding.tvAvailabilitySelection.text = state.getSelectedAvailability()
        binding.tvMeetingPrefSelection.text = state.getSelectedPreference()
        // The spinner is hidden once any state arrives.
        binding.progressBarContainer.visibility = View.GONE
        // The warning is the opposite of the rows: it is visible only when the rows are hidden.
        binding.warningText.visibility = if(!state.getShouldShowPreferences()) View.VISIBLE else View.GONE
    }

    override fun onEvent(event: ViewEvent) {
        Timber.e("event: ${event}")
    }

    /**
     * Only user toggles reach here, because bindSwitches detaches the listener while it sets
     * values. Each toggle changes one field, pushes the whole copy to the view model, and checks
     * permissions again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView?.id
        when (id) {
            binding.audioCallSwitch.id -> {
                videoSettings = videoSettings?.copy(voiceEnable = isChecked)
                settingsViewModel.dismissBanner()
                settingsViewModel.updateViewState(videoSettings)
                showPermissionSheet()
            }
            binding.videoCallSwitch.id -> {
                videoSettings = videoSettings?.copy(videoEnable = isChecked)
                settingsViewModel.dismissBanner()
                settingsViewModel.updateViewState(videoSettings)
                showPermissionSheet()
            }
        }
    }
    private fun showPermissionSheet() {
        // Asks only when the setting is not "none" and permission is not marked handled. A null
        // handled value counts as not handled.
        if (videoSettings?.setting != "none" && meetPermissionState.meetPermissionHandled.value != true) {
            (videoSettings?.videoEnable ?: false).let {
                // Video wins: if video is enabled, the Video request is made. For example, video
                // false with voice true requests Voice, and both false requests nothing.
                if (it) {
                    permissionHelper.requestCallPermissions(this, CallType.Video)
                } else {
                    if (videoSettings?.voiceEnable == true) {
                        permissionHelper.requestCallPermissions(this,  CallType.Voice)
                    }
                }
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Below Android M there are no runtime permission prompts, so results are not forwarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionGranted(request_code: Int) {
        // Marks permission as granted in the shared state.
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, request_code: Int) {
        // Repeated rejection is only tracked, and the permission state is not changed here.
        zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
    }

    override fun onStop() {
        // Saves before super.onStop on every stop. The view model decides whether anything
        // changed.
        settingsViewModel.saveSettingsIfChanged()
        super.onStop()
    }
}
