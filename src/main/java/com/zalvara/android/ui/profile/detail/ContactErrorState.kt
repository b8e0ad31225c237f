package com.zalvara.android.ui.profile.detail

/**
 * The profile's contact details could not be read.
 */
data class ContactErrorState(val error: Error) : ProfileDetailState()
