/*
 * Card state with a title and a message, printed as ShowPhotoRequestSuccess.
 */
package com.zalvara.android.ui.profile.card

data class PhotoRequestSuccessState(val title: String, val msg: String) : ProfileCardState() {

    override fun toString() = "ShowPhotoRequestSuccess(title=$title, msg=$msg)"
}
