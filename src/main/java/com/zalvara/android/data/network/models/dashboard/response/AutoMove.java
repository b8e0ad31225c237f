package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for auto-move settings, filled through the no-args constructor.
 */
public class AutoMove {

    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("enable")
    @Expose
    private boolean enable;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AutoMove() {
    }

    /**
     * 
     * @return
     *     The duration
     */
    public Integer getDurationAutoMove() {
        return duration;
    }

    /**
     * 
     * @param duration
     *     The duration
     */
    public void setDurationAutoMove(Integer duration) {
        this.duration = duration;
    }

    /**
     * 
     * @return
     *     The enable
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * 
     * @param enable
     *     The enable
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }



}
