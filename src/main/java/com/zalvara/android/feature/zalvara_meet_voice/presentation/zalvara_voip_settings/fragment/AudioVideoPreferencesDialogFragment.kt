/*
 * Shows a dialog where the user picks one meet setting from generated radio options and saves it.
 * onCreateDialog inflates the binding and runs the inject call before setupConfig, whose
 * collectors first touch the lazy viewModel that reads viewModelFactory. One collector stores the
 * current settings; the other builds radio buttons from the config, but only once settings exist.
 * A click unchecks every other button, copies the clicked tag into selectedSettings and updates
 * the warning. SAVE hands selectedSettings to the view model, then passes its setting string to
 * saveCallback.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.databinding.FragmentMeetPreferencesDialogBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.meet.room.AudioVideoSettingsViewModel
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsSetup
import com.zalvara.android.ui.chat.meet.ui.views.VOIPPreferencesDialogOptionsMarginHandler
import com.sikhshaadi.android.R
import kotlinx.coroutines.flow.collect

class AudioVideoPreferencesDialogFragment : DialogFragment(), MeetSettingsSetup,
        View.OnClickListener{

    companion object {
        /**
         * The block runs on the new instance, so callers can assign saveCallback or other public
         * properties before showing it.
         */
        fun newInstance(block: AudioVideoPreferencesDialogFragment.() -> Unit) =
                AudioVideoPreferencesDialogFragment().apply(block)
    }

    /**
     * Passed to setUpSettings, which fills it; selectFromGroup and selectPreferences then walk it
     * to keep the checked state consistent.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    lateinit var binding: FragmentMeetPreferencesDialogBinding

    /**
     * Stays null until videoSettingsFlow emits; while null, clicks leave it null and config
     * emissions build no options.
     */
    private var selectedSettings: VideoSettings? = null

    var saveCallback: ((String?) -> Unit)? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AudioVideoSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(AudioVideoSettingsViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the collectors have not yet filled radioButtons, this loop does nothing, so no button
        // is checked and no warning is evaluated.
        selectPreferences()
    }

    override fun onClick(v: View) {
        selectFromGroup(v.id)
        // The button's tag holds the setting value; copy keeps every other VideoSettings field
        // unchanged.
        selectedSettings = selectedSettings?.copy(setting = v.tag.toString())
        shouldShowWarning(v.tag.toString())
    }

    private fun selectFromGroup(selectedId: Int) {
        for (radioButton in radioButtons) {
            if (radioButton.id != selectedId) {
                radioButton.isChecked = false
            }
        }
    }

    private fun selectPreferences() {
        radioButtons.forEach {
            val tag = it.tag.toString()
            // Checked only when the tag equals the stored setting, so a null setting leaves every
            // button unchecked.
            it.isChecked = tag == selectedSettings?.setting
            shouldShowWarning(selectedSettings?.setting)
        }
    }

    private fun setupConfig() {
        lifecycleScope.launchWhenStarted {
            viewModel.videoSettingsFlow
                    .collect {
                        selectedSettings = it
                    }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.videoSettingsConfigFlow
                    .collect { config ->
                        val selected = selectedSettings
                        // Reads the latest stored settings, so a config that arrives before any
                        // settings is ignored rather than rendered without a selection.
                        selected?.let {
                            // options whose first value is "none" are not offered
                            config?.setting?.filter {
                                it.value?.get(0) != "none"
                            }?.setUpSettings(
                                    binding.radioButtonContainer,
                                    selected,
                                    radioButtons,
                                    requireContext(),
                                    this@AudioVideoPreferencesDialogFragment,
                                    VOIPPreferencesDialogOptionsMarginHandler()
                            )
                        }
                    }
        }
    }

    private fun shouldShowWarning(value: String?) {
        if (value != null) {
            // Matches the config entry whose firstValue equals the value; if no entry matches, the
            // warning group keeps its current visibility.
            viewModel.getVideoSettingsConfig()?.let {
                it.setting?.find { it.firstValue == value }?.let {
                    binding.groupWarning.visibility = if (it.showWarning) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentMeetPreferencesDialogBinding.inflate(LayoutInflater.from(context), null, false)
        InjectorHolder.injector.inject(this)
        binding.apply {
            titleView.text = "Who can start a Meet with you"
        }
        setupConfig()
        val builder = AlertDialog.Builder(
                requireActivity(), R.style.Theme_Zalvara_AlertDialogBox
        )
        builder.setView(binding.root)
                .setPositiveButton("SAVE") { _, _ ->
                    viewModel.updateVideoSetting(selectedSettings)
                    saveCallback?.invoke(selectedSettings?.setting)
                }
                .setNegativeButton("CANCEL") { dialog, _ ->
                    dialog.dismiss()
                }
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
