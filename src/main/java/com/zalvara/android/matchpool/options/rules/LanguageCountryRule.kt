/*
 * Decides whether English is required among the language choices, using the country and
 * mother-tongue options read from the DAO and the south-Asian country list in app settings. The
 * extension isEnglishRequiredInCountry holds the shared test. It applies only when some languages
 * are chosen and none of them is English. In that case it requires English when no country is
 * chosen or any chosen country is outside the south-Asian list. Both predicate methods return
 * false when a stored option they need is missing.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

internal class LanguageCountryRule(
    private val matchPoolScreensDao: MatchPoolScreensDao,
    private val appPreferenceHelper: AppPreferenceHelper
) : OptionPredicate {

    /**
     * The list is fetched from settings once, when the rule is built.
     */
    private val southAsianCountries = appPreferenceHelper.settingsInfo.southAsianCountries

    private fun List<String>.containsNonSouthAsian(): Boolean =
        any { !southAsianCountries.contains(it) }

    private fun List<String>.isEnglishRequiredInCountry(languages: List<String>): Boolean =
        when {
            !languages.contains("English")
                    && !languages.contains("english")
                    && languages.isNotEmpty() -> {
                // With languages [L] where L is not English, countries [] give true, and countries
                // all inside the list give false.
                isEmpty() || containsNonSouthAsian()
            }
            languages.isEmpty() -> {
                false
            }
            else -> {
                false
            }
        }

    override fun matchesMotherTongueRule(motherTongueOption: MatchPoolOptionUI): Boolean {
        val motherTongue =
            matchPoolScreensDao.getByDbKey("mother_tongue")
        val country = matchPoolScreensDao.getByDbKey("country")

        if (motherTongue == null || country == null) return false

        val countryValues = country.selectedValues?.map { it.name }.orEmpty()
        val languageValues = motherTongueOption.selectedValues?.map { it.name }.orEmpty()

        // Here countries come from the stored option, while languages come from the option passed
        // in.
        val englishRequired = countryValues.isEnglishRequiredInCountry(languageValues)

        if (englishRequired) {
            val motherTongueValues = motherTongue.selectedValues?.map { it.name }.orEmpty()
            // Matches only when the stored mother tongue includes English
            return motherTongueValues.contains("English")
                    || motherTongueValues.contains("english")
        }
        return false
    }

    override fun matchesCountryRule(countryOption: MatchPoolOptionUI): Boolean {
        val motherTongue =
            matchPoolScreensDao.getByDbKey("mother_tongue")
        val countryValues = countryOption.selectedValues?.map { it.name }.orEmpty()

        if (motherTongue == null) return false

        val motherTongueValues =
            (motherTongue.selectedValues?.toMutableList() ?: mutableListOf()).map { it.name }

        // The roles swap here: countries come from the passed option and languages from the stored
        // mother tongue, so no stored country is needed.
        return countryValues.isEnglishRequiredInCountry(motherTongueValues)
    }
}
