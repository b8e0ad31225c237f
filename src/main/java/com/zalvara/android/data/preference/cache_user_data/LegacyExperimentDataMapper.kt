/*
 * Copies experiment bucket values from a LastUpdateQuery into an ExperimentPreferenceEntry,
 * pairing one fixed map key with each destination property. The experiment map is read key by key,
 * and each entry that is present overwrites its matching property, while rvGating is read from its
 * own field on the query. A property whose key is missing keeps whatever value the destination
 * already held, and so does every property when the map is null, so the entry the caller passes in
 * decides the defaults.
 */
package com.zalvara.android.data.preference.cache_user_data

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.preference.ExperimentPreferenceEntry

/**
 * Stateless singleton, so a call needs no setup and touches nothing but its two arguments.
 */
object LegacyExperimentDataMapper {
    /**
     * Mutates destination in place and returns that same instance, so callers may ignore the
     * result or chain on it. Example: a map holding only "offline_otp" changes experimentOTP and
     * leaves every other experiment property as it was passed in.
     */
    fun invoke(
        data: LastUpdateQuery,
        destination: ExperimentPreferenceEntry
    ): ExperimentPreferenceEntry {
        // A null map skips every lookup below but not the rvGating step that follows this block.
        data.experiment?.let { experiments ->
            experiments["CA000101"]?.let { singleConfig ->
                destination.experimentTrackEvent = singleConfig.bucket
            }
            experiments["offline_otp"]?.let { singleConfig ->
                destination.experimentOTP = singleConfig.bucket
            }
            // Keys are matched exactly and case-sensitively; a misspelled key finds no entry and
            // leaves its property untouched without raising any error.
            experiments["dortarix_app"]?.let { singleConfig ->
                destination.experimentJustPayAB = singleConfig.bucket
            }
            experiments["whatsapp_contact"]?.let { singleConfig ->
                destination.experimentWhatsappeAB = singleConfig.bucket
            }
            experiments["premium_carousel"]?.let { singleConfig ->
                destination.experimentPremiumCarousal = singleConfig.bucket
            }
            experiments["dortarix_express_card_payment"]?.let { singleConfig ->
                destination.experimentJustPayCards = singleConfig.bucket
            }
            experiments["upgrade_plan_ui"]?.let { singleConfig ->
                destination.experimentUpgradeUi = singleConfig.bucket
            }
            experiments["dortarix_netbanking_upi_payment"]?.let { singleConfig ->
                destination.experimentJustPayNetbanking = singleConfig.bucket
            }
            experiments["CA000081"]?.let { singleConfig ->
                destination.inboxResponseMode = singleConfig.bucket
            }
            experiments["upgrade_screen_ui_android_ab"]?.let { singleConfig ->
                destination.experimentUpgradePageNewUi = singleConfig.bucket
            }
            experiments["accept_celebration_abc"]?.let { singleConfig ->
                destination.experimentAcceptCelebration = singleConfig.bucket
            }
            experiments["profile_in_soa_ab"]?.let { singleConfig ->
                destination.experimentNewMatches = singleConfig.bucket
            }
            experiments["CA000324"]?.let { singleConfig ->
                destination.matchesCard2 = singleConfig.bucket
            }
            experiments["CA000162"]?.let { singleConfig ->
                destination.experimentUpgradeFeatureUi = singleConfig.bucket
            }
            experiments["CA000080"]?.let { singleConfig ->
                destination.experimentDrWithNewUIAndSOAProfile = singleConfig.bucket
            }
            experiments["CA000116"]?.let { singleConfig ->
                destination.experimentPaytm = singleConfig.bucket
            }
            experiments["CA000130"]?.let { singleConfig ->
                destination.experimentNewMatchesTitleChange = singleConfig.bucket
            }
            experiments["CA000129"]?.let { singleConfig ->
                destination.experimentRegSplitAB = singleConfig.bucket
            }
            experiments["CA000139"]?.let { singleConfig ->
                destination.experimentInboxTwoCta = singleConfig.bucket
            }
            experiments["CA000174"]?.let { singleConfig ->
                destination.experimentBulkInterestLimit = singleConfig.bucket
            }
            experiments["CA000167"]?.let { singleConfig ->
                destination.experimentInboxListingBehaviour = singleConfig.bucket
            }
            experiments["CA000172"]?.let { singleConfig ->
                destination.experimentInboxDeclineButtonName = singleConfig.bucket
            }
            experiments["whatsapp_cta"]?.let { singleConfig ->
                destination.whatsappCta = singleConfig.bucket
            }
            experiments["CA000202"]?.let { singleConfig ->
                destination.experimentQRMessageState = singleConfig.bucket
            }
        }
        // Sits outside the experiment block, so it runs even when data.experiment is null; a null
        // rvGating leaves destination.rvGating unchanged.
        data.rvGating?.let { singleConfig ->
            destination.rvGating = singleConfig.bucket
        }
        return destination
    }
}
