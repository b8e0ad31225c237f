/*
 * Holds the experiment keys that passed filtering.
 */
package com.zalvara.android.g.q.mapper

data class ResponseDTO(
    val acceptedKeys: Set<String>
)
