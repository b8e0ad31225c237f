/*
 * Contract for the mother-tongue and country checks, each judging one option and returning whether
 * its rule matches.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface OptionPredicate {
    fun matchesMotherTongueRule(motherTongueOption: MatchPoolOptionUI): Boolean
    fun matchesCountryRule(countryOption: MatchPoolOptionUI): Boolean
}
