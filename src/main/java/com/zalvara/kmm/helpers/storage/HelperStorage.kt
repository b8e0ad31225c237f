package com.zalvara.kmm.helpers.storage

import android.content.Context
import java.io.IOException

/**
 * JsonLoader over the app's assets: a name stands for the asset "<name>.json".
 */
class HelperStorage(private val context: Context) : JsonLoader {

    override fun load(name: String): String? {
        return try {
            context.assets.open("$name.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
