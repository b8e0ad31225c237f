package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * A profile booster for one plan: the plan's product code, the booster's own code and its amount.
 */
public class ProfileBoosterProduct {
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("new_product_code")
    private String newProductCode;
    @SerializedName("amount")
    private Integer amount;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getNewProductCode() {
        return newProductCode;
    }

    public void setNewProductCode(String newProductCode) {
        this.newProductCode = newProductCode;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

}
