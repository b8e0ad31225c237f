package com.zalvara.android.repo.counts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import java.util.concurrent.ConcurrentHashMap

/**
 * The counts of each profile listing (total and new) for this session, readable at once or
 * observable. Writes may come from any thread; observers get them on the main thread.
 */
class ProfileListCountRepo {
    private val counts = ConcurrentHashMap<ProfileTypeConstants, CountSummary>()
    private val liveCounts = ConcurrentHashMap<ProfileTypeConstants, MutableLiveData<CountSummary>>()

    private fun live(type: ProfileTypeConstants): MutableLiveData<CountSummary> =
        liveCounts.getOrPut(type) { MutableLiveData<CountSummary>().also { live -> counts[type]?.let(live::postValue) } }

    /**
     * Null until a count of this listing has been stored.
     */
    fun getCount(type: ProfileTypeConstants): CountSummary? = counts[type]

    /**
     * The stored counts of the given listings; listings without a count are left out.
     */
    fun getCounts(types: List<ProfileTypeConstants>): Map<ProfileTypeConstants, CountSummary> =
        types.mapNotNull { type -> counts[type]?.let { type to it } }.toMap()

    fun updateCount(type: ProfileTypeConstants, summary: CountSummary) {
        counts[type] = summary
        live(type).postValue(summary)
    }

    fun setCounts(type: ProfileTypeConstants, summary: CountSummary) = updateCount(type, summary)

    /**
     * The listing has been seen: its new count drops to zero, its total stays.
     */
    fun updateCount(type: ProfileTypeConstants) {
        counts[type]?.let { updateCount(type, CountSummary(it.total, 0)) }
    }

    /**
     * One profile left the listing; neither count goes below zero nor new above total.
     */
    fun decrementCount(type: ProfileTypeConstants) {
        counts[type]?.let {
            val total = (it.total - 1).coerceAtLeast(0)
            updateCount(type, CountSummary(total, it.newCount.coerceAtMost(total)))
        }
    }

    fun getCountForType(type: ProfileTypeConstants): LiveData<CountSummary> = live(type)

    /**
     * Emits the stored counts of the given listings each time one of them changes.
     */
    fun getCountsForTypes(types: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, CountSummary>> =
        MediatorLiveData<Map<ProfileTypeConstants, CountSummary>>().apply {
            types.forEach { type -> addSource(live(type)) { value = getCounts(types) } }
        }
}
