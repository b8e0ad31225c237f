package com.zalvara.android.ui.forgot_password

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgotPasswordInputTest {

    /**
     * Login and password reset take an email ID or a mobile number in one field: any letter makes
     * it an email, digits and signs alone a mobile number.
     */
    @Test
    fun aLetterMakesTheInputAnEmail() {
        val helper = ForgotPasswordInputHelper()
        assertTrue(helper.isAlphabetic("user@example.com"))
        assertTrue(helper.isAlphabetic("9876a54321"))
        assertFalse(helper.isAlphabetic("9876543210"))
        assertFalse(helper.isAlphabetic("+91-98765 43210"))
        assertFalse(helper.isAlphabetic(""))
    }
}
