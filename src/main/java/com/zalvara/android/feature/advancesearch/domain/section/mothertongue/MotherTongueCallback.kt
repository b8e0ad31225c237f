/*
 * Receives the mother tongue display text from MotherTonguePresenter.
 */
package com.zalvara.android.feature.advancesearch.domain.section.mothertongue

interface MotherTongueCallback {
    fun updateMotherTongue(truncatedText: String)
}
