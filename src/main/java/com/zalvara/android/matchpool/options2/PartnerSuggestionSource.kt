/*
 * Extends the option store with partner preference work: saving and updating options, looking one
 * up by key, building suggestions, and setting an option's selected values from plain strings.
 */
package com.zalvara.android.matchpool.options2

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface PartnerSuggestionSource : MatchPoolOptionStore {
    suspend fun saveOptions(options: List<MatchPoolOptionUI>)
    /**
     * This call does not suspend, but the redesign call below does. Both default partnerRes to
     * null and may return null.
     */
    fun getSuggestions(isFromPPA: Boolean, partnerRes: Resource<Partner>? = null): DataSuggestions?
    suspend fun getSuggestionsForRedesign(isFromPPA: Boolean, partnerRes: Resource<Partner>? = null): DataSuggestions?
    suspend fun updateOptions(options: MutableList<MatchPoolOptionUI>?): Resource<PPAUpdateResponseUpdateResponse?>?
    suspend fun findOptionByKey(key: String): MatchPoolOptionUI?
    override suspend fun applyOption(option: MatchPoolOptionUI)
    fun updateSelectedValues(option: MatchPoolOptionUI, selectedValues: MutableList<String>)
}
