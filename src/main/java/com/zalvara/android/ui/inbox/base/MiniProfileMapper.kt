/*
 * Flattens each entry of an SOACompleteModel response into a MiniProfileData record.
 * toMiniProfiles creates one record per model and passes it through a fixed sequence of section
 * mappers. Each mapper reads one optional section and does nothing when that section is null.
 * Several mappers write the same fields, so the call order decides which value wins: mapAccount
 * overrides membership and memberlogin, and mapConnect overrides request fields set by
 * mapRequests. The mapper holds no state of its own.
 */
package com.zalvara.android.ui.inbox.base

import android.text.TextUtils

import com.zalvara.android.data.network.models.CustomMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.ProfileMinDetailModel
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel
import com.zalvara.android.utils.LocalDataBuilder
import com.zalvara.android.utils.ZalvaraUtils

class MiniProfileMapper {

    /**
     * Runs after mapProfileBrief and mapProfileFields, so when account is present its memberlogin
     * and membership replace the values those two set. hidden becomes true only for exactly "Y",
     * while profilehidden keeps the raw value.
     */
    fun mapAccount(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.account?.let { account ->
            miniProfileData.hidden = account.hidden.equals("Y")
            miniProfileData.profilehidden = account.hidden
            miniProfileData.memberlogin = account.memberlogin
            miniProfileData.membershipTag = account.membership_tag
            // The match is case-sensitive. "vip" keeps the tag itself as membership, while "VIP"
            // or any other tag goes through the badge lookup with the first membership entry,
            // which is null when the list is null or empty.
            if (account.membership_tag.equals("vip")) {
                miniProfileData.membership = account.membership_tag
            } else {
                miniProfileData.membership = ZalvaraUtils.getMemberShipTypeBagde(account.membership?.firstOrNull())
            }
        }
    }

    fun mapChatDetails(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.chatDetails?.let { chat ->
            miniProfileData.chat_status = chat.chatStatus
            miniProfileData.lastonlinestatus = chat.lastonlinestatus
            miniProfileData.lastonlinestatus_time = chat.lastonlinestatusTime.toString()
            miniProfileData.icon_status = chat.icon_status
            miniProfileData.lastonlinetext = chat.lastonlinetext
        }
    }

    /**
     * Acts only when type is exactly "connect". It runs after mapRequests, so a present connect
     * section overwrites requestType, acceptedDate, to and from, while actionDate and message keep
     * their request values.
     */
    fun mapConnect(type: String, model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        if ("connect" == type) {
            model.connect?.let { connect ->
                miniProfileData.requestType = connect.type
                miniProfileData.acceptedDate = connect.accepted_date
                miniProfileData.to = connect.to
                miniProfileData.from = connect.from
            }
        }
    }

    fun mapContactDetail(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.contactdetail?.let { contact ->
            val countryCode = contact.country_code
            val maskContactNo = contact.mask_contact_no
            // TextUtils.isEmpty treats null as empty, so the number is set only when both parts
            // are present. For example, "+1" and "55**" give "+1 55**"; otherwise
            // maskedPhoneNumber keeps its earlier value.
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(maskContactNo)) {
                miniProfileData.maskedPhoneNumber = countryCode + " " + maskContactNo
            }
        }
    }

    fun mapDerivedText(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        // Stores the whole derivedText object and also copies income out into its own field.
        model.derivedText?.let { derivedText ->
            miniProfileData.derivedText = derivedText
            miniProfileData.income = derivedText.income
        }
    }

    fun mapOther(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.other?.let { other ->
            miniProfileData.hidden_reason = other.hiddenReason
            miniProfileData.se = other.se
            miniProfileData.signatureProfile = other.signatureProfile
        }
    }

    fun mapPhotos(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.photoDetails?.let { photoDetails ->
            miniProfileData.photograph_status = photoDetails.status
            // Only the first photo with status "Y" is considered. If that photo is not the profile
            // photo, no image paths are set, even when a later approved photo is the profile
            // photo.
            photoDetails.photos?.firstOrNull { it.status == "Y" }?.let { photo ->
                val domainName = photo.domainName
                if (photo.profilePhoto) {
                    // Each path is domainName plus the preferred variant, falling back to the
                    // plain size when the preferred one is null or empty. Medium and semi-large
                    // both use recommendedProfileMediumImage as their preferred source.
                    miniProfileData.photograph_small_img_path = domainName + if (photo.webp_small.isNullOrEmpty()) photo.small else photo.webp_small
                    miniProfileData.photograph_medium_img_path = domainName + if (photo.recommendedProfileMediumImage.isNullOrEmpty()) photo.medium else photo.recommendedProfileMediumImage
                    miniProfileData.photograph_semi_large_img_path = domainName + if (photo.recommendedProfileMediumImage.isNullOrEmpty()) photo.semilarge else photo.recommendedProfileMediumImage
                    miniProfileData.photograph_large_img_path = domainName + if (photo.webP_large.isNullOrEmpty()) photo.large else photo.webP_large
                    miniProfileData.disc_profile_pic = domainName + if (photo.size250x310.isNullOrEmpty()) photo.semilarge else photo.size250x310
                    miniProfileData.photostatus = photo.status
                }
            }
        }
    }

    /**
     * Copies the profile basics. city also goes into district, and motherTongue fills both
     * mother_tongue and mothertongue.
     */
    fun mapProfileBrief(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.profileBrief?.let { profileBrief ->
            miniProfileData.strMessage = profileBrief.message
            miniProfileData.unified_actiondate = profileBrief.unifiedActionDate
            miniProfileData.username = profileBrief.id
            miniProfileData.display_name = profileBrief.name.displayName
            miniProfileData.age = profileBrief.age
            miniProfileData.gender = profileBrief.gender
            miniProfileData.caste = profileBrief.caste
            miniProfileData.religion = profileBrief.religion
            miniProfileData.height = profileBrief.height.toString()
            miniProfileData.mother_tongue = profileBrief.motherTongue
            miniProfileData.mothertongue = profileBrief.motherTongue
            miniProfileData.country = profileBrief.country
            miniProfileData.state = profileBrief.state
            // memberlogin is set to the profile id here, but mapAccount replaces it later when an
            // account section exists.
            miniProfileData.memberlogin = profileBrief.id
            miniProfileData.district = profileBrief.city
            miniProfileData.marital_status = profileBrief.maritalStatus
            miniProfileData.occupation = profileBrief.occupation
            miniProfileData.children = profileBrief.children
            miniProfileData.about_me = profileBrief.aboutMe
            miniProfileData.viewed = profileBrief.viewed
            miniProfileData.education = profileBrief.education

            // Builds "city , country" when both are non-empty, otherwise whichever one is
            // non-empty, otherwise an empty string. For example, city "Pune" with country "" gives
            // "Pune".
            val currentResidence = StringBuilder()
            profileBrief.city?.takeIf { it.isNotEmpty() }?.let { city ->
                profileBrief.country?.takeIf { it.isNotEmpty() }?.let { country ->
                    currentResidence.append(city).append(" , ").append(country)
                }
            }
            if (currentResidence.isEmpty()) {
                profileBrief.city?.takeIf { it.isNotEmpty() }?.let { city ->
                    currentResidence.append(city)
                }
            }
            if (currentResidence.isEmpty()) {
                profileBrief.country?.takeIf { it.isNotEmpty() }?.let { country ->
                    currentResidence.append(country)
                }
            }
            miniProfileData.currentresidence = currentResidence.toString()
        }
    }

    fun mapProfileFields(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.profileFields?.let { profileFields ->
            miniProfileData.postedby = profileFields.dPostedBy
            // mapAccount runs later and overwrites membership whenever the account section is
            // present, so this value survives only when there is no account section.
            miniProfileData.membership = profileFields.dMembership
            miniProfileData.profile_premium = profileFields.isPremium.toString()
            miniProfileData.is_bold_listing = profileFields.isBoldListing
            miniProfileData.is_nri_profile = profileFields.isNriProfile
            // Both Saarc fields always receive the same "Y"/"N" value, taken from one flag.
            miniProfileData.isSaarcProfile = if (profileFields.isSaarcProfile) "Y" else "N"
            miniProfileData.is_saarc_profile = if (!profileFields.isSaarcProfile) "N" else "Y"
        }
    }

    fun mapRelationshipActions(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.relationshipActions?.let { relationshipActions ->
            miniProfileData.contacts_status = relationshipActions.contactsStatus
            miniProfileData.contact_status_saved = relationshipActions.contactsStatus
            miniProfileData.contactstatus_title = relationshipActions.contactstatusTitle
            miniProfileData.call_sms = relationshipActions.callSms
            // Boolean flags are stored as "Y"/"N" strings, and contactsStatus is copied into two
            // fields.
            miniProfileData.can_cancel = if (relationshipActions.canCancel) "Y" else "N"
            miniProfileData.can_send_reminder = if (relationshipActions.canSendReminder) "Y" else "N"
            miniProfileData.no_action = if (relationshipActions.noAction) "Y" else "N"
            miniProfileData.maybe_action = if (relationshipActions.maybeAction) "Y" else "N"
            miniProfileData.can_chat = if (!relationshipActions.canChat) "N" else "Y"
            miniProfileData.blockConnectForRecentlyJoined = relationshipActions.isBlockConnectForRecentlyJoined
            miniProfileData.recentlyJoined = relationshipActions.isRecentlyJoined
        }
    }

    fun mapRequests(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        // Photo, connect and contact requests are applied in that order to the same fields, so the
        // last one present wins: with both photo and contact set, requestType comes from contact.
        // hideMessage is written only by a connect request, and each request applied replaces
        // message with a new CustomMessage.
        model.request?.let { request ->
            request.photo?.let { photo ->
                miniProfileData.requestType = photo.type
                miniProfileData.acceptedDate = photo.accepted_date
                miniProfileData.actionDate = photo.actionDate
                miniProfileData.to = photo.to
                miniProfileData.from = photo.from
                val customMessage = CustomMessage().apply { contactstatus_message = photo.message }
                miniProfileData.message = customMessage
            }
            request.connect?.let { connect ->
                miniProfileData.requestType = connect.type
                miniProfileData.acceptedDate = connect.accepted_date
                miniProfileData.actionDate = connect.actionDate
                miniProfileData.to = connect.to
                miniProfileData.from = connect.from
                miniProfileData.hideMessage = connect.isHideMessage
                val customMessage = CustomMessage().apply { contactstatus_message = connect.message }
                miniProfileData.message = customMessage
            }
            request.contact?.let { contact ->
                miniProfileData.requestType = contact.type
                miniProfileData.acceptedDate = contact.accepted_date
                miniProfileData.actionDate = contact.actionDate
                miniProfileData.to = contact.to
                miniProfileData.from = contact.from
                val customMessage = CustomMessage().apply { contactstatus_message = contact.message }
                miniProfileData.message = customMessage
            }
        }
    }

    /**
     * Throws NoSuchFieldException when data is null or empty instead of returning an empty list.
     * Once data has entries, the let block returns Unit, so the throw cannot happen for a
     * non-empty list.
     */
    @Throws(NoSuchFieldException::class)
    fun toMiniProfiles(response: SOACompleteModel, type: String): List<MiniProfileData> {
        val miniProfileDataList = mutableListOf<MiniProfileData>()
        response.data?.takeIf { it.isNotEmpty() }?.let { models ->
            for (model in models) {
                // A new MiniProfileData for each model keeps the entries independent, and the
                // mapper order below decides which section wins for fields written twice.
                val miniProfileData = MiniProfileData()
                mapProfileBrief(model, miniProfileData)
                mapContactDetail(model, miniProfileData)
                // verification is assigned only when present, so MiniProfileData's default stays
                // otherwise.
                model.verification?.let { miniProfileData.verification = it }
                mapOther(model, miniProfileData)
                mapChatDetails(model, miniProfileData)
                mapRequests(model, miniProfileData)
                mapConnect(type, model, miniProfileData)
                mapPhotos(model, miniProfileData)
                mapProfileFields(model, miniProfileData)
                mapAccount(model, miniProfileData)
                mapRelationshipActions(model, miniProfileData)
                mapDerivedText(model, miniProfileData)
                // The LocalDataBuilder helpers run after every section mapper, so they receive a
                // fully populated record.
                LocalDataBuilder.setCustomMessageInbox(model, miniProfileData)
                LocalDataBuilder.setActionRequestDate(model, miniProfileData)
                LocalDataBuilder.setActionDate(model, miniProfileData)
                miniProfileDataList.add(miniProfileData)
            }
        } ?: throw NoSuchFieldException("Data Payload Not Found")
        return miniProfileDataList
    }
}
