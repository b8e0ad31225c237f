package com.zalvara.android.feature.advancesearch.domain.section.lifestyle

import com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text.DisplayTextHelper

/**
 * The lifestyle criteria: diet, body type, skin tone, smoking and drinking.
 */
class LifestylePresenter(private val callback: LifestyleCallback) {

    fun setDiet(text: String) = callback.updateDiet(text)

    /**
     * The lifestyle section is on once a diet is chosen.
     */
    fun updateDiet(text: String) {
        callback.onLifestyleToggled(text != DisplayTextHelper.DOESNT_MATTER)
    }

    fun setBodyType(text: String) = callback.updateBodyType(text)

    fun setSkinTone(text: String) = callback.updateSkinTone(text)

    fun setSmoke(text: String) = callback.updateSmoke(text)

    fun setDrink(text: String) = callback.updateDrink(text)
}
