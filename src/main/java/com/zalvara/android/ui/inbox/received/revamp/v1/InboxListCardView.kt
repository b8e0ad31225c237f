package com.zalvara.android.ui.inbox.received.revamp.v1

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.databinding.InboxListCardBinding
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.startAnimationForBanner
import com.zalvara.android.ui.inbox.received.revamp.toBannerProfileData
import com.zalvara.android.ui.inbox.received.revamp.InboxLabel
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardData
import com.zalvara.android.ui.inbox.received.revamp.BannerState
import com.zalvara.android.ui.inbox.received.bindBannerData
import com.zalvara.android.ui.inbox.received.access.InboxCtaController
import com.zalvara.android.ui.matches.revamp.data.BannerId
import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.profile.card.PhotoRequestSuccessState
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ReportMisuseState
import com.zalvara.android.ui.profile.card.ToastMessage
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.OpenProfileDetailState
import com.zalvara.android.ui.profile.card.ErrorState2
import com.zalvara.android.ui.profile.card.ShowAddPhotoFirstState
import com.zalvara.android.ui.profile.card.PopupOptionsState
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.toBundle
import com.sikhshaadi.android.R
import `in`.dortarix.hypersdk.R as DortarixR

class InboxListCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    ActionStateListener<CtaViewState> {

    lateinit var viewModel: InboxListViewModel
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var relationshipViewManager: RelationshipViewManager
    lateinit var binding: InboxListCardBinding
    lateinit var whatsappCtaExperiment: ExperimentBucket
    internal lateinit var eventJourney: EventTrackingData

    lateinit var focUsecase: FilteredOutCommunicationUseCase
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null

    private var currentState: InboxLabel? = null

    /**
     * The state is rendered before currentState is updated, so renderState and the helpers it
     * calls still see the previous label in currentState. A null label renders nothing but still
     * clears currentState.
     */
    private val viewModelStateObserver = Observer<InboxLabel?> {
        it?.let(::renderState)

        currentState = it
    }

    private lateinit var resetFunction: () -> Unit
    private lateinit var animationStarted: () -> Unit
    private lateinit var animationEnded: () -> Unit
    private lateinit var openProfileFunction: () -> Unit

    private fun renderState(it: InboxLabel) {
        when (it) {
            is InboxProfileCardData -> showProfileState(it)
            is BannerState -> showBannerState(it)
            else -> {}
        }


    }

    private fun startPhotosActivity(bundle: Bundle) {
        context?.let {
            val intent = Intent(it, MyPhotosActivity::class.java)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    private fun showProfileLayout() {
        binding.bannerContainer.visibility = View.GONE
        binding.itemInboxProfileCvParent.visibility = View.VISIBLE
        binding.ivRecentlyJoinedBadge.alpha = 1f
    }

    var currentAnimationScene: Scene? = null

    private fun setupRelationshipManager() {
        // The manager is built only while no relationship listener is set. If a listener is set
        // first, relationshipViewManager stays uninitialized, which is why later calls check
        // isInitialized.
        if (relationshipActionListener == null) {
            relationshipViewModel.setActionResponse { action ->
                runIfProfileState {
                    action.data?.let { data ->
                        dispatchProfileCardAction(
                            ToastMessage(ActionResponse(currentProfileId, data.actions, data.displayName))
                        )
                    }
                }
            }
            relationshipViewManager = InboxCtaController(
                context, relationshipViewModel, getGender(), whatsappCtaExperiment, this, profileCardActionListener, focUsecase
            ).apply {
                setActionResponseListener() {
                    // ACCEPT is left out here because onActionStateReceived reports the accept to
                    // the same listener itself, once the accept animation has started. Forwarding
                    // it here as well would report it twice.
                    if (it.data?.actions != ACTIONS.ACCEPT) {
                        relationshipActionListener?.onActionStateReceived(it)
                    }
                }
                binding.ctaView.setupWithManager(this)
            }
        }
    }



    /**
     * The binding must exist before injection and before fadingViews is built.
     */
    init {
        initInflateBinding()
        injectDependencies()
    }

    /**
     * Property initializers and init blocks run in the order they appear in the file, so this list
     * is built after the init block above has inflated the binding. Declaring it above the init
     * block would read the lateinit binding before it is set and throw.
     */
    private val fadingViews: List<View> = with(binding) {
        listOf(
            itemInboxProfileLlUserQuickInfo,
            itemInboxProfileRlTwoPartyPay,
            tagAndDurationParent,
            itemInboxProfileRlPremiumMessage,
            tvInfo,
            ctaView
        )
    }

    private fun injectDependencies() {
        // In the layout editor nothing is injected, so every lateinit dependency stays unset and
        // must not be touched in preview code paths.
        if (!isInEditMode) {
            InjectorHolder.getInjector().inject(this)
        }
    }

    private fun initInflateBinding() {
        binding = InboxListCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private fun showPhotoRequestDialog(title: String, msg: String, extras: Map<String, Any>) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(msg)
            setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                startPhotosActivity(extras.toBundle())
            }
            show()
        }
    }

    private fun showAlertDialog(title: String, msg: String) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(msg)
            setNegativeButton("OK", null)
            show()
        }
    }

    private fun runIfProfileState(block: (InboxProfileCardData) -> Unit) {
        (currentState as? InboxProfileCardData)?.let(block)
    }

    private fun showBlockDialog() {
        runIfProfileState {
            val confirmAction = object : ConfirmCallback {
                override fun onConfirm(isReportPhoto: Boolean) {
                    if (isReportPhoto) showReportCard(currentProfileId, it.displayName)
                    else
                        viewModel.onSectionAction(
                            "block", ProfileDialogHelper
                                .getBlockData(BlockUserParams(it.displayName)), false, ""
                        )
                }
            }
            val activity = context as Activity?
            if (activity != null) ProfileDialogHelper
                .createBlockDialog(activity, null, confirmAction).show()
        }
    }

    private fun showMenu(menuOptions: List<ProfileMenu>) {
        val menu = PopupMenu(context, binding.ctaButton)
        menuOptions.forEachIndexed { i, it ->
            menu.menu.add(it.displayText)
        }
        menu.setOnMenuItemClickListener {
            // Items are matched back by display text, so options with the same text all resolve to
            // the first one.
            val index = menuOptions.map { it.displayText }.indexOf(it.title)
            handleAction(menuOptions[index].action)
            true
        }
        // The gravity setter is called only on API 23 and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) menu.gravity =
            Gravity.END
        menu.show()
    }

    private fun showReportCard(profileId: String, displayName: String) {
        dispatchProfileCardAction(ReportMisuseState(profileId, ProfileDialogHelper.getReportData(BlockUserParams(displayName))))
    }

    private fun getGender(): GenderEnum {
        // The comparison ignores case. Any value other than male, including an empty string, gives
        // FEMALE.
        return with(preferenceHelper.getMemberInfo().gender.toLowerCase()) {
            if (this == GenderEnum.MALE.toString()
                    .toLowerCase()) GenderEnum.MALE else GenderEnum.FEMALE
        }
    }

    private lateinit var currentProfileId: String
    private fun runIfBannerState(block: (BannerState) -> Unit) {
        (currentState as? BannerState)?.let(block)
    }

    private fun bindViewModel() {

        setupRelationshipManager()

        binding.profileDetailItem = viewModel
    }

    private fun startRelationshipViews() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
            relationshipViewModel.ctaViewStates().observeForever(relationshipStateObserver)
        }
    }


    private fun clearAnimationScene() {

        try {
            // currentState is cleared first, so no later callback treats this card as showing a
            // profile or banner. Any exception during teardown is logged and swallowed.
            currentState = null
            currentAnimationScene?.exit()
            TransitionManager.endTransitions(currentAnimationScene?.sceneRoot)
            currentAnimationScene = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setBorder(borderType: BorderType?) {
        val resId = when (borderType) {
            BorderType.BOLD -> R.drawable.rl_boldlisting
            BorderType.SPOTLIGHT -> R.drawable.rl_spotlight
            else -> R.drawable.rl_round_shape
        }

        binding.topRow.setBackgroundResource(resId)
    }

    private fun dispatchProfileCardAction(it: ProfileCardState) {

        // A listener that returns true has handled the state, and local handling is skipped. With
        // a null listener or a false result, the card handles the state itself.
        if (profileCardActionListener?.onActionStateReceived(it) == true) return

        when (it) {

            is OpenProfileDetailState -> {
                openProfileFunction.invoke()
            }

            is ErrorState2 -> showAlertDialog(it.title.orEmpty(), it.message)

            is PhotoRequestSuccessState -> showAlertDialog(it.title, it.msg)

            is ShowAddPhotoFirstState -> showPhotoRequestDialog(it.title.orEmpty(), it.msg, it.data)

            is PopupOptionsState -> showMenu(it.options)
            else -> {}
        }
    }

    private fun showBannerState(state: BannerState) {

        binding.let {

            it.bannerContainer.visibility = View.VISIBLE
            it.ivRecentlyJoinedBadge.visibility = View.GONE
            it.itemInboxProfileCvParent.visibility = View.GONE

        }
        // The click reads currentProfileId when it happens, not when the listener is set.
        binding.bannerContainer.setOnClickListener {
            ZalvaraUtils.showPaymentActivityReferral(
                context, "Accept_Success", currentProfileId,
                PaymentUtils.getPaymentReferralModel(eventJourney)
            )
        }

        bindBannerData(state)
    }

    var profileCardActionListener: ActionStateListener<ProfileCardState>? = null

    private fun handleAction(action: String) {

        when (action) {
            "report" -> {

                runIfProfileState {
                    showReportCard(currentProfileId, it.displayName)
                }
            }
            "block" -> showBlockDialog()
            "cancel" -> relationshipViewModel.cancel()
            "remind" -> relationshipViewModel.remind()
            "decline" -> relationshipViewModel.decline()
            else -> {
                viewModel.trackSectionEvent(action)
            }
        }


    }

    // Validate the state & pass it up and ignore the invalid state

    private val profileCardObserver = Observer<ProfileCardState?> {
        it?.let {
            dispatchProfileCardAction(it)
            viewModel.clearState()
        }

    }

    private val relationshipStateObserver = Observer<CtaViewState> {
        when (it) {

            is DeclinedViewState -> {
                // A decline while the banner is shown resets the layout and returns this card to
                // the profile view.
                runIfBannerState {
                    resetFunction()
                    viewModel.selectProfileOrBanner(InboxProfileId(currentProfileId))
                }
            }
            else -> {

            }
        }
    }

    private fun showProfileState(it: InboxProfileCardData) {

        binding.let {

            it.bannerContainer.visibility = View.GONE
            it.itemInboxProfileCvParent.visibility = View.VISIBLE

        }
        binding.inboxItem = it
        binding.profileCardItem = viewModel

        // Images are cleared when there is no photo URL, so a reused card does not keep the
        // previous profile's picture.
        if (it.displayPicture.isNullOrBlank()) clearImages()

        setBorder(it.borderType)

        // This overrides the border drawable set just above with an animated plain colour on
        // topRow.
        if (it.receivedNew) startColorAnimation()

        // Restores full opacity on views that may have been faded earlier.
        fadingViews.forEach { it.alpha = 1.0f }

    }

    private fun startColorAnimation() {

        val colorFrom = context.resources.getColor(R.color.blueBackground)
        val colorTo = context.resources.getColor(DortarixR.color.white)
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(), colorFrom, colorTo
        )
        // The background fades from the blue highlight to white over five seconds.
        colorAnimation.duration = 5_000L // milliseconds
        colorAnimation.addUpdateListener { animator -> binding.topRow.setBackgroundColor(animator.animatedValue as Int) }
        colorAnimation.start()
        // This runs as soon as the animation starts, not when it finishes.
        viewModel.refreshCurrentProfile()
    }

    /**
     * This always returns true, whether or not the state triggered the accept animation.
     */
    override fun onActionStateReceived(state: CtaViewState): Boolean {
        runIfProfileState {
            // The animation runs only for a default-access accept of the profile still shown on
            // this card, and only if that profile was not already connected.
            if (state is AcceptedAccessViewState && state.accessType == AccessType.DEFAULT && state.profileId == it.profileId && !it.canCommunicate) {
                animationStarted()
                currentAnimationScene = binding.startAnimationForBanner(
                    it.toBannerProfileData(), eventJourney
                ) { profileId ->
                    if (profileId == currentState?.profileId) viewModel.selectProfileOrBanner(
                        BannerId(
                            state.profileId
                        )
                    )
                    else if (currentState is InboxProfileCardData) {
                        resetFunction()
                        viewModel.selectProfileOrBanner(InboxProfileId(state.profileId))
                    }
                    animationEnded.invoke()

                }
                relationshipActionListener?.onActionStateReceived(
                    Resource.success(ActionResponse(state.profileId, ACTIONS.ACCEPT, it.displayName))
                )
            }
        }
        return true
    }

    fun clearImages() {
        binding.photoImage.setImageDrawable(null)
        binding.circlePhoto.setImageDrawable(null)
    }

    fun reset() {
        clearAnimationScene()
        showProfileLayout()
    }

    fun initialize(
        eventJourney: EventTrackingData,
        screen: INBOX_SCREEN
    ) {

        // This must run before the isInitialized check below, because it is what may create the
        // manager.
        bindViewModel()

        viewModel.eventJourney = eventJourney

        this.eventJourney = eventJourney

        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
            (relationshipViewManager as InboxCtaController).screen = screen
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observers are registered with observeForever, so each one must be removed in
        // onDetachedFromWindow to avoid leaking this view.
        viewModel.getResult().observeForever(viewModelStateObserver)

        viewModel.state.observeForever(profileCardObserver)

        startRelationshipViews()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel.getResult().removeObserver(viewModelStateObserver)

        viewModel.state.removeObserver(profileCardObserver)

        relationshipViewModel.ctaViewStates().removeObserver(relationshipStateObserver)

        // relationshipViewManager may never have been initialized. The try absorbs the resulting
        // exception.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOpenProfileFunction(function: () -> Unit) {
        openProfileFunction = function
    }

    fun setEndAnimationListener(function: () -> Unit) {
        animationEnded = function
    }

    fun setStartAnimationListener(function: () -> Unit) {
        animationStarted = function
    }

    fun setLayoutResetFunction(block: () -> Unit) {
        resetFunction = block
    }

    /**
     * initialize must be called first, because eventJourney is read here. currentProfileId is set
     * before selection, so observers fired by the selection already see the new id.
     */
    fun setProfile(profileId: ProfileOrBannerId) {
        currentProfileId = profileId.id
        viewModel.selectProfileOrBanner(profileId)
        relationshipViewModel.loadRelationship(profileId.id, MetaKey(eventJourney))
    }


}
