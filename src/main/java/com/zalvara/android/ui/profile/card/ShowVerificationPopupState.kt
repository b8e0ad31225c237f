/*
 * Carries proof strings for the verification popup posted by postVerifiedProofs.
 */
package com.zalvara.android.ui.profile.card

data class ShowVerificationPopupState(val proofs: List<String>) : ProfileCardState()
