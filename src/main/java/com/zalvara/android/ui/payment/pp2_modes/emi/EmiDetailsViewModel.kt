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

    /**
     * A single-event holder, so a state such as an error is delivered once and not replayed to a
     * new observer after rotation.
     */
    private val state: SingleLiveEvent<EmiDetailsState> = SingleLiveEvent()

    override fun getState(): LiveData<EmiDetailsState> {
        return state
    }

    override fun loadBanks(){
        state.value = EmiDetailsState.fetchEmiDetailsLoader(true)
        // The bank lookup runs on the network executor; the result is posted back on the main
        // thread because setting value off the main thread throws.
        executors.networkIO().execute {
            val toState =  logic.loadBanks()
            executors.mainThread().execute {
                state.value = toState
            }
        }
    }

    override fun getEmiDetails(): EMIDetailsModels? {
        return logic.getEmiDetails()
    }

    override fun getSelectedBank(): String? {
        return logic.getSelectedBank()
    }

    override fun selectBank(selectedBank: String?) {
        logic.selectBank(selectedBank)
    }

    override fun hasEmiPlans(): Boolean {
        // A bank counts as chosen only when it is non-blank and is not the placeholder prompt
        // text, so the prompt entry never enables plans.
        return getSelectedBank()?.isNotBlank()?:false && getSelectedBank() != "Select your Credit Card Bank"
    }
}
