/*
 * Gives each dock type the string key its flag is stored under.
 */
package com.zalvara.android.feature.view_config

enum class DockType(val value: String) {
    PHONE_VERIFICATION("phone_verification"),
}
