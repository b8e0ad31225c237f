/*
 * Top-level body of a new request: SaveReqDataModel under data, Message under message and the
 * shared Metadata under metadata. Callers fill each part through its setter before Gson serializes
 * the whole object.
 */
package com.zalvara.android.data.network.models.SaveRequestReqModel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new request (legacy path): data, message and tracking metadata.
 */
public class SaveRequestRawReqestModel {
    @SerializedName("data")
    private SaveReqDataModel data;
    /**
     * Resolves to the Message of this package, a separate class from the one in
     * UpdateRequestReqModel.
     */
    @SerializedName("message")
    private Message message;
    @SerializedName("metadata")
    private com.zalvara.android.data.network.models.Metadata metadata;

    public SaveReqDataModel getData() {
        return data;
    }

    public void setData(SaveReqDataModel data) {
        this.data = data;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public com.zalvara.android.data.network.models.Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(com.zalvara.android.data.network.models.Metadata metadata) {
        this.metadata = metadata;
    }

}
