package com.zalvara.android.feature.advancesearch.domain.section.height

import com.zalvara.android.advancedsearch.height.HeightView

/**
 * Receives the height range of the advanced search form: the lower bound as the height, the
 * upper bound as the height range, each as display text with its raw value.
 */
interface HeightCallback : HeightView {
    fun updateHeight(truncatedText: String?, hh: String?)
    fun updateHeightRange(truncatedText: String?, hh: String?)
    fun onHeightToggled(b: Boolean)

    override fun showMinHeight(mMinHeight: String?, minValue: String?) = updateHeight(mMinHeight, minValue)

    override fun showMaxHeight(mMaxHeight: String?, maxValue: String?) = updateHeightRange(mMaxHeight, maxValue)
}
