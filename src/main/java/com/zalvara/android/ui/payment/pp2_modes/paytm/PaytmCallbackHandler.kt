/*
 * Bridges the Paytm payment SDK to the app's PaytmCallback. Constructing it starts a production
 * transaction at once. Each SDK callback logs a Firebase tracking event before forwarding to the
 * callback. Success data goes to onPaytmResponse, setup failures go to onPaymentFailed, and every
 * cancel or error path goes to onPaymentError with a message that may be null.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.content.Context
import android.os.Bundle
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.tracking.FirebaseTracking.PAYTM
import com.sikhshaadi.android.R

class PaytmCallbackHandler(private val context:Context, params:Map<String,String>, private val callback: PaytmCallback): com.paytm.pgsdk.PaytmPaymentTransactionCallback {

    init {
        try {
            val pgService = com.paytm.pgsdk.PaytmPGService.getProductionService()
            // The cast sits inside the try, so params that are not a HashMap end in
            // onPaymentFailed rather than escaping the constructor.
            val pg = com.paytm.pgsdk.PaytmOrder(params as HashMap<String,String>)
            pgService.initialize(pg, null)
            pgService.startPaymentTransaction(context,true,true,this)
        }catch (e:Exception){
            callback.onPaymentFailed()
        }
    }

    override fun onTransactionResponse(bundle: Bundle?) {
        FirebaseTracking.trackEvent(PAYTM.paytm_trans_res_callback.name)
        callback.onPaytmResponse(bundle)
    }

    override fun networkNotAvailable() {
        FirebaseTracking.trackEvent(PAYTM.paytm_network_na_callback.name)
        callback.onPaymentError(context.getString(R.string.no_internet_connection))
    }

    override fun onTransactionCancel(string: String?, bundle: Bundle?) {
        FirebaseTracking.trackEvent(PAYTM.paytm_trans_cancel_callback.name)
        callback.onPaymentError(string)
    }

    override fun clientAuthenticationFailed(string: String?) {
        FirebaseTracking.trackEvent(PAYTM.paytm_clt_auth_failed_callback.name)
        callback.onPaymentError(string)
    }

    override fun onBackPressedCancelTransaction() {
        FirebaseTracking.trackEvent(PAYTM.paytm_back_press_cancel_callback.name)
        // No message is available for this case, so null is forwarded.
        callback.onPaymentError(null)
    }

    override fun someUIErrorOccurred(string: String?) {
        FirebaseTracking.trackEvent(PAYTM.paytm_ui_error_callback.name)
        callback.onPaymentError(string)
    }

    override fun onErrorLoadingWebPage(errorCode: Int, error: String?, urlString: String?) {
        FirebaseTracking.trackEvent(PAYTM.paytm_error_loading_page_callback.name)
        // Only the message is forwarded; errorCode and urlString are dropped.
        callback.onPaymentError(error)
    }

}
