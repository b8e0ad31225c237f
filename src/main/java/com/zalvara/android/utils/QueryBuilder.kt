package com.zalvara.android.utils

import android.net.Uri

/**
 * Reads the query of an address.
 */
object QueryBuilder {

    /** Each query parameter of the address with its first value: "https://x/y?a=1&b=2" gives {a=1, b=2}. */
    @JvmStatic
    fun queryToMap(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val map = LinkedHashMap<String, String>()
        for (name in uri.queryParameterNames) {
            map[name] = uri.getQueryParameter(name) ?: ""
        }
        return map
    }
}
