/*
 * Click handler for a clickable text span; it opens ZalvaraMeetSettingsActivity from the fragment.
 * The clicked span itself is not used, and requireActivity throws if the fragment is not attached
 * to an activity.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.content.Intent
import android.text.style.ClickableSpan
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity

class PermissionMissingSettingsClick(val fragment : MeetsFragment) : (ClickableSpan) -> Unit{
    override fun invoke(clickableSpan: ClickableSpan) {
        val zalvaraMeetSettingsIntent = Intent(fragment.requireActivity(), ZalvaraMeetSettingsActivity::class.java)
        fragment.startActivity(zalvaraMeetSettingsIntent)
    }
}
