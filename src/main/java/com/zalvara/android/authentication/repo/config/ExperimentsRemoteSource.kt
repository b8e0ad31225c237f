/*
 * Fetches a member's experiment configuration with a single GET. Each call takes fresh headers
 * from the injected provider and returns the reply wrapped in a Resource by NetworkHandler.
 */
package com.zalvara.android.authentication.repo.config

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.config.model.ExperimentsResponseModel
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class ExperimentsRemoteSource(
    retrofit: Retrofit,
    soaHeaderBundle: Provider<Map<String, String>>
): ExperimentsRepository {

    private val api    = retrofit.create(ExperimentsService::class.java)

    private val soaHeaderProvider = soaHeaderBundle

    interface ExperimentsService {

        /**
         * The login is placed into the path without URL encoding, and fieldset defaults to
         * experiment.
         */
        @GET("/api/config/user/{memberlogin}")
        fun fetchConfig(@Path(value = "memberlogin", encoded = true) memberlogin: String,
                        @Query("fieldset") fieldSet: String = "experiment",
                        @HeaderMap headerMap: Map<String, String>): Call<GenericData<ExperimentsResponseModel>>


    }

    override fun fetchExperiments(memberlogin: String): Resource<GenericData<ExperimentsResponseModel>> {
        val headers = soaHeaderProvider.get()
        // The named headerMap argument lets fieldSet keep its default, so the query sent is
        // fieldset=experiment.
        return NetworkHandler(api.fetchConfig(memberlogin, headerMap = headers)).handle()
    }


}
