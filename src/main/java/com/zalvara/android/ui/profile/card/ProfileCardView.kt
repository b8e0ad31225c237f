/*
 * Renders one matchmaking profile as a card: photo, details, relationship call-to-action buttons,
 * photo-request banners, an action mask and an expiring-request tag. The hosting screen calls
 * bindEventJourney (which sets the weak activity reference and builds the relationship manager),
 * then setProfile, which hands the profile to ProfileCardViewModel and asks RelationshipViewModel
 * to load the relationship. While attached to a window, the card observes three view-model
 * streams: profile results fill the data binding, photo events swap the banner, and card states
 * become dialogs, menus or new screens. A host-supplied ActionStateListener gets the first chance
 * at each card state before the card handles it itself.
 */
package com.zalvara.android.ui.profile.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.zalvara.android.binding.ImageLoadCallback
import com.zalvara.android.common.lifecycle.ViewLifecycleScopes
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.IconTextBaseBinding
import com.zalvara.android.databinding.PhotoStatusRequestBinding2
import com.zalvara.android.databinding.PhotoStatusVisibleOnUpgradeBinding2
import com.zalvara.android.databinding.ProfileActionsMaskedBinding
import com.zalvara.android.databinding.ProfileCardImageBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase
import com.zalvara.android.ui.inbox.expiring.getExpiringDaysLeft
import com.zalvara.android.ui.inbox.expiring.getExpiringState
import com.zalvara.android.ui.inbox.expiring.setExpiringData
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.profile.card.v2.listenForCtaViewChange
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.ProfileRelationshipViewManager
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.ui.shared.TooltipDialogBuilder
import com.zalvara.android.ui.shared.youandme.YouAndMeDialog
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

/**
 * The injected view models, repository, use cases and experiment buckets are only filled outside
 * edit mode, so in a layout preview they stay uninitialized.
 */
class ProfileCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ProfileCardImageBinding

    @Inject
    lateinit var viewModel: ProfileCardViewModel

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var currentProfile: Profile

    @Inject
    lateinit var repo: RelationshipRepositoryImpl
    lateinit var relationshipViewManager: RelationshipViewManager
    /**
     * Receives every action response reported by the relationship manager; when null, responses
     * are dropped.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Gets first chance at each ProfileCardState and is also passed to the relationship manager as
     * its parent listener; returning true stops the card from handling the state itself.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardState>? = null
    /**
     * Last photo event rendered, so an event equal to it is not rendered again.
     */
    private var lastState: ProfileCardEvent? = null
    /**
     * Must be set by bindEventJourney before setProfile, openAlbum or openPrivateChat read it, or
     * the lateinit access throws.
     */
    lateinit var eventJourney: EventTrackingData

    @Inject
    lateinit var expiringInterestProfileDetailsUseCase: ExpiringInterestProfileDetailUseCase

    @Inject
    lateinit var focUsecase: FilteredOutCommunicationUseCase

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var whatsappCtaExperiment: ExperimentBucket

    @Inject
    lateinit var caseATwoCtaPremium: ExperimentBucket

    /**
     * Inflation runs before injection so binding exists even in edit mode, where injection is
     * skipped.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * A new profile fills every binding section, while an update rebinds only the sections that
     * differ from the previous profile.
     */
    private val profileObserver: Observer<ProfileCardResult> = Observer {
        it?.let {
            when (it) {
                is SetNewProfileToUIState<*> -> setVariables(it.profile as Profile)
                is UpdateProfileToUIState<*> -> applyChangedFields(it.oldProfile as Profile, it.profile as Profile)
            }
        }
    }

    private val actionObserver = Observer<ProfileCardEvent> {
        it?.let {
            // Skips an event equal to the one last handled, so a repeated emission does not
            // rebuild the same banner and replay its scene transition.
            if (it != lastState) {
                when (it) {
                    is PhotoRequestState -> showPhotoNotAdded(it.isMale)
                    is PhotoVisibleOnAcceptState -> showPhotoVisibleOnAccept(it.isMale)
                    is PhotoVisibleToPremiumState -> showPhotoVisibleOnUpgrade(it.isMale, it.data)
                    is PhotoComingSoonState -> showPhotoComingSoon(it.isMale)
                    is PhotoRequestSentState -> showPhotoRequestSent(it.isMale)
                    PhotoClearedState -> hidePhotoRequest()
                }
                lastState = it
            }
        }
    }
    /**
     * Held weakly so a card that outlives its screen does not keep the activity in memory; every
     * activity-based action silently does nothing once it is cleared or was never set.
     */
    private var activityRef: WeakReference<Activity>? = null
    private val profileCardActionObserver = Observer<ProfileCardState> {
        it?.let {
            // The state is handled first, and only then is the view model asked to clear it.
            handleAction(it)
            viewModel.clearState()
        }
    }


    /**
     * Starts the photo manager screen with the given extras, and only while the activity reference
     * is still alive.
     */
    private fun openMyPhotos(bundle: Bundle) {
        activityRef?.get()?.let {
            val intent = Intent(it, MyPhotosActivity::class.java)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    /**
     * isInEditMode is true in the layout editor preview, where the dependency graph is not
     * available.
     */
    private fun injectDependencies() {
        if (!isInEditMode) {
            InjectorHolder.getInjector().inject(this)
        }
    }

    private fun inflateBinding() {
        // Attaches the inflated layout directly to this ConstraintLayout, so the card is its own
        // root.
        binding = ProfileCardImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The negative button only dismisses; the positive one converts data to a Bundle and opens the
     * photo manager with it.
     */
    private fun showAddPhotoDialog(title: String?, msg: String, data: Map<String, Any?>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                openMyPhotos(data.toBundle())
            }.show()
    }

    /**
     * Passes the image URLs, the event location, the profile's mini data and a starting tab of 0
     * to the album screen, with the tracking journey attached to the intent.
     */
    private fun openAlbum(images: List<String>) {
        val data = currentProfile.toMiniData()
        val intent = Intent(context, AlbumActivity::class.java).apply {
            putExtra("Image_array", images.toTypedArray())
            putExtra("event_loc", eventJourney.eventLocation)
            putExtra("cardMiniData", data)
            putExtra("tabSelectedCount", 0)
        }
        BaseFragment.attachJourney(intent, eventJourney)
        activityRef?.get()?.startActivity(intent)
        // Uses a scale-in animation for the album instead of the default activity transition.
        activityRef?.get()?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }

    /**
     * Shown only when the host is an AppCompatActivity, since the layer needs its
     * supportFragmentManager; the first name is used when present, otherwise the display name.
     */
    private fun showAlbumGamification(images: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                AlbumGamificationFragment.showLayer(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName?:currentProfile.basic.displayName,
                    images
                )
            }
        }
    }

    private fun showAlertDialog(title: String?, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * The callback reports with the block data when the user confirms blocking, and otherwise
     * sends a non-confirmed "block" section action with an empty last argument to the view model.
     */
    private fun showBlockDialog() {
        val user = currentProfile
        val callback = object : ConfirmCallback {
            override fun onConfirm(blocked: Boolean) {
                if (blocked) {
                    reportProfile(
                        ProfileDialogHelper
                            .getBlockData(BlockUserParams(user.basic.displayName)), user.id
                    )
                } else {
                    viewModel.onSectionAction(
                        "block",
                        ProfileDialogHelper
                            .getBlockData(BlockUserParams(user.basic.displayName)),
                        false,
                        ""
                    )
                }
            }
        }
        // The dialog needs a live activity; without one no dialog appears and the callback never
        // runs.
        activityRef?.get()?.let {
            ProfileDialogHelper.createBlockDialog(it, null, callback)
                .show()
        }
    }

    // every CTA change sent by the relationship manager is animated on this card
    private val actionChannel: Channel<CtaViewState> = Channel<CtaViewState>().apply {
        // A rendezvous channel, so each send from the relationship manager suspends until this
        // loop on the main dispatcher takes it; the consumer starts when the property is
        // initialized, before any manager can use it.
        ViewLifecycleScopes.scopeOf(this@ProfileCardView).launch(Dispatchers.Main.immediate) {
            for (action in this@apply) {
                this@ProfileCardView.listenForCtaViewChange(action)
            }
        }
    }

    // region private functions
    private fun showProfileActionsMask(data: Map<String, String?>) {
        // The container is made visible before the transition so the entering scene is shown.
        binding.flContainerMask.visibility = View.VISIBLE
        val maskBinding = ProfileActionsMaskedBinding
            .inflate(LayoutInflater.from(context), binding.flContainerMask, false)
        // The view model receives the clicks from the mask's buttons.
        maskBinding.callbacks = viewModel
        maskBinding.setOptions(data)
        // Tapping anywhere on the mask reveals its inner root layout.
        maskBinding.root.setOnClickListener {
            maskBinding.llMaskRoot.visibility = View.VISIBLE
        }

        // Entering a scene clears the container's children and adds the new layout, so each mask
        // replaces the previous one.
        Scene(binding.flContainerMask, maskBinding.root).enter()
    }

    /**
     * Clears and collapses the mask container so it takes no space until the next
     * MaskedLayerState.
     */
    private fun hideMask() {
        binding.flContainerMask.removeAllViews()
        binding.flContainerMask.visibility = View.GONE
    }

    /**
     * Used for PhotoClearedState; GONE, unlike INVISIBLE, gives back the banner's space to the
     * card.
     */
    private fun hidePhotoRequest() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = View.GONE
    }

    /**
     * Each photo banner below uses the same pattern: make flPhotoRequest visible, inflate without
     * attaching, then enter a Scene so the new banner replaces the old one.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val requestBinding = PhotoStatusRequestBinding2.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        requestBinding.enabled = isMale
        requestBinding.title = context.getString(R.string.photo_coming_soon)
        Scene(binding.flPhotoRequest, requestBinding.root).enter()
    }

    /**
     * Only this variant shows the request button and wires its click to the view model.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val x2 = PhotoStatusRequestBinding2.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        x2.enabled = isMale
        x2.title = context.getString(R.string.photo_not_added)
        x2.btReqPhoto.visibility = View.VISIBLE
        x2.action = viewModel
        Scene(binding.flPhotoRequest, x2.root).enter()
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val x2 = PhotoStatusRequestBinding2.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        x2.enabled = isMale
        // Picks the "him" or "her" wording from the viewed member's gender.
        x2.title = if (isMale) context.getString(R.string.you_sent_him_photo_request)
        else context.getString(R.string.you_sent_her_photo_request)
        Scene(binding.flPhotoRequest, x2.root).enter()
    }

    private fun showPhotoVisibleOnAccept(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val acceptedBinding = IconTextBaseBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        // Both strings take the viewed profile's display name as their format argument.
        acceptedBinding.text = if (isMale) {
            context.getString(R.string.you_sent_her_photo_request_his, currentProfile.basic.displayName)
        } else {
            context.getString(R.string.you_sent_her_photo_request_her, currentProfile.basic.displayName)
        }
        Scene(binding.flPhotoRequest, acceptedBinding.root).enter()
    }

    /**
     * The data map feeds the banner's options, and its action is routed to the view model.
     */
    private fun showPhotoVisibleOnUpgrade(isMale: Boolean, data: Map<String, String>) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val upgradeBinding = PhotoStatusVisibleOnUpgradeBinding2
            .inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        upgradeBinding.title = if (isMale) {
            context.getString(R.string.visible_to_premium_matches_his, currentProfile.basic.displayName)
        } else {
            context.getString(R.string.visible_to_premium_matches_her, currentProfile.basic.displayName)
        }
        upgradeBinding.action = viewModel
        upgradeBinding.setOptions(data)
        Scene(binding.flPhotoRequest, upgradeBinding.root).enter()
    }


    /**
     * Adds one item per menu entry in list order, labelled with its display text.
     */
    private fun showOptionsMenu(items: List<ProfileMenu>) {
        PopupMenu(context, binding.imgProfileLayoutSelection).apply {
            items.forEach {
                menu.add(it.displayText)
            }
        }.apply {
            setOnMenuItemClickListener { menuItem ->
                val options = items.map {
                    it.displayText
                }
                // Finds the clicked entry by matching its title back to the display texts; with
                // duplicate labels indexOf returns the first, so that entry's action runs.
                val selection = options.indexOf(menuItem.title)
                handleActionCommand(items[selection].action)
                return@setOnMenuItemClickListener true
            }
        }.show()
    }

    /**
     * Routes through handleAction, so a host listener can take the report before the card does;
     * the id defaults to the current profile's.
     */
    private fun reportProfile(data: Map<String, String>, id: String = currentProfile.id) {
        handleAction(ReportMisuseState(id, data))
    }

    /**
     * Shows a centered, non-cancelable tooltip anchored to tooltipAnchor, listing the proofs, with
     * a 500 ms fade-in and fade-out over a dim overlay.
     */
    private fun showVerificationTooltip(proofs: List<String>) {
        val builder = TooltipDialogBuilder(context).apply {
            setLayout(R.layout.tooltip_verification, proofs)
            setGravity(Gravity.CENTER_HORIZONTAL)
            setAnchor(binding.tooltipAnchor)
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            setOverlayColor(ContextCompat.getColor(context, R.color.statusbarBlackTransColor))
            setAnchored(true, binding.tooltipAnchor)
            setCancelable(false)
            setShowAnimation(500, 1f)
            setHideAnimation(500, 0f, 1f)
        }
        builder.show()
    }

    private fun showMatchesDialog(gender: String, matches: List<String>) {
        YouAndMeDialog(context, gender, matches).show()
    }

    /**
     * Any stored gender other than the lowercased MALE string, including an empty one, yields
     * FEMALE; for example "Male" lowercases to "male" and gives MALE.
     */
    private fun getGender(): GenderEnum {
        val genderInPreference = preferenceHelper.getMemberInfo().gender.lowercase(Locale.getDefault())
        return if (genderInPreference != GenderEnum.MALE.toString().lowercase(Locale.getDefault()))
            GenderEnum.FEMALE else GenderEnum.MALE
    }

    /**
     * Writes the message after the balloon is shown; the null-safe call skips it if the layout has
     * no tooltip_txt view.
     */
    private fun setExpiringTooltipText(context: Context?, tooltipLayout: Balloon, expiringDaysLeft: Int) {
        val view =
            tooltipLayout.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        view?.setText(
            "To enhance your Inbox experience, all unanswered Connect Requests would be deleted from your " +
                    "Inbox after 14 days of receiving them. This would also help you in getting quicker responses " +
                    "for Connect Requests you have sent to your Matches."
        )
    }

    // endregion

    // region public functions
    fun clearProfileImage() {
        // Clears the shown photo, for example before the card is rebound to another profile.
        binding.profileImage.setImageDrawable(null)
    }

    /**
     * A null activity keeps any earlier reference, and bindViewModel then builds the relationship
     * manager from whichever activity is still held.
     */
    fun bindEventJourney(activity: Activity?, callback: ImageLoadCallback? = null, eventJourney: EventTrackingData) {
        binding.callbacks = callback
        if (activity != null) {
            this.activityRef = WeakReference(activity)
        }
        bindViewModel()
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney
        // The manager built just above by bindViewModel gets the journey here; when there was no
        // activity, no manager exists and this step is skipped.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever ignores lifecycles, so these observers must be removed in
        // onDetachedFromWindow or the view model keeps a reference to the detached card.
        viewModel.getState().observeForever(profileObserver)
        viewModel.observeEvent().observeForever(actionObserver)
        viewModel.observeState().observeForever(profileCardActionObserver)
        // Restarts the relationship manager if one was built, since a reattached card needs its
        // manager running again.
        startRelationshipManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getState().removeObserver(profileObserver)
        viewModel.observeEvent().removeObserver(actionObserver)
        viewModel.observeState().removeObserver(profileCardActionObserver)
        // The lateinit manager is never built when no activity was bound, and the resulting access
        // exception is caught here so detaching goes on.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setImageHeight(height:Int){
        // The photo's height: the card wraps the photo and the details under it.
        binding.imgProfilePhoto.layoutParams.height = height
    }
    /**
     * Passes the mode straight to the view model, which decides which options the card offers.
     */
    fun setOptionMenuMode(optionMode: ProfileOptionsUseCase.OptionMode) {
        viewModel.setOptionMode(optionMode)
    }

    /**
     * Must follow bindEventJourney, because the relationship request is keyed by a MetaKey built
     * from eventJourney.
     */
    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.bindProfile(profile)
        relationshipViewModel.loadRelationship(profile.id, MetaKey(eventJourney))
    }

    /**
     * Replaces any manager built by bindEventJourney with one using the given view model rather
     * than the injected one; the manager is only created while an activity is held.
     */
    fun setViewModelForRelationship(relationshipViewModel: RelationshipViewModel) {
        activityRef?.get()?.let {
            relationshipViewManager = ProfileRelationshipViewManager(
                it,
                relationshipViewModel,
                getGender(),
                whatsappCtaExperiment,
                caseATwoCtaPremium,
                coroutineScope = ViewLifecycleScopes.scopeOf(this),
                animationChannel = actionChannel,
                focUsecase,
                profileCardActionListener
            ).apply {
                setActionResponseListener {
                    relationshipActionListener?.onActionStateReceived(it)
                }
            }
        }
        if (::eventJourney.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }

        // ctaView may be missing from some layout variants, hence the safe call.
        binding.ctaView?.setupWithManager(relationshipViewManager)
        startRelationshipManager()
    }

    /**
     * When false the options icon is never shown, whatever the view model reports.
     */
    var optionsIconAvailable = true
    // endregion
    private fun bindViewModel() {
        binding.vm = viewModel
        setupRelationshipViews()
    }

    /**
     * Builds a manager from the injected relationship view model; CTA animations go to
     * actionChannel, and action responses are sent on to relationshipActionListener.
     */
    private fun setupRelationshipViews() {
        activityRef?.get()?.let { activity ->
            val actionListener = ProfileRelationshipViewManager(
                activity,
                relationshipViewModel,
                getGender(),
                whatsappCtaExperiment,
                caseATwoCtaPremium,
                coroutineScope = ViewLifecycleScopes.scopeOf(this),
                animationChannel = actionChannel,
                focUsecase,
                parentActionListener = profileCardActionListener
            )
            relationshipViewManager = actionListener
            binding.ctaView?.setupWithManager(actionListener)

            relationshipViewManager.setActionResponseListener {
                relationshipActionListener?.onActionStateReceived(it)
            }
        }
    }

    /**
     * Guarded so an attach before any manager was built does nothing.
     */
    private fun startRelationshipManager() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * Assigns every profile section to the binding, then decides the expiring tag from the view
     * model's canShowTag flag.
     */
    private fun setVariables(profile: Profile) {
        binding.verification = profile.verification
        binding.basic = profile.basic
        binding.chatDetails = profile.chatDetails
        binding.briefInfo = profile.briefInfo
        binding.account = profile.account
        binding.photoDetails = profile.photoDetails
        binding.justJoined = profile.relationshipActions.just_joined
        // The conversation-starter badge is decided by the filtered-communication use case from
        // the relationship actions.
        binding.showFocCta = with(FilteredOutCommunicationUseCase) {
            focUsecase.canShowConversationStarterBadge(profile.relationshipActions)
        }
        updateExpiringTag(profile, viewModel.canShowTag())
    }

    /**
     * Sections are compared with equality and rebound only when they differ, which avoids needless
     * rebinding; photoDetails is reassigned on every update.
     */
    private fun applyChangedFields(oldProfile: Profile, newProfile: Profile) {
        if (oldProfile.verification != newProfile.verification) binding.verification = newProfile.verification
        if (oldProfile.basic != newProfile.basic) binding.basic = newProfile.basic
        if (oldProfile.chatDetails != newProfile.chatDetails) binding.chatDetails = newProfile.chatDetails
        if (oldProfile.briefInfo != newProfile.briefInfo) binding.briefInfo = newProfile.briefInfo
        if (oldProfile.account != newProfile.account) binding.account = newProfile.account
        binding.photoDetails = newProfile.photoDetails
    }

    /**
     * The tag needs a visible account and a contact status equal to one of three relationship
     * names lowercased with the root locale, such as "profile_contacted"; otherwise it is hidden.
     */
    private fun updateExpiringTag(profile: Profile, canShowTag: Boolean) {
        val contatus = profile.relationshipActions.contactStatus
        val isTagEligible = !profile.account.hidden && (contatus == RelationshipStatus.PROFILE_CONTACTED.name.lowercase(Locale.ROOT) ||
                contatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED.name.lowercase(Locale.ROOT) ||
                contatus == RelationshipStatus.PROFILE_FILTERED.name.lowercase(Locale.ROOT))
        if (canShowTag && isTagEligible) {
            val expiringDaysLeft = profile.getExpiringDaysLeft()
            binding.expiringTagView.setTagVisibility(VISIBLE)
            binding.expiringTagView.setExpiringData(
                profile.getExpiringState(),
                expiringDaysLeft
            )

            // The coach mark appears only when the use case allows it and the days left are zero
            // or more, for example 3 but not -1.
            if (expiringInterestProfileDetailsUseCase.canShowCoachMarkForProfileDetail(profile)) {
                if (expiringDaysLeft >= 0) {
                    // Delayed by 600 ms so the tag view has been laid out before the balloon is
                    // aligned above it.
                    postDelayed({
                        context.let { context ->
                            val tooltipLayout =
                                BalloonUtils.getCustomBalloonForExpiringProfileCard(
                                    context,
                                    BalloonUtils.Companion.TooltipConfig(
                                        0.1f,
                                        BalloonUtils.Companion.MainLayoutType.TOP
                                    )
                                )

                            tooltipLayout.showAlignTop(binding.expiringTagView)
                            setExpiringTooltipText(
                                context!!, tooltipLayout,
                                expiringDaysLeft
                            )
                            BalloonUtils.handleToolTipDismiss(context, tooltipLayout)
                        }
                    }, 600)
                }
            }
        } else {
            binding.expiringTagView.setTagVisibility(GONE)
        }
    }

    /**
     * The host listener sees every state first; with no listener the result is false and the card
     * handles the state itself, while unmatched states are ignored.
     */
    private fun handleAction(state: ProfileCardState) {
        val handled = profileCardActionListener?.onActionStateReceived(state) ?: false
        if (!handled) {
            when (state) {
                is ShowYouAndThemState -> showMatchesDialog(state.gender, state.matches)
                is ShowVerificationPopupState -> showVerificationTooltip(state.proofs)
                is FullScreenImageState -> openAlbum(state.images)
                is ShowAlbumGamificationState -> showAlbumGamification(state.images)
                is PopupOptionsState -> showOptionsMenu(state.options)
                is MaskedLayerState -> showProfileActionsMask(state.data)
                is ProfileCardBooleanState -> updateOptionsIcon(state.value)
                is ErrorState2 -> showAlertDialog(state.title, state.message)
                is PhotoRequestSuccessState -> showAlertDialog(state.title, state.msg)
                is HideMaskAction -> hideMask()
                is ChatScreenState -> openPrivateChat(state.data)
                is ShowAddPhotoFirstState -> showAddPhotoDialog(state.title, state.msg, state.data)
                else -> {}
            }
        }
    }

    /**
     * Menu actions matching one of the constants map to report, block or relationship calls; any
     * other string is only recorded as a section event.
     */
    private fun handleActionCommand(action: String) {
        when (action) {
            ACTION_REPORT -> {
                val user = currentProfile.basic.displayName
                reportProfile(
                    ProfileDialogHelper.getReportData(
                        BlockUserParams(user)
                    )
                )
            }
            ACTION_BLOCK -> showBlockDialog()
            ACTION_CANCEL -> relationshipViewModel.cancel()
            ACTION_REMIND -> relationshipViewModel.remind()
            ACTION_DECLINE -> relationshipViewModel.decline()
            else -> viewModel.trackSectionEvent(action)
        }
    }

    /**
     * The icon shows only when both flags are true; otherwise it is INVISIBLE, keeping its space,
     * and when both are false its top margin also becomes 22 dp.
     */
    fun updateOptionsIcon(value: Boolean) {
        binding.imgProfileLayoutSelection.visibility = if (optionsIconAvailable && value) View.VISIBLE else View.INVISIBLE

        if (!optionsIconAvailable && !value) {
            val layoutParams = binding.imgProfileLayoutSelection
                .layoutParams as LayoutParams
            layoutParams.topMargin = dpToPx(context, 22f)
            binding.imgProfileLayoutSelection.layoutParams = layoutParams
        }
    }

    /**
     * Adds a payment referral tagged "chatnow" for the current journey to the extras, and starts
     * the chat from the view's own context.
     */
    private fun openPrivateChat(data: Map<String, Any?>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        val bundle = data.toBundle()
        bundle.putParcelable(
            "payment_referral",
            PaymentUtils.getPaymentReferralModel(eventJourney, "chatnow")
        )
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

}

/**
 * Action strings from the profile menu, matched by handleActionCommand.
 */
private const val ACTION_CANCEL: String = "cancel"
private const val ACTION_REPORT: String = "report"
private const val ACTION_BLOCK: String = "block"
private const val ACTION_REMIND: String = "remind"
private const val ACTION_DECLINE: String = "decline"
