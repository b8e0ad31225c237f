package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Places the EMI order (a blocking call, off the main thread) and lists the expiry years offered.
 */
interface CardDetailsRepo {
    fun requestPlaceOrder(body: Map<String, String>): Resource<PaymentResponse>?
    fun getEmiYears(): Array<String>
}
