/*
 * Drives the email change dialog through a single MediatorLiveData of dialog states. Each action
 * hands a request LiveData from EmailSettingsLogic to follow, which turns every Resource the
 * request emits into the next state. Only one request is attached at a time, and cancel detaches
 * it before it emits a dismiss state.
 */
package com.zalvara.android.ui.setting.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.setting.email.data.EmailDialogState
import com.zalvara.android.ui.setting.email.data.EmailEnterPasswordState
import com.zalvara.android.ui.setting.email.data.EmailPasswordResetDoneState
import com.zalvara.android.ui.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState
import com.zalvara.android.ui.setting.email.data.ViewState
import javax.inject.Inject

/**
 * Steps of the email change: enter the new email (checked by the server), then the password;
 * from the password step a reset link can be asked for instead. Each request's answer replaces
 * the dialog state.
 */
class EmailUpdateViewModel @Inject constructor(
    private val logic: EmailSettingsLogic
) : ViewModel(), IEmailUpdateViewModel {

    /**
     * Starts on the email step, filled in with the account's current address, so the dialog has a
     * state before any request runs.
     */
    private val state = MediatorLiveData<EmailDialogState?>().apply {
        value = EmailUpdateEmailState(email = logic.getUserEmailAddress())
    }

    override val dialogState: LiveData<EmailDialogState?> = state

    /**
     * The request the state is attached to now; null when none is running or the last one has
     * answered.
     */
    private var pending: LiveData<*>? = null

    /**
     * Follows one request at a time; a new request drops the answer of the one before.
     */
    private fun <T> follow(request: LiveData<Resource<T>>, onResult: (Resource<T>) -> EmailDialogState?) {
        // Without this, a late failure from validation could throw the dialog back to the email
        // step after the password step had begun.
        pending?.let { state.removeSource(it) }
        pending = request
        state.addSource(request) { resource ->
            if (resource == null) return@addSource
            // Any status other than LOADING is final, so the source is detached and pending
            // cleared. A loading emission keeps the source attached for the answer that follows
            // it.
            if (resource.status != Status.LOADING) {
                state.removeSource(request)
                pending = null
            }
            // A mapper that returns null leaves the current state as it is.
            onResult(resource)?.let { state.value = it }
        }
    }

    /**
     * Uses the message from the parsed server error first and falls back to the resource's own
     * message; if both are missing, the result is null.
     */
    private fun errorOf(resource: Resource<*>): String? =
        resource.errorModel?.message ?: resource.message

    override fun validateEmail(email: String) {
        follow(logic.validateEmail(email)) { resource ->
            when (resource.status) {
                // The typed address goes into every email-step state, so the loading and error
                // screens show it instead of the account's address.
                Status.LOADING -> EmailUpdateEmailState(email = email, loading = true)
                // The password state holds no email, so the caller has to pass the address to
                // updateEmail again.
                Status.SUCCESS -> EmailEnterPasswordState()
                else -> EmailUpdateEmailState(emailError = errorOf(resource), email = email)
            }
        }
    }

    override fun updateEmail(email: String, password: String) {
        follow(logic.updateEmail(email, password)) { resource ->
            when (resource.status) {
                Status.LOADING -> EmailEnterPasswordState(loading = true)
                Status.SUCCESS -> EmailUpdateCompleteState(email = email)
                else -> EmailEnterPasswordState(error = errorOf(resource))
            }
        }
    }

    override fun forgotPassword() {
        follow(logic.resetPassword()) { resource ->
            when (resource.status) {
                Status.LOADING -> EmailEnterPasswordState(loading = true)
                // The address is read again when the request succeeds, so the message names the
                // address the account holds at that point.
                Status.SUCCESS -> EmailPasswordResetDoneState(email = logic.getUserEmailAddress())
                else -> EmailEnterPasswordState(error = errorOf(resource))
            }
        }
    }

    override fun cancel() {
        // Detaching first stops a request that answers after the dismiss from reopening a step.
        pending?.let { state.removeSource(it) }
        pending = null
        state.value = EmailDialogState(false, ViewState.DISMISS)
    }
}
