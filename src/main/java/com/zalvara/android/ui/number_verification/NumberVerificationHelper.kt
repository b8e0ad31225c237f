package com.zalvara.android.ui.number_verification

/**
 * Handed to the main screen with its other injected members; the screen opens number verification
 * through its tab controller and calls nothing on this.
 */
class NumberVerificationHelper
