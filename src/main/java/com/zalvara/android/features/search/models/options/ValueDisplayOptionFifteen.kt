package com.zalvara.android.features.search.models.options

/**
 * A search option: the value sent to the server and the name shown for it.
 */
data class ValueDisplayOptionFifteen(val value: String, val name: String)
