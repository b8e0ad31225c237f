/*
 * Pairs the email with a password, and both must be non-null strings.
 */
package com.zalvara.android.ui.setting.email.data

data class EmailUpdateRequest(
    val email: String,
    val password: String
)
