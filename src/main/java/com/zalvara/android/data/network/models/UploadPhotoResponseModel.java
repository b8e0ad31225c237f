package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the file upload call: one entry a file sent.
 */
public class UploadPhotoResponseModel {
    @SerializedName("data")
    private List<UploadPhotoRawResponseModel> data;

    public List<UploadPhotoRawResponseModel> getData() {
        return data;
    }
}
