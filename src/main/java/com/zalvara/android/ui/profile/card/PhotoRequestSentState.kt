/*
 * Event posted for photo_request_sent status when the profile is not blocked.
 */
package com.zalvara.android.ui.profile.card

data class PhotoRequestSentState(val isMale: Boolean) : ProfileCardEvent() {

    override fun toString() = "ShowPhotoRequestSentState(isMale=$isMale)"
}
