/*
 * Body for updating a relationship, with each optional field defaulting to an empty string; the
 * transient _action is serialized only through action.
 */
package com.zalvara.android.data.network.soa_api.request

data class RelationshipPutData(
    @Transient
    val _action: ActionType,
    override val is_draft: Boolean = false,
    val deleted_by_from: String = "",
    val deleted_by_to: String = "",
    val accept_viewed: String = "",
    val viewed_date: String = "",
    val accepted_date: String = "",
    val accepted_viewed_date: String = "",
    val viewed: String = ""
) : RelationshipData(is_draft) {
    /**
     * Set once at construction, so copy() with a new _action recomputes it.
     */
    val action: String = _action.value
}
