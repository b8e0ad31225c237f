/*
 * Groups one EMI plan for a bank: an interest rate and tenure as ints, plus four nested breakdowns
 * (cart default and three addons), each with the same four amount fields; an absent nested object
 * stays null.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.ui.shared.list.ListItem;

import java.io.Serializable;

public class Emi_options implements Cloneable, ListItem, Serializable {
    @SerializedName("all_addon")
    public All_addon all_addon;
    @SerializedName("cart_default")
    public Cart_default cart_default;
    @SerializedName("interest_rate")
    public int interest_rate;
    @SerializedName("profile_booster_addon")
    public Profile_booster_addon profile_booster_addon;
    @SerializedName("zalvara_care_addon")
    public Zalvara_care_addon zalvara_care_addon;
    @SerializedName("tenure")
    public int tenure;

}
