/*
 * Gson model that reads the "data" key of a validation rules reply into ValidationData.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterValidationRules(

    @field:SerializedName("data")
    val data: ValidationData
)
