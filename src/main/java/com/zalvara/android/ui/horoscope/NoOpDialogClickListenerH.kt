/*
 * Singleton dialog button listener that does nothing on click and tolerates a null dialog.
 */
package com.zalvara.android.ui.horoscope

import android.content.DialogInterface

internal object NoOpDialogClickListenerH : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Intentionally empty.
    }
}
