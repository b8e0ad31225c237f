package com.zalvara.android.ui.profile.detail

import com.zalvara.android.ui.profile.detail.data.Horoscope

/**
 * Shows the profile's horoscope files; title is the profile's display name.
 */
data class ViewHoroscopeAction(val horoscope: Horoscope, val title: String) : ProfileDetailState()
