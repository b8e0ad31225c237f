/*
 * Lazily created singleton that hands out two Retrofit clients from the injector: the quinary one
 * as the Zend client and the senary one as the Zend native client, fetched again on each call.
 */
package com.zalvara.android.data.network.zend_api.base;

import com.zalvara.android.di.InjectorHolder;

import retrofit2.Retrofit;

public class BaseAPI {
    private static BaseAPI baseAPI;

    private BaseAPI() {

    }

    public static final String TAG = "BaseAPI";

    public static BaseAPI getInstance() {
        if (baseAPI == null) {
            baseAPI = new BaseAPI();
        }
        return baseAPI;
    }

    public Retrofit getZendClient() {
        return InjectorHolder.getInjector().getRetrofitQuinary();

    }
    public Retrofit getZendNativeClient() {
        return InjectorHolder.getInjector().getRetrofitSenary();

    }
}
