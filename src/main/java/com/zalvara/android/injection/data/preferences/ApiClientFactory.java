/*
 * Supplies AllowChatSoaApi instances for dependency injection. Each get() resolves the context,
 * PreferenceUtil and Retrofit providers at that call and builds a new AllowChatSoaApi from them.
 * The string map is passed on as its provider.
 */
package com.zalvara.android.injection.data.preferences;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientFactory implements dagger.internal.Factory<AllowChatSoaApi> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> mapProvider;

    public ApiClientFactory(Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> mapProvider) {
        this.contextProvider = contextProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.retrofitProvider = retrofitProvider;
        this.mapProvider = mapProvider;
    }

    public static  ApiClientFactory create(Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> mapProvider) {
        return new ApiClientFactory(contextProvider, preferenceUtilProvider, retrofitProvider, mapProvider);
    }

    @Override
    public AllowChatSoaApi get() {
        // The map provider itself is handed over, not its value.
        return new AllowChatSoaApi(contextProvider.get(), preferenceUtilProvider.get(), retrofitProvider.get(), mapProvider);
    }
}
