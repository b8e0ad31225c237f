/*
 * Builds the refine options for an inbox screen. buildItems picks an ordered list of profile types
 * for the given screen and pairs each with a title from InboxRefineTitleProvider. For the received
 * screen, the list depends on two experiment checks that are asked again on every call.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.di.itsamatch.ExperimentBucketChecker
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.*

class InboxItemsBuilder(
    private val inboxRefineTitleProvider: InboxRefineTitleProvider,
    private val inboxSortingCase : ExperimentBucketChecker,
    private val inboxFiltersCase: InboxDesignVisibility
) {

    // Bucket B takes priority over the shortlist check. When isInBucketB() is true, the filters
    // case is never consulted, and matching and expiring are replaced by the photo, phone-verified
    // and online types.
    private fun receivedProfileTypes(): List<ProfileTypeConstants> {
        return if (inboxSortingCase.isInBucketB()) {
            listOf(
                received_inbox,
                received_premium,
                received_with_photo,
                received_phone_verified,
                received_online,
                received_filtered_out
            )
        } else if (inboxFiltersCase.isShortlistTabEnabled()) {
            // no expiring tab in this case
            listOf(
                received_inbox,
                received_premium,
                received_matching,
                received_filtered_out
            )
        } else {
            // This default list is the only one that contains received_expiring. All three
            // received lists start with received_inbox and end with received_filtered_out.
            listOf(
                received_inbox,
                received_premium,
                received_matching,
                received_expiring,
                received_filtered_out
            )
        }
    }
    // supportedVersions only affects the title text passed to getTitle. It never changes which
    // types are returned or their order.
    fun buildItems(
        screen: INBOX_SCREEN,
        supportedVersions: InboxRefineTitleProvider.SupportedVersions = InboxRefineTitleProvider.SupportedVersions.V1
    ): List<RefineOption> {
        val profileTypes = when (screen) {
            INBOX_SCREEN.RECEIVED -> {
                receivedProfileTypes()
            }
            INBOX_SCREEN.SENT -> {
                listOf(
                    sent_inbox,
                    sent_viewed_by_profile,
                    sent_unviewed_by_profile
                )
            }
            INBOX_SCREEN.DELETED -> {
                listOf(
                    deleted_inbox,
                    deleted_by_member,
                    deleted_by_profile,
                    deleted
                )
            }
            INBOX_SCREEN.ACCEPTED_REQUESTS -> {
                listOf(
                    accepted_request,
                    accepted_phone,
                    accepted_photo
                )
            }
            else -> {
                // Any screen not listed above gets no options, so the result is an empty list
                // rather than an error.
                listOf()
            }
        }

        // The result keeps the order of the chosen list, with exactly one RefineOption per profile
        // type.
        return profileTypes.map { profileType ->
            RefineOption(
                inboxRefineTitleProvider.getTitle(profileType, supportedVersions),
                profileType
            )
        }
    }
}
