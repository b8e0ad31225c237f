package app.chat;

import com.calbelia.service.NoticeHelper;

import app.chat.core.AppState;
import app.chat.model.GroupNotice;
import app.chat.model.NoticeEntry;
import java.util.LinkedList;
import java.util.UUID;

import org.slf4j.Logger;

// Shared group notice queues and fields, plus the code that posts group activity
// notices into the chat log.
public class GroupNotifier {

    app.chat.media.ImageCache imageCache=new app.chat.media.ImageCache();

    com.calbelia.service.NoticeStore noticeStore=new com.calbelia.service.NoticeStore();


    NoticeHelper noticeHelper=new NoticeHelper();


    /**
     * These queues and fields are static, so every GroupNotifier instance shares them.
     */
    static LinkedList<GroupNotice> pendingNotices = new LinkedList<>();
    public static LinkedList<GroupNotice> notices = new LinkedList<>();
    public static String noticeTitle = "";
    public static String noticeBody = "";
    public static String noticeTag = "";
    public static String noticeSender = "";
    public static String noticeTarget = "";
    public static String noticeKind = "";
    public static String noticeLabel = "";
    public static String noticeExtra = "";
    public static String noticeNote = "";
    public static long lastNoticeTime = 0L;
    public static long lastSyncTime = 0L;
    public static String currentChannelId = "";
    public static String noticeIcon = "";

    public void completeByTranxId(long tranxId) {
        try {
            LinkedList<GroupNotice> toRemove = new LinkedList<>();
            for (GroupNotice notification : notices) {
                Logger logger = AppState.logger;
                logger.info("groupNotification.tranxid:" + tranxId);
                logger.info("groupNotification.getDisplaystring:" + notification.getDisplayString());
                // Every notice with this tranxId is handled, not just the first one.
                if (tranxId == notification.getTranxId()){
                    if(com.calbelia.db.DbHelper.getSettingInt("setings_enable_grp_activity_in_chat")==1){
                        com.calbelia.db.DbHelper.insertMessage(UUID.randomUUID().toString(),notification.getDisplayString(), AppState.session.getUserId(),6,0,1,notification.getGroupId(),notification.getGroupId(), 9,"","","","",0L,false);
                    }
                    // A matching notice is removed even when group activity in chat is disabled,
                    // so it is dropped without being posted.
                    toRemove.add(notification);
                }

            }

            // Matches are removed only after the scan, because removing from a LinkedList inside
            // its own for-each loop throws ConcurrentModificationException.
            for (GroupNotice notification : toRemove) {
                notices.remove(notification);
            }

        } catch (Exception e) {
            // If an insert throws, the removal loop never runs, so every notice in this list stays
            // queued.
            e.printStackTrace();
        }
    }


    public void dispatchPending(String grpid) {
        try {

                // If grpid has no pending entry, the failure is caught below, nothing is posted
                // and nothing is removed.
                NoticeEntry p=AppState.pendingGroupActivity.get(grpid);
                String sender=p.getFirstNotice();
                String body=p.getSecondNotice();
                String group=p.getThirdNotice();
                // Each of the three texts is posted as its own chat message, in this order, and
                // empty strings are skipped.
                if (!sender.equals("")){
                    if(com.calbelia.db.DbHelper.getSettingInt("setings_enable_grp_activity_in_chat")==1) {
                        com.calbelia.db.DbHelper.insertMessage(UUID.randomUUID().toString(), sender, AppState.session.getUserId(), 6, 0, 1, grpid, grpid, 9, "", "", "", "", 0L, false);
                    }
                }
                if(!body.equals("")){
                    if(com.calbelia.db.DbHelper.getSettingInt("setings_enable_grp_activity_in_chat")==1) {
                        com.calbelia.db.DbHelper.insertMessage(UUID.randomUUID().toString(), body, AppState.session.getUserId(), 6, 0, 1, grpid, grpid, 9, "", "", "", "", 0L, false);
                    }
                }
                if(!group.equals("")) {
                    if(com.calbelia.db.DbHelper.getSettingInt("setings_enable_grp_activity_in_chat")==1) {
                        com.calbelia.db.DbHelper.insertMessage(UUID.randomUUID().toString(), group, AppState.session.getUserId(), 6, 0, 1, grpid, grpid, 9, "", "", "", "", 0L, false);
                    }
                }
                // The entry is removed only after all three posts succeed, so each text is posted
                // once per pending entry.
                AppState.pendingGroupActivity.remove(grpid);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
