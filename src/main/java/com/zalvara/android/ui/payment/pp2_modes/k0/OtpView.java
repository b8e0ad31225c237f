package com.zalvara.android.ui.payment.pp2_modes.k0;

/**
 * The OTP form of an offline payment mode, as the OTP presenter drives it: the form, its submit
 * button, the resend timer and the outcome of a verification.
 */
public interface OtpView {

    void onOtpStateChanged();

    void enableSubmit();

    void showForm();

    void startResendTimer();

    void disableSubmit();

    void showOtpError();

    void onOtpVerified();
}
