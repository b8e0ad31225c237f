/*
 * Each request method first posts a loading state from the caller's thread, then runs its request
 * on the network executor and posts either a success state or the failure built by failure().
 * Every state goes through post() into the one LiveData the screen observes. Headers and the
 * member login are read from the preferences inside the executor, so each request uses the values
 * current when it runs. sendOtp remembers its request so that a later resendOtp can repeat it.
 */
package com.zalvara.android.ui.number_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.RequestModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.rog.ROGOverviewApi

/**
 * Does the phone verification requests on the network executor and posts each step as a state:
 * saving a new number (UPDATE_NUMBER_*), sending the OTP (SEND_OTP_*), checking it
 * (VERIFY_OTP_*) and, in the registration flow, asking the stop-page overview for the next step
 * (CALL_ROG_SUCCESS). A failed request's state carries the server's message, or its error label.
 */
class NumberVerificationPresenter(
    private val repository: NumberVerificationRepository,
    private val rogOverviewApi: ROGOverviewApi,
    private val prefs: IPreferenceHelper,
    private val executors: AppExecutors,
    errorLabelRepo: ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo) {

    /**
     * Written only through post, which uses postValue, so it can be called from the network
     * threads. When two posts land before the main thread runs, observers receive only the later
     * one.
     */
    private val state = MutableLiveData<NumberVerificationState>()
    /**
     * Null until the first sendOtp; after that it is the request that resendOtp repeats.
     */
    private var lastOtpRequest: RequestDataModel? = null

    fun getState(): LiveData<NumberVerificationState> = state

    fun post(newState: NumberVerificationState) {
        state.postValue(newState)
    }

    /**
     * The state a screen opens in, by the case it was opened for.
     */
    fun initialState(regType: Int): NumberVerificationState = when (regType) {
        // Codes 1002 to 1006 each map to their own state; any other code, such as 0, opens the
        // first-time registration state.
        1002 -> UserClickOnVerifyPageState()
        1003 -> VerifyNumberAsStopPageState()
        1004 -> UserClickOnNumberSettingState()
        1005 -> NumberVerificationState(StateModelType.HIDE_LATER_PRIVACY)
        1006 -> NumberVerificationState(StateModelType.NUMBER_VERIFY_GAMIFICATION)
        else -> NumberVerificationState(StateModelType.FIRST_TIME_REG_USER)
    }

    private fun headers(): Map<String, String> {
        // Starts from the headers that carry no token and adds the stored access token.
        val headers: MutableMap<String, String> = BaseAPI.getHeaderWithoutToken()
        headers[BaseAPI.HEADER_X_ACCESS_TOKEN] = prefs.abcToken
        return headers
    }

    /**
     * A member with no stored login is sent an empty login rather than failing.
     */
    private fun memberLogin(): String = prefs.memberInfo.memberLogin ?: ""

    private fun failure(type: StateModelType, resource: Resource<*>): NumberVerificationState =
        NumberVerificationState(type).apply {
            // Order of lookup: the label found by the error's short code when one is present, then
            // the error model's message, then the resource's own message. For example, a short
            // code wins even when a message is also set.
            errorMessage = resource.errorModel?.message_shortcode
                ?.let { getError(it).message }
                ?: resource.errorModel?.message
                ?: resource.message
        }

    fun updateMobileNumber(request: RequestDataModel) {
        // The loading type posted here is SEND_OTP_LOADING, the same one sendOtp posts.
        post(NumberVerificationState(StateModelType.SEND_OTP_LOADING))
        executors.networkIO().execute {
            val result = repository.updateContactNumber(headers(), RequestModel(request), memberLogin())
            post(
                if (result.status == Status.SUCCESS) NumberVerificationState(StateModelType.UPDATE_NUMBER_SUCCESS)
                else failure(StateModelType.UPDATE_NUMBER_ERROR, result)
            )
        }
    }

    fun sendOtp(request: RequestDataModel) {
        // Stored before the request runs, so a resend repeats this request even when it failed.
        lastOtpRequest = request
        post(NumberVerificationState(StateModelType.SEND_OTP_LOADING))
        executors.networkIO().execute {
            val result = repository.sendSmsOtp(headers(), RequestModel(request), memberLogin())
            post(
                if (result.status == Status.SUCCESS) NumberVerificationState(StateModelType.SEND_OTP_SUCCESS)
                else failure(StateModelType.SEND_OTP_ERROR, result)
            )
        }
    }

    /**
     * Sends the OTP again to the number it was last sent to; the first request (the screen's
     * "Request PIN") goes to the member's stored number.
     */
    fun resendOtp() {
        // The fallback is built from the stored STD code, number and country, with an empty string
        // as its second field.
        sendOtp(lastOtpRequest ?: RequestDataModel(prefs.mobileSTDCode, "", prefs.mobileNumber, prefs.mobileCountry))
    }

    fun verifyOtp(request: VerifyOtpRequestDataModel) {
        // OTP checking posts its own VerifyOtpLoadingState rather than a plain typed state.
        post(VerifyOtpLoadingState())
        executors.networkIO().execute {
            val result = repository.verifyOtp(headers(), VerifyOtpRequestModel(request), memberLogin())
            post(
                if (result.status == Status.SUCCESS) NumberVerificationState(StateModelType.VERIFY_OTP_SUCCESS)
                else failure(StateModelType.VERIFY_OTP_ERROR, result)
            )
        }
    }

    fun callRog(params: Map<String, String>) {
        // No loading state is posted before the overview request.
        executors.networkIO().execute {
            val result = rogOverviewApi.fetchOverview(params)
            if (result.status == Status.SUCCESS) {
                post(NumberVerificationState(StateModelType.CALL_ROG_SUCCESS).apply {
                    setRogOverviewModel(result.data)
                })
            } else {
                // A failed overview request is posted with the VERIFY_OTP_ERROR type, so the
                // screen receives it as a failed OTP check.
                post(failure(StateModelType.VERIFY_OTP_ERROR, result))
            }
        }
    }
}
