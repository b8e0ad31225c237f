package com.zalvara.android.ui.matches.premium.card

/**
 * Sealed base for premium card entries; subtypes must be declared in this module.
 */
sealed class PremiumCardItem

/**
 * The card of a profile that can be shown as usual: its match details (mother tongue, caste,
 * location) under the name.
 */
class OtpViewModel(private val cardData: PremiumCarouselData) : PremiumCardItem() {

    fun getCardData(): PremiumCarouselData = cardData
}

/**
 * The card of a profile that is not open as usual (a hidden profile): the name is greyed and a
 * status line takes the place of the match details.
 */
class VerificationSuccessListener(private val cardData: PremiumCarouselData,
                                  private val details: String) : PremiumCardItem() {

    fun getCardData(): PremiumCarouselData = cardData

    fun getDetails(): String = details
}
