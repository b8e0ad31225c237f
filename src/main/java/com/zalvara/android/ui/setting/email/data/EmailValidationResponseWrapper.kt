/*
 * Nests the validation result one level deep, under an email field.
 */
package com.zalvara.android.ui.setting.email.data

data class EmailValidationResponseWrapper(
    val email: EmailValidationResponse
)
