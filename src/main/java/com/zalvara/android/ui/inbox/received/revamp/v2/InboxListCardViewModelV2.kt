/*
 * Turns inbox profiles into card data and adjusts the profile option menu for the inbox screen in
 * use, on top of the shared inbox list view model. `fetchProfileMenu` maps the option use case's
 * menu LiveData through a filter that reads `currentScreen`, and `getActionLabel` supplies the
 * label for the delete option it keeps. `buildInboxItem` reads one `Profile` and derives the
 * invitation message, the expiring tag and the status line from its contact status and hidden
 * flag. `currentScreen` must be set before a menu containing "delete_profile" is filtered.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zalvara.android.photo.request.PhotoRequestApi
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxLabel
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardDataV2
import com.zalvara.android.ui.inbox.received.revamp.v1.InboxListViewModel
import com.zalvara.android.ui.profile.card.ProfileCardListener
import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions.EnumExpiringStates
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.stringloader.IStringLoader

class InboxListCardViewModelV2(
    repo: ProfileDetailActions,
    photoRequestUseCase: PhotoRequestApi,
	stringLoader: IStringLoader,
    stringConstants: ProfileStringConstants,
    profileOptionsUseCase: IProfileOption.UseCase,
    profileDecorator: ProfileDecorator2,
	qrMessageStateExperiment: ExperimentBucket
) : InboxListViewModel(repo, photoRequestUseCase, stringLoader, stringConstants, profileOptionsUseCase, profileDecorator, qrMessageStateExperiment), ProfileCardListener {

	/**
	 * Kind of call to action on the invitation message: upgrade for an "upgrade" action, more for
	 * "viewProfile", none otherwise; it sets `isTwoPartyPay` and `showNewMessageUI` on the card.
	 */
	enum class MessageActionType {
        upgrade,
        more,
        none
    }

    /**
     * Read only when a menu item is "delete_profile"; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentScreen: INBOX_SCREEN

	private fun isReceivedOrAccepted() = currentScreen == INBOX_SCREEN.RECEIVED || currentScreen == INBOX_SCREEN.ACCEPTED

	// The delete option is only offered on the received and accepted screens
	private fun filterProfileMenu(list: List<ProfileMenu>): List<ProfileMenu> {
		val listMenu = mutableListOf<ProfileMenu>()
		// Keeps the incoming order; every action other than "delete_profile" passes through
		// unchanged.
		list.forEach {
			when (it.action) {
				"delete_profile" -> {
					if (isReceivedOrAccepted()) {
						listMenu.add(it)
					}
				}
				else -> listMenu.add(it)
			}
		}
		return listMenu
	}

	override fun fetchProfileMenu(profileId: String): LiveData<List<ProfileMenu>> {
		// The filter runs on each emission of the source LiveData, so it uses whatever
		// `currentScreen` holds at that moment.
		return Transformations.map(profileOptionsUseCase.getProfileMenu(profileId)) {
			filterProfileMenu(it)
		}
	}

	/**
	 * Only "delete_profile" gets a label here; every other action keeps the parent's label.
	 */
	override fun getActionLabel(profileAction: String): String {
		return when (profileAction) {
			"delete_profile" -> stringLoader.getStringResource(stringConstants.deleteProfileLabel())
			else -> super.getActionLabel(profileAction)
		}
	}

	/**
	 * The server's status line for the profile; none for a hidden account or before any contact.
	 */
	private fun getStatusMessage(contactStatus: String?, profileStatusMessage: String?, hidden: Boolean): String =
		if (hidden || contactStatus.isNullOrBlank()) "" else profileStatusMessage.orEmpty()

	/**
	 * Joins the non-empty parts with the default ", " separator: tongue "X" and caste "Y" give "X,
	 * Y", a null caste gives "X", and both empty give "".
	 */
	private fun buildTongueAndCaste(profile: Profile): String {
		val mutableList = mutableListOf<CharSequence>()
		val caste = profile.briefInfo.caste ?: ""
		val tongue = profile.briefInfo.motherTongue

		if (tongue.isNotEmpty()) {
			mutableList.add(tongue)
		}
		if (caste.isNotEmpty()) {
			mutableList.add(caste)
		}
		return mutableList.joinToString()
	}

	/**
	 * A null `expiryStatus` falls back to not_expiring's own name, so `valueOf` then yields
	 * not_expiring.
	 */
	private fun getExpiringState(profile: Profile): EnumExpiringStates {
		return try {
			EnumExpiringStates.valueOf(
				profile.relationshipActions.expiryStatus
					?: EnumExpiringStates.not_expiring.toString()
			)
		} catch (e: IllegalArgumentException) {
			"getEnumExpiringStates: ${e.localizedMessage}"
			// A status text that names no enum constant makes `valueOf` throw, and the card then
			// shows not_expiring.
			EnumExpiringStates.not_expiring
		} catch (t: Throwable) {
			// Any other failure also degrades to not_expiring rather than failing the whole card.
			EnumExpiringStates.not_expiring
		}
	}

	override fun buildInboxItem(data: Profile, option: List<ProfileMenu>): InboxLabel {

		val contactStatus = data.relationshipActions.contactStatus

		var messageAction = MessageActionType.none
		var messageText: String? = null
		var actionValue: String? = null

		// The message is filled only for a visible account whose status matches none of these nine
		// lowercased enum names; a null status passes. For example "member_accepted" leaves
		// `messageText` null and `showNewMessageUI` false.
		if (!data.account.hidden && contactStatus != RelationshipStatus.MEMBER_REMINDER_SENT.name.lowercase() &&
			contactStatus != RelationshipStatus.MEMBER_ACCEPTED.name.lowercase() &&
			contactStatus != RelationshipStatus.PROFILE_ACCEPTED.name.lowercase() &&
			contactStatus != RelationshipStatus.PROFILE_DECLINED.name.lowercase() &&
			contactStatus != RelationshipStatus.MEMBER_CONTACTED.name.lowercase() &&
			contactStatus != RelationshipStatus.MEMBER_CONTACTED_TODAY.name.lowercase() &&
			contactStatus != RelationshipStatus.MEMBER_FILTERED_CONTACTED.name.lowercase() &&
			contactStatus != RelationshipStatus.MEMBER_CANCELLED.name.lowercase() &&
			contactStatus != RelationshipStatus.PROFILE_CANCELLED.name.lowercase()
		){
			when (data.invitationData?.message?.actionType) {
				"upgrade" -> {
					messageAction = MessageActionType.upgrade
					// For an upgrade, the same message value is kept as the two-party-pay value
					// and is also the source for `messageText` below.
					actionValue = data.invitationData?.message?.value
				}
				"viewProfile" -> {
					messageAction = MessageActionType.more
					actionValue = null
				}
				else -> {
					messageAction = MessageActionType.none
					actionValue = null
				}
			}
			// A missing message value is passed as an empty string, so `updateMsg` gets no null
			// text.
			messageText = ZalvaraUtils.updateMsg(data.invitationData?.message?.value ?: "", data)
		}

		// The expiring tag is shown only on visible profiles whose status is one of these three
		// contacted or filtered states.
		val isContacted = !data.account.hidden &&
				(contactStatus == RelationshipStatus.PROFILE_CONTACTED.name.lowercase() ||
								contactStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED.name.lowercase() ||
								contactStatus == RelationshipStatus.PROFILE_FILTERED.name.lowercase())

		// Missing optional parts become defaults here: an empty timestamp, phone and profession,
		// and false for `receivedNew`.
		val profileData = InboxProfileCardDataV2(
			profileId = data.id,
			membershipTag = data.account.membershipTag,
			isRecentlyJoined = data.relationshipActions.just_joined,
			displayPicture = data.photoDetails.displayPicture?.mediumImage,
			displayName = data.basic.displayName,
			location = data.briefInfo.location,
			gender = GenderEnum.getEnum(data.basic.gender),
			timestampText = data.invitationDetails?.actionstatustext ?: "",
			message = messageText,
			twoPartyPay = actionValue,
			isTwoPartyPay = messageAction == MessageActionType.upgrade,
			photoRequestStatus = filterPhotoStatus(data.photoDetails.photoStatus),
			photoStatus = data.photoDetails.photoStatus,
			profileInfoText = getStatusMessage(
				contactStatus, data.invitationData?.profileStatusMessage, data.account.hidden
			),
			borderType = data.other.borderType,
			receivedNew = data.invitationDetails?.receivedNew ?: false,
			maskedPhone = data.phoneDetails?.phone ?: "",
			profileOptionsMenu = option,
			canCommunicate = data.relationshipActions.canCommunicate,
			showNewMessageUI = messageAction != MessageActionType.none,
			age_height = "${data.briefInfo.age}, ${data.briefInfo.height}",
			profession = data.briefInfo.profession ?: "",
			caste = buildTongueAndCaste(data),
			showExpiringTag = isContacted,
			expiryStatus = getExpiringState(data),
			expiryDaysLeft = data.relationshipActions.expiryDaysLeft
		)

		return profileData

	}

}
