/*
 * Maps one entry of a batch request for Gson, which writes the three fields under the JSON names
 * relative_url, method and body. The body nests the interest request's own serialised form. No
 * field has a default, so an unset field stays null, and whether Gson writes it depends on how
 * Gson is configured.
 */
package com.zalvara.android.ui.on_boarding.model;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;

/**
 * One entry of the onboarding batch of interests: the request's path, its method and the interest
 * it sends.
 */
public class OnBoardingSentInterestRequestBodyModel {

    @SerializedName("relative_url")
    private String relativeUrl;

    @SerializedName("method")
    private String method;

    @SerializedName("body")
    private SaveRequestRawReqestModel body;

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public SaveRequestRawReqestModel getBody() {
        return body;
    }

    public void setBody(SaveRequestRawReqestModel body) {
        this.body = body;
    }
}
