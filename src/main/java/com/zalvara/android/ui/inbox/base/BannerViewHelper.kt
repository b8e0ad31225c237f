/*
 * Swaps an inbox card back from banner to profile: when the profile layout is missing from the
 * holder's item view, the banner view is removed from the card and the holder's profile layout is
 * added again.
 */
@file:JvmName("BannerViewHelper")

package com.zalvara.android.ui.inbox.base

import android.view.View
import androidx.cardview.widget.CardView
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent.ProfileViewHolder
import com.sikhshaadi.android.R

// Puts the profile layout back into the card when the banner has replaced it
fun attachBannerView(inboxViewHolder: ProfileViewHolder) {
    val profileParent = inboxViewHolder.itemView.findViewById<View?>(R.id.item_inbox_profile_rl_parent)
    if (profileParent == null) {
        val cardView = inboxViewHolder.itemView.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
        cardView.removeView(inboxViewHolder.itemView.findViewById<View?>(R.id.banner_parent_inbox))
        cardView.addView(inboxViewHolder.parentLayout)
    }
}
