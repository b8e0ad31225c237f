package com.zalvara.android.data.network.models.ViewContactSOA;

import com.google.gson.annotations.SerializedName;

/**
 * The conditions a batch call depends on, by the call they refer to.
 */
public class ViewContactCriterian {
    @SerializedName("userContacts")
    private UserContactsCriterian userContacts;

    public UserContactsCriterian getUserContacts() {
        return userContacts;
    }

    public void setUserContacts(UserContactsCriterian userContacts) {
        this.userContacts = userContacts;
    }

}
