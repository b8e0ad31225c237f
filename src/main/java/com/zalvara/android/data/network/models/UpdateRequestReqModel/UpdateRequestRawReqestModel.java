/*
 * Top-level body of an update of a request: UpdateReqDataModel under data, this package's Message
 * under message and the shared Metadata under metadata. Each part is set through its setter and
 * serialized by Gson under its key.
 */
package com.zalvara.android.data.network.models.UpdateRequestReqModel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an update of a request (legacy path): data, message and tracking metadata.
 */
public class UpdateRequestRawReqestModel {
    @SerializedName("data")
    private UpdateReqDataModel data;
    /**
     * Resolves to UpdateRequestReqModel.Message, a separate class from the one used for new
     * requests.
     */
    @SerializedName("message")
    private Message message;
    @SerializedName("metadata")
    private com.zalvara.android.data.network.models.Metadata metadata;

    public UpdateReqDataModel getData() {
        return data;
    }

    public void setData(UpdateReqDataModel data) {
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
