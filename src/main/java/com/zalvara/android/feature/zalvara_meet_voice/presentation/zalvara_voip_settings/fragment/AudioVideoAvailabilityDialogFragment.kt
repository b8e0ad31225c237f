/*
 * Shows an availability dialog where the user picks one day chip and either a predefined time slot
 * or a custom from/to range of at least four hours. The working choice lives in selectedSettings,
 * and the last accepted custom range lives in customSettings. Clicks and time pickers update these
 * and post PreferenceAction values to viewState, and its observer switches which view groups and
 * time texts are visible. onCreateDialog must inject, load settings and build the buttons before
 * it reads any checked state. The SAVE TIME button then hands both settings objects to the view
 * model.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.zalvara.android.databinding.FragmentMeetAvailabilityDialogBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.meet.room.AudioVideoSettingsViewModel
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.settings.MeetRadioButtonConfig
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsSetup
import com.zalvara.android.ui.chat.meet.ui.views.MeetAvailabilityDialogOptionsMarginHandler
import com.zalvara.android.ui.chat.meet.utils.getFormattedTime
import com.zalvara.android.ui.chat.meet.utils.getFormattedTimeWithMinutes
import com.sikhshaadi.android.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AudioVideoAvailabilityDialogFragment : DialogFragment(), MeetSettingsSetup, View.OnClickListener {
    /**
     * Set only by showError. While true, the next time pick is checked against selectedSettings
     * instead of customSettings, and the Succeeded state shows the warning again.
     */
    private var hasError: Boolean = false
    /**
     * Set to true by custom picks and time pickers, and to false when a predefined slot is
     * clicked.
     */
    private var customSlotChosen: Boolean = false

    lateinit var binding: FragmentMeetAvailabilityDialogBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Working selection that is saved on SAVE TIME; the flow collector, day chips, slot buttons
     * and time pickers all overwrite it, and every copy call does nothing while it is null.
     */
    private var selectedSettings: VideoSettings? = null
    /**
     * Last custom range that passed validation or was auto-filled; it starts from the view model
     * and is refreshed by updateCustomTimeSlot.
     */
    private var customSettings: VideoSettings? = null

    /**
     * postValue delivers later on the main thread, so a state posted inside the observer is
     * handled after the current one finishes.
     */
    private val viewState = MutableLiveData<PreferenceAction>()

    /**
     * Reads viewModelFactory on first use, so nothing may touch viewModel before inject runs in
     * onCreateDialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AudioVideoSettingsViewModel::class.java)
    }

    /**
     * Predefined slot buttons in config order, with the custom slot button added last;
     * saveTimeSlots relies on the first entries matching the config slot list by index.
     */
    private val radioButtons = arrayListOf<RadioButton>()
    /**
     * Together with toTimeChosen, decides whether a new pick is checked against the other end or
     * auto-fills it four hours away.
     */
    private var fromTimeChosen: Boolean = false
    private var toTimeChosen: Boolean = false

    private fun observeSettings() {
        // UNDISPATCHED runs the collector at once up to its first suspension, so a value the flow
        // can give without suspending is in selectedSettings before launch returns.
        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.videoSettingsFlow.collect {
                selectedSettings = it
            }
        }
    }

    /**
     * Adding this button to radioButtons lets selectFromGroup uncheck it when a predefined slot is
     * clicked; clicking it brings back the stored custom range.
     */
    private fun initCustomTimeSlotRadioButton() {
        radioButtons.add(binding.tvSelectedTimeSlotTitle)
        binding.tvSelectedTimeSlotTitle.setOnClickListener {
            customSlotChosen = true
            selectFromGroup(it.id)
            customSettings?.let { settings -> selectedSettings = settings }
        }
    }

    private fun initDaysChips() {
        // Keeps exactly one day chosen: a checked chip unchecks its siblings, and a click that
        // left a chip unchecked checks it again.
        fun onSetupDaysChip(chip: Chip) {
            if (chip.isChecked) {
                selectedSettings = selectedSettings?.copy(days = chip.tag.toString())
                binding.llMeetDayChips.children.forEach {
                    val siblingChip = it as Chip
                    siblingChip.isChecked = siblingChip.id == chip.id
                }
            } else chip.isChecked = true
        }
        val slotItems = viewModel.getVideoSettingsConfig()?.days
        // Falls back to the first config day's first value when the settings have no day.
        val alreadySelectedDay = selectedSettings?.days ?: slotItems?.get(0)?.value?.get(0) ?: ""
        slotItems?.forEach { dayItem ->
            val value = dayItem.value?.get(0) ?: ""
            val isSelected = value == alreadySelectedDay
            val chip: Chip = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_meet_availability_chip,
                null
            ) as Chip
            // A generated id lets the sibling loop tell chips apart by id.
            chip.id = View.generateViewId()
            chip.text = dayItem.displayValue
            chip.tag = value
            chip.isChecked = isSelected
            // Zero width with weight 1 gives every chip an equal share of the row; the margins are
            // raw pixels.
            chip.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
            ).apply {
                marginStart = 8
                marginEnd = 8
            }
            chip.setOnClickListener { chip -> onSetupDaysChip(chip as Chip) }
            binding.llMeetDayChips.addView(chip)
        }
    }

    /**
     * Both times are built on the same calendar day; an end time earlier than the start is taken
     * as the next day. For example, from 22:00 to 02:00 gives 4 hours, which passes. toHours
     * truncates, so 3h59m counts as 3 and fails.
     */
    private fun isGreaterThanFourHours(
        toTime: Long,
        fromTime: Long
    ): Boolean {
        var diff = toTime - fromTime
        if (diff < 0) diff += TimeUnit.DAYS.toMillis(1)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        return hours >= 4
    }

    private fun saveTimeSlots(id: Int) {
        // Finds the clicked button's position in radioButtons and uses it as the index into the
        // config slot list.
        val index = radioButtons.map { it.id }.indexOf(id)
        viewModel.getVideoSettingsConfig()?.slot?.get(index)?.apply {
            // Predefined slots are whole hours, so both minute fields are reset to 0.
            selectedSettings =
                selectedSettings?.copy(fromHour = fromHour, toHour = toHour, fromMin = 0, toMin = 0)
        }
    }

    private fun selectAlreadySelectedSlots() {
        // No predefined slot matches the current settings, so they are shown as a custom slot
        customSlotChosen = !radioButtons.any { it.isChecked }
        if (customSlotChosen) {
            // When the saved times match no slot, they are pushed to the view model as the custom
            // slot, and the Selected state shows them.
            viewModel.updateCustomTimeSlot(selectedSettings)
            binding.tvSelectedTimeSlotTitle.isChecked = true
            viewState.postValue(PreferenceAction.Selected(selectedSettings))
        } else if (customSettings != null) {
            // A predefined slot is checked, but a stored custom range still exists, so its times
            // are shown.
            viewState.postValue(PreferenceAction.Selected(customSettings))
        } else {
            // With no custom range, Saving shows the set-custom-time link.
            viewState.postValue(PreferenceAction.Saving)
        }
    }

    /**
     * Only unchecks the other buttons and leaves the target's own state as it is.
     */
    private fun selectFromGroup(selectedId: Int) {
        radioButtons.forEach { radioButton: RadioButton ->
            if (radioButton.id != selectedId) radioButton.isChecked = false
        }
    }

    /**
     * Swaps the underline drawable between the error and normal look.
     */
    private fun setErrorEnabled(textView: TextView, error: Boolean) {
        if (error) textView.setBackgroundResource(R.drawable.et_underline_red)
        else textView.setBackgroundResource(R.drawable.et_underline_grey)
    }

    private fun setFromTime(
        fromHour: Int,
        fromMin: Int
    ) {
        // If selectedSettings is null, only the texts change.
        selectedSettings = selectedSettings?.copy(fromHour = fromHour, fromMin = fromMin)
        setFromTimeText(fromHour, fromMin)
    }

    private fun setFromTimeText(
        fromHour: Int,
        fromMin: Int
    ) {
        binding.tvFromTime.run {
            text = getFormattedTimeWithMinutes(fromHour, fromMin)
            // The typeface reset is posted, so it runs on a later pass of the view's message
            // queue.
            post { typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
        }
        // The summary row uses getFormattedTime, while the picker field uses the form with
        // minutes.
        binding.tvSelectedSlotFrom.text = getFormattedTime(fromHour, fromMin)
    }

    private fun setToTime(
        toHour: Int,
        toMin: Int
    ) {
        selectedSettings = selectedSettings?.copy(toHour = toHour, toMin = toMin)
        setToTimeText(toHour, toMin)
    }

    private fun setToTimeText(
        toHour: Int,
        toMin: Int
    ) {
        binding.tvToTime.run {
            text = getFormattedTimeWithMinutes(toHour, toMin)
            post { typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
        }
        binding.tvSelectedSlotTo.text = getFormattedTime(toHour, toMin)
    }

    private fun setupTimingsRadioButtons() {
        // Picking a slot resets both chosen flags, so the next custom pick auto-fills the other
        // end. It clears any error and posts Failed, which shows the stored custom times or the
        // Saving link.
        val onRadioGroupTimeSlotSelected = View.OnClickListener { view ->
            fromTimeChosen = false
            customSlotChosen = false
            toTimeChosen = false
            selectFromGroup(view.id)
            saveTimeSlots(view.id)
            showError(false)
            viewState.postValue(PreferenceAction.Failed)
        }
        // A missing settings object counts as hour 0; a slot is preselected only when both minute
        // fields are exactly 0.
        val fromHour = selectedSettings?.fromHour ?: 0
        val toHour = selectedSettings?.toHour ?: 0
        val slotItems = viewModel.getVideoSettingsConfig()?.slot ?: listOf()
        slotItems.forEachIndexed { idx, slotItem ->
            val isSelected =
                slotItem.fromHour == fromHour &&
                        slotItem.toHour == toHour &&
                        selectedSettings?.fromMin == 0 &&
                        selectedSettings?.toMin == 0

            val radioButton = requireContext().getMeetRadioButton(
                MeetRadioButtonConfig(
                    isSelected,
                    slotItem.isRecommended,
                    slotItem.value?.get(0) ?: "",
                    slotItem.displayValueTrimmed
                )
            )
            radioButton.setOnClickListener(onRadioGroupTimeSlotSelected)
            radioButtons.add(radioButton)
            // The index and total count are passed with a margin handler, which places each button
            // in the container.
            binding.radioButtonContainer.addRadioButton(
                radioButton,
                idx,
                slotItems.size,
                MeetAvailabilityDialogOptionsMarginHandler()
            )
        }
        // The custom slot button is set up after the slot loop, so it is appended after every
        // predefined button.
        initDaysChips()
        initCustomTimeSlotRadioButton()
    }

    /**
     * Besides coloring the fields, this turns the SAVE TIME button off while the range is invalid;
     * the cast holds because onCreateDialog returns an AlertDialog.
     */
    private fun showError(error: Boolean) {
        showErrorColoredDivider(binding.tvStartTime, error)
        setErrorEnabled(binding.tvFromTime, error)
        showErrorColoredDivider(binding.tvEndTime, error)
        setErrorEnabled(binding.tvToTime, error)
        binding.tvWarningText.visibility = if (error) View.VISIBLE else View.GONE
        hasError = error
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !error
    }

    private fun showErrorColoredDivider(textView: TextView, error: Boolean) {
        if (error) textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.error_red
            )
        )
        else textView.setTextColor(ContextCompat.getColor(textView.context, R.color.grey_18))
    }

    /**
     * The last argument false asks for the 12-hour picker; a chosen time marks the custom slot as
     * chosen before the callback runs.
     */
    private fun showTimePicker(onTimeSet: (Int, Int) -> Unit, selectedHour: Int, selectedMinute: Int) {
        TimePickerDialog(
            requireContext(),
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                customSlotChosen = true
                onTimeSet(hourOfDay, minute)
            }, selectedHour, selectedMinute, false
        ).show()
    }

    /**
     * Selected shows a range, Succeeded opens the custom editor, Failed shows the stored custom
     * times or falls back to Saving, and Idle shows only the selected slot row.
     */
    private fun startObservingEvents() {
        // The observer is tied to this fragment's lifecycle.
        viewState.observe(this, { preferenceAction: PreferenceAction ->
            when (preferenceAction) {
                is PreferenceAction.Saving -> {
                    binding.tvSetCustomTime.visibility = View.VISIBLE
                    binding.tvSetCustomTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_20))
                }
                is PreferenceAction.Selected -> preferenceAction.settings?.let { settings ->
                    binding.tvSetCustomTime.visibility = View.GONE
                    binding.selectedTimeSlotGroup.setGroupVisibility(View.VISIBLE)
                    setFromTimeText(settings.fromHour, settings.fromMin)
                    setToTimeText(settings.toHour, settings.toMin)
                    fromTimeChosen = true
                    toTimeChosen = true
                }
                is PreferenceAction.Succeeded -> {
                    binding.tvSetCustomTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_19))
                    binding.tvSetCustomTime.visibility = View.VISIBLE
                    binding.selectedTimeSlotGroup.setGroupVisibility(View.GONE)
                    binding.customGroup.setGroupVisibility(View.VISIBLE)
                    if (hasError) binding.tvWarningText.visibility = View.VISIBLE
                }
                is PreferenceAction.Failed -> {
                    // With a stored custom range, its times are shown and Idle is posted next;
                    // without one, Saving is posted.
                    customSettings?.let { settings ->
                        binding.tvSelectedSlotFrom.text = getFormattedTime(settings.fromHour, settings.fromMin)
                        binding.tvSelectedSlotTo.text = getFormattedTime(settings.toHour, settings.toMin)
                        binding.tvFromTime.text = getFormattedTimeWithMinutes(settings.fromHour, settings.fromMin)
                        binding.tvToTime.text = getFormattedTimeWithMinutes(settings.toHour, settings.toMin)
                        viewState.postValue(PreferenceAction.Idle)
                    } ?: viewState.postValue(PreferenceAction.Saving)
                    binding.customGroup.setGroupVisibility(View.GONE)
                    binding.customGroup2.setGroupVisibility(View.GONE)
                    binding.tvWarningText.visibility = View.GONE
                }
                PreferenceAction.Idle -> {
                    // Deferred to the root's queue, so these visibility changes come after those
                    // made by the Failed branch that posted Idle.
                    binding.root.post {
                        binding.tvSetCustomTime.visibility = View.GONE
                        binding.customGroup.setGroupVisibility(View.GONE)
                        binding.customGroup2.setGroupVisibility(View.GONE)
                        binding.selectedTimeSlotGroup.setGroupVisibility(View.VISIBLE)
                    }
                }
            }
        })
    }

    /**
     * Called only after a range is accepted or auto-filled, so customSettings never takes a
     * rejected range.
     */
    private fun updateCustomTimeSlot() {
        selectedSettings?.let { customSettings = it }
    }

    private fun updateFromTimeIfRequired(toHour: Int, toMin: Int) {
        // The start is set four hours before the end and wraps past midnight, keeping the end's
        // minutes; for example, an end of 02:30 gives 22:30.
        val fromHour = toHour - 4
        val updatedFromHour = if (fromHour < 0) (fromHour + 24) else fromHour
        setFromTime(updatedFromHour, toMin)
    }

    private fun updateToTimeIfRequired(fromHour: Int, fromMin: Int) {
        // The end is set four hours after the start and wraps past midnight, keeping the start's
        // minutes; for example, a start of 21:15 gives 01:15.
        val toHour = fromHour + 4
        val updatedToHour = if (toHour >= 24) (toHour - 24) else toHour
        setToTime(updatedToHour, fromMin)
    }

    private fun validateAndSetFromTime(fromHour: Int, fromMin: Int) {
        binding.customGroup2.setGroupVisibility(View.VISIBLE)
        fromTimeChosen = true
        if (toTimeChosen) {
            // While an error stands, selectedSettings holds the rejected pick. For example, custom
            // 10:00–14:00, then a start of 11:00, gives 3h and an error. A later end of 16:00 is
            // checked against 11:00, gives 5h and passes.
            val currentSelection = if (hasError) selectedSettings else customSettings
            currentSelection?.let { slotItem ->
                val fromTime =
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, fromHour)
                        set(Calendar.MINUTE, fromMin)
                    }.timeInMillis
                val toTime =
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, slotItem.toHour)
                        set(Calendar.MINUTE, slotItem.toMin)
                    }.timeInMillis
                // The new start is stored and shown even when it fails, so the user sees the
                // rejected value beside the error.
                setFromTime(fromHour, fromMin)
                if (isGreaterThanFourHours(toTime, fromTime)) {
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                    updateCustomTimeSlot()
                    showError(false)
                } else {
                    showError(true)
                }
            }
        } else {
            // First end chosen: the other end is filled four hours later, so the span is exactly
            // four hours and passes.
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setFromTime(fromHour, fromMin)
            updateToTimeIfRequired(fromHour, fromMin)
            updateCustomTimeSlot()
        }
    }

    private fun validateAndSetToTime(toHour: Int, toMin: Int) {
        binding.customGroup2.setGroupVisibility(View.VISIBLE)
        toTimeChosen = true
        if (fromTimeChosen) {
            // Mirrors validateAndSetFromTime: with an error pending, the start comes from the
            // rejected selection, otherwise from the last accepted custom range.
            val currentSelection = if (hasError) selectedSettings else customSettings
            currentSelection?.let { slotItem ->
                val fromTime =
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, slotItem.fromHour)
                        set(Calendar.MINUTE, slotItem.fromMin)
                    }.timeInMillis
                val toTime =
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, toHour)
                        set(Calendar.MINUTE, toMin)
                    }.timeInMillis
                setToTime(toHour, toMin)
                if (isGreaterThanFourHours(toTime, fromTime)) {
                    showError(false)
                    updateCustomTimeSlot()
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                } else {
                    showError(true)
                }
            }
        } else {
            // First end chosen is the end: the start is filled four hours earlier and the range is
            // stored as the custom slot.
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setToTime(toHour, toMin)
            updateFromTimeIfRequired(toHour, toMin)
            updateCustomTimeSlot()
        }
    }

    /**
     * binding was assigned in onCreateDialog, which runs before this callback, so the click
     * listeners can be set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            tvFromTime.setOnClickListener(this@AudioVideoAvailabilityDialogFragment)
            tvToTime.setOnClickListener(this@AudioVideoAvailabilityDialogFragment)
            tvMeetingPrefEdit.setOnClickListener(this@AudioVideoAvailabilityDialogFragment)
            tvSetCustomTime.setOnClickListener(this@AudioVideoAvailabilityDialogFragment)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Each picker opens at the current start or end, or at 00:00 when there are no settings.
        if (id == binding.tvFromTime.id)
            showTimePicker(
                { fromHour, fromMin ->
                    validateAndSetFromTime(fromHour, fromMin)
                },
                selectedSettings?.fromHour ?: 0,
                selectedSettings?.fromMin ?: 0
            ) else if (id == binding.tvToTime.id)
            showTimePicker(
                { toHour, toMin ->
                    validateAndSetToTime(toHour, toMin)
                },
                selectedSettings?.toHour ?: 0,
                selectedSettings?.toMin ?: 0
            ) else if (id == binding.tvMeetingPrefEdit.id) {
            // The edit link also reveals the second custom group, and then shows the custom editor
            // through Succeeded.
            binding.customGroup2.setGroupVisibility(View.VISIBLE)
            viewState.postValue(PreferenceAction.Succeeded)
        } else if (id == binding.tvSetCustomTime.id) viewState.postValue(PreferenceAction.Succeeded)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is built before injection and observers, because every later step reads its
        // views.
        binding = FragmentMeetAvailabilityDialogBinding.inflate(LayoutInflater.from(context), null, false)
        InjectorHolder.getInjector().inject(this)

        // This collector starts at once and takes the saved settings before the slots and days
        // below are built from selectedSettings.
        observeSettings()
        // Loaded before the slot buttons are built, so selectAlreadySelectedSlots can decide
        // between the custom range and the Saving link.
        customSettings = viewModel.getCustomVideoSettings()

        setupTimingsRadioButtons()
        startObservingEvents()
        // Must follow setupTimingsRadioButtons, since it reads which slot buttons ended up
        // checked, and startObservingEvents, so the state it posts has an observer.
        selectAlreadySelectedSlots()

        val dialogBuilder = AlertDialog.Builder(
            requireActivity(), R.style.Theme_Zalvara_AlertDialogBox
        )
        dialogBuilder.setView(binding.root)
        dialogBuilder.setNegativeButton("CANCEL") { _, _ -> dismiss() }
        dialogBuilder.setPositiveButton("SAVE TIME") { _, _ ->
            viewModel.updateVideoSetting(selectedSettings)
            if (customSettings != null) viewModel.updateCustomTimeSlot(customSettings)
            dismiss()
        }
        return dialogBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
