/*
 * Keeps the plan list and both add-on flags in memory for the logic layer, with plain setters and
 * getters. Both flags start false. The list is lateinit, so getEmiPlans throws until setEmiPlans
 * has run.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi

class EmiPlansRepositoryImpl constructor(api: EmiDetailsApi, preferenceHelper: IPreferenceHelper) :
    EmiPlansRepository {
    lateinit var listOfEmiPlans: List<Emi_options>
    override fun getEmiPlans(): List<Emi_options> =listOfEmiPlans

    override fun setEmiPlans(listEmiPlans: List<Emi_options>) {
        this.listOfEmiPlans = listEmiPlans
    }

    override fun setZalvaraCareSelected(isZalvaraCareSelected: Boolean) {
        zalvaraCareSelected = isZalvaraCareSelected
    }

    /**
     * Read on every getBankModels call, so a change takes effect at the next publish.
     */
    private var zalvaraCareSelected: Boolean = false

    override fun isZalvaraCareSelected(): Boolean {
        return zalvaraCareSelected
    }

    override fun setProfileBoosterSelected(isProfileBoosterSelected: Boolean) {
        profileBoosterSelected = isProfileBoosterSelected
    }

    private var profileBoosterSelected: Boolean = false

    override fun isProfileBoosterSelected(): Boolean {
        return profileBoosterSelected
    }
}
