/*
 * Card state holding a list of image strings, printed as ShowFullScreenImageState.
 */
package com.zalvara.android.ui.profile.card

data class FullScreenImageState(val images: List<String>) : ProfileCardState() {

    override fun toString() = "ShowFullScreenImageState(images=$images)"
}
