package com.zalvara.android.ui.account_deletion.logic

/**
 * Sub-reason names sent with the account deletion tracking events, under their AccountDeleteReason.
 */
enum class AccountDeleteSubReason {
    found_from_elsewhere,
    found_from_zalvara,
    other,
    unable_to_edit_profile,
    unhappy_with_matches,
    nonserious_misuse,
    too_many_calls
}
