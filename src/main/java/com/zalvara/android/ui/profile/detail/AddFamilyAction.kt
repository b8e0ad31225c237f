package com.zalvara.android.ui.profile.detail

/**
 * Opens the member's family details to add them; the extras go to that screen.
 */
data class AddFamilyAction(val extras: Map<String, Boolean>) : ProfileDetailState()
