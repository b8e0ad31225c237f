package com.zalvara.android.data.network.soa_api.request

/**
 * Body of an update (accept, decline, remind, cancel, delete) of a request.
 */
data class PutBody(
    val data: RelationshipPutData,
    val metadata: MetaData,
    val message: Message
)
