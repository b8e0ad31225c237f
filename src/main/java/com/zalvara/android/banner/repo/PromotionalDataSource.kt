/*
 * Declares a promotional-data source that saves a banner holder, streams loading or loaded
 * promotional data as LiveData, and returns the latest snapshot directly.
 */
package com.zalvara.android.banner.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BannerDataHolder

interface PromotionalDataSource {
    fun save(bannerDataHolder: BannerDataHolder?)
    fun loadPromotionalLayer(): LiveData<Resource<PromotionalData>>
    val responseStream: MutableLiveData<Resource<PromotionalData>>
    fun getPromotionalData(): PromotionalData?
}
