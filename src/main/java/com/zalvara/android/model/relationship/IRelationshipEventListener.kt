/*
 * Single-method listener that receives any RelationshipEvents subtype, such as Error or
 * CallConsultant.
 */
package com.zalvara.android.model.relationship

interface IRelationshipEventListener {
    fun onEvent(relationshipEvent: RelationshipEvents)
}
