package com.zalvara.android.ui.payment.pp2_modes.emi

/**
 * Each state is one outcome of loading the EMI bank list, delivered once through a single-event
 * LiveData.
 */
sealed class EmiDetailsState {
    data class fetchEmiDetailsError(val errorMessage: String) : EmiDetailsState()
    data class fetchEmiDetailsUndefinedError(val errorMessage: String) : EmiDetailsState()
    data class fetchEmiDetailsSuccess(val listOfBanks: ArrayList<String>?) : EmiDetailsState()
    data class fetchEmiDetailsLoader(val loading: Boolean) : EmiDetailsState()
}
