package com.zalvara.android.ui.advanced_search.dataLayer.repository

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * Cache data source, this->
 * gets data from the db
 * */
interface ICacheDataSource {

    /**
     * Every lookup returns a nullable list or model, so callers must handle null as well as an
     * empty result.
     */
    fun getDBData(fieldTag: String): List<QueryResponseModel>?

    fun getDisplayValue(fieldTag: String, value: String): QueryResponseModel?

    fun getDisplayValueList(fieldTag: String, value: List<String>): List<QueryResponseModel>?

    fun getCity(ids: List<String>): List<QueryResponseModel>?

    fun getCaste(ids: List<String>, community: List<String>): List<QueryResponseModel>?

    fun getState(ids: List<String>): List<QueryResponseModel>?

    fun getCurrency(ids: List<String>): List<QueryResponseModel>?

    fun getFromIncome(ids: String, currency: String): List<QueryResponseModel>?

    fun getToIncome(ids: String, currency: String): List<QueryResponseModel>?

    fun getFromIncome(currency: String): List<QueryResponseModel>?

    fun getToIncome(currency: String): List<QueryResponseModel>?

    fun getOccupation(ids: List<String>): List<QueryResponseModel>?

    /**
     * get the data from the relationship table for the given ids
     * */
    fun getDataFromRelationShipTable(relationShipId: List<String>): List<QueryResponseModel>?

    /**
     * get all the data whose table name == "caste"
     * */
    fun getDataFromCasteTable(): List<QueryResponseModel>?

    /**
     * get all the data whose table name == "state"
     * */
    fun getDataFromStateTable(): List<QueryResponseModel>?

    /**
     * get all the data whose table name == "city"
     * */
    fun getDataFromCityTable(): List<QueryResponseModel>?

    /**
     * get all the data whose table name == "occupation"
     * */
    fun getDataFromOccupationTable(): List<QueryResponseModel>?

    /**
     * get all the data whose table name == "currency"
     * */
    fun getDataFromCurrencyTable(): List<QueryResponseModel>?

}
