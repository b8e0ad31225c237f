/*
 * Closed set of actions for the bulk listing screen. Singleton objects carry no data, while the
 * data classes carry a profile id, a page position or a message that defaults to empty.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

sealed class ListingAction {
    object ActionIdle : ListingAction()
    object ActionDismiss : ListingAction()
    object ActionLoadMore: ListingAction()
    object ActionSkip: ListingAction()
    object ActionOpenProfile: ListingAction()
    object ActionRetry : ListingAction()
    object ActionBack : ListingAction()
    data class ActionConnectAll(val message: String = "") : ListingAction()
    data class RegisterConnect(val profileId: String) : ListingAction()
    data class MarkAsViewed(val profileId: String) : ListingAction()
    object ActionRefresh: ListingAction()
    data class ActionNextPage(val position: Int) : ListingAction()
    object ActionClear : ListingAction()
}
