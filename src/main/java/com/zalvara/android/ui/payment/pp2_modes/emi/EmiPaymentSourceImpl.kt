/*
 * Turns the repository's fetched Resource into an EmiDetailsState and builds the spinner list of
 * bank names. Bank selection and cached details pass straight through to the repository.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels

class EmiPaymentSourceImpl(private val repo: EmiPaymentRepository) : EmiPaymentSource {

    /**
     * A null list gives an empty result with no prompt. Otherwise the prompt comes first and the
     * names follow in sorted order, e.g. [HDFC, Axis] gives ["Select your Credit Card Bank",
     * "Axis", "HDFC"]. A non-null but empty list gives only the prompt.
     */
    fun mapBankNames(banks: List<Banks>? ): ArrayList<String> {
        val listOfBanks: ArrayList<String> = ArrayList()
        banks?.apply {
            val bankNames = ArrayList<String>()
            listOfBanks.add("Select your Credit Card Bank")
            (banks).forEach {
                bankNames.add(it.bank_name)
            }
            // Names are sorted on their own so that the prompt stays at index 0.
            bankNames.sort()
            listOfBanks.addAll(bankNames)
        }
        return listOfBanks
    }

    override fun loadBanks(): EmiDetailsState? {
        val resource = repo.fetchEmiDetails()
        return when {
            // A null error message becomes the text "null" through toString.
            resource?.status == Status.ERROR -> EmiDetailsState.EmiDetailsError(
                resource.errorModel?.message.toString()
            )

            resource?.status == Status.SUCCESS -> {
                // banks is null if the Resource, its data or the inner data is null, and
                // mapBankNames then returns an empty list.
                val banks = resource.data?.data?.banks
                val listOfBanks: ArrayList<String>? = mapBankNames(banks);
                EmiDetailsState.EmiDetailsSuccess(listOfBanks)
            }

            else -> EmiDetailsState.EmiDetailsUndefinedError(
                resource?.message.toString()
            )
        }
    }

    override val emiDetails: EMIDetailsModels?
        get() = repo.emiDetails
    override val selectedBank: String?
        get() = repo.selectedBank

    override fun selectBank(bank: String?) {
        repo.selectedBank = bank

    }

}
