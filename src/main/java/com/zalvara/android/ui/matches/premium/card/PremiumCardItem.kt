package com.zalvara.android.ui.matches.premium.card

/**
 * Sealed base for premium card entries; subtypes must be declared in this module.
 */
sealed class PremiumCardItem
