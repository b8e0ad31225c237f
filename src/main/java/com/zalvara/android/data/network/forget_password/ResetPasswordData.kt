/*
 * Inner data of a password-reset reply, holding only a status string.
 */
package com.zalvara.android.data.network.forget_password

data class ResetPasswordData(
    val status: String
)
