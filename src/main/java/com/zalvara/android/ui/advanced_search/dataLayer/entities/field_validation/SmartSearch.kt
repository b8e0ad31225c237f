/*
 * Gson model whose properties field is filled from the JSON key "properties" and stays null when
 * that key is absent.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.advanced_search.dataLayer.entities.validation.Properties

class SmartSearch {
    @SerializedName("properties")
    @Expose
     var properties: Properties? = null
}
