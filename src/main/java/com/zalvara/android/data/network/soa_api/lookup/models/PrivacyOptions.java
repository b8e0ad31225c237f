/*
 * Gson maps the privacy part of the lookup into a list of photo options and one video settings
 * object. The video settings are typed by a model from the chat meet screens.
 */
package com.zalvara.android.data.network.soa_api.lookup.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The privacy choices of the lookup: who may see the photo, and the video call settings.
 */
public class PrivacyOptions {
    /**
     * Each option's value is itself a list of strings. Gson reads the field's full generic type
     * and builds every GenericLookup with List<String> as T.
     */
    @SerializedName("photo")
    private List<GenericLookup<List<String>>> photo;
    @SerializedName("video_settings")
    private com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig videoSettings;

    public List<GenericLookup<List<String>>> getPhoto() {
        return photo;
    }

    public void setPhoto(List<GenericLookup<List<String>>> photo) {
        this.photo = photo;
    }

    public com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig getVideoSettings() {
        return videoSettings;
    }

    public void setVideoSettings(com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig videoSettings) {
        this.videoSettings = videoSettings;
    }

}
