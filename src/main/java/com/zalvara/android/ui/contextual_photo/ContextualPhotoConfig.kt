package com.zalvara.android.ui.contextual_photo

import com.google.gson.Gson

/**
 * The stored settings of the contextual photo prompt, kept as JSON: toString writes what fromJson
 * reads back.
 */
class ContextualPhotoConfig {

    companion object {
        fun fromJson(json: String): ContextualPhotoConfig? = Gson().fromJson(json, ContextualPhotoConfig::class.java)
    }

    override fun toString(): String = Gson().toJson(this)
}
