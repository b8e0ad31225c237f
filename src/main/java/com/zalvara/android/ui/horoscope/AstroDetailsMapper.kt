/*
 * Copies four birth-related fields from an AstroData into a HoroscopeDetailsData and puts a
 * fallback label in place of each empty value. The target is filled in place and returned, or a
 * new one is created when target is null.
 */
package com.zalvara.android.ui.horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.HoroscopeDetailsData

object AstroDetailsMapper {

    fun mapAstroDetails(astroData: AstroData, target: HoroscopeDetailsData?): HoroscopeDetailsData {
        return applyAstroDetails(astroData, target)
    }

    /**
     * Only a zero-length string counts as empty, so whitespace is kept: "" becomes "Select" but "
     * " stays " ".
     */
    private fun defaultIfEmpty(value: String, default: String): String {
        return if (value.isEmpty()) default else value
    }

    private fun applyAstroDetails(astroData: AstroData, target: HoroscopeDetailsData?): HoroscopeDetailsData {
        val data = target ?: HoroscopeDetailsData()

        data.run {
            manglik_dosham = defaultIfEmpty(astroData.details.manglik, "Select")
            countryofbirth = defaultIfEmpty(astroData.details.country_of_birth, "Select")
            cityofbirth_display = defaultIfEmpty(astroData.details.city_of_birth, "Select")
            timeofbirth_display = defaultIfEmpty(astroData.details.time_of_birth, "Pick time")
        }

        return data
    }
}
