package co.quarofen.livenesscheck

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks whether to leave the selfie check; only Yes tells the listener.
 */
class ConfirmExitDialog(context: Context, private val listener: Listener) {

    interface Listener {
        fun onConfirm()
    }

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.liveness_confirm_exit)
        .setPositiveButton(R.string.liveness_exit_yes) { _, _ -> listener.onConfirm() }
        .setNegativeButton(R.string.liveness_exit_no) { dialog, _ -> dialog.dismiss() }
        .create()

    fun show() {
        dialog.show()
    }
}
