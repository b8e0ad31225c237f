/*
 * Contract for fetching the expiring-interest configuration, with or without extra query
 * parameters.
 */
package com.zalvara.android.data.network.soa_api.inbox

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestConfig

interface IExpiringInterestAPI {
    fun getConfig(): Resource<ExpiringInterestConfig>
    fun getConfig(queryMap: HashMap<String, String>): Resource<ExpiringInterestConfig>
}
