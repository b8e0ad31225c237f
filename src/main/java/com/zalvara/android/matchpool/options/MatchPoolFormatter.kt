package com.zalvara.android.matchpool.options

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Formatting helpers for match pool options.
 */
object MatchPoolFormatter {

    /**
     * Normalize a value: convert the literal string "null" to a real `null`, and leave any
     * other string untouched.
     */
    fun nullIfLiteralNull(value: String?): String? = if (value == "null") null else value

    /**
     * Null-safe copy of a list: returns a copy of the list when non-null, otherwise an
     * empty list.
     */
    fun <T> toSafeList(list: List<T>?): List<T> = list?.toList() ?: emptyList()

    /** Params map for contact-filter requests. */
    fun contactFilterParams(memberLogin: String): Map<String, String> =
        mapOf("fieldset" to "contact_filter", "profileids" to memberLogin)

    /** Params map for partner-filter requests. */
    fun partnerFilterParams(memberLogin: String): Map<String, String> =
        mapOf("fieldset" to "partner", "profileids" to memberLogin)

    /** Range display text, e.g. "18 to 30". */
    fun rangeText(min: Int, max: Int): String = "$min to $max"

    /** Height range display text using inches-to-feet conversion. */
    fun inchesRangeText(min: Int, max: Int): String =
        ZalvaraUtils.inchesToFeetConvertWithoutSpaces(min) + " to " +
            ZalvaraUtils.inchesToFeetConvertWithoutSpaces(max)

    /**
     * Income display text. When income is shown the range is rendered as "<min> to <max>", each
     * the lookup's display value, which carries its currency; otherwise it falls back to "Open to all".
     */
    fun incomeText(
        matchPoolOptionUIObj: MatchPoolOptionUI
    ): String =
        if (matchPoolOptionUIObj.flags.showIncome && matchPoolOptionUIObj.income != null) {
            // The range is only built when income is present; otherwise the fallback is used.
            StringBuilder()
                .append(matchPoolOptionUIObj.income?.incomeMin).append(" to ")
                .append(matchPoolOptionUIObj.income?.incomeMax)
                .toString()
        } else {
            "Open to all"
        }

    /**
     * Display text for the first [MPValue] in the list: its [MPValue.display_value], or
     * [MPValue.name] when that is null or empty. Falls back to "Open to all" when the list is null
     * or empty, or when both values of the first item are empty.
     */
    fun firstValueText(list: List<MPValue>?): String =
        list?.takeIf { it.isNotEmpty() }?.let {
            // This check decides between the display value and the name, or "Open to all" when
            // both are empty.
            if (it[0].display_value.isNullOrEmpty()) {
                if (it[0].name.isNullOrEmpty()) {
                    "Open to all"
                } else {
                    // Wrapping the list in a one-element list makes joinToString emit exactly one
                    // value, the first item's name, with no separator.
                    listOf(it).joinToString(transform = { values -> values[0].name })
                }
            } else {
                // Here display_value is non-empty so it is always the one used.
                listOf(it).joinToString(transform = { values -> values[0].display_value ?: values[0].name })
            }
        } ?: "Open to all"

    /**
     * Comma-joined display text for the whole list, using [MPValue.display_value] (falling
     * back to [MPValue.name]) for each item.
     */
    fun joinDisplayValues(list: List<MPValue>?): String =
        list?.takeIf { it.isNotEmpty() }?.let {
            // An item whose display_value and name are both null is joined as the text "null".
            it.joinToString(transform = { item -> item.display_value ?: item.name })
        } ?: "Open to all"

    /**
     * Comma-joined display text like [joinDisplayValues], additionally mapping
     * "Ok, if not staying together" to "Yes, if they live separate".
     */
    fun joinPartnerValues(list: List<MPValue>?): String =
        list?.takeIf { it.isNotEmpty() }?.let {
            // Only an exact match on display_value is rewritten; name is used unchanged when
            // display_value is null.
            it.joinToString(transform = { item ->
                if (item.display_value == "Ok, if not staying together") "Yes, if they live separate"
                else item.display_value ?: item.name
            })
        } ?: "Open to all"
}
