package com.zalvara.android.features.search.models.options

/**
 * A search option: the value sent to the server and the name shown for it.
 */
data class ValueDisplayOptionTwo(val value: String, val name: String)
