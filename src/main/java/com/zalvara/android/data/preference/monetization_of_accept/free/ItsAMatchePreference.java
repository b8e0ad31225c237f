/*
 * Keeps two kinds of state in the app's default SharedPreferences: when the accept stoppage was
 * last shown, used for a 24-hour gate, and a cached list of ItsAMatchData entries. Callers add
 * entries with cache() and take them out by profile id with pop(). getAll() reads the list for
 * every other method that needs it, and clear() drops both keys together. The accept-celebration
 * experiment variant is read once at construction and answered by the three case checks.
 */
package com.zalvara.android.data.preference.monetization_of_accept.free;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData;
import com.zalvara.android.data.preference.AbstractPreference;
import com.zalvara.android.data.preference.AppPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ItsAMatchePreference extends AbstractPreference {
    private static final String LAST_ACCEPT_STOPPAGE_SHOWN = "LAST_ACCEPT_STOPPAGE_SHOWN";
    public static final String ITS_A_MATCH_CACHE = "its_a_match_cache";
    private final Context context;
    /**
     * Experiment variant captured once in the constructor, so this instance does not see later
     * changes in AppPreferenceHelper.
     */
    private final String acceptCelebrationAB;
    /**
     * 86,400,000 ms; the int product fits before it widens to long.
     */
    private static final long TWENTY_FOUR_HOURS_IN_MILLIS = 24 * 60 * 60 * 1000;

    public ItsAMatchePreference(Context context) {
        this.context = context;
        acceptCelebrationAB = AppPreferenceHelper.getInstance(context).getExperimentInfo().getExperimentAcceptCelebration();
    }

    /**
     * With nothing stored the timestamp is -1, so the difference is over the limit and this
     * returns true. Example: stored 1,000 and now 86,401,000 gives exactly 86,400,000, which is
     * not greater, so false; one millisecond later it is true.
     */
    public boolean is24HoursElapsedForAcceptBanner() {
        long timeStampToCheck = getLastAcceptStoppageTimestamp();
        return System.currentTimeMillis() - timeStampToCheck > TWENTY_FOUR_HOURS_IN_MILLIS;
    }

    private Long getLastAcceptStoppageTimestamp() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(LAST_ACCEPT_STOPPAGE_SHOWN, -1);
    }

    public void setLastAcceptStoppageTimestamp(long timeInMs) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(LAST_ACCEPT_STOPPAGE_SHOWN, timeInMs).apply();
    }


    /**
     * List.remove finds the element through ItsAMatchData.equals in a freshly read list, and
     * nothing is written when no element matches; throws NoSuchFieldException when the cache key
     * is absent.
     */
    private void remove(ItsAMatchData data) throws NoSuchFieldException {
        List<ItsAMatchData> cachedDataList = getAll();
        if(cachedDataList.remove(data)) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString(ITS_A_MATCH_CACHE, cachedDataList.toString())
                    .apply();
        }
    }

    /*
    * cache new data in sharedPreference
    * */
    public void cache(ItsAMatchData data) {
        List<ItsAMatchData> cachedDataList;
        try {
            cachedDataList = getAll();
        } catch (NoSuchFieldException e) {
            // No cached list yet, so the new entry starts a one-element list.
            cachedDataList = new ArrayList<>();
        }
        cachedDataList.add(data);
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(ITS_A_MATCH_CACHE, cachedDataList.toString())
                .apply();
    }


    @Override
    public void clear() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .remove(ITS_A_MATCH_CACHE)
            .remove(LAST_ACCEPT_STOPPAGE_SHOWN)
            .apply();
}

    public List<ItsAMatchData> getAll() throws NoSuchFieldException {
        String jsonFormattedString = PreferenceManager.getDefaultSharedPreferences(context).getString(ITS_A_MATCH_CACHE, null);
        // An absent key is reported as NoSuchFieldException rather than as an empty list, and
        // cache() and pop() depend on that signal.
        if(jsonFormattedString == null) {
            throw new NoSuchFieldException("Cache is Empty");
        }
        //de serialize from json
        return new Gson().fromJson(jsonFormattedString, new TypeToken<List<ItsAMatchData>>(){}.getType());
    }


    public boolean isAcceptCelebrationBannerCaseA() {
        // A missing or empty variant counts as case A, so A is the default; any value other than
        // A, B or C makes all three checks false.
        return  (TextUtils.isEmpty(acceptCelebrationAB) || "A".equalsIgnoreCase(acceptCelebrationAB));
    }



    public boolean isAcceptCelebrationBannerCaseB() {
        return ("B".equalsIgnoreCase(acceptCelebrationAB));
    }

    public boolean isAcceptCelebrationBannerCaseC() {
        return ("C".equalsIgnoreCase(acceptCelebrationAB));
    }



    /*
    * pop element from cache which key(profileId) matches that provided
    * */
    public ItsAMatchData pop(final String id) throws NoSuchFieldException {
        //search
        Optional<ItsAMatchData> result = FluentIterable.from(getAll())
                .firstMatch(new Predicate<ItsAMatchData>() {
                    @Override
                    public boolean apply(ItsAMatchData input) {
                        // id must be non-null, since equals is called on it.
                        return id.equals(input.getmProfileId());
                    }
                });


        // Only the first entry with a matching profile id is removed, so later duplicates stay in
        // the cache.
        if(!result.isPresent()) {
            throw new NoSuchFieldException("No element with id: " + id);
        }

        //remove element from cache
        remove(result.get());

        //return result
        return result.get();
    }
}
