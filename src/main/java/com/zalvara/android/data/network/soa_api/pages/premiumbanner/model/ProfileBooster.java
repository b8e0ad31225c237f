package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The profile booster add-on: its description and one product a plan.
 */
public class ProfileBooster {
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

}
