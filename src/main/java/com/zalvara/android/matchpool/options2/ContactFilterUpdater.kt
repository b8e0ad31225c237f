/*
 * Extends the option store with a suspending call. It takes a possibly null list of options and an
 * isCfe flag, and returns a Resource of ContactFilterUpdateResponse.
 */
package com.zalvara.android.matchpool.options2

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface ContactFilterUpdater : MatchPoolOptionStore {
    suspend fun updateContactFilters(
        options: List<MatchPoolOptionUI>?,
        isCfe: Boolean
    ): Resource<ContactFilterUpdateResponse>

    override suspend fun applyOption(option: MatchPoolOptionUI)
}
