package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.network.models.Metadata

/**
 * Body of one request to several profiles at once.
 */
data class PostMultipleBody(
    val data: RelationshipPostMultipleData,
    val metadata: Metadata,
    val message: Message
)
