/*
 * Pairs a display_mode string with a nested ValueConstraint object, both mapped from JSON by Gson.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Height (
    @SerializedName("display_mode")
    val displayMode: String = "",

    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint
){

}
