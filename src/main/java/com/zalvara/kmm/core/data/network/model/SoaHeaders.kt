/*
 * Builds the header map for a request from per-call values and DeviceConstants. A caller fills in
 * a SoaHeaders, calls toHeaders, and gets back only the headers that have a non-blank value.
 */
package com.zalvara.kmm.core.data.network.model

import com.zalvara.kmm.core.base.config.device.DeviceConstants

data class SoaHeaders(
    val domain: String,
    val ipAddress: String? = null,
    val accessToken: String? = null,
    val appInstanceId: String? = null,
    val deviceId: String? = null,
    val entryPoint: String? = null,
    val sessionId: String? = null,
    val deviceConstants: DeviceConstants,
) {
    /**
     * deviceId is sent under three header names and platform() under two, so a single value fills
     * several keys.
     */
    fun toHeaders(): Map<String, String> {
        // For example, with accessToken null and sessionId blank, neither X-Access-Token nor
        // x-session-id appears in the result.
        val headersMap = mapOf(
            "X-Access-Token" to accessToken,
            "x-device-uid" to deviceId,
            "x-device-id" to deviceId,
            "x-device" to deviceId,
            "x-device-os" to deviceConstants.platform(),
            "x-domain" to domain,
            "x-ipaddress" to ipAddress,
            "X-App-Key" to deviceConstants.appKey(),
            "x-platform" to deviceConstants.platform(),
            "x-appver" to deviceConstants.appVersion(),
            "x-flavour" to deviceConstants.flavour(),
            "x-entpt" to entryPoint,
            "x-session-id" to sessionId,
            "x-app-instance-id" to appInstanceId
        )

        // Headers without a value (null or blank) are left out
        return headersMap.filterValues { !it.isNullOrBlank() }.mapValues { it.value!! }
    }
}
