/*
 * Runs the notification screen against a seeded back end for three signed-in members: one with a
 * single interest received, one with none, and one whose only row shows a woman still loading her
 * photo. Each test signs in before building the activity, so the screen's fetch runs for that
 * member. settle then polls until the list fills, the empty view shows or the avatar appears.
 */
package com.zalvara.android.ui.notification

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.texts
import backend.BackendRule
import backend.signIn
import backend.settle
import com.zalvara.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member's notifications from the back end: the interest received is listed; Up answers OK. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    /**
     * A class rule starts one back end for all tests in the class; each test signs in a different
     * member.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheInterestReceived() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The wait ends on any item. The exact count of 1 is checked next, so a list of two would
        // still fail.
        settle({ (list.adapter?.itemCount ?: 0) > 0 }, 5000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linear_empty_data_from_server_message).visibility)
        // The list gets no size from Robolectric on its own, so it is measured and laid out at
        // 1080 by 1920 before its first view holder is looked up.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).any { it.contains("Harpreet") && it.contains("has sent you an interest") })

        // The Home menu item is the toolbar's Up; the screen must set RESULT_OK and start
        // finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMemberWithNoNotificationsSeesTheEmptyState() {
        // Karan's interest to Simran awaits her answer: nothing to tell him of.
        backend.signIn("karan@example.test", "karan-pass-5", "ZA1005")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.linear_empty_data_from_server_message)
        // isShown also needs every parent visible, so this waits until the empty view is really on
        // screen.
        settle({ empty.isShown }, 5000)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerview).visibility)
        // The order is the order in which texts walks the empty view's text children. The last two
        // come from string resources, so the check follows the app's own wording.
        assertEquals(listOf("NO NOTIFICATIONS", "There are no recent Notifications.",
            activity.getString(R.string.notification_view_recent_matches), activity.getString(R.string.notification_view_my_matches)), texts(empty))
    }

    @Test
    fun aWomansRowShowsTheFemalePlaceholderUntilHerPhotoLoads() {
        // Simran accepted Arjun's interest; her photo is loading as the row is first drawn.
        backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerview)
        var avatar: Drawable? = null
        // The drawable is caught at the first poll where the row and its image exist, so it is
        // what the row shows before any photo replaces it.
        settle({ avatar = list.getChildAt(0)?.findViewById<ImageView>(R.id.imageView1)?.drawable; avatar != null }, 5000)
        assertTrue(texts(list.getChildAt(0)).any { it.startsWith("Simran") })
        // createdFromResId names the resource the drawable was made from, here the female
        // placeholder.
        assertEquals(R.drawable.inbox_female_pp, shadowOf(avatar).createdFromResId)
    }
}
