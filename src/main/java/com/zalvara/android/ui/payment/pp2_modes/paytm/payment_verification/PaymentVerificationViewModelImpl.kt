/*
 * Runs the verification logic on the network executor and publishes the resulting state as a
 * SingleLiveEvent. Callers see it only as read-only LiveData.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

class PaymentVerificationViewModelImpl(
    private val logic: PaymentVerificationLogic,
    val executors: AppExecutors
) : ViewModel(), PaymentVerificationViewModel {

    private val resultData = SingleLiveEvent<PaymentVerificationState>()

    override val result: LiveData<PaymentVerificationState>
        get() = resultData

    override fun startVerification(body: Map<String, String>) {

        // Verify off the main thread, then publish the result on the main thread
        executors.networkIO().execute {

            val finalState =
                logic.verifyPayment(body)

            executors.mainThread().execute {

                // LiveData's setValue may only be called on the main thread, which is why the
                // result is handed to the main-thread executor first.
                resultData.value = finalState
            }
        }
    }
}
