/*
 * Wraps only a HoroscopeDetail, carrying no profile id, unlike AstroData.
 */
package com.zalvara.android.data.network.models

data class AstroDataBody (
    val details: HoroscopeDetail
)
