package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in a preferences file of their own, which logout does not clear, for events that are
 * to happen once per install.
 */
public class PersistancePreferenceManager {

    private static final String PREF_NAME = "zalvara_persistance_preferences";

    private static PersistancePreferenceManager instance;

    private final SharedPreferences preferences;

    private PersistancePreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PersistancePreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new PersistancePreferenceManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean hasContainedPreferenceKey(String key) {
        return preferences.contains(key);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
