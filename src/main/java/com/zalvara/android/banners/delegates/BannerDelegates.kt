package com.zalvara.android.banners.delegates

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.listing.banners.DismissedRecentlyJoinedBanner
import com.zalvara.android.listing.banners.DismissedRecentlyJoinedListBanner
import com.zalvara.android.listing.banners.RecentlyJoinedBanner
import com.zalvara.android.listing.banners.RecentlyJoinedListBanner
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.JustJoinedClickEvents
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.matches.more.delegates.BannerViewCreator
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

/**
 * The delegates of the banner items mixed into the matches listings: the premium upgrade banner,
 * the recently joined banners in full (with a close control, and for free members an upgrade
 * action) and their short form shown once the member has dismissed them.
 */
object BannerDelegates {

    /**
     * The upgrade banner: its title, with "#count#" standing for the banner's count, and the line
     * after it; either button opens the payment page for this journey.
     */
    fun premiumBannerDelegate(eventJourney: EventTrackingData): AdapterDelegate<List<ListItem>> =
        adapterDelegate<UpgradeBannerData, ListItem>(
            R.layout.card_banner_upgrade,
            layoutInflater = BannerViewCreator
        ) {
            val offers = itemView.findViewById<TextView>(R.id.cardBannerUpgrade_txtOffers)
            val viewPlans = itemView.findViewById<Button>(R.id.cardBannerUpgrade_btnViewPlans)
            val renew = itemView.findViewById<Button>(R.id.cardBannerUpgrade_btnRenewPremium)
            val openPayment = View.OnClickListener {
                ZalvaraUtils.showPaymentActivityReferral(
                    context,
                    eventJourney.paymentSource,
                    "",
                    PaymentUtils.getPaymentReferralModel(eventJourney)
                )
            }
            viewPlans.setOnClickListener(openPayment)
            renew.setOnClickListener(openPayment)
            itemView.setOnClickListener(openPayment)

            bind {
                val title = item.title?.replace("#count#", item.count.toString())
                offers.text = listOfNotNull(title, item.subtitle).joinToString("\n")
                // Renew Premium for a member whose membership may be renewed, else View Plans.
                val showRenew = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership")
                renew.isVisible = showRenew
                viewPlans.isVisible = !showRenew
            }
        }

    /**
     * The short form of a recently joined banner, shown once it has been dismissed: its texts
     * only, with nothing to tap.
     */
    fun staticBannerDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegate<ListItem, ListItem>(
            R.layout.layout_recently_joined_banner_3,
            on = { item, _, _ -> item is DismissedRecentlyJoinedBanner || item is DismissedRecentlyJoinedListBanner },
            layoutInflater = BannerViewCreator
        ) {
            val pitch = itemView.findViewById<TextView>(R.id.tv_pitch_text)
            val description = itemView.findViewById<TextView>(R.id.tv_description)

            bind {
                val (pitchText, descriptionText) = bannerTexts(item)
                pitch.text = pitchText
                description.text = descriptionText
            }
        }

    /**
     * The recently joined banner of free members: its upgrade button opens the payment page for
     * this journey, and its close control reports the dismissal before running [dismiss].
     */
    fun justJoinedActionDelegate(
        eventJourney: EventTrackingData,
        trackerManager: TrackerManager,
        dismiss: () -> Unit
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegate<RecentlyJoinedBanner, ListItem>(
            R.layout.layout_recently_joined_proposition,
            layoutInflater = BannerViewCreator
        ) {
            val pitch = itemView.findViewById<TextView>(R.id.tv_pitch_text)
            val description = itemView.findViewById<TextView>(R.id.tv_description)
            itemView.findViewById<Button>(R.id.btn_upgrade).setOnClickListener {
                ZalvaraUtils.showPaymentActivityReferral(
                    context,
                    eventJourney.paymentSource,
                    "",
                    PaymentUtils.getPaymentReferralModel(eventJourney)
                )
            }
            itemView.findViewById<View>(R.id.iv_close).setOnClickListener {
                trackerManager.dispatch(
                    mapOf(
                        "event_type" to TrackableEvent.just_joined_new_banner_click_tracking,
                        "event_name" to JustJoinedClickEvents.dismiss_banner.name
                    ) + eventJourney.toTrackingMap()
                )
                dismiss()
            }

            bind {
                pitch.text = item.pitchText
                description.text = item.description
            }
        }

    /**
     * Any recently joined banner: in full its close control runs [dismiss]; the short form of a
     * dismissed banner has no close control.
     */
    fun justJoinedBannerDelegate(dismiss: () -> Unit): AdapterDelegate<List<ListItem>> =
        adapterDelegate<ListItem, ListItem>(
            R.layout.layout_recently_joined_banner_2,
            on = { item, _, _ ->
                item is RecentlyJoinedBanner || item is RecentlyJoinedListBanner ||
                    item is DismissedRecentlyJoinedBanner || item is DismissedRecentlyJoinedListBanner
            },
            layoutInflater = BannerViewCreator
        ) {
            val pitch = itemView.findViewById<TextView>(R.id.tv_pitch_text)
            val description = itemView.findViewById<TextView>(R.id.tv_description)
            val close = itemView.findViewById<View>(R.id.iv_close)
            close.setOnClickListener { dismiss() }

            bind {
                val (pitchText, descriptionText) = bannerTexts(item)
                pitch.text = pitchText
                description.text = descriptionText
                close.isVisible = item is RecentlyJoinedBanner || item is RecentlyJoinedListBanner
            }
        }

    /** The pitch and description of a recently joined banner in any of its forms. */
    private fun bannerTexts(item: ListItem): Pair<String, String> = when (item) {
        is RecentlyJoinedBanner -> item.pitchText to item.description
        is DismissedRecentlyJoinedBanner -> item.pitchText to item.description
        is RecentlyJoinedListBanner -> item.pitchText to item.description
        is DismissedRecentlyJoinedListBanner -> item.pitchText to item.description
        else -> throw IllegalArgumentException("Not a recently joined banner: $item")
    }
}
