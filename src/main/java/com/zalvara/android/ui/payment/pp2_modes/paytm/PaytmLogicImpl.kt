/*
 * Implements PaytmLogic by handing param building and verification mapping to PaytmRepo, and turns
 * the repo's placed-order Resource into a PaytmDelegateState.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle
import com.melvozo.helpers.arch.Status

class PaytmLogicImpl(
    private val repo: PaytmRepo
):PaytmLogic {

    override fun buildPaymentParams(formData: String?): Map<String, String> {
        return repo.buildRequestParams(formData)
    }

    /**
     * ERROR and UNSUCCESSFUL both become PlacingOrderError; any other status falls to the
     * undefined error. A missing error model or message gives an empty message.
     */
    override fun toPaymentState(body: Map<String, String>): PaytmDelegateState {
            // The Resource's status picks the branch, and the safe calls let a null Resource fall
            // through to the else branch.
            return repo.placeOrder(body).run {
                when{
                    this?.status == Status.ERROR -> {
                        PaytmDelegateState.PlacingOrderError(this?.errorModel?.message?.toString() ?: "")
                    }
                    this?.status == Status.UNSUCCESSFUL -> {
                        PaytmDelegateState.PlacingOrderError(this?.errorModel?.message?.toString() ?: "")
                    }
                    this?.status == Status.SUCCESS -> {
                        // This branch is reached only when the Resource is non-null, so data is
                        // read without a safe call.
                        PaytmDelegateState.PlacingOrderSuccess(this.data)
                    }
                    else -> {
                        // For a null Resource, this?.message is null and toString() turns it into
                        // the text "null"; a real Resource with a null message gives the same
                        // text.
                        PaytmDelegateState.PlacingOrderUndefinedError(this?.message.toString())
                    }
                }
            }
    }

    override fun isSuccessState(paytmDelegateStates: PaytmDelegateState): Boolean {
        // Only PlacingOrderSuccess counts; every other state returns false.
        return paytmDelegateStates is PaytmDelegateState.PlacingOrderSuccess
    }

    override fun toVerificationParams(paytmResponse: Bundle): HashMap<String, String>{
        return repo.toVerificationParams(paytmResponse)
    }
}
