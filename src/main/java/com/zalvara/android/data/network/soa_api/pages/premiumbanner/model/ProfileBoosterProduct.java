/*
 * Holds one profile booster offer that Gson fills from the keys product_code, new_product_code and
 * amount, and passes it between Android components as a Parcelable. writeToParcel writes the two
 * strings and then the amount, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so adding or reordering a field means changing both together.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A profile booster for one plan: the plan's product code, the booster's own code and its amount.
 */
public class ProfileBoosterProduct implements Parcelable {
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

    public ProfileBoosterProduct() {
    }

    /**
     * amount is read with readValue because writeValue tagged it with its type, which lets a null
     * amount come back as null rather than 0.
     */
    protected ProfileBoosterProduct(Parcel in) {
        productCode = in.readString();
        newProductCode = in.readString();
        amount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(newProductCode);
        dest.writeValue(amount);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<ProfileBoosterProduct> CREATOR = new Creator<ProfileBoosterProduct>() {
        @Override
        public ProfileBoosterProduct createFromParcel(Parcel in) {
            return new ProfileBoosterProduct(in);
        }

        @Override
        public ProfileBoosterProduct[] newArray(int size) {
            return new ProfileBoosterProduct[size];
        }
    };
}
