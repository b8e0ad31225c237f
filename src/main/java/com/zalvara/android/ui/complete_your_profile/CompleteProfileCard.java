package com.zalvara.android.ui.complete_your_profile;

/**
 * A card that asks the member for a missing part of the profile. The values are read and written
 * by key (the search type that fills them: "colleges", "employers", "working_with",
 * "industry_occupation", ...); getType names the profile section the card saves.
 */
public interface CompleteProfileCard {

    String getData(String key);

    void setData(String key, String value);

    String getType();
}
