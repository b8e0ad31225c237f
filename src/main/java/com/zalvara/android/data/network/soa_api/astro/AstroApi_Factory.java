/*
 * Dagger factory that builds AstroApi objects. get() resolves the Retrofit and IPreferenceHelper
 * from their providers on every call, but passes the header-map Provider on without resolving it.
 * create() and newInstance() are static entry points that take the same three arguments in the
 * same order.
 */
package com.zalvara.android.data.network.soa_api.astro;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AstroApi_Factory implements Factory<AstroApi> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<Map<String, String>> soaHeaderBundleProvider;

    /**
     * Parameter order (Retrofit, header bundle, preference helper) matches create() and
     * newInstance(), not the order the fields are declared in.
     */
    public AstroApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaHeaderBundleProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.soaHeaderBundleProvider = soaHeaderBundleProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public AstroApi get() {
        // Two providers are asked for a value on each call, while soaHeaderBundleProvider is
        // passed as a Provider so AstroApi receives the provider rather than one resolved map.
        return newInstance(this.retrofitProvider.get(), this.soaHeaderBundleProvider, preferenceHelperProvider.get());
    }

    public static AstroApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaHeaderBundleProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new AstroApi_Factory(retrofitProvider, soaHeaderBundleProvider, preferenceHelperProvider);
    }

    public static AstroApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaHeaderBundleProvider, IPreferenceHelper preferenceUtilLazy) {
        return new AstroApi(retrofit, soaHeaderBundleProvider, preferenceUtilLazy);
    }
}
