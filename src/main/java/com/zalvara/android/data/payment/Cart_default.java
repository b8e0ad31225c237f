/*
 * Holds the EMI breakdown for the cart default plan: interest, monthly EMI, principal and total,
 * read by Gson from matching keys and zero when missing.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.ui.shared.list.ListItem;

import java.io.Serializable;

public class Cart_default implements Cloneable, ListItem, Serializable {
    @SerializedName("interest")
    public int interest;
    @SerializedName("per_month_emi")
    public int per_month_emi;
    @SerializedName("principal_amount")
    public int principal_amount;
    @SerializedName("total_emi")
    public int total_emi;

}
