/*
 * The defaults, digit -1 and no comma separation, mean TabCountViewModel shows the plain count
 * with no digit cap.
 */
package com.zalvara.android.ui.main.chatstatus

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface TabCountSource {
    fun getTabInfoForTypes(profileTypes: List<ProfileTypeConstants>, digit: Int = -1,
                           isCommaSeparated: Boolean = false): LiveData<TabInfo>
    fun getTabInfoForType(profileType: ProfileTypeConstants, digit: Int = -1,
                          isCommaSeparated: Boolean = false): LiveData<TabInfo>
}
