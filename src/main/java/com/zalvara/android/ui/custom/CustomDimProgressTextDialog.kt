package com.zalvara.android.ui.custom

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.sikhshaadi.android.R

/**
 * A spinner with a line of text (what is being waited for) over the dimmed screen.
 */
class CustomDimProgressTextDialog(context: Context, message: String) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(R.layout.custom_progress_dialog_view)
        findViewById<TextView>(R.id.progress_message)!!.text = message
    }
}
