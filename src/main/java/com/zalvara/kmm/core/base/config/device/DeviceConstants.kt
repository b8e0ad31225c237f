package com.zalvara.kmm.core.base.config.device

/**
 * What the registration calls and events tell the back end about the app and the device.
 */
interface DeviceConstants {
    /** Operating system name, sent as the platform and OS headers. */
    fun platform(): String

    /** Numeric platform id that the back end knows this app by. */
    fun platformId(): String

    fun appKey(): String

    fun appVersion(): String

    fun flavour(): String

    fun osVersion(): String

    fun deviceModel(): String
}
