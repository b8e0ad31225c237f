package com.zalvara.android.data.network.models.ViewContactSOA

/**
 * Provides a structure to represent decorated query
 *
 * @property _fq the filter query in object format
 * @key fq the filter query in string format
 */
data class DecoratedQuery(
    @Transient val _fq: Fq
) {
    val fq = _fq.toString()
}
