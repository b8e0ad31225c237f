package com.zalvara.android.ui.chat.meet

/**
 * The member's calling login, as given by the sign-up API.
 */
data class ZalvaraMeetLoginCredentials(
    val loginId: String,
    val loginPd: String
)
