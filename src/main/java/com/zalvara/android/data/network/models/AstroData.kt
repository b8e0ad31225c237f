/*
 * Pairs a HoroscopeDetail with a profileid string; data-class equality compares both fields.
 */
package com.zalvara.android.data.network.models

data class AstroData (
        val details: HoroscopeDetail,
        val profileid: String
)
