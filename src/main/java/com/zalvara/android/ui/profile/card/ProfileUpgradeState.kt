/*
 * Upgrade prompt state whose optional tracking data is private and can be read only through
 * getTrackingData.
 */
package com.zalvara.android.ui.profile.card

data class ProfileUpgradeState(private val data: Map<String, String>? = null) : ProfileCardState() {

    fun getTrackingData(): Map<String, String>? {
        return data
    }

    override fun toString() = "ShowProfileUpgradeState(data=$data)"
}
