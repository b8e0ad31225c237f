/*
 * Profile detail state holding the contact details to display.
 */
package com.zalvara.android.ui.profile.detail

import com.zalvara.android.ui.profile.detail.data.ContactDetails

internal data class ShowContactDetailsState(
    val detail: ContactDetails
) : ProfileDetailState()
