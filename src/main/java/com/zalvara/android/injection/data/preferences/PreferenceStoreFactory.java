/*
 * Supplies AllowChatApi instances for dependency injection. The constructor or create() stores the
 * context and PreferenceUtil providers, and each get() resolves both at that call and builds a new
 * AllowChatApi, caching nothing.
 */
package com.zalvara.android.injection.data.preferences;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements dagger.internal.Factory<AllowChatApi> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    public PreferenceStoreFactory(Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
        this.contextProvider = contextProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
    }

    public static  PreferenceStoreFactory create(Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
        return new PreferenceStoreFactory(contextProvider, preferenceUtilProvider);
    }

    @Override
    public AllowChatApi get() {
        // Context is resolved before PreferenceUtil because Java evaluates arguments left to
        // right.
        return new AllowChatApi(contextProvider.get(), preferenceUtilProvider.get());
    }
}
