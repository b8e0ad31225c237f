/*
 * Renders one profile card as a FrameLayout: photo, name and details, a relationship CTA, status
 * messages and overlay layers, all driven by a ProfileCardOptionsViewModel and a
 * RelationshipViewModel. A host assigns viewModel and relationshipViewModel, calls bind, then
 * registerObservers and setProfile, and must call unregisterObservers when done, because all three
 * LiveData observers are attached with observeForever. A full render arrives as
 * SetNewProfileToUIState and goes through setVariables; a partial one arrives as
 * UpdateProfileToUIState and goes through updateProfileViews. Photo-request events and card
 * actions come on two more streams, and card actions are first offered to
 * profileCardActionListener, then handled locally only when it declines. CTA state travels through
 * a Channel shared with the relationship view manager and is collected into the CTA view on a
 * coroutine in the view's lifecycle scope.
 */
package com.zalvara.android.ui.profile.card.v2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.bumptech.glide.Priority
import com.zalvara.android.binding.ImageLoadCallback
import com.zalvara.android.common.lifecycle.ViewLifecycleScopes
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.LayoutOtherMessagesBinding
import com.zalvara.android.databinding.PhotoStatusRequestBinding
import com.zalvara.android.databinding.PhotoStatusVisibleOnAcceptBinding
import com.zalvara.android.databinding.PhotoStatusVisibleOnUpgradeBinding
import com.zalvara.android.databinding.ProfileActionsMaskedBinding
import com.zalvara.android.databinding.ProfileCardImageContainerBinding
import com.zalvara.android.databinding.RvGatedLayerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus.*
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.expiring.getExpiringDaysLeft
import com.zalvara.android.ui.inbox.expiring.getExpiringState
import com.zalvara.android.ui.inbox.expiring.setExpiringData
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.BlockedProfileState
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.ErrorState2
import com.zalvara.android.ui.profile.card.FullScreenImageState
import com.zalvara.android.ui.profile.card.HideMaskAction
import com.zalvara.android.ui.profile.card.MaskedLayerState
import com.zalvara.android.ui.profile.card.PhotoClearedState
import com.zalvara.android.ui.profile.card.PhotoComingSoonState
import com.zalvara.android.ui.profile.card.PhotoRequestSentState
import com.zalvara.android.ui.profile.card.PhotoRequestState
import com.zalvara.android.ui.profile.card.PhotoRequestSuccessState
import com.zalvara.android.ui.profile.card.PhotoVisibleOnAcceptState
import com.zalvara.android.ui.profile.card.PhotoVisibleToPremiumState
import com.zalvara.android.ui.profile.card.PopupOptionsState
import com.zalvara.android.ui.profile.card.ProfileCardBooleanState
import com.zalvara.android.ui.profile.card.ProfileCardEvent
import com.zalvara.android.ui.profile.card.ProfileCardIdleState
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel
import com.zalvara.android.ui.profile.card.ProfileCardResult
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ReportMisuseState
import com.zalvara.android.ui.profile.card.SetNewProfileToUIState
import com.zalvara.android.ui.profile.card.ShowAddPhotoFirstState
import com.zalvara.android.ui.profile.card.ShowAlbumGamificationState
import com.zalvara.android.ui.profile.card.ShowYouAndThemState
import com.zalvara.android.ui.profile.card.UpdateProfileToUIState
import com.zalvara.android.ui.profile.card.ShowVerificationPopupState
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoDetails
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.Verification
import com.zalvara.android.ui.profile.detail.data.isRvGated
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.ActiveCheck
import com.zalvara.android.ui.relationship.views.ProfileCard2ViewManager
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.ui.shared.youandme.YouAndMeDialog
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ProfileCardView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImageLoadCallback {

    /**
     * Inflated in init and attached to this view, so it can be used from the constructor onwards.
     */
    lateinit var binding: ProfileCardImageContainerBinding
    /**
     * Assigned by the host before bind; bind, the observers and most click paths read it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileCardOptionsViewModel

    @Inject
    lateinit var repo: RelationshipRepositoryImpl
    /**
     * Held weakly so the card does not keep the Activity reachable; every use goes through get(),
     * so block, options, album and gamification actions do nothing once the Activity has been
     * collected or when bind received null.
     */
    private var activityReference: WeakReference<Activity>? = null
    /**
     * Set only by setProfile; report, block, album, gamification and the payment pitch all read
     * it, so they need setProfile to have run first.
     */
    lateinit var currentProfile: Profile
    var viewAdapterPosition: Int = 0
    /**
     * Gets first refusal on every card action in handleCardAction; it is also handed to the
     * relationship view manager when that is created, so it should be set before bind.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardState>? = null
    var profileTypeConstants: ProfileTypeConstants? = null
    var profileClickListener: ProfileClickListener? = null

    @Inject
    lateinit var whatsappCtaExperiment: ExperimentBucket

    @Inject
    lateinit var photoLoaderExperiment: ExperimentBucket

    @Inject
    lateinit var focUsecase: FilteredOutCommunicationUseCase

    private lateinit var relationshipViewManager: RelationshipViewManager

    @Inject
    lateinit var malePaStatusUsecase: PaStatusStore

    /**
     * Last photo-request event rendered; used to skip an event equal to it, so a repeated delivery
     * does not rebuild the same layer.
     */
    var currentPhotoRequestViewState: ProfileCardEvent? = null
    /**
     * Full renders and partial updates both end with notifyBlockedState, so the view model can
     * push the blocked or idle layer after the profile views have been rebuilt.
     */
    private val profileCardStateObserver = Observer<ProfileCardResult> {
        when (it) {
            is SetNewProfileToUIState<*> -> {
                /*
                * Initialize complete render
                */
                setVariables(it.profile as Profile)
            }

            is UpdateProfileToUIState<*> -> {
                /*
                * Update only state specific (for eg block, cancel)
                */
                updateProfileViews(it.oldProfile as Profile, it.profile as Profile)
            }

            null -> {
            }
        }
        // Runs for the null case as well, so every emission of this stream triggers the
        // blocked-state check.
        viewModel.notifyBlockedState()

    }

    /**
     * Each handler replaces the content of flPhotoRequest through a Scene, or clears it for
     * PhotoClearedState, so only one photo-request layer is shown at a time.
     */
    private val photoRequestStateObserver = Observer<ProfileCardEvent> {
        if (it != null) {
            // Comparison uses equals, so two separate events with equal contents count as a
            // repeat; after PhotoClearedState, the next real event renders again because it
            // differs from the cleared one.
            if (it != currentPhotoRequestViewState) {
                when (it) {
                    is PhotoRequestState -> {
                        showPhotoNotAdded(it.isMale)
                    }
                    is PhotoVisibleOnAcceptState -> {
                        showPhotoRequestVisibleOnAccept(it.displayName, it.isMale)
                    }
                    is PhotoVisibleToPremiumState -> {
                        showPhotoVisibleOnUpgrade(it.displayName, it.isMale, it.data)
                    }
                    is PhotoComingSoonState -> {
                        showPhotoComingSoon(it.isMale)
                    }
                    is PhotoRequestSentState -> {
                        showPhotoRequestSent(it.isMale)
                    }
                    PhotoClearedState -> {
                        clearPhotoRequest()
                    }
                }
                // Recorded after rendering, so an event that throws while rendering is not marked
                // as shown.
                currentPhotoRequestViewState = it
            }
        }
    }

    lateinit var eventJourney: EventTrackingData

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var noPostConnectCTACase: ActiveCheck

    /**
     * Each non-null action is handled once and then cleared in the view model; null emissions are
     * skipped.
     */
    private val profileCardActionObserver = Observer<ProfileCardState> {
        if (it != null) {
            handleCardAction(it)
            viewModel.clearState()
        }
    }
    /**
     * Stays true in the shown code, so options visibility follows only the value passed to
     * setOptionsVisibility.
     */
    private var optionsEnabled = true


    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null


    /**
     * Passed to the options bottom sheet; every selected menu id is routed to handleMenuAction.
     */
    val menuListener: (String) -> Unit = { id ->
        handleMenuAction(id)
    }

    /**
     * Shared by the collector started in init and by the relationship view manager, which receives
     * it when it is created.
     */
    private val relationshipActionChannel: Channel<CtaViewState>

    /**
     * Order matters: the binding is inflated before injection, and the channel is created before
     * the collector launches, because Main.immediate can start the collector synchronously when
     * init runs on the main thread.
     */
    init {
        inflateBinding()
        registerForEvents()
        relationshipActionChannel = Channel<CtaViewState>()

        // Passes CTA state changes from the channel to the CTA view
        ViewLifecycleScopes.scopeOf(this).launch(Dispatchers.Main.immediate) {
            collectCtaChanges(relationshipActionChannel, this@ProfileCardView2)
        }
    }

    lateinit var relationshipViewModel: RelationshipViewModel

    /**
     * Needs a live Activity; without one relationshipViewManager stays uninitialized, so the later
     * calls guard with isInitialized or catch the exception.
     */
    private fun setupRelationshipView() {
        activityReference?.get()?.let {
            // A new manager is built on every bind that has an Activity, and the CTA view is
            // reattached to it.
            relationshipViewManager =
                createRelationshipViewManager(it, relationshipViewModel, getGender(),relationshipActionChannel,ViewLifecycleScopes.scopeOf(this),whatsappCtaExperiment)
            binding.profileCardImageContainerCtaView.setupWithManager(relationshipViewManager)
            // Relationship action responses are forwarded to relationshipActionListener when one
            // is set; otherwise they are dropped.
            relationshipViewManager.setActionResponseListener { response ->
                relationshipActionListener?.onActionStateReceived(response)
            }

        }
    }



    private fun registerForEvents() {
        // Fills the @Inject fields, so the experiment buckets, repositories and use cases are
        // usable only after init has run this.
        InjectorHolder.injector.inject(this)
    }

    private fun inflateBinding() {
        binding =
            ProfileCardImageContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Must run before setProfile, which reads eventJourney, and after viewModel and
     * relationshipViewModel are assigned. profileTypeConstants is stored before bindViewModel
     * because the relationship view manager built there reads it.
     */
    fun bind(
        activity: Activity?,
        eventJourney: EventTrackingData,
        profileTypeConstants: ProfileTypeConstants
    ) {
        binding.contactModel = this
        this.profileTypeConstants = profileTypeConstants
        // A null activity keeps any earlier reference rather than clearing it.
        activity?.let {
            this.activityReference = WeakReference(it)
        }

        bindViewModel()
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney
        // On the first bind, the manager is created inside bindViewModel just above, so this
        // branch runs whenever an Activity has been available.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }


    /**
     * Image-load callback: the progress loader is shown only in experiment bucket B, and onError
     * and onSuccess hide it again in that bucket.
     */
    override fun onStart() {
        if (photoLoaderExperiment == ExperimentBucket.B) {
            showProgressLoader()
        }
    }

    /**
     * Shows the options button only when the value is true and optionsEnabled holds; otherwise it
     * is GONE, so it takes no layout space.
     */
    fun setOptionsVisibility(
        available: Boolean
    ) {
        binding.ibOptions.visibility = if (optionsEnabled && available) {
            View.VISIBLE
        } else View.GONE
    }

    override fun onError() {
        if (photoLoaderExperiment == ExperimentBucket.B) {
            hideProgressLoader()
        }
    }

    override fun onSuccess() {
        if (photoLoaderExperiment == ExperimentBucket.B) {
            hideProgressLoader()
        }
    }

    /**
     * Call after bind; observeForever delivers the current value at once, so an already pending
     * state renders immediately. The relationship manager starts only when bind managed to create
     * it.
     */
    fun registerObservers() {
        viewModel.getState().observeForever(profileCardStateObserver)
        viewModel.observeEvent()
            .observeForever(photoRequestStateObserver)
        viewModel.observeState().observeForever(profileCardActionObserver)
        startRelationshipManager()
    }


    /**
     * Must pair with registerObservers, since observeForever observers are never removed
     * automatically and would otherwise keep this view reachable from the view model.
     */
    fun unregisterObservers() {
        viewModel.getState().removeObserver(profileCardStateObserver)
        viewModel.observeEvent().removeObserver(photoRequestStateObserver)
        viewModel.observeState().removeObserver(profileCardActionObserver)

        // relationshipViewManager is lateinit and is never created when bind had no Activity; the
        // catch absorbs the resulting exception along with any thrown by stop.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empties the ImageView and cancels any pending Glide request for it, so a late load cannot
     * draw an earlier profile's photo into a reused card.
     */
    fun clearPhoto() {
        try {
            binding.imageViewSinglePhoto.setImageDrawable(null)
            GlideApp.with(binding.imageViewSinglePhoto.context).clear(binding.imageViewSinglePhoto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the layout params in place without calling requestLayout, so the height takes effect
     * on the next layout pass.
     */
    fun setImageHeight(imageHeight: Int) {
        binding.imageViewSinglePhoto.layoutParams.height = imageHeight
    }

    /**
     * currentProfile is stored before binding so the menu, report and album paths see the new
     * profile. The relationship is loaded under MetaKey(eventJourney), which throws if bind was
     * never called.
     */
    fun setProfile(profile: Profile) {
        this.currentProfile = profile
        viewModel.bindProfile(profile)
        relationshipViewModel.loadRelationship(profile.id, MetaKey(eventJourney))
    }

    fun setInitialized(prefetched: Boolean) {

    }

    /**
     * The listener handles the action when it returns true; when it is null or returns false, the
     * local branch for that state runs. Types with no branch, such as ReportMisuseState, then do
     * nothing.
     */
    private fun handleCardAction(it: ProfileCardState) {
        if (profileCardActionListener == null || !(profileCardActionListener!!.onActionStateReceived(
                it
            ))
        ) {
            when (it) {
                is ShowYouAndThemState -> {
                    showMatchesDialog(it.gender, it.matches)
                }

                is ShowVerificationPopupState -> {
                    showProofsTooltip(it.proofs)

                }
                is FullScreenImageState -> {
                    openAlbum(it.images)
                }

                is ShowAlbumGamificationState -> {
                    showAlbumGamification(it.images)
                }

                is PopupOptionsState -> {
                    showOptionsSheet(it.options)
                }

                is MaskedLayerState -> {
                    showMaskedActions(it.data)
                }

                is BlockedProfileState -> {
                    showRvGatedPitch(it.data)
                }

                is ProfileCardIdleState -> {
                    clearRvGatedLayer()
                }

                is ProfileCardBooleanState -> {
                    setOptionsVisibility(it.value)
                }

                is ErrorState2 -> {
                    showAlertDialog(it.title, it.message)
                }
                is PhotoRequestSuccessState -> {
                    showAlertDialog(it.title, it.msg)
                }

                is HideMaskAction -> {
                    clearContainerMask()
                }

                is ChatScreenState -> {
                    openPrivateChat(it.data)
                }

                is ShowAddPhotoFirstState -> {
                    showAddPhotoFirstDialog(it.title, it.msg, it.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Cancel just dismisses the dialog; Add Photo converts data into a Bundle and opens
     * MyPhotosActivity with it, which needs a live Activity reference.
     */
    private fun showAddPhotoFirstDialog(
        title: String?,
        msg: String,
        data: Map<String, Any>
    ) {
        val builder = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(msg)
            setNegativeButton(this@ProfileCardView2.context.getString(R.string.cta_event_cancel), null)
            setPositiveButton(this@ProfileCardView2.context.getString(R.string.cta_event_add_photo)) { _, _ ->
                openMyPhotos(data.toBundle())
            }
        }
        builder.show()
    }

    /**
     * Uses the view's own context rather than the weak Activity reference, with data copied into
     * the Intent extras as a Bundle.
     */
    private fun openPrivateChat(data: Map<String, Any>) {
        val previousIntent = Intent(context, PrivateChatActivity::class.java)
        previousIntent.putExtras(data.toBundle())
        context.startActivity(previousIntent)
    }

    private fun clearContainerMask() {
        binding.flContainerMask.removeAllViews()
        binding.flContainerMask.visibility = View.GONE
    }

    /**
     * The layer is inflated detached, then Scene.enter removes whatever flContainerMask held and
     * adds it, so repeated calls replace the mask instead of stacking it. clearContainerMask
     * undoes this.
     */
    private fun showMaskedActions(data: Map<String, String?>) {
        binding.flContainerMask.visibility = View.VISIBLE
        val layerBinding = ProfileActionsMaskedBinding.inflate(
            LayoutInflater.from(context), binding.flContainerMask, false
        )
        layerBinding.callbacks = viewModel
        layerBinding.options = data
        layerBinding.root.setOnClickListener(MaskShowClickListener(layerBinding))
        Scene(binding.flContainerMask, layerBinding.root).enter()
    }

    /**
     * Runs only when the Activity is still alive and is an AppCompatActivity, since the layer
     * needs its supportFragmentManager. The first name is used when present, otherwise the display
     * name.
     */
    private fun showAlbumGamification(images: List<String>) {
        activityReference?.get()?.let {
            if (it is AppCompatActivity) {
                AlbumGamificationFragment.showLayer(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    images
                )
            }
        }
    }

    /**
     * The only button is a literal "OK" negative button that just dismisses.
     */
    private fun showAlertDialog(title: String?, message: String) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setNegativeButton("OK", null)
        }.show()
    }



    /**
     * Known ids map to relationship or dialog actions; any other id, including unknown ones, is
     * only passed to trackSectionEvent.
     */
    private fun handleMenuAction(id: String) {
        when (id) {
            "cancel" -> {
                relationshipViewModel.cancel()
            }
            "remind" -> {
                relationshipViewModel.remind()
            }
            "report" -> {
                reportProfile(
                    ProfileDialogHelper.getReportData(
                        BlockUserParams(
                            currentProfile.basic.displayName
                        )
                    )
                )
            }
            "block" -> {
                showBlockDialog()
            }
            "decline" -> {
                relationshipViewModel.decline()
            }

            else -> {
                viewModel.trackSectionEvent(id)
            }
        }
    }

    /**
     * The callback is built from currentProfile and this view; the dialog is shown only while the
     * Activity reference is alive.
     */
    private fun showBlockDialog() {
        val callback = BlockDialogCallback(currentProfile, this)
        activityReference?.get()?.let { activity1 ->
            ProfileDialogHelper.createBlockDialog(
                activity1,
                null,
                callback
            ).show()
        }
    }

    internal fun reportProfile(params: Map<String, String>, id: String = currentProfile.id) {
        // ReportMisuseState has no branch in the local when, so a report only takes effect if
        // profileCardActionListener handles it.
        handleCardAction(ReportMisuseState(id, params))
    }

    /**
     * Binding the card model first, then creating the relationship manager, means the CTA view is
     * attached only after the layout has its view model.
     */
    private fun bindViewModel() {
        binding.cardModel = viewModel
        setupRelationshipView()

    }

    /**
     * The visibility check makes repeated BlockedProfileState actions inflate the layer only once,
     * since inflate attaches directly into flRvGatedLayer. clearRvGatedLayer hides it and empties
     * it so a later pitch can inflate again.
     */
    private fun showRvGatedPitch(pitchData: Map<String, String>) {
        if (binding.flRvGatedLayer.visibility != View.VISIBLE) {
            binding.flRvGatedLayer.visibility = View.VISIBLE
            val layerBinding = RvGatedLayerBinding.inflate(
                LayoutInflater.from(context), binding.flRvGatedLayer, true
            )

            layerBinding.actionButton.setOnClickListener {
                // The payment screen gets the current profile id, a fixed source label and a
                // referral model built from eventJourney.
                ZalvaraUtils.showPaymentActivityReferral(
                    context,
                    "app_rv_premiumpitch_list",
                    currentProfile.id,
                    PaymentUtils.getPaymentReferralModel(eventJourney)
                )
            }
        }
    }

    private fun clearRvGatedLayer() {
        binding.flRvGatedLayer.removeAllViews()
        binding.flRvGatedLayer.visibility = View.GONE
    }

    /**
     * Null-safe, so it does nothing when no pulse animator has been created.
     */
    private fun toggleAnimator(enable: Boolean) {
        if (enable) {
            anim?.start()
        } else {
            anim?.cancel()
        }
    }

    private fun startRelationshipManager() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * Only indices 0 to 3 have a text view; any higher index leaves the balloon unchanged. For
     * example, two proofs fill and show tv_verification1 and tv_verification2, while the other two
     * keep their layout state.
     */
    private fun fillVerificationProof(
        verificationBalloonX: Balloon,
        index: Int,
        proofs: List<String>
    ) {
        val layoutProofX = verificationBalloonX.getContentView()
        val tvProof1X = layoutProofX.requireViewById<TextView>(R.id.tv_verification1)
        val tvProof2X = layoutProofX.requireViewById<TextView>(R.id.tv_verification2)
        val tvProof3X = layoutProofX.requireViewById<TextView>(R.id.tv_verification3)
        val tvProof4X = layoutProofX.requireViewById<TextView>(R.id.tv_verification4)
        when (index) {
            0 -> {
                tvProof1X.text = proofs[index]
                tvProof1X.visibility = View.VISIBLE
            }
            1 -> {
                tvProof2X.text = proofs[index]
                tvProof2X.visibility = View.VISIBLE
            }
            2 -> {
                tvProof3X.text = proofs[index]
                tvProof3X.visibility = View.VISIBLE
            }
            3 -> {
                tvProof4X.text = proofs[index]
                tvProof4X.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Both balloons are filled with the same proofs, then only one is shown. The check uses the
     * name's screen y coordinate: at or above the app bar height, the balloon opens below the
     * badge, otherwise above it. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    private fun showProofsTooltip(proofs: List<String>) {
        val verificationBalloonTop: Balloon = BalloonUtils.getCustomListBalloonForVerificationTop(context)
        val verificationBalloonBottom: Balloon = BalloonUtils.getCustomListBalloonForVerificationBottom(context)
        for (index in proofs.indices) {
            fillVerificationProof(verificationBalloonTop, index, proofs)
            fillVerificationProof(verificationBalloonBottom, index, proofs)
        }

        // Near the app bar the bottom balloon is used instead of the top one
        if(BalloonUtils.getViewLocationCoordinates(binding.tvName)[1]<=BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)){
            // The dismiss helper is set on the same balloon that was shown, so the unused one is
            // never displayed.
            verificationBalloonBottom.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context,verificationBalloonBottom)
        }else{
            verificationBalloonTop.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context,verificationBalloonTop)
        }
    }



    /**
     * Shows the badge only when shouldShowBadge is true and verified is false; for example
     * shouldShowBadge true with verified true gives GONE. Callers pass the isRvGated result as
     * verified.
     */
    private fun setVerificationBadgeVisibility(
        shouldShowBadge: Boolean,
        verified: Boolean
    ) {
        if (verified.not() && shouldShowBadge) {
            binding.ivVerification.visibility = VISIBLE
        } else {
            binding.ivVerification.visibility = GONE
        }

    }

    /**
     * Partial update: the photo is always reapplied, but when the isRvGated result changed between
     * the two profiles only binding.verified is updated and the method returns. Every other step
     * is skipped, including the messages and icons.
     */
    private fun updateProfileViews(oldProfile: Profile, newProfile: Profile) {
        binding.highlighted = viewModel.isPhotoAccessible
        setPhoto(newProfile.photoDetails)
        if (isRvGated(oldProfile.profileFlags)
            != isRvGated(newProfile.profileFlags)
        ) {
            binding.verified = isRvGated(newProfile.profileFlags)
            return
        }
        // Each section is rebound only when it differs by equals, so unchanged sections keep their
        // current binding.
        if (oldProfile.verification != newProfile.verification)
            binding.verification = (newProfile.verification)
        if (oldProfile.basic != newProfile.basic)
            binding.basic = (newProfile.basic)
        if (oldProfile.chatDetails != newProfile.chatDetails)
            binding.chatDetails = (newProfile.chatDetails)
        if (oldProfile.briefInfo != newProfile.briefInfo)
            binding.briefInfo = (newProfile.briefInfo)

        // Clears both message containers and resets the guideline for the new status before any
        // message is added, so messages from the old status do not stay on screen.
        showContactStatusMessage(newProfile.contactStatus.uppercase(Locale.ROOT))
        // A hidden account overrides the contact status, so no status-specific message is shown
        // for it.
        if (isProfileHidden(newProfile)) {
            showHiddenMessage(newProfile.basic.displayName, newProfile.basic.isMale)
        } else {
            when (newProfile.contactStatus.uppercase(Locale.ROOT)) {
                MEMBER_CANCELLED.name -> showCancelledMessage()
                MEMBER_DECLINED.name -> showDeclinedMessage(newProfile.basic.isMale)
                MEMBER_BLOCKED.name -> showBlockedMessage()
                PROFILE_BLOCKED.name, PROFILE_DECLINED.name ->
                    showDeclinedByProfile(newProfile.basic.isMale)

                PROFILE_CANCELLED.name -> showCancelledByProfile(newProfile.basic.isMale)

                PROFILE_HIDDEN.name -> {
                    showHiddenMessage(newProfile.basic.displayName, newProfile.basic.isMale)
                }

                MEMBER_FILTERED_CONTACTED.name -> {
                    // When the gender bucket is eligible for the filtered-out flow, no message is
                    // added here.
                    if (focUsecase.isGenderBucketEligible().not()) {
                        showFilteredOutMessage(newProfile.basic.displayName)
                    }
                }

            }
        }

        // Added after the status message; if ignored, its Scene replaces whatever flOtherMessages
        // holds, but a message in flOtherMessagesCenter stays.
        showIgnoredMessage(newProfile.relationshipActions.ignored, newProfile.basic.isMale)

        updateVerificationIcon(
            newProfile.verification,
            isRvGated(newProfile.profileFlags)
        )
        updatePhotoRequestIcon(newProfile)
        // Unlike a full render, the expiring tag is refreshed only when contact status changed;
        // the membership pitch and online status are not touched on this path.
        if (oldProfile.relationshipActions.contactStatus != newProfile.relationshipActions.contactStatus) {
            updateExpiringTag(newProfile, viewModel.canShowTag())
        }

    }

    /**
     * The stored gender is compared with MALE ignoring case, so "male" or "Male" give MALE and any
     * other value gives FEMALE.
     */
    private fun getGender() = if (preferenceHelper.memberInfo.gender.equals(
            GenderEnum.MALE.toString(), true
        )
    ) GenderEnum.MALE else GenderEnum.FEMALE

    /**
     * Full render: on a gated profile only the highlight, verified flag and photo are set before
     * it returns, so the text sections keep whatever they held before.
     */
    private fun setVariables(profile: Profile) {
        binding.highlighted = viewModel.isPhotoAccessible
        binding.verified = isRvGated(profile.profileFlags)
        setPhoto(profile.photoDetails)
        if (isRvGated(profile.profileFlags)) {
            return
        }

        binding.verification = profile.verification
        binding.verification = profile.verification
        binding.basic = (profile.basic)
        binding.chatDetails = (profile.chatDetails)
        binding.briefInfo = (profile.briefInfo)

        // The guideline is set from the status first, so the message methods below that set 28dp
        // win. For example, a non-premium member with MEMBER_BLOCKED gets 74dp here, then
        // showBlockedMessage sets 28dp and hides the CTA.
        val status = profile.contactStatus.uppercase(Locale.ROOT)
        updateContactStatusLayout(status)

        // Both message containers are cleared here, so a full render starts without the previous
        // profile's messages.
        clearOtherMessages()
        binding.flOtherMessagesCenter.removeAllViews()
        binding.flOtherMessagesCenter.visibility = View.GONE
        // Both containers were emptied just above, so every message shown below starts on a clean
        // container.
        if (isProfileHidden(profile)) {
            showHiddenMessage(profile.basic.displayName, profile.basic.isMale)
        } else {
            when (profile.contactStatus.uppercase(Locale.ROOT)) {
                MEMBER_CANCELLED.name -> showCancelledMessage()
                MEMBER_DECLINED.name -> showDeclinedMessage(profile.basic.isMale)
                MEMBER_BLOCKED.name -> showBlockedMessage()
                PROFILE_BLOCKED.name, PROFILE_DECLINED.name ->
                    showDeclinedByProfile(profile.basic.isMale)

                PROFILE_CANCELLED.name -> showCancelledByProfile(profile.basic.isMale)

                PROFILE_HIDDEN.name -> showHiddenMessage(
                    profile.basic.displayName, profile.basic.isMale
                )

                MEMBER_FILTERED_CONTACTED.name -> {
                    if (focUsecase.isGenderBucketEligible().not()) {
                        showFilteredOutMessage(profile.basic.displayName)
                    }
                }

                // These statuses show no message; they only switch the name constraints between
                // the premium and non-premium variants.
                MEMBER_CONTACTED_TODAY.name, MEMBER_ACCEPTED.name, PROFILE_ACCEPTED.name -> {
                    updateMembershipPitch()
                }
            }
        }

        // Shown after the status message and replaces any content in flOtherMessages; when ignored
        // is false nothing is cleared.
        showIgnoredMessage(profile.relationshipActions.ignored, profile.basic.isMale)
        updateOnlineStatus(profile.chatDetails.iconStatus())

        updateVerificationIcon(
            profile.verification,
            isRvGated(profile.profileFlags)
        )

        updatePhotoRequestIcon(profile)

        // Always evaluated on a full render; canShowTag decides whether the tag is shown or
        // hidden.
        updateExpiringTag(profile, viewModel.canShowTag())


    }

    /**
     * When showStatus is false the tag is hidden and the expiring data is left untouched.
     */
    private fun updateExpiringTag(
        profile: Profile,
        showStatus: Boolean
    ) {
        if (showStatus.not()) {
            binding.expiringTagView.setTagVisibility(View.GONE)
            return
        }
        binding.expiringTagView.setTagVisibility(View.VISIBLE)
        binding.expiringTagView
            .setExpiringData(
                profile.getExpiringState(),
                profile.getExpiringDaysLeft()
            )
    }

    /**
     * Pulse animator for the online badge; it exists only while the status is Online and is
     * released on any other status.
     */
    var anim: ValueAnimator? = null

    /*
    * show online status
    */
    private fun updateOnlineStatus(chatStatus: ChatStatus) {
        // Online creates the pulse only once and restarts it on later calls. Any other status sets
        // the static background and discards the animator, so the next Online builds a new one.
        if (chatStatus == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.startPulse(
                    binding.tvOnlinestatus, dpToPx(2f)
                )
            }
            this.toggleAnimator(true)

        } else {
            // The flag passed is true only for ChatStatus.Offline; every other non-Online status
            // passes false.
            OnlineStatusAnimator.applyBackground(
                binding.tvOnlinestatus,
                !(chatStatus != ChatStatus.Offline),
                dpToPx(2F)
            )
            this.toggleAnimator(false)
            // Update listeners are removed before cancelling and the field is nulled, so the
            // discarded animator stops touching tvOnlinestatus.
            anim?.also {
                it.removeAllUpdateListeners()
                anim?.cancel()
                anim = null
            }
        }
    }

    /**
     * Builds a ProfileCard2ViewManager from the activity, view model, the member's gender, the
     * shared CTA channel, this view's lifecycle scope, the injected use cases and experiment, and
     * the current profileCardActionListener and profileTypeConstants. Values set after this call
     * do not reach the manager.
     */
    private fun createRelationshipViewManager(
        activity: Activity, relationshipViewModel: RelationshipViewModel,
        gender: GenderEnum, animationChannel: Channel<CtaViewState>,
        profileCardCoroutineScope: CoroutineScope,
        whatsappExperimentBucket: ExperimentBucket
    ): RelationshipViewManager = ProfileCard2ViewManager(
        activity, relationshipViewModel, getGender(), whatsappCtaExperiment,
        relationshipActionChannel, ViewLifecycleScopes.scopeOf(this), focUsecase,malePaStatusUsecase, profileCardActionListener,
        noPostConnectCTACase,
        profileTypeConstants
    )

    /**
     * Applies one of two name constraint sets chosen by the member's premium status.
     */
    private fun updateMembershipPitch() {
        if (!preferenceHelper.isMemberPremium()) {
            nameConstraintForWhatsapp().apply()
        } else {
            nameConstraintForWhatsappPremium().apply()
        }
    }

    /**
     * The photo details are always bound; the online flag is true only in bucket A. A missing
     * display picture or a blank semiLargeImage clears the ImageView and cancels its Glide
     * request.
     */
    private fun setPhoto(photoDetails: PhotoDetails) {
        binding.photoDetails = photoDetails
        binding.isOnline = photoLoaderExperiment == ExperimentBucket.A
        if (photoDetails.displayPicture == null || photoDetails.displayPicture?.semiLargeImage.isNullOrBlank()
        ) {
            clearPhoto()
        }
    }


    /**
     * The title uses the his or her string according to male, with displayName inserted; the view
     * model handles the callbacks and data is bound for the layer.
     */
    private fun showPhotoVisibleOnUpgrade(displayName: String, male: Boolean, data: Map<String, String>) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photoRequestLayoutBinding = PhotoStatusVisibleOnUpgradeBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.title = if (male) {
            context.getString(R.string.visible_to_premium_matches_his, displayName)
        } else {
            context.getString(R.string.visible_to_premium_matches_her, displayName)
        }
        photoRequestLayoutBinding.callbacks = viewModel
        photoRequestLayoutBinding.data = data
        // Scene.enter empties flPhotoRequest before adding this layer, so it replaces any earlier
        // photo-request layer.
        Scene(binding.flPhotoRequest, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Shows the sent-request status with displayName, choosing the string by male; this layer
     * binds no callbacks.
     */
    private fun showPhotoRequestVisibleOnAccept(displayName: String, male: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photoRequestLayoutBinding = PhotoStatusVisibleOnAcceptBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.status = if (male) {
            context.getString(R.string.you_sent_her_photo_request_his, displayName)
        } else {
            context.getString(R.string.you_sent_her_photo_request_her, displayName)
        }
        Scene(binding.flPhotoRequest, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Empties and hides both message containers, then sets the guideline for the given uppercase
     * status.
     */
    private fun showContactStatusMessage(contactStatus: String) {
        binding.flOtherMessages.removeAllViews()
        binding.flOtherMessagesCenter.removeAllViews()
        binding.flOtherMessages.visibility = View.GONE
        binding.flOtherMessagesCenter.visibility = View.GONE
        updateContactStatusLayout(contactStatus)
    }

    /**
     * The guideline end offset in dp is picked by premium status and contact status. Non-premium:
     * PROFILE_CONTACTED 84, MEMBER_CONTACTED or filtered 80, PROFILE_BLOCKED 28 with the CTA
     * hidden, others 74. Premium: the contacted statuses 84, PROFILE_DECLINED or PROFILE_BLOCKED
     * 28 with the CTA hidden, others 84.
     */
    private fun updateContactStatusLayout(relationshipStatus: String) {
        if (!preferenceHelper.isMemberPremium()) {
            when (relationshipStatus) {
                PROFILE_CONTACTED.name -> setGuidelineLayoutParams(84)
                MEMBER_CONTACTED.name, MEMBER_FILTERED_CONTACTED.name -> {
                    setGuidelineLayoutParams(80)
                    // Builds a ConstraintProperties on the CTA view and sets an 18dp margin on
                    // anchor 4 through it.
                    androidx.constraintlayout.widget.ConstraintProperties(binding.profileCardImageContainerCtaView).margin(4, dpToPx(18F))
                }

                PROFILE_BLOCKED.name -> {
                    binding.profileCardImageContainerCtaView.setVisibility(GONE)
                    setGuidelineLayoutParams(28)
                }
                else -> {
                    setGuidelineLayoutParams(74)
                }
            }
        } else {
            when (relationshipStatus) {
                MEMBER_CONTACTED.name, MEMBER_FILTERED_CONTACTED.name -> {
                    setGuidelineLayoutParams(84)
                    androidx.constraintlayout.widget.ConstraintProperties(binding.profileCardImageContainerCtaView).margin(4, dpToPx(18F))
                }

                PROFILE_DECLINED.name, PROFILE_BLOCKED.name -> {
                    binding.profileCardImageContainerCtaView.setVisibility(GONE)
                    setGuidelineLayoutParams(28)
                }
                else -> {
                    setGuidelineLayoutParams(84)
                }
            }
        }

    }

    /**
     * Converts dip to pixels and writes it as guideEnd, the offset of guideline20 from the
     * parent's end; reassigning layoutParams makes the change request a layout.
     */
    private fun setGuidelineLayoutParams(dip: Int) {
        val guideline20LayoutParams = binding.guideline20.layoutParams as ConstraintLayout.LayoutParams
        guideline20LayoutParams.guideEnd = ZalvaraUtils.convertDip2Pixels(context, dip)
        binding.guideline20.layoutParams = guideline20LayoutParams
    }

    /**
     * Hides the CTA and pulls the guideline to 28dp along with the gendered message.
     */
    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.flOtherMessages.visibility = View.VISIBLE
        // flPhotoRequest only supplies the layout params for inflation; the Scene below places the
        // view in flOtherMessages.
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = if (isMale) {
            context.getString(R.string.he_declined_your_invitation_to_connect)
        } else {
            context.getString(R.string.she_declined_your_invitation_to_connect)
        }
        Scene(binding.flOtherMessages, photoRequestLayoutBinding.root).enter()
        binding.profileCardImageContainerCtaView.visibility = (GONE)
        setGuidelineLayoutParams(28)
    }

    private fun showCancelledByProfile(isMale: Boolean) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = if (isMale) {
            context.getString(R.string.he_cancelled_his_invitation)
        } else {
            context.getString(R.string.she_cancelled_her_invitation)
        }
        Scene(binding.flOtherMessages, photoRequestLayoutBinding.root).enter()
        binding.profileCardImageContainerCtaView.visibility = GONE
        setGuidelineLayoutParams(28)
    }

    /**
     * Uses the centred container, hides the CTA and sets the guideline to 28dp; the name is
     * inserted into the gendered string.
     */
    private fun showHiddenMessage(displayName: String, male: Boolean) {
        binding.flOtherMessagesCenter.visibility = View.VISIBLE
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = if (male) {
            context.getString(R.string.he_has_hidden_profile, displayName)
        } else {
            context.getString(R.string.she_has_hidden_profile, displayName)
        }
        Scene(binding.flOtherMessagesCenter, photoRequestLayoutBinding.root).enter()
        binding.profileCardImageContainerCtaView.visibility = GONE
        setGuidelineLayoutParams(28)
    }

    /**
     * Read from the account section only, independent of the contact status string.
     */
    private fun isProfileHidden(profile: Profile): Boolean = profile.account.hidden


    /**
     * Unlike the declined and blocked messages, the CTA and the guideline are left as they are.
     */
    private fun showFilteredOutMessage(displayName: String) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = context.getString(
            R.string.has_filtered_you_out, displayName
        )
        Scene(binding.flOtherMessages, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Uses the centred container and, like the other blocking states, hides the CTA and sets 28dp.
     */
    private fun showBlockedMessage() {
        binding.flOtherMessagesCenter.visibility = View.VISIBLE
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = context.getString(R.string.you_blocked_this_profile)
        Scene(binding.flOtherMessagesCenter, photoRequestLayoutBinding.root).enter()
        binding.profileCardImageContainerCtaView.visibility = GONE
        setGuidelineLayoutParams(28)
    }

    /**
     * Leaves the CTA and guideline unchanged; only the gendered message is shown.
     */
    private fun showDeclinedMessage(isMale: Boolean) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = if (isMale) {
            context.getString(R.string.you_declined_his_invitation)
        } else {
            context.getString(R.string.you_declined_her_invitation)
        }
        Scene(binding.flOtherMessages, photoRequestLayoutBinding.root).enter()
    }

    private fun showCancelledMessage() {
        binding.flOtherMessages.visibility = View.VISIBLE
        val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.tvOtherMessages.text = context.getString(R.string.you_cancelled_your_invitation)
        Scene(binding.flOtherMessages, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Does nothing when ignored is false, so an earlier message in flOtherMessages is not removed
     * by this call.
     */
    private fun showIgnoredMessage(ignored: Boolean, male: Boolean) {
        if (ignored) {
            binding.flOtherMessages.visibility = View.VISIBLE
            val photoRequestLayoutBinding = LayoutOtherMessagesBinding.inflate(
                LayoutInflater.from(context), binding.flPhotoRequest, false
            )
            photoRequestLayoutBinding.tvOtherMessages.text =
                if (male) context.getString(R.string.member_ignored_him)
                else context.getString(R.string.member_ignored_her)

            Scene(binding.flOtherMessages, photoRequestLayoutBinding.root).enter()
        }
    }

    /**
     * When isGreen is true the yellow drawable is set, otherwise the green one; badge visibility
     * is decided separately from shouldShowBadge and the verified flag.
     */
    private fun updateVerificationIcon(verification: Verification, verified: Boolean) {
        if (verification.isGreen) {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow)
        } else {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green)
        }
        setVerificationBadgeVisibility(verification.shouldShowBadge, verified)
    }

    /**
     * Only the photo_request status acts: a colour resource is loaded into the photo view with
     * IMMEDIATE priority, replacing the current image. Other statuses leave the photo as it is.
     */
    private fun updatePhotoRequestIcon(profile: Profile) {
        val photoStatus: PhotoStatus = profile.photoDetails.photoStatus
        if (photoStatus == PhotoStatus.photo_request) {
            GlideApp.with(binding.imageViewSinglePhoto.context)
                .load(R.color.ColorDivider).priority(Priority.IMMEDIATE)
                .into(binding.imageViewSinglePhoto)
        }
    }

    /**
     * The photo is cleared first, so the coming-soon layer never sits over an earlier image.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.imageViewSinglePhoto.setImageDrawable(null)
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photoRequestLayoutBinding = PhotoStatusRequestBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.flag = isMale
        photoRequestLayoutBinding.title = context.getString(R.string.photo_coming_soon)
        Scene(binding.flPhotoRequest, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Clears the photo, then shows the sent-request title chosen by isMale in flPhotoRequest.
     */
    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.imageViewSinglePhoto.setImageDrawable(null)
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photoRequestLayoutBinding = PhotoStatusRequestBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.flag = isMale
        photoRequestLayoutBinding.title = if (isMale) {
            context.getString(R.string.you_sent_him_photo_request)
        } else {
            context.getString(R.string.you_sent_her_photo_request)
        }
        Scene(binding.flPhotoRequest, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Unlike the coming-soon and sent layers, this keeps the current image, shows the request
     * button and binds the view model as profileStatus for its click.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photoRequestLayoutBinding = PhotoStatusRequestBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photoRequestLayoutBinding.flag = isMale
        photoRequestLayoutBinding.title = context.getString(R.string.photo_not_added)
        photoRequestLayoutBinding.btReqPhoto.visibility = View.VISIBLE
        photoRequestLayoutBinding.profileStatus = viewModel
        Scene(binding.flPhotoRequest, photoRequestLayoutBinding.root).enter()
    }

    /**
     * Hides the layer and removes its views, so the next photo-request event inflates a new one.
     */
    private fun clearPhotoRequest() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = View.GONE
    }

    /**
     * Only flOtherMessages is cleared; callers empty flOtherMessagesCenter themselves.
     */
    private fun clearOtherMessages() {
        binding.flOtherMessages.removeAllViews()
        binding.flOtherMessages.visibility = View.GONE
    }


    private fun showProgressLoader() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    private fun hideProgressLoader() {
        binding.progressLoader.visibility = View.GONE
    }

    /**
     * Needs the Activity to be alive and an AppCompatActivity; otherwise the options sheet is not
     * shown.
     */
    private fun showOptionsSheet(it: List<ProfileMenu>) {
        (activityReference?.get() as? AppCompatActivity)?.let { activity1 ->
            ProfileOptionBottomSheet().showOptions(
                it,
                manager = activity1.supportFragmentManager,
                listener = menuListener
            )
        }
    }

    /**
     * Shown with the view's context, so that context must be able to host a dialog.
     */
    private fun showMatchesDialog(gender: String, matches: List<String>) {
        YouAndMeDialog(context, gender, matches).show()
    }


    /**
     * Passes the image URLs as an array together with the profile's mini data, a fixed event
     * location and tab index 0, and attaches the event journey. The start and the scale-in
     * transition both use the weak Activity reference, so both are skipped once it is gone.
     */
    private fun openAlbum(it: List<String>) {
        val mProfile = currentProfile.toMiniData()
        val albumIntent = Intent(context, AlbumActivity::class.java)
        albumIntent.putExtra("Image_array", it.toTypedArray())
        albumIntent.putExtra("event_loc", "photo-profile")
        albumIntent.putExtra("cardMiniData", mProfile)
        albumIntent.putExtra("tabSelectedCount", 0)
        BaseFragment.attachJourney(albumIntent, eventJourney)
        activityReference?.get()?.startActivity(albumIntent)
        activityReference?.get()?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }

    /**
     * Starts MyPhotosActivity with the given extras from the live Activity; nothing happens when
     * the reference is gone or was never set.
     */
    private fun openMyPhotos(data: Bundle) {

        activityReference?.get()?.let {
            val intent = Intent(it, MyPhotosActivity::class.java)
            intent.putExtras(data)
            it.startActivity(intent)
        }

    }

}
