/*
 * Checks MobileNoValidator's length bounds and that only bare digits pass.
 */
package com.zalvara.android.ui.forgot_password

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.MobileNoValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileNoValidatorTest {
    private val validator = MobileNoValidator()

    @Test
    fun takesSevenToTwelveDigitsOnly() {
        // Six digits is one short of the lowest length taken, and thirteen is one past the
        // highest.
        assertFalse(validator.isValidMobile("123456"))
        assertTrue(validator.isValidMobile("1234567"))
        assertTrue(validator.isValidMobile("123456789012"))
        assertFalse(validator.isValidMobile("1234567890123"))
        // Both hold nine digits, which is within range, yet they fail for the plus sign and the
        // space.
        assertFalse(validator.isValidMobile("+91987654"))
        assertFalse(validator.isValidMobile("98765 4321"))
    }
}
