/*
 * Chooses where to send the user when an inbox screen has nothing to show. On the received screen,
 * counts read fresh from ProfileListCountRepo pick the target in a fixed priority: accepted first,
 * then filtered-out (only while the flag allows it), then requested, and otherwise matches. Every
 * other screen maps to a fixed status without reading any counts. The flag is the only mutable
 * state and starts as true.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class InboxEmptyNavigationUseCase constructor(val profileCountRepo: ProfileListCountRepo) {

    /**
     * Read only on the received path of getNavigationStatus; while false, filtered-out profiles
     * are skipped and the check falls through to requested.
     */
    private var allowNaviationToFilterOut = true

    fun allowNavigationToFilterOut(allow: Boolean = true) {
        allowNaviationToFilterOut = allow
    }

    enum class Status {
        NAVIGATE_TO_ACCEPTED,
        NAVIGATE_TO_RECEIVED,
        NAVIGATE_TO_REQUESTED,
        NAVIGATE_TO_MATCHES,
        NAVIGATE_TO_FILTERED_OUT,
        NONE
    }

    /**
     * The repo may return null for a type; it is treated as a zero count, so a missing entry never
     * triggers navigation.
     */
    private fun getAcceptedCount(): CountSummary {
        val count: CountSummary? = profileCountRepo.getCount(type = ProfileTypeConstants.accepted_inbox)
        return count ?: CountSummary(0)
    }

    private fun getFilteredOutCount(): CountSummary {
        val count: CountSummary? =
            profileCountRepo.getCount(type = ProfileTypeConstants.received_filtered_out)
        return count ?: CountSummary(0)
    }

    private fun getRequestedCount(): CountSummary {
        val count: CountSummary? =
            profileCountRepo.getCount(type = ProfileTypeConstants.request_inbox)
        return count ?: CountSummary(0)
    }

    /**
     * Only RECEIVED consults counts; ACCEPTED always yields NAVIGATE_TO_RECEIVED, SENT and DELETED
     * yield NAVIGATE_TO_MATCHES, and any other screen yields NONE.
     */
    fun getNavigationStatus(screen: INBOX_SCREEN = INBOX_SCREEN.RECEIVED): Status {
        return when (screen) {
            INBOX_SCREEN.RECEIVED -> {
                defaultCase()
            }
            INBOX_SCREEN.ACCEPTED -> {
                Status.NAVIGATE_TO_RECEIVED
            }
            INBOX_SCREEN.SENT -> {
                Status.NAVIGATE_TO_MATCHES
            }
            INBOX_SCREEN.DELETED -> {
                Status.NAVIGATE_TO_MATCHES
            }

            else -> Status.NONE
        }
    }

    /**
     * Example: accepted 0, filtered-out 3 with the flag false, requested 2 gives
     * NAVIGATE_TO_REQUESTED; with the flag true the same counts give NAVIGATE_TO_FILTERED_OUT.
     */
    private fun defaultCase(): Status {
        return if (hasAcceptedProfiles()) {
            Status.NAVIGATE_TO_ACCEPTED
        } else if (allowNaviationToFilterOut && hasFilteredOutProfiles()) {
            Status.NAVIGATE_TO_FILTERED_OUT
        } else if (hasRequestedProfiles()) {
            Status.NAVIGATE_TO_REQUESTED
        } else {
            Status.NAVIGATE_TO_MATCHES
        }
    }

    /**
     * Each call queries the repo again; nothing is cached between calls.
     */
    fun hasAcceptedProfiles() = getAcceptedCount().total > 0

    fun hasFilteredOutProfiles() = getFilteredOutCount().total > 0

    fun hasRequestedProfiles() = getRequestedCount().total > 0

}
