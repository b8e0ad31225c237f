/*
 * Singleton listener for dialog buttons that does nothing, even when the dialog is null.
 */
package com.zalvara.android.ui.horoscope

import android.content.DialogInterface

internal object NoOpDialogClickListenerK : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Intentionally empty.
    }
}
