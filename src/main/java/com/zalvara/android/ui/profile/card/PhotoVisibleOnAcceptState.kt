/*
 * Event for only_when_i_contact photos on unblocked profiles, carrying the display name and
 * isMale.
 */
package com.zalvara.android.ui.profile.card

data class PhotoVisibleOnAcceptState(val displayName: String, val isMale: Boolean) : ProfileCardEvent() {

    override fun toString() = "ShowPhotoVisibleOnAcceptState(displayName=$displayName, isMale=$isMale)"
}
