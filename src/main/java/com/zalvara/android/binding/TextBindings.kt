package com.zalvara.android.binding

import android.widget.TextView

object TextBindings {

    /**
     * Shows a section value in the given colour; the value's icon is drawn by the row's own
     * ImageView, so only the text is set here. A null value clears the text.
     */
    @JvmStatic
    fun setValueWithIcon(view: TextView, value: String?, icon: String?, color: Int) {
        view.text = value ?: ""
        view.setTextColor(color)
    }
}
