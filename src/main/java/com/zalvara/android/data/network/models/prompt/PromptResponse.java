package com.zalvara.android.data.network.models.prompt;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the discount prompt call.
 */
public class PromptResponse {
    @SerializedName("data")
    private PromptResponseData data;

    public PromptResponseData getData() {
        return data;
    }
}
