package com.zalvara.android.ui.profile.detail

/**
 * Opens the member's phone verification; the extras (whole numbers) go to that screen.
 */
data class PhoneRequestAction(val extras: Map<String, Any>?) : ProfileDetailState()
