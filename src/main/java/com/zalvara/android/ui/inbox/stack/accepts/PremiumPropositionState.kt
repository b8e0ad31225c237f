/*
 * AcceptedCtaViewState variant carrying a profile's id, name, gender, small image, image status
 * and payment source.
 */
package com.zalvara.android.ui.inbox.stack.accepts

data class PremiumPropositionState(
        val profileId: String,
        val displayName: String,
        val gender: String,
        val smallImage: String,
        val imageStatus: String,
        val paymentSource: String
) : AcceptedCtaViewState()
