/*
 * Holds a single required horoscope_status string, placed inside PrivacyBody's privacy property.
 */
package com.zalvara.android.data.network.models

data class PrivacyBodyInset(
        val horoscope_status: String
)
