/*
 * Turns relationship events and call-to-action view states from a RelationshipViewModel into
 * dialogs, screen launches and animated scene swaps inside one container view. The constructor
 * injects its dependencies and registers the manager as the view model's event listener, and
 * onEvent sends each event type to its own handler. The handlers that need profile data attach a
 * one-shot observer and show their dialog when the first non-null profile arrives. For view
 * states, callers must attach a root view and set the event journey before start(). Observed
 * states then go to the subclass's onStateChanged, which calls go or goCached to build and enter a
 * Scene.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.ShowOnceRequest
import com.zalvara.android.monetization.proposition.ProfileActionFactory
import com.zalvara.android.monetization.proposition.ProfileImageLoader
import com.zalvara.android.monetization.consultant.VipConsultantDialog
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.CallConsultant
import com.zalvara.android.model.relationship.CancelNotAllowed
import com.zalvara.android.model.relationship.IRelationshipEventListener
import com.zalvara.android.model.relationship.MalePaConnect
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.PremiumAccept
import com.zalvara.android.model.relationship.PremiumConnect
import com.zalvara.android.model.relationship.PremiumIntent
import com.zalvara.android.model.relationship.PremiumRemind
import com.zalvara.android.model.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.model.relationship.ProposePremium
import com.zalvara.android.model.relationship.ProposePremium2
import com.zalvara.android.model.relationship.RelationshipEvents
import com.zalvara.android.model.relationship.Unblock
import com.zalvara.android.model.relationship.Unhide
import com.zalvara.android.model.relationship.Upgrade
import com.zalvara.android.model.relationship.VerifyPhone
import com.zalvara.android.model.relationship.ViewContactDetail
import com.zalvara.android.model.relationship.WriteMessage
import com.zalvara.android.relationship.action.RelationshipRepository.ActionMessage
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.custom.premium_feature.OnDialogCloseListener
import com.zalvara.android.ui.custom.premium_feature.PremiumFeatureDialog
import com.zalvara.android.ui.free2free.attemptToLaunchFree2FreeDraftLayer
import com.zalvara.android.ui.free2free.ShouldLaunchFree2FreeLayer
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.ui.matches.revamp.data.ShowPremiumItsAMatch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.ui.monetization_of_accept.premium.ItsAMatchPremiumActivity
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.PremiumPitchState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchCelebrationLauncher
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.connect.PremiumConnectViewManager
import com.zalvara.android.ui.relationship.connect.startPremiumConnect
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment
import com.zalvara.android.ui.view_contact.ViewContactViewModel
import com.zalvara.android.ui.view_contact.showViewContactDialog2
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.sikhshaadi.android.R
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base class for relationship CTA views; subclasses supply onStateChanged and may override
 * setState, stopAnimation and getTransitionForScene. Every dialog and screen launch casts mContext
 * to AppCompatActivity, so any other context throws ClassCastException there (showPremiumPitch
 * catches it), except openPhoneActivity, which just skips the launch.
 */
abstract class RelationshipViewManager(
    val mContext: Context,
    val relationshipViewModel: RelationshipViewModel,
    val currentUserGender: GenderEnum,
    val parentActionListener: ActionStateListener<ProfileCardState>? = null) : ViewAttachListener, IRelationshipEventListener {

    /**
     * The lateinit fields below have no initializers, so the injection done here still holds once
     * the constructor finishes. Registering here means events can reach onEvent as soon as the
     * object exists.
     */
    init {
        InjectorHolder.getInjector().inject(this)
        relationshipViewModel.registerEventListener(this)
    }

    @Inject
    lateinit var premiumConnectViewManager: PremiumConnectViewManager

    @Inject
    lateinit var profileDao: ProfileDao

    /**
     * Only its track method is used, to record the verify-phone CTA tap.
     */
    @Inject
    lateinit var malePaTracker: ExperimentRepository


    @Inject
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    /**
     * Bucket B sends write-message taps on profiles that hide messaging to the premium pitch
     * instead of chat.
     */
    @Inject
    lateinit var experimentBucketForWriteMessage: ExperimentBucket

    /**
     * Evaluated with ShowOnceRequest; only a GateOpen result shows the phone-verify gamification
     * screen.
     */
    @Inject
    lateinit var allowMalePa: PaGate

    /**
     * Bucket B picks the profile-DAO view-contact flow; any other bucket picks the
     * name-confirmation flow.
     */
    @Inject
    lateinit var whatsappCtaExperimemnt: ExperimentBucket

    /**
     * Passed as the pitch type on every premium pitch this class starts, whatever the event.
     */
    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var shouldLauncherFree2FreeLayer: ShouldLaunchFree2FreeLayer

    @Inject
    lateinit var viewContactViewModel: ViewContactViewModel

    @Inject
    lateinit var tracker: TrackerManager

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    /**
     * Must be set through initEventJourney before any handler that reads tracking or payment data,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var eventJourney: EventTrackingData
    open val TAG = "RVM"

    /**
     * ChangeBounds and Fade run together; the background view is left out of the fade, so only
     * content fades while bounds animate.
     */
    open fun getTransitionForScene(): TransitionSet =
        TransitionSet().addTransition(ChangeBounds())
            .addTransition(Fade().apply {
                excludeTarget(R.id.view_background, true)
            })
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

    /**
     * Stores each state before handing it on, so replay() can re-apply the latest one later.
     */
    val stateObserver = object : Observer<CtaViewState> {
        override fun onChanged(ctaViewState: CtaViewState) {
            lastReceivedCTAViewState = ctaViewState
            onStateChanged(ctaViewState)
        }
    }



    /**
     * The same LiveData must be used in start and stop, so removeObserver hits the observer that
     * observeForever added.
     */
    private fun subscription(): LiveData<CtaViewState> {
        return relationshipViewModel.ctaViewStates()
    }

    /**
     * Set by onAttachView; start() throws if it is still unset, and scenes and snackbars use it as
     * their root.
     */
    private lateinit var _swappableView: ViewGroup
    private lateinit var mScene: Scene
    /**
     * Set only by go/goCached, after the scene change, so shouldAnimate compares a new state
     * against the one currently on screen.
     */
    var lastViewState: CtaViewState? = null
    var lastSceneFinder: SceneFinder<*>? = null
    /**
     * Set for every observed state, even ones onStateChanged does not render.
     */
    var lastReceivedCTAViewState: CtaViewState? = null

    fun getVipConsultantDialog(miniProfileData: MiniProfileData): VipConsultantDialog {
        return VipConsultantDialog(mContext, miniProfileData)
    }

    /**
     * Built fresh on each read from the current event journey.
     */
    open val paymentReferralModel: PaymentReferralModel
        get() = PaymentUtils.getPaymentReferralModel(eventJourney)

    override fun onAttachView(rootView: ViewGroup) {
        this._swappableView = rootView
    }

    /**
     * Each event goes to exactly one handler; types not listed here are ignored. CancelNotAllowed
     * and Unblock are compared with ==, the rest matched by type.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        if (relationshipEvent == CancelNotAllowed) {
            DialogUtils.createSimpleInfoDialog(
                mContext,
                "",
                "You cannot cancel your request currently.",
                "OK",
                DialogInterface.OnClickListener { _, _ -> }
            ).show()
        } else if (relationshipEvent is ViewContactDetail) {
            // Only bucket B uses the DAO-backed wizard; A or any other bucket confirms the name
            // first.
            if(whatsappCtaExperimemnt==ExperimentBucket.B) {
                startViewContactWizard2(relationshipEvent)
            }else{
                startViewContactWizard(relationshipEvent)
            }
        } else if (relationshipEvent is WriteMessage) {
            getProfileToRedirectToChat(relationshipEvent.profileId)
        } else if (relationshipEvent is ProposePremium) {
            showPremiumPitch(premiumPitchType, relationshipEvent.premiumIntent.toString())
        } else if (relationshipEvent is Upgrade) {
            redirectToUpgradeScreen(relationshipEvent.profileId)
        } else if (relationshipEvent is MalePaConnect) {
            // true marks a first connect from the profile, which sets the origin passed to the
            // gamification screen.
            val showPhoneVerifyGamificationDialog = relationshipEvent.initialConnect
            showPhoneVerifyGamification(showPhoneVerifyGamificationDialog)
        } else if (relationshipEvent is VerifyPhone) {
            // The tap is tracked before the verification screen opens, so it is recorded even if
            // no activity can start it.
            malePaTracker.track(MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default, eventJourney.eventSource)
            openPhoneActivity(mContext)
        } else if (relationshipEvent == Unblock) {
            // Sent straight to the view model, with no dialog.
            relationshipViewModel.sendAction("unblock")
        } else if (relationshipEvent is Unhide) {
            redirectToHideDeleteActivity(relationshipEvent.hidden_status)
        } else if (relationshipEvent is CallConsultant) {
            showCallConsultantDialog(relationshipEvent.profileId)
        } else if(relationshipEvent is PremiumConnect){
            startPremiumConnect(relationshipEvent,premiumConnectViewManager)
        }else if(relationshipEvent is PremiumAccept){
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of losing it if the state is restored.
            val premiumMessageDialogForAccept = getPremiumMessageDialogForAccept(relationshipEvent)
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(premiumMessageDialogForAccept, "Premium Connect")
                .commitAllowingStateLoss()
        }else if(relationshipEvent is PremiumRemind){
            val premiumMessageDialogForRemind = getPremiumMessageDialogForRemind(relationshipEvent)
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(premiumMessageDialogForRemind, "Premium Connect")
                .commitAllowingStateLoss()
        } else if (relationshipEvent is com.zalvara.android.model.relationship.Error) {
            // Any exception while building or showing the alert is dropped, so an error event can
            // never crash the caller.
            try {
                val alertDialog = AlertDialog.Builder(mContext)
                alertDialog.setTitle(relationshipEvent.header)
                alertDialog.setMessage(relationshipEvent.message)
                alertDialog.setPositiveButton("OK", null)
                alertDialog.show()
            } catch (ex: Exception) {
            }

        } else if (relationshipEvent is PrimiumAcceptWithCelebration) {
            redirectToItsAMatchPremium(relationshipEvent);
        }else if(relationshipEvent is ProposePremium2) {
            showPremiumPropositionForRecentlyJoinedProfile(relationshipEvent)
        }
    }

    /**
     * The event is parked in a static field before launch so the celebration screen can read it; a
     * second event before that read replaces the first.
     */
    private fun redirectToItsAMatchPremium(event: PrimiumAcceptWithCelebration) {
        ItsAMatchPremiumActivity.pendingAcceptEvent = event
        ItsAMatchCelebrationLauncher.launch(
            mContext as AppCompatActivity,
            ShowPremiumItsAMatch(
                event.input,
                event.metaData
            )
        )
    }

    /**
     * Sending the message in the dialog calls the event's acceptConfirmed with that message.
     */
    private fun getPremiumMessageDialogForAccept(pending : PremiumAccept) =
        PremiumMessageDialog().apply {
            setMessage(pending.message)
            setCallback(AcceptMessageListener(pending))
        }

    /**
     * Same shape as the accept dialog, but the send goes to the event's connectConfirmed.
     */
    internal fun getPremiumMessageDialogForConnect(relationshipEvent: PremiumConnect): PremiumMessageDialog =
        PremiumMessageDialog().apply {
            setMessage(relationshipEvent.message)
            setCallback(ConnectMessageListener(relationshipEvent))
        }

    /**
     * Stored in the shared premiumDialogDataObserver field, so it replaces whatever that field
     * held; the removal below goes through the same field.
     */
    private fun showPremiumPropositionForRecentlyJoinedProfile(proposal: ProposePremium2) {
        premiumDialogDataObserver = object : Observer<Profile> {
            override fun onChanged(t: Profile?) {
                // Null profiles are skipped and the observer stays registered until a non-null one
                // arrives.
                t?.let {
                    ProfileImageLoader.loadProfileImage(
                        mContext,
                        t.photoDetails.displayPicture?.smallImage,
                        GenderEnum.getEnum(t.basic.gender),
                        ProfileActionFactory.create(
                            mContext,
                            proposal.profileId, tracker,
                            snowPlowBatchTracker,eventJourney )
                    )

                    // Removing right after the first profile makes this one-shot, so later profile
                    // updates do not load the image again.
                    relationshipViewModel.profileData().removeObserver(premiumDialogDataObserver)
                }
            }
        }

        relationshipViewModel.profileData().observeForever(premiumDialogDataObserver)
    }

    /**
     * The three listener classes differ only in which callback on their event receives the typed
     * message.
     */
    private class AcceptMessageListener(val accept: PremiumAccept) :
        PremiumMessageDialog.MessageSendCallback {
        override fun onSend(message: ActionMessage) {
            accept.callback.acceptConfirmed(message)
        }
    }

    private class ConnectMessageListener(val connect: PremiumConnect) :
        PremiumMessageDialog.MessageSendCallback {
        override fun onSend(message: ActionMessage) {
            connect.callback.connectConfirmed(message)
        }
    }

    /**
     * Sending the message here calls remindConfirmed on the event's callback.
     */
    private fun getPremiumMessageDialogForRemind(pending : PremiumRemind) =
        PremiumMessageDialog().apply{
            setMessage(pending.message)
            setCallback(RemindMessageListener(pending))
        }

    private class RemindMessageListener(val remind: PremiumRemind) : PremiumMessageDialog.MessageSendCallback{
        override fun onSend(message: ActionMessage) {
            remind.callback.remindConfirmed(message)
        }
    }


    /**
     * Observed with the activity as lifecycle owner, so nothing is delivered while it is stopped
     * and the observer is dropped when it is destroyed.
     */
    private fun showCallConsultantDialog(profileId: String) {
        val profileLiveData = profileDao.observeProfileById(profileId)
        val observerForProfileName = object: Observer<Profile> {
            override fun onChanged(t: Profile?) {
                t?.let {
                    // Shows one VIP dialog for the first non-null profile, then unhooks itself so
                    // later updates show no more dialogs.
                    getVipConsultantDialog(t.toMiniData()).show()
                    profileLiveData.removeObserver(this)
                }

            }

        }

        profileLiveData.observe(mContext as AppCompatActivity, observerForProfileName)
    }


    /**
     * HIDDEN is always true; hidden_status goes in as DAYS unchanged. FLAG_ACTIVITY_NEW_TASK lets
     * the start work from a non-activity context.
     */
    private fun redirectToHideDeleteActivity(hidden_status: String) {
        val intent = Intent(mContext, HideDeleteProfileActivity::class.java)
        val extras = Bundle()
        extras.putBoolean("HIDDEN", true)
        extras.putString("DAYS", hidden_status)
        intent.putExtras(extras)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * Opens the plans screen with the journey's payment source, the target profile id and a
     * referral model built from the same journey.
     */
    private fun redirectToUpgradeScreen(profileId: String) {
        val upgradeIntent = Intent(mContext, PaymentPlansActivity::class.java)
        upgradeIntent.putExtra("source", eventJourney.paymentSource)
        upgradeIntent.putExtra("profile_id", profileId)
        upgradeIntent.putExtra("payment_referral", PaymentUtils.getPaymentReferralModel(eventJourney))
        mContext.startActivity(upgradeIntent)
    }



    /**
     * Empty hook; stop() calls it before unsubscribing so subclasses can cancel running
     * animations.
     */
    open fun stopAnimation(){

    }

    private fun showPhoneVerifyGamification(initialConnect: Boolean) {

        // The gate decides whether the screen may show; any result other than GateOpen leaves this
        // as a no-op.
        val shouldShow = allowMalePa.evaluate(ShowOnceRequest) == GateOpen

        if(shouldShow) {
            // true gives INITIAL_CONNECT_AT_PROFILE, false gives DEFAULT_CONNECT.
            val origin = if (initialConnect) Origin.INITIAL_CONNECT_AT_PROFILE else Origin.DEFAULT_CONNECT
            PhoneVerifyGamificationFragment.launch(
                (mContext as AppCompatActivity).supportFragmentManager,
                origin,
                eventJourney.eventSource
            )
        }
    }


    /**
     * The result arrives in the hosting activity's onActivityResult under request code 257; a
     * context that is not an AppCompatActivity starts nothing.
     */
    private fun openPhoneActivity(context: Context) {
        val intent = Intent(context, NewNumberVerificationActivity::class.java)
        intent.putExtra("number_verification_reg_type", 1006)
        (context as? AppCompatActivity)?.startActivityForResult(intent, 257)
    }



    /**
     * Builds the contact dialog with a MetaKey holding the journey and profile id, plus the
     * event's exclusive and premium flags.
     */
    private fun showViewContactDialog(relationshipEvent: ViewContactDetail) {
        ViewContactDialogFragment.newInstance(
            relationshipEvent.profileId,
            MetaKey(eventJourney, profileId = relationshipEvent.profileId),
            relationshipEvent.isExclusiveUser,
            relationshipEvent.isCurrentPremiumUser
        ).apply {
            // A viewed result of true triggers a phone-verification request; false does nothing.
            setViewedListener {
                if (it) relationshipViewModel.requestPhoneVerification()
            }
            // The snackbar is anchored on the swappable view, so a view must already be attached.
            setVerificationRequestSentListener {
                showSnackBar("Verification Request Sent")
            }
        }.show((mContext as AppCompatActivity).supportFragmentManager, "View Contact")
    }

    /**
     * The observer is kept in a field because only ViewContactClickListener removes it, and only
     * when the user taps Yes; until then each new name shows the dialog again.
     */
    private fun startViewContactWizard(relationshipEvent: ViewContactDetail) {

        observerForProfileName = ProfileNameObserver(this,relationshipEvent)
        profileName.observeForever(observerForProfileName)
    }

    /**
     * The first non-null profile from the DAO opens the new contact dialog once, then the observer
     * unhooks itself.
     */
    private fun startViewContactWizard2(relationshipEvent: ViewContactDetail) {
        val profileLiveData = profileDao.observeProfileById(relationshipEvent.profileId)
        val observerForProfileName = object : Observer<Profile>{
            override fun onChanged(it: Profile?) {
                it?.let {
                    this@RelationshipViewManager.showViewContactDialog2(relationshipEvent, it).show(
                        (mContext as AppCompatActivity).supportFragmentManager,
                        "View Contact New"
                    )

                    profileLiveData.removeObserver(this)
                }

            }

        }

        profileLiveData.observe(mContext as AppCompatActivity , observerForProfileName)
    }


    /**
     * The mapped LiveData is made once, on first read, so the instance used here is the one used in
     * ProfileNameObserver.
     */
    private val profileName by lazy {
        Transformations.map(relationshipViewModel.profileData(), DisplayNameMapper)
    }


    /**
     * Holds the observer from startViewContactWizard so ViewContactClickListener can remove the
     * same instance.
     */
    private lateinit var observerForProfileName: Observer<String>

    /**
     * Builds two candidate observers and stores the one matching the pitch type in
     * premiumDialogDataObserver, then registers that field with observeForever. The OLD type
     * instead has getProfileAndStartPremiumProposition fill the field.
     */
    private fun getProfileAndStartPremiumPitch(activity: AppCompatActivity, type: PremiumPitchType, premiumIntent: String) {
        // Worked once per call and shared by both observers, so both pitch dialogs get the same
        // "viewplan" referral.
        val featureTrackingReferral = PaymentUtils.getPaymentReferralValues(premiumIntent)

        val paymentReferral =
            PaymentUtils.getPaymentReferralModel(eventJourney, featureTrackingReferral, "viewplan")

        // Records the premium intent, event location and the shown profile's id each time a pitch
        // dialog is about to open.
        val trackProfile : (profileId : String)-> Unit = {
            whatsappCtaExperimentTracking.track(premiumIntent,eventJourney.eventLocation,it)
        }



        // Differs from premiumDialogObserver only in the dialog class and its fragment tag,
        // premium_pitch_dialog_3 versus _2.
        val premiumDialog2Observer = object: Observer<Profile> {
            override fun onChanged(profile: Profile?) {
                profile?.also {
                    trackProfile(it.id)
                    val alertDialog : DialogFragment =
                        NewPremiumPitch2.newInstance(
                            paymentReferral,
                            profile.basic.displayName,
                            profile.basic.gender,
                            premiumIntent,
                            profile.photoDetails.displayPicture?.mediumImage,
                            profile.account.memberlogin
                        )
                    activity.supportFragmentManager.beginTransaction()
                        .add(alertDialog, "premium_pitch_dialog_3")
                        .commitAllowingStateLoss()
                    // Goes through the shared field, which holds this observer after the when
                    // below, so the pitch shows once per call.
                    relationshipViewModel.profileData().removeObserver(premiumDialogDataObserver)
                }
            }
        }

        val premiumDialogObserver = object : Observer<Profile> {
            override fun onChanged(profile: Profile?) {
                profile?.also {
                    trackProfile(it.id)
                    val alertDialog : DialogFragment =
                        NewPremiumPitch.newInstance(
                            paymentReferral,
                            profile.basic.displayName,
                            profile.basic.gender,
                            premiumIntent,
                            profile.photoDetails.displayPicture?.mediumImage,
                            profile.account.memberlogin
                        )
                    activity.supportFragmentManager.beginTransaction()
                        .add(alertDialog, "premium_pitch_dialog_2")
                        .commitAllowingStateLoss()
                    relationshipViewModel.profileData().removeObserver(premiumDialogDataObserver)
                }
            }
        }

        // For example, PREMIUM_PITCH_NEW_2 stores premiumDialog2Observer, so the first profile
        // opens NewPremiumPitch2 with tag premium_pitch_dialog_3.
        when (type) {
            PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
                premiumDialogDataObserver = premiumDialogObserver
            }
            PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
                premiumDialogDataObserver = premiumDialog2Observer
            }
            PremiumPitchType.PREMIUM_PITCH_OLD -> {
                getProfileAndStartPremiumProposition(premiumIntent)
            }
            else -> {

            }
        }


        // Registered forever, not tied to a lifecycle; the observer's own removeObserver is what
        // ends it.
        relationshipViewModel.profileData()
            .observeForever(premiumDialogDataObserver)

    }

    /**
     * Only assigns the shared observer field; getProfileAndStartPremiumPitch does the registering,
     * so calling this alone shows nothing.
     */
    private fun getProfileAndStartPremiumProposition(premiumIntent: String) {
        premiumDialogDataObserver = object : Observer<Profile> {
            override fun onChanged(profile: Profile?) {
                profile?.also {
                    // The close listener does nothing; the dialog gets the profile and a
                    // "viewplan" referral built from the premium intent.
                    val alertDialog =
                        PremiumFeatureDialog((mContext as AppCompatActivity), premiumIntent,EmptyDialogCloseListener)
                    alertDialog.profile = profile
                    alertDialog.setPaymentReferral(PaymentUtils.getPaymentReferralModel(eventJourney,PaymentUtils.getPaymentReferralValues(premiumIntent),"viewplan"))
                    alertDialog.showCallDialog()
                    relationshipViewModel.profileData().removeObserver(premiumDialogDataObserver)
                }
            }
        }
    }

    /**
     * One field serves the premium pitch, proposition and recently-joined flows; each start
     * replaces the reference held here.
     */
    private lateinit var premiumDialogDataObserver : Observer<Profile>

    /**
     * The parent listener gets the PremiumPitchState first; a true return means it handled the
     * pitch. A null listener or a false return falls back to the local dialog.
     */
    private fun showPremiumPitch(premiumPitchType: PremiumPitchType, premiumIntent: String) {
        if (!(parentActionListener!=null && parentActionListener.onActionStateReceived(PremiumPitchState(premiumPitchType,premiumIntent)))) {
            // Exceptions, such as the AppCompatActivity cast failing, are printed and swallowed,
            // so no pitch shows.
            try {
                getProfileAndStartPremiumPitch((mContext as AppCompatActivity), premiumPitchType, premiumIntent )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Waits for the first non-null profile, then routes to chat or a pitch and unhooks itself.
     */
    private fun getProfileToRedirectToChat(profileId : String){
        val profileLiveData = profileDao.observeProfileById(profileId)
        val observer = object : Observer<Profile> {
            override fun onChanged(profile: Profile?) {
                profile?.also {
                    // Both must hold to block chat: the profile hides messaging and the experiment
                    // bucket is B. Otherwise chat opens.
                    if(profile.toMiniData().isHideMessage && ExperimentBucket.B == experimentBucketForWriteMessage) {

                        showPremiumPitch(premiumPitchType, PremiumIntent.app_premiumcta_writemessage.toString())

                    }else {
                        openPrivateChatScreen(profile.toMiniData())
                    }

                    profileLiveData.removeObserver(this)
                }
            }
        }
        profileLiveData.observe(mContext as AppCompatActivity,observer)
    }

    /**
     * Builds an insertion-ordered map of chat extras and hands it to the parent as a
     * ChatScreenState; with no parent listener nothing opens.
     */
    fun openPrivateChatScreen(miniProfileData: MiniProfileData) {
        val data: MutableMap<String, Any> = LinkedHashMap()
        data["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
        data["memberlogin"] = miniProfileData.memberlogin
        // The image path key is added only when a path exists; the other keys are always present.
        miniProfileData.image_path?.let { data["ImagePathForChat"] = it }
        data["LastOnlineStatus"] = miniProfileData.lastonlinestatus
        data["ImageStatusForChat"] = miniProfileData.photograph_status
        data["ChatStatus"] = miniProfileData.chat_status
        data["display_name"] = miniProfileData.display_name
        parentActionListener?.onActionStateReceived(ChatScreenState(data))
    }

    /**
     * Empty by default; replay() drives it, so a subclass must override it for replay to do
     * anything.
     */
    open fun setState(ctaViewState: CtaViewState) {

    }


    /**
     * Builds the scene from a fresh binding, chooses between animating and a plain enter from the
     * previous state, then records the new state. Needs onAttachView first, since the scene root
     * is the swappable view.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : CtaViewState> go(viewState: T, sceneFinder: SceneFinder<T>) {
        lastSceneFinder = sceneFinder
        mScene = createScene(sceneFinder.find(mContext, viewState, _swappableView))
        changeScene(shouldAnimate(viewState))
        lastViewState = viewState
    }

    /**
     * Animates only when the new state has the same view type as the one on screen and is not
     * equal to it. With no previous state the left side is null, so a non-null type enters without
     * animation.
     */
    private fun shouldAnimate(newState: CtaViewState) = (lastViewState?.viewType() == newState.viewType()) && (lastViewState != newState)

    /**
     * Like go, but tries the finder's cached binding first and falls back to find. It also records
     * the finder under the state's class in cachedScenes.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : CtaViewState> goCached(viewState: T, sceneFinder: SceneFinder<*>) {
        lastSceneFinder = sceneFinder
        sceneFinder as SceneFinder<T>
        var binding: ViewDataBinding? = sceneFinder.findCached(mContext, viewState, _swappableView)
        if (binding == null) {
            binding = sceneFinder.find(mContext, viewState, _swappableView)
        }
        mScene = createScene(binding)
        changeScene(shouldAnimate(viewState))
        cachedScenes[viewState::class] = sceneFinder
        lastViewState = viewState
    }

    /**
     * Becomes true after the first go or goCached call.
     */
    fun isLastStateInitialized(): Boolean = lastViewState != null

    protected val isMale: Boolean get() = currentUserGender == GenderEnum.MALE

    /**
     * Also hands the journey to the view model, so both sides track against the same journey.
     */
    fun initEventJourney(eventJourney: EventTrackingData) {
        this.eventJourney = eventJourney
        relationshipViewModel.initEventJourney(eventJourney)
    }

    /**
     * onAttachView must run first. observeForever is not bound to a lifecycle, so each start()
     * needs a matching stop() to unsubscribe.
     */
    open fun start() {
        if (!this@RelationshipViewManager::_swappableView.isInitialized)
            throw Exception("Swappable View Not Specified")
        subscription().observeForever(stateObserver)
    }

    /**
     * stopAnimation runs before unsubscribing, so animations end even if no further state will
     * arrive.
     */
    open fun stop() {
        stopAnimation()
        subscription().removeObserver(stateObserver)
    }

    /**
     * Receives each state observed after start(); implementations usually pick a SceneFinder and
     * call go or goCached.
     */
    abstract fun onStateChanged(ctaViewState: CtaViewState?)

    /**
     * Keyed by the state's class; a later goCached for the same class replaces the finder stored
     * for it.
     */
    val cachedScenes = mutableMapOf<KClass<*>, SceneFinder<*>>()

    /**
     * TransitionManager.go animates from the current scene with getTransitionForScene(); enter()
     * swaps the content instantly.
     */
    private fun changeScene(canAnimate: Boolean) {
        if (canAnimate)
            TransitionManager.go(mScene, getTransitionForScene())
        else
            mScene.enter()
    }

    /**
     * The binding's root becomes the scene's content inside the swappable view.
     */
    private fun createScene(binding: ViewDataBinding): Scene {
        return Scene(_swappableView, binding.root)
    }


    /**
     * Folds each transition into one set in array order; an empty array gives an empty
     * TransitionSet.
     */
    protected fun <T : Transition> Array<T>.toTransitionSet(): TransitionSet {
        return fold(TransitionSet(), { acc, transition -> acc.addTransition(transition) })
    }

    protected fun <T : Transition> T.toTransitionSet(): TransitionSet {
        return TransitionSet().addTransition(this)
    }

    /**
     * Each non-null name shows a Yes/No confirmation with the name filled into the string; a null
     * name shows nothing. No just closes the dialog.
     */
    private class ProfileNameObserver( private val manager : RelationshipViewManager,private val detail : ViewContactDetail)  : Observer<String> {
        override fun onChanged(nameValue: String?) {
            nameValue?.let {
                DialogUtils.createBinaryDialog(
                    manager.mContext,
                    "",
                    manager.mContext.getString(R.string.named_view_contact_detail_confirmation, nameValue),
                    "Yes", "No",
                    ViewContactClickListener(),
                    DialogInterface.OnClickListener { _, _ -> }
                ).show()
            }
        }

        /**
         * Yes opens the contact dialog, then removes the wizard's observer so later name changes
         * show no more confirmations.
         */
        private inner class ViewContactClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                manager.showViewContactDialog(detail)
               manager.profileName.removeObserver(manager.observerForProfileName)
            }
        }
    }

    /**
     * A null profile gives null, which ProfileNameObserver then ignores.
     */
    private object DisplayNameMapper : Function<Profile,String> {
        override fun apply(input: Profile?): String?{
            return input?.basic?.displayName
        }
    }

    /**
     * Turns a view state into a data binding whose root becomes the next scene in the swappable
     * view.
     */
    interface SceneFinder<T : CtaViewState> {
        fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding
        // With no cache of its own a finder builds a new binding each time.
        fun findCached(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding = find(context, viewState, sceneRoot)
        // Optional tag for the scene of the given state; none by default.
        fun sceneTag(viewState: T): String? = null

        companion object {
            // The default findCached, for finders that override findCached only to hand back to it.
            fun <T : CtaViewState> findDefault(finder: SceneFinder<T>, context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding =
                finder.find(context, viewState, sceneRoot)
        }
    }

    /**
     * No-op close listener for PremiumFeatureDialog, where nothing has to happen on close.
     */
    object EmptyDialogCloseListener: OnDialogCloseListener {
        override fun onDialogClose() {

        }

    }

    /**
     * Re-applies the last received state through setState, not onStateChanged; if no state has
     * come yet it does nothing.
     */
    fun replay() {
        lastReceivedCTAViewState?.also {
            setState(it)
        }
    }

    /**
     * Passed straight to the view model; this class never calls the callback.
     */
    fun setActionDispatchListener(actionDispatch: (ACTIONS) -> Unit) {
        relationshipViewModel.setActionDispatch(actionDispatch)
    }

    /**
     * The caller's callback always runs first. Then, unless suppressFree2Free is true, the same
     * response may launch the Free2Free draft layer, which reads eventJourney.
     */
    fun setActionResponseListener(
        suppressFree2Free: Boolean = false,
        actionResponse: (Resource<ActionResponse>) -> Unit
    ) {
        relationshipViewModel.setActionResponse{
            actionResponse(it)

            if(!suppressFree2Free) {
                this@RelationshipViewManager.attemptToLaunchFree2FreeDraftLayer(
                    shouldLauncherFree2FreeLayer,
                    it,
                    eventJourney
                )
            }
        }
    }


    /**
     * Uses the swappable view as anchor, so onAttachView must have run or the lateinit read
     * throws.
     */
    internal fun showSnackBar(message: String) {
        Snackbar.make(_swappableView, message, Snackbar.LENGTH_SHORT)
        .show()
    }

    /**
     * Forwards the flag to the view model, where it controls whether confirmation is skipped.
     */
    fun skipConfirmation(skip: Boolean) {
        relationshipViewModel.setSkipConfirmation(skip)
    }


}
