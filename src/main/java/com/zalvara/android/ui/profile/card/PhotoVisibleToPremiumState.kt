/*
 * Event for when_i_contact photos; its mutable map holds the tracking source and the profile id.
 */
package com.zalvara.android.ui.profile.card

data class PhotoVisibleToPremiumState(val displayName: String, val isMale: Boolean, val data: MutableMap<String, String>) : ProfileCardEvent() {

    override fun toString() = "ShowPhotoVisibleToPremiumState(displayName=$displayName, isMale=$isMale, data=$data)"
}
