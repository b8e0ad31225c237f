/*
 * Decides, after a relationship action response, whether to open the draft bottom sheet, and then
 * opens it. Launching needs a successful response whose action is CONNECT and a positive
 * shouldLaunch check.
 */
package com.zalvara.android.ui.free2free

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

fun <T : RelationshipViewManager> T.attemptToLaunchFree2FreeDraftLayer(
    shouldLaunchFree2FreeDraftLayer: ShouldLaunchFree2FreeLayer,
    response: Resource<ActionResponse>,
    eventJourney: EventTrackingData
) {
    // shouldLaunch() runs last, so it is only checked once the first two conditions hold. Null
    // data fails the CONNECT comparison. mContext must be an AppCompatActivity, because the cast
    // throws otherwise.
    if (response.status == Status.SUCCESS &&
        response.data?.actions == ACTIONS.CONNECT && shouldLaunchFree2FreeDraftLayer.shouldLaunch()
    )
        (mContext as AppCompatActivity).showDraftSheet(eventJourney)
}

private fun FragmentActivity.showDraftSheet(eventJourney: EventTrackingData) {
    val transaction = this.supportFragmentManager.beginTransaction()
    val dialog = Free2FreeChooseDraftBottomSheet().apply {
        this.eventJourney = eventJourney
    }
    dialog.apply {
        // The sheet is added under the tag "free_2_free" through a raw transaction rather than
        // show().
        transaction.add(this, "free_2_free")
        // commitAllowingStateLoss() does not throw if the activity has already saved its state.
        transaction.commitAllowingStateLoss()
    }
}
