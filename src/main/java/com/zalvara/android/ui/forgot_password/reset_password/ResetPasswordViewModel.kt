/*
 * Runs the password reset on the network executor and turns the returned Resource into a sequence
 * of screen states posted on the main thread. Field checks are delegated to the logic object, and
 * the match check also publishes its result as a state. Observers read everything through the
 * single state stream from getState.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

class ResetPasswordViewModel(
    private val resetPasswordLogic: ResetPasswordLogic,
    private val resetPasswordRepo: ResetPasswordRepo,
    private val executors: AppExecutors
) : ViewModel(), ResetPasswordViewModelContract {

    private val state = SingleLiveEvent<ResetPasswordState>()


    private fun handleResource(resource: Resource<ResetPasswordResponse>) {
        // This is called from the network thread, and LiveData values can only be set on the main
        // thread, so the update is posted there.
        executors.mainThread().execute {

            when (resource.status) {

                Status.LOADING -> state.value = ResetPasswordState.Loading(true)

                Status.ERROR -> {

                    // Loading is cleared before the outcome is set, so the two values are set in
                    // that order.
                    state.value = ResetPasswordState.Loading(false)
                    state.value = ResetPasswordState.Error(resource.message)

                }

                Status.SUCCESS -> {
                    state.value = ResetPasswordState.Loading(false)
                    state.value = ResetPasswordState.Success(resource.data!!)
                }

                else -> Unit
            }
        }
    }

    override fun getState(): LiveData<ResetPasswordState> = state

    override fun validatePasswordsMatch(password: String, confirmPassword: String): Boolean {
        val isValid = resetPasswordLogic.passwordsMatch(password, confirmPassword)
        // This sets the value directly, so the method must be called on the main thread.
        state.value = ResetPasswordState.PasswordsMatching(isValid)

        return isValid
    }

    override fun resetPassword(otp: String, password: String) {
        // The reset call blocks until the server answers, so it runs off the main thread.
        executors.networkIO().execute {

            val resource = resetPasswordLogic.resetPassword(otp, password)
            handleResource(resource)

        }
    }

    override fun isPasswordValid(password: String) = resetPasswordLogic.isPasswordValid(password)

}
