package com.zalvara.android.model.relationship

/**
 * Membership plan of a profile, looked up by the raw tag name (valueOf). The lower-case names
 * free and vip stand for NONE and GLOBAL_VIP.
 */
enum class GlobalMembership {
    NONE,
    GLOBAL_PREMIUM,
    GLOBAL_VIP,
    GLOBAL_SELECT,
    GOLD,
    DIAMOND_PLUS,
    DOLLAR_GOLD,
    DOLLAR_DIAMOND_PLUS,
    DOLLAR_PLATINUM,
    DOLLAR_PLATINUM_PLUS,
    SOLITAIRE,
    SOLITAIRE_PLUS,
    SPECIAL,
    SPECIAL_PLUS;

    companion object {
        @JvmField
        val free = NONE

        @JvmField
        val vip = GLOBAL_VIP
    }
}
