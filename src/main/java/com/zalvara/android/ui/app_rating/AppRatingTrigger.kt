/*
 * Enumerates three invitation states: accepted, received and sent.
 */
package com.zalvara.android.ui.app_rating

enum class AppRatingTrigger {
    INVITATION_ACCEPTED,
    INVITATION_RECEIVED,
    INVITATION_SENT
}
