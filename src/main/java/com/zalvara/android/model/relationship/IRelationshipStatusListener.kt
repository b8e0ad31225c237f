/*
 * Single-method listener that is passed the new RelationshipStatus when a relationship changes.
 */
package com.zalvara.android.model.relationship

interface IRelationshipStatusListener {
    fun onRelationshipChanged(relationshipStatus: RelationshipStatus)
}
