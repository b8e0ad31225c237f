package com.zalvara.android.ui.number_verification

import com.zalvara.android.data.network.models.RequestGetSettingsData

/**
 * Told which phone privacy setting the member picked.
 */
interface PrivacySettingSelectionListener {
    fun onPrivacySettingSelected(item: RequestGetSettingsData.PrivacySettingItem)
}
