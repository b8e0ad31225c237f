/*
 * Callback the adapter calls with a row's model when that row's details button is tapped.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.ShowBankModel

interface PlanClickListener {
        fun onPlanSelected(plans: ShowBankModel)
    }
