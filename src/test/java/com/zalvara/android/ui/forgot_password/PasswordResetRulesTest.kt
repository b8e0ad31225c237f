package com.zalvara.android.ui.forgot_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.MobileNoValidator
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogicImpl
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepository
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepo
import com.zalvara.android.ui.setting.email.EmailValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checks of the password reset steps, made on the device before any request: the account is
 * asked for by email ID or mobile number, and the new password is typed twice.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetRulesTest {

    private val noNetwork = object : PreOtpRepository, ResetPasswordRepo {
        override fun getGuestToken(sendOtp: Boolean, input: String) = throw AssertionError("no request expected")
        override fun sendOtpRequest(input: String): Resource<SendOtpResponseWithData> = throw AssertionError("no request expected")
        override fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> = throw AssertionError("no request expected")
    }

    @Test
    fun firstStepTellsAndChecksAnEmailOrAMobileNumber() {
        val logic = PreOtpLogicImpl(noNetwork, EmailValidator(), MobileNoValidator(), ForgotPasswordInputHelper())
        assertTrue(logic.isAlphabeticInput("member@example.com"))
        assertTrue(logic.isValidEmail("member@example.com"))
        assertFalse(logic.isValidEmail("member@example"))
        assertFalse(logic.isValidEmail("member.example.com"))
        assertFalse(logic.isAlphabeticInput("9876543210"))
        assertTrue(logic.isValidMobile("9876543210"))
        assertFalse(logic.isValidMobile("98765"))
    }

    @Test
    fun newPasswordNeedsFourCharactersTypedTheSameTwice() {
        val logic = ResetPasswordLogicImpl(noNetwork)
        assertFalse(logic.isPasswordValid("abc"))
        assertTrue(logic.isPasswordValid("abcd"))
        assertTrue(logic.passwordsMatch("secret1", "secret1"))
        assertFalse(logic.passwordsMatch("secret1", "Secret1"))
    }
}
