/*
 * Builds and caches one Retrofit proxy for the blurred-image endpoint that parses its responses
 * with a BlurredImagesDeserializer. It copies the injector's shared Retrofit through newBuilder
 * and adds its own Gson converter, so the shared instance stays unchanged.
 */
package com.zalvara.android.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvara.android.data.network.models.BlurredImagesModel;
import com.zalvara.android.data.network.models.deserializer.BlurredImagesDeserializer;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class RetroFitBlurredImageRestClient {
    private static final String BLURRED_IMAGES_API = "photo/blurred-image";

    private static RetroApiInterface retroApiInterface;

    public static RetroApiInterface getClient() {
        if (retroApiInterface == null) {
            // The Gson is built once, on the first call; only BlurredImagesModel gets the custom
            // adapter, and other types use Gson's default mapping.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(BlurredImagesModel.class, new BlurredImagesDeserializer())
                    .create();

            // newBuilder carries over the shared instance's settings, such as base URL and HTTP
            // client, so this proxy calls the same host.
            retroApiInterface = InjectorHolder.getInjector().retrofit().newBuilder()

                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(RetroApiInterface.class);
        }

        return retroApiInterface;
    }

    public interface RetroApiInterface {

        @GET(BLURRED_IMAGES_API)
        Call<BlurredImagesModel> loadBlurredImages(@QueryMap(encoded = true) Map<String, String> options);

    }
}
