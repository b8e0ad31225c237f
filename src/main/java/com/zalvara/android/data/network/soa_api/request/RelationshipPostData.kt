/*
 * Body for posting one relationship; requestType is transient, so it stays out of serialized
 * output and only its value is sent as type.
 */
package com.zalvara.android.data.network.soa_api.request

data class RelationshipPostData(
    override val is_draft: Boolean = false,
    val to: String,
    val from: String,
    val draft_layer: Boolean? = null,
    @Transient
    val requestType: RequestType) : RelationshipData(is_draft) {
    val type: String = requestType.value
}
