/*
 * Shows an untitled progress dialog from mydialog_large over a transparent window that dims what
 * lies behind. The title feature is requested before setContentView, as Android requires.
 */
package com.zalvara.android.ui.custom

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

import com.sikhshaadi.android.R

class CustomDimLargeProgressDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(
            R.layout.mydialog_large
        )
    }
}
