/*
 * Wraps one PrivacyBodyInset under privacy, nesting the horoscope status one level down.
 */
package com.zalvara.android.data.network.models

data class PrivacyBody(
    val privacy: PrivacyBodyInset
)
