/*
 * Checks, without Android, the fixed display flags of three screen-state classes and the empty
 * error text. It then checks how the SMS receiver picks a code out of a message.
 */
package com.zalvara.android.ui.number_verification

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Phone number verification: what each screen state shows, and the code read from the SMS. */
class NumberVerificationRulesTest {

    @Test
    fun eachEntryShowsItsOwnParts() {
        // Each state is built with no arguments, so these flags are its defaults.
        val settings = UserClickOnNumberSettingState()
        assertEquals("Phone No. is Verified.", settings.titleText)
        assertTrue(settings.numberEditAreaVisible && settings.phonePrivacySettingsVisible)
        assertFalse(settings.otpResendArea || settings.illDoThisLaterVisible)

        val stopPage = VerifyNumberAsStopPageState()
        assertTrue(stopPage.subTitleVisible && stopPage.noteAndIllDoThisLaterVisible)
        assertFalse(stopPage.phonePrivacySettingsVisible)

        val verifyPage = UserClickOnVerifyPageState()
        assertFalse(verifyPage.subTitleVisible || verifyPage.phonePrivacySettingsVisible)

        // A failed OTP check carries an empty message, not null.
        assertEquals("", VerifyOtpErrorState().errorString)
    }

    @Test
    fun theSmsCodeIsTheFirstGroupOfFourDigits() {
        // Four digits standing alone or right after a colon count, and leading zeros are kept, as
        // in 0093.
        assertEquals("4821", SmsBroadcastReciever.extractOtp("<#> 4821 is your verification code. Ab12Cd"))
        assertEquals("0093", SmsBroadcastReciever.extractOtp("Code:0093"))
        // The six-digit run 123456 gives null rather than its first four digits, so only a group
        // of exactly four counts.
        assertNull(SmsBroadcastReciever.extractOtp("Order 123456 shipped"))
        // Null input returns null rather than throwing.
        assertNull(SmsBroadcastReciever.extractOtp(null))
    }
}
