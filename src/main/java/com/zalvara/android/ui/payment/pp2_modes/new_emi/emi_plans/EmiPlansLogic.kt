/*
 * Contract for the logic layer: it stores EMI options and two add-on flags, then builds display
 * models from them.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.ShowBankModel

interface EmiPlansLogic {
    fun setEmiPlans(listEmiPlans: List<Emi_options>)
    fun getBankModels(): List<ShowBankModel>
    fun setZalvaraCareSelected(isSelected: Boolean)
    fun setProfileBoosterSelected(isSelected: Boolean)
}
