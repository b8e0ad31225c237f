/*
 * Passes the profile carried by a matching broadcast to the callback given at construction, so the
 * owner can drop that profile from its list. The action is compared without regard to case.
 */
package com.zalvara.android.ui.inbox.stack

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.network.models.MiniProfileData

class ProfileActionBroadcastReceiver(private val cancelOrDeleteProfile: (MiniProfileData) -> Unit) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if ("udpdate_action_ui".equals(intent.action, ignoreCase = true)) {
            // If the extra is absent, the value is null and the callback is not invoked.
            val cancelledProfile = intent.getSerializableExtra("profile_cancelled_action") as MiniProfileData?
            cancelledProfile?.let {
                cancelOrDeleteProfile.invoke(it)
            }
        }
    }
}
