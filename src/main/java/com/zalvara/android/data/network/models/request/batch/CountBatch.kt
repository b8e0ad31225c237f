package com.zalvara.android.data.network.models.request.batch

/**
 * The counts batch: one call a listing, each answered under the same key in CountResponseModel;
 * a listing not asked for stays null and is not sent.
 */
class CountBatch {
    var broader: BatchItem<CountQueryModel>? = null
    var near_me: BatchItem<CountQueryModel>? = null
    var discovery_newly_joined_viewed: BatchItem<CountQueryModel>? = null
    var discovery_newly_joined_unviewed: BatchItem<CountQueryModel>? = null
    var discovery_recent_visitors_viewed: BatchItem<CountQueryModel>? = null
    var discovery_recent_visitors_unviewed: BatchItem<CountQueryModel>? = null
    var recommendation: BatchItem<CountQueryModel>? = null
    var invitations: BatchItem<CountQueryModel>? = null
    var shortlist: BatchItem<CountQueryModel>? = null
}
