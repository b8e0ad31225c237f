/*
 * Supplies SimpleService objects through a single, eagerly created factory instance.
 */
package com.zalvara.android.di.factory.simple;

import dagger.internal.Factory;

/**
 * Singleton factory for a class with a no-argument constructor.
 */
public final class NoArgSingletonFactory2 implements Factory<SimpleService> {

    private static final NoArgSingletonFactory2 instance = new NoArgSingletonFactory2();

    public static NoArgSingletonFactory2 getInstance() {
        return instance;
    }

    /**
     * The factory is shared, but each get makes a new SimpleService.
     */
    @Override
    public SimpleService get() {
        return new SimpleService();
    }
}
