/*
 * Builds the contact card that the view-contact dialog shows and hands it to the fragment as a
 * scene. setAppropriateCard first builds a candidate card from the requested ViewContactType.
 * selectVisibilityBinding then keeps that card only when the contact is VISIBLE; otherwise it
 * swaps in a hidden, visible-on-accept or not-available card. Each builder inflates a binding into
 * contactCtaCard's context, fills in phone and email text and wires its buttons to the fragment's
 * actions (SMS, dial, email, chat, WhatsApp). Most builders read the fragment's relationShipStatus
 * and viewModel, so those must be set before a card is built.
 */
package com.zalvara.android.ui.view_contact

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.transition.AutoTransition
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zalvara.android.databinding.ContactNotAvailableBinding2
import com.zalvara.android.databinding.ContactHiddenOrVisibleBinding
import com.zalvara.android.databinding.ContactWhatsappBinding
import com.zalvara.android.databinding.LayoutContactCallBinding
import com.zalvara.android.databinding.LayoutContactFullStateBinding
import com.zalvara.android.databinding.ViewContactLayoutBinding
import com.zalvara.android.databinding.WhatsappNotInstalledBinding
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.model.view_contact.ViewContactUseCase
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.profile.detail.data.getHeOrShe
import com.zalvara.android.ui.profile.detail.data.getHimOrHer
import com.zalvara.android.ui.profile.detail.data.getHisOrHer
import com.sikhshaadi.android.R

fun ViewContactDialogFragment2.setAppropriateCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactLayoutBinding, viewContactType: ViewContactType,
    skipSmsCheck: Boolean
) {
    // The type-specific card is built as an argument before selectVisibilityBinding looks at
    // visibilityType. So it is inflated even when it is thrown away: CALL_NOW with a HIDDEN
    // contact still inflates the call card, but the hidden card is what gets shown.
    val binding: ViewDataBinding = when (viewContactType) {
        ViewContactType.CALL_NOW -> {
            selectVisibilityBinding(
                this,
                contactInformation,
                generalInformation,
                root,
                createCallNowCard(this, contactInformation, generalInformation, root),
                skipSmsCheck
            )
        }

        // WhatsApp installation is checked once, when the card is built, to choose between the
        // WhatsApp card and the card explaining that it is not installed.
        ViewContactType.CHAT_ON_WHATSAPP -> {
            selectVisibilityBinding(
                this, contactInformation,
                generalInformation, root,
                if (isWhatsappInstalled().not()) {
                    createWhatsappIsNotAvailableCard(
                        this,
                        contactInformation,
                        generalInformation,
                        root
                    )
                } else {
                    createWhatsappBindCard(this, contactInformation, generalInformation, root)
                }, skipSmsCheck
            )
        }
        // VIEW_DETAILS_LISTING and DEFAULT both build the same full-state card.
        ViewContactType.VIEW_DETAILS_LISTING -> {
            selectVisibilityBinding(
                this,
                contactInformation,
                generalInformation,
                root,
                createFullStateCard(this, contactInformation, generalInformation, root),
                skipSmsCheck
            )
        }
        ViewContactType.DEFAULT -> {
            selectVisibilityBinding(
                this,
                contactInformation,
                generalInformation,
                root,
                createFullStateCard(this, contactInformation, generalInformation, root),
                skipSmsCheck
            )
        }
    }
    // Wraps the chosen card's root in a Scene rooted at contactCtaCard and passes it to the
    // fragment's showScene.
    showScene(Scene(root.contactCtaCard, binding.root))
}

/**
 * Inflated with attachToParent false, so the card only joins the hierarchy through the Scene built
 * in setAppropriateCard. Every button reads the contactInformation and generalInformation values
 * captured here.
 */
private fun createCallNowCard(
    fragment: ViewContactDialogFragment2,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    layout: ViewContactLayoutBinding
) =
    LayoutContactCallBinding.inflate(fragment.layoutInflater, layout.contactCtaCard, false).apply {

        // An empty email hides the whole email group and leaves tvEmail unset.
        if (generalInformation.email.isEmpty()) {
            emailGroup.visibility = View.GONE
        } else {
            emailGroup.visibility = View.VISIBLE
            tvEmail.text = generalInformation.email
        }
        tvPhoneNumber.text = contactInformation.mobileNumber

        // Opens an SMS intent for the contact's number with textMessage as the prefilled body.
        smsButton.setOnClickListener {
            fragment.sendSmsIntent(
                contactInformation.mobileNumber,
                contactInformation.textMessage
            )
        }
        callButton.setOnClickListener {
            fragment.dialNumber(contactInformation.mobileNumber)
        }
        emailButton.setOnClickListener {
            fragment.sendEmail(generalInformation.email)
        }
    }

/**
 * Full-state card with phone, email, SMS, chat, WhatsApp and call actions.
 */
private fun createFullStateCard(
    fragment: ViewContactDialogFragment2,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    layout: ViewContactLayoutBinding
) = LayoutContactFullStateBinding.inflate(fragment.layoutInflater, layout.contactCtaCard, true)
    .apply {
        tvPhoneNumber.text = contactInformation.mobileNumber
        // The connect-status group is shown only for NOT_CONTACTED, MEMBER_CANCELLED and
        // MEMBER_FILTERED, and any other status hides it. The hidden, visible-on-accept and
        // not-available cards repeat this same rule.
        if (fragment.relationShipStatus == RelationshipStatus.NOT_CONTACTED ||
            fragment.relationShipStatus == RelationshipStatus.MEMBER_CANCELLED ||
            fragment.relationShipStatus == RelationshipStatus.MEMBER_FILTERED
        )
            connectStatusGroup.visibility = View.VISIBLE
        else
            connectStatusGroup.visibility = View.GONE

        if (generalInformation.email.isEmpty()) {
            emailGroup.visibility = View.GONE
        } else {
            emailGroup.visibility = View.VISIBLE
            tvEmail.text = generalInformation.email
        }

        emailButton.setOnClickListener {
            fragment.sendEmail(generalInformation.email)
        }

        smsButton.setOnClickListener {
            fragment.sendSmsIntent(
                contactInformation.mobileNumber,
                contactInformation.textMessage
            )
        }
        chatButton.setOnClickListener {
            fragment.gotoChat.invoke()
        }
        // Installation is checked at tap time, not when the card was built, so the result reflects
        // the device as it is when the button is pressed.
        whatsappButton.setOnClickListener {
            // Asks for the CHAT_ON_WHATSAPP card; while WhatsApp is absent, setAppropriateCard
            // turns that into the not-installed card.
            if (fragment.isWhatsappInstalled().not()) {
                // Without WhatsApp, slide in the card that explains it is not installed
                fragment.showContactDetails(
                    contactInformation,
                    generalInformation,
                    ViewContactType.CHAT_ON_WHATSAPP,
                    TransitionSet().apply {
                        // Sequential ordering makes the slide on the dialog layout root finish
                        // before the second slide starts.
                        this.ordering = TransitionSet.ORDERING_SEQUENTIAL
                        val transition =
                            Slide(Gravity.BOTTOM).apply {
                                addTarget(layout.root)
                            }
                        this.addTransition(transition)

                        val transition2 = Slide(Gravity.BOTTOM).apply {
                            // Only the second slide sets a duration (320); the first keeps the
                            // Slide default.
                            duration = 320
                            // Targets by transition name; the not-installed card sets this name on
                            // its own root when it is built.
                            addTarget("whatsapp_case")
                        }
                        this.addTransition(transition2)
                    }
                )
            } else {
                // The WhatsApp text is the second element of whatsappMessage.
                fragment.sendWhatsappMessage(
                    contactInformation.mobileNumber,
                    contactInformation.whatsappMessage.second
                )
            }
        }
        callButton.setOnClickListener {
            fragment.dialNumber(contactInformation.mobileNumber)
        }
    }

/**
 * Chooses the card from visibilityType. The when is used as an expression, so it has to cover
 * every VisibilityType value, and a new value will not compile until it gets a branch here. Only
 * VISIBLE returns the passed-in binding; every other branch builds a new card.
 */
private fun selectVisibilityBinding(
    fragment: ViewContactDialogFragment2, contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation, layout: ViewContactLayoutBinding, binding: ViewDataBinding,
    skipSmsCheck: Boolean
) = when (contactInformation.visibilityType) {
    VisibilityType.VISIBLE -> {
        binding
    }
    // HIDDEN is the only branch that passes skipSmsCheck on, and it sets isHidden to true.
    VisibilityType.HIDDEN -> {
        createHiddenOrVisibleCard(
            fragment,
            contactInformation,
            generalInformation,
            layout,
            true,
            skipSmsCheck
        )
    }
    // Visible-on-accept passes isHidden false, so the card shows the text saying the number
    // becomes visible on accept.
    VisibilityType.VISIBLE_ON_ACCEPT -> {
        createVisibleOnAcceptCard(
            fragment,
            contactInformation,
            generalInformation,
            layout,
            false
        )
    }
    // All three not-verified variants share one card; only the REQUESTED variant starts in the
    // request-sent state.
    VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED,
    VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUEST,
    VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED -> {
        createNotAvailableCard(
            fragment,
            contactInformation, generalInformation, layout,
            contactInformation.visibilityType == VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED
        )
    }
    // Here the request-sent state comes from the view model. When canRequestContactVerification()
    // is false, isRequestSent is true, so requestSentGroup is shown instead of the send-request
    // group.
    VisibilityType.NOT_AVAILABLE -> {
        createNotAvailableCard(
            fragment,
            contactInformation,
            generalInformation,
            layout,
            fragment.viewModel.canRequestContactVerification().not()
        )
    }
}

/**
 * Card for a contact whose number is hidden. It sets no phone number, so its actions are SMS
 * through the fragment, email and chat.
 */
private fun createHiddenOrVisibleCard(
    fragment: ViewContactDialogFragment2,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    layout: ViewContactLayoutBinding,
    isHidden: Boolean,
    skipSmsCheck: Boolean
) =
    ContactHiddenOrVisibleBinding.inflate(fragment.layoutInflater, layout.contactCtaCard, false)
        .apply {
            val email = generalInformation.email
            // getTextVisibility decides whether the email group shows; tvEmail is filled either
            // way.
            emailGroup.visibility = fragment.getTextVisibility(email)
            tvEmail.text = email
            if (fragment.relationShipStatus == RelationshipStatus.NOT_CONTACTED ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_CANCELLED ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_FILTERED
            )
                connectStatusGroup.visibility = View.VISIBLE
            else
                connectStatusGroup.visibility = View.GONE

            // The first matching branch wins. PROFILE_FILTERED_CONTACTED always shows SMS, even
            // with skipSmsCheck. MEMBER_CANCELLED on a profile that is not filtered leaves it to
            // canSendSms(), ignoring skipSmsCheck. A MEMBER_CANCELLED status that reaches the
            // third test is therefore filtered. Example: NOT_CONTACTED, skipSmsCheck false and
            // isFiltered false falls through to canSendSms().
            if (fragment.relationShipStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED) {
                btnSendSms.visibility = View.VISIBLE
            } else if (fragment.relationShipStatus == RelationshipStatus.MEMBER_CANCELLED && !generalInformation.isFiltered) {
                setButtonVisibility(
                    fragment.viewModel.canSendSms(), btnSendSms
                )
            } else if (skipSmsCheck ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_CANCELLED ||
                generalInformation.isFiltered
            ) {
                btnSendSms.visibility = View.GONE
            } else {
                setButtonVisibility(fragment.viewModel.canSendSms(), btnSendSms)
            }
            val genderEnum = contactInformation.gender
            // isHidden picks the format string. The hidden text takes two pronoun arguments and
            // the visible-on-accept text takes three; selectVisibilityBinding passes true here.
            tvHiddenReason.text = if (isHidden) {
                fragment.getString(
                    R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
                    getHeOrShe(genderEnum).capitalize(), getHisOrHer(genderEnum)
                )
            } else {
                fragment.getString(
                    R.string.contact_visible_on_acccept_text,
                    getHeOrShe(genderEnum).capitalize(), getHisOrHer(genderEnum),
                    getHeOrShe(genderEnum)
                )
            }
            // No phone number is shown on this card, so SMS goes through fragment.sendSms with the
            // profile id, meta key, message, gender name and se, not through an SMS intent.
            btnSendSms.setOnClickListener {

                fragment.sendSms(
                    fragment.mProfileId, fragment.mMetaKey,
                    contactInformation.textMessage, contactInformation.gender.name, generalInformation.se
                )
            }
            // primaryButton sends email and tertiaryButton opens chat.
            primaryButton.setOnClickListener {
                fragment.sendEmail(generalInformation.email)
            }
            tertiaryButton.setOnClickListener {
                fragment.gotoChat.invoke()
            }
        }


/**
 * Card for a visible contact when WhatsApp is installed: firstButton sends email, secondButton
 * opens an SMS intent and thirdButton sends the WhatsApp message. It has no call button.
 */
private fun createWhatsappBindCard(
    fragment: ViewContactDialogFragment2, contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation, layout: ViewContactLayoutBinding
) =
    ContactWhatsappBinding.inflate(fragment.layoutInflater, layout.contactCtaCard, false).apply {

        if (generalInformation.email.isEmpty()) {
            emailGroup.visibility = View.GONE
        } else {
            emailGroup.visibility = View.VISIBLE
            tvEmail.text = generalInformation.email
        }
        tvPhoneNumber.text = contactInformation.mobileNumber
        secondButton.setOnClickListener {

            fragment.sendSmsIntent(
                contactInformation.mobileNumber,
                contactInformation.textMessage
            )
        }
        thirdButton.setOnClickListener {
            fragment.sendWhatsappMessage(
                contactInformation.mobileNumber,
                contactInformation.whatsappMessage.second
            )
        }
        firstButton.setOnClickListener {
            fragment.sendEmail(generalInformation.email)
        }

    }

/**
 * Card shown when WhatsApp is missing; it offers dial, email, SMS and chat in its place.
 */
private fun createWhatsappIsNotAvailableCard(
    fragment: ViewContactDialogFragment2,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation, layout: ViewContactLayoutBinding
) =
    WhatsappNotInstalledBinding.inflate(fragment.layoutInflater, layout.contactCtaCard, false)
        .apply {
            // Names this card's root, not the dialog layout root, so the Slide targeting
            // "whatsapp_case" finds it.
            root.apply {
                ViewCompat.setTransitionName(this, "whatsapp_case")
            }
            tvPhoneNumber.text = contactInformation.mobileNumber
            // buttonFour opens chat, buttonThree opens an SMS intent, buttonTwo sends email and
            // buttonOne dials.
            buttonFour.setOnClickListener {
                fragment.gotoChat.invoke()
            }

            if (generalInformation.email.isEmpty()) {
                emailGroup.visibility = View.GONE
            } else {
                emailGroup.visibility = View.VISIBLE
                tvEmail.text = generalInformation.email
            }
            buttonThree.setOnClickListener {

                fragment.sendSmsIntent(
                    contactInformation.mobileNumber,
                    contactInformation.textMessage
                )
            }
            buttonTwo.setOnClickListener {

                fragment.sendEmail(generalInformation.email)
            }
            buttonOne.setOnClickListener {

                fragment.dialNumber(contactInformation.mobileNumber)
            }
        }

/**
 * Uses the same layout as the hidden card. Here the SMS button depends only on canSendSms(),
 * ignoring relationship status and skipSmsCheck. Its only caller passes isHidden false.
 */
private fun createVisibleOnAcceptCard(
    fragment: ViewContactDialogFragment2,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    layout: ViewContactLayoutBinding,
    isHidden: Boolean
) =
    ContactHiddenOrVisibleBinding.inflate(fragment.layoutInflater, layout.contactCtaCard, false)
        .apply {
            val email = generalInformation.email
            emailGroup.visibility = fragment.getTextVisibility(email)
            tvEmail.text = email
            if (fragment.relationShipStatus == RelationshipStatus.NOT_CONTACTED ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_CANCELLED ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_FILTERED
            )
                connectStatusGroup.visibility = View.VISIBLE
            else
                connectStatusGroup.visibility = View.GONE
            val genderEnum = contactInformation.gender
            tvHiddenReason.text = if (isHidden) {
                fragment.getString(
                    R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
                    getHeOrShe(genderEnum).capitalize(), getHisOrHer(genderEnum)
                )
            } else {
                fragment.getString(
                    R.string.contact_visible_on_acccept_text,
                    getHeOrShe(genderEnum).capitalize(), getHisOrHer(genderEnum),
                    getHeOrShe(genderEnum)
                )
            }
            if (fragment.viewModel.canSendSms()) {
                btnSendSms.visibility = View.VISIBLE
            } else {
                btnSendSms.visibility = View.GONE
            }
            btnSendSms.setOnClickListener {
                fragment.sendSms(
                    fragment.mProfileId, fragment.mMetaKey,
                    contactInformation.textMessage, contactInformation.gender.name, generalInformation.se
                )
            }
            primaryButton.setOnClickListener {
                fragment.sendEmail(generalInformation.email)
            }
            tertiaryButton.setOnClickListener {
                fragment.gotoChat.invoke()
            }
        }

/**
 * Card for an unverified or unavailable number. It toggles between an offer to request
 * verification and a request-sent state.
 */
private fun createNotAvailableCard(
    fragment: ViewContactDialogFragment2, contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation, layout: ViewContactLayoutBinding,
    isRequestSent: Boolean
) =
    ContactNotAvailableBinding2.inflate(fragment.layoutInflater, layout.contactCtaCard, false)
        .apply {
            // Fills three pronoun forms from the contact's gender into the reason text.
            tvHiddenReason.text = fragment.getString(
                R.string.phone_not_verified_reason_her_or_she,
                getHeOrShe(contactInformation.gender).capitalize(),
                getHisOrHer(contactInformation.gender),
                getHimOrHer(contactInformation.gender)
            )
            // Set every time, but only seen while requestSentGroup is visible.
            tvRequestStatus.text = fragment.getString(
                R.string.phone_request_sent_to_him_or_her,
                getHimOrHer(contactInformation.gender)
            )
            if (fragment.relationShipStatus == RelationshipStatus.NOT_CONTACTED ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_CANCELLED ||
                fragment.relationShipStatus == RelationshipStatus.MEMBER_FILTERED
            )
                connectStatusGroup.visibility = View.VISIBLE
            else
                connectStatusGroup.visibility = View.GONE
            // The two groups are exclusive: exactly one of requestSentGroup and
            // sendPhoneRequestGroup is visible.
            if (isRequestSent.not()) {
                requestSentGroup.visibility = View.GONE
                sendPhoneRequestGroup.visibility = View.VISIBLE
            } else {
                requestSentGroup.visibility = View.VISIBLE
                sendPhoneRequestGroup.visibility = View.GONE
            }
            secondButton.setOnClickListener {
                fragment.gotoChat.invoke()
            }
            // Sends the request and then animates into the request-sent state in place. When that
            // transition ends, runDelayed(1000) closes the dialog.
            firstButton.setOnClickListener {
                fragment.requestContact()
                // Dismiss the dialog shortly after the "request sent" state has animated in
                val transition = AutoTransition().apply {
                    this.addListener(object : TransitionListenerAdapter() {

                        override
                        fun onTransitionEnd(transition: Transition) {

                            runDelayed(1000) {
                                // dismissAllowingStateLoss lets the dismiss go through even if the
                                // fragment's state has already been saved by the time the delay
                                // runs out.
                                fragment.dismissAllowingStateLoss()
                            }
                        }
                    })
                }
                // beginDelayedTransition must come before the visibility changes below, so that
                // AutoTransition records the start state and animates the changes.
                TransitionManager.beginDelayedTransition(root as ViewGroup, transition)
                connectStatusGroup.visibility = View.GONE
                // INVISIBLE keeps the send-request group's space in the layout while it fades out,
                // unlike GONE.
                sendPhoneRequestGroup.visibility = View.INVISIBLE
                connectStatusGroup.visibility = View.GONE

                requestSentGroup.visibility = View.VISIBLE
            }
        }

/**
 * Uses GONE, not INVISIBLE, so a hidden button gives up its space in the layout.
 */
private fun setButtonVisibility(isVisible: Boolean, button: AppCompatButton) {
    if (isVisible) {
        button.visibility = View.VISIBLE
    } else {
        button.visibility = View.GONE
    }
}
