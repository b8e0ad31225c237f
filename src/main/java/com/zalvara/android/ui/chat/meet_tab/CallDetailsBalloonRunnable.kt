/*
 * Shows the call-details balloon for a meet log, placed above or below its checkbox depending on
 * where the anchor view sits on screen. It then passes the log and checkbox to the fragment to set
 * up the balloon's contents.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation

class CallDetailsBalloonRunnable(
    val view: View,
    val fragment: MeetsFragment,
    val checkbox: AppCompatCheckBox,
    val meetsLog: MeetsLog
) : Runnable{
    override fun run() {
        val regionInRatio = fragment.getScreenRegionInRatio(view)
        // At a ratio of 0.5 or more, the balloon goes above the checkbox with a bottom arrow
        // aligned to the anchor. Below 0.5, it goes beneath with a top arrow aligned to the
        // balloon. Either way the built balloon is stored in fragment.inflatedBalloon.
        fragment.inflatedBalloon = if(regionInRatio >= 0.5){
            fragment.balloon.setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
                .build().also { balon-> balon.showAlignTop(checkbox)}
        }else{
            fragment.balloon.setArrowOrientation(ArrowOrientation.TOP)
                .setArrowConstraints(ArrowConstraints.ALIGN_BALLOON)
                .build().also { it.showAlignBottom(checkbox) }
        }
        // Runs after the balloon is built and shown, so fragment.inflatedBalloon is already set
        // when setup happens.
        fragment.setUpCallDetailsBalloon(meetsLog, checkbox)
    }
}
