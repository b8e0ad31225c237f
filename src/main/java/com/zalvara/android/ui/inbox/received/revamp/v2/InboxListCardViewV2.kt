/*
 * Shows one inbox profile as a list card. While attached to a window it observes its view model's
 * label and card-state LiveData, binds each InboxProfileCardDataV2 into the inflated binding,
 * animates message-area changes and delays overflow-menu changes. Card-state events go first to an
 * optional external listener; otherwise they become dialogs, a popup menu or the supplied
 * open-profile callback, and menu choices become relationship view model calls. A
 * ReceivedInboxCtaController drives the CTA area unless a relationship listener was set first.
 * Callers set the profile and event journey before attach; detach cancels animations, resets
 * remembered values and removes observers.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.InboxProfileBindingBase
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.ui.inbox.received.access.InboxCtaController
import com.zalvara.android.ui.inbox.received.card.ReceivedInboxCtaController
import com.zalvara.android.ui.inbox.received.revamp.BannerState
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxLabel
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardData
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardDataV2
import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ErrorState2
import com.zalvara.android.ui.profile.card.OpenProfileDetailState
import com.zalvara.android.ui.profile.card.PhotoRequestSuccessState
import com.zalvara.android.ui.profile.card.PopupOptionsState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ShowAddPhotoFirstState
import com.zalvara.android.ui.profile.card.ReportMisuseState
import com.zalvara.android.ui.profile.card.ToastMessage
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.toBundle
import com.sikhshaadi.android.R

/**
 * Implements ActionStateListener<CtaViewState> so it can pass itself to the CTA controller; its
 * handler returns false for every state.
 */
class InboxListCardViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionStateListener<CtaViewState> {

    /**
     * Remembers the last values bound for the message area and overflow menu, so later binds can
     * tell a change from a repeat; a null field means nothing has been bound since the last reset.
     */
    class CurrentState(
        var currentAvatarUrl: String = "",
        var currentshowNewMessageUI: Boolean? = null,
        var currentOptionMenuVisibility: Boolean? = null
    ) {

        /**
         * Called on detach, so the first bind after reattaching takes the no-animation path in
         * animateStateChange and bindDropDownVisibility.
         */
        fun reset() {
            currentAvatarUrl = ""
            currentshowNewMessageUI = null
            currentOptionMenuVisibility = null
        }

        /**
         * Compares all three fields by value, so two holders with matching fields are equal
         * whatever their identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is CurrentState) {
                if (currentAvatarUrl == other.currentAvatarUrl && currentshowNewMessageUI == other.currentshowNewMessageUI && currentOptionMenuVisibility == other.currentOptionMenuVisibility)
                    return true
            }
            return false
        }

        /**
         * Mixes the same three fields with the 31 multiplier, null flags adding 0, so it agrees
         * with equals.
         */
        override fun hashCode(): Int {
            var result = currentAvatarUrl.hashCode()
            result = 31 * result + (currentshowNewMessageUI?.hashCode() ?: 0)
            result = 31 * result + (currentOptionMenuVisibility?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CurrentState(" +
                    "currentAvatarUrl=$currentAvatarUrl, " +
                    "currentshowNewMessageUI=$currentshowNewMessageUI, " +
                    "currentOptionMenuVisibility=$currentOptionMenuVisibility" +
                    ")"
        }
    }

    /**
     * Last label delivered by stateObserver, including null; the relationship callbacks, menu
     * actions and block dialog check its type before acting, and clearTransitionScene nulls it.
     */
    private var currentState: InboxLabel? = null
    internal lateinit var eventJourney: EventTrackingData
    lateinit var binding: InboxProfileBindingBase

    lateinit var viewModel: InboxListCardViewModelV2
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var whatsappCtaExperiment: ExperimentBucket
    lateinit var expiringInterestCase: ExpiringInterestCase

    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * Every message fade set started since the last detach; onDetachedFromWindow cancels and
     * clears them.
     */
    private val runningAnimators = mutableListOf<AnimatorSet>()
    lateinit var relationshipViewManager: RelationshipViewManager
    private lateinit var currentProfileId: String
    private val mVariables by lazy { CurrentState() }
    /**
     * Bumped on each detach; a delayed menu update captures the value when it is scheduled and
     * drops itself once the two differ.
     */
    private var dropDownGeneration = 0
    /**
     * Must be set before a DeclinedViewState arrives while the label is a BannerState, or reading
     * it throws.
     */
    private lateinit var resetFunction: () -> Unit
    /**
     * Gets the first chance at every card state; returning true skips the default dialogs and
     * menus.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardState>? = null
    /**
     * When this is set before initEventJourney, setupRelationship wires nothing; otherwise it
     * receives the non-accept action responses from the CTA manager.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    lateinit var focUsecase: FilteredOutCommunicationUseCase
    var currentAnimationScene: Scene? = null
    private lateinit var startAnimationListener: () -> Unit
    private lateinit var endAnimationListener: () -> Unit
    private lateinit var openProfileFunction: () -> Unit


    /**
     * Must come before the property initializers below it, because animatedViews reads binding
     * views and Kotlin runs initializers and init blocks in declaration order.
     */
    init {
        inflateBinding()
        // In the layout editor preview injection is skipped, so the injected lateinit fields stay
        // unset.
        injectDependencies()
    }

    private val relationshipStateObserver = object : Observer<CtaViewState> {
        override fun onChanged(state: CtaViewState?) {
            // Only a decline matters here, and only while the current label is a BannerState: the
            // layout reset callback runs, then the same id is selected again in the view model.
            if (state is DeclinedViewState) {
                invokeIfInboxItem(currentState) {
                    resetFunction()
                    viewModel.selectProfileOrBanner(InboxProfileId(currentProfileId))
                }
            }
        }
    }

    private val stateObserver = object : Observer<InboxLabel?> {
        override fun onChanged(label: InboxLabel?) {
            // A null label binds nothing but still replaces currentState.
            label?.let {
                handleState(it)
            }
            currentState = label
        }
    }

    private fun handleState(it: InboxLabel) {
        // Only V2 card data is bound; the observer just stores other labels.
        it.takeIf { it is InboxProfileCardDataV2 }?.let {
            it as InboxProfileCardDataV2
            bindState(it)
        }
    }

    private val profileCardObserver = object : Observer<ProfileCardState?> {
        override fun onChanged(cardState: ProfileCardState?) {
            // Each non-null state is dispatched once, then viewModel.clearState() is called.
            cardState?.let { dispatchProfileCardState(it); viewModel.clearState() }
        }
    }

    /**
     * Views whose alpha is forced back to 1 on the first bind after attach, undoing any fade left
     * from before.
     */
    private val animatedViews: List<View> = arrayOf(
        binding.itemInboxProfileLlUserQuickInfo, binding.imgMessageBackground, binding.cardContainer,
        binding.txtMessage, binding.overflowButton, binding.timestampTextView, binding.ctaView
    ).toList()

    private fun dispatchProfileCardState(state: ProfileCardState) {
        // The external listener runs first; a null listener or a false result falls through to the
        // default handling below.
        val isHandled = profileCardActionListener?.onActionStateReceived(state)
        if (isHandled == true)
            return
        // Unlisted states, such as the ToastMessage and ReportMisuseState this class builds, get
        // no default handling here.
        when (state) {
            is ErrorState2 -> showMessageDialog(state.title.orEmpty(), state.message)
            is PhotoRequestSuccessState -> showMessageDialog(state.title, state.msg)
            is ShowAddPhotoFirstState -> showDialogWithAddPhoto(state.title.orEmpty(), state.msg, state.data)
            is PopupOptionsState -> showDropDownMenu(state.options)
            is OpenProfileDetailState -> openProfileFunction()
            else -> {}
        }
    }

    /**
     * Cancel just dismisses; Add Photo turns the map into a Bundle and opens MyPhotosActivity with
     * it as extras.
     */
    private fun showDialogWithAddPhoto(title: String, msg: String, b: Map<String, Any>) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(msg)
            setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                openMyPhotos(b.toBundle())
            }
        }.show()
    }

    private fun showMessageDialog(title: String, msg: String) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(msg)
            // The only button has no listener, so it just closes the dialog.
            setNegativeButton("OK", null)
        }.show()
    }


    private fun performAction(action: String) {
        // Maps a menu item's action string to a call; any string not listed goes to
        // trackSectionEvent instead.
        when (action) {
            "block" -> showBlockDialog()
            "remind" -> relationshipViewModel.remind()
            "delete_profile" -> relationshipViewModel.deleteProfile()
            "cancel" -> relationshipViewModel.cancel()
            "decline" -> relationshipViewModel.decline()
            "report" -> invokeIfReport(currentState) {
                showProfileDetail(
                    currentProfileId,
                    it.displayName
                )
            }
            else -> viewModel.trackSectionEvent(action)
        }
    }

    private val gender: GenderEnum
        get() {
            val info = preferenceHelper.memberInfo
            return if (info.gender.toLowerCase() == GenderEnum.MALE.toString().toLowerCase())
                GenderEnum.MALE else GenderEnum.FEMALE
        }

    /**
     * Order matters: the message and menu steps compare against mVariables and the attached flag,
     * and attached is cleared only at the end, so every step in one bind sees the same first-bind
     * value.
     */
    private fun bindState(it: InboxProfileCardDataV2) {
        binding.inboxItem = it
        bindCardIdentity(it)
        bindExpiringLabel(it)
        animateStateChange(it)
        bindDropDownVisibility(it)

        // Only newly received items flash: a 5-second fade from blue to white, followed by a
        // profile refresh.
        if (it.isReceivedNew) {
            flashBackground()
        }
        // Runs only on the first bind after an attach, because attached is set in
        // onAttachedToWindow and cleared just below.
        runIfAttached {
            binding.cardHandler = viewModel
            setBorder(it.borderType)
            animatedViews.forEach { v ->
                v.alpha = 1F
            }
        }
        // From here until the next attach, binds skip the block above and take the animated path
        // for message changes.
        attached = false
    }

    private fun flashBackground() {
        val startColor = context.resources.getColor(R.color.blueBackground)
        val endColor = context.resources.getColor(R.color.white)

        // ArgbEvaluator blends each colour channel separately, so halfway through the background
        // is midway between the two colours; each frame sets it as a plain colour on the parent.
        ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).also {
            it.duration = 5000
            it.addUpdateListener { animator ->
                binding.itemInboxProfileRlParent.setBackgroundColor(animator.animatedValue as Int)
            }
        }.start()

        // Called as soon as the fade starts, not when it ends.
        viewModel.refreshCurrentProfile()
    }

    private fun openMyPhotos(bundle: Bundle) {
        context?.let { context ->
            Intent(context, MyPhotosActivity::class.java).also {
                it.putExtras(bundle)
                context.startActivity(it)
            }
        }
    }

    private fun showCard() {
        binding.itemInboxProfileCvParent.visibility = View.VISIBLE
    }

    /**
     * Runs block only when the label is a BannerState; any other label, or null, is ignored.
     */
    private fun invokeIfInboxItem(state: InboxLabel?, block: (BannerState) -> (Unit)) {
        when (state) {
            is BannerState -> block(state)
            else -> {
            }
        }
    }

    /**
     * Runs block only when the label is an InboxProfileCardData; any other label, or null, is
     * ignored.
     */
    private fun invokeIfReport(state: InboxLabel?, block: (InboxProfileCardData) -> (Unit)) {
        when (state) {
            is InboxProfileCardData -> block(state)
            else -> {
            }
        }
    }

    /**
     * Called from setupScene on every initEventJourney, so each call builds a new CTA manager.
     */
    private fun setupRelationship() {
        // Nothing is wired up when an external relationship listener is already set
        if (relationshipActionListener != null)
            return
        // Turns each action response into a ToastMessage for the current profile id, but only
        // while the label is InboxProfileCardData and the response carries data.
        relationshipViewModel.setActionResponse { resource ->
            invokeIfReport(currentState) {
                val data = resource.data
                if (data != null) dispatchProfileCardState(
                    ToastMessage(
                        ActionResponse(
                            currentProfileId,
                            data.actions,
                            data.displayName
                        )
                    )
                )
            }
        }
        // Gender is read once here and stays fixed for this manager.
        val gender = gender
        // This view is passed in as the CTA state listener; its onActionStateReceived always
        // returns false.
        relationshipViewManager = ReceivedInboxCtaController(
           context, relationshipViewModel, gender, whatsappCtaExperiment, this,
            profileCardActionListener, focUsecase
        )
        relationshipViewManager.run {
            setActionResponseListener {
                // The listener is read when each response arrives, so one assigned after setup
                // still gets responses; accept responses are never forwarded.
                if (it.data?.actions != ACTIONS.ACCEPT)
                    relationshipActionListener?.onActionStateReceived(it)
            }
            setActionDispatchListener {
                // An accept dispatch starts the app rating flow.
                if (it == ACTIONS.ACCEPT)
                    appRatingLauncher.handleEvent(AppRatingEvent.Accept)
            }
        }
        binding.ctaView.setupWithManager(relationshipViewManager)
    }

    private fun injectDependencies() {
        if (!isInEditMode) {
            InjectorHolder.injector.inject(this)
        }
    }

    private fun inflateBinding() {
        // Attaches the inflated layout to this view; it runs first in init so that binding exists
        // for the later initializers.
        binding = InboxProfileBindingBase.inflate(LayoutInflater.from(context), this, true)
    }

    private fun showDropDownMenu(b: List<ProfileMenu>) {
        // The menu is anchored to the overflow button.
        PopupMenu(context, binding.overflowButton).apply {
            b.forEach {
                menu.add(it.displayText)
            }
            setOnMenuItemClickListener { item ->
                val i = b.map { it.displayText }.indexOf(item.title.toString())
                performAction(b[i].action)
                true
            }
            // PopupMenu.setGravity exists only from API 23, so older devices keep the default
            // placement.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                gravity = Gravity.END
            }
        }.show()
    }

    private fun showBlockDialog() {
        // Does nothing unless the current label is InboxProfileCardData; the dialog needs the
        // view's context to be an Activity.
        invokeIfReport(currentState){
            val confirmCallback = object : ConfirmCallback {
                override fun onConfirm(confirmed: Boolean) {
                    // Confirming leads into the report flow through showProfileDetail; declining
                    // sends a block section action with block data built from the display name.
                    if (confirmed)
                        showProfileDetail(currentProfileId, it.displayName)
                    else
                        viewModel.onSectionAction("block", ProfileDialogHelper.getBlockData(BlockUserParams(it.displayName)), false, "")
                }
            }
            (context as Activity?)?.let { activity ->
                ProfileDialogHelper.createBlockDialog(activity, null, confirmCallback).show()
            }
        }

    }

    private fun showProfileDetail(profileId: String, displayName: String) {
        // Goes through dispatchProfileCardState, so the report state reaches the external
        // listener; the default branch there does not handle it.
        dispatchProfileCardState(
            ReportMisuseState(
                profileId,
                ProfileDialogHelper.getReportData(BlockUserParams(displayName))
            )
        )
    }

    /**
     * Posted to the CTA view's queue, so the load runs after the current attach pass; eventJourney
     * must be set by then, or reading it throws.
     */
    private fun loadRelationshipData(b: String) = binding.ctaView.post {
        relationshipViewModel.loadRelationship(b, MetaKey(eventJourney))
    }

    private fun bindCardIdentity(it: InboxProfileCardDataV2) {
        // Skips the update when the picture equals the one stored in statusText, which serves as
        // the remembered value.
        if (it.displayPicture != binding.statusText) {
            binding.avatarView.customTag = it.displayName
            binding.statusText = it.displayPicture
        }
    }

    private fun bindExpiringLabel(it: InboxProfileCardDataV2) {
        // When expiring UI is off, nothing changes and the tag stays as it was last set.
        if (expiringInterestCase.showUIForExpiring().not()) return

        val daysLeftForExpire = it.expiryDaysLeft
        val label = binding.txtExpiringTag
        // Each expiring state shows the tag only when isShowExpiringTag is true; any state not
        // listed leaves the tag unchanged.
        when (it.expiryStatus) {
            RelationshipActions.EnumExpiringStates.expiring_today -> {
                label.visibility = if (it.isShowExpiringTag) View.VISIBLE else View.GONE
                label.text = "Expiring Today"
                label.setDrawableStart(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.wrapped_ic_clock_expiring_soon_12dp
                    )
                )
            }

            RelationshipActions.EnumExpiringStates.expiring_soon, RelationshipActions.EnumExpiringStates.expiring -> {
                label.visibility = if (it.isShowExpiringTag) View.VISIBLE else View.GONE
                // Days left with a d suffix, so 3 days reads 3d.
                label.text = "${daysLeftForExpire}d"
                label.setDrawableStart(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.wrapped_ic_clock_expiring_soon_12dp
                    )
                )
            }
            RelationshipActions.EnumExpiringStates.not_expiring -> label.visibility = View.GONE
            else -> {
            }
        }
    }

    private fun animateStateChange(state: InboxProfileCardDataV2) {
        val statenewMessageUI = state.isShowNewMessageUI

        // The first bind since reset, or a repeated value, binds at once. A changed value binds at
        // once on the first bind after attach; otherwise it binds after a fade. Example: true then
        // false on a later bind fades out after 1150 ms over 50 ms, then hides the views and
        // records false.
        when {
            mVariables.currentshowNewMessageUI == null -> {
                bindMessageViews(state)
                // Records the value so later binds can detect a change.
                mVariables.currentshowNewMessageUI = statenewMessageUI
            }
            mVariables.currentshowNewMessageUI == statenewMessageUI -> bindMessageViews(state)
            else -> {
                if (attached) {
                    bindMessageViews(state)
                    mVariables.currentshowNewMessageUI = statenewMessageUI
                } else {
                    // Until the callback runs, mVariables keeps the old value, so another bind
                    // during the fade still compares against it.
                    if (statenewMessageUI)
                        animateMessageIn {
                            bindMessageViews(state)
                            mVariables.currentshowNewMessageUI = statenewMessageUI
                        }
                    else
                        animateMessageOut {
                            bindMessageViews(state)
                            mVariables.currentshowNewMessageUI = statenewMessageUI
                        }
                }
            }
        }

    }

    private fun bindDropDownVisibility(it: InboxProfileCardDataV2) {
        val profileOptionsMenu = it.profileOptionsMenu
        // An empty menu list hides the overflow button.
        val localvisible = profileOptionsMenu.isNotEmpty()
        when {
            mVariables.currentOptionMenuVisibility == null -> {
                binding.overflowButton.visibility = if (localvisible.not()) View.GONE
                else View.VISIBLE
                mVariables.currentOptionMenuVisibility = localvisible
            }
            mVariables.currentOptionMenuVisibility == localvisible -> {
                binding.overflowButton.visibility = if (localvisible.not()) View.GONE
                else View.VISIBLE
            }
            else -> {
                // This uses a 1200 ms delay, close to the 1150 + 50 ms message fade-out, so the
                // menu changes about when the fade ends. The runnable does nothing if the card
                // has been detached since it was scheduled.
                val generation = dropDownGeneration
                DelayedRunner.runDelayed(1200L) {
                    if (generation != dropDownGeneration) return@runDelayed
                    binding.overflowButton.visibility = if (localvisible) View.VISIBLE
                    else View.GONE
                    // The new value is recorded only when the delayed update actually applies.
                    mVariables.currentOptionMenuVisibility = localvisible
                }
            }
        }


    }

    private fun bindMessageViews(it: InboxProfileCardDataV2) {
        // One flag drives all three message views together.
        val visibility = it.isShowNewMessageUI
        binding.imgMessageBackground.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.txtMessage.run {
            this.visibility = if (visibility) View.VISIBLE else View.GONE
            text = it.message
            // Two-party-pay messages get a lock icon and the upgrade caption; otherwise the icon
            // is cleared so a lock from earlier data does not stay on a rebound card.
            if (it.isTwoPartyPay)
                setDrawableStart(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.wrapped_ic_lock_light_grey_small_10dp_x_12dp
                    )
                )
            else
                setDrawableStart(null)
        }

        binding.cardContainer.run {
            this.visibility = if (visibility) View.VISIBLE else View.GONE
            text =
                if (it.isTwoPartyPay)
                    context.getString(R.string.cta_event_upgrade_to_view_message)
                else
                    context.getString(R.string.more)
        }
    }


    private fun setBorder(borderType: BorderType?) {
        // Null and every type other than SPOTLIGHT get the round shape.
        val res = when (borderType) {
            BorderType.SPOTLIGHT -> {
                R.drawable.rl_spotlight
            }
            else -> R.drawable.rl_round_shape
        }
        binding.itemInboxProfileRlParent.setBackgroundResource(res)
    }

    private fun setupScene() {
        setupRelationship()
        binding.detailHandler = viewModel
    }

    /**
     * Nulls the label first so later relationship callbacks find nothing to act on; any exception
     * is printed, not thrown.
     */
    private fun clearTransitionScene() {
        try {
            currentState = null
            currentAnimationScene?.exit()
            TransitionManager.endTransitions(currentAnimationScene?.sceneRoot)
            currentAnimationScene = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the three message views from 0 to 1, starting after 200 ms and lasting 200 ms, so the
     * callback runs about 400 ms in.
     */
    private fun animateMessageIn(a: () -> Unit) {
        val animatorSet = AnimatorSet()

        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.imgMessageBackground, "alpha", 0F, 1F).apply {
                startDelay = 200L
                duration = 200L
            },

            ObjectAnimator.ofFloat(binding.cardContainer, "alpha", 0F, 1F).apply {
                startDelay = 200L
                duration = 200L
            },

            ObjectAnimator.ofFloat(binding.txtMessage, "alpha", 0F, 1F).apply {
                startDelay = 200L
                duration = 200L
            }
        )

        // The callback sits in onAnimationEnd, which a cancel also reaches, so a cancelled fade
        // still binds and records the value.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                a.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })
        runningAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Keeps the views at full alpha for 1150 ms, then fades them out in 50 ms, so the callback
     * runs about 1200 ms after start, in step with the delayed menu update.
     */
    private fun animateMessageOut(a: () -> Unit) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.imgMessageBackground, "alpha", 1F, 0F).apply {
                startDelay = 1150L
                duration = 50L
            },
            ObjectAnimator.ofFloat(binding.cardContainer, "alpha", 1F, 0F).apply {
                startDelay = 1150L
                duration = 50L
            },
            ObjectAnimator.ofFloat(binding.txtMessage, "alpha", 1F, 0F).apply {
                startDelay = 1150L
                duration = 50L
            }
        )

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                a.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })
        runningAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Expected before attach: it builds the CTA manager that onAttachedToWindow starts, and sets
     * the event journey that the posted relationship load reads.
     */
    fun initEventJourney(eventJourney: EventTrackingData, screen: INBOX_SCREEN) {
        setupScene()
        viewModel.eventJourney = eventJourney
        viewModel.currentScreen = screen
        this.eventJourney = eventJourney
        // Also false when setupRelationship returned early. The cast assumes the manager built
        // there is an InboxCtaController.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
            (relationshipViewManager as InboxCtaController).screen = screen
        }
    }

    private var attached = false
    /**
     * True only from attach until the end of the first bindState after it.
     */
    fun runIfAttached(lamda: () -> Unit) {
        if (attached) lamda()
    }

    /**
     * Drops the scene and label, then makes the card visible.
     */
    fun resetView() {
        clearTransitionScene()
        showCard()
    }

    /**
     * Invoked for OpenProfileDetailState when the external listener does not handle it.
     */
    fun setOpenProfileFunction(function: () -> Unit) {
        openProfileFunction = function
    }

    fun setStartAnimationListener(function: () -> Unit) {
        startAnimationListener = function
    }

    fun setEndAnimationListener(function: () -> Unit) {
        endAnimationListener = function
    }

    /**
     * Invoked when a decline arrives while the label is a BannerState.
     */
    fun setLayoutResetFunction(block: () -> Unit) {
        resetFunction = block
    }

    override fun onActionStateReceived(state: CtaViewState): Boolean {
        return false
    }

    /**
     * observeForever is not tied to a lifecycle, so detach must remove the observers; it also
     * delivers a value the LiveData already holds at once, so the first bind can happen during
     * this call while attached is true. currentProfileId must already be set by setProfile, or
     * reading it throws.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        viewModel.getResult().observeForever(stateObserver)
        viewModel.state.observeForever(profileCardObserver)
        // Skipped when setupRelationship returned early or initEventJourney has not run, in which
        // case the decline observer is not registered.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
            relationshipViewModel.ctaViewStates().observeForever(relationshipStateObserver)
        }
        loadRelationshipData(currentProfileId)
    }

    override fun onDetachedFromWindow() {
        // Cancelling reaches each set's end callback, which writes mVariables; the reset that
        // follows clears those writes.
        runningAnimators.forEach {
            it.cancel()
        }
        runningAnimators.clear()
        mVariables.reset()
        // Invalidates any menu update still waiting in DelayedRunner.
        dropDownGeneration++
        viewModel.getResult().removeObserver(stateObserver)
        viewModel.state.removeObserver(profileCardObserver)
        // Removing an observer that was never added has no effect.
        relationshipViewModel.ctaViewStates().removeObserver(relationshipStateObserver)
        // stop throws when the manager was never built; the exception is printed, and super still
        // runs in finally.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            super.onDetachedFromWindow()
        }
    }



    /**
     * Must be called before attach, because onAttachedToWindow loads the relationship for this id.
     */
    fun setProfile(profileId: ProfileOrBannerId) {
        currentProfileId = profileId.id
        viewModel.selectProfileOrBanner(profileId)
    }
}
