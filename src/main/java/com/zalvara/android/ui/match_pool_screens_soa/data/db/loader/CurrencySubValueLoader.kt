/*
 * Builds the currency choices for an income filter as RADIOOPTION sub values. The parent filter
 * record is read from matchPoolScreensDao using the key derived from matchPoolOptionUI.dbKey. If
 * there is no parent record, the result is an empty list. If the parent has no selected values,
 * the whole currency table is offered; otherwise only the rows looked up by the parent's selected
 * value names are offered.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.loader

import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class CurrencySubValueLoader (
    private val matchPoolOptionUI : MatchPoolOptionUI,
    private val lookupDao: LookupDao2,
    private val matchPoolScreensDao: MatchPoolScreensDao
) : SubValueLoader {

    override fun getSubValues(): List<ContactFilterSubValueModel>? {

        val matchPoolSubValues = ArrayList<ContactFilterSubValueModel>()
        val matchPoolOption = matchPoolScreensDao.getByDbKey(MatchPoolUtils.parentFilterKey(matchPoolOptionUI.dbKey))
        // This value is matched against each row's display_value, not its value, to set selected.
        // If income or its currency is null, only rows whose display_value is also null are marked
        // selected.
        val selectedCurrencyValue: String? = matchPoolOptionUI.income?.currency
        matchPoolOption?.let {
            // A null selection and an empty selection both fall back to the full currency table.
            if(it.selectedValues.isNullOrEmpty()){
                val currencyResponseModels = lookupDao.getDataFromCurrencyTable()?.map {
                    // A missing display_value becomes an empty string, and the row's currency is
                    // carried onto the sub value so it is available alongside the option.
                    ContactFilterSubValueModel(
                        keyValue = it.value.toString(),
                        display_value = it.display_value?:"",
                        selected = it.display_value== selectedCurrencyValue,
                        contentType = ContactFilterSubValueModel.RADIOOPTION,
                        subtitle = null,
                        currency = it.currency,
                        subListParentKey = null, parentMPV = null
                    )
                }
                // A null DAO result adds nothing, so the returned list is empty rather than null.
                currencyResponseModels?.let {
                    matchPoolSubValues.addAll(it)
                }
            }else{
                // Selected value names are used as the lookup keys for findDataListByValues.
                val selectedCurrencyNames = ArrayList<String>()
                it.selectedValues?.forEach {
                    selectedCurrencyNames.add ( it.name )
                }
                val currencyResponseModels = lookupDao.findDataListByValues(selectedCurrencyNames)?.map {

                    ContactFilterSubValueModel(
                        keyValue = it.value.toString(),
                        display_value = it.display_value ?: "",
                        selected = it.display_value == selectedCurrencyValue,
                        contentType = ContactFilterSubValueModel.RADIOOPTION,
                        subtitle =  null,
                        currency = it.currency,
                        subListParentKey = null, parentMPV = null
                    )
                }

                currencyResponseModels?.let {
                    matchPoolSubValues.addAll(it)

                }
            }
        }

        return matchPoolSubValues
    }
}
