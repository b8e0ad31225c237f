/*
 * Shows each height bound as display text and raw value, both nullable.
 */
package com.zalvara.android.advancedsearch.height

interface HeightView {

    fun showMinHeight(mMinHeight: String?, minValue: String?)

    fun showMaxHeight(mMaxHeight: String?, maxValue: String?)

}
