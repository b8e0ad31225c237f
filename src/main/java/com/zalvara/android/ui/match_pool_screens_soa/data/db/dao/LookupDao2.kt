package com.zalvara.android.ui.match_pool_screens_soa.data.db.dao

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * Reads of the lookup tables that the match pool screens offer as sub values: data lists by tag,
 * the rows under a parent value (states, districts, castes, occupations), currencies and income
 * bounds.
 */
interface LookupDao2 {
    fun findFromUsdValue(displayValue: String): String?
    fun findToUsdValue(display_value: String): String?
    fun findDataListByValues(values: List<String>): List<QueryResponseModel>
    fun findStatesByValue(value: String): List<QueryResponseModel>
    fun findDataListByTagAndValue(value: String, tag_name: String): QueryResponseModel?
    fun findOccupationsByValue(value: String): List<QueryResponseModel>
    fun findCastesByValue(value: String): List<QueryResponseModel>
    fun getCity(value: String): List<QueryResponseModel>
    fun getDataFromCurrencyTable(): List<QueryResponseModel>
    fun getDataFromDataListTable(tag_name: String): List<QueryResponseModel>
    fun getFromIncome(value: String, dataListValue: String): List<QueryResponseModel>
    fun getToIncome(value: String, dataListValue: String): List<QueryResponseModel>
    fun getFromIncome(value: String?): List<QueryResponseModel>
    fun getToIncome(value: String?): List<QueryResponseModel>
    fun findCurrencyDataByCurrency(currency: String?): QueryResponseModel?
    fun findDataListByTagName(tag_name: String): List<QueryResponseModel>
    fun findCurrencyDataByValueOrDisplay(display_value: String?): QueryResponseModel?
}
