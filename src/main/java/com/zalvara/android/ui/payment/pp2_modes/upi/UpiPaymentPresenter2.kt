/*
 * Sends a place-order request for a UPI payment and routes the reply to a UpiView. Each of the two
 * UpiPaymentListener entry points builds a form-encoded map from the saved cart id, its arguments
 * and fixed client values. It then sends the map through
 * ZalvaraNetworkManager.getPlaceorderDetails. A successful reply hides loading and goes to a check
 * that needs status 200 and an order id before handing it to the view. Anything else ends in
 * handleErrorResponse or showError, and the injected ExperimentBucket picks the flow value sent.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi

import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.constants.AppConstants

class UpiPaymentPresenter2(
    private val preferenceUtil: PreferenceUtil,
    private val view: UpiView,
    private val dortarixUpiExperiment: ExperimentBucket
) : UpiPaymentListener {

    /**
     * Checks replies to startUpiVpaPayment. A reply is usable only when statusCode is exactly 200
     * and both orderId and formData are non-empty; status 200 with empty formData goes to
     * handleErrorResponse instead of the view.
     */
    private fun handleIntentResponse(response: PaymentResponse) {
        val statusCode = response.data.statusCode
        if (statusCode == null || statusCode != 200) {
            showError()
            return
        }
        val orderId = response.data.orderId
        if (!orderId.isNullOrEmpty() && !response.data.formData.isNullOrEmpty()) {
            response.data.apply {
                view.openPaymentModes(response)
            }
            return
        }
        handleErrorResponse(response)
    }

    /**
     * Checks replies to startUpiIntentPayment. Unlike handleIntentResponse, formData is not
     * checked: status 200 and a non-empty orderId are enough, and the entered VPA is passed along.
     */
    private fun handleOrderResponse(response: PaymentResponse, vpaAddress: String) {
        val statusCode = response.data.statusCode
        if (statusCode == null || statusCode != 200) {
            showError()
            return
        }
        val orderId = response.data.orderId
        if (!orderId.isNullOrEmpty()) {
            view.launchCompletePayment(response, vpaAddress)
        } else {
            handleErrorResponse(response)
        }
    }

    /**
     * Any server message containing the lowercase text "address" is treated as a VPA problem; the
     * match is case-sensitive, so "Address" goes to the toast branch. With no error object the
     * generic message is shown.
     */
    private fun handleErrorResponse(response: PaymentResponse) {
        val error = response.data.error
        if (error != null) {
            if (error.errorMsg.contains("address")) {
                // Loading is not hidden here because both success callbacks call hideLoading
                // before reaching this method.
                view.showVpaError()
            } else {
                view.hideLoading()
                view.showToast(error.errorMsg)
            }
            return
        }
        showError()
    }

    /**
     * A null, empty or blank message, including the default, is replaced by
     * AppConstants.SOMETHING_WENT_ERNG, so a failure without server text still shows a toast.
     */
    private fun showError(error: String? = "") {
        view.hideLoading()
        val errorMessage = if (error.isNullOrBlank()) AppConstants.SOMETHING_WENT_ERNG else error
        view.showToast(errorMessage)
    }

    /**
     * Sends no VPA and does not call showLoading; the view only gets openPaymentModes when form
     * data comes back.
     */
    override fun startUpiVpaPayment(mopId: String, mode: String, profileBooster: Boolean, zalvaraCare: Boolean) {
        val cartId = preferenceUtil.getPreference("cartId")
        val params = HashMap<String, String>()
        params[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
        params[PlaceOrderApi.CART_ID] = cartId
        params[PlaceOrderApi.MOP_ID] = mopId
        params[PlaceOrderApi.MODE] = mode
        params[PlaceOrderApi.OS] = AppConstants.OS
        params[PlaceOrderApi.PLATFORM] = "android"
        params[PlaceOrderApi.APPVER] = "9.1.2"
        params[PlaceOrderApi.PROFILE_BOOSTER] = "$profileBooster"
        params[PlaceOrderApi.ZALVARA_CARE] = "$zalvaraCare"
        params[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"
        // Bucket B sends the flow "upi_pay" with a vendor SDK version; every other bucket sends
        // AppConstants.UPI_INTENT and no SDK version.
        if (dortarixUpiExperiment == ExperimentBucket.B) {
            params[PlaceOrderApi.FLOW] = "upi_pay"
            params[PlaceOrderApi.VENDOR_SDK_VERSION] = "2.0.0-7"
        } else
            params[PlaceOrderApi.FLOW] = AppConstants.UPI_INTENT
        ZalvaraNetworkManager(
            preferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {
                override fun onSuccessResponse(response: PaymentResponse) {
                    view.hideLoading()
                    handleIntentResponse(response)
                }

                override fun onFailureResponse(failureResponse: SOARecommendationModel.Error?) {
                    // A null failure object yields a null message, which showError replaces with
                    // the generic text.
                    showError(failureResponse?.getMessage())
                }

                override fun onApiFailed(t: Throwable) {
                    showError()
                }

            }
        )
            .getPlaceorderDetails(params)
    }

    /**
     * Shows loading first, then sends the same fixed fields as startUpiVpaPayment plus the entered
     * VPA, which handleOrderResponse later passes on to the view.
     */
    override fun startUpiIntentPayment(
        vpaAddress: String,
        mopId: String,
        mode: String,
        profileBooster: Boolean,
        zalvaraCare: Boolean
    ) {
        view.showLoading()
        val cartId = preferenceUtil.getPreference("cartId")
        val params = HashMap<String, String>()
        params[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
        params[PlaceOrderApi.CART_ID] = cartId
        params[PlaceOrderApi.MOP_ID] = mopId
        params[PlaceOrderApi.MODE] = mode
        params[PlaceOrderApi.OS] = AppConstants.OS
        params[PlaceOrderApi.PLATFORM] = "android"
        params[PlaceOrderApi.APPVER] = "9.1.2"
        params[PlaceOrderApi.PROFILE_BOOSTER] = "$profileBooster"
        params[PlaceOrderApi.ZALVARA_CARE] = "$zalvaraCare"
        params[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"
        params[PlaceOrderApi.VPA] = vpaAddress
        // Only bucket B sets a flow here ("upi_collect") and an SDK version; for other buckets the
        // map has no FLOW entry.
        if (dortarixUpiExperiment == ExperimentBucket.B) {
            params[PlaceOrderApi.FLOW] = "upi_collect"
            params[PlaceOrderApi.VENDOR_SDK_VERSION] = "2.0.0-7"
        }
        ZalvaraNetworkManager(
            preferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {
                override fun onSuccessResponse(response: PaymentResponse) {
                    view.hideLoading()
                    handleOrderResponse(response, vpaAddress)
                }

                override fun onFailureResponse(failureResponse: SOARecommendationModel.Error?) {
                    showError(failureResponse?.getMessage())
                }

                override fun onApiFailed(t: Throwable) {
                    showError()
                }

            }
        )
            .getPlaceorderDetails(params)
    }
}
