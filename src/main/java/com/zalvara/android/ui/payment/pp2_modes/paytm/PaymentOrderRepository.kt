/*
 * Implements PaytmRepo in three steps: it turns a JSON string into a filtered request map, sends
 * that map through PaymentApiClient with the stored token, and turns the SDK's result Bundle into
 * verification parameters.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.json.JSONException
import org.json.JSONObject

class PaymentOrderRepository(private val orderApi:PaymentApiClient, private val preferenceHelper: IPreferenceHelper):PaytmRepo {

    override fun buildRequestParams(json: String?):Map<String,String> {
        val map = HashMap<String,String>()

        // Only keys listed in paytmRequestKeys are copied. If parsing fails, the exception is
        // swallowed and the map keeps whatever was already copied, which may be nothing.
        try {
            val jsonObj = JSONObject(json ?: "")
            for(key in PaymentContants.paytmRequestKeys){
                if(jsonObj.has(key)){
                    val value = jsonObj.getString(key)
                    map[key] = value
                }
            }
        }catch (e:JSONException){
        }

        return map
    }

    override fun placeOrder(body: Map<String, String>): Resource<PaymentResponse> {
        val abcToken = preferenceHelper.abcToken
        return orderApi.placeOrder(body, abcToken)
    }

    override fun toVerificationParams(paytmResponse: Bundle):HashMap<String,String> {
        val map = HashMap<String,String>()
        for(key in PaymentContants.paytmResponseKeys){
            if(paytmResponse.containsKey(key)){
                // Returns the empty default when the mapped value is null or is not a String.
                val value = paytmResponse.getString(key, "")
                map[key] = value
            }
        }

        // Written after the loop, so it replaces any bundle entry under the same key.
        map[PaymentContants.merchantKey] = PaymentContants.paytmGatewayName

        return map
    }

}
