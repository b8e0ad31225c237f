/*
 * Declares one inject method that takes a PaytmModeView.
 */
package com.zalvara.android.ui.payment.pp2_modes.order_logic

import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeView

interface BankSelectListener {
    fun inject(paytmModeView: PaytmModeView)
}
