/*
 * Carries experiment keys mapped to their values, ready for filtering.
 */
package com.zalvara.android.g.q.mapper

data class RequestDTO(
    val experiments: Map<String, String>
)
