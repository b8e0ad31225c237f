package com.zalvara.android.experiment

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.evvitix.helpers.session.Session

class ExperimentStore(private val prefStore: PreferenceStore) : Session {

    private var experimentData: Map<String, String>? = null

    init {
        // The key must be set before anything reads PreferenceStore's lazy SharedPreferences,
        // because the file name is fixed on first access.
        prefStore.key = "experimentStore"
        // Loads once at construction. Later writes made only through the preferences are not seen
        // until a new store is built.
        loadExperimentData()
    }

    companion object Keys {
        fun getKeyCA000317(): String = "CA000317"
        fun getKeyCA000264(): String = "CA000264"
        fun getKeyCA000252(): String = "CA000252"
        fun getKeyCA000286(): String = "CA000286"
        fun getProfileSoaAbKey(): String = "profile_in_soa_ab"
        fun getKeyCA000180(): String = "CA000180"
    }

    /**
     * loads experiment data from preferences
     */
    private fun loadExperimentData() {
        // A missing entry defaults to "", and blank text maps to null, so a store with no saved
        // data behaves as having no experiments.
        experimentData = prefStore.getSharedPreferences2().getString("experimentData", "")?.let {
            // Gson parses into an untyped Map, and the cast to Map<String, String> is not checked
            // element by element.
            if (it.isBlank()) null else prefStore.gson.fromJson(it, Map::class.java)
        } as Map<String, String>?
    }

    /**
     * saves experimentData to preferences
     */
    private fun saveExperimentData() {
        prefStore.putObject("experimentData", experimentData)
    }

    /**
     * called on logout, clears the stored preferences
     */
    override fun logout() {
        // Clears every entry in the "experimentStore" preferences file, including the saved
        // experiment data.
        prefStore.clear2()
        experimentData = null
    }

    /**
     * gets bucket for given experiment key, if no valid bucket is found returns null
     */
    fun getBucket(key: String): ExperimentBucket? {
        return try {
            // The early return gives null when no data is loaded or the key is absent. An unknown
            // bucket name makes valueOf throw, which also ends as null.
            ExperimentBucket.valueOf(experimentData?.get(key) ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * set map of key for experiments to store/update the data
     */
    fun setData(data: Map<String, String>) {
        // Replaces the whole map rather than merging, so keys left out of data are dropped.
        experimentData = data
        // Persisting right after the assignment keeps the saved copy in step with the in-memory
        // map.
        saveExperimentData()
    }
}
