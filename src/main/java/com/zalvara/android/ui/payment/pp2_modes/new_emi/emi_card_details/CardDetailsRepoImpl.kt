/*
 * Supplies the data side of card details: place-order calls go through PaymentApiClient with the
 * stored abcToken, and the year list is built locally.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentApiClient
import java.util.Calendar

class CardDetailsRepoImpl(private val orderApi: PaymentApiClient, private val preferenceHelper: IPreferenceHelper) : CardDetailsRepo {

    override fun requestPlaceOrder(body: Map<String, String>): Resource<PaymentResponse>? = orderApi.placeOrder(body, preferenceHelper.abcToken)

    /**
     * Holds 21 entries. Index 0 is the "YYYY" placeholder and index n is the current year plus
     * n-1, so with current year Y the list runs Y to Y+19.
     */
    override fun getEmiYears(): Array<String> = Array(21) {
        if (it == 0) "YYYY"
        else "${Calendar.getInstance().get(Calendar.YEAR) + (it - 1)}"
    }

}
