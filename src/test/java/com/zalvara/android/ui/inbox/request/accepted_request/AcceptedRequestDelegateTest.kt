/*
 * Binds one accepted-request group that holds a single member through the delegate, then lays the
 * card out and checks the name shown under the first avatar.
 */
package com.zalvara.android.ui.inbox.request.accepted_request

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.inbox.base.InboxItem
import com.zalvara.android.ui.shared.list.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The accepted-requests card: one avatar a member, named under it. */
@RunWith(RobolectricTestRunner::class)
class AcceptedRequestDelegateTest {

    @Test
    fun aOneWordNameIsShownOnce() {
        // Inflating with the app theme lets the layout resolve its theme attributes, which a bare
        // application context may lack.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The group holds one profile, and its count is kept as a string.
        val group = AcceptedRequestGroup().apply {
            miniProfiles = listOf(MiniProfileData().apply { memberlogin = "ZA1005"; display_name = "Karan"; gender = "Male" })
            count = "1"
        }
        val delegate = AcceptedRequestDelegate<ListItem>(context)
        val holder = delegate.createViewHolder(FrameLayout(context))
        // The group is wrapped as an inbox item with an empty tag and bound at position 0.
        delegate.bindViewHolder(listOf<ListItem>(InboxItem.of(group, "")), 0, holder)
        val card = holder.itemView
        // Width is fixed and height is capped with AT_MOST so the card wraps its content, and the
        // inner RecyclerView then lays out its avatar.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        card.layout(0, 0, 1080, card.measuredHeight)
        val avatar = card.findViewById<RecyclerView>(R.id.itemAcceptedRequestCard_recyclerview).getChildAt(0)
        // A one-word name must come back exactly as given and not be repeated.
        assertEquals("Karan", avatar.findViewById<TextView>(R.id.itemAvatarWithText_txtName).text.toString())
    }
}
