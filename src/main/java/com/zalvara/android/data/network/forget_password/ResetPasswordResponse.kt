/*
 * Password-reset reply that wraps its ResetPasswordData in a data field.
 */
package com.zalvara.android.data.network.forget_password

data class ResetPasswordResponse(
    val data: ResetPasswordData
)
