/*
 * Turns a GlobalMembership value into a display label read from string resources through the given
 * context. There are two mappings, which agree for most tiers. They differ for
 * DOLLAR_DIAMOND_PLUS, DOLLAR_PLATINUM_PLUS, SOLITAIRE_PLUS and SPECIAL_PLUS, where the word
 * version reads separate _word resources. The context is held for the mapper's lifetime and read
 * on every call.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import com.zalvara.android.model.relationship.GlobalMembership
import com.sikhshaadi.android.R

class MembershipLabelMapper(private val context: Context) {

    /**
     * This when is an expression with no else branch, so it must cover every GlobalMembership
     * constant; adding a constant stops compilation here until a branch is added.
     */
    fun getMembershipName(membership: GlobalMembership) = when (membership) {
        GlobalMembership.NONE -> context.getString(R.string.membership_free)
        GlobalMembership.GLOBAL_PREMIUM -> context.getString(R.string.membership_premium)
        GlobalMembership.GLOBAL_VIP -> context.getString(R.string.membership_vip)
        GlobalMembership.GLOBAL_SELECT -> context.getString(R.string.membership_select)
        // GOLD and DOLLAR_GOLD share one label, so the text cannot tell them apart.
        GlobalMembership.GOLD -> context.getString(R.string.membership_gold)
        // DIAMOND_PLUS maps to the plain diamond label, while DOLLAR_DIAMOND_PLUS gets the
        // diamond-plus one.
        GlobalMembership.DIAMOND_PLUS -> context.getString(R.string.membership_diamond)
        GlobalMembership.DOLLAR_GOLD -> context.getString(R.string.membership_gold)
        GlobalMembership.DOLLAR_DIAMOND_PLUS -> context.getString(R.string.membership_diamond_plus)
        GlobalMembership.DOLLAR_PLATINUM -> context.getString(R.string.membership_platinum)
        GlobalMembership.DOLLAR_PLATINUM_PLUS -> context.getString(R.string.membership_platinum_plus)
        GlobalMembership.SOLITAIRE -> context.getString(R.string.membership_solitaire)
        GlobalMembership.SOLITAIRE_PLUS -> context.getString(R.string.membership_solitaire_plus)
        GlobalMembership.SPECIAL -> context.getString(R.string.membership_special)
        GlobalMembership.SPECIAL_PLUS -> context.getString(R.string.membership_special_plus)
    }

    /**
     * Same mapping as getMembershipName, except that the four dollar, solitaire and special plus
     * tiers read their _word variants instead.
     */
    fun getMembershipWordName(membership: GlobalMembership) = when (membership) {

        GlobalMembership.NONE -> context.getString(R.string.membership_free)
        GlobalMembership.GLOBAL_PREMIUM -> context.getString(R.string.membership_premium)
        GlobalMembership.GLOBAL_VIP -> context.getString(R.string.membership_vip)
        GlobalMembership.GLOBAL_SELECT -> context.getString(R.string.membership_select)
        GlobalMembership.GOLD -> context.getString(R.string.membership_gold)
        GlobalMembership.DIAMOND_PLUS -> context.getString(R.string.membership_diamond)
        GlobalMembership.DOLLAR_GOLD -> context.getString(R.string.membership_gold)
        // Example: DOLLAR_DIAMOND_PLUS reads membership_diamond_plus here but
        // membership_diamond_plus_word in getMembershipWordName.
        GlobalMembership.DOLLAR_DIAMOND_PLUS -> context.getString(R.string.membership_diamond_plus_word)
        GlobalMembership.DOLLAR_PLATINUM -> context.getString(R.string.membership_platinum)
        GlobalMembership.DOLLAR_PLATINUM_PLUS -> context.getString(R.string.membership_platinum_plus_word)
        GlobalMembership.SOLITAIRE -> context.getString(R.string.membership_solitaire)
        GlobalMembership.SOLITAIRE_PLUS -> context.getString(R.string.membership_solitaire_plus_word)
        GlobalMembership.SPECIAL -> context.getString(R.string.membership_special)
        GlobalMembership.SPECIAL_PLUS -> context.getString(R.string.membership_special_plus_word)
    }
}
