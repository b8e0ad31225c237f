package com.zalvara.android.ui.relationship

/**
 * How the member may reach a profile: through the member's own plan (DEFAULT), through a free
 * access offer (FREE_ACCESS), or as a recently joined profile that asks for an upgrade first.
 * The other values are further grants that the card layouts tell apart by their codes
 * (CVL and PTRL animate the CTA in).
 */
enum class AccessType {
    DEFAULT,
    FREE_ACCESS,
    RECENTLY_JOINED,
    CVL,
    PTRL,
    VPL,
    LOP,
    FREE_LIMIT_SHARED,
    EVENT,
    MEET
}
