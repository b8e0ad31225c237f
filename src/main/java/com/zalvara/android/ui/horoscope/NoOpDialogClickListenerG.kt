/*
 * Singleton dialog button listener that ignores every click and accepts a null dialog.
 */
package com.zalvara.android.ui.horoscope

import android.content.DialogInterface

internal object NoOpDialogClickListenerG : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Intentionally empty.
    }
}
