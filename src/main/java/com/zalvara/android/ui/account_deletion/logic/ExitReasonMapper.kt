/*
 * Turns an exit-flow state into a reason string and a sub-reason string, each the name of a
 * constant. The two methods are independent, so a caller wanting both values calls each with the
 * same state. Reason and sub-reason can disagree in kind: FoundFromZalvaraScreen gives
 * found_a_match with found_from_zalvara.
 */
package com.zalvara.android.ui.account_deletion.logic

class ExitReasonMapper {
    /**
     * Any state not matched below, including FoundMatch, FoundFromElsewhere, FoundFromZalvaraScreen
     * and ReasonOther, falls through to found_a_match.
     */
    fun mapReason(exitProcessState: ExitProcessState): String {
        when (exitProcessState) {
            // Singletons match by equality and data-class states by type, so
            // NonSeriousProfileScreen matches whatever its isNRI value; all five give
            // unsatisfactory_experience.
            OtherSubReason,
            UnhappyWithMatches,
            UnableToEditProfile,
            TooManyCalls ->
                return AccountDeleteReason.unsatisfactory_experience.name
            is NonSeriousProfileScreen ->
                return AccountDeleteReason.unsatisfactory_experience.name
            is TakeBreakScreen -> return AccountDeleteReason.taking_break.name
            is DeleteHomeScreen -> return AccountDeleteReason.page1.name
            OtherReason -> return AccountDeleteReason.other_reason.name
            else -> {}
        }

        return AccountDeleteReason.found_a_match.name
    }

    fun mapSubReason(exitProcessState: ExitProcessState): String {
        // States with no branch, such as TakeBreakScreen, DeleteHomeScreen, OtherReason or
        // IdleExitState, give an empty string; for example TooManyCalls gives reason
        // unsatisfactory_experience and sub-reason too_many_calls.
        return when (exitProcessState) {
            FoundFromElsewhere -> AccountDeleteSubReason.found_from_elsewhere.name
            OtherSubReason -> AccountDeleteSubReason.other.name
            UnableToEditProfile -> AccountDeleteSubReason.unable_to_edit_profile.name
            UnhappyWithMatches -> AccountDeleteSubReason.unhappy_with_matches.name
            is NonSeriousProfileScreen -> AccountDeleteSubReason.nonserious_misuse.name
            TooManyCalls -> AccountDeleteSubReason.too_many_calls.name
            is FoundFromZalvaraScreen -> AccountDeleteSubReason.found_from_zalvara.name
            else -> ""
        }
    }
}
