/*
 * Extension functions that turn a MatchPoolOptionUI range into slider bounds and display text. A
 * value of 0 means unset and falls back to getMinRange or getMaxRange defaults. Age values print
 * as plain numbers followed by "yrs"; other keys are formatted with
 * ZalvaraUtils.inchesToFeetConvertWithoutSpaces.
 */
package com.zalvara.android.di.helper

import com.zalvara.android.feature.search.filter.partner.defaults.PartnerPrefDefaults
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.utils.ZalvaraUtils

/**
 * These setters change only the current pick, fromValue and toValue, and never the minValue or
 * maxValue bounds.
 */
fun MatchPoolOptionUI.setMinValueTemp(minRangeValue : Int) {
    this.range.fromValue = (minRangeValue)
}

fun MatchPoolOptionUI.setMaxValueTemp(maxRangeValue : Int) {
    this.range.toValue = (maxRangeValue)
}

// Options other than age hold heights in inches
fun MatchPoolOptionUI.getMinRange(gender:String):Int = when (this.key) {
    "age" -> if(range.minValue !=0)range.minValue else PartnerPrefDefaults.getDefaultMinAge(gender)
    else -> if(range.minValue!=0)range.minValue else 53
}

/**
 * getMinRange already returns minValue when it is non-zero, so this yields the same result as
 * getMinRange.
 */
fun MatchPoolOptionUI.getMinRangeValForSliderType(gender:String):Int = if(range.minValue!=0) range.minValue else getMinRange(gender)

/**
 * A fromValue of 0 counts as no pick. For example, fromValue 0 and minValue 0 on "age" give the
 * gender default minimum age.
 */
fun MatchPoolOptionUI.getMinValForSliderType(gender:String):Int = if(range.fromValue!=0) range.fromValue else getMinRange(gender)

fun MatchPoolOptionUI.getMaxRange():Int = when (this.key) {
    "age" -> if(range.maxValue!=0)range.maxValue else 71
    else -> if(range.maxValue!=0)range.maxValue else 84
}

fun MatchPoolOptionUI.getMaxRangeValForSliderType():Int = if(range.maxValue!=0) range.maxValue else getMaxRange()

fun MatchPoolOptionUI.getMaxValForSliderType():Int = if(range.toValue!=0) range.toValue else getMaxRange()

fun MatchPoolOptionUI.getMinRangeString(gender:String):String = "${getMinRangeValue(gender)}" + if(key=="age") "yrs" else ""

fun MatchPoolOptionUI.getMinRangeValue(gender:String):String = if(key=="age") "${getMinRangeValForSliderType(gender)}" else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(getMinRangeValForSliderType(gender))

fun MatchPoolOptionUI.getMaxRangeString():String = "${getMaxRangeValue()}" + if(key=="age") "yrs" else ""

fun MatchPoolOptionUI.getMaxRangeValue():String = if(key=="age") "${getMaxRangeValForSliderType()}" else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(getMaxRangeValForSliderType())

fun MatchPoolOptionUI.getMinValue(gender:String):String = if(key=="age") "${getMinValForSliderType(gender)}" else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(getMinValForSliderType(gender))

fun MatchPoolOptionUI.getMaxValue():String = if(key=="age") "${getMaxValForSliderType()}" else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(getMaxValForSliderType())

/**
 * For example, an age pick of 25 to 30 gives "25 to 30yrs". The unit is appended once, after the
 * maximum, with no space.
 */
fun MatchPoolOptionUI.getSelectedRangeText(gender:String):String = StringBuilder()
    .apply { append( "${getMinValue(gender)}" ); append(" to " ); append("${getMaxValue()}"); if(key=="age")append("yrs") }.toString()
