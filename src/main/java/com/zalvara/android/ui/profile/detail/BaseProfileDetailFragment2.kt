/*
 * Shows one member profile as a collapsing card above a RecyclerView of sections, and routes
 * view-model and relationship events to scenes, dialogs and other screens. onCreate reads the
 * profile id and type from the arguments. onCreateView inflates the layout, injects dependencies
 * and starts draining the CTA channel. onViewCreated sets up the card, observes the view model and
 * starts the relationship manager. Profile data flows into renderProfile (the card) and
 * renderSections (the adapter list plus a trailing loading placeholder), while one-shot
 * ProfileDetailState values go through handleViewState, which clears the state after handling it.
 * Host callbacks are looked up on the parent fragment first and on the activity second.
 */
package com.zalvara.android.ui.profile.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import com.melvozo.helpers.arch.Status
import com.sikhshaadi.android.R
import com.zalvara.android.binding.ImageLoadCallback
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.FragmentProfileDetailV2Binding
import com.zalvara.android.databinding.ProfileActionsMaskedBinding
import com.zalvara.android.databinding.RvGatedLayerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.ViewContactDetail
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.more.RvGatingPolicy
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.BlockedProfileState
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.MaskedLayerState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ProfileUpgradeState
import com.zalvara.android.ui.profile.card.RelationshipActionChecker
import com.zalvara.android.ui.profile.card.v2.ConfirmActionHandler
import com.zalvara.android.ui.profile.card.v2.listenForCtaView2Change
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionAdapter
import com.zalvara.android.ui.profile.detail.sections.TrackEventListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.AboutSectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.AdSectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.AstroSectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.FamilySectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.InterestsSectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.LoadingSectionDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.MessageStateDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.OldSectionDataDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.RequestsDelegate
import com.zalvara.android.ui.profile.detail.injection.setters.SimpleListDelegate
import com.zalvara.android.ui.profile.detail.injection.preferences.ProfileDetailComponentB
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchCelebrationLauncher
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailRelationshipViewManager
import com.zalvara.android.ui.view_contact.ViewContactType
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.evvitix.android.core.extensions.getSourceScreen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * Receives card states from its profile card as ActionStateListener, and passes confirmation
 * prompts on to its host as ConfirmActionHandler.
 */
open class BaseProfileDetailFragment2 : BaseFragment(), ActionStateListener<ProfileCardState>, ConfirmActionHandler {


    lateinit var binding: FragmentProfileDetailV2Binding
    /**
     * Set by ensureSectionAdapter and reset in onDestroyView, so each new view hierarchy gets the
     * adapter attached exactly once.
     */
    private var sectionsAttached: Boolean = false

    private val sectionsProvider: MutableList<Section> by lazy { mutableListOf<Section>() }

    /**
     * Created on first access, which reads currentProfileType and the injected gating policy, so
     * it must not be touched before onCreate has read the arguments and injectDependencies has run
     * in onCreateView. The decorator is fixed at that moment: PROFILE_PAGE_RV when the policy
     * gates the current profile type, otherwise PROFILE_PAGE_2.
     */
    val viewModel: ProfileDetailViewModel by lazy {
        ViewModelProvider(this.viewModelStore, viewModelFactory).get(ProfileDetailViewModel::class.java)
            .apply {
                val decorator =
                    if (shouldApplyRvGating.isGatedFor(currentProfileType)) DECORATOR.PROFILE_PAGE_RV else
                        DECORATOR.PROFILE_PAGE_2
                this.decorator = decorator
            }
    }

    /**
     * Both image outcomes do the same thing: show the host's tooltip over the single photo and
     * attach the section adapter, so the sections appear whether or not the photo loads.
     */
    private val profileCardListener = object : ImageLoadCallback {
        override fun onError() {
            fragmentListener?.showTooltip(binding.profileCard.binding.imageViewSinglePhoto, profileId)
            ensureSectionAdapter()
        }

        override fun onSuccess() {
            fragmentListener?.showTooltip(binding.profileCard.binding.imageViewSinglePhoto, profileId)
            ensureSectionAdapter()
        }
    }
    /**
     * Passed to setGuidelinePercent on the card's top guideline, so it is a fraction of the card's
     * height; 0.03 places the guideline at three percent.
     */
    var imageRatio: Float = 0.03F

    private var fragmentListener: FragmentInteractionListener? = null

    /** scenes */

    private var hiddenShown = false

    /**
     * Built on first use by showHiddenRelationshipScene. Its callback asks the parent fragment, or
     * else the activity, to move to the next profile.
     */
    private val hiddenMemberScene: HiddenMemberSceneView by lazy {
        HiddenMemberSceneView(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            false,
            currentProfileType
        ) {
            findMoveToNextCallback()?.moveToNext()
        }
    }


    private var memberShown = false

    /**
     * Constructed with the same arguments as hiddenMemberScene but used only for the hidden-name
     * state; both draw into binding.hiddenMemberScene.
     */
    private val memberScene: HiddenMemberSceneView by lazy {
        HiddenMemberSceneView(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            false,
            currentProfileType
        ) {
            findMoveToNextCallback()?.moveToNext()
        }
    }


    /**
     * Unlike the other two scenes, it passes true as the fourth argument and null as the callback,
     * so no move-to-next action is wired. No shown flag records it for setUserVisibleHint.
     */
    private  val genderScene: HiddenMemberSceneView by lazy {
        HiddenMemberSceneView(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            true,
            currentProfileType,
            null
        )
    }
    /** scenes end */


    lateinit var currentProfileType: ProfileTypeConstants

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has read the
     * arguments.
     */
    override fun getProfileType(): ProfileTypeConstants = currentProfileType


    lateinit var profileId: String

    fun setMoveToNextListener(listener: MoveToNextListener?) {
        moveToNextListener = listener
    }

    private var moveToNextListener: MoveToNextListener? = null


    private lateinit var parentActivity: AppCompatActivity




    interface MoveToNextListener {
        fun moveToNext()
    }

    private lateinit var relationshipViewManager: ProfileDetailRelationshipViewManager

    private var parentActionListener: RelationshipActionChecker? = null


    var actionResponseListener: ActionStateListener<Resource<ActionResponse>>? = null


    /**
     * Open so that subclasses can intercept action results. The base version forwards them to
     * actionResponseListener, which onDetach clears.
     */
    open fun dispatchActionResponse(actionResponse: Resource<ActionResponse>) {
        actionResponseListener?.onActionStateReceived(actionResponse)
    }

    /**
     * Request codes passed to startActivityForResult. onActivityResult reloads the profile when
     * any of these four comes back.
     */
    private val requestCodePlans = 463

    private val requestCodeFamily = 483

    private val requestCodeVerify = 482

    private val requestCodePhotos = 481

    /**
     * Adapter index of the partner preference section, set from indexOfFirst in renderSections. It
     * is -1 when the list lacks that section, and 0 before the first successful load.
     */
    private var partnerPrefsPosition = 0

    lateinit var layoutManager: LinearLayoutManager


    var detailsExpanded: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var relationshipRepo: RelationshipRepositoryImpl


    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper



    @Inject
    lateinit var focUsecase: FilteredOutCommunicationUseCase

    @Inject
    lateinit var shouldApplyRvGating: RvGatingPolicy

    @Inject
    lateinit var malePaStatusUsecase: PaStatusStore


    /**
     * Gives the section list 8dp of bottom padding, converted to pixels for its context. Every
     * caller also hides the bottom CTA bar at the same time.
     */
    private fun updateSectionsPadding() {
        binding.rvSections.setPadding(
            0, 0, 0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 8)
        )
    }

    /**
     * Runs only when the host reports a pending scroll. The pending flag is cleared first, even
     * when this profile is not the target, so one request is consumed by the first profile that
     * loads. The matching profile then waits one second on the main thread before scrolling.
     */
    private fun scheduleScrollToPrefs(profile: Profile) {
        val scrollListener = getScrollToPrefsListener()
        if (scrollListener?.isScrollPending() == true) {
            CoroutineScope(Dispatchers.Main).launch {
                getScrollToPrefsListener()?.setScrollPending(false)

                if (isCurrentProfile(profile.id)) {
                    delay(1000)
                    scrollToPartnerPrefs()
                }
            }
        }
    }

    /**
     * Snaps the given position to the top of the list and collapses the app bar with animation, so
     * the section is not hidden beneath the card.
     */
    private fun smoothScrollToSection(position: Int) {
        binding.rvSections.smoothSnapToPosition(position)
        binding.appBarLayout.setExpanded(false, true)

    }

    /**
     * The adapter is attached at most once per view. Image success, image error and
     * setupProfileCard all route here, and only the first call for a view does anything.
     */
    private fun ensureSectionAdapter() {
        if (!sectionsAttached) {
            sectionsAttached = true
            binding.rvSections.setAdapter(sectionAdapter)
        }
    }

    /**
     * The parent fragment takes priority, and the activity is used only when the parent does not
     * implement the interface; the result is null when neither does.
     */
    private fun findMoveToNextCallback(): MoveToNextListener? =
        (parentFragment as? MoveToNextListener) ?: (activity as? MoveToNextListener)

    interface ProfileHiddenCallback {
        fun onHiddenShown()
    }

    fun getProfile(): Profile? {
        return profile
    }

    fun getProfileDisplayName(): String? = profile?.basic?.displayName

    private var profile: Profile? = null


    /**
     * Built on first access from parentActivity, which onAttach sets only when the host is an
     * AppCompatActivity. The delegate list decides which section types can render; the last
     * delegate also receives the view model's profile state stream.
     */
    val sectionAdapter: SectionAdapter by lazy {
        val activity = parentActivity
        SectionAdapter(
            activity,
            listOf(
                AdSectionDelegate(activity),
                AboutSectionDelegate(activity, viewModel),
                SimpleListDelegate(activity, viewModel),
                AstroSectionDelegate(activity, viewModel),
                FamilySectionDelegate(activity, viewModel),
                InterestsSectionDelegate(activity, viewModel),
                OldSectionDataDelegate(activity, viewModel),
                RequestsDelegate(viewModel),
                createGenderSectionAdapter(),
                LoadingSectionDelegate(activity),
                PartnerPreferenceWithDetailsDelegate(activity, viewModel, viewModel.getProfileState())
            )
        )
    }

    /**
     * Compares the source screen reported by getSourceScreen with "chat".
     */
    private fun isFromChat(): Boolean = getSourceScreen() == "chat"

    /**
     * When the profile was opened from chat, going back returns to that chat instead of opening a
     * new one. Otherwise a copy of the card's data gets the profile panel's ordinal as
     * parent_source and a payment referral tagged "chatnow" before the chat screen opens.
     */
    private fun handleChatNow(data:Map<String, Any?>) {
        if(isFromChat()) {
            activity?.onBackPressed()
        } else {
            MemberChatMeetUtils.openChatActivity(requireContext(), data.toMutableMap().also {
                it.put("parent_source",AppConstants.PANEL_ITEMS.PROFILE.ordinal)
                it.put("payment_referral", PaymentUtils.getPaymentReferralModel(eventJourney, "chatnow"))
            }, false)
        }
    }


    /**
     * Supplies the MessageStateDelegate built from parentActivity and the view model for the
     * section adapter's delegate list.
     */
    private fun createGenderSectionAdapter(): SectionDelegate<Section> {
        val parentActivity = parentActivity

        return MessageStateDelegate(parentActivity, viewModel)
    }


    /**
     * Reads the logged-in member's gender from preferences and compares it with the text of
     * GenderEnum.MALE, ignoring case; any other value yields FEMALE.
     */
    private fun getGender(): GenderEnum {
        val memberInfo = preferenceHelper.memberInfo
        return GenderEnum.MALE.takeIf { memberInfo.gender.equals(GenderEnum.MALE.toString(), true) }
            ?: GenderEnum.FEMALE
    }


    /**
     * Implemented by the host to request a scroll to partner preferences once a profile loads.
     * isCurrentProfile compares getTargetSectionId with the loaded profile's id.
     */
    interface ScrollToPrefsListener {

        fun getTargetSectionId(): String?

        fun isScrollPending(): Boolean

        fun setScrollPending(isScrollPending: Boolean)
    }

    /**
     * onAttach requires the activity or the parent fragment to implement this, and throws
     * otherwise. When onCardAction returns true, the fragment skips its own handling of that card
     * state.
     */
    interface FragmentInteractionListener {

        fun onCardAction(state: ProfileCardState, profileId: String): Boolean

        fun showTooltip(view: View, profileId: String)
    }


    /**
     * Snaps to a position with a custom scroller; the default snap mode aligns the item with the
     * start of the list.
     */
    private fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        val speed = 2000f
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // The computed distance is discarded, and the scroller is given a fixed offset of
                // -1200 pixels for every scroll.
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
                return -1200
            }

            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }

            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }

            // Milliseconds per pixel shrink as the content grows. For example, 2000 over a scroll
            // range of 4000 px gives 0.5 ms per pixel, so longer profiles move faster.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val computeVerticalScrollRange = this@smoothSnapToPosition.computeVerticalScrollRange()
                return speed / computeVerticalScrollRange
            }
        }
        smoothScroller.targetPosition = position
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Does nothing until an adapter is attached. A found index snaps to that section. When
     * indexOfFirst returned -1, the else check holds for any non-negative item count, so the list
     * scrolls to its last item; with 6 items and no preferences section, it scrolls to position 5.
     */
    open fun scrollToPartnerPrefs() {
        binding.rvSections.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            if (partnerPrefsPosition >= 0) {
                binding.rvSections.smoothSnapToPosition(partnerPrefsPosition)
                binding.appBarLayout.setExpanded(false, true)
            } else if (partnerPrefsPosition < itemCount) {
                smoothScrollToSection(itemCount - 1)
            }
        }
    }

    /**
     * Returns -1 when no section has exactly this id.
     */
    private fun findPartnerPrefsPosition(sections: List<Section>): Int =
        sections.indexOfFirst { it.section == "partnerPreferencesComparisonWithDetailsv3" }

    /**
     * Only SUCCESS with data changes anything. It stores the profile for getProfile and the hidden
     * scenes, and sets the just-joined flag (false when relationshipActions or just_joined is
     * null) and the membership tag on the binding. It then fills the card. Loading and error
     * states leave the card as it was.
     */
    private fun renderProfile(resource: Resource<Profile>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { data ->
                    profile = data
                    binding.justJoined = data.relationshipActions?.just_joined ?: false
                    binding.membershipTag = data.account.membershipTag
                    binding.profileCard.setProfile(data)
                }
            }
            else -> Unit
        }
    }

    /**
     * Fed by the update stream rather than the profile state. Both SUCCESS and LOADING append a
     * placeholder whose sectionSize is the count of real sections, e.g. "5" for five sections,
     * placed at index 5. Only SUCCESS records the partner preferences index and checks for a
     * pending scroll. That index is taken from the list before the placeholder is added.
     */
    private fun renderSections(resource: Resource<Profile>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { data ->
                    val list = data.sections.toMutableList()
                    partnerPrefsPosition = findPartnerPrefsPosition(data.sections)
                    // trailing placeholder section shown while the rest loads
                    list.add(
                        Section(
                            null, null,
                            mapOf("sectionSize" to data.sections.size.toString()), "loadingStatev3"
                        )
                    )
                    sectionAdapter.submitSections(list)
                    scheduleScrollToPrefs(data)
                }
            }
            Status.LOADING -> {
                resource.data?.let { data ->
                    val list = data.sections.toMutableList()
                    list.add(
                        Section(
                            null, null,
                            mapOf("sectionSize" to data.sections.size.toString()), "loadingStatev3"
                        )
                    )
                    sectionAdapter.submitSections(list)
                }
            }
            else -> Unit
        }
    }

    /**
     * Called from onViewCreated before the observers start. It sets the layout manager, then calls
     * onSuccess directly, which attaches the adapter through ensureSectionAdapter, so the list is
     * ready before any image callback fires. Tapping the single photo forwards the tap to the
     * photo count view's click handler.
     */
    open fun setupProfileCard() {
        binding.profileCard.binding.guidelineTopSection.setGuidelinePercent(imageRatio)
        activity?.let {
            binding.profileCard.setImageHeight(ZalvaraUtils.getProfileImgHeight(it))
        }
        binding.profileCard.profileCardActionListener = this
        binding.profileCard.bind(activity, eventJourney, currentProfileType)
        binding.profileCard.registerObservers()
        binding.rvSections.setLayoutManager(layoutManager)
        binding.profileCard.binding.imageViewSinglePhoto.setOnClickListener{
            binding.profileCard.binding.layoutPhotoCount.performClick()

        }
        profileCardListener.onSuccess()
        binding.appBarLayout.setExpanded(true)
    }

    /**
     * Any of the four request codes triggers a profile reload, whatever the result code. The
     * initialization check skips the reload when the arguments were never read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == requestCodePlans || requestCode == requestCodeFamily
                    ||
                    requestCode == requestCodeVerify || requestCode == requestCodePhotos)
            && this::currentProfileType.isInitialized
        ) {
            viewModel.refreshProfile()

        }
    }


    /**
     * parentActivity is set only for an AppCompatActivity host; with any other host it stays
     * uninitialized, and later reads of it throw. The interaction listener must be found on the
     * context or the parent fragment, otherwise attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            parentActivity = context
        }

        if (parentFragment is RelationshipActionChecker) {
            parentActionListener = parentFragment as RelationshipActionChecker
        }
        if (context is FragmentInteractionListener) {
            fragmentListener = context
        } else if (parentFragment is FragmentInteractionListener) {
            fragmentListener = parentFragment as FragmentInteractionListener
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

    /**
     * Reads the profile id and the profile type name. If the type argument is missing or names no
     * constant, valueOf throws IllegalArgumentException. Without arguments, both fields stay
     * uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it.getString(ARG_PARAM1, "")
            currentProfileType =
                ProfileTypeConstants.valueOf(it.getString(ARG_PARAM2, ""))
        }
    }



    /**
     * Lets callers such as setUserVisibleHint check whether onCreate has set the id yet.
     */
    fun hasProfileId() = this::profileId.isInitialized

    fun isBindingInitialized() = this::binding.isInitialized

    /**
     * Injection happens here, so injected fields and the view model cannot be used before this
     * runs. The collector launched on the view lifecycle scope receives every CTA state sent
     * through ctaChannel and stops with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            FragmentProfileDetailV2Binding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(context)

        injectDependencies()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            for (state in ctaChannel) {
                listenForCtaView2Change(state)
            }
        }

        return binding.root
    }

    /**
     * Rendezvous capacity: a sender suspends until the collector started in onCreateView takes the
     * value, so no state is buffered.
     */
    private val ctaChannel = Channel<CtaViewState>(Channel.RENDEZVOUS)

    /**
     * The host listener sees every state first; if it returns true, nothing else runs. Mask,
     * upgrade and chat states return true after handling. A blocked profile is handled but still
     * returns false. Other states return false untouched.
     */
    override fun onActionStateReceived(state: ProfileCardState): Boolean {
        val isListenerHandled = fragmentListener?.onCardAction(state, profileId) ?: false

        if (isListenerHandled) return true

        when (state) {

            is MaskedLayerState -> {
                showActionsMask(state.data)
                updateSectionsPadding()
                binding.linearBottomCta.visibility = View.GONE
            }
            is BlockedProfileState -> {
                showGatedProfile(state.data)
                updateSectionsPadding()
                binding.linearBottomCta.visibility = View.GONE
                return false
            }
            is ProfileUpgradeState -> {
                openPaymentPlans(state.getTrackingData(), false, "")
            }

            is ChatScreenState -> {
                handleChatNow(state.data)
            }

            else -> return false
        }

        return true
    }


    override fun getScreenID(): SCREEN = SCREEN.PROFILE


    /**
     * Shows the full-screen container and enters a scene that replaces its content with the
     * masked-actions layout, whose callbacks go to the view model. Tapping the layout root reveals
     * llMaskRoot.
     */
    private fun showActionsMask(data: Map<String, String?>) {
        binding.flContainerFull.visibility = View.VISIBLE
        val inflate = ProfileActionsMaskedBinding.inflate(
            LayoutInflater.from(context),
            binding.flContainerFull,
            false
        )
        inflate.callbacks = viewModel
        inflate.setOptions(data)
        inflate.root.setOnClickListener {
            inflate.llMaskRoot.visibility = View.VISIBLE
        }
        Scene(binding.flContainerFull, inflate.root).enter()
    }


    /**
     * Acts only once: later calls find the container already visible and return. The blur is
     * captured from the root before the overlay appears, so it shows the profile itself. The empty
     * click listener consumes taps so they do not reach the views beneath. The upgrade button
     * reports an "upgrade" section action with the blocked-profile source.
     */
    private fun showGatedProfile(data: Map<String, String>) {
        if (binding.flContainerFull.visibility != View.VISIBLE) {
            val bitmap = jp.wasabeef.blurry.Blurry.with(requireContext())
                .capture(binding.root)
                .get()
            binding.flContainerFull.visibility = View.VISIBLE
            binding.flContainerFull.setOnClickListener { }
            binding.rvSections.visibility = View.GONE
            val inflate = RvGatedLayerBinding.inflate(
                LayoutInflater.from(context),
                binding.flContainerFull,
                false
            )
            inflate.ivFadeOutLine.layoutParams =
                (inflate.ivFadeOutLine.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0.3F
                }
            inflate.btnUpgrade.setOnClickListener {
                viewModel.onSectionAction("upgrade", data, true, "app_rv_blockedprofile")
            }
            // The blurred bitmap is applied through the photo view's message queue rather than
            // immediately.
            binding.profileCard.binding.imageViewSinglePhoto.post {
                inflate.ivBlurredBackground.setImageBitmap(bitmap)
            }
            Scene(binding.flContainerFull, inflate.root).enter()
        }
    }

    /**
     * Copies every tracking entry as a string extra. The payment referral is added only for
     * button-triggered opens, with viewText as its label.
     */
    private fun openPaymentPlans(
        data: Map<String, String>?,
        isButton: Boolean,
        viewText: String
    ) {

        val intent = Intent(context, PaymentPlansActivity::class.java)
        data?.forEach {
            intent.putExtra(it.key, it.value)
        }

        if (isButton)
            intent.putExtra(
                "payment_referral", PaymentUtils.getPaymentReferralModel(
                    eventJourney, viewText
                )
            )

        startActivity(intent)
    }

    /**
     * Drops the references held for the host. relationshipViewManager is lateinit, so detaching
     * before setupRelationshipView has run throws.
     */
    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
        relationshipViewManager.stop()
        actionResponseListener = null
    }

    /**
     * Order matters: the card and layout manager are in place before the observers can deliver
     * sections. Reassigning userVisibleHint to itself re-runs setUserVisibleHint now that the view
     * exists, so profile-view tracking and hidden-scene timers fire for a fragment that is already
     * visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProfileCard()
        observeViewModel()
        setupRelationshipView()

        userVisibleHint = userVisibleHint
    }

    /**
     * Forwards to the parent fragment if it handles confirmations, otherwise to the activity. If
     * neither does, the request is dropped and onSuccess never runs.
     */
    override fun showConfirm(view: View, profileId: String, onSuccess: () -> Unit) {

        (parentFragment as? ConfirmActionHandler)?.showConfirm(view, profileId, onSuccess)
            ?: run {
                (parentActivity as? ConfirmActionHandler)?.showConfirm(
                    view,
                    profileId,
                    onSuccess
                )
            }

    }


    open fun updateExpanded(expanded: Boolean) {

        if (detailsExpanded != expanded) {
            detailsExpanded = expanded
        }

    }


    /**
     * initProfile runs before any stream is observed. All three observers are bound to
     * viewLifecycleOwner, so they stop with the view.
     */
    @SuppressLint("FragmentLiveDataObserve")
    open fun observeViewModel() {
        viewModel.initProfile(profileId, eventJourney)
        viewModel.getProfileState().observe(viewLifecycleOwner, Observer { resource ->
            resource?.let { renderProfile(it) }
        })
        viewModel.getProfileUpdateStream().observe(viewLifecycleOwner, Observer { resource ->
            resource?.let { renderSections(it) }
        })
        viewModel.getViewState().observe(viewLifecycleOwner, Observer { state ->
            state?.let { handleViewState(it) }
        })
    }

    /**
     * Starts loading the relationship for this profile, then builds the manager that feeds CTA
     * states into ctaChannel. start is called last, after the journey, the view binding and the
     * listeners are in place. The dispatch check is installed only when the parent fragment is a
     * RelationshipActionChecker.
     */
    open fun setupRelationshipView() {
        val profileId = profileId
        relationshipViewModel.loadRelationship(profileId, MetaKey(eventJourney))

        relationshipViewManager = ProfileDetailRelationshipViewManager(
            requireContext(), relationshipViewModel,
            getGender(),
            whatsappCtaExperiment, viewLifecycleOwner.lifecycleScope, ctaChannel, focUsecase, malePaStatusUsecase, this
        )
        relationshipViewManager.initEventJourney(eventJourney)
        binding.relationshipActionsView.setupWithManager(relationshipViewManager)
        relationshipViewManager.setActionResponseListener {
            dispatchActionResponse(it)
        }

        parentActionListener?.let { checker ->
            relationshipViewManager.setActionDispatchListener { checker.canPerform(it) }
        }

        relationshipViewManager.start()

    }

    @Inject
    lateinit var whatsappCtaExperiment: ExperimentBucket


    /**
     * Every branch, including states that match none of them, falls through to
     * viewModel.clearViewState.
     */
    protected fun handleViewState(state: ProfileDetailState) {
        when (state) {
            HiddenNameState -> {
                showHiddenNameScene()
                updateSectionsPadding()
                binding.linearBottomCta.visibility = View.GONE
            }

            RvGatedProfileState -> {
                updateSectionsPadding()
                binding.linearBottomCta.visibility = View.GONE
            }

            EmptyProfileState -> {
                showHiddenRelationshipScene()
                updateSectionsPadding()
                binding.linearBottomCta.visibility = View.GONE
            }

            HiddenGenderState -> showHiddenGenderScene()

            // The dialog lists two items: index 0 records a photo request event and index 1 a
            // phone request event. The dialog opens no screen.
            PhoneAndPhotoRequestAction ->
                AlertDialog
                    .Builder(requireContext())
                    .apply {
                        setItems(R.array.profile_page_request_photo_phone_array) { d, which ->
                            when (which) {
                                0 -> viewModel.trackSectionEvent("photoRequest")
                                1 -> viewModel.trackSectionEvent("phoneRequest")
                            }
                        }

                    }
                    .show()

            is PhoneRequestAction -> {
                // A value whose text does not parse as an integer throws NumberFormatException in
                // the loop below.
                val intent = Intent(activity, NewNumberVerificationActivity::class.java)
                state.extras?.forEach {
                    // Every extra value is put as a whole number.
                    intent.putExtra(it.key, it.value.toString().toInt())
                }
                // The result arrives in onActivityResult, which reloads the profile.
                startActivityForResult(intent, requestCodeVerify)
            }

            is PhotoRequestAction -> {
                val intent = Intent(activity, MyPhotosActivity::class.java)
                state.extras?.forEach {
                    intent.putExtra(it.key, it.value)
                }
                startActivityForResult(intent, requestCodePhotos)
            }

            is AddAstroState -> {
                val intent = Intent(context, AddHoroscopeDetailActivity::class.java)
                state.bundle.forEach {
                    intent.putExtra(it.key, it.value)
                }
                // Uses the plans request code, so returning from the horoscope screen also reloads
                // the profile.
                startActivityForResult(intent, requestCodePlans)
            }

            is ShowProfileUpgradeState ->
                openPaymentPlans(state.bundle, state.isButton, state.viewText)

            is AddFamilyAction -> {
                val intent = Intent(context, FamilyDetailActivity::class.java)
                state.extras.forEach {
                    intent.putExtra(it.key, it.value)
                }
                startActivityForResult(intent, requestCodeFamily)
            }

            is ViewHoroscopeAction -> {
                ProfileDetailComponentB(
                    parentActivity, state.horoscope.links,
                    state.title
                ).show()
            }

            is PopupConfirmViewContactState -> {
                // Passed to the relationship manager as a view-details listing request for this
                // profile.
                relationshipViewManager.onEvent(
                    ViewContactDetail(
                        profileId,
                        viewContactType = ViewContactType.VIEW_DETAILS_LISTING
                    )
                )
            }

            is ShowFreeItsAMatch -> {
                activity?.let {
                    ItsAMatchCelebrationLauncher.launch(it, state)
                }
            }

            is ContactStatusState -> {
                updateSectionsPadding()
                binding.linearBottomCta.visibility = View.GONE
            }

            is ContactNotAllowedState -> {
                binding.linearBottomCta.visibility = View.VISIBLE
            }
            else -> {}
        }

        viewModel.clearViewState()
    }


    /**
     * Does nothing until a profile with basic info has loaded. It hides the card and sections and
     * shows the scene with the gender and display name. It sets memberShown so that becoming
     * visible restarts the scene's timer.
     */
    private fun showHiddenNameScene() {
        profile?.basic?.run {
            binding.profileCard.visibility = View.GONE
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            memberScene.showHiddenState(GenderEnum.getEnum(isMale), displayName)
            memberShown = true
        }
    }

    /**
     * Makes the same layout switch as the other hidden scenes, but sets no shown flag.
     */
    private fun showHiddenGenderScene() {

        profile?.basic?.let {
            binding.profileCard.visibility = View.GONE
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            genderScene.showHiddenState(GenderEnum.getEnum(it.isMale))
        }

    }


    /**
     * Sets hiddenShown so that setUserVisibleHint restarts this scene's timer and notifies the
     * host.
     */
    private fun showHiddenRelationshipScene() {
        profile?.basic?.let {
            binding.profileCard.visibility = View.GONE
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            hiddenMemberScene.showHiddenState(GenderEnum.getEnum(it.isMale))
            hiddenShown = true
        }
    }

    /**
     * Ignored until onCreate has set the profile id and the fragment is visible. When both flags
     * are set, the host's hidden callback is notified twice. Every qualifying call also tracks a
     * profile view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (hasProfileId() && isVisibleToUser) {
            if (hiddenShown) {
                hiddenMemberScene.restartTimer()
                findHiddenCallback()?.onHiddenShown()
            }

            if (memberShown) {
                memberScene.restartTimer()
                findHiddenCallback()?.onHiddenShown()
            }

            trackProfileView()
        }

    }

    private fun getScrollToPrefsListener(): ScrollToPrefsListener? =
        (parentFragment as? ScrollToPrefsListener) ?: (activity as? ScrollToPrefsListener)


    /**
     * Only search-by-id and daily-recommendation profiles send an event, and only when the view
     * model implements TrackEventListener.
     */
    private fun trackProfileView() {
        if (currentProfileType == ProfileTypeConstants.search_by_id
            && viewModel is TrackEventListener
        ) {
            (viewModel as TrackEventListener)
                .trackEvent("profile_view_shid_search")
        }

        if (currentProfileType == ProfileTypeConstants.daily_recommendations
            && viewModel is TrackEventListener
        ) {
            (viewModel as TrackEventListener)
                .trackEvent("profile_view_dr")
        }
    }

    protected fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun findHiddenCallback(): ProfileHiddenCallback? =
        (parentFragment as? ProfileHiddenCallback) ?: (activity as? ProfileHiddenCallback)


    /**
     * Compares the loaded profile's id with the host's getTargetSectionId; the result is false
     * when no host listener exists.
     */
    private fun isCurrentProfile(profileId: String): Boolean =
        profileId == getScrollToPrefsListener()?.getTargetSectionId()

    /**
     * Unregisters the card observers registered in setupProfileCard and resets the attach flag, so
     * the next view attaches the adapter again.
     */
    override fun onDestroyView() {
        binding.profileCard.unregisterObservers()
        sectionsAttached = false
        super.onDestroyView()
    }


}

/**
 * Argument keys read in onCreate: the first holds the profile id, the second the name of a
 * ProfileTypeConstants value.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
