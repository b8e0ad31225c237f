/*
 * Assembles the advanced-search remote data source from an Android Context, two Retrofit instances
 * and a preference helper. get() resolves each provider in field order and forwards the values
 * through the static helper to the module's provideRemoteDataSource.
 */
package com.zalvara.android.di.advancedsearch;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.IRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceFactory implements dagger.internal.Factory<IRemoteDataSource> {
    private final AdvancedSearchModule module;
    private final Provider<Context> context;
    /**
     * The two Retrofit providers share a type, so only their position tells them apart. The
     * constructor, create and provideRemoteDataSource all take retrofit before retrofitAlt, and
     * swapping them at any call would still compile but hand the module the wrong client.
     */
    private final Provider<Retrofit> retrofit;
    private final Provider<Retrofit> retrofitAlt;
    private final Provider<IPreferenceHelper> preferenceHelper;

    public RemoteDataSourceFactory(AdvancedSearchModule module, Provider<Context> context, Provider<Retrofit> retrofit, Provider<Retrofit> retrofitAlt, Provider<IPreferenceHelper> preferenceHelper) {
        this.module = module;
        this.context = context;
        this.retrofit = retrofit;
        this.retrofitAlt = retrofitAlt;
        this.preferenceHelper = preferenceHelper;
    }

    public static RemoteDataSourceFactory create(AdvancedSearchModule module, Provider<Context> context, Provider<Retrofit> retrofit, Provider<Retrofit> retrofitAlt, Provider<IPreferenceHelper> preferenceHelper) {
        return new RemoteDataSourceFactory(module, context, retrofit, retrofitAlt, preferenceHelper);
    }

    /**
     * A null result from the module is rejected with a NullPointerException.
     */
    public static IRemoteDataSource provideRemoteDataSource(AdvancedSearchModule module, Context context, Retrofit retrofit, Retrofit retrofitAlt, IPreferenceHelper preferenceHelper) {
        return dagger.internal.Preconditions.checkNotNull(module.provideRemoteDataSource(context, retrofit, retrofitAlt, preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IRemoteDataSource get() {
        return provideRemoteDataSource(this.module, this.context.get(), this.retrofit.get(), this.retrofitAlt.get(), this.preferenceHelper.get());
    }
}
