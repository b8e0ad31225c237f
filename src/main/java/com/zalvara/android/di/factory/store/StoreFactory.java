/*
 * Supplies new Store objects from one factory instance that needs no dependencies.
 */
package com.zalvara.android.di.factory.store;

import dagger.internal.Factory;

/**
 * Factory for a no-argument constructor, Store class.
 */
public final class StoreFactory implements Factory<Store> {

    private static final StoreFactory instance = new StoreFactory();

    public static StoreFactory getInstance() {
        return instance;
    }

    /**
     * Returns a fresh Store on every call.
     */
    @Override
    public Store get() {
        return new Store();
    }
}
