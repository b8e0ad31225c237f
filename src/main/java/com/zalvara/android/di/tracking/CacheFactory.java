/*
 * create() always returns the single shared factory, yet its get() builds a new CacheStore on
 * every call.
 */
package com.zalvara.android.di.tracking;

public final class CacheFactory implements dagger.internal.Factory<CacheStore> {
    private static final CacheFactory INSTANCE =
            new CacheFactory();

    public static CacheFactory create() {
        return INSTANCE;
    }

    @Override
    public CacheStore get() {
        return new CacheStore();
    }
}
