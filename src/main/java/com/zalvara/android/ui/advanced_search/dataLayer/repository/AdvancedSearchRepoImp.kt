package com.zalvara.android.ui.advanced_search.dataLayer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Advanced search data: the field rules, the last search and the search by id from the back end,
 * the lookup lists from the lookup database, and the search by criteria through the profile list
 * of its own profile type. A back end failure with a short code gets its header and message from
 * the error labels.
 */
class AdvancedSearchRepoImp(
    private val iRemoteDataSource: IRemoteDataSource,
    private val iCacheDataSource: ICacheDataSource,
    private val profileDetailRepo: ProfileDetailActions,
    errorLabelRepo: ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo), AdvancedSearchRepo {

    override val fieldValidationValues: Resource<FieldValidationEntity>
        get() = iRemoteDataSource.getFieldValidationValues() ?: Resource.error()

    override val lastSearchedValues: Resource<LastSearchedEntity>
        get() = iRemoteDataSource.getLastSearchedValues() ?: Resource.error()

    override fun getDBData(fieldTag: String): List<QueryResponseModel> =
        iCacheDataSource.getDBData(fieldTag).orEmpty()

    /**
     * A value with no lookup row gives an empty row.
     */
    override fun getDisplayValue(fieldTag: String, value: String): QueryResponseModel =
        iCacheDataSource.getDisplayValue(fieldTag, value) ?: QueryResponseModel()

    override fun getOccupation(ids: List<String>?): List<QueryResponseModel> =
        iCacheDataSource.getOccupation(ids.orEmpty()).orEmpty()

    override fun getDataFromStateTable(): List<QueryResponseModel> =
        iCacheDataSource.getDataFromStateTable().orEmpty()

    override fun getDataFromCityTable(): List<QueryResponseModel> =
        iCacheDataSource.getDataFromCityTable().orEmpty()

    override fun getDataFromCasteTable(): List<QueryResponseModel> =
        iCacheDataSource.getDataFromCasteTable().orEmpty()

    /**
     * Reloads the search-by-criteria profile list with these criteria; the answer carries only
     * the status of that load.
     */
    override fun loadProfilesMatchingCriteria(search: AdvanceSearch): LiveData<Resource<Void>> {
        profileDetailRepo.refresh(ProfileTypeConstants.search_by_criteria, search)
        return Transformations.map(profileDetailRepo.getProfileIdList(ProfileTypeConstants.search_by_criteria)) {
            it.setErrorMessageFromDbIfNeeded().passWithoutData<Void>()
        }
    }

    override fun searchProfileByIdNoLanguage(id: String): Resource<ProfileDetailModel> =
        iRemoteDataSource.searchProfileByIdNoLanguage(id) ?: Resource.error()

    override fun searchProfileByIdLanguage(language: String, id: String): Resource<ProfileDetailModel> =
        iRemoteDataSource.searchProfileByIdLanguage(language, id) ?: Resource.error()
}
