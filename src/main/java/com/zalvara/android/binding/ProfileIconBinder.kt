package com.zalvara.android.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso

object ProfileIconBinder {

    // topMargin is in pixels
    @JvmStatic
    fun setViewTopMargin(view: View, topMargin: Int) {
        // Same cast rule as the dp version. This one applies the value as-is, with no dp
        // conversion.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
    }

    @JvmStatic
    fun setProfileIcon(view: ImageView, imageUrl: String?, gender: GenderEnum) {
        // The gender placeholder is used when the URL is null or empty.
        val default = if (gender == GenderEnum.MALE) R.drawable.inbox_male_pp else R.drawable.inbox_female_pp
        if (imageUrl.isNullOrEmpty()) {
            view.setImageResource(default)
        } else {
            // Picasso loads asynchronously. The gender placeholder shows while loading and if
            // the load fails.
            Picasso.with(view.context).load(imageUrl).placeholder(default).error(default).into(view)
        }
    }

    @JvmStatic
    fun setProfileIcon2(view: ImageView, imageUrl: String?, gender: GenderEnum) {
        val default = if (gender == GenderEnum.MALE) R.drawable.ic_male_round_placeholder_56dp else R.drawable.ic_female_round_placeholder_56dp
        if (imageUrl.isNullOrEmpty()) {
            view.setImageResource(default)
        } else {
            Picasso.with(view.context).load(imageUrl).into(view)
        }
    }

}
