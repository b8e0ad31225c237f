/*
 * Sends and verifies OTPs over the network for an OtpView, reporting each outcome back to that
 * view. Each call builds a request, creates a fresh ZalvaraNetworkManager with an anonymous
 * listener, and reacts in its callbacks. Send requests carry the mobile number and country given
 * at construction, while verify requests carry only the member login and the code. After three
 * send attempts reported by the server, or on any send failure, an OtpVisibilityEvent(false) is
 * posted on the default EventBus.
 */
package com.zalvara.android.ui.payment.pp2_modes.k0;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.OtpReqData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import com.zalvara.android.data.preference.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class OtpPresenterImpl implements OtpPresenter {
    private final OtpView view;
    private final PreferenceUtil preferenceUtil;
    String mobile;
    String country;


    public OtpPresenterImpl(PreferenceUtil preferenceUtil,OtpView payNowView,String country,String mobile){
        this.preferenceUtil = preferenceUtil;
        this.view = payNowView;
        this.country = country;
        this.mobile = mobile;
    }

    private SendOtpReqData buildSendOtpRequest(){
        SendOtpReqData sendOtpRequest = new SendOtpReqData();
        OtpReqData otpReqData = new OtpReqData();
        // The member login is read from preferences on each build, so a value changed after
        // construction is still picked up.
        otpReqData.setMemberlogin(preferenceUtil.getPreference("memberlogin"));
        otpReqData.setType("offline_payment");
        otpReqData.setMobile(mobile);
        otpReqData.setCountry(country);
        otpReqData.setCountryCode("+91");
        sendOtpRequest.setData(otpReqData);
        return sendOtpRequest;
    }

    /**
     * Unlike the send request, this carries no mobile or country, only the member login, the type
     * and the entered code.
     */
    private SendOtpReqData buildVerifyOtpRequest(String otp){
        SendOtpReqData verifyOtpRequest = new SendOtpReqData();
        OtpReqData otpReqData = new OtpReqData();
        otpReqData.setMemberlogin(preferenceUtil.getPreference("memberlogin"));
        otpReqData.setType("offline_payment");
        otpReqData.setOtp(otp);
        verifyOtpRequest.setData(otpReqData);
        return verifyOtpRequest;
    }

    @Override
    public void verifyOtp(String otp) {

        new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<Object>() {

            @Override
            public void onSuccessResponse(Object cartData) {
                // Every verify outcome re-enables submit, which pairs with the disableSubmit the
                // controller calls before verifying.
                view.enableSubmit();
                view.onOtpVerified();
            }

            @Override
            public void onApiFailed(Throwable error) {
                view.enableSubmit();
                // A transport error and a server rejection are handled the same way, with the
                // invalid-OTP message in both cases.
                view.showOtpError();
                view.onOtpStateChanged();
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                view.enableSubmit();
                view.showOtpError();
                view.onOtpStateChanged();
            }
        }).getVerifyOtpData(buildVerifyOtpRequest(otp));
    }

    @Override
    public void requestOtp(boolean isResend) {
        new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<SendOtpData>() {

            @Override
            public void onSuccessResponse(SendOtpData cartData) {
                // The server's attempt count decides whether another resend is offered: attempt 2
                // starts the timer, while attempt 3 posts the hide event and starts no timer, so
                // resend stays locked.
                if(cartData.getData().getAttempt() < 3)
                    view.startResendTimer();
                else
                    EventBus.getDefault().post(new OtpVisibilityEvent(false));
                // On a resend, submit is disabled until the user types four or more characters
                // again. On the first request, the form is revealed instead.
                if(isResend)
                    view.disableSubmit();
                else
                    view.showForm();
            }

            @Override
            public void onApiFailed(Throwable error) {
                // A failed first request still reveals the form, so the progress bar does not stay
                // up, before the hide event is posted.
                if(isResend)
                    view.disableSubmit() ;
                else
                    view.showForm();
                EventBus.getDefault().post(new OtpVisibilityEvent(false));
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                if(isResend)
                    view.disableSubmit() ;
                else
                    view.showForm();
                EventBus.getDefault().post(new OtpVisibilityEvent(false));
            }
        }).getSendOtpData(buildSendOtpRequest());
    }
}
