/*
 * Shows a bottom-sheet dialog that loads and displays one profile's contact details. onCreate
 * reads the arguments written by newInstance and injects the factory and tracker. onViewCreated
 * then asks the view model to start the lookup and observes the state it returns. Loading,
 * failure, filtered-out, error-mapping and success states lead to a loading indicator, a toast,
 * another bottom sheet, an error dialog, or a scene transition into a freshly inflated contact
 * card. The host supplies callbacks through the public setters and vars. The contact-action
 * methods launch WhatsApp, mail, SMS or dialer intents and then close the sheet, and onDismiss
 * reports through isViewed whether the view should count.
 */
package com.zalvara.android.ui.view_contact

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.databinding.ViewContactLayoutBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation
import com.zalvara.android.model.view_contact.ViewContactUseCase.GeneralInformation
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.base.mvp.MvpView
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DialogUtils2
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import unnamed.SpanBuilderFactory

class ViewContactDialogFragment2 : BottomSheetDialogFragment() {

    companion object {
        /**
         * Builds the fragment with all inputs packed into its arguments bundle, so onCreate can
         * rebuild them after the fragment is recreated. The enum is stored by its name and parsed
         * back in onCreate, and relationshipStatus travels as a raw string.
         */
        fun newInstance(
            profileId: String,
            metaKey: MetaKey,
            isExclusiveUser: Boolean,
            isCurrentPremiumUser: Boolean,
            profileImageUrl: String?,
            relationshipStatus: String,
            postedBy: String?,
            viewContactType: ViewContactType
        ) =
            ViewContactDialogFragment2().apply {
                arguments = Bundle().also {
                    it.putString("profile_id", profileId)
                    it.putString("relationship_status", relationshipStatus)
                    it.putString("profile_image_url", profileImageUrl)
                    it.putString("posted_by", postedBy)
                    it.putString("view_contact_type", viewContactType.name)
                    // The MetaKey goes in as a Serializable, and onCreate casts it back with a
                    // plain cast.
                    it.putSerializable("meta_key", metaKey)
                    // onCreate casts both flags to Boolean without keeping the values, so they
                    // must always be written here.
                    it.putBoolean("isExclusiveUser", isExclusiveUser)
                    it.putBoolean("isCurrentPremiumUser", isCurrentPremiumUser)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: TrackerManager

    private var profileImageUrl: String? = null
    private var postedBy: String? = null
    private lateinit var mainView: View

    /**
     * These callbacks are lateinit and set through the setters below; reading one before its
     * setter runs throws UninitializedPropertyAccessException.
     */
    lateinit var sendRequest: () -> Unit
    lateinit var gotoChat: () -> Unit
    lateinit var sendSms: (mobileNumber: String, metaKey: MetaKey, message: String, email: String, subject: String) -> Unit

    private lateinit var viewContactType: ViewContactType
    lateinit var mProfileId: String
    lateinit var mMetaKey: MetaKey
    lateinit var relationShipStatus: RelationshipStatus
    /**
     * onDismiss checks isInitialized before calling this, so a host may leave it unset.
     */
    lateinit var isViewed: ((Boolean) -> Unit)

    private var isPremiumUser = false

    /**
     * Both actions are optional and are only reached through the filtered-out sheets opened by
     * openContactSheet.
     */
    var handleFilteredAction: (() -> Unit)? = null
    var handleContactFilterAction: (() -> Unit)? = null

    /**
     * Created lazily on first use, which happens in onViewCreated, after onCreate has injected
     * viewModelFactory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ViewContactViewModel::class.java)
    }
    /**
     * Passed to isViewed on dismiss; errorObserver clears it so that a dismissal caused by an
     * error reports false.
     */
    private var shouldNotifyViewed = true

    private fun bindVisibility(
        binding: ViewContactLayoutBinding,
        visibilityType: ContactInformation.VisibilityType
    ) {
        // Only VISIBLE shows the profile-created-by line; every other case hides it.
        when (visibilityType) {
            ContactInformation.VisibilityType.HIDDEN -> binding.tvProfileCreatedBy.visibility = View.GONE
            ContactInformation.VisibilityType.VISIBLE -> binding.tvProfileCreatedBy.visibility = View.VISIBLE
            ContactInformation.VisibilityType.VISIBLE_ON_ACCEPT -> binding.tvProfileCreatedBy.visibility = View.GONE
            ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED -> binding.tvProfileCreatedBy.visibility = View.GONE
            else -> binding.tvProfileCreatedBy.visibility = View.GONE
        }
    }

    /**
     * Drives the sheet from the view model's state stream and ignores null states. Each terminal
     * branch hides the loading indicator first, so it never stays on screen.
     */
    val stateObserver = Observer<ViewContactState?> { state ->

        state?.let {
            when (it) {
                LoadingEvent -> showLoading()
                FailureEvent -> {
                    hideLoading()
                    // If the fragment is already detached the toast is skipped, but the dialog is
                    // still dismissed.
                    context?.let { ctx -> Toast.makeText(ctx, "Unable to load contact details.", Toast.LENGTH_SHORT).show() }
                    dismiss()
                }
                is FailedForCause -> {
                    hideLoading()

                    // When filtered-out handling applies, this dialog closes and a separate sheet
                    // takes over. Otherwise the failure's short codes are turned into a
                    // server-defined error message and shown by errorObserver.
                    if (it.isFocApplicable) {
                        dismiss()
                        openContactSheet()
                    } else
                        observeErrorMapping(it)


                }
                is ViewContactSuccess -> {
                    hideLoading()
                    val contactInformation = it.contactInformation
                    val generalInformation = it.generalInformation

                    // The slide targets only the container id, so views outside it change without
                    // animation when the scene switches.
                    val transitionSet = TransitionSet().apply {
                        addTransition(Slide().apply { addTarget(R.id.parent_view_contact_container) })
                    }
                    showContactDetails(
                        contactInformation,
                        generalInformation,
                        viewContactType,
                        transitionSet
                    )
                }
            }
        }
    }

    private fun openContactSheet() {
        // DEFAULT, and VIEW_DETAILS_LISTING with a cancelled or filtered member, both open the
        // connect sheet with both callbacks. Every other combination opens the plain sheet, which
        // only reports completion. For example, VIEW_DETAILS_LISTING with
        // MEMBER_FILTERED_CONTACTED falls to the else branch.
        when {
            viewContactType == ViewContactType.DEFAULT -> {
                FOCViewContactConnectUpdatedCommBottomSheet.Launcher.show(
                    supportFragmentManager = parentFragmentManager,
                    profileId = mProfileId,
                    trackingTag = "view_contact_new_card",
                    onSendClick = {
                        handleFilteredAction?.invoke()
                    },
                    onOpen = {
                        handleContactFilterAction?.invoke()
                    }
                )
            }
            (viewContactType == ViewContactType.VIEW_DETAILS_LISTING && ((relationShipStatus == RelationshipStatus.MEMBER_CANCELLED) || (relationShipStatus == RelationshipStatus.MEMBER_FILTERED)))
            -> {
                FOCViewContactConnectUpdatedCommBottomSheet.Launcher.show(
                    supportFragmentManager = parentFragmentManager,
                    profileId = mProfileId,
                    trackingTag = "view_contact_new_card",
                    onSendClick = {
                        handleFilteredAction?.invoke()
                    },
                    onOpen = {
                        handleContactFilterAction?.invoke()
                    }
                )
            }
            else -> {
                FOCViewContactUpdatedCommBottomSheet.show(
                    parentFragmentManager,
                    this.mProfileId,
                    "view_contact_new_card",
                    onJourneyComplete = {
                        handleFilteredAction?.invoke()
                    }
                )

            }
        }

    }

    /**
     * Assigned in observeErrorMapping before any observer is attached, so removeErrorObserver can
     * rely on it being initialized.
     */
    private lateinit var errorMappingObservable: LiveData<ErrorLabelMapping>
    private fun hideLoading() {
        (requireActivity() as? MvpView)?.hideLoading()
    }

    fun isWhatsappInstalled(): Boolean {
        return ZalvaraUtils.isAppInstalled(context, "com.whatsapp")
    }

    private fun trackWhatsappClick() {
        // The guard keeps a click before onCreate has read the arguments from throwing.
        if (::mMetaKey.isInitialized) {
            val eventJourney = mMetaKey.eventJourney

            // With Kotlin map plus, any key also present in the journey map overrides the
            // profile_id or event_type entry on the left.
            val data = mapOf(
                "profile_id" to mProfileId,
                "event_type" to "whatsapp"
            ) + eventJourney.toTrackingMap()

            tracker.dispatch(data)
        }
    }

    private fun showLoading() {
        (requireActivity() as? MvpView)?.showLoading()
    }


    fun sendWhatsappMessage(
        mobileNumber: String,
    message: String) {
        trackWhatsappClick()
        // Only the message is URI-encoded; the number is inserted into the query exactly as
        // passed.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$mobileNumber&text=${Uri.encode(message)}"))
        // Pinning the package keeps the intent from opening in a browser or another handler.
        intent.setPackage("com.whatsapp")
        // When the fragment has no context nothing starts, but the sheet is still dismissed below.
        context?.startActivity(intent)
        dismiss()
    }

    fun requestContact() {
        viewModel.requestContactVerification()
    }

    fun showScene(scene: Scene, transition: Transition? = null) {
        TransitionManager.go(scene, transition)
    }

    fun setChatFunction(chatFunction: () -> Unit) {
        gotoChat = chatFunction
    }

    fun setSmsFunction(smsFunction: (String, MetaKey, String, String, String) -> Unit) {
        sendSms = smsFunction
    }

    fun setSendRequestFunction(sendRequest: () -> Unit) {
        this.sendRequest = sendRequest
    }

    fun setIsViewedFunction(isViewed: (Boolean) -> Unit) {
        this.isViewed = isViewed
    }

    fun sendEmail(address: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data =
                Uri.parse("mailto:$address")
        }
        // The activity is only started if some app can handle the intent. The dismiss that follows
        // runs either way.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
        dismiss()
    }

    fun sendSmsIntent(phoneNumber: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data =
                Uri.parse("smsto:$phoneNumber")
            putExtra("sms_body", message)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
        dismiss()
    }

    fun dialNumber(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(callIntent)
        }
        dismiss()
    }

    private fun isFilteredStatus(): Boolean {
        // Both filtered states count, so MEMBER_FILTERED_CONTACTED yields true as well.
        return relationShipStatus == RelationshipStatus.MEMBER_FILTERED ||
                relationShipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED
    }

    private fun removeErrorObserver() {
        errorMappingObservable.removeObserver(errorObserver)
    }

    /**
     * Reacts to the first non-null mapping only. It shows the dialog, closes the sheet and
     * detaches itself, so a later emission can't open a second dialog. message is force-unwrapped
     * and must be non-null, while a missing header becomes an empty string.
     */
    private val errorObserver = Observer<ErrorLabelMapping?> { errorLabelMapping ->
        errorLabelMapping?.run {
            // Cleared before dismiss so that onDismiss passes false to isViewed.
            shouldNotifyViewed = false
            context?.let {
                DialogUtils2.createDialog(
                    it,
                    header ?: "",
                    message!!,
                    listener = {
                    }
                ).show()
                dismiss()
            }
            removeErrorObserver()
        }
    }

    private fun bindContactStat(
        binding: ViewContactLayoutBinding,
        availableContactStat: String,
        showAvailableContactStat: Boolean
    ) {
        binding.apply {
            tvContactsViewed.text = SpanBuilderFactory.create {
                // The stat line reads "Contact not viewed" when the stat is empty or contacts are
                // not VISIBLE. For example, stat "3" with VISIBLE gives "Contacts Viewed 3", but
                // stat "3" with HIDDEN still gives "Contact not viewed".
                if (availableContactStat.isEmpty() || !showAvailableContactStat) {
                    typeface(
                        "sans-serif-medium",
                        {
                            color(Color.parseColor("#e74b52")) {
                                bold { text("Contact not viewed") }
                            }
                        }
                    )
                } else {
                    color(Color.parseColor("#ff51505d")) {
                        typeface(
                            "sans-serif-medium",
                            {
                                bold { text("Contacts Viewed $availableContactStat") }
                            }
                        )
                    }
                }

            }.build()
        }
    }

    private fun fetchErrorMapping(shortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        return viewModel.observeShortCodeMessage(shortCodes)
    }

    private fun observeErrorMapping(state: FailedForCause) {
        errorMappingObservable = fetchErrorMapping(state.shortCodes)
        // This observer is bound to the fragment's own lifecycle, not the view lifecycle used for
        // stateObserver.
        errorMappingObservable.observe(this@ViewContactDialogFragment2, errorObserver)
    }


    private fun createScene(binding: ViewDataBinding): Scene {
        // mainView serves as the scene root, so this needs onCreateView to have run.
        return Scene(mainView as ViewGroup, binding.root)
    }

    fun showContactDetails(
        contactInformation: ContactInformation,
        generalInformation: GeneralInformation,
        viewContactType: ViewContactType,
        transition: TransitionSet?
    ) {

        // Inflated without attaching, because TransitionManager.go puts binding.root into mainView
        // as part of entering the scene.
        val binding = ViewContactLayoutBinding.inflate(
            layoutInflater,
            mainView as ViewGroup,
            false
        )

        bindVisibility(binding, contactInformation.visibilityType)
        setAppropriateCard(
            contactInformation,
            generalInformation,
            binding,
            viewContactType,
            isPremiumUser
        )
        binding.apply {
            tvDisplayName.text = generalInformation.profileDisplayName
            // A poster name passed in the arguments takes precedence over the one returned with
            // the contact data.
            tvProfileCreatedBy.text = postedBy ?: generalInformation.profileCreatedBy
            // Placeholder and error image use the same drawable, and any gender other than MALE
            // gets the female one.
            Picasso.with(requireContext()).load(profileImageUrl)
                .placeholder(
                    if (contactInformation.gender == GenderEnum.MALE)
                        getVectorDrawable(requireContext(), R.drawable.ic_male_round_placeholder_56dp)
                    else
                        getVectorDrawable(requireContext(), R.drawable.ic_female_round_placeholder_56dp)
                )
                .transform(CircleCropTransformation(200, 1))
                .error(
                    if (contactInformation.gender == GenderEnum.MALE)
                        getVectorDrawable(requireContext(), R.drawable.ic_male_round_placeholder_56dp)
                    else
                        getVectorDrawable(requireContext(), R.drawable.ic_female_round_placeholder_56dp)
                )
                .into(ivAvatar)
            // The stat count is shown only when contacts are VISIBLE.
            bindContactStat(
                this,
                generalInformation.availableContactStat,
                contactInformation.visibilityType == ContactInformation.VisibilityType.VISIBLE
            )
            btnClose.setOnClickListener {
                dismiss()
            }
        }
        // Replaces whatever mainView currently holds with the new card and animates it with the
        // given transition.
        showScene(createScene(binding), transition)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // With null arguments, the lateinit fields stay unset and later reads throw; a missing
        // profile_id, meta_key, view_contact_type or relationship_status makes its non-null cast
        // throw here.
        arguments?.apply {
            mProfileId = get("profile_id") as String
            profileImageUrl = get("profile_image_url") as String?
            postedBy = get("posted_by") as String?
            mMetaKey = get("meta_key") as MetaKey
            // These flags must be present, but their values are not used here
            get("isCurrentPremiumUser") as Boolean
            get("isExclusiveUser") as Boolean
            viewContactType = (get("view_contact_type") as String).toViewContactType()
            relationShipStatus = (get("relationship_status") as String).toRelationshipStatus()
        }
        // Injection runs before onViewCreated touches viewModel, which needs viewModelFactory.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_view_contact, container, false).also {
            // Kept as the scene root for createScene and showContactDetails.
            mainView = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the loading indicator in case the sheet closes while a request is still pending.
        hideLoading()
        if (::isViewed.isInitialized) {
            // Reports once, then clears the flag, so a repeated dismissal would report false.
            isViewed(shouldNotifyViewed)
            shouldNotifyViewed = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isPremiumUser is set before the request starts, so setAppropriateCard in
        // showContactDetails sees the same value that was passed to startViewContact.
        lifecycleScope.launchWhenCreated {
            isPremiumUser = isFilteredStatus()
            // The state is observed with viewLifecycleOwner, so updates stop once the view is
            // destroyed.
            viewModel.startViewContact(mProfileId, mMetaKey, isPremiumUser).observe(
                viewLifecycleOwner,
                stateObserver
            )
        }
    }

    fun getTextVisibility(string: String): Int {
        // For example, an empty string gives GONE and "a" gives VISIBLE.
        return if (string.isNotEmpty())
            View.VISIBLE
        else
            View.GONE
    }
}
