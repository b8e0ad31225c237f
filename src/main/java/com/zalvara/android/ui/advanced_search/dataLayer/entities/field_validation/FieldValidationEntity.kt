package com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation

import com.google.gson.annotations.SerializedName

/**
 * The back end's field validation rules of the advanced search form; the rules of each field sit
 * under data.smart_search.properties.
 */
class FieldValidationEntity {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("smart_search")
        var smartSearch: SmartSearch? = null
    }
}
