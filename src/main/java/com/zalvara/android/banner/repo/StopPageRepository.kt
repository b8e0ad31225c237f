/*
 * Abstracts the stop-page fetch so callers get a Resource without knowing the transport.
 */
package com.zalvara.android.banner.repo

import com.zalvara.android.data.retrofitwrapper.Resource

interface StopPageRepository {
    fun fetchStopPage(memberlogin: String): Resource<PromotionalData>

    companion object

}
