/*
 * The contract that the advanced search view models depend on; AdvancedSearchModule binds it to
 * AdvancedSearchRepoImp. The two values and the id searches return a Resource directly. The
 * criteria search is the only member that returns LiveData, so its result reaches observers later.
 */
package com.zalvara.android.di.advancedsearch.repository

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch

/**
 * Advanced search data: the field rules and the last search from the back end, the lookup values
 * from the local lookup database, and the search itself.
 */
interface AdvancedSearchRepo {
    val fieldValidationValues: Resource<FieldValidationEntity>
    val lastSearchedValues: Resource<LastSearchedEntity>

    fun getDBData(fieldTag: String): List<QueryResponseModel>
    fun getDisplayValue(fieldTag: String, value: String): QueryResponseModel
    /**
     * ids is nullable, so callers may pass null instead of an empty list.
     */
    fun getOccupation(ids: List<String>?): List<QueryResponseModel>
    fun getDataFromStateTable(): List<QueryResponseModel>
    fun getDataFromCityTable(): List<QueryResponseModel>
    fun getDataFromCasteTable(): List<QueryResponseModel>

    /**
     * Resource<Void> carries only the status of the search, with no body.
     */
    fun loadProfilesMatchingCriteria(search: AdvanceSearch): LiveData<Resource<Void>>
    fun searchProfileByIdNoLanguage(id: String): Resource<ProfileDetailModel>
    fun searchProfileByIdLanguage(language: String, id: String): Resource<ProfileDetailModel>
}
