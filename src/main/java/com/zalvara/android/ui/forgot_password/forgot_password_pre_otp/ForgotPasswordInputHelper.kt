package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

class ForgotPasswordInputHelper() {
    companion object{
        @JvmStatic
        var emailOrMobileHint = "Enter Email ID or Mobile No."
        get() = field
    }

    // True when the input contains at least one letter.
    fun isAlphabetic(input: String) = "[a-zA-Z]+".toRegex().containsMatchIn(input)
}
