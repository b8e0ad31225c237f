/*
 * Contract the OTP form uses to request or verify a code.
 */
package com.zalvara.android.ui.payment.pp2_modes.k0;

public interface OtpPresenter {

    void verifyOtp(String otp);

    void requestOtp(boolean isResend);

}
