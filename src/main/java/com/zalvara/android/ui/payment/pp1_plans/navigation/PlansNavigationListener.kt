/*
 * Declares one inject overload for each class in the plan-selection and payment-mode screens: the
 * two activities, the plan presenters and delegates, the cart presenter, the modes layout and both
 * installed UPI app sheets. Kotlin picks the overload from the argument's static type, so each
 * class passes itself to receive its dependencies, and a newly injectable class needs its own
 * overload here.
 */
package com.zalvara.android.ui.payment.pp1_plans.navigation

import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.PaymentPlansPresenter
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.SelectPlansDelegate
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.UpgradePlansDelegate
import com.zalvara.android.ui.payment.pp2_modes.PaymentCartPresenter
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesLayout
import com.zalvara.android.ui.payment.pp2_modes.upi.BottomSheetInstalledUPIApps
import com.zalvara.android.ui.payment.pp2_modes.upi.installed_apps.InstalledUpiAppsSheet

interface PlansNavigationListener {

    fun inject(paymentModesActivity: PaymentModesActivity)
    fun inject(paymentPlansActivity: PaymentPlansActivity)

    fun inject(delegate: SelectPlansDelegate)
    fun inject(presenter: PaymentPlansPresenter)
    fun inject(plan: UpgradePlansDelegate)
    fun inject(fragment: CMainUpgradePlansFragmentSoa)

    fun inject(paymentCartPresenter: PaymentCartPresenter)
    fun inject(paymentModesLayout: PaymentModesLayout)

    fun inject(bottomSheetInstalledUPIApps: BottomSheetInstalledUPIApps)
    fun inject(installedUpiAppsSheet: InstalledUpiAppsSheet)

}
