/*
 * Supplies RelationshipStateMachine objects through Dagger's Factory interface; because Factory
 * extends Provider, this factory can serve as the Provider<RelationshipStateMachine> that
 * RelationshipModel_Factory takes.
 */
package com.zalvara.android.model.relationship;

import dagger.internal.Factory;

public final class RelationshipStateMachine_Factory implements Factory<RelationshipStateMachine> {
    private static final RelationshipStateMachine_Factory INSTANCE = new RelationshipStateMachine_Factory();

    public static RelationshipStateMachine_Factory create() {
        return INSTANCE;
    }

    public static RelationshipStateMachine newInstance() {
        return new RelationshipStateMachine();
    }

    @Override
    public RelationshipStateMachine get() {
        return new RelationshipStateMachine();
    }
}
