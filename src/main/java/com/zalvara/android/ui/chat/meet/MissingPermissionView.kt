package com.zalvara.android.ui.chat.meet

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.chat.meet.utils.checkAllMeetPermissionsGranted

/**
 * The card asking for the meet permissions, shown a moment after the screen settles.
 */
class MissingPermissionView(private val card: View) {

    fun showWithDelay(parent: ViewGroup, delayMs: Long = SHOW_DELAY_MS) {
        parent.postDelayed({
            TransitionManager.beginDelayedTransition(parent)
            card.visibility = View.VISIBLE
        }, delayMs)
    }

    private companion object {
        const val SHOW_DELAY_MS = 1000L
    }
}

/**
 * Makes the card a way to grant the meet permissions: a tap asks for them, a grant starts the meet
 * manager, records the grant and hides the card, and refusing many times counts as handled. With
 * every permission already granted the card stays hidden and there is nothing to show.
 */
fun Fragment.setUpMissingPermissionView(
    permissionHelper: PermissionHelper,
    card: View,
    zalvaraMeetManager: IZalvaraMeetManager,
    meetPermissionState: MeetPermissionState
): MissingPermissionView? {
    card.visibility = View.GONE
    if (requireContext().checkAllMeetPermissionsGranted()) return null
    card.setOnClickListener {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
            permissionHelper = permissionHelper,
            permissionsListener = object : PermissionHelper.PermissionListener {
                override fun onPermissionGranted(requestCode: Int) {
                    zalvaraMeetManager.initialize()
                    meetPermissionState.setPermissionGranted(true)
                    card.visibility = View.GONE
                }

                override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                    meetPermissionState.close()
                }
            }
        )
    }
    return MissingPermissionView(card)
}
