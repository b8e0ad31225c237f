/*
 * Drives the pre-OTP screen. Validation calls post their result state at once on the calling
 * thread. Guest-token and OTP requests run on the networkIO executor, and their outcome is posted
 * back through the mainThread executor. Every update goes through one SingleLiveEvent exposed as
 * read-only LiveData.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

class PreOtpViewModel(
    private val fpPreOtpLogic: PreOtpLogic,
    private val executors: AppExecutors
) : ViewModel(), PreOtpViewModelContract {
    /**
     * This single channel carries every state, and getState exposes it as LiveData so views cannot
     * set it.
     */
    private var state = SingleLiveEvent<PreOtpState>()


    override fun getState(): LiveData<PreOtpState> = state

    override fun isAlphabeticInput(input: String): Boolean {
        return fpPreOtpLogic.isAlphabeticInput(input)
    }

    override fun validateMobile(mobile: String) {
        // Setting value must happen on the main thread, so validateMobile and validateEmail need
        // main-thread callers.
        state.value = PreOtpState.ValidMobileNo(fpPreOtpLogic.isValidMobile(mobile))
    }

    override fun validateEmail(email: String) {
        state.value = PreOtpState.ValidEmail(fpPreOtpLogic.isValidEmail(email))
    }

    override fun getGuestToken() {
        // The returned token is not observed here; it is only stored by the repository.
        executors.networkIO().execute {
            fpPreOtpLogic.getGuestToken()
        }
    }

    override fun requestOtp(input: String) {
        // Posted before the background call starts, so the loading indicator shows immediately.
        state.value = PreOtpState.Loading(true)
        executors.networkIO().execute {
            val response = fpPreOtpLogic.requestOtp(input)
            // This runs on the network thread, so handleResponse hops back to the main thread
            // before touching state.
            handleResponse(response)
        }
    }

    private fun handleResponse(response: Resource<SendOtpResponseWithData>) {
        executors.mainThread().execute {
            // Any other status, or null, posts nothing, which leaves the earlier Loading(true) as
            // the last state.
            when(response?.status) {
                Status.LOADING -> {
                    state.value = PreOtpState.Loading(true)
                }

                Status.SUCCESS -> {
                    state.value = PreOtpState.Loading(false)
                    // Loading(false) goes out first so the indicator clears. The !! assumes
                    // SUCCESS always carries data.
                    state.value = PreOtpState.Success(response.data!!)
                }

                Status.ERROR -> {
                    state.value = PreOtpState.Loading(false)
                    state.value = PreOtpState.Error(response.message)
                }

                Status.UNSUCCESSFUL -> {
                    state.value = PreOtpState.Loading(false)
                    // Passes the raw shortcode, such as "deactivated_member_email", so the view
                    // can tell the cases apart.
                    state.value = PreOtpState.Unsuccessful(errorMessage = response.errorModel?.message, errorShortCode = response.errorModel?.message_shortcode)
                }


                else -> {

                }
            }
        }
    }


}
