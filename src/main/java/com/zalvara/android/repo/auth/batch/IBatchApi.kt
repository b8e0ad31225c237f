/*
 * Declares the batch endpoint contract. Each call takes the member login plus either a map of
 * named BatchItem descriptions, a count batch or launch parameters, and returns the typed result
 * wrapped in Resource.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse

interface IBatchApi {

    fun fetchMyZalvaraBatchApi1(
        memberlogin: String,
        batchItems: Map<String, BatchItem>
    ): Resource<MemberAndAppData>

    fun fetchFilteredProfileById(
        memberlogin: String,
        batchItems: Map<String, BatchItem>
    ): Resource<RecentChatProfileBatchResponse>

    fun fetchCount(
        memberlogin: String,
        countBatch: CountBatch
    ): Resource<CountResponseModel>

    fun launchBatch(
        memberlogin: String,
        autoLoginToken: String,
        isFromReg: Boolean
    ): Resource<GenericData<LaunchBatchResponse>>


    /**
     * Shape of one sub-request: an HTTP verb, query parameters and a path relative to the API
     * root.
     */
    interface BatchItem {
        val method: String
        val query: Map<String, String>
        val relative_url: String
    }

    companion object {
        /**
         * Path template with a {memberlogin} placeholder for the member login.
         */
        const val API_BATCH_MY_ZALVARA = "/api/batch/{memberlogin}"
    }
}
