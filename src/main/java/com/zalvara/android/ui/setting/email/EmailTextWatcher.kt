/*
 * Watches the new-email field and, after each edit, enables submit only for a non-blank value that
 * differs from the email the screen opened with.
 */
package com.zalvara.android.ui.setting.email

import android.text.Editable
import android.text.TextWatcher
import com.zalvara.android.databinding.EmailEditDialogBinding2
import com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState

class EmailTextWatcher(
    private val binding: EmailEditDialogBinding2,
    private val email: String?,
    private val state: EmailUpdateEmailState
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        val changed = s.toString()
        binding.btnSubmit.isEnabled = !changed.isBlank() && (changed != email)
        // Clears the email error by rebinding a copy of the state given at construction, so any
        // other fields come from that snapshot rather than later states.
        binding.setEmailState(state.copy(emailError = null))
    }
}
