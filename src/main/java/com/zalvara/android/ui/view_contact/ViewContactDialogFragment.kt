/*
 * Loads one profile's contact details through ViewContactViewModel and shows them in a dialog
 * whose root view swaps scenes: a progress layout while loading, then a detail layout built from
 * ContactInformation and GeneralInformation. newInstance stores the arguments, onCreate reads them
 * and injects dependencies, and onViewCreated starts the load, with contactObserver routing each
 * state. A failure that carries short codes fetches an error-mapping LiveData and shows a plain
 * dialog, or, for unverified-contact codes the view model allows, a dialog offering to send a
 * verification request. On dismissal the host's viewed listener learns whether the mobile number
 * was visible.
 */
package com.zalvara.android.ui.view_contact

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.models.ViewContactSOA.Status.MessageShortCodes
import com.zalvara.android.databinding.DialogProgressBinding
import com.zalvara.android.databinding.LayoutViewContactDetailBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation
import com.zalvara.android.model.view_contact.ViewContactUseCase.GeneralInformation
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DialogUtils2
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import javax.inject.Inject

class ViewContactDialogFragment : DialogFragment() {


    /**
     * Created on first access, which must come after onCreate has injected viewModelFactory, or
     * the lateinit factory throws; onViewCreated is the first caller here.
     */
    val viewModel: ViewContactViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ViewContactViewModel::class.java)
    }
    private lateinit var profileId: String
    /**
     * True only after a success whose visibility type is VISIBLE; onDismiss reports it and then
     * resets it to false.
     */
    private var isVisible: Boolean = false
    /**
     * Set only from arguments in onCreate; together with isCurrentPremiumUser it picks the
     * membership text in bindMembershipInfo.
     */
    private var isExclusiveUser: Boolean = false
    private var isCurrentPremiumUser: Boolean = false
    lateinit var metaKey: MetaKey

    /**
     * Routes each load state. FailureEvent shows a toast only while attached but dismisses either
     * way; FailedForCause goes to the short-code error path.
     */
    private val contactObserver = Observer<ViewContactState> {
        when (it) {
            LoadingEvent -> showLoading()
            FailureEvent -> {
                context?.let { ctx -> Toast.makeText(ctx, "Unable to load contact details.", Toast.LENGTH_SHORT).show() }
                dismiss()
            }
            is FailedForCause -> handleMessageShortCodes(it.shortCodes)
            is ViewContactSuccess -> {
                // Recorded before the details are shown so that a later dismissal reports the
                // visibility of this result.
                isVisible = (it.contactInformation.visibilityType == ContactInformation.VisibilityType.VISIBLE)
                showContactDetails(it.contactInformation, it.generalInformation)
            }
        }

    }

    /**
     * This field is necessary to keep reference of error observed in fragment.
     * It is used to remove the observer for the error, or the request observer
     * when the error asks for a verification request.
     */
    lateinit var errorMappingObservable: LiveData<ErrorLabelMapping>

    /**
     * Shows a one-button dialog for the mapped error, then detaches itself so the dialog appears
     * once even if the LiveData emits again; null values are ignored and leave the observer
     * attached.
     */
    private val errorObserver: Observer<ErrorLabelMapping> = object : Observer<ErrorLabelMapping> {
      override fun onChanged(it: ErrorLabelMapping?) {
        if (it != null) {
            context?.let { ctx ->
                val dialog = DialogUtils2.createDialog(
                    context = ctx,
                    title = it.header ?: "",
                    message = it.message!!,
                    listener = createDismissCallback()
                )
                // Closing the error dialog by any route also closes this fragment.
                dialog.bindDismissListener()
                dialog.show()
            }
            errorMappingObservable.removeObserver(this)
        }
      }
    }

    /**
     * Like errorObserver, but its dialog has a "Send Request" button that asks for contact
     * verification and notifies the host; it also removes itself after the first non-null mapping.
     */
    private val requestErrorObserver: Observer<ErrorLabelMapping> = object :
        Observer<ErrorLabelMapping> {
        override fun onChanged(error: ErrorLabelMapping?) {
            if (error != null) {
                context?.let { context ->
                    val dialog = DialogUtils2.createBinaryDialog(
                        context = context,
                        title = error.header ?: "",
                        message = error.message!!,
                        positiveButtonText = "Send Request",
                        positiveListener = {
                            onVerificationRequestSent()
                            createDismissCallback()
                        }
                    )
                    dialog.bindDismissListener()
                    dialog.show()
                }
                errorMappingObservable.removeObserver(this)
            }
        }
    }

    /**
     * Set by the host and run after the verification request has gone to the view model.
     */
    private var verificationRequestSentListener: (() -> Unit)? = null

    fun setVerificationRequestSentListener(event: () -> Unit) {
        verificationRequestSentListener = event
    }

    /**
     * Receives isVisible when the fragment is dismissed; with no listener set, isVisible is not
     * reset.
     */
    private var isViewedListener: ((Boolean) -> Unit)? = null
    fun setViewedListener(isViewed: (Boolean) -> Unit) {
        isViewedListener = isViewed
    }

    /**
     * The view model request is made before the host callback runs.
     */
    private fun onVerificationRequestSent() {
        viewModel.requestContactVerification()
        verificationRequestSentListener?.invoke()
    }

    lateinit var rootView: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: TrackerManager
    /**
     * Each argument is force-cast, so a missing key throws; if arguments are null, profileId stays
     * uninitialized and onViewCreated fails. Injection must precede any use of viewModel or
     * tracker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it[PROFILE_ID_ARG] as String
            metaKey = it[META_KEY_ARG] as MetaKey
            isCurrentPremiumUser = it[CURRENT_PREMIUM_USER] as Boolean
            isExclusiveUser = it[EXCLUSIVE_USER] as Boolean
        }
        InjectorHolder.getComponent().inject(this)
    }

    /**
     * Removes the window title so only the swapped scenes fill the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is the scene root for both the loading and the detail transitions; it is
        // inflated without being attached to the container.
        rootView = inflater.inflate(R.layout.dialog_view_contact, container, false)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports, then resets, so a second dismissal reports false unless another success sets it
        // again.
        isViewedListener?.let {
            it.invoke(isVisible)
            isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The false third argument is passed as is; each state the returned LiveData emits goes to
        // contactObserver.
        viewModel.startViewContact(profileId, metaKey, false).observe(this, contactObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Keys shared by newInstance, which writes them, and onCreate, which reads and casts them.
         */
        private const val PROFILE_ID_ARG = "profile_id"
        private const val META_KEY_ARG = "meta_key"
        private const val EXCLUSIVE_USER = "isExclusiveUser"
        private const val CURRENT_PREMIUM_USER = "isCurrentPremiumUser"

        /**
         * Public API for ViewContactDialogFragment.
         *
         * Use this to create New instance of
         * ViewContactDialogFragment
         */
        fun newInstance(
            profileId: String,
            metaKey: MetaKey,
            isExclusiveUser: Boolean,
            isCurrentPremiumUser: Boolean
        ): ViewContactDialogFragment {
            // All four values are always written, which the force casts in onCreate depend on.
            return ViewContactDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PROFILE_ID_ARG, profileId)
                    putSerializable(META_KEY_ARG, metaKey)
                    putBoolean(EXCLUSIVE_USER, isExclusiveUser)
                    putBoolean(CURRENT_PREMIUM_USER, isCurrentPremiumUser)
                }
            }
        }
    }

    /**
     * Shows the message for the given MessageShortCodes.
     * Verification request codes are delegated to observeRequestError,
     * all others to observeErrorMapping.
     */
    private fun handleMessageShortCodes(shortCodes: MessageShortCodes) {
        // When detached, no error dialog is fetched or shown.
        if (context != null) {
            when (shortCodes) {
                // Both unverified-request codes take the request path; every other code gets a
                // plain error dialog.
                MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST, MessageShortCodes.CONTACT_DETAIL_NOT_VERIFIED_REQUEST -> {
                    observeRequestError(shortCodes)
                }
                else -> {
                    observeErrorMapping(shortCodes)
                }
            }
        }
    }

    private fun observeErrorMapping(messageShortCodes: MessageShortCodes) {
        // The LiveData is kept in the field so that the observer can remove itself; each call
        // replaces the stored reference.
        errorMappingObservable = fetchErrorMapping(messageShortCodes)
        errorMappingObservable.observe(this, errorObserver)
    }

    private fun observeRequestError(shortCodes: MessageShortCodes) {
        // If the view model disallows another verification request, the same codes fall back to
        // the plain dialog without a send button.
        if (viewModel.canRequestContactVerification()) {
            errorMappingObservable = fetchErrorMapping(shortCodes)
            errorMappingObservable.observe(this, requestErrorObserver)
        } else {
            observeErrorMapping(shortCodes)
        }
    }

    private fun fetchErrorMapping(shortCodes: MessageShortCodes): LiveData<ErrorLabelMapping> {
        return viewModel.observeShortCodeMessage(shortCodes)
    }

    /**
     * Only runs while attached; the progress layout replaces whatever rootView currently shows.
     */
    private fun showLoading() {
        context?.let { context ->
            val binding =
                DialogProgressBinding.inflate(LayoutInflater.from(context), rootView as ViewGroup, false)
            runTransition(createScene(binding))
        }
    }

    /**
     * Binds every section of the detail layout and then transitions it in; nothing happens when
     * the fragment is detached.
     */
    private fun showContactDetails(contactInformation: ContactInformation, generalInformation: GeneralInformation) {
        context?.let { context ->
            val inflater = LayoutInflater.from(context)
            val dialogLayoutRoot = rootView as ViewGroup
            val binding = LayoutViewContactDetailBinding.inflate(inflater, dialogLayoutRoot, false)
            val emailGroup = binding.layoutViewContactGroupEmail
            val contactPerson = binding.layoutViewContactGroupContactPerson
            val contactAvailable = binding.layoutViewContactGroupContactsAvailable
            val convenientTime = binding.layoutViewContactGroupConvenientTime
            val telephone = binding.layoutViewContactGroupTelephone
            val mobilePrivate = binding.groupMessageOnly
            val mobileVisibility = binding.groupContactAll
            //bind member information
            bindMembershipInfo(binding, contactInformation)
            // bind email
            bindEmail(
                generalInformation,
                emailGroup,
                binding
            )
            // bind contact person
            bindContactPerson(
                generalInformation,
                contactPerson,
                binding
            )
            // bind convenient time
            bindConvenientTime(
                generalInformation,
                convenientTime,
                binding
            )
            // bind contact available
            bindAvailableContact(
                generalInformation,
                contactAvailable,
                binding
            )
            bindTelephone(
                contactInformation, telephone,
                binding
            )
            // Enables or disables the message button from the view model, independent of mobile
            // visibility.
            bindMessageButton(binding, generalInformation, contactInformation)
            // bind mobile visibility
            bindMobileVisibility(
                contactInformation,
                mobilePrivate,
                mobileVisibility,
                binding
            )
            // The close button only dismisses; the viewed listener still fires from onDismiss.
            binding.layoutViewContactBtnClose.setOnClickListener { dismiss() }
            runTransition(createScene(binding))
        }
    }

    /**
     * Ties the lifetime of a helper dialog to this fragment: dismissing the dialog dismisses the
     * fragment.
     */
    private fun Dialog.bindDismissListener() = setOnDismissListener { this@ViewContactDialogFragment.dismiss() }

    /**
     * Returned lambda closes the given dialog first and then this fragment.
     */
    private fun createDismissCallback(): (DialogInterface) -> Unit {
        return {
            it.dismiss()
            dismiss()
        }
    }

    /**
     * Only exclusive users see the label. Premium with a contact deduction hides it, premium
     * without one shows the premium label, and otherwise, say for a membership named Gold, the
     * pre1 format gets "Gold" and the male or female suffix string. For non-exclusive users the
     * layout's default visibility stays.
     */
    private fun bindMembershipInfo(binding: LayoutViewContactDetailBinding, contactInformation: ContactInformation) {
        if (isExclusiveUser) {
            binding.layoutViewContactTxtMembershipInfo.visibility = View.VISIBLE
            if (isCurrentPremiumUser && contactInformation.contactDeduction) {
                binding.layoutViewContactTxtMembershipInfo.visibility = View.GONE
            } else if (isCurrentPremiumUser && contactInformation.contactDeduction == false) {
                binding.layoutViewContactTxtMembershipInfo.text = this.resources.getString(R.string.cta_event_view_contact_free_label_premium)
            } else {
                val membership = contactInformation.membershipName
                val gender = this.resources.getString(if (contactInformation.gender == GenderEnum.MALE) R.string.cta_event_view_contact_free_label_post_male else R.string.cta_event_view_contact_free_label_post_female)
                val message = String.format(this.resources.getString(R.string.cta_event_view_contact_free_label_pre1), membership, gender)
                binding.layoutViewContactTxtMembershipInfo.text = message

            }
        }
    }

    /**
     * VISIBLE shows the number and wires dialing and WhatsApp. HIDDEN and VISIBLE_ON_ACCEPT show
     * the message-only group, an error-colored notice in place of the number and a disabled mobile
     * button. Any other type leaves the groups as inflated.
     */
    private fun bindMobileVisibility(
        b: ContactInformation,
        mobileMessageOnlyGroup: Group,
        mobileContactAllGroup: Group,
        detailBinding: LayoutViewContactDetailBinding
    ) {
        when (b.visibilityType) {
            ContactInformation.VisibilityType.VISIBLE -> {
                mobileMessageOnlyGroup.visibility = View.GONE
                mobileContactAllGroup.visibility = View.VISIBLE
                // The context!! calls rely on the caller running inside showContactDetails'
                // attached-context block.
                detailBinding.layoutViewContactTxtMobileNumber.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccent))
                detailBinding.layoutViewContactTxtMobileNumber.text = b.mobileNumber
                detailBinding.layoutViewContactBtnMobile.setOnClickListener {
                    dialNumber(b.mobileNumber)
                }
                // The WhatsApp button is disabled when the WhatsApp package is not found, but its
                // click listener is still set.
                detailBinding.layoutViewContactBtnWhatsapp.isEnabled = isWhatsAppInstalled()
                detailBinding.layoutViewContactBtnWhatsapp.setOnClickListener {
                    // Only the second element of whatsappMessage is sent as the text.
                    openWhatsApp(b.mobileNumber, b.whatsappMessage.second)
                }
            }
            ContactInformation.VisibilityType.HIDDEN -> {
                mobileContactAllGroup.visibility = View.GONE
                mobileMessageOnlyGroup.visibility = View.VISIBLE
                detailBinding.layoutViewContactTxtMobileNumber.setTextColor(ContextCompat.getColor(context!!, R.color.errorColor))
                detailBinding.layoutViewContactTxtMobileNumber.text = context!!.getString(R.string.dialog_phone_number_hidden)
                detailBinding.layoutViewContactBtnMobile.isEnabled = false

            }
            ContactInformation.VisibilityType.VISIBLE_ON_ACCEPT -> {
                mobileContactAllGroup.visibility = View.GONE
                mobileMessageOnlyGroup.visibility = View.VISIBLE
                detailBinding.layoutViewContactTxtMobileNumber.setTextColor(ContextCompat.getColor(context!!, R.color.errorColor))
                detailBinding.layoutViewContactTxtMobileNumber.text = context!!.getString(R.string.visible_on_acceptance)
                detailBinding.layoutViewContactBtnMobile.isEnabled = false

            }
            else -> {}
        }
    }

    /**
     * When enabled, a tap opens a non-cancelable input dialog prefilled with the contact's text
     * message. Blank input shows a toast and keeps the dialog open; non-empty input is sent with
     * c.se and then both dialogs close.
     */
    private fun bindMessageButton(detailBinding: LayoutViewContactDetailBinding, c: GeneralInformation,b: ContactInformation) {
        val showMessageButton = viewModel.canSendSms()
        detailBinding.layoutViewContactBtnMessage.isEnabled = showMessageButton
        if (showMessageButton) {
            detailBinding.layoutViewContactBtnMessage.setOnClickListener {
                DialogUtils2.createInputTextDialog(
                    context = context!!,
                    title = "Send a text message",
                    inpuTextPrefill = b.textMessage,
                    positiveButtonText = "OK",
                    positivelistener = { text, dialog ->
                        if (text.isEmpty()) {
                            Toast.makeText(context!!, "Cannot send blank message.", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context!!, "Sending Text Message.", Toast.LENGTH_SHORT).show()
                            viewModel.sendMessage(text, c.se)
                            dialog.dismiss()
                            this.dismiss()
                        }
                    }
                ).apply { setCancelable(false) }.show()
            }
        }
    }

    private fun bindTelephone(
        contactInformation: ContactInformation, telGroup: Group,
        detailBinding: LayoutViewContactDetailBinding
    ) {
        val telephone = contactInformation.telephone
        // An empty telephone hides the group, but the click listener below is set either way.
        telGroup.visibility = visibilityOf(telephone)
        detailBinding.setTelephone(telephone)
        detailBinding.layoutViewContactBtnTelephone.setOnClickListener { dialNumber(telephone) }
    }

    /**
     * ACTION_DIAL opens the dialer prefilled, for example "tel:12345", without placing the call;
     * the fragment is dismissed afterwards.
     */
    private fun dialNumber(number: String) {
        context.let {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
        dismiss()
    }

    private fun openWhatsApp(mobileNumber: String, message: String) {
        // The click is tracked before the intent is built, so it is counted even if starting the
        // activity fails.
        trackWhatsAppClick()
        // The message is encoded, so characters such as & or spaces in it keep the query intact.
        val whatsapp = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$mobileNumber&text=${Uri.encode(message)}"))
        // Restricting the intent to the WhatsApp package keeps a browser from handling the link.
        whatsapp.setPackage("com.whatsapp")
        context?.startActivity(whatsapp)
        // Like dialNumber, the fragment closes after handing off to the other app.
        dismiss()
    }

    private fun trackWhatsAppClick() {
        // Skips tracking when metaKey was never set, which happens when arguments were absent.
        if (::metaKey.isInitialized) {
            val eventJourney = metaKey.eventJourney
            // Map addition lets keys from the journey's tracking map override "profile_id" or
            // "event_type" if they repeat.
            val prop = mapOf(
                "profile_id" to profileId,
                "event_type" to "whatsapp"
            ) + eventJourney.toTrackingMap()
            tracker.dispatch(prop)
        }
    }

    /**
     * This and the three binders below share one pattern: an empty value hides its group and the
     * value is set on the binding for the layout to display.
     */
    private fun bindAvailableContact(
        generalInformation: GeneralInformation, contactsAvailableGroup: Group,
        detailBinding: LayoutViewContactDetailBinding
    ) {
        val contactAvailable = generalInformation.availableContactStat
        contactsAvailableGroup.visibility = visibilityOf(contactAvailable)
        detailBinding.setContactsAvailable(contactAvailable)
    }

    private fun bindConvenientTime(
        generalInformation: GeneralInformation, convenientTimeGroup: Group,
        detailBinding: LayoutViewContactDetailBinding
    ) {
        val time = generalInformation.convenientTime
        convenientTimeGroup.visibility = visibilityOf(time)
        detailBinding.setConvenientTime(time)
    }

    private fun bindEmail(
        generalInformation: GeneralInformation, emailGroup: Group,
        detailBinding: LayoutViewContactDetailBinding
    ) {
        val email = generalInformation.email
        emailGroup.visibility = visibilityOf(email)
        detailBinding.setEmail(email)
    }

    private fun bindContactPerson(
        generalInformation: GeneralInformation, contactPersonGroup: Group,
        detailBinding: LayoutViewContactDetailBinding
    ) {
        val contactPerson = generalInformation.contactPerson
        contactPersonGroup.visibility = visibilityOf(contactPerson)
        detailBinding.setContactPerson(contactPerson)
    }

    private fun isWhatsAppInstalled(): Boolean {
        // Checked each time the details are bound, so it follows the current install state.
        return ZalvaraUtils.isAppInstalled(context, "com.whatsapp")
    }

    private fun runTransition(scene: Scene) {
        // Runs the default transition, animating rootView's old content out and the scene's layout
        // in.
        TransitionManager.go(scene)
    }

    /**
     * Each scene uses rootView as its root, so entering one replaces the loading or detail content
     * already shown.
     */
    private fun createScene(binding: ViewDataBinding): Scene = Scene(rootView as ViewGroup, binding.root)

    /**
     * Only the empty string hides a field; " " is not empty and stays VISIBLE.
     */
    fun visibilityOf(string: String): Int = if (string.isNotEmpty()) View.VISIBLE else View.GONE
}
