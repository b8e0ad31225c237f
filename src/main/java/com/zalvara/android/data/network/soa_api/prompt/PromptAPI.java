/*
 * Wraps the member discount-prompt GET endpoint and returns an unexecuted call for the caller to
 * enqueue or execute.
 */
package com.zalvara.android.data.network.soa_api.prompt;

import com.zalvara.android.data.network.models.prompt.PromptResponse;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public class PromptAPI {
    private final IPromptApi api;

    public PromptAPI() {
        // Takes the Retrofit instance from the application injector at construction, so the
        // injector must be ready before a `PromptAPI` is created.
        api = InjectorHolder.getInjector().getRetrofit().create(IPromptApi.class);
    }

    public interface IPromptApi {
        @GET("/api/prompt/{memberlogin}/discount")
        Call<PromptResponse> getPromptData(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                          @HeaderMap Map<String, String> headers);

    }

    public Call<PromptResponse> getPromptData(String memberLogin, Map<String, String> headers) {
        return api.getPromptData(memberLogin, headers);
    }
}
