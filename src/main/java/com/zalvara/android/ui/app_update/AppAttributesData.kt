/*
 * Holds the device attributes and two optional settings flags that the tracking repository sends
 * to the API; either flag may be null.
 */
package com.zalvara.android.ui.app_update

data class AppAttributesData(
        val attributes: Attributes,
        val settings: Settings
) {
        data class Attributes(
                val device_id: String,
                val manufacturer: String,
                val model: String,
                val os: String,
                val version: String
        )
        data class Settings(
                val app_update_available: Boolean?,
                val optimized_battery: Boolean?
        )
}
