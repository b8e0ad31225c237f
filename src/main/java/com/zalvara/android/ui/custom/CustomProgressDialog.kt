package com.zalvara.android.ui.custom

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes

import com.sikhshaadi.android.R

/**
 * A spinner on the given background, over the screen without dimming it; the user cannot cancel
 * it, its owner dismisses it when the work ends.
 */
class CustomProgressDialog(context: Context, @DrawableRes background: Int) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window!!.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(R.layout.mydialog)
        findViewById<View>(R.id.progress_container)!!.setBackgroundResource(background)
        setCancelable(false)
    }
}
