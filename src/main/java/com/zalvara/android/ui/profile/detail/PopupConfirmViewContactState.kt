/*
 * Profile detail state carrying the name used by the view-contact confirmation.
 */
package com.zalvara.android.ui.profile.detail

internal data class PopupConfirmViewContactState(
    val name: String
) : ProfileDetailState()
