/*
 * Shows a tooltip balloon listing verification proofs next to a clicked view. A top and a bottom
 * balloon are both built and filled with up to four proof strings. Then one of them is shown,
 * chosen by whether another view sits within the app bar height, and dismiss handling is attached
 * to it.
 */
package com.zalvara.android.ui.inbox.stack

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

class VerificationPopHelper {

    /**
     * Fills the one TextView slot matching currentIndex with proofItems[currentIndex] and makes it
     * visible; indices above 3 are ignored, and slots never filled keep the layout's own
     * visibility.
     */
    private fun handleToolTipUi(layoutTipToolVerification:Balloon, currentIndex: Int, proofItems:MutableList<String>){
        val tvVerificationType1: TextView = layoutTipToolVerification.getContentView().findViewById(R.id.tv_verification1)
        val tvVerificationType2: TextView = layoutTipToolVerification.getContentView().findViewById(R.id.tv_verification2)
        val tvVerificationType3: TextView = layoutTipToolVerification.getContentView().findViewById(R.id.tv_verification3)
        val tvVerificationType4: TextView = layoutTipToolVerification.getContentView().findViewById(R.id.tv_verification4)
        when (currentIndex) {
            0 -> {
                tvVerificationType1.text = proofItems[currentIndex]
                tvVerificationType1.visibility = View.VISIBLE

            }
            1 -> {
                tvVerificationType2.text = proofItems[currentIndex]
                tvVerificationType2.visibility = View.VISIBLE

            }
            2 -> {
                tvVerificationType3.text = proofItems[currentIndex]
                tvVerificationType3.visibility = View.VISIBLE

            }
            3 -> {
                tvVerificationType4.text = proofItems[currentIndex]
                tvVerificationType4.visibility = View.VISIBLE

            }
        }
    }

    /**
     * context must be an Activity, as it is cast to read the app bar size.
     */
    fun showVerificationProofsPopup(
        context: Context,
        proofs: MutableList<String>,
        viewNotToOverlap: View,
        viewClicked: View
    ) {
        val todayUMATryBalloonTop: Balloon = BalloonUtils.getCustomListBalloonForVerificationTop(context)
        val todayUMATryBalloonBottom: Balloon = BalloonUtils.getCustomListBalloonForVerificationBottom(context)
        // Both balloons are filled because which one appears is decided only after the location
        // check. Three proofs fill tv_verification1 to tv_verification3 in each balloon; a fifth
        // proof would be dropped.
        for (i in proofs.indices) {
            handleToolTipUi(
                todayUMATryBalloonTop,i,proofs)
            handleToolTipUi(
                todayUMATryBalloonBottom,i,proofs)
        }
        // location[1] is the vertical coordinate tested against the app bar size below.
        val location: IntArray = BalloonUtils.getViewLocationCoordinates(viewNotToOverlap)
        Utils.showLog("ProfileCardView2 X ${location[0]} Y ${location[1]}")
        // Use the bottom balloon when the view to avoid sits within the app bar height
        if (location[1]<=BalloonUtils.getAppBarSizeAsPerDisplay((context as Activity))){
            todayUMATryBalloonBottom.showAlignBottom(viewClicked)
            // Dismiss handling is attached only to the balloon actually shown.
            BalloonUtils.handleToolTipDismiss(context,todayUMATryBalloonBottom)
        }else {
            todayUMATryBalloonTop.showAlignTop(viewClicked)
            BalloonUtils.handleToolTipDismiss(context,todayUMATryBalloonTop)
        }
    }
}
