package com.zalvara.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules that the screens rest on: heights on match cards, plan prices, the card-number check of the card payment. */
class ZalvaraUtilsRulesTest {

    @Test
    fun aHeightInInchesReadsInFeetAndInches() = assertEquals("5' 11\"", ZalvaraUtils.inchesToFeetConvert(71))

    @Test
    fun aPlanPriceTakesThousandsSeparatorsAndKeepsItsPaise() = assertEquals("12,499.5", ZalvaraUtils.getFormattedAmount("12499.50"))

    @Test
    fun onlyACardNumberWhoseCheckDigitFitsPasses() {
        // Doubled from the last digit back: an odd-length (Amex) number tells the direction.
        assertTrue(ZalvaraUtils.validateLuhn("3782 822463 10005"))
        assertFalse(ZalvaraUtils.validateLuhn("3782 822463 10006"))
    }
}
