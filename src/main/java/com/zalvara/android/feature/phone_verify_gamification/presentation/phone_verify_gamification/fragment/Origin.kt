/*
 * Identifies which flow opened the verification sheet, which decides its title and message text.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

enum class Origin {
    BULK_INTEREST,
    INITIAL_CONNECT_AT_PROFILE,
    DEFAULT_CONNECT
}
