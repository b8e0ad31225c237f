/*
 * Declares the reset-password rules the view model relies on: a match check, a minimum-length
 * check and the blocking reset call.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ResetPasswordLogic {
    fun passwordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
    fun isPasswordValid(password: String): Boolean
}
