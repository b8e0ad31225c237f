/*
 * Holds two suggestion limits, one for level 1 and one for level 2, mapped by Gson from their
 * serialized keys. Each stays 0 when its key is absent.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuggestionsData {

    /*
     * Suggestion limit data
     * */

     /*
     * Level => 1
     * */
    @Expose
    @SerializedName("pp_l1_suggestions_limit")
    var partnerPrefsL1SuggestionLimit : Int = 0

    /*
     * Level => 2
     * */
    @Expose
    @SerializedName("pp_l2_suggestions_limit")
    var partnerPrefsL2SuggestionLimit : Int = 0

}
