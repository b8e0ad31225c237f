/*
 * Builds the adapter delegate for RvGatingCarouselBannerItem list items. It uses BannerItemMatcher
 * to claim items and BannerViewCreator to inflate one of two layouts, picked by
 * RvBannerLayoutType. Views are looked up once per holder. Each bind then fills up to three
 * circular profile pictures and a "+N" count badge. It also sets a premium button that opens the
 * payment screen with a referral model built from the event journey.
 */
package com.zalvara.android.ui.matches.more.delegates

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.data.RvGatingCarouselBannerItem
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.sikhshaadi.android.R
import android.widget.Button
import android.view.View

class RvGatingBannerDelegates {
    companion object {
        @JvmStatic
        fun createBannerDelegate(
            eventJourney: EventTrackingData,
            rvBannerLayoutType: RvBannerLayoutType
        ): AdapterDelegate<List<ListItem>> {
            // Any value other than CAROUSEL, that is LISTING, gets the listing layout.
            val bannerLayout = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL)
                R.layout.layout_rv_gating_banner_card
            else
                R.layout.layout_rv_gating_banner_card_listing

            // The type argument lets bind read item as RvGatingCarouselBannerItem;
            // BannerItemMatcher is what makes that cast hold.
            return adapterDelegate<RvGatingCarouselBannerItem, ListItem>(
                bannerLayout,
                BannerItemMatcher,
                BannerViewCreator
            ) {
                // findViewById returns null when the inflated layout lacks the id, which the ?.
                // calls below allow for.
                val pic1 = this.itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
                val pic2 = this.itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
                val pic3 = this.itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
                val countContainer = this.itemView.findViewById<View>(R.id.container_count)
                val tvCount = this.itemView.findViewById<AppCompatTextView>(R.id.tv_count)
                val btnGoPremium =
                    this.itemView.findViewById<Button>(R.id.btn_go_premium)

                // Slots and the count badge are hidden at the start of each bind, then shown
                // again as the current item needs them.
                bind {
                    pic1?.let { it.isVisible = false }
                    pic2?.let { it.isVisible = false }
                    pic3?.let { it.isVisible = false }
                    countContainer?.let { it.isVisible = false }
                    // Only the first three images get a picture slot
                    item.images.forEachIndexed { index, model ->
                        when (index) {
                            0 -> {
                                pic1?.let { it.isVisible = true }
                                pic1.loadCircularImageOfProfile(model.photoUrl)
                            }
                            1 -> {
                                pic2?.let { it.isVisible = true }
                                pic2?.loadCircularImageOfProfile(model.photoUrl)
                            }
                            2 -> {
                                pic3?.let { it.isVisible = true }
                                pic3?.loadCircularImageOfProfile(model.photoUrl)
                            }
                            else -> return@forEachIndexed
                        }

                    }

                    // The badge shows only a positive count, e.g. 12 becomes "+12"; as with the
                    // slots it is hidden again at the start of each bind.
                    if (item.count > 0) {
                        tvCount?.text = "+${item.count}"
                        countContainer?.let { it.isVisible = true }
                    }
                    // Each bind replaces the previous listener, so a recycled holder never keeps
                    // more than one.
                    btnGoPremium?.setOnClickListener {
                        ZalvaraUtils.showPaymentActivityReferral(
                            context,
                            "app_rv_premiumpitch_widget",
                            "",
                            PaymentUtils.getPaymentReferralModel(eventJourney)
                        )
                    }
                }

            }
        }
    }
}
