/*
 * Declares suspending operations for contact filter options. They fetch sub-values for a diet,
 * religion, caste or language option, and reset or clear an option's selection.
 */
package com.zalvara.android.matchpool.options2

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface ContactFilterDataSource {
    suspend fun getSubValuesForDiet(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>

    suspend fun getSubValuesForReligion(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>

    suspend fun getSubValuesForCaste(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>

    suspend fun getSubValuesForLanguage(option: MatchPoolOptionUI): List<ContactFilterSubValueModel>

    suspend fun resetOption(option: MatchPoolOptionUI)

    suspend fun clearSelection(option: MatchPoolOptionUI)
}
