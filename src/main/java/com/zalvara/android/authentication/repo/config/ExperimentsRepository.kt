/*
 * Declares one call that loads a member's experiment configuration as a Resource of GenericData;
 * ExperimentsRemoteSource implements it over HTTP.
 */
package com.zalvara.android.authentication.repo.config

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.config.model.ExperimentsResponseModel

/**
 * Fetches Experiments for the user
 */
interface ExperimentsRepository{

    fun fetchExperiments(memberlogin: String) : Resource<GenericData<ExperimentsResponseModel>>


    object ExperimentsRepositoryHolder

}
