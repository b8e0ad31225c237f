/*
 * Turns the stored EMI options into display models and passes the setters straight through to the
 * repository. getBankModels reads the option list and both flags from the repository, and for each
 * option copies the amounts from the one pricing block that the flags pick. Plans and flags must
 * be set before getBankModels is called, because it reads them afresh on each call.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.ShowBankModel

class EmiPlansLogicImpl constructor(private val repo: EmiPlansRepository) : EmiPlansLogic {
    override fun setEmiPlans(listEmiPlans: List<Emi_options>) {
        repo.setEmiPlans(listEmiPlans)
    }

    override fun setZalvaraCareSelected(isSelected: Boolean) {
        repo.setZalvaraCareSelected(isSelected)
    }

    override fun setProfileBoosterSelected(isSelected: Boolean) {
        repo.setProfileBoosterSelected(isSelected)
    }

    /**
     * A fresh list is built on every call, one model per option in option order, so flags changed
     * by the adapter on earlier models do not carry over.
     */
    override fun getBankModels(): List<ShowBankModel> {
        val list = arrayListOf<ShowBankModel>()
        for (option in repo.getEmiPlans()) {
            // The six-month plan starts expanded; if no option has tenure 6, none does, and if
            // several do, each is flagged.
            val isSixMonths = option.tenure == 6
            // When both flags are set, all_addon is used; the care flag alone uses its care block;
            // the booster flag alone uses profile_booster_addon; neither flag uses cart_default.
            // For example, booster true and care false takes the third branch.
            if (repo.isProfileBoosterSelected() && repo.isZalvaraCareSelected()) {
                list.add(
                    ShowBankModel(
                        perMonthEmi = option.all_addon?.per_month_emi,
                        interestRate = option.interest_rate,
                        tenure = option.tenure,
                        totalEmi = option.all_addon?.total_emi,
                        principleAmount = option.all_addon?.principal_amount,
                        interest = option.all_addon?.interest,
                        isExpanded = isSixMonths
                    )
                )
            } else if (repo.isZalvaraCareSelected()) {
                list.add(
                    ShowBankModel(
                        perMonthEmi = option.zalvara_care_addon?.per_month_emi,
                        interestRate = option.interest_rate,
                        tenure = option.tenure,
                        totalEmi = option.zalvara_care_addon?.total_emi,
                        principleAmount = option.zalvara_care_addon?.principal_amount,
                        interest = option.zalvara_care_addon?.interest,
                        isExpanded = isSixMonths
                    )
                )
            } else if (repo.isProfileBoosterSelected()) {
                list.add(
                    ShowBankModel(
                        perMonthEmi = option.profile_booster_addon?.per_month_emi,
                        interestRate = option.interest_rate,
                        tenure = option.tenure,
                        totalEmi = option.profile_booster_addon?.total_emi,
                        principleAmount = option.profile_booster_addon?.principal_amount,
                        interest = option.profile_booster_addon?.interest,
                        isExpanded = isSixMonths
                    )
                )
            } else {
                list.add(
                    ShowBankModel(
                        perMonthEmi = option.cart_default?.per_month_emi,
                        interestRate = option.interest_rate,
                        tenure = option.tenure,
                        totalEmi = option.cart_default?.total_emi,
                        principleAmount = option.cart_default?.principal_amount,
                        interest = option.cart_default?.interest,
                        isExpanded = isSixMonths
                    )
                )
            }
        }
        return list
    }

}
