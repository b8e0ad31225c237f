/*
 * Decides whether the filtered-out communication layer, badge and call to action may show, and
 * sends their tracking events. Every decision first passes the gender experiment gate. After that,
 * the layer and badge need a filtered contact status, and the call to action needs the access not
 * to be free access held by a non-premium member.
 */
package com.zalvara.android.ui.filtered_out_communication

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

import java.util.Locale

class FilteredOutCommunicationUseCase(
    private val maleBucket: ExperimentBucket,
    private val femaleBucket: ExperimentBucket,
    private val appPreferenceHelper: IPreferenceHelper,
    private val relationshipRepo: RelationshipRepositoryImpl,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    /**
     * The gate runs first, so the repository is only queried for eligible members; the status
     * enum's name is then matched as a string.
     */
    suspend fun canShowLayer(profileId: String): Boolean {
        if (!isGenderBucketEligible())
            return false // Bucket is not eligible

        val contactStatus = relationshipRepo.getRelationshipStatus(profileId).name
        return isContactFiltered(contactStatus)
    }

    /**
     * True only for a non-premium member on FREE_ACCESS; a premium member is never restricted.
     */
    fun isFreeAccessRestricted(accessType: AccessType) =
        appPreferenceHelper.isMemberPremium().not() && accessType == AccessType.FREE_ACCESS

    /*
       Male -> Bucket B
       Female -> Bucket A
    */
    fun isGenderBucketEligible(): Boolean {
        // The when has no else branch, so a new GenderEnum value needs its own branch here for
        // this to compile.
        return when (appPreferenceHelper.getGender()) {
            GenderEnum.MALE -> maleBucket == ExperimentBucket.B
            GenderEnum.FEMALE -> femaleBucket == ExperimentBucket.A
        }
    }

    fun isContactFiltered(contactStatus: String): Boolean {
        return when {
            // The match is exact after lowercasing with Locale.ROOT, so "MEMBER_FILTERED" counts
            // but "member_filtered_old" does not.
            contactStatus.lowercase(Locale.ROOT) == "member_filtered_contacted" -> true
            contactStatus.lowercase(Locale.ROOT) == "member_filtered" -> true
            else -> false
        }
    }

    fun trackFilteredOutEvent(tracking: String, profileId: String) {
        // An empty tracking name sends nothing.
        if (tracking.isEmpty()) return
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.filtered_out_communication, tracking, profileId = profileId)
        )
    }

    /**
     * These are extensions declared inside the companion, so callers need them imported or in
     * scope to call them on an instance.
     */
    companion object {
        fun FilteredOutCommunicationUseCase.canShowConversationStarterBadge(
            relationshipActions: RelationshipActions
        ): Boolean {
            // Same test as canShowLayer but with a status already in hand, so there is no
            // repository call and no suspension.
            return this.isGenderBucketEligible() && this.isContactFiltered(relationshipActions.contactStatus)
        }

        /**
         * Example: an eligible non-premium member with FREE_ACCESS gets false, while the same
         * member with any other access type gets true.
         */
        fun FilteredOutCommunicationUseCase.canShowFOCCTA(
            ctaViewState: AccessCtaState
        ): Boolean = this.isGenderBucketEligible() && this.isFreeAccessRestricted(ctaViewState.accessType).not()
    }
}
