/*
 * Add-on options. Each constant's name is used as a payload key.
 */
package com.zalvara.android.ui.payment.pptracking

enum class PaymentAddonsSelected {
    profile_booster
}
