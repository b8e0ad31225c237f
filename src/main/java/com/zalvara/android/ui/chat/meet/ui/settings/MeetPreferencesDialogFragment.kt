/*
 * Shows an alert dialog that lets the user pick one video setting from radio buttons built from
 * the view model's config. onCreateDialog injects dependencies, copies the current VideoSettings
 * from the shared view model's live data and builds the buttons, and onActivityCreated then checks
 * the button whose tag matches that setting. Each click updates the local copy and shows or hides
 * the warning group. SAVE sends the copy to the view model and passes its setting to
 * onSavedCallback, while CANCEL only closes the dialog.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentMeetPreferencesDialogBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.views.MeetPreferencesDialogOptionsMarginHandler
import com.sikhshaadi.android.R
import javax.inject.Inject

class MeetPreferencesDialogFragment : BaseZalvaraMeetSettingFragment(), View.OnClickListener {

    lateinit var binding: FragmentMeetPreferencesDialogBinding
    /**
     * Working copy that clicks change and that only SAVE sends to the view model; it is null when
     * the live data held no value.
     */
    private var videoSettings: VideoSettings? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other screens of that activity share this instance and its live
     * data.
     */
    val viewModel: MeetSettingsViewmodel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MeetSettingsViewmodel::class.java)
    }
    internal var onSavedCallback: ((settingsKey: String?) -> Unit)? = null

    companion object{
        const val NOONEKEY = "none"
        /**
         * Runs block on the new fragment so callers can set fields such as onSavedCallback before
         * the fragment is shown.
         */
        fun newInstance(block: MeetPreferencesDialogFragment.() -> Unit): MeetPreferencesDialogFragment {
            val meetPreferencesDialogFragment =  MeetPreferencesDialogFragment()
            block(meetPreferencesDialogFragment)
            return meetPreferencesDialogFragment
        }
    }

    private fun selectPreferences() {
        radioButtonList.forEach { radioButton ->
            val config = radioButton.tag.toString()
            // Tags hold setting values, so the only button left checked is the one whose tag
            // equals the current setting.
            radioButton.isChecked = config == videoSettings?.setting
            shouldShowWarning(videoSettings?.setting)
        }
    }

    private fun setupConfig() {
        // Because let runs on a nullable result, the buttons are built only when both the config
        // list and videoSettings are non-null.
        viewModel.videoSettingsConfig?.setting.let { list ->
            videoSettings?.let { videSets ->
                if (list != null) {
                    list.setUpSettings(
                        container = binding.radioButtonContainer,
                        videoSettings = videSets,
                        radioButtonList = radioButtonList,
                        context = requireContext(),
                        radioOnClick = this,
                        meetOptionsMarginHandler = MeetPreferencesDialogOptionsMarginHandler()
                    )
                }
            }
        }
    }

    /**
     * Finds the config item whose firstValue matches; if the value, the item or its showWarning is
     * null, visibility stays as it was.
     */
    private fun shouldShowWarning(value: String?) {
        value?.let { v ->
            val warningItem = viewModel.videoSettingsConfig?.setting?.firstOrNull { v == it.firstValue }
            warningItem?.showWarning?.let { b ->
                with(binding.groupWarning) {
                    visibility =
                        if (b) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }

    /**
     * Runs after onCreateDialog has filled radioButtonList, so there are buttons to check.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        selectPreferences()
    }

    override fun onClick(v: View) {
        selectFromGroup(v.id)
        // The first config item flagged showWarning is treated as the warning option.
        val warningItem = viewModel.videoSettingsConfig?.setting?.firstOrNull { it.showWarning }
        val selected = v.tag.toString()
        // Picking the warning option sets isSettingChanged and isEnabled to false; any other pick
        // sets both true. With no warning option configured, both are always true.
        videoSettings = videoSettings?.copy(
            setting = selected,
            isSettingChanged = selected != warningItem?.firstValue,
            isEnabled = selected != warningItem?.firstValue
        )
        shouldShowWarning(selected)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentMeetPreferencesDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        // Must run before viewModel is first read, because its lazy getter needs viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        videoSettings = viewModel.meetSettingsLiveData.value?.videoSettings
        setupConfig()

        val alert = AlertDialog.Builder(requireActivity(), R.style.Theme_Zalvara_AlertDialogBox)
        alert.setView(binding.root)
        alert.setPositiveButton("SAVE") { dialog, which ->
            viewModel.updateVideoSetting(videoSettings)
            onSavedCallback?.invoke(videoSettings?.setting)
        }

        alert.setNegativeButton("CANCEL") { dialog, _ ->
            dialog.dismiss()
        }

        return alert.create()
    }
}
