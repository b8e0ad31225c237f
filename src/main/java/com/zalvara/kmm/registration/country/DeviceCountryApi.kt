package com.zalvara.kmm.registration.country

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The country that the device is in, by English name ("India"): from the mobile network, else the
 * SIM; none when the device has neither.
 */
class DeviceCountryApi(private val context: Context) : CountryApi {

    override suspend fun fetchCountry(): CountryApi.ResponseDTO {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.simCountryIso?.takeIf { it.isNotBlank() }
        val country = iso?.let { Locale("", it.uppercase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH) }
        return CountryApi.ResponseDTO(country = country?.takeIf { it.isNotBlank() })
    }
}
