/*
 * Passes the mother tongue display text to its callback unchanged.
 */
package com.zalvara.android.feature.advancesearch.domain.section.mothertongue

class MotherTonguePresenter(private val callback: MotherTongueCallback) {

    fun setMotherTongue(text: String) = callback.updateMotherTongue(text)
}
