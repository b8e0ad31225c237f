package com.zalvara.android.data.network.models.request.batch

import com.google.gson.annotations.SerializedName

/**
 * The query of one count call of a batch: the listing type, the result options, whether viewed
 * profiles count, and the fieldsets asked for.
 */
class CountQueryModel {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("result_options")
    var result_options: String? = null

    @SerializedName("viewed")
    var viewed: String? = null

    @SerializedName("fieldset")
    val fieldsetList: MutableList<String> = mutableListOf()

    fun addFieldSet(fieldset: String) {
        fieldsetList.add(fieldset)
    }
}
