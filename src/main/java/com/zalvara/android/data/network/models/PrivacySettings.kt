/*
 * Wraps one PrivacyDetail under privacy, the same property name PrivacyBody uses.
 */
package com.zalvara.android.data.network.models

data class PrivacySettings(
    val privacy: PrivacyDetail
)
