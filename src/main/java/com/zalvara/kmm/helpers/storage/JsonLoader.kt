package com.zalvara.kmm.helpers.storage

/**
 * Loads a JSON document that ships with the app, by name; null when there is none.
 */
interface JsonLoader {
    fun load(name: String): String?
}
