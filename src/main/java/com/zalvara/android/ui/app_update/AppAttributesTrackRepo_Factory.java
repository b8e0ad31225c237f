/*
 * Dagger factory that builds an AppAttributesTrackRepo around an ApiService.
 */
package com.zalvara.android.ui.app_update;

import com.zalvara.android.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAttributesTrackRepo_Factory implements Factory<AppAttributesTrackRepo> {
    private final Provider<ApiService> attributeTrackApiSoaProvider;

    public AppAttributesTrackRepo_Factory(Provider<ApiService> attributeTrackApiSoaProvider) {
        this.attributeTrackApiSoaProvider = attributeTrackApiSoaProvider;
    }

    public static AppAttributesTrackRepo_Factory create(Provider<ApiService> attributeTrackApiSoaProvider) {
        return new AppAttributesTrackRepo_Factory(attributeTrackApiSoaProvider);
    }

    /**
     * Static construction path that needs no Provider; get() also routes through it, so both paths
     * create the repository the same way.
     */
    public static AppAttributesTrackRepo newInstance(ApiService apiService) {
        return new AppAttributesTrackRepo(apiService);
    }

    /**
     * Resolves the ApiService on each call and returns a new repository every time.
     */
    @Override
    public AppAttributesTrackRepo get() {
        return newInstance(this.attributeTrackApiSoaProvider.get());
    }
}
