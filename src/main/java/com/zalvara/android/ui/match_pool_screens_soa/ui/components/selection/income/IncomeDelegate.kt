/*
 * Contract shared by the income steps: loadOptions supplies the rows for an option, and
 * applySelection writes the picked rows back into it.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

/** Generic contract */
interface IncomeDelegate {
    suspend fun loadOptions(selected: MatchPoolOptionUI): List<ContactFilterSubValueModel>
    suspend fun applySelection(selected: MatchPoolOptionUI, options: List<ContactFilterSubValueModel>)
}
