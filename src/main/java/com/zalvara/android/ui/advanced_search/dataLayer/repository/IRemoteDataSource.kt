package com.zalvara.android.ui.advanced_search.dataLayer.repository

import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity

/**
 * Remote data source, this->
 * gets data from the api
 * */
interface IRemoteDataSource {

    /**
     * to fetch the validation data from the api
     * */
    fun getFieldValidationValues(): Resource<FieldValidationEntity>?

    /**
     * to fetch the last searched values from the api
     * */
    fun getLastSearchedValues(): Resource<LastSearchedEntity>?

    fun searchProfileByIdNoLanguage(id: String): Resource<ProfileDetailModel>?
    fun searchProfileByIdLanguage(language: String, id: String): Resource<ProfileDetailModel>?
}
