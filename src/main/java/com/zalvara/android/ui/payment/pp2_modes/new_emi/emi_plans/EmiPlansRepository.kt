/*
 * Storage contract for the EMI options and the two add-on selection flags that the logic layer
 * reads when it builds display models.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options

interface EmiPlansRepository {
    fun setEmiPlans(listEmiPlans: List<Emi_options>)
    fun setProfileBoosterSelected(isProfileBoosterSelected: Boolean)
    fun setZalvaraCareSelected(isZalvaraCareSelected: Boolean)
    fun isProfileBoosterSelected(): Boolean
    fun getEmiPlans(): List<Emi_options>
    fun isZalvaraCareSelected(): Boolean
}
