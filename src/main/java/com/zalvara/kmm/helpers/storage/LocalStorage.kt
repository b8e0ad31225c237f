package com.zalvara.kmm.helpers.storage

/**
 * Small key-value store that outlives the app's process.
 */
interface LocalStorage {
    fun get(key: String): String?

    fun put(key: String, value: String)
}
