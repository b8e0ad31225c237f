/*
 * Event posted for photo_request status when the profile is not blocked.
 */
package com.zalvara.android.ui.profile.card

data class PhotoRequestState(val isMale: Boolean) : ProfileCardEvent() {

    override fun toString() = "ShowPhotoRequestState(isMale=$isMale)"
}
