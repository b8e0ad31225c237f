/*
 * Exposes to the screen the password checks, the reset trigger and the observable state stream.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import androidx.lifecycle.LiveData

interface ResetPasswordViewModelContract {
    fun validatePasswordsMatch(password: String, confirmPassword: String): Boolean
    fun getState(): LiveData<ResetPasswordState>
    fun resetPassword(otp: String, password: String)
    fun isPasswordValid(password: String): Boolean
}
