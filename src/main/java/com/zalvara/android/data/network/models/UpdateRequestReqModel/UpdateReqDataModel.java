package com.zalvara.android.data.network.models.UpdateRequestReqModel;

import com.google.gson.annotations.SerializedName;

/**
 * An update of a request: its action and whether its message is the draft.
 */
public class UpdateReqDataModel {
    @SerializedName("action")
    private String action;
    @SerializedName("is_draft")
    private boolean draft;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

}
