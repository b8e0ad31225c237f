/*
 * Supplies the sub-values shown for an option. It loads the raw rows from DaoAccess, passes them
 * together with the option to SubValueMapper, and returns whatever the mapper produces.
 */
package com.zalvara.android.contactfilter.repo

import com.zalvara.android.di.matchpool.mapper.SubValueMapper
import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class SubValuesRepoImpl(
    private val matchPoolSelectionsDb: DaoAccess,
    private val subValuesDisplayMapper: SubValueMapper
) : ContactFilterSubValueSource {
    override suspend fun fetchSubValues(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        // Uses the same loadSubValues call and true flag as the language path in
        // MatchPoolSelectionsRepoImpl, so both start from the same raw rows.
        val values = matchPoolSelectionsDb.loadSubValues(ui,true)
        return subValuesDisplayMapper.mapSubValues(
            ui,
            values
        )
    }
}
