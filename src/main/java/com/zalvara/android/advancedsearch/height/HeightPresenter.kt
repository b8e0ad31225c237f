/*
 * Resolves a minimum and a maximum height choice into display labels for a HeightView. Both raw
 * values are first looked up through AdvancedSearchRepo. If a lookup's value is missing or not an
 * integer, it is replaced by the lookup for the fixed default bound. The two integers then go to
 * RangeCalculator. A bound is looked up again only when the calculated value differs from the
 * parsed one, and then each bound's display text and value are shown.
 */
package com.zalvara.android.advancedsearch.height

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.feature.advancedsearch.core.utils.RangeCalculator
import com.zalvara.android.feature.advancedsearch.core.utils.SearchConstants
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel


class HeightPresenter(private val iHeight: HeightView, private val iAdvancedSearchRepo: AdvancedSearchRepo) {
    private val DEFAULT_MIN_VALUE: Int = 53
    private val DEFAULT_MAX_VALUE: Int = 84

    fun applyHeightRange(min: String?, max: String?) {
        val defaultMinHeight = DEFAULT_MIN_VALUE
        var defaultMaxHeight = DEFAULT_MAX_VALUE
        // A null input becomes an empty key for the lookup; the parse below decides whether the
        // result is usable.
        var minheightModel: QueryResponseModel = iAdvancedSearchRepo.getDisplayValue(SearchConstants.HEIGHT, min.orEmpty())
        var maxheightModel: QueryResponseModel = iAdvancedSearchRepo.getDisplayValue(SearchConstants.HEIGHT, max.orEmpty())
/*minheight*/    var minHeight = try {
            // Any exception here falls back to the default minimum, not only a failed parse; for
            // example, a null value gives minHeight 53 and the model for "53".
            minheightModel.value?.toInt() ?: throw NumberFormatException()
        } catch (e: Exception) {
            minheightModel = iAdvancedSearchRepo.getDisplayValue(SearchConstants.HEIGHT, DEFAULT_MIN_VALUE.toString())
            DEFAULT_MIN_VALUE
        }
/*maxheight*/   var maxHeight = try {
            maxheightModel.value?.toInt() ?: throw NumberFormatException()
        } catch (e: Exception) {
            maxheightModel = iAdvancedSearchRepo.getDisplayValue(SearchConstants.HEIGHT, DEFAULT_MAX_VALUE.toString())
            defaultMaxHeight
        }

        val calculatedRange = RangeCalculator.run(minHeight, maxHeight, defaultMaxHeight,
                defaultMinHeight)

        //set min height
        if (calculatedRange.min != minHeight) {
            minheightModel = iAdvancedSearchRepo.getDisplayValue(SearchConstants.HEIGHT, calculatedRange.min.toString())
        }
        iHeight.showMinHeight(minheightModel.display_value, minheightModel.value)

        //set max height
        if (calculatedRange.max != maxHeight) {
            maxheightModel = iAdvancedSearchRepo.getDisplayValue(SearchConstants.HEIGHT, calculatedRange.max.toString())
        }
        iHeight.showMaxHeight(maxheightModel.display_value, maxheightModel.value)
    }

}
