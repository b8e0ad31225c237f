/*
 * Drives the OTP screen: verifyOtp and resendOtp emit a loading state on the caller's thread, run
 * the blocking logic call on the networkIO executor, then move back to the main thread to publish
 * the outcome. Each outcome is sent as two values in order, loading false and then the error or
 * success, through one SingleLiveEvent that getState exposes as read-only LiveData. Both
 * operations share that one stream, so the screen tells them apart only by the state subclass.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

class ForgotPasswordOtpViewModel(
    private val forgotOtpLogic : ForgotPasswordOtpLogic,
    private val forgotPasswordOtpRepo : ForgotPasswordOtpRepository,
    private val executors: AppExecutors) : ViewModel(), ForgotPasswordOtpViewModelContract {

    private val state: SingleLiveEvent<ForgotPasswordOtpState> =
            SingleLiveEvent<ForgotPasswordOtpState>()


    /**
     * Values are set inside mainThread, as LiveData requires for setValue, instead of directly
     * from the network thread that produced the result.
     */
    private fun postSendOtpResult(resource: Resource<SendOtpResponseWithData>?) {


        executors.mainThread().execute {
            // A null resource falls to else, so nothing is emitted and the loading state set by
            // resendOtp stays true.
            when (resource?.status) {
                Status.LOADING -> state.setValue(ForgotPasswordOtpState.ResendOtpLoading(true))
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    state.value = ForgotPasswordOtpState.ResendOtpLoading(false)
                    state.value = ForgotPasswordOtpState.ResendOtpError(resource.message)
                }
                Status.SUCCESS -> {
                    state.value = ForgotPasswordOtpState.ResendOtpLoading(false)
                    state.value = ForgotPasswordOtpState.ResendOtpSuccess(resource.data!!)
                }
                else -> Unit
            }
        }

    }

    private fun postVerifyOtpResult(resource: Resource<VerifyOtpResponse>) {
        executors.mainThread().execute {
            when (resource.status) {
                Status.LOADING -> state.setValue(ForgotPasswordOtpState.VerifyOtpLoading(true))
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    state.value = ForgotPasswordOtpState.VerifyOtpLoading(false)
                    state.value = ForgotPasswordOtpState.VerifyOtpError(resource.message)
                }
                Status.SUCCESS -> {
                    state.value = ForgotPasswordOtpState.VerifyOtpLoading(false)
                    state.value = ForgotPasswordOtpState.VerifyOtpSuccess(resource.data!!)
                }
                else -> Unit
            }
        }
    }

    override fun getState(): LiveData<ForgotPasswordOtpState> {
        return state
    }

    override fun isInputEmailOrPhone(input: String): Boolean {
        return forgotOtpLogic.isInputEmailOrPhone(input)
    }

    override fun verifyOtp(otp: String) {
        // Set directly, so this must be called on the main thread; the request itself then runs on
        // networkIO.
        state.value = ForgotPasswordOtpState.VerifyOtpLoading(true)
        executors.networkIO().execute {
            val result = forgotOtpLogic.verifyOtp(otp)

            postVerifyOtpResult(result)
        }
    }

    override fun resendOtp(input: String) {
        state.value = ForgotPasswordOtpState.ResendOtpLoading(true)
        executors.networkIO().execute {
            val result = forgotOtpLogic.resendOtp(input)

            postSendOtpResult(result)
        }
    }
}
