/*
 * Forwards each ContactFilterDataSource call unchanged to DaoAccess, which holds the locally
 * stored selections. The calls cover resetting or clearing an option and loading sub-values for
 * diet, religion, language and caste.
 */
package com.zalvara.android.contactfilter.repo

import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class MatchPoolSelectionsRepoImpl(
    private val matchPoolSelectionsDb: DaoAccess
) : ContactFilterDataSource {

    override suspend fun resetOption(ui: MatchPoolOptionUI) {
        matchPoolSelectionsDb.resetOption(ui)
    }

    override suspend fun getSubValuesForDiet(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        return matchPoolSelectionsDb.loadDietSubValues(ui)
    }

    override suspend fun getSubValuesForReligion(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        return matchPoolSelectionsDb.loadReligionSubValues(ui)
    }

    override suspend fun clearSelection(ui: MatchPoolOptionUI) {
        matchPoolSelectionsDb.clearSelection(ui)
    }

    /**
     * Language has no dedicated loader; it uses the generic loadSubValues with the flag set to
     * true, the same call that SubValuesRepoImpl makes.
     */
    override suspend fun getSubValuesForLanguage(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        return matchPoolSelectionsDb.loadSubValues(ui,true)
    }

    override suspend fun getSubValuesForCaste(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        return matchPoolSelectionsDb.loadCasteSubValues(ui)
    }
}
