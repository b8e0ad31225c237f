/*
 * Turns promotional data and banner interactions into app_banner events sent through
 * TrackerManager. Every event puts the promotion type, state, landing page, promo name, UUID,
 * login count and campaign id into one map. onDataReceived, called by BannerRepo after each load,
 * sends one RECEIVED event for each kind of promotion present. track reports any given state for a
 * layer banner.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.banner.repo.PromotionalData
import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager

class BannerTracking(private val tracker: TrackerManager) {

    enum class State {
        RECEIVED, SHOWN, CLICKED, CANCELLED
    }

    private fun sendTracking(type: BannerRepo.PromotionType, landing: String? = null, promoName: String? = null, uuid: String, state: State, loginCount: Int, campaignId: String) {
        tracker.dispatch(mapOf("event_type" to TrackableEvent.app_banner, "state" to state.toString(), "type" to type.toString(), "landing" to landing, "promo_name" to promoName
                , "uuid" to uuid, "login_count" to loginCount, "campaign_id" to campaignId))
    }

    private fun trackReceived(type: BannerRepo.PromotionType, landing: String? = null, promoName: String? = null, uuid: String, loginCount: Int, campaignId: String) {
        sendTracking(type, landing, promoName, uuid, State.RECEIVED, loginCount, campaignId)
    }

    fun onDataReceived(promotionalData: PromotionalData?) {

        // Missing values become an empty UUID or campaign id and a login count of 0, so these keys
        // are never mapped to null.
        val uuid = promotionalData?.uuid ?: ""
        val loginCount = promotionalData?.layerBanner?.login_count ?: 0
        val campaignId = promotionalData?.layerBanner?.campaign_id ?: ""

        // One load can send several events. For example, a layer banner together with a
        // verification flag of "Y" sends two RECEIVED events, both carrying that banner's login
        // count and campaign id.
        promotionalData?.layerBanner?.let {
            trackReceived(type = BannerRepo.PromotionType.LAYER_BANNER, landing = it.landing_page, promoName = null, uuid = uuid
                    , loginCount = loginCount, campaignId = campaignId)
        }

        promotionalData?.promotionalStopPage?.let {
            trackReceived(type = BannerRepo.PromotionType.STOP_PAGE, landing = it.landing_page, promoName = it.specialpromoname, uuid = uuid
                    , loginCount = loginCount, campaignId = campaignId)
        }

        promotionalData?.let {
            if (it.mobileVerificationStoppage == "Y") {
                trackReceived(type = BannerRepo.PromotionType.STOP_PAGE, landing = "mobile_verification_stoppage", promoName = null, uuid = uuid
                        , loginCount = loginCount, campaignId = campaignId)
            }
        }
        // Sent when there is no data or hasPromotionalData reports none, with the login count
        // forced to 0.
        if (promotionalData == null || !promotionalData.hasPromotionalData()) {
            trackReceived(type = BannerRepo.PromotionType.NONE, landing = null, promoName = null, uuid = uuid
                    , loginCount = 0, campaignId = campaignId)
        }
    }

    /**
     * Always typed LAYER_BANNER; a null campaign id is sent as an empty string.
     */
    fun track(bannerData: BannerData, state: State, uuid: String) {
        sendTracking(type = BannerRepo.PromotionType.LAYER_BANNER, landing = bannerData.landing_page, promoName = null, uuid = uuid, state = state
                , loginCount = bannerData.login_count, campaignId = bannerData.campaign_id ?: "")
    }

}
