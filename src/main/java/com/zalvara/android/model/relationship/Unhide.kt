/*
 * Relationship event subtype that carries a single hidden_status string.
 */
package com.zalvara.android.model.relationship

data class Unhide(val hidden_status: String) : RelationshipEvents()
