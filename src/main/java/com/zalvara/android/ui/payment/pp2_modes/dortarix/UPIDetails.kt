/*
 * UPI target, either a VPA or an app package, where blank vpaAddress defaults to intent flow.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

data class UPIDetails(
    val vpaAddress: String = "",
    val appPackage: String = "",
    val isIntentFlow: Boolean = vpaAddress.isBlank()
)
