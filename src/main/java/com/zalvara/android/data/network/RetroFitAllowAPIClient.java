/*
 * Creates one Retrofit proxy for the allow endpoint from the injector's shared Retrofit on first
 * use and keeps it in a static field for every later call.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.CanSendMessageModel;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class RetroFitAllowAPIClient {
    private static final String ALLOW_CHAT_API = "shbar/accsh/allow";

    private static RetroApiInterface retroApiInterface;


    public static RetroApiInterface getClient() {
        if (retroApiInterface == null) {
            retroApiInterface = InjectorHolder.getInjector().retrofit().create(RetroApiInterface.class);
        }

        return retroApiInterface;
    }

    public interface RetroApiInterface {
        /**
         * The path is relative, so it resolves against the shared Retrofit's base URL, and query
         * values are sent as already encoded.
         */
        @GET(ALLOW_CHAT_API)
        Call<CanSendMessageModel> loadCanSendMessage(@QueryMap(encoded = true) Map<String, String> options);
    }
}
