/*
 * Shared dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package com.zalvara.android.ui.horoscope

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
