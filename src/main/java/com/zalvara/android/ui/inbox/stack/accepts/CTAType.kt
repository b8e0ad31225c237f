package com.zalvara.android.ui.inbox.stack.accepts

/**
 * The variant of call-to-action buttons that an accepted profile's card shows, from the
 * membership of the profile and of the member.
 */
enum class CTAType {
    FREE_USER,
    FREE_ACCESS,
    PREMIUM,
    SELECT,
    VIP
}
