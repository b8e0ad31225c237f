/*
 * Forwards the plan data and add-on flags to the logic layer. On publishBankModels it builds the
 * display models and posts them through emiPlans. The setters must run before publishing, because
 * the list is built at that moment.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

class EmiPlansViewModel constructor(private val logic: EmiPlansLogic, executors: AppExecutors) : ViewModel() {
    private val plans: SingleLiveEvent<EmiPlansState> =
        SingleLiveEvent()


    fun setEmiPlans(listEmiPlans: List<Emi_options>) {
        logic.setEmiPlans(listEmiPlans)
    }

    fun setZalvaraCareSelected(isSelected: Boolean) {
        logic.setZalvaraCareSelected(isSelected)
    }

    fun setProfileBoosterSelected(isSelected: Boolean) {
        logic.setProfileBoosterSelected(isSelected)
    }


    val emiPlans: LiveData<EmiPlansState>
        get() {
            return plans
        }

    fun publishBankModels() {
        // Assigning value directly must happen on the main thread, as LiveData requires.
        plans.value = EmiPlansState.EmiPlansListFormed(logic.getBankModels())
    }
}
