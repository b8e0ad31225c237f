/*
 * Checks whether a string is a digits-only mobile number of acceptable length.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import java.util.regex.Pattern

class MobileNoValidator() {

    val MOBILE_NO: Pattern by lazy {
        Pattern.compile("[0-9]+")
    }

    fun isValidMobile(mobile: String): Boolean {
        val length = mobile.length

        // The length test runs first, so "123456" (six characters) fails before the regex runs.
        if(length !in 7..12) {
            return false
        }

        return MOBILE_NO.toRegex().matches(input = mobile)
    }
}
