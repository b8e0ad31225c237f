/*
 * Click listener that closes the given Balloon popup whenever its attached view is tapped.
 */
package com.zalvara.android.ui.inbox.stack

import android.view.View
import com.skydoves.balloon.Balloon

internal class BalloonDismissClickListener(
    private val balloon: Balloon
): View.OnClickListener {
    override fun onClick(view: View?) {
        balloon.dismiss()
    }

}
