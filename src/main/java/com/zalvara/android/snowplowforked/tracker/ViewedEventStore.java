/*
 * Stores named sets of strings, such as profile ids, in the default SharedPreferences through a
 * single lazily created instance. addToSet, containsValue and getSet each work on one key.
 * clearSet and resetScrollEvents empty keys that already exist.
 */
package com.zalvara.android.snowplowforked.tracker;

import androidx.collection.ArraySet;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Use to store sets of viewed profiles.
 */
public class ViewedEventStore {
    /**
     * Holds the shared instance. It is created on the first getInstance call and then kept for the
     * life of the process.
     */
    private static ViewedEventStore instance;
    SharedPreferences preferences;

    private ViewedEventStore(Context applicationContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }

    /**
     * Only the context from the first call is used. Contexts passed later are ignored once the
     * instance exists.
     */
    public static ViewedEventStore getInstance(Context applicationContext) {
        if (instance == null)
            instance = new ViewedEventStore(applicationContext);

        return instance;
    }

    public void addToSet(String key, String entry) {
        // copy, since the set handed out by SharedPreferences must not be modified
        Set<String> viewedSet = new HashSet<>(getSet(key));
        viewedSet.add(entry);
        // apply saves in the background without returning a result. Adding a value that is already
        // present leaves the stored set unchanged, because a HashSet ignores duplicates.
        preferences.edit().putStringSet(key, viewedSet).apply();
    }


    public void clearSet(String key) {
        // A key that was never written stays absent. An existing key is overwritten with an empty
        // set rather than removed.
        if (preferences.contains(key))
            preferences.edit().putStringSet(key, new ArraySet<String>()).apply();
    }

    public boolean containsValue(String key, String matriId) {
        Set<String> set = getSet(key);
        return set.contains(matriId);
    }

    public Set<String> getSet(String key) {
        // A missing key returns a new empty ArraySet, so it reads as empty and containsValue
        // returns false for it.
        return preferences.getStringSet(key, new ArraySet<String>());
    }


    /**
     * Empties the nine fixed scroll and profile-view keys one at a time. Each clearSet call saves
     * separately.
     */
    public void resetScrollEvents() {
        clearSet("scroll_view");
        clearSet("scroll_past");
        clearSet("profile_view_dr");
        clearSet("profile_view_on_swipe");
        clearSet("profile_view_to_bottom");
        clearSet("scroll_past_profile_detail_dr");
        clearSet("scroll_view_profile_detail_dr");
        clearSet("scroll_past_profile_detail_other");
        clearSet("scroll_view_profile_detail_other");
    }
}
