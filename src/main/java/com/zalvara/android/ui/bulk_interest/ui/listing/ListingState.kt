/*
 * Closed set of states the listing can be in: seven payload-free singletons plus three data
 * classes carrying profile pages, paging info, avatars, messages or a payment referral.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

import com.zalvara.android.ui.bulk_interest.model.Avatar

/**
 * Being sealed lets a `when` over these states be exhaustive without an else branch.
 */
sealed class ListingState {
    object InitialState : ListingState()
    object EmptyState : ListingState()
    object ErrorState : ListingState()
    object IdleState : ListingState()
    object LoadingState : ListingState()
    object RefreshingState : ListingState()
    object ExitState : ListingState()
    data class ConnectAllConfirmationPremium(val avatars: Avatar, val message: String) : ListingState()
    data class PageLoadedState(val profiles: List<String>, val hasNextPage: Boolean, val totalCount: Int) :
        ListingState()
    data class PremiumPitch(val avatars: List<Pair<String, String>>, val paymentReferral: String) : ListingState()
}
