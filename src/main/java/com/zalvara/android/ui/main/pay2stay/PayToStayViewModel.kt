/*
 * Turns the repository's LiveData into view states for the registration stoppage, the strip, the
 * sticker layer and the stoppage screen. One dialog-event triple drives both the strip and the
 * registration stoppage. Its first element decides show or hide, and the other two carry the
 * member name and picture. Each switchMap moves to a fresh config snapshot whenever its source
 * emits a new distinct value. Nothing flows on the dialog-event path until setStripTrigger has
 * been called.
 */
package com.zalvara.android.ui.main.pay2stay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo
import com.snakydesign.livedataextensions.distinctUntilChanged
import com.snakydesign.livedataextensions.map
import com.snakydesign.livedataextensions.switchMap

class PayToStayViewModel(private val repo: PayToStayConfigSource) : ViewModel() {
    /**
     * Only the first element of the triple is read, so triples that differ only in name or picture
     * map to the same singleton.
     */
    private object StripVisibilityMapper: (Triple<Boolean, String, String>) -> StripViewState {
        override fun invoke(it: Triple<Boolean, String, String>): StripViewState =  if (it.first) {
            ShowStrip
        } else {
            HideStrip
        }
    }

    /**
     * The sticker is shown only when show is true and stickerInfo is present; otherwise the idle
     * state is returned. mainText gets a trailing space, so "3" becomes "3 ".
     */
    private fun createStickerViewState(show: Boolean,
                                       value: PayToStayConfigInfo) = if (show && value.stickerInfo != null) {
        ShowStickerLayerViewState(
            days = "${value.stickerInfo.mainText} ",
            daysLeft = value.stickerInfo.descriptionText,
            ctaText = value.stickerInfo.ctaText
        )
    } else {
        PayToStayIdleState
    }


    /**
     * When showStoppage is false, the empty state is returned and the config is not read.
     * Otherwise a missing regStoppageInfo gives an empty subtitle and the highlight "7 day free".
     * A name N gives the welcome text "Welcome N, ".
     */
    private fun createRegStoppageViewState(value: PayToStayConfigInfo, showStoppage: Boolean,
                                           memberName: String, profilePic: String): PayToStayViewState = if(showStoppage) NewMemberPayToStayStoppageViewState(welcomeText = "Welcome $memberName, ",
        ctaText = value.stoppageInfo.ctaText,
        description = value.stoppageInfo.fullDescription,
        subTitle = value.stoppageInfo.regStoppageInfo?.fullDescription ?: "" ,
        highLightInSubtitle = value.stoppageInfo.regStoppageInfo?.formatted_text ?: "7 day free",
        profilePic = profilePic) else PayToStayEmptyState


    /**
     * A timeLeftInDays of exactly 1 gets the last-day layout. Any other value gets the day-count
     * layout.
     */
    private fun createStoppageViewState(value: PayToStayConfigInfo): PayToStayViewState = if (value.timeLeftInDays ==
            1) {
        LastDayViewState(
                ctaText = value.stoppageInfo.ctaText,
                title = value.stoppageInfo.mainText,
                description = value.stoppageInfo.fullDescription)
    } else {
        // days is the count padded to two digits with "0", so 5 becomes "05".
        StoppageViewState(
                days = value.timeLeftInDays.toString().padStart(2, '0'),
                daysLeft = value.stoppageInfo.calendarText,
                ctaText = value.stoppageInfo.ctaText,
                title = value.stoppageInfo.mainText,
                description = value.stoppageInfo.fullDescription)
    }
    /**
     * distinctUntilChanged compares triples by value, so a repeated trigger with the same outcome
     * does not restart the inner source. Each new triple switches to a new getPayToStayConfig
     * snapshot.
     */
    fun getRegStoppageState() = repo.getPayToStayDialogEvents().distinctUntilChanged().switchMap { stoppageData ->
        repo.getPayToStayConfig().map {
            createRegStoppageViewState(value = it, showStoppage = stoppageData.first, memberName = stoppageData.second,
                    profilePic = stoppageData.third)
        }
    }

    /**
     * Forwards to repo.setLoading, which is what starts emissions for getStripVisibility and
     * getRegStoppageState.
     */
    fun setStripTrigger(show: Boolean) {
        repo.setLoading(show)
    }

    /**
     * There is no distinctUntilChanged here, so observers get a value for every trigger post, even
     * when the strip state repeats.
     */
    fun getStripVisibility() = repo.getPayToStayDialogEvents().map(StripVisibilityMapper)

    /**
     * show == true treats a null status like false, which gives the idle state.
     */
    fun getStickerState() = repo.getPaymentStoppageStatus().distinctUntilChanged().switchMap { show ->
        repo.getPayToStayConfigUpdates().map { daysLeft -> createStickerViewState(show == true, daysLeft) }
    }

    /**
     * Maps each snapshot from getPayToStayConfigUpdates, so the timeLeftInDays rule in
     * createStoppageViewState picks the layout.
     */
    fun getStoppageState() = repo.getPayToStayConfigUpdates().map { value ->  createStoppageViewState(value) }

}
