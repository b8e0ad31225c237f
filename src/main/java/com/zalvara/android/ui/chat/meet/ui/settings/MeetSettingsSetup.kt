/*
 * Builds the meet settings option list inside a LinearLayout. setUpSettings clears the container,
 * then for each SettingItem builds a themed option view with getMeetRadioButton, gives it the
 * shared click listener, adds it to the caller's list and appends it through addRadioButton, which
 * sets margins based on the item's position. The methods are default extension members, so they
 * are in scope only inside a class that implements this interface. setGroupVisibility stands apart
 * from the list-building path.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import android.content.Context
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.Group
import com.zalvara.android.ui.chat.meet.model.SettingItem
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.ui.views.MeetOptionsMarginHandler
import com.zalvara.android.ui.chat.meet.ui.views.MeetSettingsOptionView
import com.sikhshaadi.android.R

internal interface MeetSettingsSetup {


    fun LinearLayout.addRadioButton(
        radioButton: RadioButton,
        index: Int,
        totalRadioButtonSize: Int,
        meetOptionsMarginHandler: MeetOptionsMarginHandler
    ) {
        radioButton.apply {
            // The display density, together with the index and total count, is handed to the
            // margin handler, so the margins depend on both screen density and list position.
            val scale = this@addRadioButton.context.resources.displayMetrics.density
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            with(meetOptionsMarginHandler) { params.setMarginItem(scale, index, totalRadioButtonSize) }
            layoutParams = params
        }
        this.apply {
            addView(radioButton)
            // lineCount stays 0 until the view is laid out, so the check is posted to run after
            // layout. A label that wraps to two or more lines is then aligned to the top.
            post {
               radioButton.apply {
                   if (lineCount > 1) {
                       gravity = Gravity.TOP
                   }
               }
            }
        }
    }


    /**
     * A Group reaches only its ConstraintLayout's own children. The availability dialog's Groups
     * name views inside its LinearLayout, so these take the Group's visibility here.
     */
    fun Group.setGroupVisibility(visibility: Int) {
        this.visibility = visibility
        referencedIds.forEach { (parent as View).findViewById<View>(it).visibility = visibility }
    }

    fun Context.getMeetRadioButton(meetRadioButtonConfig: MeetRadioButtonConfig): RadioButton {

        // Below Lollipop the style can only be applied through a themed context. From Lollipop on,
        // the four-argument view constructor takes the style directly as defStyleRes.
        var context = ContextThemeWrapper(this, R.style.Widget_Zalvara_RadioButton_Meet_Settings)
        var radioButton = if  (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            var meetSettingsOptionView = MeetSettingsOptionView(context, null)
            meetSettingsOptionView
        } else {
            var meetSettingsOptionView = MeetSettingsOptionView(this, null, 0, R.style.Widget_Zalvara_RadioButton_Meet_Settings)
            meetSettingsOptionView
        }
        radioButton.isRecommended = meetRadioButtonConfig.isRecommended
        radioButton.textSize = 16f
        radioButton.isChecked = meetRadioButtonConfig.isSelected
        radioButton.text = meetRadioButtonConfig.text
        radioButton.tag = meetRadioButtonConfig.tag
        // A freshly generated id on every call keeps rebuilt buttons from clashing with ids from
        // earlier builds.
        radioButton.id = View.generateViewId()
        return radioButton
    }

    
    fun List<SettingItem>.setUpSettings(
        container: LinearLayout,
        videoSettings: VideoSettings,
        radioButtonList: MutableList<RadioButton>,
        context: Context = container.context,
        radioOnClick: View.OnClickListener,
        meetOptionsMarginHandler: MeetOptionsMarginHandler
    ) {
        // Clearing the container first means a repeated call replaces the buttons instead of
        // adding to them. radioButtonList is only appended to, so the caller must reset it.
        container.removeAllViews()
       
        this.forEachIndexed { index, it ->
            var radioMeet =
                context.getMeetRadioButton(
                    MeetRadioButtonConfig(
                        isSelected = (it.value?.get(0) == videoSettings.setting),
                        isRecommended = it.isRecommended,
                        tag = (it.value?.get(0).orEmpty()),
                        text = it.displayValueTrimmed
                    )
                )
            radioMeet.setOnClickListener(radioOnClick)
            radioButtonList.add(radioMeet)
            // Passing index with this.size lets the margin handler tell the first, middle and last
            // items apart.
            container.addRadioButton(radioMeet, index, this.size, meetOptionsMarginHandler)
        }
    }


  
}
