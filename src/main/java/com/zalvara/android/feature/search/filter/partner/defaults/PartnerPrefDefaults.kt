package com.zalvara.android.feature.search.filter.partner.defaults

/**
 * Defaults of the partner preferences when the member has set none.
 */
object PartnerPrefDefaults {

    /**
     * The youngest partner age for a member of this gender: a female member's partner is at least
     * 21, any other member's at least 18.
     */
    fun getDefaultMinAge(gender: String?): Int =
        if (gender != null && gender.trim().equals("female", true)) 21 else 18
}
