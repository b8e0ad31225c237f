package com.zalvara.android.feature.advancedsearch.core.utils

/**
 * Brings a stored min/max pair inside the allowed bounds and in order.
 */
object RangeCalculator {

    data class Range(val min: Int, val max: Int)

    /**
     * Each end is clamped to [defaultMin, defaultMax]; a min above the max swaps the two.
     */
    fun run(min: Int, max: Int, defaultMax: Int, defaultMin: Int): Range {
        val low = min.coerceIn(defaultMin, defaultMax)
        val high = max.coerceIn(defaultMin, defaultMax)
        return if (low <= high) Range(low, high) else Range(high, low)
    }
}
