/*
 * Models what the reset screen can show: loading on or off, an error message, the server response
 * on success, and the password-match result.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse

sealed class ResetPasswordState {
    data class Loading(val loading: Boolean) : ResetPasswordState()
    data class Error(val errorMessage: String?) : ResetPasswordState()
    data class Success(val resetPasswordResponse: ResetPasswordResponse) : ResetPasswordState()
    data class PasswordsMatching(val isValid: Boolean) : ResetPasswordState()
}
