package com.zalvara.android.ui.setting.email

import android.util.Patterns

/**
 * Checks the form of an email address (name@domain.tld) on the device; whether the address is
 * free is the server's answer.
 */
class EmailValidator {

    fun isValidEmail(email: String?): Boolean {
        val trimmed = email?.trim() ?: return false
        return trimmed.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()
    }
}
