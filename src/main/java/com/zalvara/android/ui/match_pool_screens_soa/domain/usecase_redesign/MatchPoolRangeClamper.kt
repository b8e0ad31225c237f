/*
 * Pulls a range option's bounds back inside its limits in place: a fromValue below minValue is
 * raised to it, and a toValue above maxValue is lowered to it. Example: min 18, from 16 becomes
 * 18.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class MatchPoolRangeClamper {
    fun clampRangeToLimits(matchpoolObj: MatchPoolOptionUI) {
        if (matchpoolObj.range.fromValue < matchpoolObj.range.minValue) {
            matchpoolObj.range.fromValue = matchpoolObj.range.minValue
        }
        if (matchpoolObj.range.toValue > matchpoolObj.range.maxValue) {
            matchpoolObj.range.toValue = matchpoolObj.range.maxValue
        }
    }
}
