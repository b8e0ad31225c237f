package com.zalvara.android.data.network.models.request.api_options;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo fields, sizes and file format a photo call asks for, sent as the photo_options query.
 */
public class PhotoOptions {
    private final List<String> fieldset = new ArrayList<>();
    private final List<String> size = new ArrayList<>();
    private String file_extension;

    public void addFeildSet(String field) {
        fieldset.add(field);
    }

    public void addSize(String photoSize) {
        size.add(photoSize);
    }

    public void setFile_extension(String file_extension) {
        this.file_extension = file_extension;
    }

    /**
     * The JSON of the options; isLarge is sent as the "large" flag.
     */
    public String toString(boolean isLarge) {
        JsonObject json = new JsonObject();
        JsonArray fields = new JsonArray();
        for (String field : fieldset) {
            fields.add(field);
        }
        JsonArray sizes = new JsonArray();
        for (String photoSize : size) {
            sizes.add(photoSize);
        }
        json.add("fieldset", fields);
        json.add("size", sizes);
        json.addProperty("file_extension", file_extension);
        json.addProperty("large", isLarge);
        return json.toString();
    }
}
