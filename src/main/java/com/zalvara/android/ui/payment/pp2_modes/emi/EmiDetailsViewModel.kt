/*
 * A thin ViewModel that passes EMI bank loading and bank selection to EmiPaymentSource and
 * publishes the results as one-shot SingleLiveEvent states.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

/*
 *
 * ViewModel for EMI details.
 *
 * No logic should be added in this, use [EmiPaymentSource] for this.
 *
 * */

class EmiDetailsViewModel(
    val logic: EmiPaymentSource,
    val executors: AppExecutors
) : ViewModel(), EmiViewModelContract {

    private val stateEvent: SingleLiveEvent<EmiDetailsState> = SingleLiveEvent()

    override val state: LiveData<EmiDetailsState>
        get() = stateEvent

    override fun loadBanks(){
        // Loading is set on the calling thread before the background work starts, so observers see
        // it before the result.
        stateEvent.value = EmiDetailsState.EmiDetailsLoading(true)
        // logic.loadBanks runs as a blocking call on the network executor, and its returned state
        // is set back on the main thread because LiveData's value setter must run there.
        executors.networkIO().execute {
            val toState =  logic.loadBanks()
            executors.mainThread().execute {
                stateEvent.value = toState
            }
        }
    }

    override val emiDetails: EMIDetailsModels?
        get() = logic.emiDetails

    override val selectedBank: String?
        get() = logic.selectedBank

    override fun selectBank(bank: String) {
        logic.selectBank(bank)
    }

    override fun hasEmiPlans(): Boolean {
        // Elvis binds tighter than &&, so this is false when no bank is selected, when the value
        // is blank ("" gives false), or when it equals the placeholder prompt.
        return selectedBank?.isNotBlank()?:false && selectedBank != "Select your Credit Card Bank"
    }
}
