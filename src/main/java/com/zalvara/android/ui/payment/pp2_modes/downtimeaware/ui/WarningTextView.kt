package com.zalvara.android.ui.payment.pp2_modes.downtimeaware.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a payment mode's downtime warning; it stays hidden while there is no text.
 */
class WarningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setWarningText(warning: String?) {
        text = warning
        visibility = if (warning.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
