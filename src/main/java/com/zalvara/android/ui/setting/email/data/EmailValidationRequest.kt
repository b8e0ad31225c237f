/*
 * Holds only the email string to be validated, which cannot be null.
 */
package com.zalvara.android.ui.setting.email.data

data class EmailValidationRequest(
    val email: String,
)
