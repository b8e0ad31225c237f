/*
 * Plans screen state; its one case carries the display model list, which may be null.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.ShowBankModel

sealed class EmiPlansState{
    data class EmiPlansListFormed(val listOfBankModelToShow:List<ShowBankModel>?):EmiPlansState()
}
