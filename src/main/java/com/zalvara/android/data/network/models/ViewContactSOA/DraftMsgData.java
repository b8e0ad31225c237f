/*
 * Gson model with one DraftDefaultData taken from the default key.
 */
package com.zalvara.android.data.network.models.ViewContactSOA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DraftMsgData {

    /**
     * default is a Java keyword, so the field carries an underscore while the JSON name stays
     * exact.
     */
    @SerializedName("default")
    @Expose
    private DraftDefaultData _default;

    public DraftDefaultData getDefault() {
        return _default;
    }

    public void setDefault(DraftDefaultData _default) {
        this._default = _default;
    }


}
