/*
 * Turns screen actions into a stream of UI states for the expiring-interest inbox list. Each
 * action passed to setAction runs in its own coroutine on viewModelScope. Start loads the config
 * once and shows the default header with the count from expiring_soon. After four seconds it shows
 * or hides the accept-all button. AcceptAll hides the button and sends the request, then either
 * restores the button or shows the accept-all heading, and for non-premium members a premium
 * pitch. The two actions share the cached mConfig, so AcceptAll reports a count only after Start
 * has loaded it.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.bulk_interest.model.Avatar
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestConfig
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ExpiringInboxListViewModel(val useCase: ExpiringInterestUseCase,
                                 private val expiringInterestCase: ExpiringInterestCase,
                                 private val premiumMessageProvider: PremiumMessageProvider,
                                 private val expiringInterestRepo: IExpiringInterestRepo):ViewModel() {

    sealed class States{
        object Initialise:States()
        data class ShowDefaultHeader(val count:Int):States()
        object ShowAcceptAllButton:States()
        object HideAcceptAllButton:States()
        data class ShowPremiumPitch(val avatars: Avatar):States()
        data class ShowAcceptAllHeading(val count:Int):States()
    }


    sealed class Actions {
        object Start:Actions()
        data class AcceptAll(val eventJourney:EventTrackingData):Actions()
    }


    /**
     * Stays null until Start loads it, so an AcceptAll sent before that reports a count of 0.
     */
    var mConfig: ExpiringInterestConfig?=null

    /**
     * StateFlow drops a value equal to the current one, so emitting the same state twice in a row
     * reaches collectors only once.
     */
    private val mState = MutableStateFlow<States>(States.Initialise)

    val state:StateFlow<States>
    get() {
        return mState
    }



    /**
     * Each call launches separately, so an AcceptAll can run while Start is still in its
     * four-second wait.
     */
    fun setAction(action: Actions){
        viewModelScope.launch {
            when(action){
                Actions.Start->{
                    fetchExpiringInterestConfig()
                    attemptForAcceptAllCase()
                }
                is Actions.AcceptAll->{
                    mState.emit(States.HideAcceptAllButton)
                    val count = mConfig?.expiring_soon ?: 0
                    // Only premium members send the provider's accept message; everyone else sends
                    // an empty string.
                    val msg = if (useCase.isMemberPremium()) premiumMessageProvider.provideAcceptMessage() else ""
                    if (!useCase.sendAcceptAll(action.eventJourney, msg)) {
                        // Nothing was accepted: the button comes back for another try.
                        mState.emit(States.ShowAcceptAllButton)
                        return@launch
                    }
                    mState.emit(States.ShowAcceptAllHeading(count))

                    // The pitch follows the heading and only goes to non-premium members.
                    if (!useCase.isMemberPremium()){
                        val avatars = expiringInterestRepo.getAvatarUrlsForAllProfiles()
                        mState.emit(States.ShowPremiumPitch(avatars = avatars))
                    }

                }
            }
        }
    }


    private suspend fun attemptForAcceptAllCase() {

        // The button decision waits four seconds after the header, and the wait ends early if
        // viewModelScope is cancelled.
        delay(4000)

        if (expiringInterestCase.isAcceptAllEnabled())
            mState.emit(States.ShowAcceptAllButton)
        else
            mState.emit(States.HideAcceptAllButton)
    }

    private suspend fun fetchExpiringInterestConfig() {
        // A repeated Start skips both the refetch and the header but still runs the button
        // decision; for example, expiring_soon of 5 gives ShowDefaultHeader(5).
        if (mConfig != null) return
        mConfig = useCase.getConfig()
        val count = mConfig?.expiring_soon ?: 0
        mState.emit(States.ShowDefaultHeader(count))
    }

}
