/*
 * Profile is the profile record read from JSON through Gson's SerializedName keys, and it doubles
 * as a list item. makeCompleteProfile fills the display flags on briefInfo and lets each section
 * and the horoscope prepare themselves, so those values hold only after it has run. The remaining
 * methods read the held objects directly and copy selected fields into smaller models: a mini
 * profile, a premium carousel card and a similar-profile input. Equality and hashing both come
 * from an EssentialData snapshot of the profile.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.model.relationship.MembershipTagEnumFinder
import com.zalvara.android.ui.matches.premium.card.PremiumCarouselData
import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.ui.profile.detail.data.chat.AudioVideo
import com.zalvara.android.ui.profile.detail.data.chat.Chat
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationData
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationDetails
import com.zalvara.android.ui.shared.list.ListItem

/**
 * JvmOverloads gives Java callers constructor overloads that leave out parameters with defaults,
 * dropped from the last one backwards.
 */
data class Profile @JvmOverloads constructor(val id: String,
                   val basic: Basic,
                   val account: Account,
                   @SerializedName("brief_info") val briefInfo: BriefInfo,
                   @SerializedName("chat_details") val chatDetails: ChatDetails,
                   val horoscope: Horoscope?,
                   val other: Other,
                   @SerializedName("photo_details") val photoDetails: PhotoDetails,
                   @SerializedName("relationship_actions") val relationshipActions: RelationshipActions,
                   val sections: List<Section>,
                   @SerializedName("contact_unavailable_text") val contactUnavailableText: String? = null,
                   @SerializedName("sms") val lastSmsSent: List<SmsDetails>? = null,
                   @SerializedName("contact") val phoneDetails: PhoneDetails? = null,
                   @SerializedName("contact_summary") val contactSummary: ContactSummary? = null,
                   val isHideMessage: Boolean? = false,
                   val verification: Verification,
                   @SerializedName("invitation_data") val invitationData: InvitationData?,
                   @SerializedName("invitation_details") val invitationDetails: InvitationDetails?,
                   @SerializedName("video") val zalvaraMeetSettings: ZalvaraMeetSettings?,
                   @SerializedName("true_views_signals") val profileFlags: ProfileFlags?,
                   @SerializedName("audio") val audioMeetSettings: ZalvaraMeetSettings?,
                   @SerializedName("chat") val chat: Chat?,
                   @SerializedName("message") val message: List<MessagesModel>? = null,
                   @SerializedName("last_message") val lastMessage: ChatMessageNetworkModel? = null) : ListItem {

    // Equality between two profiles is decided only by the fields EssentialData captures, so
    // profiles differing elsewhere still compare equal. hashCode is likewise taken from
    // EssentialData, so equal profiles hash alike.
    override fun hashCode(): Int = EssentialData(this).hashCode()

    // A non-Profile argument, null included, falls through to Any's reference equality, which for
    // a Profile receiver is always false.
    override fun equals(other: Any?): Boolean {
        if (other is Profile) {
            // Each comparison builds two fresh EssentialData snapshots, so its cost grows with
            // what those snapshots copy.
            return EssentialData(this) == EssentialData(other)
        }
        return super.equals(other)
    }

    // The card flags are set first, then every section and the horoscope. Each section receives
    // the viewing member's gender and picture, along with this profile's gender, small picture,
    // display name and its own position in the list.
    fun makeCompleteProfile(memberGender: String, memberPicture: String?, isNri: Boolean) {
        makeProfileCardData(isNri)
        // The index is the section's position in the list, so the third section receives 2.
        sections.forEachIndexed { index, section ->
            section.make(memberGender, memberPicture, basic.gender, photoDetails.displayPicture?.smallImage, index, basic.displayName)
        }

        horoscope?.make()
    }


    fun makeProfileCardData(isNri: Boolean) {

        val membershipTag = account.membershipTag

        // When the finder throws for an unrecognised tag, the tier falls back to FREE, so both
        // flags below treat the profile as non-VIP.
        val mte = try{MembershipTagEnumFinder(membershipTag)} catch (ex: Exception){ MembershipTagEnum.FREE}

        // Chat text is shown only for non-VIP profiles whose last-online text has non-whitespace
        // content.
        briefInfo.shouldShowChatText = (mte != MembershipTagEnum.VIP) && !chatDetails.lastOnlineText.isNullOrBlank()
        // A null matchCount counts as showable, and only an exact 0 hides it. A non-VIP profile
        // with 3 gives true, 0 gives false and null gives true, while a VIP profile gives false
        // whatever the count.
        briefInfo.shouldShowMatch = (mte != MembershipTagEnum.VIP) && (briefInfo.matchCount == null || briefInfo.matchCount!=0)
        briefInfo.isNri = isNri
    }

    // Read from relationshipActions on every access, so it always matches the current relationship
    // state.
    val contactStatus: String
    get() = relationshipActions.contactStatus

    // Null when the profile carries no video settings; otherwise each read builds a new AudioVideo
    // from four of the settings' fields.
    val video: AudioVideo?
        get() = zalvaraMeetSettings?.let { zalvaraMeetSettings1 ->
            AudioVideo(zalvaraMeetSettings1.isCanMeet, zalvaraMeetSettings1.isCanMeetGamified, zalvaraMeetSettings1.preferredTime, zalvaraMeetSettings1.status)
        }

    // Built the same way as video, but from the audio settings.
    val audio: AudioVideo?
        get() = audioMeetSettings?.let { zalvaraMeetSettings1 ->
            AudioVideo(zalvaraMeetSettings1.isCanMeet, zalvaraMeetSettings1.isCanMeetGamified, zalvaraMeetSettings1.preferredTime, zalvaraMeetSettings1.status)
        }

    // Fills a fresh MiniProfileData; every picture path is null when the profile has no display
    // picture.
    fun toMiniData(): MiniProfileData {

        val data = MiniProfileData()

        data.signatureProfile = other.maskNewProfile
        data.contacts_status = relationshipActions.contactStatus
        data.se = other.se
        data.age = "${basic.age}"
        data.gender = basic.gender
        data.memberlogin = account.memberlogin
        data.username = basic.username
        data.display_name = basic.displayName

        // Both image_path and the small-image path take the same small picture.
        data.image_path = photoDetails.displayPicture?.smallImage

        data.photograph_small_img_path = photoDetails.displayPicture?.smallImage

        data.photograph_medium_img_path = photoDetails.displayPicture?.mediumImage

        data.photograph_semi_large_img_path = photoDetails.displayPicture?.semiLargeImage

        data.photograph_status = photoDetails.photoStatus.name

        data.lastonlinestatus = chatDetails.lastOnlineText

        // chat_status stores the string form of whatever iconStatus returns.
        data.chat_status = chatDetails.iconStatus().toString()

        data.height = briefInfo.height

        data.occupation = briefInfo.profession

        // A missing action date becomes an empty string rather than null.
        data.unified_actiondate_ts = relationshipActions.actionDate?.toString() ?: ""

        data.hidden = account.hidden

        data.mother_tongue = briefInfo.motherTongue
        // Both mother-tongue fields take the same value.
        data.mothertongue = briefInfo.motherTongue

        data.religion = briefInfo.regionalInfo

        // The invitation's action status text (or "" when absent) is the shown action date; the
        // timestamp above stays.
        data.unified_actiondate = invitationDetails?.actionstatustext ?: ""

        data.hidden = account.hidden

        data.caste = briefInfo.caste

        data.currentresidence = briefInfo.location

        data.income = briefInfo.annualIncome

        data.membershipTag = account.membershipTag

        return data

    }


    // Arguments are positional, so their order must match the PremiumCarouselData constructor. The
    // two false values are fixed, and recentlyJoined is passed through unchanged.
    fun toPremiumCarouselData(recentlyJoined: Boolean): PremiumCarouselData {
        return PremiumCarouselData(id,
                basic.displayName,
                briefInfo.age,
                briefInfo.height,
                briefInfo.motherTongue,
                briefInfo.caste,
                briefInfo.locationInfo,
                photoDetails.photoStatus,
                photoDetails.displayStatus,
                photoDetails.displayPicture?.mediumImage,
                false,
                false,
                GenderEnum.getEnum(basic.gender),
                account.membershipTag,
                recentlyJoined)
    }

    // The picture is the small display image, or null when there is none.
    fun toSimilarProfileInput(): SimilarProfileInput {
        return SimilarProfileInput(
                memberLogin = account.memberlogin,
                gender = basic.gender,
                picture = photoDetails.displayPicture?.smallImage,
                displayName = basic.displayName
        )
    }
}
