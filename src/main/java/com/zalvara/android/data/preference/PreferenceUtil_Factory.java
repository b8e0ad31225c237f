/*
 * Supplies PreferenceUtil objects to Dagger: get asks the Context provider for a Context on every
 * call and passes it to newInstance, which runs the public constructor. Each call yields a new
 * PreferenceUtil and reopens the shared static store.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
    private final Provider<Context> contextProvider;

    public PreferenceUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferenceUtil get() {
        return newInstance(contextProvider.get());
    }

    public static PreferenceUtil_Factory create(Provider<Context> contextProvider) {
        return new PreferenceUtil_Factory(contextProvider);
    }

    public static PreferenceUtil newInstance(Context context) {
        return new PreferenceUtil(context);
    }
}
