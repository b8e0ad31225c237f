/*
 * Builds tab data by mapping the LiveData from ProfileListCountRepo with Transformations.map, so a
 * new TabInfo is emitted whenever the repo emits. Single-type tabs take their title and subtitle
 * from ProfileTypeLabelMapper. Multi-type tabs sum the counts and leave both labels empty. Counts
 * become a capped display string, or null when zero or negative.
 */
package com.zalvara.android.ui.main.chatstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import java.text.NumberFormat

class TabCountViewModel(
        private val countRepo : ProfileListCountRepo,
        private val profileTypeNameMapper: ProfileTypeLabelMapper
) : ViewModel(), TabCountSource {

    override fun getTabInfoForTypes(profileTypes: List<ProfileTypeConstants>, digit: Int,
                           isCommaSeparated: Boolean): LiveData<TabInfo> {
        return Transformations.map(countRepo.getCountsForTypes(profileTypes)) {
            // Sums every entry in the map, and an empty map gives 0, which formats to a null
            // count. Int addition wraps on overflow.
            val totalCount = it.values.map { it.total }.sum()
            val newCount = it.values.map { it.newCount }.sum()
            TabInfo("", "", formatCount(totalCount, digit, isCommaSeparated),
                    totalCount, newCount)
        }
    }

    override fun getTabInfoForType(profileType: ProfileTypeConstants, digit: Int,
                                   isCommaSeparated: Boolean): LiveData<TabInfo> {
        return Transformations.map(countRepo.getCountForType(profileType)) {
            TabInfo(getName(profileType), getHeading(profileType),
                    formatCount(it.total, digit, isCommaSeparated), it.total, it.newCount)
        }
    }

    // Counts longer than [digit] digits are shown as a run of nines followed by "+"
    private fun formatCommaCount(count: Int, digit: Int) : String? {
        // For example, count 12345 with digit 4 becomes "9999", formatted in the default locale as
        // "9,999+" in English. With digit 0 or -1 it is shown in full as "12,345".
        return if (count > 0) {
            count.toString().run {
                if (digit > 0 && this.length > digit) {
                    "9".repeat(digit).run {
                        NumberFormat.getIntegerInstance().format(this.toInt()) + "+"
                    }
                } else {
                    NumberFormat.getIntegerInstance().format(count)
                }
            } } else null
    }

    private fun formatCount(totalCount: Int, digit: Int, isCommaSeparated: Boolean) :
        String? {
        return if (isCommaSeparated) formatCommaCount(totalCount, digit) else
            truncateCount(totalCount, digit)
    }

    private fun truncateCount(count: Int, digit: Int) : String? {
        val totalCountString = count.let {
            if (count > 0) {
                count.toString().run {
                    // For example, count 1500 with digit 3 gives "999+", and with digit 4 gives
                    // "1500". Only -1 skips the cap here, so digit 0 gives just "+".
                    if (digit != -1 && this.length > digit) {
                        "9".repeat(digit) + "+"
                    } else {
                        this
                    }
                }
            } else {
                null
            }
        }
        return totalCountString
    }

    private fun getName(profileType: ProfileTypeConstants) = profileTypeNameMapper.getName(profileType)

    private fun getHeading(profileType: ProfileTypeConstants) = profileTypeNameMapper.getHeading(profileType)
}
