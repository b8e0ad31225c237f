/*
 * Bottom sheet that shows the selectable call settings for one call type and gates the call on
 * runtime permissions. newInstance stores the call type in the arguments; onCreate injects
 * dependencies, and the view model is bound to the view lifecycle in onViewCreated. renderState
 * rebuilds the radio buttons from the state's config and settings, and a click saves the picked
 * value through the view model. The action button either closes at once when permission is already
 * granted or starts a permission request whose result callbacks close the sheet. The caller learns
 * which path was taken through the dismiss callback.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.CallTypeRowBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.di.meet.call.MeetCallStore
import com.zalvara.android.di.meet.call.SettingsEvent
import com.zalvara.android.di.meet.call.SettingsState
import com.zalvara.android.meet.labels.PrivacySettingTracking
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsSetup
import com.zalvara.android.ui.chat.meet.ui.views.VOIPPreferencesDialogOptionsMarginHandler
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject

class ZalvaraMeetSettingsBottomSheetFragment : BaseBottomSheetDialogFragment<CallTypeRowBinding>(),
    StateView<SettingsState, SettingsEvent>,
    MeetSettingsSetup,
    com.melvozo.permissionhelper.PermissionHelper.PermissionListener,
    PrivacySettingTracking {

    companion object {
        /**
         * Key written by newInstance and read back by the callType lazy with getParcelable.
         */
        private const val ARG_CALL_TYPE = "call_type"

        fun newInstance(callType: CallType): ZalvaraMeetSettingsBottomSheetFragment {
            return ZalvaraMeetSettingsBottomSheetFragment().apply {
                arguments = bundleOf(ARG_CALL_TYPE to callType)
            }
        }
    }

    @Inject lateinit var zalvaraMeetManager: IZalvaraMeetManager
    @Inject lateinit var meetPermissionState: MeetPermissionState
    @Inject lateinit var meetTrackerVOIP: MeetVoipTracker
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use; onDismiss calls its onDestroy.
     */
    private val permissionHelper by lazy { com.melvozo.permissionhelper.PermissionHelper(this) }

    /**
     * A button's position in this list is taken as its index into config.setting when it is
     * clicked.
     */
    private val radioButtons: MutableList<RadioButton> = mutableListOf()
    /**
     * No-op until set; it gets true when the sheet closes with permission already granted, and
     * false after a permission result.
     */
    private var dismissCallback: (Boolean) -> Unit = {}

    /**
     * Null without the argument; the view then shows Voice, but settings loading, tracking,
     * permission requests and dismissAndNotify all do nothing.
     */
    private val callType: CallType? by lazy { arguments?.getParcelable(ARG_CALL_TYPE) }
    /**
     * The factory lambda reads the injected lateinit field only when viewModel is first used, so
     * that use must follow onCreate's injection.
     */
    private val viewModel: MeetCallStore by createViewModelLazy(
        MeetCallStore::class,
        { viewModelStore },
        { viewModelFactory }
    )

    override fun getLayoutId() = R.layout.fragment_zalvara_meet_settings_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, whose factory is this injected field.
        injectDependencies()
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Display only; every other use of callType still sees null.
        binding.callType = (callType ?: CallType.Voice)
        connectViewModel()

        binding.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.actionButton.setOnClickListener {
            callType?.let { trackPrivacySettingSubmit(it) }
            // When permission is missing, the outcome arrives later in onPermissionGranted or
            // onPermissionRejectedManyTimes.
            if (viewModel.isPermissionGranted()) {
                dismissAndNotify()
            } else requestCallPermissions()
        }
    }

    override fun onEvent(event: SettingsEvent) {}

    override fun renderState(state: SettingsState) {
        val config = state.config
        val videoSettings = state.settings
        // Nothing is drawn until both config and settings are present.
        if (config == null || videoSettings == null) return
        requestSettings()
        binding.label = state.label
        val listener = View.OnClickListener { v ->
            // keep a single option checked
            radioButtons.forEach {
                if (it.id != v.id) {
                    it.isChecked = false
                }
            }
            onSettingSelected(v, config)
        }
        val setting = config.setting
        if (setting != null) {
            // setUpSettings rebuilds the container's buttons and appends them to this list.
            radioButtons.clear()
            setting.setUpSettings(
                binding.radioButtonContainer,
                videoSettings,
                radioButtons,
                requireContext(),
                listener,
                VOIPPreferencesDialogOptionsMarginHandler())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the permission helper whenever the sheet is dismissed.
        permissionHelper.onDestroy()
    }

    /**
     * Initialises the meet manager and records the grant before closing, and it reports false to
     * the callback.
     */
    override fun onPermissionGranted(request_code: Int) {
        zalvaraMeetManager.initialize()
        meetPermissionState.setPermissionGranted(true)
        dismissCallback(false)
        dismissAllowingStateLoss()
    }

    /**
     * Same close path as a grant, but without initialising the manager or recording permission.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, request_code: Int) {
        dismissCallback(false)
        dismissAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwarded only from API 23, the first level with runtime permission requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Also called before every permission request.
     */
    fun resetViewModelState() {
        viewModel.resetState()
    }

    fun setDismissCallback(callback: (Boolean) -> Unit) {
        this.dismissCallback = callback
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun connectViewModel() {
        ConnectorBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun dismissAndNotify() {
        // With no call type, neither the dismiss nor the callback happens, so the sheet stays
        // open.
        if (callType != null) {
            dismissAllowingStateLoss()
            dismissCallback(true)
        }
    }

    private fun requestSettings() {
        callType?.let { viewModel.loadSettings(it) }
    }

    private fun requestCallPermissions() {
        callType?.let {
            // View model state is cleared before the request starts.
            resetViewModelState()
            permissionHelper.requestCallPermissions(this, it)
        }
    }

    private fun onSettingSelected(v: View, config: VideoSettingsConfig) {
        // Example: a click on the third button gives index 2 and reads config.setting[2]; a view
        // missing from the list gives -1, getOrNull returns null and nothing is saved.
        val selectedIdx = radioButtons.indexOf(v)
        val selectedItem = config.setting?.getOrNull(selectedIdx) ?: return
        // An item without a first value is ignored.
        val selectedValue = selectedItem.firstValue ?: return
        viewModel.saveSetting(selectedValue, callType)
    }
}
