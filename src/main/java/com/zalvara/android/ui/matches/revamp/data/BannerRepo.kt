/*
 * Holds the promotional data fetched for the logged-in member and the cached banner items shown in
 * the list. loadPromotionalLayer runs the blocking fetch on the network executor.
 * loadPromotionalLayerSync tags the result with a fresh UUID, stores it through save (which also
 * reports it to BannerTracking) and posts it on responseStream. getCurrentPromotionType reads the
 * stored data. invoke builds the banner list once from MatchesCacheStore and reuses it until
 * resetBanners clears it.
 */
package com.zalvara.android.ui.matches.revamp.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.banner.repo.PromotionalData
import com.zalvara.android.banner.repo.PromotionalDataSource
import com.zalvara.android.banner.repo.StopPageRepository
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BannerDataHolder
import com.zalvara.android.ui.matches.MatchesCacheStore
import com.zalvara.android.ui.shared.list.ListItem
import java.util.UUID
import java.util.concurrent.Executor

class BannerRepo(private val preferenceUtil: PreferenceUtil, private val promotionalApi: StopPageRepository, private val executors: AppExecutors,
                 private val bannerTracking: BannerTracking)
    : PromotionalDataSource {
    private var promotionalData: PromotionalData? = null

    private fun promotionalDataRequest(): Resource<PromotionalData> = promotionalApi.fetchStopPage(preferenceUtil.memberLogin)

    /**
     * The returned LiveData gets a loading state and then the untagged response; only
     * responseStream and the stored data receive the UUID-tagged copy.
     */
    override fun loadPromotionalLayer(): LiveData<Resource<PromotionalData>> {
        val executor = executors.networkIO()
        return executor.async { loadPromotionalLayerSync() }
    }

    // Posts a loading state right away, then the operation's result once it has run on this executor
    private inline fun <T> Executor.async(crossinline operation: () -> Resource<T>): LiveData<Resource<T>> {
        return MutableLiveData<Resource<T>>().apply {
            postValue(Resource.loading())
            execute { postValue(operation()) }
        }
    }

    override val responseStream = MutableLiveData<Resource<PromotionalData>>()
    /**
     * Blocks the calling thread for the whole fetch; loadPromotionalLayer keeps it on the network
     * executor.
     */
    fun loadPromotionalLayerSync(): Resource<PromotionalData> {
        responseStream.postValue(Resource.loading(null))
        val response: Resource<PromotionalData> = promotionalDataRequest()
        val data = response.data
        // Each load gets a new UUID, which BannerTracking sends with every event for this data;
        // null data stays null and still clears the stored value.
        val dd =
                data?.copy(uuid = UUID.randomUUID().toString())
        save(dd)
        responseStream.postValue(response.copy(data = dd))
        return response
    }

    private var bannerList: List<ListItem>? = null

    /**
     * Builds the list only on the first call or after resetBanners, then reuses it, while each
     * call returns a new LiveData. For example, 3 cached banners give 3 banners plus one
     * UpgradeBannerData, 5 or more get no upgrade item, and none give an empty list.
     */
    operator fun invoke(): LiveData<List<ListItem>> {
        val data = MutableLiveData<List<ListItem>>()
        if (bannerList == null) {
            val matchesCacheStore = MatchesCacheStore()
            val banners = ArrayList<ListItem>()
            val loadedBanners = matchesCacheStore.loadBannerProfiles()
            if (loadedBanners != null && loadedBanners.isNotEmpty()) {
                banners.addAll(loadedBanners)
                if (loadedBanners.size < 5) {
                    banners.add(UpgradeBannerData())
                }
            }
            bannerList = banners
        }

        data.postValue(bannerList)
        return data
    }

    enum class PromotionType {
        STOP_PAGE, LAYER_BANNER, NONE
    }

    /**
     * A stop page wins when both it and a layer banner are present, since it is checked first.
     */
    fun getCurrentPromotionType(): PromotionType {
        return when {
            getPromotionalData()?.promotionalStopPage != null -> PromotionType.STOP_PAGE
            getPromotionalData()?.layerBanner != null -> PromotionType.LAYER_BANNER
            else -> PromotionType.NONE
        }
    }

    override fun getPromotionalData(): PromotionalData? {
        return promotionalData
    }

    fun setPromotionalData(promotionalData: PromotionalData?) {
        this.promotionalData = promotionalData
    }

    /**
     * Stores each banner image as JSON under its own key and the upgrade message as a plain
     * string; null data or fields write nothing.
     */
    override fun save(data: BannerDataHolder?) {
        val gson = Gson()
        data?.upgradePremium?.bannerImages?.map {
            preferenceUtil.setPreference(it.key, gson.toJson(it.value))
        }
        data?.upgradePremium?.upgradeMessage?.let {
            preferenceUtil.setPreference("upgrade_message", it)
        }
    }

    fun save(data: PromotionalData?) {
        setPromotionalData(data)
        bannerTracking.onDataReceived(this.getPromotionalData())
    }

    /**
     * Makes the next invoke rebuild the list from MatchesCacheStore.
     */
    fun resetBanners() {
        bannerList = null
    }


}
