/*
 * Base dialog for meet settings that keeps the radio buttons its subclasses add and builds each
 * button from a MeetRadioButtonConfig through the context.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import android.widget.RadioButton
import androidx.fragment.app.DialogFragment

open class BaseZalvaraMeetSettingFragment : DialogFragment(), MeetSettingsSetup {
    protected var radioButtonList = mutableListOf<RadioButton>()

    /**
     * Only unchecks the other listed buttons; the chosen button keeps whatever state the click
     * gave it.
     */
    protected fun selectFromGroup(selectedId: Int) {
        radioButtonList.forEach {
            if (it.id != selectedId) {
                it.isChecked = false
            }
        }
    }
    
    fun MeetRadioButtonConfig.getMeetRadioButton(): RadioButton {
        return requireContext().getMeetRadioButton(this)
    }
}
