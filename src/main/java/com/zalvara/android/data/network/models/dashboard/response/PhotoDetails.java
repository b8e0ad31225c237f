package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A profile's photo status and its photos, the display photo first.
 */
public class PhotoDetails {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("photos")
    private List<Photo> photos;

    public String getStatus() {
        return status;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
