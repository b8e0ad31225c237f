/*
 * text gives DOESNT_MATTER for an empty list. Otherwise it drops rows whose display_value is null
 * and joins the rest with joinToString's default comma and space, so rows Hindu and Sikh give
 * "Hindu, Sikh". A non-empty list whose display values are all null gives an empty string, not
 * DOESNT_MATTER. Every named method below only forwards to text, so a change to text changes every
 * summary.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * The summary text of a criterion: the display values of the chosen rows joined by commas, or
 * "Doesn't Matter" when nothing is chosen.
 */
object DisplayTextHelper {

    /**
     * The form also shows this at the start of each section row, and for a height range with no
     * ends reported.
     */
    const val DOESNT_MATTER = "Doesn't Matter"

    fun text(rows: List<QueryResponseModel>): String =
        if (rows.isEmpty()) DOESNT_MATTER else rows.mapNotNull { it.display_value }.joinToString()

    fun maritalStatusText(rows: List<QueryResponseModel>) = text(rows)
    fun childrenText(rows: List<QueryResponseModel>) = text(rows)
    fun religionText(rows: List<QueryResponseModel>) = text(rows)
    fun casteText(rows: List<QueryResponseModel>) = text(rows)
    fun manglikText(rows: List<QueryResponseModel>) = text(rows)
    fun motherTongueText(rows: List<QueryResponseModel>) = text(rows)
    fun countryText(rows: List<QueryResponseModel>) = text(rows)
    fun stateText(rows: List<QueryResponseModel>) = text(rows)
    fun cityText(rows: List<QueryResponseModel>) = text(rows)
    fun photographText(rows: List<QueryResponseModel>) = text(rows)
    fun educationText(rows: List<QueryResponseModel>) = text(rows)
    fun educationAreaText(rows: List<QueryResponseModel>) = text(rows)
    fun workingWithText(rows: List<QueryResponseModel>) = text(rows)
    fun industryText(rows: List<QueryResponseModel>) = text(rows)
    fun workingAsText(rows: List<QueryResponseModel>) = text(rows)
    fun dietText(rows: List<QueryResponseModel>) = text(rows)
    fun bodyTypeText(rows: List<QueryResponseModel>) = text(rows)
    fun skinToneText(rows: List<QueryResponseModel>) = text(rows)
    fun smokeText(rows: List<QueryResponseModel>) = text(rows)
    fun drinkText(rows: List<QueryResponseModel>) = text(rows)
}
