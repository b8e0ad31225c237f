/*
 * Abstracts the server call that sets a new password from an OTP and returns the outcome as a
 * Resource.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ResetPasswordRepo {
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
}
