/*
 * Gathers the network and preference calls that the ROG screens use. Each load and submit method
 * runs its Retrofit call synchronously on the calling thread, so callers must stay off the Android
 * main thread. Each maps the reply to Resource.success with the body, or to Resource.error with a
 * message. fetchOverview delegates to ROGOverviewApi, and the remaining methods read or write
 * values through IPreferenceHelper.
 */
package com.zalvara.android.ui.rog.di

import com.zalvara.android.data.network.RetroFitRestDefaultClient
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient
import com.zalvara.android.data.network.selfie_verification.SOASelfieVerificationApi
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.rog.ROGOverviewApi

class ROGRepository(
    private val preferenceHelper: IPreferenceHelper,
    private var retrofitSelfieVerificationClient: RetrofitSelfieVerificationClient,
    private val rogOverviewApi: ROGOverviewApi
) {

    /**
     * Throws a NullPointerException when the repository is constructed if
     * RetroFitRestDefaultClient.client is still null.
     */
    private val defaultApi: RetroFitRestDefaultClient.RetroDefaultApiInterface = RetroFitRestDefaultClient.client!!

    /**
     * The selfie verification service proxy is read once here, when the repository is built.
     */
    private val soaApi: SOASelfieVerificationApi = retrofitSelfieVerificationClient.soaClient

    fun loadDeleteOtr(options: Map<String, String>): Resource<ROGMultplDeleteOtrModel> {
        val response = defaultApi.loadRogDltOtrApi(options).execute()
        return try {
            if (response.isSuccessful) {
                // A 2xx reply with no body still counts as success, and the Resource then carries
                // a null body.
                Resource.success(response.body())
            } else {
                // A non-2xx reply is reported as error, with the HTTP status message as its text.
                Resource.error(response.message())
            }
        } catch (e: Exception) {
            Resource.error(e.message)
        }
    }

    fun loadIdProofRule(options: Map<String, String>): Resource<ROGOverviewModel> {
        val response = defaultApi.loadRogClrIdPrfRuleApi(options).execute()
        return try {
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (e: Exception) {
            Resource.error(e.message)
        }
    }

    fun fetchOverview(options: Map<String, String>): Resource<ROGOverviewModel> {
        return rogOverviewApi.fetchOverview(options)
    }

    fun getMemberLogin(): String = preferenceHelper.getMemberLogin()

    fun getRegLogger(): String = preferenceHelper.getRegLogger()

    fun clearRegLogger() {
        // Storing null clears the saved reg logger that getRegLogger and submitVideoStatus read.
        preferenceHelper.setRegLogger(null)
    }

    fun setAbcToken(abcToken: String?) {
        preferenceHelper.setAbcToken(abcToken)
    }

    fun submitVideoStatus(requestModel: VideoStatusRequestModel): Resource<GenericData<VideoStatusResponseModel>> {
        // The member login and reg logger from preferences are sent together with the request
        // model to the selfie verification endpoint.
        val regLogger: String = preferenceHelper.getRegLogger()
        val response =
            soaApi.setDataForVideoVerification(
                preferenceHelper.memberInfo.memberLogin,
                regLogger, requestModel
            ).execute()
        return try {
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (e: Exception) {
            // Unlike the other loaders, a caught exception here yields a fixed message instead of
            // the exception's own text.
            Resource.error("Something went wrong")
        }
    }
}
