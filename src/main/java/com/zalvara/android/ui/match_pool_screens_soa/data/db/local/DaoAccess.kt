package com.zalvara.android.ui.match_pool_screens_soa.data.db.local

import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.loader.CurrencySubValueLoader
import com.zalvara.android.ui.match_pool_screens_soa.data.db.loader.LookupSubValueLoader
import com.zalvara.android.ui.match_pool_screens_soa.data.db.loader.ParentChildSubValueLoader
import com.zalvara.android.ui.match_pool_screens_soa.data.db.loader.SubValueLoader
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * Local source of the match pool screens: the stored options (screens DAO) and the sub values
 * offered under one option (lookup DAO). Every call reads or writes the database on the calling
 * thread.
 */
class DaoAccess(
    private val lookupDao: LookupDao2,
    private val matchPoolScreensDao: MatchPoolScreensDao
) {

    /**
     * Stores the option as it now stands, replacing the saved row.
     */
    suspend fun resetOption(ui: MatchPoolOptionUI) {
        matchPoolScreensDao.update(ui)
    }

    /**
     * Drops the option's selected values and stores it.
     */
    suspend fun clearSelection(ui: MatchPoolOptionUI) {
        ui.selectedValues = null
        matchPoolScreensDao.update(ui)
    }

    /**
     * The sub values of an option: income offers the currencies of the parent's countries, an
     * option with a parent filter the children of each value selected there, any other option the
     * rows of its tag, all of them from the data list table when useDataListTable is set, else the
     * first few from the tag lookup.
     */
    fun loadSubValues(ui: MatchPoolOptionUI, useDataListTable: Boolean): List<ContactFilterSubValueModel> {
        val loader: SubValueLoader = when {
            ui.dbKey == "income" -> CurrencySubValueLoader(ui, lookupDao, matchPoolScreensDao)
            MatchPoolUtils.parentFilterKey(ui.dbKey).isNotEmpty() ->
                ParentChildSubValueLoader(ui, lookupDao, matchPoolScreensDao)
            else -> LookupSubValueLoader(ui, lookupDao, useDataListTable)
        }
        return loader.getSubValues() ?: emptyList()
    }

    /**
     * The lower income bounds in the option's base currency, the stored minimum selected.
     */
    fun loadDietSubValues(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> =
        incomeOptions(lookupDao.getFromIncome(ui.income?.baseCurrency), ui.income?.incomeMin)

    /**
     * The upper income bounds in the option's base currency, the stored maximum selected.
     */
    fun loadReligionSubValues(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> =
        incomeOptions(lookupDao.getToIncome(ui.income?.baseCurrency), ui.income?.incomeMax)

    /**
     * The short list of an option's sub values, shown until the member asks for all of them.
     */
    fun loadCasteSubValues(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> =
        loadSubValues(ui, false)

    private fun incomeOptions(
        incomes: List<QueryResponseModel>,
        selectedDisplayValue: String?
    ): List<ContactFilterSubValueModel> = incomes.map {
        ContactFilterSubValueModel(
            keyValue = it.value.toString(),
            display_value = it.display_value ?: "",
            selected = it.display_value == selectedDisplayValue,
            contentType = ContactFilterSubValueModel.RADIOOPTION,
            currency = it.currency
        )
    }
}
