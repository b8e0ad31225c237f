package com.zalvara.android.ui.inbox.expiring

/**
 * Defaults let a missing field deserialize to zero, false, 10 expiry days or no photos.
 */
data class ExpiringInterestConfig(val expiring_soon : Int = 0, val expiring_today: Int = 0,
                                  val expiring_all : Int = 0, val decide_later_info_tray: Boolean = false, val expiring_today_action_tray: Boolean = false,
                                  val expiring_request_tab: Boolean = false, val expiring_soon_auto_layer : Boolean = false, val expiry_days: Int = 10,
                                  val expiring_profile_photos: List<PhotoUrl> = emptyList())
