/*
 * Groups the care add-on and the profile booster of the plans page, which Gson fills from
 * zalvara_cares and profile_booster, and passes them between components as a Parcelable. Each part
 * is written as a nested Parcelable, care first and booster second, and the Parcel constructor
 * reads them back in that order through CREATOR.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The add-ons of the plans page: the care add-on and the profile booster.
 */
public class ZalvaraCareData implements Parcelable {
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

    public ZalvaraCareData() {
    }

    protected ZalvaraCareData(Parcel in) {
        // readParcelable needs each class's loader to find that class's CREATOR; a part written as
        // null reads back as null.
        zalvaraCares = in.readParcelable(ZalvaraCares.class.getClassLoader());
        profileBooster = in.readParcelable(ProfileBooster.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so each nested part writes itself under the same flags.
        dest.writeParcelable(zalvaraCares, flags);
        dest.writeParcelable(profileBooster, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZalvaraCareData> CREATOR = new Creator<ZalvaraCareData>() {
        @Override
        public ZalvaraCareData createFromParcel(Parcel in) {
            return new ZalvaraCareData(in);
        }

        @Override
        public ZalvaraCareData[] newArray(int size) {
            return new ZalvaraCareData[size];
        }
    };
}
