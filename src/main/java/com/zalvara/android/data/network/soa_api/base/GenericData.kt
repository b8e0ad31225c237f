package com.zalvara.android.data.network.soa_api.base

/**
 * The envelope of SOA requests and answers: the payload travels under "data".
 */
data class GenericData<T>(
    val data: T
)
