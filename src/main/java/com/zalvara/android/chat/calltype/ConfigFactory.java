/*
 * Supplies CallTypeMapperImpl objects through one shared factory that needs no dependencies.
 */
package com.zalvara.android.chat.calltype;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<CallTypeMapperImpl> {

    private static final ConfigFactory instance = new ConfigFactory();

    public static ConfigFactory getInstance() {
        return instance;
    }

    /**
     * Each call builds a new mapper.
     */
    @Override
    public CallTypeMapperImpl get() {
        return new CallTypeMapperImpl();
    }
}
