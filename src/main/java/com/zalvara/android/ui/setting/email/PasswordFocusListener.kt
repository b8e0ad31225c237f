/*
 * Makes the password layout show its visibility toggle only while the field has focus, and hides
 * it again when focus leaves.
 */
package com.zalvara.android.ui.setting.email

import android.view.View
import com.zalvara.android.databinding.EmailEnterPasswordDialogBinding

class PasswordFocusListener(private val binding: EmailEnterPasswordDialogBinding) :
    View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        binding.tlPassword.isPasswordVisibilityToggleEnabled = hasFocus
    }

}
