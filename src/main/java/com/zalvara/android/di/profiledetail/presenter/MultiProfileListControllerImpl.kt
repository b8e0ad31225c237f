/*
 * Loads several profile types one after another and publishes all their latest results as one map.
 * On loadListings the controller drops earlier sources, results and queue, starts each type in the
 * repository, posts an empty map and queues the types in order. Only the queue head is requested
 * and observed. Each emission is stored under its type and the whole map is reposted. When the
 * head reports SUCCESS with no more pages, it is dropped and the next type is requested and
 * observed, while earlier sources stay attached and keep updating their entries.
 */
package com.zalvara.android.di.profiledetail.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

import java.util.ArrayDeque

class MultiProfileListControllerImpl constructor(
    private val profileDetailRepo: ProfileDetailActions
) : MultiProfileListController {
    /**
     * One mediator is kept for the controller's lifetime, so every loadListings call returns the
     * same LiveData.
     */
    private val listingLiveData = MediatorLiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>>()
    private val listingsByType by lazy {
        mutableMapOf<ProfileTypeConstants, LiveData<Resource<PaginatedList<String>>>>()
    }

    /**
     * Latest resource per type, kept across emissions of all attached sources until the next
     * reset.
     */
    private val resultsMap by lazy { mutableMapOf<ProfileTypeConstants, Resource<PaginatedList<String>>>() }
    /**
     * The head is the type still loading; refreshCurrent and processList act only on it.
     */
    private val pendingQueue by lazy { ArrayDeque<ProfileTypeConstants>() }

    private val subscriptionTag = "MultiProfileListIDSubsc"

    override fun loadListings(requestDTO: RequestDTO): LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>> {
        startListing(requestDTO.listing)
        return listingLiveData
    }

    /**
     * Refreshes only the current profile type
     */
    override fun refreshCurrent() {
        // Does nothing when the queue is empty. Otherwise it only re-requests the page, because
        // the head's source is already attached.
        pendingQueue.peek()?.apply {
            requestPage(this)
        }
    }

    /**
     * Clearing runs before the empty map is posted and before subscribing, so no stale result or
     * old source survives into the new run.
     */
    private fun startListing(profileTypes: List<ProfileTypeConstants>) {
        resetSubscriptions(profileTypes)
        publishMap()
        enqueueListing(profileTypes)
    }

    private fun enqueueListing(profileTypes: List<ProfileTypeConstants>) {
        profileTypes.forEach {
            pendingQueue.add(it)
        }
        subscribeHead()
    }

    private fun storeResult(profileTypeConstants: ProfileTypeConstants, tResource: Resource<PaginatedList<String>>) {
        resultsMap[profileTypeConstants] = tResource
        processList(profileTypeConstants, tResource)
        publishMap()
    }

    private fun processList(profileTypeConstants: ProfileTypeConstants, resource: Resource<PaginatedList<String>>) {
        // Emissions from types already dropped from the queue update the map but never advance it.
        if (pendingQueue.peek() == profileTypeConstants) {
            resource.data?.let {
                // Example: the head emits SUCCESS with moreAvailable true, so it stays; a later
                // SUCCESS with moreAvailable false advances. Null data or any other status also
                // stays.
                if (resource.status == Status.SUCCESS && !it.moreAvailable) {
                    advanceQueue()
                }
            }
        }
    }

    private fun resetSubscriptions(profileTypes: List<ProfileTypeConstants>) {
        // Removing the mediator sources stops the previous run's LiveData from writing into the
        // new map.
        listingsByType.values.forEach {
            listingLiveData.removeSource(it)
        }
        listingsByType.clear()
        resultsMap.clear()
        pendingQueue.clear()
        profileTypes.forEach {
            profileDetailRepo.selectProfileType(it)
            profileDetailRepo.startProfileList(it)
        }
    }

    /**
     * Current head is polled and next is observed
     */
    private fun advanceQueue() {
        val message = "loadNextListing: polling ${pendingQueue.peek()}"
        pendingQueue.poll()
        subscribeHead()
    }

    private fun subscribeHead() {
        pendingQueue.peek()?.apply {
            requestPage(this)
            // The page is requested before the source is attached.
            subscribeRepo(this)
        }
    }

    private fun requestPage(it: ProfileTypeConstants) {
        profileDetailRepo.updateProfileFilters(it, emptyMap())
    }

    private fun subscribeRepo(profileTypeConstants: ProfileTypeConstants) {
        val profileListing = profileDetailRepo.observeProfileDetailsPaged(profileTypeConstants)
        listingsByType[profileTypeConstants] = profileListing
        listingLiveData.addSource(profileListing, createObserver(profileTypeConstants))
    }

    private fun publishMap() {
        // Posts a copy, so later changes to resultsMap do not change a map already delivered;
        // rapid posts may coalesce into the latest one.
        listingLiveData.postValue(resultsMap.toMap())
    }

    private fun createObserver(profileTypeConstants: ProfileTypeConstants) = Observer<Resource<PaginatedList<String>>> {
        storeResult(profileTypeConstants, it)
    }
}
