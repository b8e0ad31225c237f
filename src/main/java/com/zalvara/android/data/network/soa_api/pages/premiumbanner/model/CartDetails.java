/*
 * Gson fills the cart by field name, since no field carries SerializedName, and builds its offers
 * as OfferDetails in a list. Java serialization then carries the whole graph between screens, so
 * every type reachable from it must be Serializable.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart of the payment page: the plan (name, duration in months), its price and final price
 * as text, the currencies, and the offers applied. Passed between payment screens, so it is
 * Serializable; fields keep the JSON names.
 */
public class CartDetails implements Serializable {
    /**
     * Price and final_price are text that callers must parse; only the three amounts below are
     * ints.
     */
    private String id;
    private String product_name;
    private String duration;
    private String price;
    private String final_price;
    private String currency;
    private String display_currency;
    /**
     * Starts empty, so when Gson builds the object through the implicit no-argument constructor
     * and the key is absent, readers get an empty list rather than null. A JSON null or
     * setOffer_details(null) still leaves null.
     */
    private List<OfferDetails> offer_details = new ArrayList<>();
    /**
     * These three amounts have getters but no setters, so only reflective filling sets them. They
     * read 0 when the answer omits them, and a non-integral JSON value such as 12.5 makes Gson
     * fail to parse the answer.
     */
    private int discounted_amount;
    private int gst_amount;
    private int gst_waiver_amount;

    public int getDiscounted_amount() {
        return discounted_amount;
    }

    public int getGst_amount() {
        return gst_amount;
    }

    public int getGst_waiver_amount() {
        return gst_waiver_amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDisplay_currency() {
        return display_currency;
    }

    public void setDisplay_currency(String display_currency) {
        this.display_currency = display_currency;
    }

    public List<OfferDetails> getOffer_details() {
        return offer_details;
    }

    public void setOffer_details(List<OfferDetails> offer_details) {
        this.offer_details = offer_details;
    }

    /**
     * An offer on the plan: its percentage (value) and the amount saved (discount), as text.
     */
    public static class OfferDetails implements Serializable {
        /**
         * OfferDetails must itself be Serializable, because writing a CartDetails writes its offer
         * list and a non-serializable element would throw NotSerializableException.
         */
        private String value;
        private String discount;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}
