/*
 * Posts relationships from one sender to several targets; the transient requestType reaches
 * serialized output only through type.
 */
package com.zalvara.android.data.network.soa_api.request

data class RelationshipPostMultipleData(
    override val is_draft: Boolean = false,
    val to: List<String>,
    val from: String,
    @Transient
    val requestType: RequestType,
    val key: String = "",
    val connectedTo: List<String> = emptyList()
) : RelationshipData(is_draft) {
    val type: String = requestType.value
}
