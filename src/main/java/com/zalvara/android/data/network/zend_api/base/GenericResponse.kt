package com.zalvara.android.data.network.zend_api.base

import com.google.gson.annotations.SerializedName

/**
 * The envelope of an answer: the payload under "data", null when the server sends none.
 */
data class GenericResponse<T>(
    @SerializedName("data")
    val data: T?
)
