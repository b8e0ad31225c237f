/*
 * Checks the forgot-password logic classes and PreOtpViewModel without a network. The first two
 * tests build the logic over noNetwork, which throws on every repository call, so they pass only
 * if the checks are answered locally. The third gives the view model an inline executor and a
 * repository whose OTP answer is a var swapped between calls. It records every state the view
 * model emits and compares the sequence for a refused request and for a failed one.
 */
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
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpState
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel
import org.junit.Assert.assertEquals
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

    /**
     * One object implements both repositories. Any request throws AssertionError and fails the
     * test.
     */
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
        // Rejected with no dot after the @, and, on the next line, with no @ at all.
        assertFalse(logic.isValidEmail("member@example"))
        assertFalse(logic.isValidEmail("member.example.com"))
        assertFalse(logic.isAlphabeticInput("9876543210"))
        assertTrue(logic.isValidMobile("9876543210"))
        // Five digits is below the seven that MobileNoValidatorTest shows as the fewest taken.
        assertFalse(logic.isValidMobile("98765"))
    }

    @Test
    fun newPasswordNeedsFourCharactersTypedTheSameTwice() {
        val logic = ResetPasswordLogicImpl(noNetwork)
        // Three characters fail and four pass, so four is the least length. The match check below
        // is case sensitive.
        assertFalse(logic.isPasswordValid("abc"))
        assertTrue(logic.isPasswordValid("abcd"))
        assertTrue(logic.passwordsMatch("secret1", "secret1"))
        assertFalse(logic.passwordsMatch("secret1", "Secret1"))
    }

    /**
     * Asking for the OTP shows the spinner, then either the server's refusal (its message and short
     * code, for the screen to show) or the OTP-sent result; the spinner stops before either.
     */
    @Test
    fun requestingTheOtpReportsTheServersAnswer() {
        val direct = java.util.concurrent.Executor { it.run() }
        // A var, so the server object returns whatever answer is set when each request is made.
        var answer: Resource<SendOtpResponseWithData> = Resource(
            Status.UNSUCCESSFUL,
            errorModel = Resource.Error(message = "No profile with this mobile number", message_shortcode = "member_not_found")
        )
        val server = object : PreOtpRepository {
            // Getting the guest token does nothing here; only sendOtpRequest shapes the outcome.
            override fun getGuestToken(sendOtp: Boolean, input: String) = Unit
            override fun sendOtpRequest(input: String): Resource<SendOtpResponseWithData> = answer
        }
        val model = PreOtpViewModel(
            PreOtpLogicImpl(server, EmailValidator(), MobileNoValidator(), ForgotPasswordInputHelper()),
            AppExecutors(direct, direct, direct)
        )
        val seen = mutableListOf<PreOtpState>()
        // Observing forever records every emitted state in order, with no lifecycle owner.
        model.getState().observeForever { seen.add(it) }

        model.requestOtp("9876543210")
        assertEquals(
            listOf(
                PreOtpState.Loading(true),
                PreOtpState.Loading(false),
                PreOtpState.Unsuccessful("No profile with this mobile number", "member_not_found")
            ),
            seen
        )

        seen.clear()
        answer = Resource(Status.ERROR, message = "timeout")
        model.requestOtp("9876543210")
        assertEquals(PreOtpState.Error("timeout"), seen.last())
        // For the second request only the last two states are checked: the spinner stops, then the
        // error carries the resource's message.
        assertEquals(PreOtpState.Loading(false), seen[seen.size - 2])
    }
}
