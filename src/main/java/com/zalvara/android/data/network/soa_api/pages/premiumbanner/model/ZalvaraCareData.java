package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * The add-ons of the plans page: the care add-on and the profile booster.
 */
public class ZalvaraCareData {
    @SerializedName("zalvara_cares")
    private ZalvaraCares zalvaraCares;
    @SerializedName("profile_booster")
    private ProfileBooster profileBooster;

    public ZalvaraCares getZalvaraCares() {
        return zalvaraCares;
    }

    public void setZalvaraCares(ZalvaraCares zalvaraCares) {
        this.zalvaraCares = zalvaraCares;
    }

    public ProfileBooster getProfileBooster() {
        return profileBooster;
    }

    public void setProfileBooster(ProfileBooster profileBooster) {
        this.profileBooster = profileBooster;
    }

}
