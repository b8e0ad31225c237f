/*
 * AcceptedCtaViewState variant for a profile id, with both user flags defaulting to false.
 */
package com.zalvara.android.ui.inbox.stack.accepts

data class ViewContactPremiumState(
        val profileId: String,
        val isExclusiveUser: Boolean = false,
        val isCurrentPremiumUser : Boolean = false
) : AcceptedCtaViewState()
