package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether a video or voice call with a profile is possible: its status, the preferred time, and
 * whether the member can meet (plainly or through the gamified flow).
 */
public class ZalvaraMeetSettings implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("preferred_time")
    private String preferredTime;
    @SerializedName("can_meet")
    private boolean canMeet;
    @SerializedName("can_meet_gamified")
    private boolean canMeetGamified;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPreferredTime() {
        return preferredTime;
    }

    public void setPreferredTime(String preferredTime) {
        this.preferredTime = preferredTime;
    }

    public boolean isCanMeet() {
        return canMeet;
    }

    public void setCanMeet(boolean canMeet) {
        this.canMeet = canMeet;
    }

    public boolean isCanMeetGamified() {
        return canMeetGamified;
    }

    public void setCanMeetGamified(boolean canMeetGamified) {
        this.canMeetGamified = canMeetGamified;
    }
}
