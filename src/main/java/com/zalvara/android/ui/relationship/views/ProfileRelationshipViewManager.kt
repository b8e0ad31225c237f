/*
 * Chooses the call-to-action layout and transition for a profile's relationship state, and can
 * route contact and message events to bottom sheets. State changes arrive in onStateChanged, which
 * picks a view builder for each state type and passes it to go. When the scene transition is
 * built, the last received state is sent on animationChannel so a listener can animate the new
 * buttons. ViewContactDetail and WriteMessage events first ask focUsecase on the IO dispatcher
 * whether to show a bottom sheet, then show it or fall back to the inherited handling on the
 * lifecycle scope.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.RelationshipEvents
import com.zalvara.android.model.relationship.ViewContactDetail
import com.zalvara.android.model.relationship.WriteMessage
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet
import com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.VipViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel

/**
 * Two experiment buckets steer layout choices: whatsappCtaExperiment affects the access transition
 * and several view builders, and caseATwoCtaPremium picks the accepted-with-chat layout. mContext
 * must be an AppCompatActivity for the contact and message events to work.
 */
open class ProfileRelationshipViewManager(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val caseATwoCtaPremium: ExperimentBucket,
    val coroutineScope: CoroutineScope,
    val animationChannel: SendChannel<CtaViewState>,
    val focUsecase: FilteredOutCommunicationUseCase,
    parentActionListener: ActionStateListener<ProfileCardState>?
) : RelationshipViewManager(
    mContext = context,
    relationshipViewModel = relationshipViewModel,
    currentUserGender = currentUserGender,
    parentActionListener = parentActionListener
) {
    init {
        // Kotlin runs this initializer after the RelationshipViewManager constructor has returned,
        // so the superclass is fully built before injection.
        InjectorHolder.injector.inject(this)
    }

    /**
     * The returned set always triggers one send of lastReceivedCTAViewState when it is not null.
     * Only the timing of the send differs between the two paths.
     */
    override fun getTransitionForScene(): TransitionSet {
        // For an access state in bucket B, the state is sent at once and the inherited transition
        // is replaced by a single 500 ms fade-in, with no start listener.
        if (lastReceivedCTAViewState is AccessCtaState && whatsappCtaExperiment == ExperimentBucket.B) {
            // Reading the mutable property once into a local lets the null check and the launched
            // send use the same value.
            val cachedState = lastReceivedCTAViewState
            cachedState?.let {
                coroutineScope.launch { animationChannel.send(cachedState) }
            }
            return TransitionSet().apply {
                addTransition(Fade(Fade.IN).setDuration(500))
            }
        }

        // In every other case, the inherited transition gets a listener, so the send waits until
        // the transition actually starts.
        return super.getTransitionForScene().apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    // This is read when the transition starts, not when the set is built, so a
                    // state that arrives in between is the one sent.
                    val cachedState = lastReceivedCTAViewState
                    cachedState?.let {
                        coroutineScope.launch { animationChannel.send(cachedState) }
                    }
                }
            })
        }
    }


    /**
     * Only ViewContactDetail and WriteMessage are intercepted. Any other event goes straight to
     * the superclass.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        if (relationshipEvent is ViewContactDetail) {
            // If the gender bucket check fails, the superclass handles the event synchronously and
            // no coroutine is launched.
            if (!focUsecase.isGenderBucketEligible()) {
                super.onEvent(relationshipEvent)
                return
            }
            // This is a hard cast, so a context that is not an AppCompatActivity throws
            // ClassCastException here.
            val context = mContext as AppCompatActivity
            // canShowLayer runs off the main thread. Each branch then relaunches on
            // lifecycleScope, which runs on the main dispatcher, because showing fragments and the
            // fallback handler touch the UI.
            context.lifecycleScope.launch(Dispatchers.IO) {
                if (focUsecase.canShowLayer(relationshipEvent.profileId)) {
                    (mContext as LifecycleOwner).lifecycleScope.launch {
                        // The tag marks this sheet as opened from the old card. The trailing
                        // lambda calls the view model's contact action when the sheet invokes it.
                        FOCViewContactBottomSheet.launcher.show(
                            mContext.supportFragmentManager,
                            relationshipEvent.profileId,
                            "view_contact_old_card"
                        ) {
                            relationshipViewModel.onFocViewContactAction()
                        }
                    }
                } else {
                    (mContext as LifecycleOwner).lifecycleScope.launch {
                        // When the layer is not allowed, default handling still happens, but
                        // asynchronously, after the IO check.
                        super.onEvent(relationshipEvent)
                    }
                }
            }
        } else if (relationshipEvent is WriteMessage) {
            if (!focUsecase.isGenderBucketEligible()) {
                super.onEvent(relationshipEvent)
                return
            }
            val context = mContext as AppCompatActivity
            context.lifecycleScope.launch(Dispatchers.IO) {
                if (focUsecase.canShowLayer(relationshipEvent.profileId)) {
                    (mContext as LifecycleOwner).lifecycleScope.launch {
                        FOCWriteMessageBottomSheet.launcher.show(
                            mContext.supportFragmentManager,
                            relationshipEvent.profileId,
                            "write_message_old_card"
                        )
                    }
                } else {
                    (mContext as LifecycleOwner).lifecycleScope.launch {
                        super.onEvent(relationshipEvent)
                    }
                }
            }
        } else {
            super.onEvent(relationshipEvent)
        }
    }

    /**
     * The when has no else branch, so a null state or an unlisted type matches no branch and go is
     * never called.
     */
    override fun onStateChanged(ctaViewState: CtaViewState?) {
        when (ctaViewState) {

            is AcceptedCtaState2 -> go(ctaViewState, InterestViewFactory(isMale))
            is AccessCtaState -> go(
                ctaViewState,
                FilteredOutViewFinder(isMale, whatsappCtaExperiment, false, false, focUsecase)
            )
            is CancelledViewState -> go(ctaViewState, MemberCancelledViewFinder())
            is ContactedViewState -> go(ctaViewState, ContactedLayoutFactory())
            is DeclinedViewState -> go(ctaViewState, DeclinedViewFinder(isMale))
            is AcceptedAccessViewState -> go(
                ctaViewState,
                MemberAcceptedBinder(isMale, whatsappCtaExperiment, false, false)
            )
            is AcceptedViewState -> go(
                ctaViewState,
                AcceptedViewFactory(isMale, whatsappCtaExperiment, false, false)
            )
            is DeclinedViewState2 -> go(ctaViewState, DeclinedMessageBinder(isMale))
            is BlockedViewState -> go(ctaViewState, MemberBlockedBinder(isMale))
            is HiddenViewState -> go(ctaViewState, HiddenViewFinder())
            is AcceptedWithChatState -> {
                // Bucket B gets the VIP variant of the premium not-contacted layout, and any other
                // bucket gets the standard one.
                if (caseATwoCtaPremium == ExperimentBucket.B) go(
                    ctaViewState,
                    PremiumNotContactedVipViewFactory(isMale)
                ) else go(ctaViewState, PremiumNotContactedViewFactory(isMale))
            }
            is AcceptedCtaState -> go(
                ctaViewState,
                WhatsappCtaViewFinder(isMale, whatsappCtaExperiment, false, false)
            )
            is CancelledInvitationViewState -> go(ctaViewState, CancelledInvitationViewFactory(isMale))
            is SameGenderViewState -> go(ctaViewState, SameGenderBinder())
            is VipViewState -> go(ctaViewState, VipContactedViewFinder())
            is AcceptedConversationState -> go(ctaViewState, MemberAcceptedVipBinder())
            is HiddenProfileViewState -> go(ctaViewState, HiddenProfileBinder(isMale))
        }
    }
}
