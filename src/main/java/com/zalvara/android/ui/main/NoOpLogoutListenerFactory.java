/*
 * Supplies NoOpLogoutListener objects through dagger's Factory, using one shared factory whose
 * get() builds a new listener each call.
 */
package com.zalvara.android.ui.main;

import dagger.internal.Factory;

public final class NoOpLogoutListenerFactory implements Factory<NoOpLogoutListener> {

    private static final NoOpLogoutListenerFactory INSTANCE = new NoOpLogoutListenerFactory();

    public static NoOpLogoutListenerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public NoOpLogoutListener get() {
        return new NoOpLogoutListener();
    }
}
