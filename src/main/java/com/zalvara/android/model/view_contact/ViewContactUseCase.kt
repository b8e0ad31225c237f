/*
 * Turns a fetched view-contact response into UI states and exposes the contact's details and
 * related actions. start stores the meta key and the isFocApplicable flag, then maps the
 * repository's LiveData. Loading and failure statuses become fixed events. A successful non-null
 * payload goes through getEvent, which stores it in mData, copies the contact quota into
 * preferences and picks a success or failure state. Most getters and public actions read mData, so
 * they work only after such a payload has arrived. The actions that use mMetaKey also need start
 * to have run.
 */
package com.zalvara.android.model.view_contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.models.ViewContactSOA.Other.ContactStatusEnum
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType.HIDDEN
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType.NOT_AVAILABLE
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUEST
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE
import com.zalvara.android.model.view_contact.ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE_ON_ACCEPT
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.view_contact.FailedForCause
import com.zalvara.android.ui.view_contact.FailureEvent
import com.zalvara.android.ui.view_contact.LoadingEvent
import com.zalvara.android.ui.view_contact.ViewContactRepository
import com.zalvara.android.ui.view_contact.ViewContactState
import com.zalvara.android.ui.view_contact.ViewContactSuccess
import java.util.InvalidPropertiesFormatException

/**
 * whatsappExperiment selects the event logic and the format of the contact-used stat. Bucket B
 * uses the WhatsApp CTA rules, and every other bucket uses the plain rules.
 */
class ViewContactUseCase(

        private val repo: ViewContactRepository,
        private val whatsappExperiment: ExperimentBucket = ExperimentBucket.A,
        private val preferenceHelper: IPreferenceHelper
) {

    /**
     * Set by start and read only in the fallback branch of generateEventForWhatsappCtaCase.
     */
    private var isFocApplicable = false
    /**
     * Assigned only in setData, so reading it before a successful, non-null fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: ViewContactResponseData
    /**
     * Assigned in start; sendTextMessage (one and two arguments) and sentContactVerficationRequest
     * read it.
     */
    lateinit var mMetaKey: MetaKey

    /**
     * Bucket-B event rules. The three not-verified codes still count as success, so the UI can
     * offer a verification request. The two filtered codes always fail with isFocApplicable forced
     * to true. Any other cause fails with the flag given to start. A missing cause code throws
     * DataNotFoundException out of the LiveData mapping.
     */
    private fun generateEventForWhatsappCtaCase(): ViewContactState {
        if (canViewContactDetails()) {
            return ViewContactSuccess(getGeneralInformation(), getContactInformation())
        } else {
            val causeViewContactDetails = getCauseViewContactDetails()
            return when (causeViewContactDetails) {
                Status.MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST -> {
                    ViewContactSuccess(getGeneralInformation(), getContactInformation())
                }
                Status.MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUESTED -> {
                    ViewContactSuccess(getGeneralInformation(), getContactInformation())
                }
                Status.MessageShortCodes.CONTACT_DETAIL_NOT_VERIFIED_REQUEST -> {
                    ViewContactSuccess(getGeneralInformation(), getContactInformation())
                }
                Status.MessageShortCodes.CD_FILTERED -> {
                    FailedForCause(causeViewContactDetails, isFocApplicable = true)
                }
                Status.MessageShortCodes.CD_FILTERED_MEMBER_CONTACTED -> {
                    FailedForCause(causeViewContactDetails, isFocApplicable = true)
                }
                else -> {
                    FailedForCause(causeViewContactDetails, isFocApplicable)
                }
            }
        }
    }

    /**
     * When the deduction flag is missing it counts as true.
     */
    private fun getContactDeduction() = mData.userContacts?.data?.other?.contactDeduction ?: true

    /**
     * Appends the relation in parentheses only when it is non-empty: name "Name" with relation
     * "Self" gives "Name (Self)", and an empty relation gives just "Name".
     */
    private fun getContactPerson(): String {
        val contactPersonName = getContactPersonName()
        val contactPersonRelation = getContactPersonRelation()
        return "$contactPersonName${if (contactPersonRelation.isNotEmpty()) " ($contactPersonRelation)" else ""}"
    }

    private fun getContactPersonName(): String {
        // Reads the first profile entry; an empty list throws IndexOutOfBoundsException, while a
        // missing list gives "".
        return mData.profileDetails?.data?.let { it[0].basic.displayName } ?: ""
    }

    private fun getContactPersonRelation(): String {
        return mData.profileDetails?.data?.let { it[0].account.postedBy } ?: ""
    }

    /**
     * Missing membership data, or a DataNotFoundException raised by the formatter, both give "".
     */
    private fun getContactUsedStats(): String {
        return try {
            mData.memberships?.let { it.getContactUsed() } ?: ""
        } catch (e: DataNotFoundException) {
            ""
        }
    }

    /**
     * Same fallbacks as getContactUsedStats, but uses the slash format that bucket B shows.
     */
    private fun getContactUsedStatsWithSlash(): String {
        return try {
            mData.memberships?.let { it.getContactUsedWithFormat() } ?: ""
        } catch (e: DataNotFoundException) {
            ""
        }
    }

    private fun getConvinientTime(): String {
        return mData.userContacts?.let { it.getConvinientTimeText() } ?: ""
    }

    private fun getEmail(): String {
        return mData.userContacts?.data?.email?.emailid ?: ""
    }

    /**
     * A null payload gives FailureEvent. Otherwise setData must run before any getter, because
     * each getter reads mData.
     */
    private fun getEvent(data: ViewContactResponseData?): ViewContactState {
        return data?.let {
            setData(it)
            if (whatsappExperiment == ExperimentBucket.B) {
                generateEventForWhatsappCtaCase()
            } else {
                if (canViewContactDetails())
                    ViewContactSuccess(getGeneralInformation(), getContactInformation())
                else {
                    // Unlike the bucket-B path, this failure does not pass isFocApplicable.
                    FailedForCause(getCauseViewContactDetails())
                }
            }
        } ?: FailureEvent
    }

    /**
     * Missing profile data counts as not filtered; an empty list throws on index 0.
     */
    private fun getFilteredStatus(): Boolean {
        return mData.profileDetails?.data?.let { it[0].connect.isFiltered } ?: false
    }

    private fun getFormattedTextMessage(): String {
        // Both a missing messages object and a null formatted message give "".
        val _messages = mData.messages ?: return ""
        return _messages.getFormattedMessage() ?: return ""
    }

    private fun getLandlineNumber(): String {
        return try {
            (mData.userContacts ?: return "").getLandlineNumber() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun getMembershipName(): String {
        val membershipTag = getMembershipTag()
        // The repository maps the tag to a label. A missing tag reaches it as the text "null" (see
        // getMembershipTag).
        return repo.getContactStatusLabel(membershipTag)
    }

    /**
     * HIDDEN and VISIBLE_ON_ACCEPT blank the number before userContacts is checked. Any other
     * visibility with no userContacts throws a plain Exception, for example NOT_AVAILABLE, which
     * getVisibilityType returns when userContacts is missing.
     */
    private fun getMobileNumber(): String {
        if (getVisibilityType() == HIDDEN)
            return ""

        if (getVisibilityType() == VISIBLE_ON_ACCEPT)
            return ""

        val userContacts = mData.userContacts ?: throw Exception("Unable to find User Contact object")
        return try {
            userContacts.getFormattedMobileNumber() ?: ""
        } catch (e: DataNotFoundException) {
            ""
        }
    }

    private fun getProfileId(): String {
        // Throws NullPointerException when profileDetails or its data is null, and
        // IndexOutOfBoundsException on an empty list.
        return mData.profileDetails?.data!![0].account.memberlogin
    }

    private fun getSe(): String {
        // Both a missing list and an empty list give "".
        return mData.profileDetails?.data?.let {
            if (it.isEmpty())
                return ""
            return it[0].other.se
        } ?: ""
    }

    /**
     * Maps the server's contact status to a visibility. A missing status defaults to
     * NOT_AVAILABLE. The status is upper-cased before valueOf, so "show_all" matches SHOW_ALL,
     * while an unknown string throws IllegalArgumentException. The checks run hidden, on-accept,
     * visible, then the exact cases, and a known status outside all of them throws
     * UnsupportedOperationException.
     */
    private fun getVisibilityType(): VisibilityType {
        val status = mData.userContacts?.data?.other?.contactStatus ?: ContactStatusEnum.NOT_AVAILABLE.name.toLowerCase()
        val cse = ContactStatusEnum.valueOf(status.uppercase())
        if (isNotVisible(cse)) {
            return HIDDEN
        }
        if (isVisibleOnAccept(cse)) {
            return VISIBLE_ON_ACCEPT
        }
        if (isVisible(cse)) {
            return VISIBLE
        }
        if (cse == ContactStatusEnum.CONTACT_DETAIL_NOT_VERIFIED_REQUEST) {
            return PROFILE_CONTACTS_NOT_VERIFIED_REQUEST
        }
        if (cse == ContactStatusEnum.CONTACT_DETAIL_NOT_VERIFIED_REQUESTED) {
            return PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED
        }
        if (cse == ContactStatusEnum.NOT_AVAILABLE) {
            return NOT_AVAILABLE
        }
        throw UnsupportedOperationException("Contact Status: $status is not supported")
    }

    private fun getWhatsappMessage(): Pair<String, String> {
        // The first element is always "watsapp_msg"; a missing message is empty, as in the fallback.
        val _messages = mData.whatsappMessage ?: return Pair("watsapp_msg", "")
        return _messages.getWhatsappInformation().let { (key, msg) -> Pair(key, msg ?: "") }
                ?: return Pair("watsapp_msg", "")
    }

    private fun isNotVisible(contactStatusEnum: ContactStatusEnum): Boolean {
        return (contactStatusEnum == ContactStatusEnum.HIDE_MY_NUMBER
                || contactStatusEnum == ContactStatusEnum.HIDE_MY_NUMBER_MEMBER_ACCEPTED
                )
    }

    private fun isVisible(contactStatusEnum: ContactStatusEnum): Boolean {
        return (contactStatusEnum == ContactStatusEnum.SHOW_ALL
                || contactStatusEnum == ContactStatusEnum.SHOW_TO_FREE_AND_PREMIUM
                || contactStatusEnum == ContactStatusEnum.SHOW_TO_FREE_AND_PREMIUM
                )
    }

    private fun isVisibleOnAccept(contactStatusEnum: ContactStatusEnum): Boolean {
        return contactStatusEnum == ContactStatusEnum.WHEN_I_CONTACT
                || contactStatusEnum == ContactStatusEnum.WHEN_I_CONTACT_MEMBER_CONTACTED
    }

    /**
     * mData must be set first, because syncLocalContactQuota reads the membership quota from it.
     */
    private fun setData(data: ViewContactResponseData) {
        mData = data
        syncLocalContactQuota()
    }

    /**
     * Copies the used and total contact quota into the stored member info and writes it back.
     * Nothing happens without stored member info. With no quota in the response, the unchanged
     * object is still saved again.
     */
    private fun syncLocalContactQuota() {
        val memberInfo = preferenceHelper.memberInfo
        if (memberInfo != null) {
            val contacts = mData.memberships?.data?.quota?.contacts
            contacts?.let {
                memberInfo.setUsedContactQuota(it.used)
                memberInfo.setTotalContactQuota(it.total)
            }
            preferenceHelper.memberInfo = memberInfo
        }
    }

    /**
     * True only when viewing is blocked and the cause is CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST.
     * It can throw DataNotFoundException when no cause code is present.
     */
    fun canSendContactVerificationRequest(): Boolean {
        val canViewContactDetails = canViewContactDetails()
        if (canViewContactDetails) {
            return false
        }

        val causeViewContactDetails = getCauseViewContactDetails()
        return causeViewContactDetails ==
                Status.MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST
    }

    /**
     * True only when SMS details exist and no SMS has been sent yet. A missing profile list gives
     * false, and an empty list throws on get(0).
     */
    fun canSendSms(): Boolean {
        val smsDetails = mData.profileDetails?.data?.get(0)?.smsDetails
        smsDetails?.let { return !it.smsSentStatus }
        return false
    }

    /**
     * The server's success flag decides access; any missing level counts as not allowed.
     */
    fun canViewContactDetails(): Boolean {
        return mData.userContacts?.data?.details?.status?.success ?: false
    }

    /**
     * Throws DataNotFoundException when viewing is allowed, when the status is missing, or when
     * the code is null or empty. A code that is present but unknown becomes CD_NONE, so only the
     * missing cases throw.
     */
    fun getCauseViewContactDetails(): Status.MessageShortCodes {
        if (!canViewContactDetails()) {
            mData.userContacts?.data?.details?.status?.let {
                val details = it
                val message_shortcode = details.message_shortcode
                if (message_shortcode != null && message_shortcode.isNotEmpty())
                    return try {
                        Status.MessageShortCodes.valueOf(message_shortcode.toUpperCase())
                    } catch (e: Exception) {
                        Status.MessageShortCodes.CD_NONE
                    }
            }
        }
        throw DataNotFoundException("getCauseViewContactDetails: Cause not found")
    }

    /**
     * Each field is computed from mData, so exceptions from getVisibilityType, getMobileNumber or
     * getGender propagate to the caller.
     */
    fun getContactInformation(): ContactInformation {
        return ContactInformation(
                visibilityType = getVisibilityType(),
                mobileNumber = getMobileNumber(),
                textMessage = getFormattedTextMessage(),
                whatsappMessage = getWhatsappMessage(),
                telephone = getLandlineNumber(),
                membershipName = getMembershipName(),
                gender = getGender(),
                contactDeduction = getContactDeduction()
        )
    }

    /**
     * An empty list throws. The gender is compared case-insensitively: "male" gives MALE and any
     * other non-null value gives FEMALE. A missing value, including a missing profile list (its
     * size is null, not 0), also throws.
     */
    fun getGender(): GenderEnum {

        if (mData.profileDetails?.data?.size == 0)
            throw IllegalArgumentException("ViewContact: Gender cannot be identified")
        val gender = mData.profileDetails?.data?.get(0)?.basic?.gender?.toLowerCase()

        gender?.let {
            if (it == "male") {
                return GenderEnum.MALE
            } else
                return GenderEnum.FEMALE
        }

        throw IllegalArgumentException("ViewContact: Gender cannot be identified")
    }

    /**
     * Bucket B shows the stat in slash format; other buckets use the plain format.
     */
    fun getGeneralInformation(): GeneralInformation {
        return GeneralInformation(
                email = getEmail(),
                contactPerson = getContactPerson(),
                se = getSe(),
                availableContactStat = if (whatsappExperiment == ExperimentBucket.B) getContactUsedStatsWithSlash() else getContactUsedStats(),
                convenientTime = getConvinientTime(),
                profileCreatedBy = "Profile Created by ${getContactPersonRelation()}",
                profileDisplayName = getContactPersonName(),
                isFiltered = getFilteredStatus()
        )
    }

    // A missing tag becomes the text "null"
    fun getMembershipTag() = "${(mData.profileDetails?.data?.get(0)?.account?.membership_tag)}"

    /**
     * getName, getGender and getMembershipTag are evaluated first, so a gender that cannot be
     * resolved throws before the repository is called. The repository result is cast without a
     * check.
     */
    fun getMessageForShortCode(messageShortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        @Suppress("UNCHECKED_CAST")
        return repo.getErrorLabel(messageShortCodes, getName(), getGender(), getMembershipTag()) as LiveData<ErrorLabelMapping>
    }

    /**
     * A missing list and an empty list both give "". Otherwise the first entry's display name is
     * used, or "" if it is null.
     */
    fun getName(): String {
        val _data = mData.profileDetails?.data
        if (_data?.size != null && _data?.size == 0)
            return ""
        else
            return mData.profileDetails?.data?.get(0)?.basic?.displayName ?: ""
    }

    /**
     * Sends a contact request with the caller's se and the stored meta key, but only while
     * canSendSms is true.
     */
    fun sendTextMessage(message: String,se:String) {
        if (canSendSms()) {
            val profileId = getProfileId()
            repo.sendContactRequest(profileId, se, message, mMetaKey)
        }
    }

    /**
     * Records a contact view with the stored meta key instead of sending a request, again only
     * while canSendSms is true.
     */
    fun sendTextMessage(message: String) {
        if (canSendSms()) {
            val profileId = getProfileId()
            repo.trackContactView(profileId, message, mMetaKey)
        }
    }

    /**
     * Skips the SMS check and the stored state, so it works before any data has loaded.
     */
    fun sendTextMessage(profileId: String, message: String, se: String, metaKey: MetaKey) {
        repo.sendContactRequest(profileId, se, message, metaKey)
    }

    /**
     * Needs both mData, for the profile id, and mMetaKey.
     */
    fun sentContactVerficationRequest() {
        val profileId = getProfileId()
        repo.trackContactClick(profileId, mMetaKey)
    }

    /**
     * The meta key and flag are stored before the mapping is built, because getEvent and later
     * actions read them when each status arrives. LOADING gives LoadingEvent, SUCCESS goes to
     * getEvent, and every other status gives FailureEvent.
     */
    fun start(profileId: String, metaKey: MetaKey, isFocApplicable: Boolean): LiveData<ViewContactState> {
        mMetaKey = metaKey
        this.isFocApplicable = isFocApplicable
        return Transformations.map(repo.fetchViewContact(profileId, mMetaKey.eventJourney)) {
            when (it.status) {
                com.melvozo.helpers.arch.Status.SUCCESS -> {
                    getEvent(it.data)
                }
                com.melvozo.helpers.arch.Status.LOADING -> {
                    LoadingEvent
                }
                com.melvozo.helpers.arch.Status.ERROR -> {
                    FailureEvent
                }
                com.melvozo.helpers.arch.Status.UNSUCCESSFUL -> {
                    FailureEvent
                }
                else -> FailureEvent
            }
        }
    }

    /**
     * Extends InvalidPropertiesFormatException, an IOException subtype. The private getters catch
     * it to fall back to "".
     */
    class DataNotFoundException(message: String) : InvalidPropertiesFormatException(message)

    /**
     * se, profileCreatedBy, profileDisplayName and isFiltered have no defaults and must always be
     * supplied.
     */
    data class GeneralInformation(
            val email: String = "",
            val contactPerson: String = "",
            val se: String,
            val availableContactStat: String = "",
            val convenientTime: String = "",
            val profileCreatedBy: String,
            val profileDisplayName: String,
            val isFiltered: Boolean
    )

    /**
     * whatsappMessage and gender have no defaults. contactDeduction defaults to false here, but
     * getContactDeduction supplies true when the value is missing.
     */
    data class ContactInformation(
            val visibilityType: VisibilityType = VisibilityType.VISIBLE,
            val mobileNumber: String = "",
            val textMessage: String = "",
            val whatsappMessage: Pair<String,String>,
            val telephone: String = "",
            val membershipName: String = "",
            val gender: GenderEnum,
            val contactDeduction: Boolean = false
    ) {
        enum class VisibilityType {
            VISIBLE,
            HIDDEN,
            VISIBLE_ON_ACCEPT,
            PROFILE_CONTACTS_NOT_VERIFIED,
            PROFILE_CONTACTS_NOT_VERIFIED_REQUEST,
            PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED,
            NOT_AVAILABLE;
        }
    }
}
