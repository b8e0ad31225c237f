/*
 * Contract for a store of match pool options. Suspending loaders return Resource results, while
 * LiveData getters let callers observe both the option list and its redesign variant.
 */
package com.zalvara.android.matchpool.options2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

interface MatchPoolOptionStore {
    fun observeOptions(): LiveData<List<MatchPoolOptionUI>>
    suspend fun applyOption(option: MatchPoolOptionUI)
    suspend fun loadOptions(): Resource<List<MatchPoolOptionUI>>
    /**
     * Unlike loadOptions, this may return null instead of a Resource.
     */
    suspend fun loadRedesignOptions(): Resource<List<MatchPoolRedesignOptionsUIData>>?
    fun observeRedesignOptions(): LiveData<List<MatchPoolRedesignOptionsUIData>>
    fun clearOptions()
    suspend fun getContactFilterSubValues(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>
}
