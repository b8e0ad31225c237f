package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the net-banking banks call.
 */
public class NetBankingData {
    @SerializedName("data")
    @Expose
    private List<NetbankingBank> data;

    public List<NetbankingBank> getData() {
        return data;
    }
}
