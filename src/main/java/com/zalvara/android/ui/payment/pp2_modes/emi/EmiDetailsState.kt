/*
 * Sealed set of results for loading EMI banks: two error kinds with a message, a success with a
 * nullable bank list, and a loading flag.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

sealed class EmiDetailsState {
    data class EmiDetailsError(val errorMessage: String) : EmiDetailsState()
    data class EmiDetailsUndefinedError(val errorMessage: String) : EmiDetailsState()
    data class EmiDetailsSuccess(val listOfBanks: ArrayList<String>?) : EmiDetailsState()
    data class EmiDetailsLoading(val loading: Boolean) : EmiDetailsState()
}
