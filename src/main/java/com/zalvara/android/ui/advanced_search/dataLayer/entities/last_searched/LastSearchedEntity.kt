package com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/**
 * The member's last advanced searches from the back end, newest first; each holds the criteria
 * that were chosen.
 */
class LastSearchedEntity {
    @SerializedName("data")
    var data: List<LastSearched>? = null

    class LastSearched {
        @SerializedName("selected_criteria")
        var selectedCriteria: SelectedCriteria? = null
    }
}
