package com.zalvara.android.ui.profile.detail

import android.content.Context
import android.content.Intent

/**
 * Makes the intent that opens the profile detail screen; callers add the profile type, ids and
 * position as extras.
 */
class ProfileDetailsIntentHandler(private val context: Context) {

    fun createIntent(): Intent = Intent(context, ProfileDetailActivity3::class.java)
}
