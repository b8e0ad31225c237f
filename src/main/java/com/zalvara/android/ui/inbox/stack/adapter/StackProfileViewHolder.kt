/*
 * Renders one pending-interest profile card in the inbox stack. bindData takes a profile id and
 * starts the relationship CTA load. It also posts the id into profileIdStream, and a switchMap
 * turns that id into a decorated Profile that onChanged renders through setData. onAttach starts
 * the relationship view manager and observes the profile LiveData with observeForever; onDetached
 * stops the manager and removes the observer, so the two calls must stay paired or the holder
 * keeps receiving updates. Accept and decline actions, whether from the manager or from the
 * two-button scene, are forwarded to the caller's lambdas.
 */
package com.zalvara.android.ui.inbox.stack.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.LayoutStackCta2ButtonsBinding
import com.zalvara.android.databinding.PendingProfileStackCardBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.expiring.ExpiringTagUseCase
import com.zalvara.android.ui.inbox.stack.VerificationPopHelper
import com.zalvara.android.ui.inbox.stack.relationships.StackRelationshipViewManager
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.detail.data.Verification
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.ViewAttachListener
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.CallToAction
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.parseHtml
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference

/**
 * Each constructor lambda is a callback into the owning screen. The plain accept and decline
 * callbacks are fired by user taps, while the ForAutoSwipe variants are handed to
 * StackRelationshipViewManager and receive a String.
 */
class StackProfileViewHolder(
    private val rootItemView: PendingProfileStackCardBinding,
    private val weakReference: WeakReference<AppCompatActivity>,
    private val acceptForClick: () -> Unit,
    private val acceptForClickForAutoSwipe: (String) -> Unit,
    private val declineForClick: () -> Unit,
    private val declineForClickForAutoSwipe: (String) -> Unit,
    private val itemClickListener: (StackInboxAdapterV3.StackProfileVH, Int) -> Unit,
    private val upgradeForClick: (Context, String) -> Unit,
    private val eventJourney: ICanProvideEventJourney,
    private val profileDecorator: ProfileDecorator2
) :
    StackInboxAdapterV3.StackProfileVH(rootItemView.root), ActionStateListener<CtaViewState>,
    Observer<Resource<Profile>> {
    private val TAG = "SPVH"
    val ivProfilePic = rootItemView.ivProfilePic
    val imgMessageLock = rootItemView.imgMessageLock
    /**
     * These lateinit fields are filled by InjectorHolder in init; reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var repo: ProfileDetailActions
    lateinit var appRatingLauncher: AppRatingLauncher
    lateinit var expiringTagUseCase: ExpiringTagUseCase
    lateinit var prefHelper: IPreferenceHelper
    private val evtJourney: EventTrackingData
    /**
     * Stays null when the activity reference was already cleared at construction, and every later
     * use goes through ?. so those calls do nothing.
     */
    var relationshipViewManager: RelationshipViewManager? = null
    lateinit var mData: Profile
    lateinit var focUsecase: FilteredOutCommunicationUseCase
    /**
     * Holds the last non-null photo URL passed to setUserAvatar, so rebinding the same URL skips a
     * new image load.
     */
    var mPhotoUrl: String? = null


    init {
        // Falls back to a fresh EventTrackingData when no journey is provided, and always
        // overrides actionSource so events from this card carry the stack-CTA source.
        evtJourney = (eventJourney.provideEventJourney() ?: EventTrackingData()).copy(actionSource = "inbox-interest_stack_CTA")
        // Must run before building the manager below, because the manager constructor reads
        // relationshipViewModel and prefHelper, which are lateinit until injected.
        InjectorHolder.getInjector().inject(this)
        relationshipViewManager = weakReference.get()?.let {
            StackRelationshipViewManager(
                it,
                relationshipViewModel,
                prefHelper.gender,
                acceptForClickForAutoSwipe,
                declineForClickForAutoSwipe
            )
        }
        relationshipViewManager?.initEventJourney(evtJourney)
        rootItemView.ctaView.setupWithManager(relationshipViewManager as ViewAttachListener)
        // Only ACCEPT and DECLINE are forwarded; any other action is ignored. Accept also reports
        // AppRatingEvent.Accept to appRatingLauncher, while decline reports nothing to it.
        relationshipViewManager?.setActionDispatchListener {
            when (it) {
                ACTIONS.ACCEPT -> {
                    acceptForClick.invoke()
                    appRatingLauncher.handleEvent(AppRatingEvent.Accept)
                }
                ACTIONS.DECLINE -> {
                    declineForClick.invoke()
                }
                else -> {}
            }
        }
    }

    private fun setPlaceHolderImage(gender: String) {
        rootItemView.ivProfilePicPlaceholder.visibility = View.VISIBLE
        rootItemView.ivProfilePicPlaceholder.setImageDrawable(loadPlaceHolderImage(gender))
    }

    /**
     * Worked case: the first bind with "a.jpg" compares null to "a.jpg", stores it and loads; a
     * rebind with "a.jpg" does nothing. An empty URL is stored too, so the placeholder is set
     * once. A null URL is never stored, so each null call runs the placeholder path again.
     */
    private fun setUserAvatar(gender: String, photoUrl: String?) {
        if (mPhotoUrl != photoUrl) {
            if (photoUrl != null) {
                mPhotoUrl = photoUrl
            }
            // Both image views are cleared and reset first, so a recycled card never shows the
            // previous profile's picture while the new one is chosen.
            ivProfilePic.setImageDrawable(null)
            ivProfilePic.visibility = View.VISIBLE
            rootItemView.ivProfilePicPlaceholder.setImageDrawable(null)
            rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
            if (photoUrl == null || photoUrl.isEmpty()) {
                setPlaceHolderImage(gender)
                ivProfilePic.background = null
                ivProfilePic.visibility = View.GONE
            } else {
                rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
                val qualityPx =
                    rootItemView.root.context.resources.getDimension(R.dimen.quick_response_avatar_quality)
                ivProfilePic.setBackgroundResource(R.drawable.circle_img_light_grey_border)
                ivProfilePic.setPadding(2, 2, 2, 2)
                // Picasso loads asynchronously into ivProfilePic with a circular crop sized from
                // the quality dimension. On error the gender placeholder is shown, while
                // ivProfilePic stays visible with its grey border.
                val load = Picasso.with(rootItemView.root.context).load(photoUrl)
                load.transform(CircleCropTransformation(qualityPx.toInt(), 1))
                load.into(ivProfilePic, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError() {
                        setPlaceHolderImage(gender)
                    }
                })
            }
        }
    }

    override fun onDetached() {
        relationshipViewManager?.stop()
        profileDataSource.removeObserver(this)
    }

    /**
     * The gender match is case-insensitive against "Female"; any other value, including an empty
     * string, gets the male placeholder.
     */
    private fun loadPlaceHolderImage(gender: String): Drawable? {
        return if (gender.equals("Female", ignoreCase = true)) {
            ContextCompat.getDrawable(
                rootItemView.root.context,
                R.drawable.ic_female_round_placeholder_150dp
            )
        } else {
            ContextCompat.getDrawable(rootItemView.root.context, R.drawable.ic_male_round_placeholder_150dp)
        }
    }

    private fun openProfile() {
        itemClickListener.invoke(this, adapterPosition)
    }

    /**
     * The whole binding sits in one try block, so an exception from any step stops the later steps
     * and leaves those views showing earlier content.
     */
    private fun setData(profile: Profile) {

        mData = profile
        try {
            rootItemView.infoLayout.setOnClickListener {
                openProfile()
            }
            // Only photos flagged as the profile photo count, and the first one's semiLargeImage
            // is used. With none, "" is passed, which makes setUserAvatar show the placeholder.
            val genderProfilePhoto = profile.photoDetails.photos.filter { it.isProfilePhoto }
            val photoUrl = if (genderProfilePhoto.isEmpty()) "" else genderProfilePhoto.first().semiLargeImage
            setUserAvatar(profile.basic.gender, photoUrl)

            ZalvaraUtils.setMemberShipTag(profile.toMiniData(), rootItemView.likeIcon)

            val ageAndHeight = makeAgeAndHeight(profile)
            rootItemView.txtExpiringTag.text  = "Expiring in xd"

            rootItemView.tvProfileName.text = profile.basic.displayName
            rootItemView.tvOccupation.text = profile.briefInfo.profession
            rootItemView.tvCastLanguage.text = makeLanguageAndCaste(profile)
            rootItemView.tvLocation.text = profile.briefInfo.location
            rootItemView.tvAgeHeight.text = ageAndHeight

            // Both dividers are hidden first and then recomputed by configureTextDivider from the
            // current profile.
            rootItemView.imgTextDividerLine1.visibility = View.GONE
            rootItemView.imgTextDividerLine2.visibility = View.GONE
            configureTextDivider(profile, ageAndHeight)
            configureVerificationBadge(profile)
            configureMessageStateV2(profile)
            configureExpiringTag(profile)

            // The received-time text is hidden by default and shown only when invitationDetails
            // and its actionstatustext are both non-null.
            rootItemView.tvReceivedTime.visibility = View.GONE
            profile.invitationDetails?.let {
                it.actionstatustext?.let {
                    rootItemView.tvReceivedTime.visibility = View.VISIBLE
                    rootItemView.tvReceivedTime.text = it
                }
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * For example, age 28 and height 5'6" give "28, 5'6\"". The comma is always present, so the
     * result is never empty.
     */
    private fun makeAgeAndHeight(profile: Profile): String {
        return "${profile.briefInfo.age}, ${profile.briefInfo.height}"
    }
    /**
     * For example, "Punjabi" and "Jat" give "Punjabi, Jat", an empty language with "Jat" gives ",
     * Jat", and a language with an empty caste gives just the language.
     */
    private fun makeLanguageAndCaste(mini: Profile): String {
        val language = (mini.briefInfo.motherTongue)
        val caste = mini.briefInfo.caste
        return "${if (language.isNullOrEmpty()) "" else language}${
            if (caste.isNullOrEmpty()) "" else {
                ", $caste"
            }
        }"
    }

    private fun configureTextDivider(profile: Profile, ageAndHeight: String) {
        // Since ageAndHeight always contains ", ", show1 in practice depends only on profession
        // being non-null and non-empty.
        val show1 = profile.briefInfo.profession?.isNotEmpty() == true && ageAndHeight.isNotEmpty()
        val show2 = profile.briefInfo.motherTongue.isNotEmpty() && profile.briefInfo.location.isNotEmpty()
        rootItemView.imgTextDividerLine1.visibility = if (show1) View.VISIBLE else View.GONE
        rootItemView.imgTextDividerLine2.visibility = if (show2) View.VISIBLE else View.GONE
    }

    /**
     * The badge is shown only when Verification.shouldShowBadge is true. Tapping it opens the
     * proofs popup anchored to the name and badge views, then logs a tracking event.
     */
    private fun configureVerificationBadge(profile: Profile) {
        val verification = Verification(profile.verification.shield_state, profile.verification.verified_proofs)
        rootItemView.ivVerification.visibility = if (verification.shouldShowBadge) View.VISIBLE else View.GONE
        if (verification.shouldShowBadge) {
            if (verification.isGreen) {
                rootItemView.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow)
            } else rootItemView.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green)
            rootItemView.ivVerification.setOnClickListener {
                VerificationPopHelper().showVerificationProofsPopup(
                    rootItemView.ivVerification.context, verification.verified_proofs.toMutableList(), rootItemView.tvProfileName,
                    rootItemView.ivVerification
                )
                FirebaseTracking.trackEvent("qr_verified_shield_clicked")
            }
        }
    }

    private fun configureExpiringTag(profile: Profile) {
        // When the use case does not allow the tag, it is hidden and the profile name's maxEms is
        // left as set by the previous bind.
        if (!expiringTagUseCase.canShowTag()) {
            rootItemView.txtExpiringTag.visibility = View.GONE
            return
        }

        // A null expiryStatus is treated as not_expiring. valueOf throws IllegalArgumentException
        // for any unknown string, which is caught in setData and skips the received-time binding
        // that follows.
        val expiring_status =
            profile.relationshipActions?.expiryStatus ?: RelationshipActions.EnumExpiringStates.not_expiring.name
        val enumState = RelationshipActions.EnumExpiringStates.valueOf(expiring_status)

        val daysLeft = profile.relationshipActions.expiryDaysLeft

        val context = rootItemView.root.context
        val colorExpSoon = ContextCompat.getColor(context, R.color.expiring_soon_color)

        val txtExpiringTag = rootItemView.txtExpiringTag
        // The name's width is reduced to 8 ems whenever the tag is shown and restored to 12 ems
        // otherwise, leaving room for the tag beside the name. For example, an expiring state with
        // daysLeft 3 shows "3d".
        when (enumState) {
            RelationshipActions.EnumExpiringStates.not_expiring -> {
                txtExpiringTag.visibility = View.GONE
                rootItemView.tvProfileName.maxEms = (12)
            }

            RelationshipActions.EnumExpiringStates.expiring, RelationshipActions.EnumExpiringStates.expiring_soon -> {
                rootItemView.tvProfileName.maxEms = (8)
                txtExpiringTag.visibility = View.VISIBLE
                txtExpiringTag.text = "${daysLeft}d"
                txtExpiringTag.setTextColor(colorExpSoon)
                txtExpiringTag.setDrawableStart(
                    ContextCompat.getDrawable(
                        rootItemView.root.context,
                        R.drawable.wrapped_ic_clock_expiring_soon_12dp
                    )
                )

            }

            RelationshipActions.EnumExpiringStates.expiring_today -> {
                rootItemView.tvProfileName.maxEms = (8)
                txtExpiringTag.visibility = View.VISIBLE
                txtExpiringTag.text = "Expiring\nToday"
                txtExpiringTag.setTextColor(colorExpSoon)
                txtExpiringTag.setDrawableStart(
                    ContextCompat.getDrawable(
                        rootItemView.root.context,
                        R.drawable.wrapped_ic_clock_expiring_soon_12dp_shifted_12dp_top
                    )
                )
            }
        }
    }

    private fun configureMessageStateV2(profile: Profile) {
        val existingMessage = profile.invitationData?.message?.value
        val messageActionType = profile.invitationData?.message?.actionType
        // The message block appears only when the invitation message value is non-null; otherwise
        // the whole message state view is hidden.
        if (existingMessage != null) {
            rootItemView.viewMessageState.visibility = View.VISIBLE
            rootItemView.tvMessage.maxEms = (48)
            // The message is first passed through ZalvaraUtils.updateMsg with the profile, and the
            // result is parsed as HTML for display.
            val updateMsg = ZalvaraUtils.updateMsg(existingMessage, profile)
            val replacedString = (updateMsg).parseHtml()

            // An "upgrade" action type shows the lock and an Upgrade button that calls
            // upgradeForClick with the "quickresponse_accept" source. Any other type shows a More
            // button that opens the profile and logs an event.
            if ("upgrade" == messageActionType) {
                imgMessageLock.visibility = View.VISIBLE
                rootItemView.btnUpgradeToViewMsg.text = rootItemView.root.context.getString(R.string.upgrade)
                rootItemView.btnUpgradeToViewMsg.setOnClickListener {
                    upgradeForClick.invoke(it.context, "quickresponse_accept")
                }
            } else {
                imgMessageLock.visibility = View.GONE
                rootItemView.btnUpgradeToViewMsg.text = rootItemView.root.context.getString(R.string.more)
                rootItemView.btnUpgradeToViewMsg.setOnClickListener {
                    openProfile()
                    FirebaseTracking.trackEvent("qr_msg_state_open_profile")
                }
            }
            rootItemView.tvMessage.text = replacedString

        } else {
            rootItemView.viewMessageState.visibility = View.GONE
        }
    }

    /**
     * Both loads are keyed on the same id. postValue delivers on the main thread later, and if
     * several ids are posted before delivery, only the last one reaches the switchMap.
     */
    override fun bindData(profileId: String) {
        relationshipViewModel.loadRelationship(profileId, MetaKey(evtJourney))
        profileIdStream.postValue(profileId)
    }

    private val profileIdStream = MutableLiveData<String>()


    /**
     * observeForever is not tied to a lifecycle, which is why onDetached must remove the observer.
     * The first access here also creates the lazy switchMap.
     */
    override fun onAttach() {
        relationshipViewManager?.start()
        profileDataSource.observeForever(this)
    }

    /**
     * A null resource or a resource without data, as in a loading or failed state, is ignored, and
     * the card keeps whatever it was showing.
     */
    override fun onChanged(data: Resource<Profile>?) {
        data?.data?.let {
            setData(it)
        }
    }


    /**
     * Uses the default transition and replaces the children of ctaView with the scene's root view.
     */
    private fun changeScene(scene: Scene) {
        TransitionManager.go(scene)
    }

    private fun createScene(binding: ViewDataBinding): Scene = Scene(
        rootItemView.ctaView,
        binding.root
    )

    /**
     * The layout is inflated with attachToRoot false because the Scene adds it to ctaView itself.
     * These buttons call the accept and decline lambdas directly, so this path sends no app-rating
     * event.
     */
    fun configureSceneFor2Buttons() {

        val scene2buttons = LayoutStackCta2ButtonsBinding.inflate(
            LayoutInflater.from(rootItemView.root.context),
            rootItemView.ctaView, false
        )
        createScene(scene2buttons).apply { changeScene(this) }
        scene2buttons.buttonAccept.setOnClickListener { acceptForClick.invoke() }
        scene2buttons.buttonDecline.setOnClickListener { declineForClick.invoke() }
        scene2buttons.buttonDecline.text = CallToAction.getDeclineButtonName(rootItemView.root.context)
    }

    // Reloads the decorated profile whenever a new profile id is bound
    private val profileDataSource: LiveData<Resource<Profile>> by lazy {
        // Each new id switches to a fresh decorated LiveData from the INBOX decorator, and results
        // from the previous id's source are no longer delivered.
        Transformations.switchMap(profileIdStream) {
            profileDecorator.decorate(it, DECORATOR.INBOX, false)
        }
    }

    /**
     * Returns false for every state; this holder does not react to CTA state changes.
     */
    override fun onActionStateReceived(state: CtaViewState): Boolean {
        return false
    }
}
