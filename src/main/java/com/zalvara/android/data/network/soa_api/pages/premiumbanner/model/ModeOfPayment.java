/*
 * Gson fills one of these for each payment mode in the cart. Id, category and mode identify it,
 * and two Boolean flags mark the gateway. The nested AutoSubscriptionDetails holds the
 * auto-renewal terms.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * One payment mode of the cart: its id and category, which gateway takes it, and how auto-renewal is offered with it.
 */
public class ModeOfPayment {
    @SerializedName("id")
    private String id;
    @SerializedName("category")
    private String category;
    /**
     * Has a getter but no setter, so only Gson's reflective filling sets it.
     */
    @SerializedName("mode")
    private String mode;
    /**
     * Boxed Boolean, so a missing key leaves null rather than false. Unboxing in a condition such
     * as if (getDortarix_payment()) throws NullPointerException for a mode whose answer lacks the
     * flag.
     */
    @SerializedName("dortarix_payment")
    private Boolean dortarix_payment;
    /**
     * The same null rule applies here. The two flags are independent, so nothing in this class
     * stops both or neither from being true.
     */
    @SerializedName("checkout_payment")
    private Boolean checkout_payment;
    /**
     * Null when the mode carries no "auto_subscription_details" key.
     */
    @SerializedName("auto_subscription_details")
    private AutoSubscriptionDetails autoSubscriptionDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getDortarix_payment() {
        return dortarix_payment;
    }

    public void setDortarix_payment(Boolean dortarix_payment) {
        this.dortarix_payment = dortarix_payment;
    }

    public Boolean getCheckout_payment() {
        return checkout_payment;
    }

    public void setCheckout_payment(Boolean checkout_payment) {
        this.checkout_payment = checkout_payment;
    }

    public AutoSubscriptionDetails getAutoSubscriptionDetails() {
        return autoSubscriptionDetails;
    }

    public void setAutoSubscriptionDetails(AutoSubscriptionDetails autoSubscriptionDetails) {
        this.autoSubscriptionDetails = autoSubscriptionDetails;
    }

}
