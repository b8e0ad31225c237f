/*
 * Puts a RelationshipModel into a RelationshipActionReceiver by writing its relationshipModel
 * field directly, which replaces any earlier value.
 */
package com.zalvara.android.brodcast;

import com.zalvara.android.model.relationship.RelationshipModel;

public final class RelationshipActionReceiverInjector {
    public static void injectRelationshipModel(RelationshipActionReceiver instance, RelationshipModel relationshipModel) {
        instance.relationshipModel = relationshipModel;
    }
}
