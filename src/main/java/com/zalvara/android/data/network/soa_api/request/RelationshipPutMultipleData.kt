/*
 * Updates relationships between one sender and several targets; both transient inputs are
 * serialized only through their values in action and type.
 */
package com.zalvara.android.data.network.soa_api.request

data class RelationshipPutMultipleData(
    @Transient
    val _action: ActionType,
    @Transient
    val requestType: RequestType,
    override val is_draft: Boolean = false,
    val to: List<String>,
    val from: String,
    val key: String = "") : RelationshipData(is_draft) {
    val action: String = _action.value
    val type: String = requestType.value
}
