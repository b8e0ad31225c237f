/*
 * Six section keys, two of which AstroSectionFilter marks as hidden.
 */
package com.zalvara.android.ui.horoscope

enum class AstroSections {
    country_of_birth,
    city_of_birth,
    time_of_birth,
    language_of_display,
    format_of_astro,
    manglik_dosham
}
