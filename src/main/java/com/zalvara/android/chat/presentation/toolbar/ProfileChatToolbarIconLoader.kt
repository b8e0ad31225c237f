package com.zalvara.android.chat.presentation.toolbar

/**
 * Loads the profile's picture, cropped to a circle, into the toolbar presenter's target; the
 * gender icon stands in while it loads and when there is no picture or it fails.
 */
object ProfileChatToolbarIconLoader {

    fun loadToolbarIcon(data: ProfileChatToolbarIconData) {
        data.glideRequests
            .load(data.profilePic)
            .placeholder(data.genderIcon)
            .error(data.genderIcon)
            .circleCrop()
            .into(data.target)
    }
}
