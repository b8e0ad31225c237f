package com.zalvara.android.monetization.proposition

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.sikhshaadi.android.R

/**
 * Loads a profile's photo for a premium proposition and hands it to the proposition; a profile
 * without a photo, or whose photo fails to load, gets its gender's round placeholder.
 */
object ProfileImageLoader {

    fun loadProfileImage(context: Context, imageUrl: String?, gender: GenderEnum, action: ProfileAction) {
        val placeholder = if (gender == GenderEnum.FEMALE) R.drawable.wrapped_ic_female_round_placeholder
        else R.drawable.wrapped_ic_male_round_placeholder
        if (imageUrl.isNullOrBlank()) {
            action.show(ContextCompat.getDrawable(context, placeholder))
            return
        }
        Glide.with(context).load(imageUrl).circleCrop().into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                action.show(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                action.show(ContextCompat.getDrawable(context, placeholder))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
