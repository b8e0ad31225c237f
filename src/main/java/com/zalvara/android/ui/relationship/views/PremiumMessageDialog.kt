/*
 * Shows an AlertDialog in which the user edits a message before sending it. setMessage and
 * setCallback must be called before the dialog is created. A text watcher enables the checkbox
 * only for a changed message of sufficient length. Send wraps the text and checkbox state into an
 * ActionMessage for the callback and then resets message.
 */
package com.zalvara.android.ui.relationship.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalvara.android.relationship.action.RelationshipRepository.ActionMessage
import com.zalvara.android.databinding.PremiumMessageBinding

class PremiumMessageDialog : DialogFragment() {

    /**
     * This is recomputed on every text change. For example, with a preset of "Hello", typing "Hi"
     * gives false and "Hello!" gives true.
     */
    var messageValid: Boolean = false
    private lateinit var message: String
    private lateinit var callback: MessageSendCallback
    lateinit var chkDefault: CheckBox

    fun setMessage(message: String) {
        this.message = message
    }

    fun setCallback(callback: MessageSendCallback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        activity?.let {
            val builder = AlertDialog.Builder(it)
            val binding = PremiumMessageBinding.inflate(LayoutInflater.from(it))
            // message is lateinit, so this guard lets the dialog open empty when setMessage was
            // never called.
            if (this::message.isInitialized) {
                binding.edtMessage.setText(message)
                binding.edtMessage.setSelection(message.length)
            }

            chkDefault = binding.chkDefault
            // The checkbox starts disabled. setText runs before the watcher is attached at 254, so
            // the preset text never enables it.
            chkDefault.isEnabled = false

            binding.edtMessage.addTextChangedListener(textWatcher)

            builder.setView(binding.root)
            builder.setPositiveButton(
                "Send",
                DialogInterface.OnClickListener { dialogInterface, i ->
                    try {
                        // The finally block clears message and dismisses the dialog even if onSend
                        // throws. Afterwards the watcher compares new text against "" instead of
                        // the preset.
                        message = binding.edtMessage.text.toString()
                        if (this::callback.isInitialized) {
                            callback.onSend(ActionMessage(message, binding.chkDefault.isChecked))
                        }
                    } finally {
                        message = ""
                        dialogInterface.dismiss()
                    }
                })
            builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
            val dialog: Dialog? = builder.create()
            return dialog
                ?: throw IllegalStateException("Activity cannot be null")
        }
        // This is reached when the fragment has no activity.
        return throw IllegalStateException("Activity cannot be null")

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Property initializers run at construction, so this exists before onCreateDialog attaches it
     * even though it is declared later.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val message = s.toString()
            // The text must be longer than 3 characters after trimming and must differ from the
            // preset. For example, " abcd " passes (4), while "abc" fails.
            messageValid = message.trim().length > 3 && message.trim() != this@PremiumMessageDialog.message && message.isNotBlank()
            // chkDefault is set in onCreateDialog before the watcher is attached, so it is
            // initialized here.
            chkDefault.isEnabled = messageValid
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun afterTextChanged(s: Editable?) {

        }

    }

    interface MessageSendCallback {
        fun onSend(message: ActionMessage)
    }
}
