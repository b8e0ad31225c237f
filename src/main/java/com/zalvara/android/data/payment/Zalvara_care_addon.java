package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.ui.shared.list.ListItem;

import java.io.Serializable;

/**
 * EMI figures for the zalvara care addon; a key missing from the response leaves its field at zero.
 */
public class Zalvara_care_addon implements Cloneable, ListItem, Serializable {
    @SerializedName("interest")
    public int interest;
    @SerializedName("per_month_emi")
    public int per_month_emi;
    @SerializedName("principal_amount")
    public int principal_amount;
    @SerializedName("total_emi")
    public int total_emi;

}
