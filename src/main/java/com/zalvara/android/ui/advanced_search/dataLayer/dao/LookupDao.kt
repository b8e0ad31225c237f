/*
 * Declares read-only Room queries over the lookup tables, and Room generates the implementation
 * returned by LookupDatabase.lookupDao(). Each query maps display_value, ref_id, value and
 * currency, or a subset of them, into QueryResponseModel rows. The calls are blocking and not
 * suspend, so they belong off the main thread unless the database allows main-thread queries. List
 * parameters expand to one bind argument per element, while String parameters bind as one value
 * even inside IN(...).
 */
package com.zalvara.android.ui.advanced_search.dataLayer.dao

import androidx.room.Dao
import androidx.room.Query
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

@Dao
interface LookupDao {

    /**
     * Returns one row per occupation whose value is in the list; values with no matching row are
     * simply absent.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM occupation WHERE value IN(:value) ")
    fun getOccupation(value: List<String>): List<QueryResponseModel>

    /**
     * industry binds as one string, so "3,5" is compared as that whole text and matches only a
     * cat_id equal to it; pass a single id.
     */
    @Query("SELECT display_value,value,ref_id,currency FROM occupation WHERE cat_id IN(:industry)")
    fun getOccupationContactFilter(industry: String): List<QueryResponseModel>

    /**
     * Both filters apply together: a row needs its cat_id among religion and its value among
     * caste.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM caste WHERE cat_id IN(:religion) AND value IN(:caste)")
    fun getCaste(religion: List<String>, caste: List<String>): List<QueryResponseModel>

    @Query("SELECT display_value,ref_id,value,currency FROM caste WHERE cat_id IN(:religion)")
    fun getCasteContactFilter(religion: String): List<QueryResponseModel>

    /**
     * WHERE 1 is always true, so this returns the whole table ordered by order_id.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE 1 order by order_id")
    fun getDataFromCurrencyTable(): List<QueryResponseModel>

    @Query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE value IN(:value)")
    fun getCurrency(value: List<String>): List<QueryResponseModel>

    @Query("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (:tag) AND value IN (:value)")
    fun getDisplayValueList(tag: String, value: List<String>): List<QueryResponseModel>

    /**
     * Null when no row matches.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (:tag) AND value= :value")
    fun getDisplayValue(tag: String, value: String): QueryResponseModel?

    @Query("SELECT currency FROM currency_incomes WHERE ref_id=:curreny")
    fun getFromIncome(curreny: String): List<QueryResponseModel>

    /**
     * Two-argument overload: incomeId binds as a single value and currency must match exactly.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE ref_id IN (:incomeId) AND currency= :curreny")
    fun getFromIncome(incomeId: String, curreny: String): List<QueryResponseModel>

    /**
     * Reads only the currency column and compares the argument with ref_id.
     */
    @Query("SELECT currency FROM currency_incomes WHERE ref_id=:curreny")
    fun getToIncome(curreny: String): List<QueryResponseModel>

    /**
     * Runs the same SQL as the two-argument getFromIncome.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE ref_id IN (:incomeId) AND currency= :curreny")
    fun getToIncome(incomeId: String, curreny: String): List<QueryResponseModel>

    @Query("SELECT value,cat_id FROM category WHERE value IN(:value)")
    fun getRelationship(value: List<String>): List<QueryResponseModel>


    @Query("SELECT display_value,value,ref_id,currency FROM lifestyle WHERE category IN(:key)")
    fun getLessContactFilterSubValues(key: String): List<QueryResponseModel>

    /**
     * Returns at most 50 cities, alphabetical by display_value.
     */
    @Query("SELECT display_value,value,ref_id,currency FROM city  order by display_value ASC limit 50")
    fun getDataFromCityTable(): List<QueryResponseModel>
    @Query("SELECT display_value,value,ref_id,currency FROM occupation where value!='16'")
    fun getDataFromOccupationTable(): List<QueryResponseModel>
    @Query("SELECT display_value,value,ref_id FROM residence_city WHERE cat_id IN (:value)  order by display_value ASC limit 50")
    fun getCity(value: List<String>): List<QueryResponseModel>
    /**
     * Has LIMIT without ORDER BY, so the query does not fix which 50 states come back.
     */
    @Query("SELECT display_value,value,ref_id FROM residence_state WHERE cat_id IN (:value)  limit 50")
    fun getState(value: List<String>): List<QueryResponseModel>
    /**
     * Unlike the list overload, this has no sort and no 50-row cap.
     */
    @Query("SELECT display_value,value,ref_id FROM residence_city WHERE cat_id IN(:state)")
    fun getCity(state: String): List<QueryResponseModel>

    @Query("SELECT display_value,value,ref_id FROM residence_state WHERE cat_id IN(:country)")
    fun getStateContactFilter(country: String): List<QueryResponseModel>


    @Query("SELECT display_value,value,ref_id,currency FROM state")
    fun getDataFromStateTable(): List<QueryResponseModel>

    /**
     * Returns the first 50 castes alphabetically.
     */
    @Query("SELECT display_value,value,ref_id,currency FROM caste order by display_value ASC limit 50")
    fun getDataFromCasteTable(): List<QueryResponseModel>

    /**
     * Returns every data_lists row for one tag, in no stated order.
     */
    @Query("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (:tag)")
    fun getDataFromDataListTable(tag: String): List<QueryResponseModel>

}
