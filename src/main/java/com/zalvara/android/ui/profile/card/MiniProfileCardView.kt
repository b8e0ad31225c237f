/*
 * A compact profile card view that shows a profile, its photo-request status, a masked-actions
 * overlay and relationship call-to-action buttons. The init block inflates the card's own binding
 * and runs dependency injection. Callers must assign viewModel, relationshipViewModel, the two
 * experiment buckets and eventJourney before initialize, setProfile and attachment, because all of
 * them read these lateinit fields. While the card is attached, it observes three view-model
 * streams with observeForever and removes those observers on detach. Profile results fill the
 * binding. Photo events swap an inflated status layout into flPhotoRequest. Card states either
 * show or hide the mask in flContainerMask or show an alert dialog.
 */
package com.zalvara.android.ui.profile.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.zalvara.android.binding.ImageLoadCallback
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.PhotoRequestSentBinding
import com.zalvara.android.databinding.PhotoStatusRequestMiniBinding2
import com.zalvara.android.databinding.PhotoStatusUpgradeBinding
import com.zalvara.android.databinding.ProfileActionsMaskedBinding
import com.zalvara.android.databinding.ProfileCardMiniBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.matches.more.cta.RelationshipCtaRouter
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R
import javax.inject.Inject

class MiniProfileCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageLoadCallback {
    /**
     * Both buckets go straight into each RelationshipCtaRouter, so they must be set before
     * initialize or setViewModelForRelationship.
     */
    lateinit var whatsappExperiment: ExperimentBucket
    lateinit var viewContactOnCarouselExperiment : ExperimentBucket
    /**
     * This holds the last photo event that was rendered. The observer ignores an incoming event
     * equal to it, so the same status layout is not inflated again.
     */
    var currentPhotoRequestViewState: ProfileCardEvent? = null
    /**
     * This is filled by injectDependencies during init, and getGender reads it.
     */
    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper
    @Inject
    lateinit var repo: RelationshipRepositoryImpl
    /**
     * initRelationshipViewManager creates this once, and setViewModelForRelationship replaces it.
     * The isInitialized checks elsewhere keep code from touching it before either has run.
     */
    lateinit var relationshipViewManager: RelationshipViewManager
    /**
     * This listener sees every ProfileCardState first. Returning true skips the card's own
     * handling. The router also receives whatever value this field holds when the router is built.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardState>? = null
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    lateinit var focUsecase: FilteredOutCommunicationUseCase
    /**
     * This is null until setProfile runs. While it is null, the "sent with name" status is shown
     * without text.
     */
    private var currentProfile: MiniProfileCardData? = null
    lateinit var viewModel: ProfileCardView3
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var eventJourney: EventTrackingData

    /**
     * Inflation has to come first because every later step writes to binding.
     */
    init {
        inflateBinding()
        injectDependencies()

    }

    /**
     * This is assigned inside init through inflateBinding, so it is ready before any observer or
     * public method runs.
     */
    lateinit var binding: ProfileCardMiniBinding

    val photoRequestViewStateObserver = Observer<ProfileCardEvent> {
        // Null events and repeats of the last rendered event fall through without changing the UI.
        if (it != null && it != currentPhotoRequestViewState){
            when(it){
                is PhotoComingSoonState -> showPhotoComingSoon(it.isMale)
                is PhotoRequestState -> showPhotoNotAdded(it.isMale)
                is PhotoRequestSentState -> showPhotoRequestSent(it.isMale)
                is PhotoVisibleOnAcceptState -> {
                    showPhotoRequestSentWithName(it.isMale)
                }
                is PhotoVisibleToPremiumState -> {
                    showPhotoUpgrade(it.isMale,it.data)
                }
                // PhotoClearedState is matched by equality rather than by type.
                PhotoClearedState -> {
                    clearPhotoRequest()
                }
            }
            // This is recorded only after rendering, so the next identical event is the one that
            // gets skipped.
            currentPhotoRequestViewState = it

        }
    }

    private fun showPhotoRequestSent(isMale: Boolean){
        binding.flPhotoRequest.visibility = View.VISIBLE
        // This local binding shadows the card's field, which is why the scene line below uses
        // this.binding. Scene.enter() removes the container's current children before adding the
        // new root.
        val binding = PhotoStatusRequestMiniBinding2.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        binding.isSelected = isMale
        val text = if (isMale) context.getString(R.string.you_sent_him_photo_request) else
            context.getString(R.string.you_sent_her_photo_request)
        binding.statusText = text
        androidx.transition.Scene(this.binding.flPhotoRequest, binding.root).enter()
    }

    private fun showPhotoRequestSentWithName(isMale: Boolean){
        binding.flPhotoRequest.visibility = View.VISIBLE
        val binding = PhotoRequestSentBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)

        // An isMale value of true selects the _his string and false selects _her, and each is
        // formatted with the profile's displayName.
        currentProfile?.let {
            if (isMale) {
                binding.statusText = context.getString(R.string.you_sent_her_photo_request_his, it.displayName)
            } else {
                binding.statusText = context.getString(R.string.you_sent_her_photo_request_her, it.displayName)
            }
        }
        androidx.transition.Scene(this.binding.flPhotoRequest, binding.root).enter()

    }

    private fun showPhotoUpgrade(isMale: Boolean, data: Map<String,String>){
        binding.flPhotoRequest.visibility = View.VISIBLE
        val binding = PhotoStatusUpgradeBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        binding.details = data
        // This refers to the card's binding, the same one that this.binding names in the sibling
        // methods.
        androidx.transition.Scene(this@MiniProfileCardView.binding.flPhotoRequest, binding.root).enter()
    }

    /**
     * The member's gender is compared with MALE's toString(), both lowercased. Any other value,
     * including an empty one, yields FEMALE.
     */
    private fun getGender() =
        if (preferenceHelper.getMemberInfo().gender.toLowerCase() == GenderEnum.MALE.toString().toLowerCase())
                GenderEnum.MALE
        else GenderEnum.FEMALE


    /**
     * bindView builds the relationship manager first, so in the normal flow the isInitialized
     * check below passes and the manager receives the journey.
     */
    fun initialize(callback: ImageLoadCallback? = null, eventJourney: EventTrackingData) {
        bindView()
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }

    private fun bindView(){
        // This exposes the card itself to the layout as its status model.
        binding.statusModel = this
        initRelationshipViewManager()
    }

    private fun startRelationshipViewManager(){
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * Both branches cast the profile to MiniProfileCardData, so any other profile type throws
     * ClassCastException.
     */
    private val profileDataObserver = Observer<ProfileCardResult> {
        if (it != null) {
            when (it) {
                is SetNewProfileToUIState<*> -> {
                    setVariables(it.profile as MiniProfileCardData)
                }
                is UpdateProfileToUIState<*> -> {
                    // On an update, only the new profile becomes the delegate, and showCta keeps
                    // its earlier value.
                    bindProfile(it.oldProfile as MiniProfileCardData, it.profile as MiniProfileCardData)
                }
            }
        }
    }

    /**
     * Requires eventJourney to be set, normally by initialize, or building the MetaKey throws.
     */
    fun setProfile(profile: MiniProfileCardData){
        this.currentProfile = profile
        viewModel.setProfile(profile)
        relationshipViewModel.loadRelationship(profile.id, MetaKey(eventJourney = eventJourney))
    }

    private fun bindProfile(oldProfile: MiniProfileCardData, newProfile: MiniProfileCardData){
        binding.delegate = newProfile
    }

    /**
     * Each non-null state is handled once and then cleared on the view model.
     */
    val profileCardActionStateObserver = Observer<ProfileCardState> {
        if (it != null) {
            handleCardAction(it)
            viewModel.clearState()
        }
    }

    private fun handleCardAction(state: ProfileCardState){
        // With no listener set, intercept is false and the default handling runs.
        val intercept = profileCardActionListener?.onActionStateReceived(state) ?: false
        if (intercept) return
        when(state){
            is MaskedLayerState -> {
                showMask(state.data)
            }
            is ErrorState2 -> {
                showAlertDialog(state.title, state.message)
            }
            is HideMaskAction -> {
                hideMask()
            }
            else -> {}
        }

    }

    private fun hideMask() {
        // Removing the overlay's children as well as hiding the container leaves nothing stale for
        // the next showMask.
        binding.flContainerMask.removeAllViews()
        binding.flContainerMask.visibility = View.GONE
    }

    private fun clearPhotoRequest() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = View.GONE
    }

    private fun setVariables(profile: MiniProfileCardData){
        binding.delegate = profile
        // The call-to-action area is shown only for recently joined profiles.
        binding.showCta = profile.isRecentlyJoined
    }

    private fun initRelationshipViewManager() {
        // After the first call, later calls leave the existing manager untouched.
        if (!::relationshipViewManager.isInitialized) {
            val relationshipViewManager = RelationshipCtaRouter(context, relationshipViewModel, getGender(),whatsappExperiment,
                    viewContactOnCarouselExperiment,profileCardActionListener)
            this.relationshipViewManager = relationshipViewManager
            binding.ctaView.setupWithManager(relationshipViewManager)
            // The lambda reads relationshipActionListener when each response arrives, so the
            // listener can be assigned after this point.
            this.relationshipViewManager.setActionResponseListener {
                relationshipActionListener?.onActionStateReceived(it)
            }
        }


    }


    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun inflateBinding(){
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = ProfileCardMiniBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun clearProfileImage(){
        binding.photoView.setImageDrawable(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to any lifecycle, which is why onDetachedFromWindow must
        // remove each of these three observers.
        viewModel.observeActionState().observeForever(profileDataObserver)
        viewModel.observeEvent().observeForever(photoRequestViewStateObserver)
        viewModel.observeState().observeForever(profileCardActionStateObserver)
        startRelationshipViewManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.observeActionState().removeObserver(profileDataObserver)
        viewModel.observeEvent().removeObserver(photoRequestViewStateObserver)
        viewModel.observeState().removeObserver(profileCardActionStateObserver)
        // If relationshipViewManager was never assigned, the lateinit access throws here, and the
        // catch logs it.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPhotoComingSoon(isMale: Boolean){
        binding.flPhotoRequest.visibility = View.VISIBLE
        val binding = PhotoStatusRequestMiniBinding2.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        binding.isSelected = isMale
        binding.statusText =context.getString(R.string.photo_coming_soon)
        androidx.transition.Scene(this.binding.flPhotoRequest, binding.root).enter()
    }

    private fun showPhotoNotAdded(isMale: Boolean){
        binding.flPhotoRequest.visibility = View.VISIBLE

        val binding = PhotoStatusRequestMiniBinding2.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        binding.isSelected = isMale
        binding.statusText = context.getString(R.string.photo_not_added)
        // Only this status layout gets the view model as profileAction, so its layout can send
        // actions back.
        binding.profileAction = viewModel
        androidx.transition.Scene(this.binding.flPhotoRequest, binding.root).enter()
    }
    /**
     * These ImageLoadCallback methods show the progress loader while an image loads and hide it on
     * both success and error.
     */
    override fun onStart() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        binding.progressLoader.visibility = View.GONE
    }

    override fun onError() {
        binding.progressLoader.visibility = View.GONE
    }

    private fun showAlertDialog(title: String?, msg: String) {
        with (AlertDialog.Builder(context)) {
            setTitle(title)
            setMessage(msg)
            // A null listener means OK simply dismisses the dialog, and a null title leaves it
            // without a title.
            setPositiveButton("OK", null)
            show()
        }
    }
    private fun showMask(data: Map<String,String?>) {
        binding.flContainerMask.visibility = View.VISIBLE
        val viewBinding = ProfileActionsMaskedBinding.inflate(LayoutInflater.from(context), binding.flContainerMask, false)
        // The mask title is fixed at 14sp regardless of the layout's default.
        viewBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        viewBinding.callbacks = viewModel
        //use binding to set Texts
        viewBinding.options = data
        // Clicking the overlay root makes llMaskRoot visible again.
        viewBinding.root.setOnClickListener (MaskClickListener(viewBinding))
        androidx.transition.Scene(binding.flContainerMask, viewBinding.root).enter()
    }

    /**
     * Unlike initRelationshipViewManager, this always builds a new router and replaces any
     * existing one. The router uses the parameter, not the relationshipViewModel field. It starts
     * the router at once, whether or not the card is attached.
     */
    fun setViewModelForRelationship(relationshipViewModel: RelationshipViewModel) {
        val remgr = RelationshipCtaRouter(context,relationshipViewModel,getGender(),whatsappExperiment,
                viewContactOnCarouselExperiment,profileCardActionListener)
        relationshipViewManager = remgr
        if(::eventJourney.isInitialized) {
            remgr.initEventJourney(eventJourney)
        }
        binding.ctaView.setupWithManager(remgr)
        startRelationshipViewManager()
        relationshipViewManager.setActionResponseListener {
            relationshipActionListener?.onActionStateReceived(it)
        }


    }


    fun setInitialized(initialized: Boolean){
    }


}
