package com.zalvara.android.data.network.models.response.count

import com.google.gson.annotations.SerializedName

/**
 * The answer of a counts batch: each listing under the key it was asked with; a listing not asked
 * for, or failed, is null.
 */
class CountResponseModel {
    var preferred: CountResponseSubModel? = null
    var broader_viewed: CountResponseSubModel? = null
    var broader_unviewed: CountResponseSubModel? = null
    var near_me: CountResponseSubModel? = null
    var recently_joined: CountResponseSubModel? = null
    var reverse_matches: CountResponseSubModel? = null
    var discovery_newly_joined_viewed: CountResponseSubModel? = null
    var discovery_newly_joined_unviewed: CountResponseSubModel? = null
    var discovery_recent_visitors_viewed: CountResponseSubModel? = null
    var discovery_recent_visitors_unviewed: CountResponseSubModel? = null
    var recommendation: Recommendation? = null
    var shortlist: Shortlist? = null
    var invitations: CountResponseSubInboxModel? = null

    /**
     * The daily recommendations; action is empty for one not acted on yet.
     */
    class Recommendation {
        @SerializedName("data")
        var data: List<Item>? = null

        class Item {
            @SerializedName("action")
            val action: String? = null
        }
    }

    /**
     * The shortlist's count, as text.
     */
    class Shortlist {
        @SerializedName("data")
        var data: Data? = null

        class Data {
            @SerializedName("count")
            var count: String? = null
        }
    }
}
