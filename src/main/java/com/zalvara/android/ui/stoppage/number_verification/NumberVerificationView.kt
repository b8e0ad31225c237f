package com.zalvara.android.ui.stoppage.number_verification

import android.widget.EditText

/**
 * The phone verification stop page: entering the number, sending the OTP, the four OTP boxes with
 * their countdowns and resend, and the outcome of each step.
 */
interface NumberVerificationView {
    fun setUp()
    fun bindViews(isFirstTime: Boolean)
    fun setLoading(loading: Boolean)

    fun onChangeNumberClicked()
    fun onSubmitNumber()
    fun onSendOtpSuccess()
    fun onSendOtpError(errorMessage: String)
    fun showOtpScreen()
    fun showOtpSent()

    fun setUpOtpFields()
    fun setUpOtpFieldListeners()
    fun addFocusListener(editText: EditText)
    fun setKeyListeners()
    fun setLongClickListeners()
    fun fillOtpFields(verificationCode: String)
    fun clearOtpFields()
    fun disableOtpFields()
    fun updateClearIcons()
    fun hideOtpViews()

    fun startOtpCountdown()
    fun startResendCountdown()
    fun updateCountdownText(millisUntilFinished: Long)
    fun setResendVisible(isVisible: Boolean)
    fun setResendFooter()
    fun showResendText(str: String, color: Int)
    fun showResendError(errorMessage: String)

    fun onVerifyOtpSuccess()
    fun onVerifyOtpError(errorMessage: String)
    fun showOtpError(errorMessage: String)
}
