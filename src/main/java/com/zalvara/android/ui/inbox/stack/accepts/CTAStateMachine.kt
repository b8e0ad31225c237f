/*
 * Decides which call-to-action an accepted profile gets, based on the current user's premium
 * status and the profile's membership tag. getCtaType picks the membership type and CTA type for a
 * card. ctaActionForProfile turns a view-contact or write-message action into a view state: open
 * the contact, open chat, or show a premium proposition with the profile's name, gender, first
 * photo and a string key. Premium status is read again from preferences on every check.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.inbox.stack.IStackInbox.ProfileMembershipType
import com.zalvara.android.ui.inbox.stack.IStackInbox.ProfileMembershipType.*
import com.zalvara.android.ui.profile.detail.data.Account
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class CTAStateMachine(private val preferenceHelper: IPreferenceHelper) {
    fun ctaActionForProfile(miniProfileData: Profile, acceptedCtaAction: AcceptedCtaAction)
            : AcceptedCtaViewState {
        // The when has no else, so any new AcceptedCtaAction subtype needs a branch here before
        // this compiles.
        return when (acceptedCtaAction) {
            is ViewContactDetailsAction -> {
                viewContact(acceptedCtaAction, miniProfileData)
            }
            is WriteMessageAction -> {
                writeMessage(acceptedCtaAction, miniProfileData)
            }
        }
    }

    fun getCtaType(
        profileRelationshipActions: RelationshipActions,
        account: Account
    ): CtaAndCrownState = if (!isCurrentUserPremium() && canCommunicate(
            profileRelationshipActions.canCommunicate
        )
    ) {
        // A non-premium user gets free access whenever the profile allows communication, whatever
        // its tag.
        CtaAndCrownState(
            ProfileMembershipType.FREE_ACCESS,
            CTAType.FREE_ACCESS
        )
    } else {
        // For a premium user, one of the first four branches always matches, because getCTAType
        // returns only these four values. The else is therefore reached only by a non-premium user
        // who cannot communicate; for example, tag "gold_plus" gives (PREMIUM_PLUS, FREE_USER).
        when {
            // Plus tiers also land here, because getCTAType maps them to PREMIUM, so a premium
            // user sees PREMIUM rather than PREMIUM_PLUS.
            isCurrentUserPremium() && getCTAType(account) == CTAType.PREMIUM -> CtaAndCrownState(
                ProfileMembershipType.PREMIUM,
                CTAType.PREMIUM
            )
            isCurrentUserPremium() && getCTAType(account) == CTAType.VIP -> CtaAndCrownState(
                ProfileMembershipType.VIP,
                CTAType.VIP
            )
            isCurrentUserPremium() && getCTAType(account) == CTAType.SELECT -> CtaAndCrownState(
                ProfileMembershipType.SELECT,
                CTAType.SELECT
            )
            isCurrentUserPremium() && getCTAType(account) == CTAType.FREE_USER -> CtaAndCrownState(
                ProfileMembershipType.FREE_USER,
                CTAType.PREMIUM
            )
            else -> CtaAndCrownState(getProfileType(account.membershipTag), CTAType.FREE_USER)
        }
    }

    private fun canCommunicate(canCommunicate: Boolean) = canCommunicate

    private fun viewContact(
        viewContactDetail: ViewContactDetailsAction,
        profile: Profile
    ): AcceptedCtaViewState {
        // Either the action's canCommunicate flag or the user's own premium status opens the
        // contact directly.
        return if (canCommunicate(viewContactDetail.canCommunicate) || isCurrentUserPremium()) {
            ViewContactPremiumState(viewContactDetail.profileId)
        } else {
            return if (getCTAType(profile.account) == CTAType.VIP) {
                ViewContactVIPState(viewContactDetail.profileId)
            } else PremiumPropositionState(
                viewContactDetail.profileId,
                profile.basic.displayName,
                profile.basic.gender,
                profile.photoDetails.photos.firstOrNull()?.smallImage ?: "",
                profile.photoDetails.displayStatus,
                if (viewContactDetail.whatsappExperiment == ExperimentBucket.B) {
                    "app_premiumcta_call"
                } else "app_premiumcta_viewcontact"
            )
        }
    }

    private fun writeMessage(
        writeMessageAction: WriteMessageAction,
        profile: Profile
    ): AcceptedCtaViewState {
        return when {
            // The first branch wins: a non-premium user in whatsapp bucket B always gets the
            // proposition, before isFreeMember is checked.
            isFreeMemberFallsUnderWhatsappCta(writeMessageAction) -> {
                PremiumPropositionState(
                    writeMessageAction.profileId,
                    profile.basic.displayName,
                    profile.basic.gender,
                    profile.photoDetails.photos.firstOrNull()?.smallImage ?: "",
                    profile.photoDetails.displayStatus,
                    if (writeMessageAction.whatsappExperiment == ExperimentBucket.B) {
                        "app_premiumcta_shaadichat"
                    } else {
                        "app_premiumcta_writemessage"
                    }
                )
            }
            // isFreeMember is true for every premium user, so they are always redirected to chat.
            isFreeMember(
                writeMessageAction,
                profile
            ) -> RedirectToChatState(
                writeMessageAction.profileId
            )
            else -> {
                // Reached only by a non-premium user who is not in whatsapp bucket B and for whom
                // isFreeMember is false.
                PremiumPropositionState(
                    writeMessageAction.profileId,
                    profile.basic.displayName,
                    profile.basic.gender,
                    profile.photoDetails.photos.firstOrNull()?.smallImage ?: "",
                    profile.photoDetails.displayStatus,
                    if (writeMessageAction.whatsappExperiment == ExperimentBucket.B) {
                        "app_premiumcta_shaadichat"
                    } else {
                        "app_premiumcta_writemessage"
                    }
                )
            }
        }
    }

    /**
     * False only when every condition holds: the profile cannot communicate, the user is not
     * premium, the profile's tag is "free" (ignoring case) or the write-message bucket is not B,
     * and isHideMessage is not true. A null account counts as not free. Example: a non-premium
     * user viewing a "gold" profile in bucket B gets true and goes to chat.
     */
    private fun isFreeMember(
        writeMessageAction: WriteMessageAction,
        profile: Profile
    ) = !(!canCommunicate(writeMessageAction.canCommunicate) &&
            !isCurrentUserPremium() && (profile.account?.membershipTag.equals(
        "free", true
    ) || writeMessageAction.writeMessageExperiment != ExperimentBucket.B) && (profile.isHideMessage != true))

    private fun isCurrentUserPremium(): Boolean {
        // Only the exact string "true" counts as premium, so any other value, or none, is treated
        // as free.
        val memberInfo = preferenceHelper.getMemberInfo()
        return "true" == memberInfo.premiumStatus
    }

    private fun isFreeMemberFallsUnderWhatsappCta(writeMessageAction: WriteMessageAction) =
        !isCurrentUserPremium() && writeMessageAction.whatsappExperiment == ExperimentBucket.B

    /**
     * Tags match exactly and are case-sensitive, and unknown tags fall back to FREE_USER. Plus
     * tiers map to PREMIUM_PLUS here but to PREMIUM in getCTAType.
     */
    fun getProfileType(membershipTag: String): ProfileMembershipType {
        return when (membershipTag) {
            "free" -> FREE_USER
            "select" -> SELECT
            "plus", "gold_plus", "special_plus", "solitaire_plus", "platinum_plus", "diamond_plus" -> PREMIUM_PLUS
            "vip" -> VIP
            "premium", "gold", "special", "solitaire", "platinum", "diamond" -> PREMIUM
            else -> FREE_USER
        }
    }

    private fun getCTAType(account: Account) = when (account.membershipTag) {
        "free" -> CTAType.FREE_USER
        "select" -> CTAType.SELECT
        "plus", "gold_plus", "special_plus", "solitaire_plus", "platinum_plus", "diamond_plus" -> CTAType.PREMIUM
        "vip" -> CTAType.VIP
        "premium", "gold", "special", "solitaire", "platinum", "diamond" -> CTAType.PREMIUM
        else -> CTAType.FREE_USER
    }
}
