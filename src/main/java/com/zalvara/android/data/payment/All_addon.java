/*
 * Carries one EMI breakdown that Gson fills from the interest, per_month_emi, principal_amount and
 * total_emi keys; an absent key leaves its int at zero.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.ui.shared.list.ListItem;

import java.io.Serializable;

public class All_addon implements Cloneable, ListItem, Serializable {
   @SerializedName("interest") public int interest;
   @SerializedName("per_month_emi") public int per_month_emi;
   @SerializedName("principal_amount") public int principal_amount;
   @SerializedName("total_emi") public int total_emi;

}
