package com.zalvara.android.feature.advancesearch.domain.section.lifestyle

/**
 * Receives the lifestyle criteria of the advanced search form.
 */
interface LifestyleCallback {
    fun updateDiet(truncatedText: String)
    fun updateBodyType(truncatedText: String)
    fun updateSkinTone(truncatedText: String)
    fun updateSmoke(truncatedText: String)
    fun updateDrink(truncatedText: String)
    fun onLifestyleToggled(b: Boolean)
}
