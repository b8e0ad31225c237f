/*
 * Robolectric tests of GroupNotifier. One test covers how channel responses become broadcasts,
 * pending requests and CallLogDb rows. The other covers how queued group notices are posted into a
 * group's chat, depending on a setting. setUp empties the static notice list and pending-activity
 * map and registers a receiver for groupJoin and channelDeleted broadcasts. The tests read those
 * broadcasts by index, so the order of steps inside a test matters, and a broadcast arrives only
 * after the main looper is idled.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.proto.ForgotPasswordOtpViewModel.ReturnCode;
import com.calbelia.proto.ForgotPasswordOtpViewModel.UserProfile;
import com.calbelia.proto.PhotoRequestDao;
import com.calbelia.proto.PhotoRequestDao.MessageType;
import com.calbelia.proto.ResponseMessage;
import com.calbelia.services.CACommonService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.chat.common.AppState;
import app.chat.model.GroupNotice;
import app.chat.model.NoticeEntry;

@RunWith(RobolectricTestRunner.class)
public class GroupNotifierTest {
    /**
     * This list holds every caught broadcast in order of arrival. It is never cleared within a
     * test, so indexes count from the first broadcast.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        CACommonService.appContext = app;
        // GroupNotifier's notices and AppState's pending map are static, so they are cleared
        // before each test to keep one test's entries out of the next.
        GroupNotifier.notices.clear();
        AppState.pendingGroupActivity.clear();
        IntentFilter filter = new IntentFilter();
        filter.addAction(IntentActions.groupJoin);
        filter.addAction(IntentActions.channelDeleted);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
    }

    /**
     * Counts a cursor's rows, then closes the cursor.
     */
    private static int rows(Cursor cursor) {
        try (Cursor c = cursor) {
            return c.getCount();
        }
    }

    @Test
    public void channelAnswersBroadcastTheOutcomeAndKeepTheLocalRows() {
        GroupNotifier notifier = new GroupNotifier();
        // setUp does not reset this static counter, so the test records its starting value and
        // compares later values against it.
        int queued = AppState.pendingRequestCount;

        // A refused join is reported as a failure and asks for nothing more.
        assertTrue(notifier.handleResponse(new ResponseMessage(MessageType.JOIN_CHANNEL_RES,
                new PhotoRequestDao.JoinChannelRes(ReturnCode.E_404_NOT_FOUND, "c1"))));
        // Idling delivers the broadcast that handleResponse posted; handleResponse still returns
        // true for a refused join.
        ShadowLooper.idleMainLooper();
        assertEquals("failure", broadcasts.get(0).getStringExtra("RESULT"));
        // The count is unchanged, so a refused join queues no request.
        assertEquals(queued, AppState.pendingRequestCount);

        // An accepted join (202 counts as success) names the channel and asks for its details.
        assertTrue(notifier.handleResponse(new ResponseMessage(MessageType.JOIN_CHANNEL_RES,
                new PhotoRequestDao.JoinChannelRes(ReturnCode.E_202_OK, "c1"))));
        ShadowLooper.idleMainLooper();
        assertEquals("success", broadcasts.get(1).getStringExtra("RESULT"));
        assertEquals("c1", broadcasts.get(1).getStringExtra("channelid"));
        // The counter grows by exactly one for the accepted join.
        assertEquals(queued + 1, AppState.pendingRequestCount);

        // A body of another type than the message's is an error: false.
        assertFalse(notifier.handleResponse(new ResponseMessage(MessageType.JOIN_CHANNEL_RES,
                new PhotoRequestDao.ChannelDeletedReq("c1"))));

        // The channel's details are stored; the member owning it becomes its admin.
        AppState.phoneNumber = "me";
        // The database is opened and a profile is saved with the same user id as
        // AppState.phoneNumber, so the owner "me" matches the current user.
        CallLogDb.open(CACommonService.appContext);
        android.content.ContentValues profile = new android.content.ContentValues();
        profile.put("sUserId", "me");
        CallLogDb.saveProfile(profile);
        UserProfile owner = new UserProfile("me", "Me", "", "");
        UserProfile admin = new UserProfile("u2", "Two", "here", "pic2");
        // The owner of this channel is the current user, and its admin list holds u2 alone.
        PhotoRequestDao.ChannelInfo info = new PhotoRequestDao.ChannelInfo("c1", "Channel", "about", "",
                PhotoRequestDao.ChannelType.PUBLIC_CHANNEL, new PhotoRequestDao.ChannelCategory(3), true, 5, "x",
                4.5f, 9, new PhotoRequestDao.StreamInfo("s1", "", 2), owner, Collections.singletonList(admin));
        // A CHANNEL_RES with 200 makes handleResponse write the channel and its admins to
        // CallLogDb.
        assertTrue(notifier.handleResponse(new ResponseMessage(MessageType.CHANNEL_RES,
                new PhotoRequestDao.ChannelRes(ReturnCode.E_200_OK, info))));
        try (Cursor channel = CallLogDb.getChannel("c1")) {
            assertTrue(channel.moveToFirst());
            assertEquals("Admin", channel.getString(channel.getColumnIndexOrThrow("usertype")));
            // LiveChannel is stored as the integer 1.
            assertEquals(1, channel.getInt(channel.getColumnIndexOrThrow("LiveChannel")));
        }
        // The admin from the list is stored as its own row, keyed by channel and user.
        assertEquals(1, rows(CallLogDb.getChannelAdmin("c1", "u2")));

        // A deleted channel loses its rows and the deletion is broadcast.
        assertTrue(notifier.handleResponse(new ResponseMessage(MessageType.CHANNEL_DELETED_REQ,
                new PhotoRequestDao.ChannelDeletedReq("c1"))));
        ShadowLooper.idleMainLooper();
        assertEquals(0, rows(CallLogDb.getChannel("c1")));
        assertEquals(0, rows(CallLogDb.getChannelAdmin("c1", "u2")));
        // The last index is used because the join steps had already broadcast twice.
        assertEquals("c1", broadcasts.get(broadcasts.size() - 1).getStringExtra("channelid"));
    }

    @Test
    public void groupNoticesArePostedOnlyWhenActivityInChatIsOn() {
        GroupNotifier notifier = new GroupNotifier();
        AppState.phoneNumber = "me";
        CallLogDb.open(CACommonService.appContext);
        // There are three notices for group g1: two under transaction 7 and one under 8.
        GroupNotifier.notices.add(new GroupNotice(7L, "g1", "Ann joined"));
        GroupNotifier.notices.add(new GroupNotice(7L, "g1", "Bob joined"));
        GroupNotifier.notices.add(new GroupNotice(8L, "g1", "Cy left"));

        // Switched off: the confirmed notices are dropped unposted, the others wait.
        CallLogDb.setSetting("setings_enable_grp_activity_in_chat", "0");
        notifier.completeByTranxId(7L);
        assertEquals(0, rows(CallLogDb.queryChats("group_id", "g1")));
        // Of three notices, the two of transaction 7 are removed and one is left (3 - 2 = 1).
        assertEquals(1, GroupNotifier.notices.size());

        // Switched on: every notice of the transaction is posted into the group's chat.
        CallLogDb.setSetting("setings_enable_grp_activity_in_chat", "1");
        // Completing 8 with the setting on writes one chat row to g1, sent as the current user
        // "me".
        notifier.completeByTranxId(8L);
        try (Cursor chats = CallLogDb.queryChats("group_id", "g1")) {
            assertEquals(1, chats.getCount());
            chats.moveToFirst();
            assertEquals("Cy left", chats.getString(chats.getColumnIndexOrThrow("message")));
            assertEquals("me", chats.getString(chats.getColumnIndexOrThrow("sender")));
        }
        // Nothing is left queued once both transactions are completed.
        assertTrue(GroupNotifier.notices.isEmpty());

        // Pending texts: the empty one is skipped, and the entry is gone afterwards.
        AppState.pendingGroupActivity.put("g2", new NoticeEntry("Dee added", "", "Name changed"));
        notifier.dispatchPending("g2");
        // The entry holds three texts and one is empty, so g2 gets 3 - 1 = 2 chat rows.
        assertEquals(2, rows(CallLogDb.queryChats("group_id", "g2")));
        assertFalse(AppState.pendingGroupActivity.containsKey("g2"));
    }
}
