/*
 * Pairs the membership type shown for a profile with the CTA type chosen for it.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import com.zalvara.android.ui.inbox.stack.IStackInbox

data class CtaAndCrownState(
    val profileType: IStackInbox.ProfileMembershipType,
    val ctaState: CTAType
)
