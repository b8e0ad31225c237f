package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The answer of placing an order: the order's data under "data".
 */
class PaymentResponse {
    @SerializedName("data")
    var data: Data = Data()
}
