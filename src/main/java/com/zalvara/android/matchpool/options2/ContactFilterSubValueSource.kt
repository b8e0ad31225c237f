/*
 * Single-method contract for fetching the contact filter sub-values of one option as a suspending
 * call.
 */
package com.zalvara.android.matchpool.options2

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface ContactFilterSubValueSource {
    suspend fun fetchSubValues(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>
}
