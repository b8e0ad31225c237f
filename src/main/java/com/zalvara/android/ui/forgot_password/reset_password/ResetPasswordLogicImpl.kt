/*
 * Implements those rules with plain string checks and passes the reset straight to the injected
 * repository.
 */
package com.zalvara.android.ui.forgot_password.reset_password

class ResetPasswordLogicImpl(private val repo: ResetPasswordRepo) : ResetPasswordLogic {

    override fun passwordsMatch(password: String, confirmPassword: String) = password == confirmPassword

    override fun resetPassword(otp: String, password: String) = repo.resetPassword(otp, password)

    override fun isPasswordValid(password: String): Boolean {
        // Counts UTF-16 chars, so "abcd" passes and "abc" fails.
        return password.length >= 4
    }


}
