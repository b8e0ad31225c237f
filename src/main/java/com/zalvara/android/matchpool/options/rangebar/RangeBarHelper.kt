package com.zalvara.android.matchpool.options.rangebar

import com.zalvara.android.di.helper.getMaxRangeValForSliderType
import com.zalvara.android.di.helper.getMaxValForSliderType
import com.zalvara.android.feature.search.filter.partner.defaults.PartnerPrefDefaults
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Bounds, positions and texts of the two-thumb range bar of an age or height option. Age is in
 * whole years and its lower bound depends on the member's gender; any other key is a height in
 * inches, shown in feet. The bounds follow the same rules as the range rows of the filter list.
 */
object RangeBarHelper {

    private const val AGE = "age"

    fun rangeMin(option: MatchPoolOptionUI, gender: String?): Float = minValue(option, gender).toFloat()

    fun rangeMax(option: MatchPoolOptionUI): Float = maxValue(option).toFloat()

    fun progressMin(option: MatchPoolOptionUI, gender: String?): Float = fromValue(option, gender).toFloat()

    fun progressMax(option: MatchPoolOptionUI): Float = toValue(option).toFloat()

    fun updateFromValue(option: MatchPoolOptionUI, value: Int) {
        option.range.fromValue = value
    }

    fun updateToValue(option: MatchPoolOptionUI, value: Int) {
        option.range.toValue = value
    }

    /**
     * The chosen range, e.g. "25 to 30" for age or the two heights in feet.
     */
    fun selectedRangeText(option: MatchPoolOptionUI, gender: String?): String =
        if (option.key == AGE) MatchPoolFormatter.rangeText(fromValue(option, gender), toValue(option))
        else MatchPoolFormatter.inchesRangeText(fromValue(option, gender), toValue(option))

    fun minLabelText(option: MatchPoolOptionUI, gender: String?): String = format(option, minValue(option, gender))

    fun maxLabelText(option: MatchPoolOptionUI): String = format(option, maxValue(option))

    fun leftIndicatorText(option: MatchPoolOptionUI, gender: String?): String = format(option, fromValue(option, gender))

    fun rightIndicatorText(option: MatchPoolOptionUI): String = format(option, toValue(option))

    private fun format(option: MatchPoolOptionUI, value: Int): String =
        if (option.key == AGE) value.toString() else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(value)

    /**
     * A from value below the gender's minimum age falls back to the bar's lower bound.
     */
    private fun fromValue(option: MatchPoolOptionUI, gender: String?): Int =
        if (option.range.fromValue >= minimumAge(gender)) option.range.fromValue else minValue(option, gender)

    /** A to value of 0 means none was chosen; the bar's upper bound stands in. */
    private fun toValue(option: MatchPoolOptionUI): Int = option.getMaxValForSliderType()

    /** A max value of 0 falls back to 71 for age and 84 for height. */
    private fun maxValue(option: MatchPoolOptionUI): Int = option.getMaxRangeValForSliderType()

    /**
     * Age starts at the gender's minimum unless the option's min value already reaches it; height
     * falls back to 53 when its min value is 0.
     */
    private fun minValue(option: MatchPoolOptionUI, gender: String?): Int =
        if (option.key == AGE) {
            if (option.range.minValue >= minimumAge(gender)) option.range.minValue else minimumAge(gender)
        } else {
            if (option.range.minValue != 0) option.range.minValue else 53
        }

    private fun minimumAge(gender: String?) = PartnerPrefDefaults.getDefaultMinAge(gender)
}
