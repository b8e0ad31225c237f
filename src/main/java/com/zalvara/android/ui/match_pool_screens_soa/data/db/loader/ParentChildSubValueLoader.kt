/*
 * Builds a grouped list of child options under each value selected on the parent filter. It reads
 * the parent record by the key derived from matchPoolOptionUI.dbKey. For each selected value name,
 * it asks loadOptionsByType for children, where dbKey picks the query. Each non-empty group is
 * emitted as a non-selectable PARENTOPTION header followed by its SELECTIONOPTION children, which
 * carry the parent name in subListParentKey.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.loader

import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class ParentChildSubValueLoader (private val matchPoolOptionUI : MatchPoolOptionUI,
                                 private val lookupDao: LookupDao2,
                                 private val matchPoolScreensDao: MatchPoolScreensDao
) : SubValueLoader {


    /**
     * Only caste, state, district and occupation have queries. Any other dbKey yields empty child
     * lists, so getSubValues then returns an empty list.
     */
    private fun loadOptionsByType(optionKey : String, parentValue : String) : List<QueryResponseModel>{
        return when(optionKey){
            "caste" -> lookupDao.findCastesByValue(parentValue)
            "state" -> lookupDao.findStatesByValue(parentValue)
            "district" -> lookupDao.getCity(parentValue)
            "occupation" -> lookupDao.findOccupationsByValue(parentValue)
            else -> listOf()
        }
    }
    override fun getSubValues(): List<ContactFilterSubValueModel>? {

        val resultList = ArrayList <ContactFilterSubValueModel>()

        val mpvOption : MatchPoolOptionUI? = matchPoolScreensDao.getByDbKey( MatchPoolUtils.parentFilterKey(matchPoolOptionUI.dbKey))
        // A missing parent record or null selectedValues leaves the result empty, never null.
        mpvOption?.let{

           it.selectedValues?.forEach { mpvValue->
               val  subSectionList  = loadOptionsByType(matchPoolOptionUI.dbKey, mpvValue.name).map {

                   ContactFilterSubValueModel(
                       keyValue = it.value.toString(),
                       display_value = it.display_value?:"",
                       selected = false,
                       selectable = true,
                       contentType = ContactFilterSubValueModel.SELECTIONOPTION,
                       subtitle = null,
                       currency = null,
                       subListParentKey = mpvValue.name, parentMPV = null
                   )
                }

               // Parents without children are dropped, header included. For example, with selected
               // values A and B where only B has two children, the result is three rows: B's
               // header, then its two children.
               if(subSectionList.isNotEmpty()){
                   resultList.add(ContactFilterSubValueModel(
                       keyValue = mpvValue.name,
                       display_value = mpvValue.name,
                       selected = false,
                       selectable = false,
                       contentType = ContactFilterSubValueModel.PARENTOPTION,
                       subtitle = null,
                       currency = null,
                       subListParentKey = null, parentMPV = null
                   ))

                   resultList.addAll(subSectionList)
               }
            }
        }

        return resultList
    }
}
