/*
 * Checks a UPI order's status on the server after a VPA or intent payment and reports the outcome
 * to an optional UpiOrderStatusView. It also sends a transaction number for tracking. Each verify
 * call builds a fresh ZalvaraNetworkManager with its own listener and requests the order filtered
 * by three statuses; only the first returned order is read. The two verify methods differ only in
 * the Firebase event names they report. The presenter keeps no state beyond its constructor
 * arguments.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi

import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders.OrdersResponse
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking.TrackTransactionResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.FirebaseTracking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * view is nullable, so each success callback checks it before reporting.
 */
class UpiPaymentPresenter(private val mPreferenceUtil: PreferenceUtil, private val view: UpiOrderStatusView?) {
    /*
        This method checks the order status for upi vpa flow
     */
    fun verifyUpiVpaOrder(orderId: String) {
        val params = HashMap<String, String>()
        params["order_id"] = orderId
        // The request asks for orders in any of the three listed states; only "Activated" counts
        // as success below.
        params["status"] = "Activated,Cancelled,Order Cancelled"
        val zalvaraNetworkManager = ZalvaraNetworkManager(
            mPreferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<OrdersResponse> {
                override fun onApiFailed(throwable: Throwable) {
                }

                override fun onSuccessResponse(ordersResponse: OrdersResponse) {
                    // Results are applied only when the view exists, isActive() returns false and
                    // at least one order came back. Otherwise, including an empty list, the view
                    // is left unchanged.
                    if (view != null && !view.isActive() && ordersResponse.orders.isNotEmpty()) {
                        val basic = ordersResponse.orders[0].basic
                        // The comparison ignores case, so "activated" or "ACTIVATED" leads to
                        // success. "Cancelled", "Order Cancelled" or any other status leads to
                        // failure. Both branches hide progress before the final callback.
                        if (basic.status.equals(
                                "Activated",
                                ignoreCase = true
                            )
                        ) {
                            view.trackUpiEvent(FirebaseTracking.UPI.upi_vpa_success.name)
                            view.hideProgress()
                            view.onPaymentVerified(orderId)
                        } else {
                            view.trackUpiEvent(FirebaseTracking.UPI.upi_vpa_failure.name)
                            view.hideProgress()
                            view.showPaymentFailure()
                        }
                    }
                }

                override fun onFailureResponse(error: SOARecommendationModel.Error) {
                }
            })
        zalvaraNetworkManager.getOrdersDetails(params)
    }

    /*
        This method checks the order status for upi intent flow
     */
    fun verifyUpiIntentOrder(orderId: String) {
        // Kotlin's HashMap is an alias for java.util.HashMap on the JVM, so this map is the same
        // type as the one in verifyUpiVpaOrder.
        val params = java.util.HashMap<String, String>()
        params["order_id"] = orderId
        params["status"] = "Activated,Cancelled,Order Cancelled"
        val zalvaraNetworkManager = ZalvaraNetworkManager(
            mPreferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<OrdersResponse> {
                override fun onApiFailed(throwable: Throwable) {
                }

                override fun onSuccessResponse(ordersResponse: OrdersResponse) {
                    // Same gating and status rule as the VPA check; only the tracked events
                    // change, to upi_intent_success and upi_intent_failure.
                    if (view != null && !view.isActive() && ordersResponse.orders.isNotEmpty()) {
                        val basic = ordersResponse.orders[0].basic
                        if (basic.status.equals(
                                "Activated",
                                ignoreCase = true
                            )
                        ) {
                            view.trackUpiEvent(FirebaseTracking.UPI.upi_intent_success.name)
                            view.hideProgress()
                            view.onPaymentVerified(orderId)
                        } else {
                            view.trackUpiEvent(FirebaseTracking.UPI.upi_intent_failure.name)
                            view.hideProgress()
                            view.showPaymentFailure()
                        }
                    }
                }

                override fun onFailureResponse(error: SOARecommendationModel.Error) {
                }
            })
        zalvaraNetworkManager.getOrdersDetails(params)
    }

    /*
    This method tracks the transaction
    */
    fun trackUpiTransaction(orderId: String, upiPaymentId: String) {
        // Sends the order id, with the UPI payment id under txn_number.
        val params = HashMap<String, String>()
        params["order_id"] = orderId
        params["txn_number"] = upiPaymentId
        val placeOrderApi = PlaceOrderApi()
        // The first argument is the stored "abc" preference, and the elvis operator keeps it
        // non-null if getString returns null. enqueue runs the Retrofit call asynchronously and
        // reports to TrackTransactionCallback.
        placeOrderApi.trackTransactionApi(
            mPreferenceUtil.preference.getString("abc", "")
                ?: "",
            mPreferenceUtil.memberLogin,
            params
        ).enqueue(TrackTransactionCallback())
    }

    /**
     * A nested class, not inner, so it holds no reference to the presenter. Both callbacks ignore
     * the outcome.
     */
    class TrackTransactionCallback : Callback<TrackTransactionResponse> {
        override fun onFailure(call: Call<TrackTransactionResponse>, t: Throwable) {

        }

        override fun onResponse(
            call: Call<TrackTransactionResponse>,
            response: Response<TrackTransactionResponse>
        ) {

        }

    }


}
