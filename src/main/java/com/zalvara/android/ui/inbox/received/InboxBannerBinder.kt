/*
 * Fills the personalised upgrade banner on an inbox list card from a BannerState. It shows an
 * avatar, the name, the partial contact, a gendered call-to-action title, an optional offer line
 * and a view-plans button that opens the payment screen. The public extension drives two private
 * helpers. It hides the contact and offer rows when their text is null or blank so they collapse
 * out of the layout.
 */
package com.zalvara.android.ui.inbox.received

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.zalvara.android.ui.inbox.base.banner.getOfferText
import com.zalvara.android.ui.inbox.received.revamp.BannerState
import com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso

/**
 * Picks one of two templates by whether partialContact is empty and fills it with "her" only when
 * gender equals Female ignoring case; Male or any other value gets "him". A contact of only spaces
 * is hidden by bindBannerData yet is not empty here, so it selects the take-next-step template.
 */
private fun buildContactTitle(bannerState: BannerState, context: Context): String {
    return when (bannerState.gender.equals("Female", ignoreCase = true)) {
        true -> {
            when (TextUtils.isEmpty(bannerState.partialContact)) {
                true -> context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_her))
                false -> context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_her))
            }
        }
        false -> {
            when (TextUtils.isEmpty(bannerState.partialContact)) {
                true -> {
                    context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_him))
                }
                false ->
                    context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_him))
            }
        }
    }
}

/**
 * Only a gender of Male or Female, in any case, sets an image; any other value leaves the view
 * showing whatever it had before. With a visible photo Picasso loads displayPicture with a circle
 * crop, otherwise a gendered round placeholder is used.
 */
private fun loadAvatar(view: ImageView, bannerState: BannerState, context: Context) {
    if (bannerState.gender.toLowerCase() == "Male".toLowerCase()) {
        when (bannerState.hasVisiblePhoto) {
            true -> {
                val picasso = Picasso.with(context).load(bannerState.displayPicture)
                picasso.transform(CircleCropTransformation(156, 1))
                picasso.into(view)
            }
            else -> {
                view.setImageResource(R.drawable.wrapped_ic_male_round_placeholder)
            }
        }
    } else if (bannerState.gender.toLowerCase() == "Female".toLowerCase()) {
        when (bannerState.hasVisiblePhoto) {
            true -> {
                val picasso = Picasso.with(context).load(bannerState.displayPicture)
                picasso.transform(CircleCropTransformation(156, 1))
                picasso.into(view)
            }
            else -> {
                view.setImageResource(R.drawable.wrapped_ic_female_round_placeholder)
            }
        }
    }
}

fun InboxListCardView.bindBannerData(bannerState: BannerState) {
    binding.run {
        loadAvatar(cardBannerPersonalizedImgAvatar, bannerState, context)
        cardBannerPersonalizedTxtName.text = Utils.toWordCase(bannerState.displayName)
        if (bannerState.partialContact.isNullOrBlank()) {
            cardBannerPersonalizedTxtContact.visibility = View.GONE
        } else {
            cardBannerPersonalizedTxtContact.visibility = View.VISIBLE
            cardBannerPersonalizedTxtContact.text = bannerState.partialContact
        }
        cardBannerPersonalizedTxtContactTitle.text = buildContactTitle(bannerState, context)
        val offerText = getOfferText(context)
        if (offerText.isNullOrBlank()) {
            binding.cardBannerPersonalizedTxtOffer.visibility = View.GONE
        } else {
            binding.cardBannerPersonalizedTxtOffer.visibility = View.VISIBLE
            binding.cardBannerPersonalizedTxtOffer.text = offerText
        }

        // Makes the button visible again if an earlier bind on this card hid it; nothing in this
        // function hides it.
        if (binding.cardBannerPersonalizedBtnViewPlans.visibility != View.VISIBLE) {
            binding.cardBannerPersonalizedBtnViewPlans.visibility = View.VISIBLE
        }

        // The listener is replaced on every bind, and eventJourney is read when the click happens
        // rather than when the banner is bound.
        binding.cardBannerPersonalizedBtnViewPlans.setOnClickListener {
            ZalvaraUtils.showPaymentActivityReferral(
                    context,
                    "Accept_Success",
                    null,
                    PaymentUtils.getPaymentReferralModel(eventJourney)
            )


        }

    }
}
