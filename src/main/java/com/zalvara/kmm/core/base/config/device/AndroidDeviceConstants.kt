package com.zalvara.kmm.core.base.config.device

import android.os.Build

/**
 * Device constants of an Android build: the app's own values come from its build configuration,
 * the OS version and model from the device.
 */
class AndroidDeviceConstants(
    private val platformId: String,
    private val appKey: String,
    private val appVersion: String,
    private val flavour: String
) : DeviceConstants {

    override fun platform(): String = "android"

    override fun platformId(): String = platformId

    override fun appKey(): String = appKey

    override fun appVersion(): String = appVersion

    override fun flavour(): String = flavour

    override fun osVersion(): String = Build.VERSION.RELEASE.orEmpty()

    override fun deviceModel(): String = Build.MODEL.orEmpty()
}
