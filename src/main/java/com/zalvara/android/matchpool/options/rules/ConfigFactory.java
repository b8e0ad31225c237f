/*
 * Hands out a fresh ManglikUseCaseImpl on each get(); the factory has no inputs, so one shared
 * INSTANCE serves all callers.
 */
package com.zalvara.android.matchpool.options.rules;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ManglikUseCaseImpl> {

    private static final ConfigFactory INSTANCE = new ConfigFactory();

    public static ConfigFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ManglikUseCaseImpl get() {
        return new ManglikUseCaseImpl();
    }
}
