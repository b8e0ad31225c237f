/*
 * Each method hands its arguments straight to LookupDao and returns what it gives, nulls included.
 * AdvancedSearchRepoImp turns a null list into an empty one and a missing display row into an
 * empty QueryResponseModel, so a caller that uses this class directly must handle null itself.
 * getCaste is the one method whose arguments go to the DAO in a different order, community first
 * and ids second.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.repository

import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * Cache data source over the lookup tables of the lookup database.
 */
class CacheDataSource(private val lookupDao: LookupDao) : ICacheDataSource {

    /**
     * The rows of the data list table filed under fieldTag.
     */
    override fun getDBData(fieldTag: String): List<QueryResponseModel>? =
        lookupDao.getDataFromDataListTable(fieldTag)

    override fun getDisplayValue(fieldTag: String, value: String): QueryResponseModel? =
        lookupDao.getDisplayValue(fieldTag, value)

    /**
     * Like getDisplayValue, but for a list of values under one fieldTag in a single DAO call.
     */
    override fun getDisplayValueList(fieldTag: String, value: List<String>): List<QueryResponseModel>? =
        lookupDao.getDisplayValueList(fieldTag, value)

    override fun getCity(ids: List<String>): List<QueryResponseModel>? = lookupDao.getCity(ids)

    /**
     * The castes [ids] within the religions of [community].
     */
    override fun getCaste(ids: List<String>, community: List<String>): List<QueryResponseModel>? =
        lookupDao.getCaste(community, ids)

    override fun getState(ids: List<String>): List<QueryResponseModel>? = lookupDao.getState(ids)

    override fun getCurrency(ids: List<String>): List<QueryResponseModel>? = lookupDao.getCurrency(ids)

    /**
     * Overloads are told apart by argument count: this form passes ids together with the currency,
     * while the one-argument form further down passes the currency alone.
     */
    override fun getFromIncome(ids: String, currency: String): List<QueryResponseModel>? =
        lookupDao.getFromIncome(ids, currency)

    override fun getToIncome(ids: String, currency: String): List<QueryResponseModel>? =
        lookupDao.getToIncome(ids, currency)

    override fun getFromIncome(currency: String): List<QueryResponseModel>? = lookupDao.getFromIncome(currency)

    override fun getToIncome(currency: String): List<QueryResponseModel>? = lookupDao.getToIncome(currency)

    override fun getOccupation(ids: List<String>): List<QueryResponseModel>? = lookupDao.getOccupation(ids)

    override fun getDataFromRelationShipTable(relationShipId: List<String>): List<QueryResponseModel>? =
        lookupDao.getRelationship(relationShipId)

    override fun getDataFromCasteTable(): List<QueryResponseModel>? = lookupDao.getDataFromCasteTable()

    override fun getDataFromStateTable(): List<QueryResponseModel>? = lookupDao.getDataFromStateTable()

    override fun getDataFromCityTable(): List<QueryResponseModel>? = lookupDao.getDataFromCityTable()

    override fun getDataFromOccupationTable(): List<QueryResponseModel>? = lookupDao.getDataFromOccupationTable()

    override fun getDataFromCurrencyTable(): List<QueryResponseModel>? = lookupDao.getDataFromCurrencyTable()
}
