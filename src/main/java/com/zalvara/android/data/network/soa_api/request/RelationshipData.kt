package com.zalvara.android.data.network.soa_api.request

/**
 * The data part of a request body. is_draft is declared by each subclass only, so the JSON holds
 * it once.
 */
abstract class RelationshipData(@Suppress("UNUSED_PARAMETER") isDraft: Boolean) {
    abstract val is_draft: Boolean
}
