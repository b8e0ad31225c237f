package com.zalvara.android.di.factory.noarg;

import dagger.internal.Factory;

/**
 * Singleton factory for a class with a no-argument constructor.
 */
public final class NoArgSingletonFactory implements Factory<NoArgService> {

    private static final NoArgSingletonFactory instance = new NoArgSingletonFactory();

    /**
     * One shared instance serves every caller, which works only because the factory has no state
     * of its own.
     */
    public static NoArgSingletonFactory getInstance() {
        return instance;
    }

    @Override
    public NoArgService get() {
        // Each call builds a new NoArgService, so the shared factory instance does not make the
        // product a singleton.
        return new NoArgService();
    }
}
