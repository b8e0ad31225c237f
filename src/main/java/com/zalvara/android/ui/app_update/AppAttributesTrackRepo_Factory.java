package com.zalvara.android.ui.app_update;

import com.zalvara.android.network.service.ApiService;

import dagger.internal.d;

import m.a.a;

/**
 * get() goes through newInstance, so callers that already hold an ApiService can build the
 * repository without a provider.
 */
public final class AppAttributesTrackRepo_Factory implements d<AppAttributesTrackRepo> {
    private final a<ApiService> attributeTrackApiSoaProvider;

    public AppAttributesTrackRepo_Factory(a<ApiService> attributeTrackApiSoaProvider) {
        this.attributeTrackApiSoaProvider = attributeTrackApiSoaProvider;
    }

    public static AppAttributesTrackRepo_Factory create(a<ApiService> attributeTrackApiSoaProvider) {
        return new AppAttributesTrackRepo_Factory(attributeTrackApiSoaProvider);
    }

    public static AppAttributesTrackRepo newInstance(ApiService apiService) {
        return new AppAttributesTrackRepo(apiService);
    }

    @Override
    public AppAttributesTrackRepo get() {
        // A new repository is made on every call, holding whatever ApiService the provider hands
        // back.
        return newInstance(this.attributeTrackApiSoaProvider.get());
    }
}
