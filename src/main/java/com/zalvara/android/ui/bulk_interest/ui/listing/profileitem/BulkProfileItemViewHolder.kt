/*
 * Shows one profile row in a bulk-interest listing: name, avatar, crown marker, a quick-info
 * widget or a free or premium upgrade pitch, plus a relationship call-to-action run by a
 * BulkInterestCtaScene. bind() posts a profile ID into profileIdStream, which switchMaps to the
 * repository's profile LiveData, and onChanged renders each emission through bindProfile. The
 * holder observes that stream, and the scene runs, only between clear() and release(). A CONNECT
 * action sets ignoreNextUpdate so the next profile emission leaves the pitch area alone while a
 * delayed timer reveals the pitch; release() cancels those timers and resets the flag.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.profileitem

import android.content.Context
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.transition.TransitionManager
import com.melvozo.helpers.arch.Status
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.databinding.BulkInterestItemBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.ui.view_contact.toRelationshipStatus
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.BulkInterestCtaScene
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.BulkInterestCtaScene.RealtimeAnimationController
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import spans.SpanBuilderFactory

/**
 * Acts as its own profile observer and as the action-state listener handed to the CTA scene, so
 * chat requests from the scene come back through onActionStateReceived.
 */
class BulkProfileItemViewHolder(
    private val activity: AppCompatActivity?,
    val item: BulkInterestItemBinding,
    val eventJourney: EventTrackingData,
    private val onConnect: (String) -> Unit,
    private val animationController: RealtimeAnimationController
) : ListingItemViewHolder(item.root),
    Observer<Profile>,
    ActionStateListener<ProfileCardState> {

    private val tag = "BulkProfileItem"

    /**
     * Holds the ID of the bound row; the Upgrade link and the CONNECT handler also read it, doing
     * nothing or passing an empty string when no ID has arrived yet.
     */
    private val profileIdStream = MutableLiveData<String>()
    /**
     * switchMap drops the previous profile's source whenever a new ID is posted, so a recycled row
     * stops receiving the old profile; distinctUntilChanged suppresses equal repeated profiles.
     */
    private val profileDataSource: LiveData<Profile> by lazy {
        Transformations.switchMap(profileIdStream) {
            repo.observeProfile(it).distinctUntilChanged()
        }
    }

    /**
     * Held weakly so the holder does not keep the activity alive; if it is null or gone, no action
     * manager is created and the CTA stays unwired.
     */
    private val activityRef = activity?.let { WeakReference(it) }

    /**
     * Each delay timer started by the CONNECT handler is added here so release() can cancel
     * pending reveals before the row is reused.
     */
    private  val timers = mutableListOf<DelayTimer>()

    @Inject lateinit var relationshipViewModel: RelationshipViewModel

    @Inject lateinit var preferenceHelper: IPreferenceHelper

    @Inject lateinit var repo: ProfileDetailActions

    /**
     * Read once per holder and cached without synchronization, so a membership change during the
     * holder's life is not picked up; first access comes after init has injected preferenceHelper.
     */
    val isPremiumMember: Boolean by lazy (LazyThreadSafetyMode.NONE){
        preferenceHelper.isMemberPremium()
    }

    @Inject lateinit var filteredOutCommunicationHelper: FilteredOutCommunicationUseCase


    private var actionManager: RelationshipViewManager? = null

    /**
     * Set by the CONNECT handler and consumed by the next bindProfile call, which then leaves the
     * pitch section for the delayed timer to set instead of redrawing it from the profile.
     */
    private var ignoreNextUpdate = false

    init {
        // Injection must run before setupRelationshipActions, which reads relationshipViewModel
        // and preferenceHelper through createActionManager.
        InjectorHolder.getComponent().inject(this)
        setupRelationshipActions()
    }

    private fun createActionManager(activity: AppCompatActivity): BulkInterestCtaScene {
        return BulkInterestCtaScene(activity,
            relationshipViewModel,
            preferenceHelper.getGender(),
            this,
            animationController)
    }

    private fun bindProfile(data: Profile) {
        item.txtName.text = data.basic.displayName

        item.avatarWidget.remoteUrl = data.photoDetails.displayPicture?.smallImage ?: ""
        // Lowercased before comparing, so "Free" and "FREE" also count as free.
        val isFreeUser = (data.account.membershipTag.toLowerCase() == "free")
        item.imgCrown.visibility = if (isFreeUser) View.VISIBLE else View.GONE


        // Name, avatar and crown above refresh on every emission; only the status-driven section
        // below is skipped when ignoreNextUpdate is set.
        val status = data.contactStatus.toRelationshipStatus()

        // Skip update if flag is enabled
        if (ignoreNextUpdate) {
            ignoreNextUpdate = false
            return
        }

        // Any contacted status shows the pitch matching membership; every other status shows the
        // brief-info widget instead.
        when (status) {
            RelationshipStatus.MEMBER_CONTACTED, RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED ->
                if (isPremiumMember) showPremiumPitch() else showFreePitch()
            else -> {
                bindQuickInfo(data)
                showQuickInfoOnly()
            }

        }
    }

    private fun showFreePitch() {
        if (!isPremiumMember) {
            // The message resource is the opposite of the stored user gender: a MALE user gets
            // bulk_free_pitch_female. Any other gender value leaves both text lines unchanged but
            // still makes the free pitch visible.
            when (preferenceHelper.getGender()) {
                GenderEnum.MALE -> {
                    item.freePitch.txtLine1.text = itemContext.getString(R.string.bulk_free_pitch_female)
                    setupFreePitchText(GenderEnum.MALE)
                }
                GenderEnum.FEMALE -> {
                    item.freePitch.txtLine1.text = itemContext.getString(R.string.bulk_free_pitch_male)
                    setupFreePitchText(GenderEnum.FEMALE)

                }
                else -> Unit
            }

            item.premiumPitch.visibility = View.GONE
            item.freePitch.root.visibility = View.VISIBLE
            item.widgetQuickInfo.visibility = View.GONE
        }
    }

    private fun setupFreePitchText(gender: GenderEnum) {
        // Builds the second line as plain text followed by an "Upgrade" link; tapping it opens the
        // payment screen with the "resurface_new" referral, the current profile ID and this row's
        // event journey.
        item.freePitch.txtLine2.text = SpanBuilderFactory.create {
            text(
                if (gender == GenderEnum.MALE) {
                    itemContext.getString(R.string.to_contact_her_directly_2)
                } else {
                    itemContext.getString(R.string.to_contact_him_directly_2)
                }
            )
            link({
                profileIdStream.value?.let {
                    ZalvaraUtils.showPaymentActivityReferral(
                        itemContext,
                        "resurface_new",
                        it,
                        PaymentUtils.getPaymentReferralModel(eventJourney)
                    )
                }
            },{
                it.isUnderlineText = false
                it.color = ContextCompat.getColor(itemContext, R.color.blue_4)
            }
            ) { text("Upgrade") }
        }.build()
        // Without LinkMovementMethod the TextView would not dispatch taps to the clickable span.
        item.freePitch.txtLine2.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showPremiumPitch() {
        // The guard means a call for a free member changes nothing, leaving whichever section was
        // visible.
        if (isPremiumMember) {
            item.premiumPitch.visibility = View.VISIBLE
            item.freePitch.root.visibility = View.GONE
            item.widgetQuickInfo.visibility = View.GONE
        }
    }

    /**
     * Used right after CONNECT so all three sections stay hidden during the 1500 ms wait before a
     * pitch is revealed.
     */
    private fun hidePitches() {
        item.freePitch.root.visibility = View.GONE
        item.premiumPitch.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.GONE
    }

    private fun showQuickInfoOnly() {
        item.freePitch.root.visibility = View.GONE
        item.premiumPitch.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.VISIBLE
    }

    private fun bindQuickInfo(data: Profile) {
        // Age and height are joined by a comma and paired with profession; the second pair joins
        // mother tongue and caste and pairs them with location.
        val line1 = "${data.briefInfo.age}, ${data.briefInfo.height}"
        val line2 = "${data.briefInfo.motherTongue}, ${data.briefInfo.caste}"
        val profession = "${data.briefInfo.profession}"
        val location = data.briefInfo.location
        item.widgetQuickInfo.setInfo(line1 to profession, line2 to location)
    }

    private fun setupRelationshipActions() {

        //attach managers
        actionManager = activityRef?.get()?.let { createActionManager(it) }
        actionManager?.let {
            item.ctaView.setupWithManager(it)
            it.initEventJourney(eventJourney)
        }
        // Only CONNECT is handled; other dispatched actions are ignored here.
        actionManager?.setActionDispatchListener { action ->
            when (action) {
                ACTIONS.CONNECT -> {
                    ignoreNextUpdate = true
                    onConnect(profileIdStream.value ?: "")
                    hidePitches()

                    // show the pitch after a short delay
                    if (isPremiumMember){
                        // 1500 ms after the tap, the pitch matching membership is animated in via
                        // beginDelayedTransition on the row root.
                        val timer = DelayTimer(1500L).addTimer(timers)
                        timer.startWithAction {
                            TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                            showPremiumPitch()
                        }
                    }
                    else {
                        val timer = DelayTimer( 1500L).addTimer(timers)
                        timer.startWithAction {
                            TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                            showFreePitch()
                        }

                    }
                }
                else -> { }
            }
        }
        // Only an error response changes the row, returning it to quick info; other statuses leave
        // the current section in place.
        actionManager?.setActionResponseListener(true){
            when(it.status){
                Status.ERROR -> {
                    TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                    showQuickInfoOnly()
                }
                else -> Unit
            }
        }
    }

    override fun clear() {
        // observeForever has no lifecycle owner, so observation stays active until release()
        // removes this observer.
        actionManager?.start()
        profileDataSource.observeForever(this)
    }

    override fun bind(data: String, position: Int, totalCount: Int) {
        // Relationship loading starts before the ID is posted; postValue delivers the ID on the
        // main thread later, so onChanged never runs synchronously inside bind().
        relationshipViewModel.loadRelationship(data, MetaKey(eventJourney))
        profileIdStream.postValue(data)
        // Hides the divider only on the last row: with totalCount 5, position 4 hides it and
        // positions 0 to 3 show it.
        item.divider.visibility = if (position == totalCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun release() {
        // Timers are cancelled first so a pending reveal cannot change a row that is about to be
        // rebound.
        cancelTimers()
        ignoreNextUpdate = false
        actionManager?.stop()
        profileDataSource.removeObserver(this)
    }

    private val itemContext: Context
        get() = item.root.context

    /**
     * A one-shot delay built on CountDownTimer with 100 ms ticks that do nothing; only onFinish
     * runs the stored action.
     */
    class DelayTimer(millis: Long = 0L): CountDownTimer(millis, 100L) {

        /**
         * Assigned by startWithAction; calling start() directly would leave it uninitialised and
         * onFinish would throw UninitializedPropertyAccessException.
         */
        lateinit var lamda: () -> Unit
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() = lamda()

        fun startWithAction(lamda: () -> Unit) {
            this.lamda = lamda
            start()
        }
    }

    /**
     * Returns the same timer so registration and start can be chained at the call site.
     */
    private  fun DelayTimer.addTimer(list: MutableList<DelayTimer>): DelayTimer {
        list.add(this)
        return this
    }

    private fun cancelTimers() {
        timers.forEach {
            it.cancel()
        }
    }

    /** BINDER INTERFACE **/
    override fun onActionStateReceived(state: ProfileCardState): Boolean {
        // Only a ChatScreenState is handled, by opening the chat screen with its data; true
        // reports it consumed, false lets other states pass on.
        when (state) {
            is ChatScreenState -> {
                MemberChatMeetUtils.openChatActivity(itemContext, state.data, false)
                return true
            }
            else -> {}
        }

        return false
    }

    /**
     * Null emissions are ignored, leaving the row as last rendered.
     */
    override fun onChanged(data: Profile?) {
        data?.let { bindProfile(it)  }
    }

}
