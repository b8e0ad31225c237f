package com.zalvara.android.ui.profile.itsamatch

import android.app.Activity
import android.content.Intent
import com.zalvara.android.ui.matches.revamp.data.ShowFreeItsAMatch
import com.zalvara.android.ui.matches.revamp.data.ShowPremiumItsAMatch
import com.zalvara.android.ui.monetization_of_accept.free.ItsAMatchActivity
import com.zalvara.android.ui.monetization_of_accept.premium.ItsAMatchPremiumActivity

/**
 * Opens the its-a-match celebration for a free member's accept, from matches, the inbox stack
 * and profile pages, with the extras that ItsAMatchActivity reads.
 */
object ItsAMatchCelebrationLauncher {

    fun launch(activity: Activity, state: ShowFreeItsAMatch) {
        launch(activity, state.input)
    }

    /**
     * A premium member's accept: the celebration sends the accept with the message the member
     * writes there, starting from the metadata's message.
     */
    fun launch(activity: Activity, state: ShowPremiumItsAMatch) {
        val input = state.input
        val intent = Intent(activity, ItsAMatchPremiumActivity::class.java)
            .putExtra("profile_id", input.profileId)
            .putExtra("profile_name", input.profileName)
            .putExtra("profile_avatar_url", input.avatarProfile)
            .putExtra("user_avatar_url", input.avatarUser)
            .putExtra("message", state.metaData.message)
        activity.startActivity(intent)
    }

    internal fun launch(activity: Activity, state: com.zalvara.android.ui.profile.detail.ShowFreeItsAMatch) {
        launch(activity, state.input)
    }

    private fun launch(activity: Activity, input: ItsAMatchInput) {
        val intent = Intent(activity, ItsAMatchActivity::class.java)
            .putExtra("profile_id", input.profileId)
            .putExtra("profile_name", input.profileName)
            .putExtra("profile_avatar_url", input.avatarProfile)
            .putExtra("user_avatar_url", input.avatarUser)
        activity.startActivity(intent)
    }
}
