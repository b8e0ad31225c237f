package com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP

class DowntimeMopFilter {

    // Net banking entries need banks, all other entries need a text.
    private fun isSelectable(mop: DownTimeMOP): Boolean {
        val isNetbanking = mop.category == "Net banking"
        val hasData = if (isNetbanking) {
            !mop.banks.isNullOrEmpty()
        } else {
            !mop.text.isNullOrEmpty()
        }
        return hasData
    }

    /**
     * Returns a copy of every downtime entry, marked to show its warning only if a payment mode shares its id
     * and the entry is selectable; entry order and count are kept.
     */
    fun matchPayments(
        downTimeMops: List<DownTimeMOP>?,
        paymentModes: Array<ModeOfPayment>?
    ): List<DownTimeMOP> {
        val original = downTimeMops
        // A null downtime list gives an empty result, while a null paymentModes array marks every
        // entry unselected.
        if (original == null) {
            return emptyList()
        }

        return original.map { mop ->
            val paymentMatch = paymentModes?.firstOrNull { payment ->
                payment.id == mop.id && isSelectable(mop)
            }
            mop.copy(shouldShowWarning = paymentMatch != null)
        }
    }
}
