/*
 * Member-injection entry points for the EMI screens: the plans activity, the card-details activity
 * and EmiPaymentView.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di

import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity

interface ViewInjector {
    fun inject(dialog: EmiPlansActivity)
    fun inject(dialog: CardDetailsActivity)
    fun inject(view: EmiPaymentView)
}
