package com.zalvara.android.ui.number_verification;

import androidx.lifecycle.LiveData;

import com.zalvara.android.data.number_verification.RequestDataModel;
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel;
import com.zalvara.android.data.number_verification.data_models.CountryAndCodeSeparated;

import java.util.Map;

/**
 * What the phone verification screens ask: the member's stored number and whether it is verified,
 * saving a new number, sending and checking the OTP, and, in the registration flow, the next step
 * of the sign-up. Every answer arrives as a new state.
 */
public interface NumberVerificationViewModelContract {

    LiveData<NumberVerificationState> getState();

    /**
     * Starts the screen in the state of the case it was opened for (regType 1001 to 1006).
     */
    void init(int regType);

    String getMobileNumber();

    void setMobileNumber(String mobileNumber);

    String getMobileCountry();

    void setMobileCountry(String mobileCountry);

    String getCountryCode();

    void setCountryCode(String countryCode);

    boolean getMobileVerified();

    void setMobileVerified(String verified);

    void setLoggerMobile(String loggerMobile);

    void setShowDoThisLater(boolean show);

    void setSkipEnabled(boolean enabled);

    boolean isValidMobileNumber(String mobileCountry, String mobileNumber);

    CountryAndCodeSeparated separateCountryAndCode(String countryWithCode);

    void updateMobileNumber(RequestDataModel request);

    void sendOtp(RequestDataModel request);

    void resendOtp();

    void verifyOtp(VerifyOtpRequestDataModel request);

    String getEnc();

    String getRegLogger();

    void callRog(Map<String, String> params);

    void setAbcToken(String abcToken);

    void loginWithAbcToken();
}
