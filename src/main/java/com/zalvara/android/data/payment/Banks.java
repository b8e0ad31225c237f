/*
 * Describes one bank as Gson maps it from JSON: a code, a name and its list of EMI options, each
 * left null when its key is absent.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.ui.shared.list.ListItem;

import java.io.Serializable;
import java.util.List;

public class Banks implements Cloneable, ListItem, Serializable {
    @SerializedName("bank_code")
    public String bank_code;
    @SerializedName("bank_name")
    public String bank_name;
    @SerializedName("emi_options")
    public List<Emi_options> emi_options;

}
