/*
 * View-facing contract for the bank-loading state as LiveData, the chosen bank, cached EMI
 * details, loading, bank choice and the plans check.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import androidx.lifecycle.LiveData

import com.zalvara.android.data.payment.EMIDetailsModels

interface EmiViewModelContract {
    val state: LiveData<EmiDetailsState>
    val selectedBank: String?
    val emiDetails: EMIDetailsModels?
    fun loadBanks()
    fun hasEmiPlans(): Boolean
    fun selectBank(bank: String)
}
