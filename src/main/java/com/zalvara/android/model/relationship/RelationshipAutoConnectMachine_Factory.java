/*
 * Supplies RelationshipAutoConnectMachine objects through Dagger's Factory interface, from one
 * shared stateless factory returned by create().
 */
package com.zalvara.android.model.relationship;

import dagger.internal.Factory;

public final class RelationshipAutoConnectMachine_Factory implements Factory<RelationshipAutoConnectMachine> {
    private static final RelationshipAutoConnectMachine_Factory INSTANCE = new RelationshipAutoConnectMachine_Factory();

    public static RelationshipAutoConnectMachine_Factory create() {
        return INSTANCE;
    }

    public static RelationshipAutoConnectMachine newInstance() {
        return new RelationshipAutoConnectMachine();
    }

    @Override
    public RelationshipAutoConnectMachine get() {
        return new RelationshipAutoConnectMachine();
    }
}
