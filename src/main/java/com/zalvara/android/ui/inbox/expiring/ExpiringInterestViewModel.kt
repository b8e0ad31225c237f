/*
 * Drives the inbox's expiring-interest bar, profile image badges and coach mark by pushing view
 * states into one conflated broadcast channel that the UI reads through subscribe. start()
 * activates the feature, loads the config, fills the counters and image stack, emits the initial
 * states and may schedule the coach mark after a delay. setAction() maps user actions to state
 * changes: accepting or declining an expiring profile lowers the count and drops its badge, and
 * ExternalChanges reloads everything through resume(). Every state send and counter change happens
 * inside viewModelScope coroutines.
 */
package com.zalvara.android.ui.inbox.expiring

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel.Actions.*
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel.ViewStates.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

class ExpiringInterestViewModel(val useCase: ExpiringInterestUseCase,
                                val expiringInterestCase: ExpiringInterestCase,
                                private val appPreferenceHelper: AppPreferenceHelper): ViewModel() {

    /**
     * Commands for the UI; the three image-badge states are chosen by how many entries the image
     * stack holds.
     */
    sealed class ViewStates() {
        object ShowStackState: ViewStates()
        object HideExpiringBarState : ViewStates()
        data class ShowExpiringBarState(val total: Int = 0, val expiringToday: Int = 0) : ViewStates()
        data class UpdateExpiringCountState(val total: Int, val expiringTodayCount: Int = 0): ViewStates()
        data class ShowExpiringImageBadgesOfSize3(val images: List<String>, val animate: Boolean = false): ViewStates()
        data class ShowExpiringImageBadgesOfSize2(val images: List<String>, val animate: Boolean = false): ViewStates()
        data class ShowExpiringImageBadgeOfSize1(val image: String, val animate: Boolean = false): ViewStates()
        data class NavigateToExpiringListState(val count: Int): ViewStates()
        object SwipeCardForDecideLater: ViewStates()
        data class ShowExpiringCoachMark(val days: Int): ViewStates()
        object RefreshStack: ViewStates()
    }


    sealed class Actions {
        object ActionShowExpiringList: Actions()
        object CouchMarkDismissed: Actions()
        object ExternalChanges: Actions()
        object ActionCoachMarkShown: Actions()
        data class StackAcceptAction(val profileId: String): Actions()
        data class StackDeclineAction(val profileId: String): Actions()
    }

    private var canShowDecideLaterCouchMark: Boolean = false
    private var expiringTodayCount: Int = 0
    private var expiringSoonCount: Int = 0

    /**
     * Starts at the config's expiring_soon value and drops by one per accepted or declined
     * expiring profile; at zero or below the bar is hidden.
     */
    private var mCurrentExpiringCount: Int = 0
    private var mConfig: ExpiringInterestConfig? = null

    /**
     * Conflated channel keeps only the latest state, so trySend does not suspend and a slow
     * collector can miss intermediate states.
     */
    private val viewState: ConflatedBroadcastChannel<ViewStates> by lazy { ConflatedBroadcastChannel<ViewStates>() }
    private val TAG = "ExpiringInterestVM"
    /**
     * Each entry pairs a profile id with its image value or "placeholder"; the last entries are
     * the ones shown as badges.
     */
    private val mImageStack: MutableList<Pair<String, String>> by lazy { mutableListOf<Pair<String, String>>() }

    fun setAction(actions: Actions) {
        viewModelScope.launch {
            when(actions) {

                ActionShowExpiringList -> {
                    viewState.trySend(NavigateToExpiringListState(mCurrentExpiringCount))
                }
                // The badge update is launched as a separately dispatched coroutine, so its state
                // can reach the channel after SwipeCardForDecideLater.
                CouchMarkDismissed -> {
                    viewState.trySend(ShowExpiringBarState(mCurrentExpiringCount, expiringTodayCount))
                    updateImageBadges(true)
                    viewState.trySend(SwipeCardForDecideLater)
                    useCase.updateCouchMarkShown()
                }
                is StackAcceptAction -> {
                    // Only profiles the use case reports as expiring change the count;
                    // expiringTodayCount is left as is. Example: count 1, accept, count 0, so
                    // HideExpiringBarState is sent.
                    if (useCase.isAlreadyExpiringInterest(actions.profileId)) {
                        decrementTotal()
                        sendUpdateToExpiringBar()
                        checkAndDecreaseImageBadges(actions.profileId)
                    }
                }
                is StackDeclineAction -> {
                    if (useCase.isAlreadyExpiringInterest(actions.profileId)) {
                        decrementTotal()
                        sendUpdateToExpiringBar()
                        checkAndDecreaseImageBadges(actions.profileId)
                    }
                }
                ExternalChanges -> {
                    resume()
                }
                ActionCoachMarkShown -> {
                    useCase.updateExpiringCoachMarkShown()
                }
            }

        }

    }


    /**
     * hasIds yields the last matching index, so only one entry per call is removed; badges are
     * then re-sent without animation.
     */
    private fun checkAndDecreaseImageBadges(profileId: String) {
        val hasIds = mImageStack.hasIds(profileId)
        if (hasIds.second) {
            mImageStack.removeAt(hasIds.first)
            updateImageBadges()
        }
    }

    private fun decrementTotal() {
        mCurrentExpiringCount -= 1
    }

    /**
     * Example: count 3 becomes 2 and sends UpdateExpiringCountState(2, today); count 1 becomes 0
     * and hides the bar.
     */
    private fun sendUpdateToExpiringBar() {
        if (mCurrentExpiringCount > 0) {
            viewState.trySend(UpdateExpiringCountState(mCurrentExpiringCount, expiringTodayCount))
        } else {
            viewState.trySend(HideExpiringBarState)
        }
    }

    /**
     * activateExpiring runs before the config is read; a null config sends no state at all.
     */
    fun start() {
        viewModelScope.launch {

            useCase.activateExpiring()

            mConfig = useCase.getConfig()

            if (mConfig != null) {

                initializeConfigProperties()

                emitInitialStates()

                // Coach mark is attempted only when something is expiring, and it suspends this
                // coroutine for its delay.
                if ((mConfig?.expiring_soon ?:0) > 0) {
                    attemptForCouchMark()

                }
            }
        }
    }

    /**
     * showBar defaults to false, so the ExternalChanges path sends UpdateExpiringCountState rather
     * than ShowExpiringBarState.
     */
    private fun resume(showBar: Boolean = false) {
        viewModelScope.launch {
            //reset stack and reinitiate properties
            mImageStack.clear()

            // The stack was cleared first because initializeConfigProperties appends; without the
            // clear every reload would duplicate the photos.
            mConfig = useCase.getConfig()
            if (mConfig != null) {

                initializeConfigProperties()

                if (mCurrentExpiringCount > 0) {
                    if (showBar) {
                        viewState.trySend(ShowExpiringBarState(mCurrentExpiringCount, expiringTodayCount))
                    } else {
                        viewState.trySend(UpdateExpiringCountState(mCurrentExpiringCount, expiringTodayCount))
                    }
                } else {
                    viewState.trySend(HideExpiringBarState)
                }

                updateImageBadges(false)

                viewState.trySend(RefreshStack)
            }
        }
    }

    private fun emitInitialStates() {

        // Runs as its own coroutine on Main, so these states are sent after start's coroutine has
        // moved on.
        viewModelScope.launch(Dispatchers.Main) {

            viewState.trySend(ShowStackState)

            if ((mConfig?.expiring_soon?: 0) > 0) {
                //show image badges & expiring bar init
                updateImageBadges(false)
                viewState.trySend(ShowExpiringBarState(mCurrentExpiringCount, expiringTodayCount))
            } else {
                viewState.trySend(HideExpiringBarState)
            }
        }

    }

    /**
     * Count fields are overwritten from the config, while the image stack is appended to, so
     * callers must clear it first when reloading.
     */
    private fun initializeConfigProperties() {

        mConfig?.also {
            canShowDecideLaterCouchMark = it.decide_later_info_tray
            mCurrentExpiringCount = it.expiring_soon
            expiringTodayCount = it.expiring_today
            expiringSoonCount = it.expiring_soon

            mImageStack.addAll(it.expiring_profile_photos.asPair())

            "initializeConfigProperties: $it".debug()
        }
    }

    /**
     * Use case decides whether the coach mark may show at all; when it returns false nothing is
     * sent.
     */
    private suspend fun attemptForCouchMark() {
        if (!useCase.canShowExpiringCoachmark()) return


        // Waits 3000 ms, or 9000 ms when the inbox animation is due to play, so the coach mark
        // comes after it.
        delay((3 * 1000).toLong()  + if (appPreferenceHelper.shouldShowInboxAnimation()) (6 * 1000L).toLong() else 0)


        // expiry_days falls back to 0 when the config was cleared meanwhile.
        viewState.trySend(ViewStates.ShowExpiringCoachMark(mConfig?.expiry_days ?: 0))


    }

    private fun List<PhotoUrl>.asString() = this.map { it.concat() }
    /**
     * Entries whose status is "show_photo" keep their concatenated URL; all others get the literal
     * "placeholder".
     */
    private fun List<PhotoUrl>.asPair() = this.map {
        if (it.status == "show_photo") {
            Pair(it.profile_id, it.concat())
        } else {
            Pair(it.profile_id, "placeholder")
        }
    }

    private fun updateImageBadges(animate: Boolean = false) {

        viewModelScope.launch(Dispatchers.Main) {
            // Example: a stack of five entries sends the values of the last three as a size-3
            // badge state; an empty stack sends nothing.
            when(mImageStack.size) {
                0 -> { }
                1 -> viewState.trySend(ShowExpiringImageBadgeOfSize1(mImageStack.takeLastValues(1).first(), animate))
                2 -> viewState.trySend(ShowExpiringImageBadgesOfSize2(mImageStack.takeLastValues(2), animate))
                else -> viewState.trySend(ShowExpiringImageBadgesOfSize3(mImageStack.takeLastValues(3), animate))
            }

        }

    }


    private fun List<Pair<String, String>>.takeLastValues(num: Int):List<String> = this.takeLast(num).map { it.second }
    /**
     * Fold keeps replacing the result on each match, so it returns the last matching index, or
     * (-1, false) when none match. Example: ids [a, b, a] with id a gives (2, true).
     */
    private fun List<Pair<String, String>>.hasIds(id: String) = this.foldIndexed(Pair(-1, false)) { index, found, it ->
        if (it.first == id) {

            Pair(index, true)
        } else {
            found
        }
    }
    /**
     * Case-insensitive substring test over the strings, also reporting the last matching index.
     */
    private fun List<String>.hasWord(word: String) = this.foldIndexed(Pair(-1, false)) { index, found, it ->
        if (it.toLowerCase().contains(word.toLowerCase())) {
            Pair(index, true)
        } else {
            found
        }
    }
    private fun MutableList<Pair<String, String>>.removeById(id: String) {
        val hasIds = this.hasIds(id)
        if (hasIds.second) this.removeAt(hasIds.first)
    }
    private fun MutableList<Pair<String, String>>.addPair(profileId: String, value: String) { this.add(Pair(profileId, value)) }

    /**
     * Stores the event journey on the use case on each call; each call opens a fresh subscription
     * that begins with the latest state, if any, buffered up to 10 states.
     */
    fun subscribe(eventJourney: EventTrackingData): Flow<ViewStates> {
        useCase.setEventJourney(eventJourney)

        return flow { emitAll(viewState.openSubscription()) }.buffer(10)
    }


}
