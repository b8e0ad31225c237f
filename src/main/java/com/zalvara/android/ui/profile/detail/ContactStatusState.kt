package com.zalvara.android.ui.profile.detail

/**
 * The relationship (contactStatus, a RelationshipStatus name) leaves the member no actions on the
 * profile.
 */
data class ContactStatusState(val contactStatus: String) : ProfileDetailState()
