package com.melvozo.helpers

import android.content.Context

object MessageHelper {
    /**
     * Shows the message as a short toast; a null context or message shows nothing.
     */
    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        message ?: return
        context.showToast(message)
    }
}
