/*
 * Builds the pay-to-stay configuration, which holds text for the stoppage, sticker and payment
 * page sections. It builds it either from values stored in SharedPreferences or from hardcoded
 * sample values. getPayToStayConfig is the entry point for stored values. It calls one private
 * builder per nested section, and each builder reads its own string keys and uses an empty string
 * for any absent key. The two generate functions build complete configs without reading
 * preferences.
 */
package com.zalvara.android.data.network.models.dashboard.response

import android.content.SharedPreferences
import org.threeten.bp.Instant

/**
 * The defaults -1, -1L and "A" match the fallbacks that getPayToStayConfig passes to its
 * preference reads, so an absent key gives the same value as an omitted argument. stoppageInfo has
 * no default, so every caller must build one.
 */
data class PayToStayConfigInfo(
        val timeLeftInDays: Int = -1,
        val expiryTimeStamp: Long = -1L,
        val bucket : String = "A",
        val stoppageInfo: PayToStayStoppageInfo,
        val stickerInfo: PayToStayStickerInfo? = null,
        val paymentPageInfo: PaymentPageInfo? = null)

/**
 * Each getString result is coalesced to an empty string, so the non-null constructor fields are
 * satisfied even when keys are absent.
 */
private fun getStoppageConfigInfo(sharedPreferences: SharedPreferences): PayToStayStoppageInfo {
    val calendarText = sharedPreferences.getString("pay_to_stay_stoppage_calendar_text", "") ?: ""
    val mainText = sharedPreferences.getString("pay_to_stay_stoppage_main_text", "") ?: ""
    val descriptionText = sharedPreferences.getString("pay_to_stay_stoppage_description", "") ?: ""
    val ctaText = sharedPreferences.getString("pay_to_stay_stoppage_cta_text", "") ?: ""
    val regStoppageInfo = getRegStoppageConfigInfo(sharedPreferences)
    /**
     * Argument order matters here. Both note fields get empty strings, and the stored description
     * goes into fullDescription. For example, a stored "Renew today" gives descriptionText1 = ""
     * and fullDescription = "Renew today".
     */
    return PayToStayStoppageInfo(calendarText, mainText, "", "", descriptionText, ctaText, regStoppageInfo)
}

// Reg stoppage info is only built when no stoppage calendar text is stored.
private fun getRegStoppageConfigInfo(sharedPreferences: SharedPreferences): RegStoppageInfo? {
    val stoppageCalendarText = sharedPreferences.getString("pay_to_stay_stoppage_calendar_text", "")
    // isNullOrBlank also treats whitespace-only calendar text as absent, so a stored "  " still
    // produces reg stoppage info.
    return if (stoppageCalendarText.isNullOrBlank()) {
        val descriptionText = sharedPreferences.getString("pay_to_stay_reg_stoppage_description", "") ?: ""
        val regStoppageHighlight = sharedPreferences.getString("pay_to_stay_stoppage_reg_description_highlight", "") ?: ""
        // The highlight fills the second argument and the description fills the fourth; the first
        // and third stay empty.
        RegStoppageInfo("", regStoppageHighlight, "", descriptionText)
    } else {
        null
    }
}

private fun getStickerInfo(sharedPreferences: SharedPreferences): PayToStayStickerInfo {
    val mainText = sharedPreferences.getString("pay_to_stay_strip_main_text", "") ?: ""
    val descriptionText = sharedPreferences.getString("pay_to_stay_strip_description", "") ?: ""
    val ctaText = sharedPreferences.getString("pay_to_stay_strip_cta_text", "") ?: ""
    return PayToStayStickerInfo(mainText, descriptionText, ctaText)
}

private fun paymentPageInfo(sharedPreferences: SharedPreferences): PaymentPageInfo {
    val bannerImage = sharedPreferences.getString("pay_to_stay_banner_image", "") ?: ""
    val layerColor = sharedPreferences.getString("pay_to_stay_layer_color", "") ?: ""
    val headerText = sharedPreferences.getString("pay_to_stay_header_text", "") ?: ""
    // The argument order differs from the read order, so layerColor becomes colorCode. An absent
    // key gives "" rather than null, so colorCode becomes "" instead of the class default
    // "#e53a41".
    return PaymentPageInfo(bannerImage, headerText, layerColor)
}

/**
 * Reads the scalar fields directly and delegates each nested section to its builder. getInt and
 * getLong throw ClassCastException if a key was stored with another type.
 */
fun getPayToStayConfig(preferences: SharedPreferences): PayToStayConfigInfo {
    return PayToStayConfigInfo(
            timeLeftInDays = preferences.getInt("pay_to_stay_time_left", -1),
            expiryTimeStamp = preferences.getLong("pay_to_stay_timer_count_down", -1L),
            bucket = preferences.getString("pay_to_stay_bucket", "A") ?: "A",
            stoppageInfo = getStoppageConfigInfo(preferences),
            stickerInfo = getStickerInfo(preferences),
            paymentPageInfo = paymentPageInfo(preferences)
    )
}

fun generateFakeConfigInfoForLastDay(): PayToStayConfigInfo {
    // Reading the instant back gives timeInSeconds = 120, a fixed value unrelated to the current
    // clock.
    val cal = Instant.ofEpochSecond(60 * 2)
    val timeInSeconds = cal.epochSecond
    val paymentPageInfo = PaymentPageInfo(
            bannerImage = "https://images.unsplash.com/photo-1474770337042-bd7e2ccb4f39?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=1780&q=80",
            headerText = "Upgrade To Premium",
            colorCode = "#B7242A")
    val stickerInfo = PayToStayStickerInfo(mainText = "Last Day", descriptionText = "for free access!", ctaText = "Upgrade")
    // No regStoppageInfo is passed, so it stays null here, unlike in generateFakeConfigInfo.
    val stoppageInfo = PayToStayStoppageInfo(calendarText = "days left",
            mainText = "To continue using ExampleMatch become a Premium member",
            ctaText = "Go Premium Now",
            descriptionText1 = "To continue using your account",
            descriptionText2 = "tomorrow, become a Premium Member")
    // Positional arguments: 1 day left, expiry 120, bucket "B".
    return PayToStayConfigInfo(1, timeInSeconds, "B", stoppageInfo, stickerInfo, paymentPageInfo)
}

fun generateFakeConfigInfo(): PayToStayConfigInfo {
    val cal = Instant.ofEpochSecond(60 * 2)
    val timeInSeconds = cal.epochSecond
    val paymentPageInfo = PaymentPageInfo(
            bannerImage = "https://images.unsplash.com/photo-1474770337042-bd7e2ccb4f39?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=1780&q=80",
            headerText = "Upgrade to Premium",
            colorCode = "#B7242A")
    val stickerInfo = PayToStayStickerInfo(mainText = "07", descriptionText = "days left in your free account!", ctaText = "Upgrade")
    val regStoppageInfo = RegStoppageInfo("We have unlocked a ","7 Days free","account just for you!")
    val stoppageInfo = PayToStayStoppageInfo(calendarText = "days left",
            mainText = "To continue using ExampleMatch become a Premium member",
            ctaText = "Go Premium Now",
            descriptionText1 = "Why wait?",
            descriptionText2 = "become a Premium Member now",
            regStoppageInfo = regStoppageInfo)
    // Positional arguments: 7 days left, expiry 120, bucket "C".
    return PayToStayConfigInfo(7, timeInSeconds, "C", stoppageInfo, stickerInfo, paymentPageInfo)
}
