/*
 * Hides language_of_display and format_of_astro and shows the other four sections.
 */
package com.zalvara.android.ui.horoscope

class AstroSectionFilter {

    fun isSectionVisible(astroSections: AstroSections): Boolean {
        return when (astroSections) {
            AstroSections.language_of_display -> false
            AstroSections.format_of_astro -> false
            else -> true
        }
    }
}
