/*
 * Dock flags keyed by string, with Gson conversion to and from JSON.
 */
package com.zalvara.android.feature.view_config.repository.model

import com.google.gson.Gson

data class ViewConfig(
    val dock: MutableMap<String, Boolean> = mutableMapOf(),
) {

    fun toJson2(): String = Gson().toJson(this)

    companion object {
        // Unparseable JSON is logged and yields null instead of throwing.
        fun fromJson2(json: String): ViewConfig? = try {
            Gson().fromJson(json, ViewConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
