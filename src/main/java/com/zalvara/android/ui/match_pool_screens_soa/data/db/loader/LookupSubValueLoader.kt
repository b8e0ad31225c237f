/*
 * Turns every row of one lookup list into an unselected SELECTIONOPTION sub value, keeping the
 * DAO's row order. The list is keyed by matchPoolOptionUI.dbKey. useDataListTable chooses whether
 * it is read from the data list table or found by tag name.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.loader

import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class LookupSubValueLoader (private val matchPoolOptionUI : MatchPoolOptionUI,
                            private val lookupDao: LookupDao2,
                            private val useDataListTable :  Boolean) : SubValueLoader {

    override fun getSubValues(): List<ContactFilterSubValueModel>? {
        val matchPoolSubValues = ArrayList<ContactFilterSubValueModel>()

        // Both queries receive the same dbKey; only the flag decides which table answers.
        val items = if(useDataListTable){
            lookupDao.getDataFromDataListTable(matchPoolOptionUI.dbKey)
        }else{
            lookupDao.findDataListByTagName(matchPoolOptionUI.dbKey)
        }

        items.forEach {

            // A missing display_value is shown as an empty string, and no row starts selected.
            matchPoolSubValues.add(
                ContactFilterSubValueModel(
                    keyValue = it.value.toString(),
                    display_value = it.display_value ?: "",
                    selected = false,
                    contentType = ContactFilterSubValueModel.SELECTIONOPTION,
                    subtitle = null,
                    subListParentKey = null,
                    parentMPV = null
                )
            )
        }

        return matchPoolSubValues
    }
}
