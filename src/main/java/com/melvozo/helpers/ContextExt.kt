package com.melvozo.helpers

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast; with no context (a detached fragment) nothing is shown.
 */
fun Context?.showToast(message: String) {
    this ?: return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
