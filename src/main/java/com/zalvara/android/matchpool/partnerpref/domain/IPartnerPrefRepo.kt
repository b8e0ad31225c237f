/*
 * The contract mixes suspending members, which callers must reach from a coroutine, with plain
 * ones and LiveData streams of the option lists. The two full loads and the update return their
 * data wrapped in a Resource.
 */
package com.zalvara.android.matchpool.partnerpref.domain

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

/**
 * The member's partner preferences as match pool options: loaded from the server with their
 * suggestions, kept in the options table, and sent back when changed.
 */
interface IPartnerPrefRepo {
    suspend fun updateOption(option: MatchPoolOptionUI)
    fun clearMatches()
    fun updateIncomeData(currentCFValue: MatchPoolOptionUI, selectedCountriesParam: List<String>)
    suspend fun insertOptions(options: List<MatchPoolOptionUI>)
    suspend fun getMatchPoolResponseRepo(): Resource<List<MatchPoolOptionUI>>
    fun getRedesignOptionsLiveData(): LiveData<List<MatchPoolRedesignOptionsUIData>>
    /**
     * Same parameters as getSuggestions, but suspending. The caller passes in the fromNetwork flag
     * and the partner resource, which may be null, and the result may also be null.
     */
    suspend fun getSuggestionsForRedesign(fromNetwork: Boolean, partnerResource: Resource<Partner>?): DataSuggestions?
    fun getSuggestions(fromNetwork: Boolean, partnerResource: Resource<Partner>?): DataSuggestions?
    fun getOptionsLiveData(): LiveData<List<MatchPoolOptionUI>>
    /**
     * The result is nullable, so callers must handle a key with no option.
     */
    suspend fun getOptionByKey(key: String): MatchPoolOptionUI?
    suspend fun getSubValues(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>
    /**
     * Takes the whole option list in one call and returns the server's update response wrapped in
     * a Resource.
     */
    suspend fun updatePartnerPreferences(options: List<MatchPoolOptionUI>): Resource<PPAUpdateResponseUpdateResponse>
    suspend fun getMatchPoolRedesignResponseRepo(): Resource<List<MatchPoolRedesignOptionsUIData>>
}
