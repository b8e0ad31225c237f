/*
 * Gson model of the reply to a contact filter update, with its payload nested under the "data"
 * key.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterUpdateResponse(

    @field:SerializedName("data")
    val data: Data
) {
    /**
     * Payload of the reply: a boolean flag, a message text and a list of key names, none of them
     * with a default.
     */
    data class Data(

        @field:SerializedName("cfflag")
        val cfflag: Boolean,

        @field:SerializedName("msg")
        val msg: String,

        @field:SerializedName("ppChangeKeys")
        val ppChangeKeys: List<String>
    )
}
