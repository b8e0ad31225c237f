package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bank of the net-banking payment mode: its name as shown and the code the payment is made with.
 */
public class NetbankingBank {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
