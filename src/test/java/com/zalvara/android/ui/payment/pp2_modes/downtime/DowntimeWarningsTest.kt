/*
 * Checks which downtime entries are marked for a warning against the payment modes on offer, and
 * whether a chosen bank's name leads to a bank warning.
 */
package com.zalvara.android.ui.payment.pp2_modes.downtime

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck.BankWarningUseCase
import com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck.DowntimeMopFilter
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.Bank
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DowntimeWarningsTest {

    private fun mode(id: String) = ModeOfPayment().apply { setId(id) }

    @Test
    fun onlyOfferedModesWithSomethingToShowGetAWarning() {
        val filter = DowntimeMopFilter()
        val downtimes = listOf(
            DownTimeMOP("1", "Credit Card", "Card payments are slow", null),
            DownTimeMOP("2", "Net banking", "Some banks are down", emptyList()),
            DownTimeMOP("3", "Net banking", null, listOf(Bank("HDFC", "HDFC is down"))),
            DownTimeMOP("4", "UPI", "", null),
            DownTimeMOP("5", "PayPal", "PayPal is down", null)
        )
        val offered = arrayOf(mode("1"), mode("2"), mode("3"), mode("4"))

        val marked = filter.matchPayments(downtimes, offered)

        // Every downtime entry comes back in order, even the one whose mode is not offered.
        assertEquals(listOf("1", "2", "3", "4", "5"), marked.map { it.id })
        // Traced by id: 1 is offered with a message and warns. 2 has a message but an empty bank
        // list and does not. 3 has no message but a down bank and warns. 4 has an empty message
        // and no banks. 5 has a message but is not offered.
        assertEquals(listOf(true, false, true, false, false), marked.map { it.shouldShowWarning })
        assertTrue(filter.matchPayments(null, offered).isEmpty())
        // With no offered modes the entries may still come back, but none of them warns.
        assertTrue(filter.matchPayments(downtimes, null).none { it.shouldShowWarning })
    }

    @Test
    fun bankWarningFollowsTheSelectedBanksCode() {
        val useCase = BankWarningUseCase()
        val banks = hashMapOf("HDFC Bank" to "HDFC", "State Bank" to "SBI")
        val down = listOf(Bank("SBI", ""), Bank("HDFC", "HDFC is down"))

        // The name maps to the code HDFC, whose down entry has text, so the warning shows that
        // text.
        val hdfc = useCase.buildWarning("HDFC Bank", banks, down)
        assertTrue(hdfc.shouldShowWarning)
        assertEquals("HDFC is down", hdfc.warningText)

        // SBI is down with empty text, so it gives no warning; an empty or null name gives none
        // either.
        assertFalse(useCase.buildWarning("State Bank", banks, down).shouldShowWarning)
        assertFalse(useCase.buildWarning("", banks, down).shouldShowWarning)
        assertFalse(useCase.buildWarning(null, banks, down).shouldShowWarning)
    }
}
