/*
 * Checks that a chat-list row rendering a missed voice call shows its call-back button, and that a
 * tap on it reports a voice call to the row's listener. The row is the content view of a real
 * activity, and a listener that records call types stands in for the screen. The state is passed
 * to renderState built positionally.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sikhshaadi.android.R
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ChatItemListener
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileMessageState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A row of the chat list with calls, as its view model's state renders it. */
@RunWith(RobolectricTestRunner::class)
class ProfileChatListVOIPItemViewTest {

    @Test
    fun aVoiceCallTheMemberMissedOffersToCallBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each call type that the row passes to onCallClick is appended here.
        val calls = mutableListOf<CallType>()
        val row = ProfileChatListVOIPItemView(activity).apply {
            action = object : ChatItemListener {
                override fun onCallClick(callType: CallType) { calls += callType }
                override fun onItemClick() {}
                override fun onChatOpened() {}
                override fun onDeleteClick() {}
                override fun onLongClick() {}
                override fun isSelectionMode() = true
                override fun onProfileClick() {}
            }
        }
        // Setting the row as content attaches it to the activity's window, so its visibility and
        // click handling take effect.
        activity.setContentView(row)
        row.renderState(ProfileMessageState(null, "Simran", GenderEnum.FEMALE, ChatStatus.Offline, 1_700_000_000_000,
            "Missed voice call", true, CallType.Voice, 0, false, "voice_call", "missed_call_profile"))
        val callBack = row.findViewById<View>(R.id.btn_start_zalvara_meet)
        // The view with id btn_start_zalvara_meet serves as the call-back button for this state.
        assertEquals(View.VISIBLE, callBack.visibility)
        callBack.performClick()
        // Exactly one click was reported, carrying the state's Voice call type.
        assertEquals(listOf(CallType.Voice), calls)
    }
}
