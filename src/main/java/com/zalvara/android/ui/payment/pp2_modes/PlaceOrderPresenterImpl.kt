/*
 * Offers two card-payment paths and reports each outcome to a PaymentResultView. openPaymentSheet
 * sends a form-encoded place-order request through ZalvaraNetworkManager and routes the reply to
 * handlePlaceOrderResponse or onPlaceOrderFailed. startSubscription first trades the raw card
 * details for a checkout token on a background executor. It then switches to the main thread,
 * where openPlaceOrderWebView builds a POST body and hands it to the view through restoreState.
 * Every outcome is logged as a FirebaseTracking event through onError, which records success
 * events as well as failures.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.os.Bundle
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.payment.pp2_modes.token.CheckoutTokenClient
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import retrofit2.Call

class PlaceOrderPresenterImpl(mPreferenceUtil: PreferenceUtil,
                              iView: PaymentResultView,
                              checkoutTokenApi: CheckoutTokenClient) : PaymentOptionListener {
    private val preferenceUtil = mPreferenceUtil
    private val paymentView: PaymentResultView = iView
    private var placeorderCall: Call<PaymentResponse>? = null
    private val checkoutTokenApi: CheckoutTokenClient = checkoutTokenApi
    /**
     * Provides the background executor that startSubscription fetches the token on and the
     * main-thread executor it posts results back to.
     */
    val appExecutors: com.melvozo.helpers.executors.AppExecutors = com.melvozo.helpers.executors.AppExecutors()


    override fun openPaymentSheet(mopId: String, mode: String, cardDetailsModel: CardDetailsModel, profileBooster: Boolean, zalvaraCare: Boolean, showTrueCallerPopUp: Boolean, selectedMode: String) {
        paymentView.onBackPressed()
        // The cart id comes from preferences, so the cart must already be stored before this
        // request is sent.
        val cartId = preferenceUtil.getPreference("cartId")
        val params = HashMap<String, String>()
        params[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
        params[PlaceOrderApi.CART_ID] = cartId
        params[PlaceOrderApi.MOP_ID] = mopId
        params[PlaceOrderApi.MODE] = mode
        params[PlaceOrderApi.OS] = AppConstants.OS
        params[PlaceOrderApi.PLATFORM] = "android"
        params[PlaceOrderApi.APPVER] = "9.1.2"
        // String concatenation turns the flag into "true" or "false" for the form body.
        params[PlaceOrderApi.PROFILE_BOOSTER] = "" + profileBooster
        params[PlaceOrderApi.ZALVARA_CARE] = "" + zalvaraCare
        params[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"
        params[PlaceOrderApi.VENDOR_SDK_VERSION] = "2.0.0-7"
        ZalvaraNetworkManager(preferenceUtil, object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {
            override fun onSuccessResponse(paymentResponse: PaymentResponse) {
                // Progress is hidden here only on success; both failure callbacks hide it through
                // onPlaceOrderFailed.
                paymentView.hideProgress()

                handlePlaceOrderResponse(paymentResponse,cardDetailsModel,showTrueCallerPopUp,selectedMode)
            }

            override fun onApiFailed(throwable: Throwable) {
                // The throwable is dropped and errorMsg keeps its empty default, so the view shows
                // the generic error text.
                onPlaceOrderFailed(mode = selectedMode)

            }

            override fun onFailureResponse(t: SOARecommendationModel.Error) {
                onPlaceOrderFailed(t.message,selectedMode)
            }
        }).getPlaceorderDetails(params)


    }

    override fun startSubscription(cardNumber: String, cardName: String, expMonth: String, expYear: String, cvv: String, profileBooster: Boolean, zalvaraCare: Boolean, selectedCheckoutMode: String,consentGiven:Boolean,autoSubscriptionType: AutoSubscriptionType) {
        paymentView.onBackPressed()
        val params = HashMap<String, String>()
        // These are the raw card fields sent to the token client, which returns a token in their
        // place.
        params["type"] = "card"
        params["number"] = cardNumber
        params["expiry_month"] = expMonth
        params["expiry_year"] = expYear
        params["name"] = cardName
        params["cvv"] = cvv

        // The token fetch runs synchronously on the network executor, so this method returns
        // before any result arrives.
        appExecutors.networkIO().execute {
            val resource = checkoutTokenApi.fetchCheckoutToken(params,"YOUR_CHECKOUT_PUBLIC_KEY")
            // A null resource gives a null status, which falls to the else branch and is handled
            // like ERROR.
            when(resource?.status) {
                Status.ERROR -> {
                    // The token fetch runs on the network executor, and view calls are posted to the main thread
                    // before they touch paymentView.
                    appExecutors.mainThread().execute {
                        onError(if (selectedCheckoutMode == "Debit Card") {
                            FirebaseTracking.DC_PAYMENT.dc_checkout_token_error
                        } else {
                            FirebaseTracking.CC_PAYMENT.cc_checkout_token_error
                        }.name)
                        paymentView.showError(AppConstants.SOMETHING_WENT_ERNG)
                    }
                }
                Status.SUCCESS -> {
                    appExecutors.mainThread().execute {
                        // The success event goes through onError as well, because onError only
                        // records the event name it is given.
                        onError(if (selectedCheckoutMode == "Debit Card") {
                            FirebaseTracking.DC_PAYMENT.dc_checkout_token_success
                        } else {
                            FirebaseTracking.CC_PAYMENT.cc_checkout_token_success
                        }.name)
                        // If the data or its token is null, nothing further happens: no web view
                        // is opened and no error is shown.
                        resource.data?.let {
                            it.token?.let { token ->
                                val issuerCountry = it.issuer_country ?: ""
                                val bin = it.bin ?: ""
                                openPlaceOrderWebView(profileBooster,zalvaraCare,token,selectedCheckoutMode,bin,issuerCountry,consentGiven,autoSubscriptionType)
                            }
                        }
                    }
                }
                else -> {
                    appExecutors.mainThread().execute {
                        onError(if (selectedCheckoutMode == "Debit Card") {
                            FirebaseTracking.DC_PAYMENT.dc_checkout_token_error
                        } else {
                            FirebaseTracking.CC_PAYMENT.cc_checkout_token_error
                        }.name)
                        paymentView.showError(AppConstants.SOMETHING_WENT_ERNG)
                    }
                }
            }
        }


    }

    // Builds the place-order form data and hands it to the view to load in a web view
    private fun openPlaceOrderWebView(profileBooster: Boolean, zalvaraCare: Boolean, token: String, mode: String, cardBin: String, issuerCountry: String, consentGiven: Boolean, autoSubscriptionType: AutoSubscriptionType) {
        // Progress is hidden before the form is built, because this runs once the token has
        // arrived on the main thread.
        paymentView.hideProgress()
        // The web view form uses the stored access token, while the API path in openPaymentSheet
        // leaves authentication to ZalvaraNetworkManager.
        val cartId = preferenceUtil.getPreference("cartId")
        val accessToken = preferenceUtil.getPreference("abc")
        val cancelUrl = "http://native_app_fake_url/cancel"
        val version = "9.1.2"
        val consent = if(consentGiven) "Y" else "N"
        val mopId: String
        val modeValue: String
        // Only the exact string "Debit Card" picks the debit ids; any other mode, including
        // "Credit Card", uses the credit ids.
        if (mode == "Debit Card") {
            mopId = AppConstants.DEBIT_CARD_MOP_ID
            modeValue = AppConstants.DEBIT_CARD_ONLINE
        } else {
            mopId = AppConstants.CREDIT_CARD_MOP_ID
            modeValue = AppConstants.CREDIT_CARD_ONLINE
        }
        val url = "https://pay.checkout.example/placeorder"
        // The consent fields are appended only when autoSubscriptionType is not NONE. For a
        // non-NONE type with consentGiven true, the body ends with consent_type set to the enum's
        // name and consent_given=Y. With NONE, the body ends at card_bin.
        val postData = "?Content-Type=application/x-www-form-urlencoded" +
                "&cart_id=$cartId&mopid=$mopId&mode=$modeValue" +
                "&access_token=$accessToken&os=${AppConstants.OS}" +
                "&platform=android&error_url=$cancelUrl&appver=$version" +
                "&profile_booster=$profileBooster" +
                "&zalvara_care=$zalvaraCare&checkout_payment=true&token=$token&issuer_country=$issuerCountry&card_bin=$cardBin${
                    if(autoSubscriptionType != AutoSubscriptionType.NONE) 
                        "&consent_type=$autoSubscriptionType&consent_given=$consent"
                    else ""
                }"
        // The view reads the target address and form body from this bundle under the "url" and
        // "postData" keys.
        val webViewData = Bundle()
        webViewData.putString("url", url)
        webViewData.putString("postData", postData)
        paymentView.restoreState(webViewData)
    }

    /**
     * Any blank message is replaced by the generic text. For example, a message of "   " or the
     * empty default both show SOMETHING_WENT_ERNG.
     */
    private fun onPlaceOrderFailed(errorMsg: String = "", mode: String) {
        // This check tests for "Credit Card", while startSubscription tests for "Debit Card". Here
        // any mode other than "Credit Card" is logged as a debit failure.
        onError(if (mode == "Credit Card") {
            FirebaseTracking.CC_PAYMENT.cc_dortarix_place_order_failure
        } else {
            FirebaseTracking.DC_PAYMENT.dc_dortarix_place_order_failure
        }.name)
        paymentView.hideProgress()
        var msg = errorMsg
        if (msg.isBlank()) {
            msg = AppConstants.SOMETHING_WENT_ERNG
        }
        paymentView.showError(msg)
    }

    /**
     * Cancels the call held in placeorderCall if one is set and not already cancelled; it does not
     * resend anything.
     */
    override fun onRetry() {
        placeorderCall?.let {
            if (!it.isCanceled)
                it.cancel();
        }
    }

    /**
     * Every tracking event in this class, whether success or failure, passes through here to
     * FirebaseTracking.trackEvent.
     */
    override fun onError(event: String) {
        FirebaseTracking.trackEvent(event)
    }


    private fun handlePlaceOrderResponse(response: PaymentResponse, cardDetailsModel: CardDetailsModel, showTrueCallerPopUp: Boolean, selectedMode: String) {
                // A success needs both statusCode 200 and a non-empty orderId. For example, 200
                // with an empty orderId fails, and a code such as 500 fails without the id being
                // read.
                if (response.data.statusCode == 200) {
                    if (response.data.orderId.length == 0) {
                        onPlaceOrderFailed(mode = selectedMode)
                    } else {
                        onError(if (selectedMode == "Credit Card") {
                            FirebaseTracking.CC_PAYMENT.cc_dortarix_place_order_success
                        } else {
                            FirebaseTracking.DC_PAYMENT.dc_dortarix_place_order_success
                        }.name)
                        // The order id is shown as a message before the full response and card
                        // details are passed on to the view.
                        paymentView.showMessage(response.data.orderId)
                        paymentView.onPaymentResponse(response, cardDetailsModel, showTrueCallerPopUp)
                    }
                } else {
                    onPlaceOrderFailed(mode = selectedMode)
                }
    }
}
