package com.zalvara.android.feature.advancesearch.domain.section.age

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.feature.advancedsearch.core.utils.RangeCalculator

/**
 * The age range of a restored search, brought inside the allowed bounds and in order, as the
 * height range is.
 */
class AgePresenter(private val callback: AgeCallback, private val iAdvancedSearchRepo: AdvancedSearchRepo) {

    /**
     * Bounds for the age range, used when a stored value is missing or not a whole number.
     */
    private val DEFAULT_MIN_VALUE: Int = 18
    private val DEFAULT_MAX_VALUE: Int = 70

    fun setAgeRange(from: String?, to: String?) {
        val min = from?.toIntOrNull() ?: DEFAULT_MIN_VALUE
        val max = to?.toIntOrNull() ?: DEFAULT_MAX_VALUE
        val range = RangeCalculator.run(min, max, DEFAULT_MAX_VALUE, DEFAULT_MIN_VALUE)
        callback.updateAge(range.min.toString(), range.min.toString())
        callback.updateAgeRange(range.max.toString(), range.max.toString())
        callback.onAgeToggled(from != null || to != null)
    }
}
