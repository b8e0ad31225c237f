/*
 * Data-side Paytm contract: builds request params from a form string, places the order and returns
 * its Resource directly, and maps the SDK response bundle.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface PaytmRepo {

    fun buildRequestParams(json: String?):Map<String,String>

    fun placeOrder(params: Map<String, String>): Resource<PaymentResponse>


    fun toVerificationParams(paytmResponse: Bundle): HashMap<String, String>
}
