/*
 * Contract for the diet filter: syncing an option's selected values with its stored sub-values,
 * turning its selection into summary text, and a suspending update that rebuilds the selection
 * from fetched sub-values.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface DietUseCaseRedesign {
    fun applyDietToSubValues(item: MatchPoolOptionUI, contactFilterSubValues: List<ContactFilterSubValueModel>)
    fun buildDietListingData(item: MatchPoolOptionUI): MatchPoolOptionListingData
    suspend fun updateSaveMisc(item: MatchPoolOptionUI)
}
