/*
 * Loads the member's event status and turns it into one widget state, also posting an on-boarding
 * event for invitations. loadEventStatus reads gender, fetches from the status store and maps each
 * EventState subtype to its ZalvaraLiveState with a matching text resource. postExpiredState
 * rewrites a live state locally without fetching. refresh resets the store before loading again.
 * States go out through state and one-off events through events, both inherited from the base
 * class.
 */
package com.zalvara.android.di.preferences.factory

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusStore
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveFlags
import com.zalvara.android.di.config.EventState
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import com.sikhshaadi.android.R
import kotlinx.coroutines.launch

class ZalvaraLiveWidgetViewModel(
    private val iZalvaraLiveEventStatusRepository: ZalvaraLiveEventStatusStore,
    private val iPersistablePreferencesHelper: IPersistablePreferencesHelper,
    private val appPreferenceHelper: AppPreferenceHelper
) : BaseViewModel<ZalvaraLiveState, ZalvaraLiveEvent>(), LiveViewModel<ZalvaraLiveState, ZalvaraLiveEvent> {

    fun loadEventStatus() {
        viewModelScope.launch {
            // Read once per load and copied into every state that carries gender.
            val gender = appPreferenceHelper.getGender()

            // A null result means no event and yields EmptyState. Subtypes not matched below post
            // nothing, so the widget keeps its previous state.
            val eventTiming = iZalvaraLiveEventStatusRepository.fetch()
            when (eventTiming){
                is EventState.PostEvent -> {
                    // showButton mirrors isConfirmed, so an unconfirmed past event shows no
                    // button.
                    state.postValue(
                        ZalvaraLiveState.ThankYouForJoiningState(
                            eventId = eventTiming.eventId,
                            eventDate = eventTiming.eventDateString,
                            showButton = eventTiming.isConfirmed,
                            widgetText = R.string.zalvara_live_confirmed_text,
                            gender = gender,
                            eventStatus = eventTiming.eventStatus,
                            memberInvitationStatus = eventTiming.memberInvitationStatus
                        )
                    )
                }
                is EventState.Accepted -> {
                    state.postValue(
                        ZalvaraLiveState.AcceptedState(
                            eventId = eventTiming.eventId,
                            daysLeft = eventTiming.daysLeft,
                            eventTimeStamp = eventTiming.eventTimeStamp,
                            eventDate = eventTiming.eventDateString,
                            widgetText = R.string.zalvara_live_accepted_text,
                            gender = gender,
                            eventStatus = eventTiming.eventStatus,
                            memberInvitationStatus = eventTiming.memberInvitationStatus
                        )
                    )
                }
                is EventState.EventLive -> {
                    state.postValue(
                        ZalvaraLiveState.EventLiveState(
                            eventId = eventTiming.eventId,
                            eventTimeStamp = eventTiming.eventTimeStamp,
                            moderatorLink = eventTiming.moderatorSessionLink,
                            moderatorSessionTimeStamp = eventTiming.moderatorSessionTimeStamp,
                            eventDate = eventTiming.eventDateString,
                            widgetText = R.string.zalvara_live_event_live_text,
                            gender = gender,
                            eventStatus = eventTiming.eventStatus,
                            memberInvitationStatus = eventTiming.memberInvitationStatus
                        )
                    )
                }
                is EventState.EventMissed -> {
                    state.postValue(
                        ZalvaraLiveState.MissedState(
                            eventDate = eventTiming.eventDateString,
                            widgetText = R.string.zalvara_live_missed_text,
                            gender = gender
                        )
                    )
                }
                is EventState.InvitedState -> {
                    // The event's timestamp fills ShowOnBoarding.eventDate. Nothing here marks the
                    // on-boarding as seen, so each invited load posts it again while the flag is
                    // still false.
                    postOnBoarding(eventTiming.eventTimeStamp,eventTiming.eventId)
                    // The positional arguments follow InvitedState's field order: duration, id,
                    // timestamp, date, text resource, gender.
                    state.postValue(
                        ZalvaraLiveState.InvitedState(
                            eventTiming.meetingDuration,
                            eventTiming.eventId,
                            eventTiming.eventTimeStamp,
                            eventTiming.eventDateString,
                            R.string.zalvara_live_invited_text,
                            gender,
                            eventStatus = eventTiming.eventStatus,
                            memberInvitationStatus = eventTiming.memberInvitationStatus
                        )
                    )
                }
                null -> {
                    state.postValue(ZalvaraLiveState.EmptyState)
                }
                else -> {
                }
            }
        }
    }

    // The on-boarding is only shown until it has been marked as seen
    private fun postOnBoarding(eventDate: Long, eventId: Int) {
        if (!iPersistablePreferencesHelper.hasShownZalvaraLiveOnBoarding) {
            events.postValue(ShowOnBoarding(eventDate = eventDate, eventId = eventId))
        }
    }

    /**
     * Switches a live widget to the post-event look without a fetch. It keeps the id, date, gender
     * and invitation status, drops the timestamps and moderator link, hides the button and sets
     * the status to expired. Example: EventLiveState(eventId = 7, ...) becomes
     * ThankYouForJoiningState(eventId = 7, showButton = false, eventStatus = "expired").
     */
    fun postExpiredState(currentState: ZalvaraLiveState.EventLiveState) {
        state.postValue(
            ZalvaraLiveState.ThankYouForJoiningState(
                eventId = currentState.eventId,
                eventDate = currentState.eventDate,
                showButton = false,
                widgetText = R.string.zalvara_live_confirmed_text,
                gender = currentState.gender,
                eventStatus = "expired",
                memberInvitationStatus = currentState.memberInvitationStatus
            )
        )
    }

    /**
     * Resets the store before loading, so the load runs against the reset store. loadEventStatus
     * only launches a coroutine, so the flag below is cleared without waiting for the new state.
     */
    fun refresh() {
        resetRepository()
        loadEventStatus()
        ZalvaraLiveFlags.enabled = false
    }

    /**
     * Clears the store without loading anything; refresh pairs it with a new load.
     */
    fun resetRepository() {
        iZalvaraLiveEventStatusRepository.reset()
    }
}
