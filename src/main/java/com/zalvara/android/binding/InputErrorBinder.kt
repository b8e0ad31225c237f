/*
 * Shows a binding value as a TextInputLayout error: text that Utils.checkIfEmpty reports as empty
 * clears the error, and any other text is displayed.
 */
package com.zalvara.android.binding

import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.Utils

object InputErrorBinder {

    private val helper = ErrorHelper

    @JvmStatic
    fun setErrorText(layout: TextInputLayout, error: String?) {
        helper.showError(layout, error)
    }

    object ErrorHelper {
        fun showError(view: TextInputLayout, errorText: String?) {
            if (Utils.checkIfEmpty(errorText))
                view.error = null
            else
                view.error = errorText
        }
    }

}
