/*
 * Shows a dialog where the user picks video-meeting availability: one day chip, plus either one of
 * the configured predefined slots or a custom from/to range. Two working copies, videoSettings and
 * customVideoSettings, are read from the activity-scoped view model when the dialog is built.
 * Chip, radio and time-picker clicks edit those copies, and they are written back only when SAVE
 * TIME is pressed. Visibility changes go through a private LiveData of AvailabilityEvents, posted
 * by setup and click handlers and drawn by one observer. A custom range shorter than minHourSlot
 * hours is flagged and disables the save button.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.zalvara.android.databinding.FragmentMeetAvailabilityDialogBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.views.MeetAvailabilityDialogOptionsMarginHandler
import com.zalvara.android.ui.chat.meet.utils.getFormattedTime
import com.zalvara.android.ui.chat.meet.utils.getFormattedTimeWithMinutes
import com.sikhshaadi.android.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MeetAvailabilityDialogFragment() : BaseZalvaraMeetSettingFragment(), View.OnClickListener {

    /**
     * Inflated in onCreateDialog, which runs before onActivityCreated attaches the click
     * listeners, so every later use finds it set.
     */
    lateinit var binding: FragmentMeetAvailabilityDialogBinding
    /**
     * Working copy that every click edits. If the view model had no value it stays null, and every
     * copy() on it also yields null, so edits are dropped while the time texts still change.
     */
    private var videoSettings: VideoSettings? = null
    /**
     * Last custom range that passed the length check, or the one the view model already held. The
     * text restore in PreDefinedSelected reads it, and so does validation while isError is false.
     */
    private var customVideoSettings: VideoSettings? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the first access must come after inject() has set viewModelFactory; otherwise the
     * lateinit read throws. Scoping to the activity shares one instance with other fragments of
     * the same activity.
     */
    val viewModel: MeetSettingsViewmodel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MeetSettingsViewmodel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =
            FragmentMeetAvailabilityDialogBinding.inflate(LayoutInflater.from(context), null, false)
        // Must run before the next line, which is the first access of the lazy viewModel.
        InjectorHolder.getInjector().inject(this)
        customVideoSettings = viewModel.getCustomVideoSettings()
        videoSettings = viewModel.meetSettingsLiveData.value?.videoSettings
        // Order matters: the radio buttons are built and checked here, and
        // selectAlreadySelectedSlots then inspects their checked state to decide between custom
        // and predefined.
        setupTimingsRadioButtons()
        startObservingEvents()
        selectAlreadySelectedSlots()
        return AlertDialog.Builder(requireActivity(), R.style.Theme_Zalvara_AlertDialogBox)
            .setView(binding.root)
            .setNegativeButton("CANCEL") { dialog, which -> dismiss() }
            .setPositiveButton("SAVE TIME") { dialog, which ->
                viewModel.updateVideoSetting(videoSettings)
                // A custom slot is saved only if one exists; the main settings are always passed,
                // even when null.
                customVideoSettings?.let { viewModel.updateCustomTimeSlot(it) }
                dismiss()
            }
            .create()
    }

    private fun startObservingEvents() {
        // The observer is tied to this fragment's lifecycle.
        availabilityEvents.observe(this, Observer {
            // Each event only changes view visibility or texts. Setup posts the first event, and
            // later clicks post the others.
            when (it) {
                is AvailabilityEvents.LoadCustom -> {
                    // A LoadCustom carrying null changes nothing. Otherwise the summary row
                    // replaces the link, and both flags are set, so the next picker edit is
                    // validated against the other end and does not auto-fill it.
                    it.customSettings?.let {
                        binding.tvSetCustomTime.visibility = View.GONE
                        binding.selectedTimeSlotGroup.setGroupVisibility(View.VISIBLE)
                        setFromTimeText(it.fromHour, it.fromMin)
                        setToTimeText(it.toHour, it.toMin)
                        isFromTimeSet = true
                        isToTimeSet = true
                    }
                }
                is AvailabilityEvents.LoadPredefined -> {
                    // No custom range is known, so the link to set one stays visible and is shown
                    // in blue.
                    binding.tvSetCustomTime.visibility = View.VISIBLE
                    binding.tvSetCustomTime.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_20
                        )
                    )
                }
                is AvailabilityEvents.PreDefinedSelected -> {
                    // saveTimeSlots has just moved videoSettings to the tapped slot, so these
                    // texts are reset to the stored custom range. The summary and editor then keep
                    // showing it for when the user switches back.
                    if (customVideoSettings != null) {
                        binding.tvSelectedSlotFrom.text = getFormattedTime(
                            customVideoSettings!!.fromHour,
                            customVideoSettings!!.fromMin
                        )
                        binding.tvSelectedSlotTo.text = getFormattedTime(
                            customVideoSettings!!.toHour,
                            customVideoSettings!!.toMin
                        )
                        binding.tvFromTime.text = getFormattedTimeWithMinutes(
                            customVideoSettings!!.fromHour,
                            customVideoSettings!!.fromMin
                        )
                        binding.tvToTime.text = getFormattedTimeWithMinutes(
                            customVideoSettings!!.toHour,
                            customVideoSettings!!.toMin
                        )
                        // postValue delivers this event later on the main thread, so the hiding
                        // below runs first, and IfCustomAlreadySet then shows the summary row.
                        availabilityEvents.postValue(AvailabilityEvents.IfCustomAlreadySet)
                    } else
                        availabilityEvents.postValue(AvailabilityEvents.LoadPredefined)
                    binding.customGroup.setGroupVisibility(View.GONE)
                    binding.customGroup2.setGroupVisibility(View.GONE)
                    binding.tvWarningText.visibility = View.GONE
                }
                is AvailabilityEvents.ShowCustom -> {
                    // The link turns grey, the summary is hidden and the editor opens. The warning
                    // comes back only if the last range check failed.
                    binding.tvSetCustomTime.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_19
                        )
                    )
                    binding.tvSetCustomTime.visibility = View.VISIBLE
                    binding.selectedTimeSlotGroup.setGroupVisibility(View.GONE)
                    binding.customGroup.setGroupVisibility(View.VISIBLE)
                    if (isError) binding.tvWarningText.visibility = View.VISIBLE
                }
                is AvailabilityEvents.IfCustomAlreadySet -> {
                    // The changes are queued on the root view, so they apply after work already
                    // queued there.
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

    private fun selectAlreadySelectedSlots() {
        // No predefined slot matches the current settings, so they are treated as a custom time
        val customTimingSelected = radioButtonList.none { it.isChecked }
        isCustomTimeSet = customTimingSelected
        if (isCustomTimeSet) {
            // The view model's custom slot is updated at once, not only on save.
            viewModel.updateCustomTimeSlot(videoSettings)
            // Kept here too: a time picked in the editor is checked against this range.
            customVideoSettings = videoSettings
            binding.tvSelectedTimeSlotTitle.isChecked = true
            // If videoSettings is null, the observer ignores this event.
            availabilityEvents.postValue(AvailabilityEvents.LoadCustom(videoSettings))
        } else {
            if (customVideoSettings != null)
                // A predefined slot matched, but a previously saved custom range is still shown in
                // the summary.
                availabilityEvents.postValue(AvailabilityEvents.LoadCustom(customVideoSettings!!))
            else
                availabilityEvents.postValue(AvailabilityEvents.LoadPredefined)
        }
    }


    /**
     * Single event channel. Because postValue merges posts that arrive before the main thread
     * runs, only the last of several quick posts reaches the observer.
     */
    private val availabilityEvents = MutableLiveData<AvailabilityEvents>()


    private fun setupTimingsRadioButtons() {
        // Choosing a predefined slot clears the flags, so the next custom pick auto-fills the
        // opposite end and does not validate against stale values.
        val listener = View.OnClickListener { view ->
            isFromTimeSet = false
            isCustomTimeSet = false
            isToTimeSet = false
            selectFromGroup(view.id)
            saveTimeSlots(view.id)
            showError(false)
            availabilityEvents.postValue(AvailabilityEvents.PreDefinedSelected)
        }

        // With no settings both become 0, but the minute checks below then compare null with 0, so
        // no slot is checked.
        val fromHours = videoSettings?.fromHour ?: 0
        val toHours = videoSettings?.toHour ?: 0

        val slots = viewModel.videoSettingsConfig?.slot
        slots?.forEachIndexed { index, slot ->
            val checked = slot.fromHour == fromHours && slot.toHour == toHours && videoSettings?.fromMin == 0 && videoSettings?.toMin == 0
            // The label is the slot's first value, or empty if it has none.
            val rb = requireContext().getMeetRadioButton(
                MeetRadioButtonConfig(
                    checked,
                    slot.isRecommended,
                    slot.value?.get(0) ?: "",
                    slot.displayValueTrimmed
                )
            )
            rb.setOnClickListener(listener)
            // Buttons are appended in config order, so a button's position in radioButtonList
            // equals its slot index, which saveTimeSlots relies on.
            radioButtonList.add(rb)
            binding.radioButtonContainer.addRadioButton(rb, index, slots.size, MeetAvailabilityDialogOptionsMarginHandler())
        }

        initDaysChips()

        // The custom button is added after all slot buttons, so it does not shift the predefined
        // positions.
        initCustomTimeSlotRadioButton()
    }

    private fun initCustomTimeSlotRadioButton() {
        radioButtonList.add(binding.tvSelectedTimeSlotTitle)
        binding.tvSelectedTimeSlotTitle.setOnClickListener { view ->
            isCustomTimeSet = true
            selectFromGroup(view.id)
            // Switching to custom restores the last custom range. Without one, videoSettings keeps
            // whatever slot was chosen last.
            if (customVideoSettings != null) videoSettings = customVideoSettings
        }
    }

    /**
     * The chips act as a single choice. Checking one stores its day and unchecks the rest. Tapping
     * the checked chip, which unchecks it, immediately re-checks it, so one day always stays
     * selected.
     */
    private fun initDaysChips() {
        val daySelectorListener =
            View.OnClickListener { view ->
                view as Chip
                // The tag holds the day value set when the chip was built.
                val day = view.tag.toString()
                if (view.isChecked) {
                    videoSettings = videoSettings?.copy(days = day)

                    // Uncheck all other
                    for (i in 0 until binding.llMeetDayChips.childCount) {
                        (binding.llMeetDayChips.getChildAt(i) as Chip).isChecked =
                            (binding.llMeetDayChips.getChildAt(i) as Chip).id == view.id
                    }
                } else view.isChecked = true
            }

        val days = viewModel.videoSettingsConfig?.days
        // Falls back to the first configured day's first value, then to empty, which matches no
        // chip unless a value is empty too.
        val currentDay = videoSettings?.days ?: days?.get(0)?.value?.get(0) ?: ""

        days?.forEach { day ->
            val dayValue = day.value?.get(0) ?: ""
            val isSelected = dayValue == currentDay
            val chip =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_meet_availability_chip, null) as Chip
            // Unique ids let the listener tell the tapped chip apart from the others.
            chip.id = View.generateViewId()
            chip.text = day.displayValue
            chip.tag = dayValue
            chip.isChecked = isSelected
            // Zero width with weight 1 gives every chip an equal share of the row. The margins are
            // raw pixels.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            params.marginStart = 8
            params.marginEnd = 8
            chip.layoutParams = params
            chip.setOnClickListener(daySelectorListener)
            binding.llMeetDayChips.addView(chip)
        }
    }

    /**
     * Maps the tapped button to its slot by position. For example, the third button is position 2,
     * which selects slot[2]. The minutes are forced to 0 to match how slots are detected at
     * startup.
     */
    private fun saveTimeSlots(id: Int) {
        val ids = radioButtonList.map { it.id }
        val position = ids.indexOf(id)
        val slot = viewModel.videoSettingsConfig?.slot?.get(position)
        if (slot != null) {
            videoSettings = videoSettings?.copy(fromHour = slot.fromHour, fromMin = 0, toHour = slot.toHour, toMin = 0)
        }
    }


    /**
     * The false flag shows a 12-hour picker. Only a confirmed time marks custom and calls the
     * callback; cancelling changes nothing.
     */
    private fun showTimePicker(onTimeSetCallback: (Int, Int) -> Unit, hourOfDay: Int, minute: Int) {
        TimePickerDialog(requireContext(),
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(picker: TimePicker?, selectedHour: Int, selectedMinute: Int) {
                    isCustomTimeSet = true
                    onTimeSetCallback(selectedHour, selectedMinute)
                }
            }, hourOfDay, minute, false).show()
    }

    /**
     * True after a failed range check. While set, the validation reads the kept end from
     * videoSettings, which still holds the rejected edit, instead of the last valid
     * customVideoSettings.
     */
    private var isError: Boolean = false
    /**
     * The dialog view already exists here because onCreateDialog ran first, so the fragment itself
     * can receive these clicks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvFromTime.setOnClickListener(this)
        binding.tvToTime.setOnClickListener(this)
        binding.tvMeetingPrefEdit.setOnClickListener(this)
        binding.tvSetCustomTime.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == binding.tvFromTime.id) {
            // The picker opens at the current start time, or at 00:00 when there are no settings.
            val hour = videoSettings?.fromHour ?: 0
            val min = videoSettings?.fromMin ?: 0
            showTimePicker(
                { hour, min ->
                    validateAndSetFromTime(hour, min)
                }, hour, min
            )
        } else if (id == binding.tvToTime.id) {
            val hour = videoSettings?.toHour ?: 0
            val min = videoSettings?.toMin ?: 0
            showTimePicker({ hour, min ->
                validateAndSetToTime(hour, min)
            }, hour, min)
        } else if (id == binding.tvMeetingPrefEdit.id) {
            // Edit also reveals the second editor group before posting ShowCustom.
            binding.customGroup2.setGroupVisibility(View.VISIBLE)
            availabilityEvents.postValue(AvailabilityEvents.ShowCustom)
        } else if (id == binding.tvSetCustomTime.id) {
            availabilityEvents.postValue(AvailabilityEvents.ShowCustom)
        }
    }

    /**
     * These three flags track edits since the last predefined choice. They decide whether picking
     * one end auto-fills the other or is checked against it.
     */
    private var isCustomTimeSet = false
    private var isFromTimeSet = false
    private var isToTimeSet = false

    /**
     * If the start is already set, the new end is checked against the kept start. If not, the
     * start is derived minHourSlot hours earlier, and the range is accepted without a check.
     */
    private fun validateAndSetToTime(toHour: Int, toMin: Int) {
        binding.customGroup2.setGroupVisibility(View.VISIBLE)
        isToTimeSet = true
        if (isFromTimeSet) {
            val customTimeSlot = if (!isError) customVideoSettings else videoSettings
            customTimeSlot?.let {
                // Both Calendars come from the current instant, so only the hour and minute set
                // here differ.
                val fromCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.fromHour)
                    set(Calendar.MINUTE, it.fromMin)
                }.timeInMillis
                val toCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, toHour)
                    set(Calendar.MINUTE, toMin)
                }.timeInMillis
                setFromTime(it.fromHour, it.fromMin)
                setToTime(toHour, toMin)
                // On failure, videoSettings keeps the rejected range and customVideoSettings stays
                // unchanged, so the last valid custom range survives.
                if (!isGreaterThanFourHours(toCalendar, fromCalendar)) showError(true)
                else {
                    // The range is stored first, then the error state is cleared, which re-enables
                    // SAVE TIME.
                    updateCustomTimeSlot()
                    showError(false)
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                }
            }
        } else {
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setToTime(toHour, toMin)
            updateFromTimeIfRequired(toHour, toMin)
            updateCustomTimeSlot()
        }
    }

    /**
     * Compares only time of day, since both Calendars are taken from "now" and keep today's date;
     * an end earlier than the start is taken as the next day. With minHourSlot = 4 the threshold is
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, so 09:00 to 13:00 passes and 22:00 to 01:00, 3 hours,
     * fails.
     */
    private fun isGreaterThanFourHours(toCalendar: Long, fromCalendar: Long): Boolean {
        var diff = toCalendar - fromCalendar
        if (diff < 0) diff += TimeUnit.DAYS.toMillis(1)
        return diff >= minHourSlot * 60 * 60 * 1000
    }

    /**
     * This mirrors validateAndSetToTime with the ends swapped. A first pick of the start
     * auto-fills the end, and a later pick is checked against the kept end.
     */
    private fun validateAndSetFromTime(fromHour: Int, fromMin: Int) {
        binding.customGroup2.setGroupVisibility(View.VISIBLE)
        isFromTimeSet = true
        if (isToTimeSet) {
            // Same source choice as in validateAndSetToTime: the last valid range unless an error
            // is showing.
            val customTimeSlot = if (!isError) customVideoSettings else videoSettings
            customTimeSlot?.let {
                val fromCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, fromHour)
                    set(Calendar.MINUTE, fromMin)
                }.timeInMillis
                val toCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.toHour)
                    set(Calendar.MINUTE, it.toMin)
                }.timeInMillis
                setToTime(it.toHour, it.toMin)
                setFromTime(fromHour, fromMin)
                if (!isGreaterThanFourHours(toCalendar, fromCalendar)) showError(true)
                else {
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                    updateCustomTimeSlot()
                    showError(false)
                }
            }
        } else {
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setFromTime(fromHour, fromMin)
            updateToTimeIfRequired(fromHour, fromMin)
            updateCustomTimeSlot()
        }
    }

    private fun updateCustomTimeSlot() {
        // Stores the whole settings object, day included. If videoSettings is null, the earlier
        // custom range is kept.
        if (videoSettings != null) customVideoSettings = videoSettings
    }

    private fun updateToTimeIfRequired(fromHour: Int, fromMin: Int) {
        // Auto-fills the end time minHourSlot hours after the start so the first pick already
        // forms a valid range. For example, 22:30 becomes 26 and then 2, giving 02:30. A start at
        // 20:00 yields 24, which wraps to 0.
        var toHour = fromHour + minHourSlot
        if (toHour >= 24) {
            toHour -= 24
        }
        // The end takes the start's minutes, so the auto-filled range is exactly minHourSlot hours
        // long.
        setToTime(toHour, fromMin)
    }


    private fun updateFromTimeIfRequired(toHour: Int, toMin: Int) {
        // Mirrors updateToTimeIfRequired. For example, an end of 02:15 gives -2, which wraps to
        // 22, so the start becomes 22:15.
        var fromHour = toHour - minHourSlot
        if (fromHour < 0) {
            fromHour += 24
        }

        setFromTime(fromHour, toMin)
    }

    /**
     * Toggles the red styling on both ends and the warning text. It also disables SAVE TIME while
     * set; the cast holds because onCreateDialog returns an AlertDialog.
     */
    private fun showError(set: Boolean) {
        showErrorColoredDivider(binding.tvStartTime, set)
        setErrorEnabled(binding.tvFromTime, set)
        showErrorColoredDivider(binding.tvEndTime, set)
        setErrorEnabled(binding.tvToTime, set)
        binding.tvWarningText.visibility = if (set) View.VISIBLE else View.GONE
        isError = set
        val button = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        button.isEnabled = !set
    }

    /**
     * Updates the working copy and both text fields together, so what is shown matches what would
     * be saved.
     */
    private fun setToTime(hour: Int, min: Int) {
        videoSettings = videoSettings?.copy(toHour = hour, toMin = min)
        setToTimeText(hour, min)
    }

    private fun setFromTime(hour: Int, min: Int) {
        videoSettings = videoSettings?.copy(fromHour = hour, fromMin = min)
        setFromTimeText(hour, min)
    }

    private fun setErrorEnabled(view: TextView, set: Boolean) {
        if (set) view.setBackgroundResource(R.drawable.et_underline_red)
        else view.setBackgroundResource(R.drawable.et_underline_grey)
    }

    private fun showErrorColoredDivider(view: TextView, set: Boolean) {
        if (set) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.error_red))
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_18))
        }
    }

    /**
     * Writes the editor field and the summary row. The relayout is posted so the field is measured
     * again with the new text.
     */
    internal fun setFromTimeText(hour: Int, min: Int) {
        val dateText = binding.tvFromTime
        dateText.text = getFormattedTimeWithMinutes(hour, min)
        dateText.post { dateText.requestLayout() }
        binding.tvSelectedSlotFrom.text = getFormattedTime(hour, min)
    }

    internal fun setToTimeText(hour: Int, min: Int) {
        val dateText = binding.tvToTime
        dateText.text = getFormattedTimeWithMinutes(hour, min)
        dateText.post { dateText.requestLayout() }
        binding.tvSelectedSlotTo.text = getFormattedTime(hour, min)
    }

    companion object {
        /**
         * Minimum length of a custom range in hours, and the offset used when one end is
         * auto-filled.
         */
        private const val minHourSlot = 4
    }
}
