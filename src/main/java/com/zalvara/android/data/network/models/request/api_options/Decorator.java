package com.zalvara.android.data.network.models.request.api_options;

import com.google.gson.Gson;
import com.zalvara.android.repo.profile.decorators.DECORATOR;

import java.util.ArrayList;
import java.util.List;

/**
 * Which server decorator shapes the profiles of a listing, and the image format and sizes it
 * returns. toString gives the JSON sent as the "decorator" query value.
 */
public class Decorator {
    private String name;
    private String image_format;
    private List<String> image_size = new ArrayList<>();

    /**
     * The decorator of the invitation listings.
     */
    public static Decorator newInstanceForInbox() {
        Decorator decorator = new Decorator();
        decorator.setName(DECORATOR.INBOX.getServerName());
        return decorator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_format() {
        return image_format;
    }

    public void setImage_format(String image_format) {
        this.image_format = image_format;
    }

    public List<String> getImage_size() {
        return image_size;
    }

    public void addImage_size(String size) {
        image_size.add(size);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
