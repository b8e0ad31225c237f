/*
 * Contract for loading EMI bank choices as a state and for reading or setting the chosen bank and
 * cached EMI details.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import com.zalvara.android.data.payment.EMIDetailsModels

interface EmiPaymentSource {
    fun loadBanks(): EmiDetailsState?
    val emiDetails: EMIDetailsModels?
    val selectedBank: String?
    fun selectBank(bank: String?)
}
