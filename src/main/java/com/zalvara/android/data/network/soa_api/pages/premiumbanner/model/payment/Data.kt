package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment

import com.google.gson.annotations.SerializedName

/**
 * A placed order: the status code of the call, the order id (empty when none was made), the form
 * data that the payment app takes, and the error when the order failed.
 */
class Data {
    @SerializedName("status_code")
    var statusCode: Int? = null

    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("form_data")
    var formData: String? = null

    @SerializedName("error")
    var error: Error? = null

    class Error {
        @SerializedName("error_msg")
        var errorMsg: String = ""
    }
}
