/*
 * Holds the validation result, whose status is a string, unlike EmailUpdateResponse.
 */
package com.zalvara.android.ui.setting.email.data

data class EmailValidationResponse(
    val status: String,
    val error: String
)
