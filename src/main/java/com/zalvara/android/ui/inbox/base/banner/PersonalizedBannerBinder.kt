/*
 * Fills a personalized upgrade banner card from a BannerProfileData and the saved offer
 * preferences. bindData sets every view: loadAvatar shows the round photo or a gender placeholder
 * and then fires the caller's animation callback, buildContactTitle picks the headline, and
 * getOfferText formats the stored offer. Lines whose text would be empty are hidden, and the plans
 * button opens the payment screen with the given tracking source and referral model.
 */
package com.zalvara.android.ui.inbox.base.banner

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.databinding.CardBannerPersonalizedBinding
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * startAnimation fires once the avatar is settled, whether the photo loads, fails or a placeholder
 * is used, so the caller can hold its animation until the picture is in place.
 */
fun CardBannerPersonalizedBinding.bindData(
    bannerProfileData: BannerProfileData,
    trackPaymentFrom: String,
    paymentReferralModel: PaymentReferralModel,
    startAnimation: () -> Unit
) {

    val context = cardBannerPersonalizedTxtContactTitle.context

    loadAvatar(cardBannerPersonalizedImgAvatar, bannerProfileData, context, startAnimation)

    cardBannerPersonalizedTxtName.text = Utils.toWordCase(bannerProfileData.display_name)

    // A null, empty or whitespace-only masked number hides the contact line rather than leaving a
    // blank row.
    if (bannerProfileData.contact_partial.isNullOrBlank()) {
        cardBannerPersonalizedTxtContact.visibility = View.GONE
    } else {
        cardBannerPersonalizedTxtContact.visibility = View.VISIBLE
        cardBannerPersonalizedTxtContact.text = bannerProfileData.contact_partial
    }

    cardBannerPersonalizedTxtContactTitle.text = buildContactTitle(bannerProfileData, context)
    val offerText = getOfferText(context)
    // An unknown offer type returns an empty SpannedString, which counts as blank, so the offer
    // line is hidden.
    if (offerText.isNullOrBlank()) {
        cardBannerPersonalizedTxtOffer.visibility = View.GONE
    } else {
        cardBannerPersonalizedTxtOffer.visibility = View.VISIBLE
        cardBannerPersonalizedTxtOffer.text = offerText
    }

    // Forces the plans button visible whatever state the layout left it in.
    when (cardBannerPersonalizedBtnViewPlans.visibility) {
        View.INVISIBLE -> cardBannerPersonalizedBtnViewPlans.visibility = View.VISIBLE
        View.GONE -> cardBannerPersonalizedBtnViewPlans.visibility = View.VISIBLE
    }

    cardBannerPersonalizedBtnViewPlans.setOnClickListener {
        ZalvaraUtils.showPaymentActivityReferral(context, trackPaymentFrom, null, paymentReferralModel)
    }
}

/**
 * The template depends on whether a partial contact exists, and the pronoun depends on gender; any
 * gender other than a case-insensitive "female" gets the male pronoun. Example: "FEMALE" with an
 * empty contact gives the contact-directly text with the female pronoun.
 */
private fun buildContactTitle(
    data: BannerProfileData,
    context: Context
): String {

    return if (data.gender.equals("Female", ignoreCase = true)) {
        if (TextUtils.isEmpty(data.contact_partial)) {
            context.getString(
                R.string.upgrade_card_info_next_step_to_contact_directly,
                context.getString(R.string.gender_her)
            )
        } else {
            context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_her))
        }
    } else {
        if (TextUtils.isEmpty(data.contact_partial)) {
            context.getString(
                R.string.upgrade_card_info_next_step_to_contact_directly,
                context.getString(R.string.gender_him)
            )
        } else {
            context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_him))
        }
    }
}

/**
 * Reads the type and number saved under BannerOfferType and BannerOfferValue and fills the
 * matching template, parsed as HTML so markup in the resources is rendered. Example: type "days"
 * with value 3 chooses the plural form for 3, inserts 3 into it, then places that in the days
 * template. Types match exactly, so any other value gives empty text.
 */
fun getOfferText(context: Context): Spanned {
    val result = PreferenceUtil.getInstance(context)
    val offerType = result.getPreference("BannerOfferType")
    val offerValue = result.getPreferenceInt("BannerOfferValue")
    when (offerType) {
        "amount" -> {
            return Html.fromHtml(
                context.getString(
                    R.string.offer_info_rupees,
                    offerValue
                )
            )
        }

        "days" -> {
            return Html.fromHtml(
                context.getString(
                    R.string.offer_info_days, context.resources.getQuantityString(
                        R.plurals.upgrade_card_plurals_number_of_days,
                        offerValue,
                        offerValue
                    )
                )
            )
        }

        "perc" -> {
            return Html.fromHtml(
                context.getString(
                    R.string.offer_info_percent,
                    offerValue
                )
            )
        }

        else -> {
            return SpannedString("")
        }
    }
}

/**
 * Only "male" and "female", compared in lower case, are handled; for any other gender no image is
 * set and startAnimation is not called. Both Picasso callbacks fire startAnimation, so a failed
 * download still lets the animation run.
 */
private fun loadAvatar(
    view: ImageView,
    data: BannerProfileData,
    context: Context,
    startAnimation: () -> Unit
) {
    val gender = data.gender.lowercase(Locale.getDefault())

    if (gender == "Male".lowercase(Locale.getDefault())) {
        if (data.isPhotoDisplayable()) {
            Picasso.with(context)
                .load(data.photograph_medium_img_path)
                .transform(CircleCropTransformation(156))
                .into(view, object : Callback {
                    override fun onSuccess() {
                        startAnimation()
                    }

                    override fun onError() {
                        startAnimation()
                    }
                })
        } else {
            view.setImageResource(R.drawable.wrapped_ic_male_round_placeholder)
            startAnimation()
        }
    } else if (gender == "Female".lowercase(Locale.getDefault())) {
        if (data.isPhotoDisplayable()) {
            Picasso.with(context)
                .load(data.photograph_medium_img_path)
                .transform(CircleCropTransformation(156))
                .into(view, object : Callback {
                    override fun onSuccess() {
                        startAnimation()
                    }

                    override fun onError() {
                        startAnimation()
                    }
                })
        } else {
            view.setImageResource(R.drawable.wrapped_ic_female_round_placeholder)
            startAnimation()
        }
    }
}
