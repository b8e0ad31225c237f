package com.zalvara.android.data.network.soa_api.request

/**
 * Body of a new request to one profile.
 */
data class PostBody(
    val data: RelationshipPostData,
    val metadata: MetaData,
    val message: Message
)
