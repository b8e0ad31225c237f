/*
 * Gives callers a single entry point for network calls. Each method creates a new API handler,
 * passes it the shared PreferenceUtil and, in most cases, the listener given at construction, and
 * delegates one request to it. Methods that return Call hand the handler's call back to the
 * caller, while void methods leave the result to the listener. The Zend-backed methods take their
 * own ZendRetrofitResponseListener per call instead of the stored one. No request state is kept
 * between calls.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.applisting.AppListingRequestModel;
import com.zalvara.android.data.network.models.privacyPhoneSetting.PhoneSettingBaseRequestModel;
import com.zalvara.android.data.network.models.sms.SendSmsRequestModel;
import com.zalvara.android.data.network.soa_api.appListing.AppListingApiHandler;
import com.zalvara.android.data.network.soa_api.batch.BatchApiHandler;
import com.zalvara.android.data.network.soa_api.orders.OrdersApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.PremiumBannerApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.getcart.GetCartApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.netbanks.GetNetBanksHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.pickupcities.GetPickupCitiesHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.sendotp.SendOtpHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicenter.GetZalvaraCenterHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.thankyou.ThankYouApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.verifyotp.VerifyOtpHandler;
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApiHandler;
import com.zalvara.android.data.network.soa_api.preference.PreferencesApiHandler;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyPhotoPrivacy;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.Privacy;
import com.zalvara.android.data.network.soa_api.prompt.PromptApiHandler;
import com.zalvara.android.data.network.soa_api.request.RequestApiHandler;
import com.zalvara.android.data.network.soa_api.sms.SendSmsApiHandler;
import com.zalvara.android.data.network.zend_api.enquiry_new.EnquiryNewApiHandler;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.GetVipConsultantDetailApiHandler;
import com.zalvara.android.data.payment.TrackPaymentReqBody;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ZalvaraNetworkManager {

    /**
     * Raw-typed shared listener; every non-Zend handler receives this same instance, so one
     * listener gets the results of all those calls.
     */
    RetrofitResponseListener listener;
    PreferenceUtil preferenceUtil;

    /**
     * Both dependencies are stored as given, with no null checks here.
     */
    public ZalvaraNetworkManager(PreferenceUtil preferenceUtil, RetrofitResponseListener listener) {
        this.listener = listener;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Callback for the handler APIs: a parsed success model, a thrown failure, or an error model
     * taken from the server response.
     */
    public interface RetrofitResponseListener<T> {
        void onSuccessResponse(T model);

        void onApiFailed(Throwable e);

        void onFailureResponse(SOARecommendationModel.Error errorModel);
    }

    /**
     * Like RetrofitResponseListener, but an unsuccessful response carries no error details;
     * ZendNetworkResponse drives it.
     */
    public interface ZendRetrofitResponseListener<T> {
        void onSuccessResponse(T model);

        void onApiFailed(Throwable e);

        void onFailureResponse();
    }

    /**
     * Returns the Call produced by the place-order handler, built from the given params.
     */
    public Call getPlaceorderDetails(HashMap<String, String> params) {
       return new PlaceOrderApiHandler(preferenceUtil, listener)
                .loadPlaceorderApi(params);
    }

    /**
     * Returns the Call from the app-listing handler for the given request model.
     */
    public Call sendAppLisingDetails(AppListingRequestModel requestModel) {
        return new AppListingApiHandler(preferenceUtil, listener)
                .sendAppListingDetails(requestModel);
    }

    /**
     * The batch result reaches only the stored listener, since nothing is returned.
     */
    public void loadPhoneSettingBatchData(PhoneSettingBaseRequestModel requestModel){
        new BatchApiHandler(preferenceUtil, listener).loadPhoneSettingBatchData(requestModel);
    }


    public void saveRequest(SaveRequestRawReqestModel requestModel) {
        new RequestApiHandler(preferenceUtil, listener)
                .saveRequest(requestModel);
    }

    /**
     * Headers come first here but are passed second to the handler.
     */
    public void updateRequest(HashMap<String, String> headers, UpdateRequestRawReqestModel requestModel) {
        new RequestApiHandler(preferenceUtil, listener)
                .updateRequest(requestModel, headers);
    }

    /**
     * Takes the same arguments as updateRequest, routed to the handler's updateRequest2 method.
     */
    public void updateRequest2(HashMap<String, String> headers, UpdateRequestRawReqestModel requestModel) {
        new RequestApiHandler(preferenceUtil, listener)
                .updateRequest2(requestModel, headers);
    }


    public void saveRequestConnect(SaveRequestRawReqestModel model) {
        new RequestApiHandler(preferenceUtil, listener)
                .saveRequestConnect(model);
    }

    /**
     * Uses the listener passed in rather than the stored one, so results of this call do not reach
     * the stored listener.
     */
    public void getVipConsultantDetails(Map<String, String> map, ZendRetrofitResponseListener zendRetrofitResponseListener) {
        new GetVipConsultantDetailApiHandler(preferenceUtil, zendRetrofitResponseListener).getVipConsultantDetail(map);
    }

    /**
     * Both privacy updates go through a new PreferencesApiHandler with the stored listener.
     */
    public void updatePhonePrivacy(BodyPhotoPrivacy bodyPhotoPrivacy) {
        new PreferencesApiHandler(preferenceUtil, listener).updatePhonePrivacy(bodyPhotoPrivacy);
    }

    public void updateDOBFormat(Privacy privacySetting) {
        new PreferencesApiHandler(preferenceUtil, listener).updateDOBFormat(privacySetting);
    }

    /**
     * As with getVipConsultantDetails, the per-call Zend listener receives the outcome.
     */
    public void pushVIPNewEnquiry(Map<String, String> map, ZendRetrofitResponseListener zendRetrofitResponseListener) {
        new EnquiryNewApiHandler(preferenceUtil, zendRetrofitResponseListener).pushVIPNewEnquiry(map);
    }


    /**
     * The result of sending the SMS reaches only the stored listener.
     */
    public void sendSms(SendSmsRequestModel sendSmsRequestModel) {
        new SendSmsApiHandler(preferenceUtil, listener).sendSms(sendSmsRequestModel);
    }

    public Call getPromptData() {
        return new PromptApiHandler(preferenceUtil, listener).getPromptData();
    }

    /**
     * Send and verify OTP take the same SendOtpReqData type, each through its own handler.
     */
    public Call getSendOtpData(SendOtpReqData sendOtpReqData) {
        return new SendOtpHandler(preferenceUtil, listener).loadsendOtpApi(sendOtpReqData);
    }

    public Call getVerifyOtpData(SendOtpReqData sendOtpReqData) {
        return new VerifyOtpHandler(preferenceUtil, listener).loadverifyOtpApi(sendOtpReqData);
    }

    /**
     * The header-only getters below all follow one pattern: a new handler per call, headers passed
     * through, and its Call returned.
     */
    public Call getPaymentCartDetails(HashMap<String, String> headers) {
        return new GetCartApiHandler(preferenceUtil, listener).loadGetCartApi(headers);
    }

    public Call getThankYouPgDetails(HashMap<String, String> headers) {
        return new ThankYouApiHandler(preferenceUtil, listener).loadThankYouPgApi(headers);
    }

    public Call getBanksDetails(HashMap<String, String> headers) {
        return new GetNetBanksHandler(preferenceUtil, listener).loadBanksDataApi(headers);
    }

    public Call getZalvaraCenterDetails(HashMap<String, String> headers) {
        return new GetZalvaraCenterHandler(preferenceUtil, listener).loadZalvaraCenterApi(headers);
    }

     public Call getShPickupCitiesDetails(HashMap<String, String> headers) {
        return new GetPickupCitiesHandler(preferenceUtil, listener).loadPickupCityApi(headers);
    }

    public Call getOrdersDetails(HashMap<String, String> headers) {
        return new OrdersApiHandler(preferenceUtil, listener).loadOrdersApi(headers);
    }

    public Call getBannerListingProfiles(HashMap<String, String> headers) {
        return new PremiumBannerApiHandler(preferenceUtil, listener).loadPremiumBannerApi(headers);
    }

    /**
     * Uses RequestApiHandler, the same handler as the request methods above, with the stored
     * listener.
     */
    public void paymentOrders(TrackPaymentReqBody trackPaymentReqBody) {
        new RequestApiHandler(preferenceUtil, listener).paymentOrders(trackPaymentReqBody);

    }

}
