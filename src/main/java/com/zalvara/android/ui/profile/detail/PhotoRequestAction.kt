package com.zalvara.android.ui.profile.detail

/**
 * Opens the member's photos to add one, as the profile asked; the extras go to that screen.
 */
data class PhotoRequestAction(val extras: Map<String, String>?) : ProfileDetailState()
