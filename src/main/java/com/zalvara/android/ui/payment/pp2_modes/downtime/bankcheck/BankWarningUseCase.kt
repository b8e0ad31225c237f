/*
 * Decides whether a selected bank has a downtime warning. The selected name is mapped to a code
 * through bankListMap, and the first downtime bank with that code and non-empty text supplies the
 * warning. A null or empty selection, or no match, gives no warning.
 */
package com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck

import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.Bank

class BankWarningUseCase {

    fun buildWarning(
        selectedBank: String?,
        bankListMap: HashMap<String, String>,
        downTimeDataBanks: List<Bank>
    ): BankUseCaseData {
        val selectedKey = selectedBank?.takeIf { it.isNotEmpty() } ?: return BankUseCaseData(false)
        val selectedCode = bankListMap[selectedKey]

        val matched = downTimeDataBanks.firstOrNull {
            it.bankCode == selectedCode && !it.text.isNullOrEmpty()
        }

        return if (matched != null) {
            BankUseCaseData(
                shouldShowWarning = true,
                warningText = matched.text
            )
        } else {
            BankUseCaseData(false)
        }
    }
}
