package com.zalvara.android.ui.profile.detail.injection.preferences

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.profile.detail.data.Link

/**
 * The horoscope files of a profile, listed by their names under the given title; a tap opens the
 * file's address (built by Horoscope.make when the profile was read) outside the app.
 */
class ProfileDetailComponentB(
    private val activity: Activity,
    private val links: List<Link>,
    private val title: String
) {

    lateinit var preferenceHelper: IPreferenceHelper

    init {
        InjectorHolder.getInjector().inject(this)
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(links.map { it.display }.toTypedArray()) { _, which -> open(links[which]) }
            .show()
    }

    private fun open(link: Link) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.link)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
