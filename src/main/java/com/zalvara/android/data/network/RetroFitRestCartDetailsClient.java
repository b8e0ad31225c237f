/*
 * Creates one Retrofit proxy for the cart details and banks endpoints on first use and caches it
 * statically. It is built from the injector's tertiary Retrofit, not the default one the other API
 * clients in this package use.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.BanksModel;
import com.zalvara.android.data.network.models.CartDetailsModel;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class RetroFitRestCartDetailsClient {
    private static final String CART_DETAILS_API = "getcartdetails";
    private static final String BANKS_API = "getbanks";

    private static RetroApiCartInterface retroApiZalvaraSecureInterface;

    public static RetroApiCartInterface getClient() {
        if (retroApiZalvaraSecureInterface == null) {
            // Both paths resolve against the tertiary instance's base URL, so they reach the host
            // that instance is set up for.
            retroApiZalvaraSecureInterface = InjectorHolder.getInjector().tertiaryRetrofit().create(RetroApiCartInterface.class);
        }

        return retroApiZalvaraSecureInterface;
    }

    public interface RetroApiCartInterface {

        @GET(CART_DETAILS_API)
        Call<CartDetailsModel> loadCartDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(BANKS_API)
        Call<BanksModel> loadBanksDetails(@QueryMap(encoded = true) Map<String, String> options);

    }
}
