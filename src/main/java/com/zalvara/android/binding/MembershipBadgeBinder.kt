/*
 * Maps a membership status string, and for some methods a border type, to a badge drawable on an
 * ImageView. Every method uses the same tier groups: special, solitaire, gold, premium, diamond
 * and platinum share one image; their "_plus" forms and plain "plus" share another; select and vip
 * each have their own. The status "free" matters only for bold listings. Each method first
 * resolves a drawable id or null, then either hides the view or applies the image and shows it,
 * and some branches resize the view before that choice.
 */
package com.zalvara.android.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

object MembershipBadgeBinder {

    @JvmStatic
    fun setPremiumBadge(view: ImageView, membershipStatus: String?, isBoldBorder: Boolean) {
        // Bold-bordered cards and null or unknown statuses get no badge. For example, "gold_plus"
        // without a bold border shows premium_plus.
        val resId = if (isBoldBorder || membershipStatus == null) null else when (membershipStatus) {
            "special", "solitaire", "gold", "premium", "diamond", "platinum" ->
                R.drawable.premium
            "special_plus", "solitaire_plus", "gold_plus", "plus", "diamond_plus", "platinum_plus" ->
                R.drawable.premium_plus
            "select" -> R.drawable.select
            "vip" -> R.drawable.tag_vip
            else -> null
        }
        // GONE removes the view from the layout; unlike the methods below, the previous image is
        // not cleared here.
        if (resId == null) {
            view.visibility = View.GONE
        } else {
            view.setImageResource(resId)
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setBoldListingBadge(view: ImageView, isBoldBorder: BorderType?,
                            membershipStatus: String?,
                            isInvite: Boolean) {
        // Only BorderType.BOTH yields an image, and for invites only the "free" status has one.
        // Width becomes MATCH_PARENT whenever the border is BOTH, even if no drawable is found
        // afterwards.
        val resId = if (isInvite) {
            when (isBoldBorder) {
                BorderType.BOTH -> {
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    when (membershipStatus) {
                        "free" -> R.drawable.boldlisting_justjoin_inbox

                        else -> null
                    }
                }
                else -> null
            }
        } else {
            when (isBoldBorder) {
                BorderType.BOTH -> {
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    when (membershipStatus) {
                        "free" -> R.drawable.boldlisting_free_inbox
                        "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                            R.drawable.boldlisting_premium
                        "special_plus", "solitaire_plus", "gold_plus", "plus", "diamond_plus", "platinum_plus" ->
                            R.drawable.boldlisting_premium_plus_inbox
                        "select" -> R.drawable.boldlisting_select_inbox
                        "vip" -> R.drawable.boldlisting_vip_inbox
                        else -> null
                    }
                }
                else -> null
            }
        }
        if (resId == null) {
            // Clearing the drawable ensures the hidden view holds no image from an earlier
            // binding.
            view.setImageDrawable(null)
            view.visibility = View.GONE
        } else {
            // Assigning layoutParams fields directly does not trigger a new layout pass, so
            // requestLayout makes the new width and height take effect.
            view.requestLayout()
            view.setImageResource(resId)
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setMembershipTag(view: ImageView, isBoldBorder: BorderType?,
                            membershipStatus: String?,
                            isInvite: Boolean) {
        // Both invite branches give null, so invites never show a tag. Outside invites, only a
        // null border shows a tag; any non-null border, NONE included, hides the view.
        val resId = if (isInvite) {
            when (isBoldBorder) {
                null -> {
                  null
                }

                else -> null
            }
        }
         else if(isBoldBorder == null) {
            when (membershipStatus) {
                "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                    R.drawable.membership_tag_premium_inbox
                "special_plus", "solitaire_plus", "gold_plus", "plus", "diamond_plus", "platinum_plus" ->
                    R.drawable.membership_tag_premium_plus_inbox
                "select" -> R.drawable.membership_tag_select_inbox
                "vip" -> R.drawable.membership_tag_vip_inbox
                else -> null
            }
        }else{
            null
        }
        if (resId == null) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
        } else {
            view.requestLayout()
            view.setImageResource(resId)
            view.visibility = View.VISIBLE
        }
    }


    @JvmStatic
    fun setListingBadge(view: ImageView, isBoldBorder: BorderType?,
                        membershipStatus: String?,
                        isInvite: Boolean) {
        // Unlike setBoldListingBadge, non-bold cards here fall back to a wrap-content membership
        // tag. There is no tag for "free", so free non-bold cards hide the view.
        val resId = if (isInvite) {
            when (isBoldBorder) {
                BorderType.BOTH -> {
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    when (membershipStatus) {
                        "free" -> R.drawable.boldlisting_free

                        else -> null
                    }
                }
                else -> null
            }
        }
         else {
            when (isBoldBorder) {
                BorderType.BOTH -> {
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    when (membershipStatus) {
                        "free" -> R.drawable.boldlisting_free
                        "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                            R.drawable.boldlisting_premium
                        "special_plus", "solitaire_plus", "gold_plus", "plus", "diamond_plus", "platinum_plus" ->
                            R.drawable.boldlisting_premium_plus
                        "select" -> R.drawable.boldlisting_select
                        "vip" -> R.drawable.boldlisting_vip
                        else -> null
                    }
                }
                else -> {
                    // Every border other than BOTH, null included, comes here and sets width back
                    // to WRAP_CONTENT, so a MATCH_PARENT width left by an earlier BOTH binding
                    // does not carry over.
                    view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    when (membershipStatus) {
                        "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                            R.drawable.membership_tag_premium
                        "special_plus", "solitaire_plus", "gold_plus", "plus", "diamond_plus", "platinum_plus" ->
                            R.drawable.membership_tag_premium_plus
                        "select" -> R.drawable.membership_tag_select
                        "vip" -> R.drawable.membership_tag_vip
                        else -> null
                    }
                }
            }
        }
        if (resId == null) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
        } else {
            view.requestLayout()
            view.setImageResource(resId)
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setProfileDetailsBadge(view: ImageView, membershipStatus: String?, isMqr: Boolean) {
        // When isMqr is true, no badge is chosen and the view is not resized.
        val resId = if (isMqr) null else {
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            when (membershipStatus) {
                "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                    R.drawable.ic_profile_details_premium
                "special_plus", "solitaire_plus", "gold_plus", "plus", "diamond_plus", "platinum_plus" ->
                    R.drawable.ic_profile_details_premium_plus
                "select" -> R.drawable.ic_profile_details_select
                "vip" -> R.drawable.ic_profile_details_vip
                else -> null
            }
        }
        if (resId == null) {
            view.setImageDrawable(null)
            // INVISIBLE, unlike GONE in the other badges, keeps the view's space in the layout.
            view.visibility = View.INVISIBLE
            // Both branches set the top margin to the status bar height in pixels. This requires
            // the view's context to be an Activity, since the cast fails for any other context.
            ProfileIconBinder.setViewTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
        } else {
            view.requestLayout()
            ProfileIconBinder.setViewTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
            view.setImageResource(resId)
            view.visibility = View.VISIBLE
        }
    }
}
