/*
 * A card view in a carousel that shows one premium profile and its relationship call-to-action
 * buttons. Dependencies are injected when the view is built, and a CtaCarouselScene manager is
 * then wired into the relationship CTA view. setProfile asks both view models to load, and the
 * card view model's UI state is observed only while the view is attached. An animation lock on the
 * manager's side pauses rendering. The card keeps the newest state and redraws it when the lock is
 * released.
 */
package com.zalvara.android.ui.matches.premium.card

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import com.zalvara.android.binding.ImageLoadCallback
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.LayoutPremiumCarouselCardBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.monetization.proposition.ProfileActionFactory
import com.zalvara.android.monetization.proposition.ProfileImageLoader
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.matches.carousel.CtaCarouselScene
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.sikhshaadi.android.R

class PremiumCarouselCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ImageLoadCallback,
    ActionStateListener<ProfileCardState> {

    lateinit var binding: LayoutPremiumCarouselCardBinding
    lateinit var viewModel: PremiumCarouselCardViewModel
    lateinit var eventJourney: EventTrackingData
    lateinit var focUsecase: FilteredOutCommunicationUseCase
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var repo : RelationshipRepositoryImpl
    lateinit var relationshipViewManager: RelationshipViewManager
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var trueViewTracking: TrueViewTracking
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker
    lateinit var viewContactOnCarouselExperiment: ExperimentBucket
    lateinit var whatsappExperiment: ExperimentBucket
    /**
     * Receives every action response that the relationship manager reports. While this is null,
     * those responses are dropped.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null

    /**
     * Updated by the observer even while rendering is locked, so that release() can redraw the
     * latest state rather than a stale one.
     */
    var lastUIState: PremiumCardItem? = null


    fun setInitialized(value: Boolean) {

    }

    /**
     * eventJourney must be set through setupEventJourney before this call, because MetaKey reads
     * the lateinit field and throws if it was never assigned.
     */
    fun setProfile(profileId: String) {
        viewModel.loadProfile(profileId)

        relationshipViewModel.loadRelationship(profileId, MetaKey(eventJourney))

    }

    /**
     *  Inflate databinding layout
     */
    private fun inflateBinding() {
        binding = LayoutPremiumCarouselCardBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    /**
     * Inject dependencies into this view
     */
    private fun injectDependencies() {
        InjectorHolder.getComponent().inject(this)
    }

    private fun bindBinding() {
        binding.setCallback(this)

        setupRelationshipManager()

    }

    /**
     * A null emission is ignored, so it neither clears lastUIState nor redraws the card.
     */
    private val uiStateObserver = object : Observer<PremiumCardItem> {
        override fun onChanged(uiState: PremiumCardItem?) {
            uiState?.let {
                lastUIState = it
                renderState(it)
            }
        }
    }

    private fun startRelationshipManager() {
        // The manager may not have been set up yet
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * The stored gender is compared with MALE without regard to case, so "male" or "MALE" gives
     * MALE. Any other value gives FEMALE.
     */
    private fun getGender(): GenderEnum {
        val gender = preferenceHelper.getMemberInfo().getGender()

        if (gender.toLowerCase() == GenderEnum.MALE.toString().toLowerCase()) {
            return GenderEnum.MALE
        }
        return GenderEnum.FEMALE
    }

    private fun refreshLastUiState() {
        lastUIState?.let {
            renderState(it)
        }
    }

    /**
     * Runs from init, so relationshipViewModel, the two experiment buckets and preferenceHelper
     * must already be injected. animLock must already be constructed.
     */
    private fun setupRelationshipManager() {

        relationshipViewManager = CtaCarouselScene(
            context = context,
            relationshipViewModel = this.relationshipViewModel,
            currentUserGender = getGender(),
            animationLock = animLock,
            whatsappExperiment = whatsappExperiment,
            viewContactOnCarouselExperiment = viewContactOnCarouselExperiment,
            parentActionListener = this

        )

        binding.relationshipCtaView.setupWithManager(relationshipViewManager)

        // Passes each response from the manager straight on to the outer listener.
        relationshipViewManager.setActionResponseListener {
            relationshipActionListener?.onActionStateReceived(it)
        }

    }

    /**
     * Shared with CtaCarouselScene. While the scene holds the lock, renderState skips drawing so
     * that an animation is not interrupted.
     */
    private val animLock = object : AnimationLock {
        private var animLock = false

        fun isLocked(): Boolean {
            return animLock
        }

        override fun lock() {
            animLock = true
        }

        // Redraws the state that arrived while the lock was held, if there was one.
        override fun release() {
            animLock = false
            refreshLastUiState()
        }

    }

    /**
     * Property initializers and init blocks run in source order. uiStateObserver and animLock are
     * therefore already built here. The three steps must keep this order: the binding must exist
     * and injection must be done before setupRelationshipManager uses either of them.
     */
    init {
        inflateBinding()
        injectDependencies()
        bindBinding()
    }


    /**
     * Used for OtpViewModel states: the details line is small and secondary, the title is black,
     * and the details text comes from the card data.
     */
    private fun renderPremiumState(uiState: OtpViewModel) {

        TextViewCompat.setTextAppearance(binding.tvPremiumMatchDetails, R.style.Text_12_Secondary_Regular)
        TextViewCompat.setTextAppearance(binding.tvPremiumMatchTitle, R.style.Text_14_Black_Medium)
        setCommonUI(uiState.getCardData())
        binding.tvPremiumMatchDetails.text = uiState.getCardData().getMatchDetails()

    }

    /**
     * Used for VerificationSuccessListener states: the text styles are swapped, and the details
     * text comes from the state itself rather than from the card data.
     */
    private fun renderOtherState(uiState: VerificationSuccessListener) {

        TextViewCompat.setTextAppearance(binding.tvPremiumMatchDetails, R.style.Text_14_Black_Regular)
        TextViewCompat.setTextAppearance(binding.tvPremiumMatchTitle, R.style.Text_14_Light_grey_Regular)
        setCommonUI(uiState.getCardData())
        binding.tvPremiumMatchDetails.text = uiState.getDetails()

    }

    private fun setCommonUI(b: PremiumCarouselData) {

        binding.setPhotoUrl(b.getPhotoUrl())
        binding.setTitle(b.getTitle())
        binding.setSubtitle(b.getSubtitle())
        binding.setGender(b.getGender())

        // Only the exact string "select" chooses the select crown and label. Every other value,
        // null included, shows the plus crown and label.
        if (b.getMembershipType() == "select") {

            binding.ivCrown.setImageResource(R.drawable.ic_carousal_crown_select)
            binding.tvProfileMembership.text = context.resources.getString(R.string.membership_select)
        } else {
            binding.ivCrown.setImageResource(R.drawable.ic_carousal_crown)
            binding.tvProfileMembership.text = context.resources.getString(R.string.membership_plus)
        }

        // Replaced on every render, so a click always uses the data from the most recent render.
        binding.profileCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ProfileImageLoader.loadProfileImage(
                    context = context,
                    imageUrl = b.getPhotoUrl(),
                    gender = b.getGender(),
                    action = ProfileActionFactory.create(
                        context = context,
                        profileId = b.getId(),
                        tracker = trueViewTracking,
                        snowPlowBatchTracker = snowPlowBatchTracker,
                        eventJourney = eventJourney
                    )

                )

            }

        })

    }


    fun clearProfileImage() {

        binding.ivProfilePhoto.setImageDrawable(null)
    }


    /**
     * The callback argument is not used. The journey is stored, and it is also passed to the
     * manager once the manager exists.
     */
    fun setupEventJourney(
        callback: ImageLoadCallback?,
        eventJourney: EventTrackingData
    ) {
        this.eventJourney = eventJourney

        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }


    }

    override fun onError() {
        binding.progressLoader.visibility = View.GONE
    }

    override fun onSuccess() {
        binding.progressLoader.visibility = View.GONE
    }

    override fun onStart() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    /**
     * Opens the private chat for a ChatScreenState and returns true. Every other state returns
     * false.
     */
    override fun onActionStateReceived(state: ProfileCardState): Boolean {

        when (state) {

            is ChatScreenState -> {
                val intent = Intent(this.context, PrivateChatActivity::class.java)
                val bundle = state.data.toBundle()
                // A payment referral built from the current eventJourney and the "chatnow" source
                // is added next to the chat data, so the lateinit journey must be set before a
                // chat action.
                bundle.putParcelable("payment_referral", PaymentUtils.getPaymentReferralModel(eventJourney, "chatnow"))
                intent.putExtras(bundle)
                context.startActivity(intent)
                return true
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Public callers are not stored in lastUIState, so a state passed here directly is not the one
     * replayed after the lock is released. States that are neither of the two handled types draw
     * nothing.
     */
    fun renderState(state: PremiumCardItem) {
        if (animLock.isLocked()) {
            return
        }
        when (state) {
            is OtpViewModel -> {
                renderPremiumState(state)
            }
            is VerificationSuccessListener -> {
                renderOtherState(state)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // observeForever is not tied to a lifecycle, so the matching removeObserver on detach is
        // what stops updates and keeps repeated attaches from adding duplicate deliveries.
        viewModel.getUiState().observeForever(uiStateObserver)
        startRelationshipManager()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getUiState().removeObserver(uiStateObserver)
        // Any exception from stopping the manager is printed rather than thrown, so detaching
        // still finishes.
        try {
            relationshipViewManager.stop()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
