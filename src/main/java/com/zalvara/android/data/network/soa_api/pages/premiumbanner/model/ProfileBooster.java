/*
 * Gson fills it from JSON through the public no-argument constructor. Parcelable lets it travel
 * between Android components, written and read field by field together with its typed product
 * list.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The profile booster add-on: its description and one product a plan.
 */
public class ProfileBooster implements Parcelable {
    @SerializedName("description")
    private String description;
    @SerializedName("profile_booster_products")
    private List<ProfileBoosterProduct> profileBoosterProducts;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ProfileBoosterProduct> getProfileBoosterProducts() {
        return profileBoosterProducts;
    }

    public void setProfileBoosterProducts(List<ProfileBoosterProduct> profileBoosterProducts) {
        this.profileBoosterProducts = profileBoosterProducts;
    }

    public ProfileBooster() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: description, then the product list. A new
     * field must go at the same position in both methods, or later fields are misread.
     */
    protected ProfileBooster(Parcel in) {
        description = in.readString();
        // A list written as null comes back null, not empty, because writeTypedList marks null
        // with -1 and createTypedArrayList returns null for that mark.
        profileBoosterProducts = in.createTypedArrayList(ProfileBoosterProduct.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeTypedList(profileBoosterProducts);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this field by reflection when unparcelling, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<ProfileBooster> CREATOR = new Creator<ProfileBooster>() {
        @Override
        public ProfileBooster createFromParcel(Parcel in) {
            return new ProfileBooster(in);
        }

        @Override
        public ProfileBooster[] newArray(int size) {
            return new ProfileBooster[size];
        }
    };
}
