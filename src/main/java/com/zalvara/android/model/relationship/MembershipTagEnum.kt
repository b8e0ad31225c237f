package com.zalvara.android.model.relationship

/**
 * Membership badge of a profile; MembershipTagEnumFinder maps the server's tag names onto it.
 */
enum class MembershipTagEnum {
    FREE,
    PREMIUM,
    PREMIUM_PLUS,
    VIP,
    RECENTLY_JOINED
}
