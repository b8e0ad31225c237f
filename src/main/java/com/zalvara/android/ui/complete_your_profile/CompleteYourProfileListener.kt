package com.zalvara.android.ui.complete_your_profile

/**
 * A screen that shows complete-your-profile cards: it opens the search for the field of type that
 * the card at position asks for.
 */
interface CompleteYourProfileListener {
    fun openSearchActivity(type: String, pos: Int, card: CompleteProfileCard)
}
