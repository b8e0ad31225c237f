/*
 * Serializable holder for a list of notification profile entries.
 */
package com.zalvara.android.data.network.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationData implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless setProfileData is
     * called with null.
     */
    private List<NotificationProfileData> profileData = new ArrayList<>();


    public List<NotificationProfileData> getProfileData() {
        return profileData;
    }

    public void setProfileData(List<NotificationProfileData> profileData) {
        this.profileData = profileData;
    }


}
