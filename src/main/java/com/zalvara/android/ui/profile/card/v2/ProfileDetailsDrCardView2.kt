/*
 * Shows a profile card's image area and the status overlays around it, driven by a card view model
 * and a relationship view model. After injection, a host calls initialize and then setProfile, and
 * the view model answers through three LiveData streams that the view observes only while attached
 * to a window. Profile results rebind the data-bound fields and rebuild the message overlays,
 * photo events swap the photo request panel, and card states become dialogs, sheets, tooltips or
 * screen launches unless an external ActionStateListener takes them first. Overlays are swapped
 * with androidx Scene.enter, which empties a frame and adds the new layout, so each frame shows
 * one message at a time. The online pulse animator is shared between status updates and detach
 * cleanup.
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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.sikhshaadi.android.R
import com.zalvara.android.binding.ImageLoadCallback
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.LayoutOtherMessagesBinding
import com.zalvara.android.databinding.PhotoStatusBinding
import com.zalvara.android.databinding.PhotoStatusRequestBinding
import com.zalvara.android.databinding.PhotoStatusVisibleOnUpgradeBinding
import com.zalvara.android.databinding.ProfileActionsMaskedBinding
import com.zalvara.android.databinding.ProfileImageContainerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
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
import com.zalvara.android.ui.profile.card.ReportMisuseState
import com.zalvara.android.ui.profile.card.ProfileCardBooleanState
import com.zalvara.android.ui.profile.card.ProfileCardEvent
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel
import com.zalvara.android.ui.profile.card.ProfileCardResult
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.SetNewProfileToUIState
import com.zalvara.android.ui.profile.card.ShowAddPhotoFirstState
import com.zalvara.android.ui.profile.card.ShowAlbumGamificationState
import com.zalvara.android.ui.profile.card.ShowYouAndThemState
import com.zalvara.android.ui.profile.card.UpdateProfileToUIState
import com.zalvara.android.ui.profile.card.ShowVerificationPopupState
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.shared.youandme.YouAndMeDialog
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Serves as its own ImageLoadCallback, so image loading started through the binding toggles this
 * card's progress loader.
 */
class ProfileDetailsDrCardView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ImageLoadCallback {

    /**
     * Kotlin runs this block before the property initializers declared below it, so inflation and
     * injection may use only the lateinit fields; anim, activityRef and the observers are not yet
     * initialized here.
     */
    init {
        // The binding must exist before anything else, since almost every method reads it.
        inflateBinding()
        // Fills the lateinit dependencies; onAttachedToWindow reads viewModel, so injection has to
        // finish before the view can be attached.
        injectDependencies()
    }

    lateinit var viewModel: ProfileCardOptionsViewModel
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var repo: RelationshipRepositoryImpl
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var eventJourney: EventTrackingData
    lateinit var whatsappCtaExperiment: ExperimentBucket
    lateinit var focUsecase: FilteredOutCommunicationUseCase

    /**
     * Set only by setProfile; openAlbum, the report and block actions and the photo status
     * messages read it, and they throw if setProfile was never called.
     */
    lateinit var currentProfile: Profile
    /**
     * Pulse animator for the online badge, created once by updateOnlineStatus and reused while the
     * status stays online; null when not online and after detach.
     */
    var anim: ValueAnimator? = null
    /**
     * Gets first refusal on every card state in dispatchAction; returning true stops the local
     * handling.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardState>? = null
    /**
     * Last photo event applied by obs3, used to skip an event equal to the one already shown.
     */
    var currentPhotoRequestViewState: ProfileCardEvent? = null
    lateinit var binding: ProfileImageContainerBinding

    /**
     * Held weakly, and every use calls get() and does nothing when the activity is gone or
     * initialize never received one.
     */
    private var activityRef: WeakReference<Activity>? = null

    private fun inflateBinding() {
        // attachToParent is true, so the inflated layout becomes this view's child immediately.
        binding = ProfileImageContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * onStart shows the progress loader, and onSuccess and onError both hide it, so a failed load
     * does not leave the loader visible.
     */
    override fun onSuccess() {
        binding.progressLoader.visibility = View.GONE
    }

    override fun onError() {
        binding.progressLoader.visibility = View.GONE
    }

    override fun onStart() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    /**
     * Called from initialize, after injection, so viewModel is already set when the binding
     * receives it.
     */
    private fun bindViewModel() {
        binding.viewModel = viewModel
        setupLayout()
    }

    /**
     * Lighter path for UpdateProfileToUIState: the four sub-objects are reassigned only when they
     * differ by equals, while selected and photoDetails are always reassigned and the overlays
     * always rebuilt; unlike setVariables, the online status is left alone.
     */
    private fun applyProfileChanges(old: Profile, profile: Profile) {
        if (old.verification != profile.verification) binding.verification = profile.verification
        if (old.basic != profile.basic) binding.basic = profile.basic
        if (old.chatDetails != profile.chatDetails) binding.chatDetails = profile.chatDetails
        if (old.briefInfo != profile.briefInfo) binding.briefInfo = profile.briefInfo
        binding.selected = viewModel.isPhotoAccessible
        binding.photoDetails = profile.photoDetails
        // Overlays are emptied first so a status that no longer applies disappears before the new
        // one is chosen.
        clearOtherMessages()
        // A hidden account wins over the contact status; for example hidden true with
        // contactStatus "member_declined" shows only the hidden message.
        if (isProfileHidden(profile)) {
            showHiddenMessage(profile.basic.displayName, profile.basic.isMale)
        } else {
            // Uppercased with Locale.ROOT so "member_blocked" matches MEMBER_BLOCKED whatever the
            // device locale; a status matching no branch leaves both message frames empty.
            when (profile.contactStatus.uppercase(Locale.ROOT)) {
                RelationshipStatus.MEMBER_CANCELLED.name -> showCancelledMessage()
                RelationshipStatus.MEMBER_DECLINED.name -> showDeclinedMessage(profile.basic.isMale)
                RelationshipStatus.MEMBER_BLOCKED.name -> showBlockedMessage()
                RelationshipStatus.PROFILE_DECLINED.name -> showDeclinedByProfile(profile.basic.isMale)
                RelationshipStatus.PROFILE_CANCELLED.name -> showProfileCancelled(profile.basic.isMale)
                RelationshipStatus.PROFILE_HIDDEN.name -> showHiddenMessage(
                    profile.basic.displayName,
                    profile.basic.isMale
                )

                RelationshipStatus.MEMBER_FILTERED_CONTACTED.name -> {
                    // The filtered-out text appears only when the use case reports the member as
                    // not gender-bucket eligible; otherwise this status shows nothing.
                    if (!focUsecase.isGenderBucketEligible())
                        showFilteredOutMessage(profile.basic.displayName)
                }
            }

        }

        // Applied last: because it enters flOtherMessages, it replaces a cancelled or declined
        // message shown there, but leaves hidden or blocked messages in the center frame.
        val isIgnored = profile.relationshipActions.ignored
        showIgnoredMessage(isIgnored, profile.basic.isMale)
    }

    /**
     * Does nothing when not ignored. The layout is inflated against flPhotoRequest with
     * attachToParent false, so that parent supplies only layout params, and Scene then places it
     * in flOtherMessages.
     */
    private fun showIgnoredMessage(isIgnored: Boolean, isMale: Boolean) {
        if (isIgnored) {
            binding.flOtherMessages.visibility = View.VISIBLE
            val msgBinding =
                LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
            msgBinding.tvOtherMessages.text =
                if (isMale) context.getString(R.string.member_ignored_him)
                else context.getString(R.string.member_ignored_her)
            Scene(binding.flOtherMessages, msgBinding.root).enter()
        }
    }

    private fun isProfileHidden(profile: Profile): Boolean {
        return profile.account.hidden
    }

    /**
     * Handed to the options bottom sheet, so the key of a picked menu item reaches
     * handleMenuAction.
     */
    val menuListener: (String) -> Unit = { action ->
        handleMenuAction(action)
    }

    /**
     * observeForever has no lifecycle owner, so registration follows window attachment; each
     * observer added here must be removed in onDetachedFromWindow, or the LiveData keeps this view
     * referenced and a later attach delivers every value twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.getState().observeForever(profileStateObserver)
        viewModel.observeEvent().observeForever(obs3)
        viewModel.observeState().observeForever(obs2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getState().removeObserver(profileStateObserver)
        viewModel.observeEvent().removeObserver(obs3)
        viewModel.observeState().removeObserver(obs2)
        // The pulse is cancelled and dropped on detach; after reattaching it comes back only when
        // setVariables runs again with an online status. Exceptions during this cleanup are
        // printed and ignored.
        try {
            anim?.let {
                it.removeAllUpdateListeners()
                it.cancel()
                anim = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * SetNewProfileToUIState rebinds everything and starts or stops the online animation.
     * UpdateProfileToUIState applies only the differences and leaves the animation unchanged.
     */
    private val profileStateObserver = Observer<ProfileCardResult?> { result ->
        result?.let {
            // Null results are skipped; the generic payloads are cast to Profile, so a result
            // carrying another type throws ClassCastException.
            when (it) {
                is SetNewProfileToUIState<*> -> setVariables(it.profile as Profile)
                is UpdateProfileToUIState<*> -> applyProfileChanges(it.oldProfile as Profile, it.profile as Profile)
            }
        }
    }

    private fun showBlockDialog() {
        // Captures the profile at dialog time. Both branches use it, so a profile set while the
        // dialog was open does not change what is sent.
        val profile = currentProfile
        // Confirmed: report and block; otherwise block only.
        val callback = object : ConfirmCallback {
            override fun onConfirm(confirmed: Boolean) {
                if (confirmed) {
                    val param = BlockUserParams(profile.basic.displayName)
                    // The report path goes through dispatchAction, so an external listener may
                    // handle it, while block-only calls onSectionAction directly with the "block"
                    // key and an empty last argument.
                    dispatchAction(ReportMisuseState(profile.id, ProfileDialogHelper.getBlockData(param)))
                } else {
                    val param = BlockUserParams(profile.basic.displayName)
                    viewModel.onSectionAction("block", ProfileDialogHelper.getBlockData(param), false, "")
                }
            }
        }
        // With no live activity no dialog appears, and the callback never runs.
        activityRef?.get()?.let { act -> ProfileDialogHelper.createBlockDialog(act, null, callback).show() }
    }

    /**
     * Online reuses an existing animator or creates one, then starts it; for example two Online
     * updates in a row start the same animator twice. Offline gets the static background with the
     * offline flag true, and any other status gets it with the flag false; both cancel and drop
     * the animator.
     */
    private fun updateOnlineStatus(iconStatus: ChatStatus) {
        if (iconStatus == ChatStatus.Online) {

            if (anim == null) {
                anim = OnlineStatusAnimator.startPulse(binding.tvOnlinestatus, dpToPx(2f))
            }

            setAnimationRunning(true)
        } else {
            OnlineStatusAnimator.applyBackground(
                binding.tvOnlinestatus,
                iconStatus == ChatStatus.Offline,
                dpToPx(2f)
            )
            setAnimationRunning(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    /**
     * Each non-null card state is dispatched once, then the view model is asked to clear it; null
     * values pass through without effect.
     */
    private val obs2 = object : Observer<ProfileCardState?> {
        override fun onChanged(t: ProfileCardState?) {
            t?.let {
                dispatchAction(it)
                viewModel.clearState()
            }
        }
    }

    /**
     * An event equal to the current one is ignored, so re-emitting the same PhotoRequestSentState
     * does not rebuild the panel; PhotoClearedState empties it, and every handled event becomes
     * the new current value, including kinds with no branch.
     */
    private val obs3 = object : Observer<ProfileCardEvent?> {
        override fun onChanged(t: ProfileCardEvent?) {
            t?.let {
                if (it != currentPhotoRequestViewState) {
                    when (it) {
                        is PhotoRequestState -> showPhotoNotAdded(it.isMale)
                        is PhotoComingSoonState -> showPhotoComingSoon(it.isMale)

                        is PhotoRequestSentState -> showPhotoRequestSent(it.isMale)

                        is PhotoVisibleOnAcceptState -> showVisibleOnAccept(it.isMale)

                        is PhotoVisibleToPremiumState -> showVisibleOnUpgrade(it.isMale, it.data)

                        PhotoClearedState -> clearPhotoRequest()
                    }
                    currentPhotoRequestViewState = it
                }
            }
        }

    }

    private val gender: GenderEnum
        get() {
            val gender = preferenceHelper.memberInfo.gender
            return if (gender.lowercase(Locale.getDefault()) == GenderEnum.MALE.toString().lowercase(Locale.getDefault())) GenderEnum.MALE else GenderEnum.FEMALE
        }


    /**
     * The listener's answer is compared with true, so a null listener or a false result both fall
     * through to local handling; states matching no branch are dropped.
     */
    private fun dispatchAction(it: ProfileCardState) {
        if (profileCardActionListener?.onActionStateReceived(it) != true) {
            when (it) {
                is FullScreenImageState -> openAlbum(it.images)
                is ProfileCardBooleanState -> setOptionsVisible(it.value)
                is PopupOptionsState -> showOptionsSheet(it.options)
                is MaskedLayerState -> showMaskedActions(it.data)
                is ShowYouAndThemState -> showMatchesDialog(it.gender, it.matches)
                is ShowVerificationPopupState -> showVerificationTooltip(it.proofs)
                is ShowAddPhotoFirstState -> showDialog(it.title, it.msg, it.data)
                is ErrorState2 -> showAlert(it.title, it.message)
                is PhotoRequestSuccessState -> showAlert(it.title, it.msg)
                is HideMaskAction -> clearMaskedActions()
                is ShowAlbumGamificationState -> openGamificationAlbum(it.images)
                is ChatScreenState -> openPrivateChat(it.data)
                else -> {}
            }
        }
    }

    /**
     * Relationship actions go to relationshipViewModel; report and block go through dialogs or
     * actions; any other key passes to viewModel.trackSectionEvent.
     */
    private fun handleMenuAction(it: String) {
        when (it) {
            "remind" -> {
                // The relationship actions pass no arguments; relationshipViewModel works on the
                // relationship loaded by setProfile.
                relationshipViewModel.remind()
            }

            "cancel" -> {
                relationshipViewModel.cancel()
            }

            "decline" -> {
                relationshipViewModel.decline()
            }

            "report" -> {
                // Report builds its data from the current profile's display name and goes out as a
                // ReportMisuseState carrying currentProfile.id.
                val param = BlockUserParams(currentProfile.basic.displayName)
                sendAction(ProfileDialogHelper.getReportData(param))
            }

            "block" -> {
                showBlockDialog()
            }

            else -> {
                // Any unknown key, including a misspelled one, is only tracked and triggers no
                // action.
                viewModel.trackSectionEvent(it)
            }
        }
    }

    /**
     * Acts only on an existing animator; with anim null both branches do nothing.
     */
    private fun setAnimationRunning(isAnim: Boolean) {
        if (isAnim) {
            anim?.start()
        } else anim?.cancel()
    }

    /**
     * Full rebind for SetNewProfileToUIState: every field is assigned, the overlays are rebuilt
     * with the same rules as applyProfileChanges, and the online status is updated, which makes
     * this the only path that starts or stops the pulse.
     */
    private fun setVariables(profile: Profile) {
        binding.verification = profile.verification
        binding.basic = profile.basic
        binding.chatDetails = profile.chatDetails
        binding.briefInfo = profile.briefInfo
        binding.selected = viewModel.isPhotoAccessible
        binding.photoDetails = profile.photoDetails
        clearOtherMessages()
        if (isProfileHidden(profile)) {
            showHiddenMessage(profile.basic.displayName, profile.basic.isMale)
        } else {
            when (profile.contactStatus.uppercase(Locale.ROOT)) {
                RelationshipStatus.MEMBER_CANCELLED.name -> showCancelledMessage()
                RelationshipStatus.MEMBER_DECLINED.name -> showDeclinedMessage(profile.basic.isMale)
                RelationshipStatus.MEMBER_BLOCKED.name -> showBlockedMessage()
                RelationshipStatus.PROFILE_DECLINED.name -> showDeclinedByProfile(profile.basic.isMale)
                RelationshipStatus.PROFILE_CANCELLED.name -> showProfileCancelled(profile.basic.isMale)
                RelationshipStatus.PROFILE_HIDDEN.name -> showHiddenMessage(
                    profile.basic.displayName,
                    profile.basic.isMale
                )


                RelationshipStatus.MEMBER_FILTERED_CONTACTED.name -> {
                    if (!focUsecase.isGenderBucketEligible())
                        showFilteredOutMessage(profile.basic.displayName)
                }
            }
        }

        val isIgnored = profile.relationshipActions.ignored
        showIgnoredMessage(isIgnored, profile.basic.isMale)
        // The chat icon status decides between the pulsing badge and the static background.
        updateOnlineStatus(profile.chatDetails.iconStatus())
    }

    /**
     * Messages about what the other profile did go to the top frame with a his or her string
     * chosen by isMale.
     */
    private fun showProfileCancelled(isMale: Boolean) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text = if (isMale) context.getString(R.string.he_cancelled_his_invitation)
        else context.getString(R.string.she_cancelled_her_invitation)
        Scene(binding.flOtherMessages, msgBinding.root).enter()
        setGuidelineLayoutParams(28)
    }

    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text = if (isMale) context.getString(R.string.he_declined_your_invitation_to_connect)
        else context.getString(R.string.she_declined_your_invitation_to_connect)
        Scene(binding.flOtherMessages, msgBinding.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Wraps report data with the current profile's id and routes it through dispatchAction, so the
     * external listener sees it first.
     */
    private fun sendAction(param: Map<String, String>) {
        dispatchAction(ReportMisuseState(currentProfile.id, param))
    }

    /**
     * Removing the views and hiding the frame lets the next MaskedLayerState start from an empty
     * container.
     */
    private fun clearMaskedActions() {
        with(binding.flContainerMask) {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /**
     * Run for PhotoClearedState; the next photo event fills the frame again and makes it visible.
     */
    private fun clearPhotoRequest() {
        with(binding.flPhotoRequest) {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /**
     * Resets both message frames in one call, so the two rebuild paths can start from nothing
     * before choosing a new message.
     */
    private fun clearOtherMessages() {
        with(binding.flOtherMessages) {
            removeAllViews()
            visibility = View.GONE
        }
        with(binding.flOtherMessagesCenter) {
            removeAllViews()
            visibility = View.GONE
        }
        setGuidelineLayoutParams(90)
    }

    /**
     * Tapping the mask runs MaskClickListener, which makes llMaskRoot visible; the options map and
     * the view model as callbacks feed the masked actions, and a later MaskedLayerState replaces
     * this layout.
     */
    private fun showMaskedActions(it: Map<String, String?>) {
        binding.flContainerMask.visibility = View.VISIBLE

        val msgBinding = ProfileActionsMaskedBinding.inflate(
            LayoutInflater.from(
                context
            ), binding.flContainerMask, false
        )

        msgBinding.callbacks = viewModel
        msgBinding.options = it
        // A new listener is made per inflation and holds that inflation's binding, so it always
        // reveals the layer it was created with.
        msgBinding.root.setOnClickListener(MaskClickListener(msgBinding))
        Scene(binding.flContainerMask, msgBinding.root).enter()
    }


    private fun setGuidelineLayoutParams(px: Int) {
    }

    /**
     * Shown only when the stored activity is an AppCompatActivity, since the sheet needs its
     * supportFragmentManager; otherwise nothing happens.
     */
    private fun showOptionsSheet(it: List<ProfileMenu>) {
        activityRef?.get()?.let { activity ->
            if (activity is AppCompatActivity) {
                val bindingImpl = ProfileOptionBottomSheet()
                bindingImpl.showOptions(
                    it, activity.supportFragmentManager, listener = menuListener
                )
            }
        }
    }

    private fun setupLayout() {
    }

    /**
     * Public so hosts can toggle the options button directly; ProfileCardBooleanState drives it
     * the same way.
     */
    fun setOptionsVisible(it: Boolean) {
        binding.ibOptionsDetails.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * Opens the album at tab 0 with the image URLs as an array plus the current profile's mini
     * data; the intent is built even without a live activity, but it is then never started.
     */
    private fun openAlbum(images: List<String>) {
        val miniData = currentProfile.toMiniData()
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtra("Image_array", images.toTypedArray())
        intent.putExtra("event_loc", "photo-profile")
        intent.putExtra("cardMiniData", miniData)
        intent.putExtra("tabSelectedCount", 0)
        // Attaches the tracking journey to the intent so the album screen continues the same
        // journey.
        BaseFragment.attachJourney(intent, eventJourney)
        activityRef?.get()?.startActivity(intent)
        activityRef?.get()?.overridePendingTransition(
            R.anim.animate_scale_in_fade_in, android.R.anim.fade_out
        )
    }

    /**
     * The gamification layer is titled with the first name, falling back to the display name when
     * the first name is null.
     */
    private fun openGamificationAlbum(images: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                AlbumGamificationFragment.showLayer(
                    it.supportFragmentManager, currentProfile.basic.firstName ?: currentProfile.basic.displayName, images
                )
            }
        }
    }

    /**
     * The OK button has no listener, so tapping it only dismisses the dialog.
     */
    private fun showAlert(title: String?, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setNegativeButton(
            "OK", null
        )
        builder.show()
    }

    private fun showMatchesDialog(gender: String, matches: List<String>) {
        YouAndMeDialog(context, gender, matches).show()
    }

    /**
     * Writes the height into the existing layout params, so the view must already have them, as it
     * does once added to a parent.
     */
    fun setImageHeight(imgHeight: Int) {
        layoutParams.height = imgHeight
    }


    fun setInitialized(loaded: Boolean) {

    }

    /**
     * The display name is formatted into the filtered-out string.
     */
    private fun showFilteredOutMessage(displayName: String) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text =
            context.getString(R.string.has_filtered_you_out, displayName)
        Scene(binding.flOtherMessages, msgBinding.root).enter()
    }

    /**
     * Messages about the member's own actions share the top frame and carry no gender variant for
     * cancelling.
     */
    private fun showCancelledMessage() {
        binding.flOtherMessages.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text = context.getString(R.string.you_cancelled_your_invitation)
        Scene(binding.flOtherMessages, msgBinding.root).enter()
    }

    private fun showDeclinedMessage(isMale: Boolean) {
        binding.flOtherMessages.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text =
            if (isMale) context.getString(R.string.you_declined_his_invitation) else context.getString(
                R.string.you_declined_her_invitation
            )
        Scene(binding.flOtherMessages, msgBinding.root).enter()
    }

    /**
     * Blocked and hidden messages use the center frame, so the ignored message in the top frame
     * can appear beside them.
     */
    private fun showBlockedMessage() {
        binding.flOtherMessagesCenter.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text = context.getString(R.string.you_blocked_this_profile)
        Scene(binding.flOtherMessagesCenter, msgBinding.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * The hidden text carries the display name and a his or her variant chosen by isMale.
     */
    private fun showHiddenMessage(displayName: String, isMale: Boolean) {
        binding.flOtherMessagesCenter.visibility = View.VISIBLE
        val msgBinding =
            LayoutOtherMessagesBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.tvOtherMessages.text =
            if (isMale) context.getString(R.string.he_has_hidden_profile, displayName)
            else context.getString(R.string.she_has_hidden_profile, displayName)
        Scene(binding.flOtherMessagesCenter, msgBinding.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Of the request-layout variants, this is the only one that sets the request button visible
     * and binds the view model as its profile status handler.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val msgBinding =
            PhotoStatusRequestBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.flag = isMale
        msgBinding.title = context.getString(R.string.photo_not_added)
        msgBinding.btReqPhoto.visibility = View.VISIBLE
        msgBinding.setProfileStatus(viewModel)
        Scene(binding.flPhotoRequest, msgBinding.root).enter()

    }

    /**
     * Reuses the request layout with the coming-soon title.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val msgBinding =
            PhotoStatusRequestBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.flag = isMale
        msgBinding.title = context.getString(R.string.photo_coming_soon)
        Scene(binding.flPhotoRequest, msgBinding.root).enter()
    }

    /**
     * Same layout with a sent-request title chosen by isMale.
     */
    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val msgBinding =
            PhotoStatusRequestBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        msgBinding.flag = isMale
        msgBinding.title = if (isMale) context.getString(R.string.you_sent_him_photo_request)
        else context.getString(R.string.you_sent_her_photo_request)
        Scene(binding.flPhotoRequest, msgBinding.root).enter()
    }

    /**
     * Uses the plainer status layout; the text embeds the current profile's display name, picking
     * the his or her string by isMale.
     */
    private fun showVisibleOnAccept(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val msgBinding =
            PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        val status = if (isMale) context.getString(
            R.string.you_sent_her_photo_request_his, currentProfile.basic.displayName
        )
        else context.getString(
            R.string.you_sent_her_photo_request_her, currentProfile.basic.displayName
        )
        msgBinding.setStatus(status)
        Scene(binding.flPhotoRequest, msgBinding.root).enter()
    }

    /**
     * The upgrade layout gets the view model as callbacks and the state's data map as its options,
     * with a title embedding the current profile's display name.
     */
    private fun showVisibleOnUpgrade(isMale: Boolean, data: Map<String, String>) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val msgBinding = PhotoStatusVisibleOnUpgradeBinding.inflate(
            LayoutInflater.from(
                context
            ), binding.flPhotoRequest, false
        )
        val status = if (isMale) {
            context.getString(
                R.string.visible_to_premium_matches_his, currentProfile.basic.displayName
            )
        } else context.getString(
            R.string.visible_to_premium_matches_her, currentProfile.basic.displayName
        )
        msgBinding.setTitle(status)
        msgBinding.callbacks = viewModel
        msgBinding.options = data

        Scene(binding.flPhotoRequest, msgBinding.root).enter()
    }


    /**
     * Cancel only dismisses; Add photo converts the data map to a Bundle and opens
     * MyPhotosActivity with it as extras.
     */
    private fun showDialog(title: String?, msg: String, data: Map<String, Any>) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setNegativeButton(
            context.getString(R.string.cta_event_cancel), null
        )
        builder.setPositiveButton(
            context.getString(R.string.cta_event_add_photo)
        ) { _, _ ->
            openMyPhotos(data.toBundle())
        }
        builder.show()
    }

    /**
     * Does nothing without a live activity, so the photo screen opens only from an initialized
     * card.
     */
    private fun openMyPhotos(bundle: Bundle) {
        activityRef?.get()?.let { act ->
            val intent = Intent(act, MyPhotosActivity::class.java)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }
    }

    /**
     * Starts the chat from the view's own context rather than from activityRef, passing the data
     * map as extras.
     */
    private fun openPrivateChat(it: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        intent.putExtras(it.toBundle())
        context.startActivity(intent)
    }

    /**
     * Both balloons are filled with the same proofs and only one is shown; for example proofs
     * ["A", "B"] fills the first two rows of each balloon.
     */
    private fun showVerificationTooltip(proofs: List<String>) {
        val balloonTop = BalloonUtils.getCustomListBalloonForVerificationTop(context)
        val balloonBottom = BalloonUtils.getCustomListBalloonForVerificationBottom(context)

        proofs.indices.forEach {
            fillTooltipProof(balloonTop, it, proofs)
            fillTooltipProof(balloonBottom, it, proofs)
        }
        // coord[1] is the name's vertical screen position, compared with the app bar height below.
        val coord = BalloonUtils.getViewLocationCoordinates(binding.tvName)
        Utils.showLog("ProfileCardView2 X ${coord[0]} Y ${coord[1]}")
        // Near the app bar the tooltip goes below the icon, otherwise above it.
        if (coord[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            balloonBottom.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, balloonBottom)
        } else {
            balloonTop.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, balloonTop)
        }

    }

    /**
     * Maps proof index 0 to 3 onto the four rows and makes that row visible; index 4 and above is
     * ignored, so at most four proofs appear. requireViewById throws if the balloon content lacks
     * a row id.
     */
    private fun fillTooltipProof(
        layoutTipToolVerification: Balloon,
        it: Int,
        proofs: List<String>
    ) {
        val l = layoutTipToolVerification.getContentView()
        val tv1 = l.requireViewById<TextView>(R.id.tv_verification1)
        val tv2 = l.requireViewById<TextView>(R.id.tv_verification2)
        val tv3 = l.requireViewById<TextView>(R.id.tv_verification3)
        val tv4 = l.requireViewById<TextView>(R.id.tv_verification4)
        when (it) {
            0 -> {
                tv1.text = proofs[0]
                tv1.visibility = View.VISIBLE
            }

            1 -> {
                tv2.text = proofs[1]
                tv2.visibility = View.VISIBLE
            }

            2 -> {
                tv3.text = proofs[2]
                tv3.visibility = View.VISIBLE

            }

            3 -> {
                tv4.text = proofs[3]
                tv4.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Must run before setProfile, which reads the lateinit eventJourney; a null activity leaves
     * any earlier activityRef in place, and the binding receives this view as its click listener.
     */
    fun initialize(activity: Activity?, eventJourney: EventTrackingData) {
        binding.clickListener = this

        activity?.let {
            activityRef = WeakReference(it)
        }
        bindViewModel()
        // The view model and the view get the same journey, one for its own tracking and one for
        // MetaKey and the album intent.
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney

    }

    /**
     * currentProfile is set before bindProfile, so results and events that follow find the profile
     * ready for the methods that read it.
     */
    fun setProfile(it: Profile) {
        currentProfile = it
        viewModel.bindProfile(it)
        // Loads the relationship by profile id with the stored journey, which the relationship
        // menu actions then act on.
        relationshipViewModel.loadRelationship(it.id, MetaKey(eventJourney))
    }
}
