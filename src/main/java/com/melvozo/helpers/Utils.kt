package com.melvozo.helpers

import android.widget.EditText

object Utils {
    /**
     * The field's text without surrounding spaces; an empty field gives "".
     */
    @JvmStatic
    fun getText(editText: EditText): String = editText.text?.toString().orEmpty().trim()
}
