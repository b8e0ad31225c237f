package com.zalvara.android.ui.advanced_search.dataLayer.repository

import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import retrofit2.Retrofit

/**
 * Remote data source of the advanced search: the field rules and the last search through
 * [IAdvancedSearchApi], the search by id through the same profile endpoint, with the language
 * header through [ISearchByIdApi]. The calls run synchronously, off the main thread.
 */
class RemoteDataSource(
    retrofit: Retrofit,
    retrofitAlt: Retrofit,
    private val preferenceHelper: IPreferenceHelper
) : IRemoteDataSource {

    private val api: IAdvancedSearchApi by lazy { retrofit.create(IAdvancedSearchApi::class.java) }

    private val searchByIdApi: ISearchByIdApi by lazy { retrofitAlt.create(ISearchByIdApi::class.java) }

    private val memberLogin: String
        get() = preferenceHelper.memberInfo.memberLogin

    /**
     * The rules come back under data.smart_search, the field set asked for.
     */
    override fun getFieldValidationValues(): Resource<FieldValidationEntity>? =
        NetworkHandler(
            api.getFieldValidationData(
                preferenceHelper.abcToken, memberLogin,
                mapOf("fieldset" to "smart_search", "profileids" to memberLogin)
            )
        ).handle()

    override fun getLastSearchedValues(): Resource<LastSearchedEntity>? =
        NetworkHandler(api.getLastSearchedData(preferenceHelper.abcToken, memberLogin, emptyMap())).handle()

    override fun searchProfileByIdNoLanguage(id: String): Resource<ProfileDetailModel>? =
        NetworkHandler(api.searchProfileById(mapOf("profileid" to id))).handle()

    override fun searchProfileByIdLanguage(language: String, id: String): Resource<ProfileDetailModel>? =
        NetworkHandler(searchByIdApi.searchProfileById(language, mapOf("profileid" to id))).handle()
}
