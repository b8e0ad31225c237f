/*
 * Gson bean for the data part of a new request; each field is read and written through its getter
 * and setter and sent under its SerializedName key.
 */
package com.zalvara.android.data.network.models.SaveRequestReqModel;

import com.google.gson.annotations.SerializedName;

/**
 * A new request: its type, who sends it to whom, and whether its message is the draft.
 */
public class SaveReqDataModel {
    @SerializedName("type")
    private String type;
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    /**
     * Sent as is_draft; as a primitive it is false unless setDraft(true) is called.
     */
    @SerializedName("is_draft")
    private boolean draft;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

}
