/*
 * Event posted for coming_soon photos on unblocked profiles, carrying isMale.
 */
package com.zalvara.android.ui.profile.card

data class PhotoComingSoonState(val isMale: Boolean) : ProfileCardEvent() {

    override fun toString() = "ShowPhotoComingSoonState(isMale=$isMale)"
}
