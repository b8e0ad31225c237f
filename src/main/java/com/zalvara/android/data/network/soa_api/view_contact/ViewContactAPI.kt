package com.zalvara.android.data.network.soa_api.view_contact

import com.zalvara.android.data.preference.AppPreferenceHelper
import retrofit2.Retrofit

/**
 * The view contact service: the Retrofit it builds its calls on, the member's preferences and the
 * header bundle, read through get() on every request so each call uses the headers of that moment.
 */
class ViewContactAPI(val retrofit: Retrofit, val appPreferenceHelper: AppPreferenceHelper, val soaHeaderBundle: javax.inject.Provider<Map<String, String>>)
