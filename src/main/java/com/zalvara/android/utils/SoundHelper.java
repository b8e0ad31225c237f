/*
 * Keeps the app-wide sound on/off setting under the "sound" preference key, with "Y" for on and
 * "N" for off.
 */
package com.zalvara.android.utils;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

public class SoundHelper {
    Context mContext;
    String soundKey = "sound";

    public SoundHelper(Context context) {
        this.mContext = context;
    }

    public void addSoundStatus() {
        PreferenceUtil.getInstance(mContext).setPreference(
                soundKey, valForSelected());
    }

    public String getValue() {
        return PreferenceUtil.getInstance(mContext).getPreference(
                soundKey);
    }

    /**
     * True only when the stored value, trimmed and ignoring case, is "N"; a missing value or any
     * other text counts as not set.
     */
    public boolean previousValuExists() {
        String value = PreferenceUtil.getInstance(mContext).getPreference(soundKey);
        if (value != null && value.trim().equalsIgnoreCase(valForUnSelected())) {
            return true;
        } else {
            return false;
        }
    }

    public String valForSelected() {
        return "Y";
    }

    public String valForUnSelected() {
        return "N";
    }

    /**
     * Writes "Y" unless sound was switched off, so any stored value other than "N", including
     * none, becomes "Y".
     */
    public void setSoundStatusIfWasNotSet() {
        if (!previousValuExists()) {
            addSoundStatus();
        }
    }
}
