/*
 * Receives the thank-you page's fields from Gson under their JSON keys and exposes them through
 * getters. The order summary comes both as the sub_sections blocks, each a titled list of Detail
 * lines, and as the flat order_details list. Every value, amounts included, is a String, and any
 * key missing from the answer leaves its field null, and for the lists that means null rather than
 * empty.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The placed order as the thank-you page shows it. The currency is the server's code (for example
 * "INR") until the page replaces it with its symbol.
 */
public class Data {
    @Expose
    @SerializedName("order_status")
    private String orderStatus;

    @Expose
    @SerializedName("sub_text")
    private String subText;

    @Expose
    @SerializedName("sub_sections")
    private List<SubSection> subSections;

    /**
     * currency is the only field with a setter, so it is the one value that can change after
     * parsing; Gson alone sets the others.
     */
    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("product")
    private String product;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("auto_renewal_text")
    private String autoRenewalText;

    @Expose
    @SerializedName("zalvara_care_amount")
    private String zalvaraCareAmount;

    @Expose
    @SerializedName("zalvara_care_title")
    private String zalvaraCareTitle;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("mode_of_payment")
    private String modeOfPayment;

    @Expose
    @SerializedName("contact_details")
    private String contactDetails;

    @Expose
    @SerializedName("order_details")
    private List<Detail> orderDetails;

    @Expose
    @SerializedName("crm_no")
    private String crmNo;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSubText() {
        return subText;
    }

    public List<SubSection> getSubSections() {
        return subSections;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProduct() {
        return product;
    }

    public String getDuration() {
        return duration;
    }

    public String getAutoRenewalText() {
        return autoRenewalText;
    }

    public String getZalvaraCareAmount() {
        return zalvaraCareAmount;
    }

    public String getZalvaraCareTitle() {
        return zalvaraCareTitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public String getContactDetails() {
        return contactDetails;
    }

    public List<Detail> getOrderDetails() {
        return orderDetails;
    }

    public String getCrmNo() {
        return crmNo;
    }
}
