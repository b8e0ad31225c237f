/*
 * After each edit of the password field, enables submit only for non-blank input and clears the
 * error shown on the password step.
 */
package com.zalvara.android.ui.setting.email

import android.text.Editable
import android.text.TextWatcher
import com.zalvara.android.databinding.EmailEnterPasswordDialogBinding
import com.zalvara.android.ui.setting.email.data.EmailDialogState
import com.zalvara.android.ui.setting.email.data.EmailEnterPasswordState

class PasswordTextWatcher(
    private val binding: EmailEnterPasswordDialogBinding,
    private val state: EmailDialogState
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        binding.btnSubmit.isEnabled = !s.toString().isBlank()
        // The cast requires the constructor's state to be an EmailEnterPasswordState. The rebound
        // copy keeps that snapshot's other fields rather than those of any later state.
        binding.setState((state as EmailEnterPasswordState).copy(error = null))
    }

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

}
