/*
 * Assigns a RelationshipModel straight into an OnlineMeetViewHolder field; a null argument is
 * stored as is.
 */
package com.zalvara.android.meet.delegates;

import com.zalvara.android.model.relationship.RelationshipModel;

public final class RelationshipModelInjector {
    public static void injectRelationship(OnlineMeetViewHolder instance, RelationshipModel relationship) {
        instance.relationshipModel = relationship;
    }
}
