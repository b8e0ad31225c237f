package com.zalvara.android.ui.main.refine

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * The line above a profile list's refine header: what the list holds.
 */
interface RefineDataProvider {
    fun getRefineData(profileType: ProfileTypeConstants): String
}
