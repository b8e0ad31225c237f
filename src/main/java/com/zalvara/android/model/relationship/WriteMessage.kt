/*
 * Relationship event subtype that carries only a required profile id.
 */
package com.zalvara.android.model.relationship

data class WriteMessage(val profileId: String) : RelationshipEvents()
