/*
 * Stateless dialog click listener whose onClick has no effect for any button or dialog.
 */
package com.zalvara.android.ui.horoscope

import android.content.DialogInterface

internal object NoOpDialogClickListenerJ : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Intentionally empty.
    }
}
