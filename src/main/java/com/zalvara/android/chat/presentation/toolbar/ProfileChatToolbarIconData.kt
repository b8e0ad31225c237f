package com.zalvara.android.chat.presentation.toolbar

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.CustomTarget
import com.zalvara.android.ui.inbox.stack.custom.GlideRequests
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * What the chat toolbar needs to load the profile's icon: the presenter's shared target, its
 * Glide requests, the picture URL, the gender icon shown until (or instead of) the picture, and
 * the chat revamp bucket the presenter frames the icon for.
 */
data class ProfileChatToolbarIconData(
    val target: CustomTarget<Drawable>,
    val glideRequests: GlideRequests,
    val profilePic: String?,
    @DrawableRes val genderIcon: Int,
    val chatUIRevampBucket: ExperimentBucket,
)
