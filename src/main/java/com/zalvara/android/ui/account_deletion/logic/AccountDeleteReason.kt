package com.zalvara.android.ui.account_deletion.logic

/**
 * Reason names sent with the account deletion tracking events; ExitReasonMapper picks one for
 * each flow state.
 */
enum class AccountDeleteReason {
    page1,
    unsatisfactory_experience,
    taking_break,
    other_reason,
    found_a_match
}
