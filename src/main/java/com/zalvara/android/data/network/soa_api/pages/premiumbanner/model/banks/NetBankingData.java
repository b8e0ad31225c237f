package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the net-banking banks call. The call shares the lookup path with the centre and
 * pickup city calls, so the banks come under "data" keyed by the field set asked for, "netbanks".
 */
public class NetBankingData {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("netbanks")
        @Expose
        private List<NetbankingBank> netbanks;

        public List<NetbankingBank> getNetbanks() {
            return netbanks;
        }
    }
}
