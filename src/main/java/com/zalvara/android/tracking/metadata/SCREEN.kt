/*
 * Lists the screens a journey can come from. Several handlers append value to their journey names.
 * Only CAROUSEL, LISTING and MORE_MATCHES have a non-empty value, and MORE_MATCHES shares carousel
 * with CAROUSEL.
 */
package com.zalvara.android.tracking.metadata

enum class SCREEN(val value: String) {
    CAROUSEL("carousel"),
    LISTING("listing"),
    MORE_MATCHES("carousel"),
    PROFILE(""),
    PROFILE_PHOTO(""),
    DR(""),
    SEARCH(""),
    RECENT_CHAT(""),
    ACTIVE_CHAT(""),
    CHAT(""),
    INBOX(""),
    CONTACTS(""),
    PROFILE_QR(""),
    ZALVARA_MEET(""),
    ZALVARA_VOICE_CALL(""),
    ZALVARA_MEET_TAB(""),
    BULK_INTEREST(""),
    INBOX_EXPIRING("")
}
