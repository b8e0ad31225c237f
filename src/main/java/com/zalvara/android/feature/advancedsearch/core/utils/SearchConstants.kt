package com.zalvara.android.feature.advancedsearch.core.utils

/**
 * Lookup tags of the advanced search fields.
 */
object SearchConstants {
    const val HEIGHT = "height"
}
