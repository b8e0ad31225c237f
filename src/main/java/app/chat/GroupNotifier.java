/*
 * Turns server replies and server-initiated requests about channels, groups and streams into local
 * database rows and Android broadcasts, and turns queued group activity into chat messages.
 * handleResponse reads the numeric message type and pulls the matching body. It treats E_200_OK
 * and E_202_OK as success, writes or updates CallLogDb rows and asks ImageCache to fetch each
 * picture id it meets. It then announces the outcome through LocalBroadcastManager or, for admin
 * and stream notifications, through an app-wide broadcast to a receiver class whose name CallLogDb
 * supplies. Server-pushed requests are acknowledged first with a noticeHelper payload written
 * through LocalStore, and some branches then write a follow-up info request the same way.
 * handleStatsResponse records the day of the last accepted stats upload, while completeByTranxId
 * and dispatchPending post group notices as chat messages when the group-activity setting is 1.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ca.Utils.ActivityTargets;
import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.proto.ForgotPasswordOtpViewModel;
import com.calbelia.proto.PhotoRequestDao;
import com.calbelia.proto.RequestBuilder;
import com.calbelia.proto.ResponseMessage;
import com.calbelia.proto.stats.PutStatsRes;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import app.chat.image.ImageCache;
import app.chat.store.LocalStore;
import app.chat.model.GroupNotice;
import app.chat.model.NoticeEntry;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;

/**
 * Routes server responses and server-pushed requests to local broadcasts and to CallLogDb rows, and
 * posts group activity notices into the chat log.
 * The public static notice* fields are shared by every instance, so a value set for one stream
 * start stays in place for the next one until it is overwritten.
 */
public class GroupNotifier {
    /**
     * The type-2 success branch of handleResponse copies noticeTitle, noticeTarget, noticeBody,
     * noticeTag, noticeSender and noticeKind into the new stream row, so these must already hold
     * that stream's values when its start response is handled. An empty noticeTitle is replaced
     * there with a fixed default title, and because the field is static that default then stays in
     * place for later streams.
     */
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
    /**
     * Written as the channel key of every subscriber row in the type-72 branch; the response body
     * is not consulted for the channel, so whatever this holds when the reply is handled decides
     * where the subscribers are filed.
     */
    public static String currentChannelId = "";
    /**
     * Passed as the first column of every comment row in the type-68 branch and logged there as
     * the channel id, so its value at that moment becomes the key the stored comments carry.
     */
    public static String noticeIcon = "";

    com.calbelia.service.NoticeStore noticeStore=new com.calbelia.service.NoticeStore();


    static LinkedList<GroupNotice> pendingNotices = new LinkedList<>();
    /**
     * completeByTranxId scans this list and removes the entries it matches; being static, it is
     * the same list for every GroupNotifier instance.
     */
    public static LinkedList<GroupNotice> notices = new LinkedList<>();

    /**
     * Branches hand picture ids to load so the images are fetched ahead of display; the channel
     * and stream branches skip the call when the id is empty, while the comment, subscriber and
     * viewer branches pass ids as they come.
     */
    ImageCache imageCache = new ImageCache();

    /**
     * Builds the payloads that branches pass to LocalStore.write: acknowledgements for
     * server-pushed requests (addAdminsAck, channelDeletedAck, streamChatAck and the like) and
     * follow-up requests such as channelInfoRequest and streamInfoRequest.
     */
    RequestBuilder noticeHelper = new RequestBuilder();

    /**
     * A single if/else chain on res.getType().getNumber() picks one branch, which reads only the
     * body getter that matches that number. The method returns false only when an exception
     * escapes a branch; a null res, an unknown type, a failed return code and every early return
     * all give true. So the result says whether handling threw, not whether the server reported
     * success.
     */
    public boolean handleResponse(ResponseMessage res) {
        try {
            // A null message is skipped silently and still reaches the final return true.
            if (res != null) {
                AppState.logger.info("Got response:" + res.getType());
                PhotoRequestDao.MessageType returnedResponse = res.getType();
                // Type 34 carries a JoinChannelRes. As in most branches, any return code other
                // than E_200_OK or E_202_OK counts as failure; the intent action is the same
                // either way and only the RESULT extra differs.
                if (returnedResponse.getNumber() == 34) {
                    PhotoRequestDao.JoinChannelRes joinnotify = res.getBody().getJoinChannelRes();
                    AppState.logger.info("Return code:" + joinnotify.getReturnCode());
                    if (joinnotify.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && joinnotify.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupJoin);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupJoin);
                        localIntent.putExtra("RESULT", "success");
                        localIntent.putExtra("channelid", joinnotify.getChannelId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                        // After announcing a successful join, the joined channel id is used at
                        // once to ask the server for that channel's details; the reply comes back
                        // later as a separate message.
                        new LocalStore().write(noticeHelper.channelInfoRequest(joinnotify.getChannelId()));

                        return true;
                    }
                } else if (returnedResponse.getNumber() == 44) {
                    PhotoRequestDao.PublishMessageRes deliverState = res.getBody().getPublishMessageRes();
                    AppState.logger.info("Return code:" + deliverState.getReturnCode());
                    if (deliverState.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && deliverState.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupPublishMessage);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupPublishMessage);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 48) {
                    PhotoRequestDao.UnsubscribeRes unsubscribe = res.getBody().getUnsubscribeRes();
                    AppState.logger.info("Return code:" + unsubscribe.getReturnCode());
                    if (unsubscribe.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && unsubscribe.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupUnsubscribe);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupUnsubscribe);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 58) {
                    PhotoRequestDao.SubscribeBulkRes subscribebulk = res.getBody().getSubscribeBulkRes();
                    AppState.logger.info("Return code:" + subscribebulk.getReturnCode());
                    if (subscribebulk.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && subscribebulk.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupSubscribeBulk);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupSubscribeBulk);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 60) {
                    PhotoRequestDao.NameAvailabilityRes getnameavailability = res.getBody().getNameAvailabilityRes();
                    AppState.logger.info("Return code:" + getnameavailability.getReturnCode());
                    if (getnameavailability.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && getnameavailability.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupNameAvailability);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupNameAvailability);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 62) {
                    PhotoRequestDao.AdminBulkRes getgroupadminbulk = res.getBody().getAdminBulkRes();
                    AppState.logger.info("Return code:" + getgroupadminbulk.getReturnCode());
                    if (getgroupadminbulk.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && getgroupadminbulk.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupAdminBulk);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupAdminBulk);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 64) {
                    PhotoRequestDao.ProfileBulkRes groupProfileImageBulk = res.getBody().getProfileBulkRes();
                    AppState.logger.info("Return code:" + groupProfileImageBulk.getReturnCode());
                    if (groupProfileImageBulk.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && groupProfileImageBulk.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupProfileBulk);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupProfileBulk);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 66) {
                    // Type 66 carries a ChannelRatingRes; on success the overall rating and the
                    // per-star counts are only logged, and only the rating and comment totals
                    // travel in the intent.
                    PhotoRequestDao.ChannelRatingRes channelRating = res.getBody().getChannelRatingRes();
                    AppState.logger.info("Return code:" + channelRating.getReturnCode());
                    if (channelRating.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && channelRating.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelRatings);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getSOverallRating:" + channelRating.getOverallRating());
                        AppState.logger.info("getSOverallRating:" + channelRating.getFiveStarCount());
                        AppState.logger.info("getSOverallRating:" + channelRating.getFourStarCount());
                        AppState.logger.info("getSOverallRating:" + channelRating.getThreeStarCount());
                        AppState.logger.info("getSOverallRating:" + channelRating.getTwoStarCount());
                        AppState.logger.info("getSOverallRating:" + channelRating.getOneStarCount());
                        AppState.logger.info("numberofratings:" + channelRating.getNumberOfRatings());
                        AppState.logger.info("numberofcomments:" + channelRating.getNumberOfComments());
                        Intent localIntent = new Intent(IntentActions.channelRatings);
                        localIntent.putExtra("RESULT", "success");
                        // The two counts go in with whatever numeric type the protobuf getters
                        // return, so receivers must read them with the matching Intent getter.
                        localIntent.putExtra("numberofratings", channelRating.getNumberOfRatings());
                        localIntent.putExtra("numberofcomments", channelRating.getNumberOfComments());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 68) {
                    // Type 68 stores every comment of the page in CallLogDb before broadcasting,
                    // so a receiver that queries the table on success sees the whole page.
                    PhotoRequestDao.ChannelCommentsRes channelComments = res.getBody().getChannelCommentsRes();
                    AppState.logger.info("Return code:" + channelComments.getReturnCode());
                    if (channelComments.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && channelComments.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelComments);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getSChannelID:" + channelComments.getChannelId());
                        AppState.logger.info("getSTotalNumberOfPages:" + channelComments.getTotalNumberOfPages());
                        // The list size is read once; with an empty page the loop is skipped and
                        // only the success broadcast goes out.
                        int size = channelComments.getCommentsList().size();
                        AppState.logger.info("getSPageSize:" + size);
                        for (int i = 0; i < size; i++) {
                            String userName = channelComments.getComments(i).getUser().getSUserName();
                            String comment = channelComments.getComments(i).getComment();
                            long commentTime = channelComments.getComments(i).getCommentTime();
                            String userId = channelComments.getComments(i).getUser().getSUserId();
                            String picId = channelComments.getComments(i).getUser().getSProfilePicId();
                            // The rating is stored as its enum ordinal in text form, so the first
                            // declared rating constant becomes "0" and the third becomes "2", not
                            // the rating's own name.
                            String rating = String.valueOf(channelComments.getComments(i).getRating().ordinal());
                            // The channel column comes from the static noticeIcon rather than from
                            // channelComments, so the comments are keyed by whatever channel that
                            // field currently names.
                            CallLogDb.insertComment(noticeIcon, userName, comment, commentTime, userId, picId, rating);
                            // The commenter's profile picture is requested for every comment, even
                            // when the same user appears several times on the page.
                            imageCache.load(picId);
                            AppState.logger.info("cChannelID:" + noticeIcon);
                            AppState.logger.info("cUserName:" + userName);
                            AppState.logger.info("cRatingComment:" + comment);
                            AppState.logger.info("cCommentTime:" + commentTime);
                            AppState.logger.info("cUserid:" + userId);
                            AppState.logger.info("cuserpicid:" + picId);
                            AppState.logger.info("ccommentrating:" + rating);
                        }
                        Intent localIntent = new Intent(IntentActions.channelComments);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 70) {
                    PhotoRequestDao.SubscriberCountRes subscriberCount = res.getBody().getSubscriberCountRes();
                    AppState.logger.info("Return code:" + subscriberCount.getReturnCode());
                    if (subscriberCount.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && subscriberCount.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.subscribersCount);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getSTotalNumberOfSubscribers:" + subscriberCount.getTotalNumberOfSubscribers());
                        Intent localIntent = new Intent(IntentActions.subscribersCount);
                        localIntent.putExtra("RESULT", "success");
                        localIntent.putExtra("subscriberscount", subscriberCount.getTotalNumberOfSubscribers());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 72) {
                    // Type 72 carries a SubscribersRes; each subscriber becomes a row keyed by the
                    // static currentChannelId with an empty second column, and its profile picture
                    // is requested.
                    PhotoRequestDao.SubscribersRes groupInfo = res.getBody().getSubscribersRes();
                    AppState.logger.info("Return code:" + groupInfo.getReturnCode());
                    if (groupInfo.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && groupInfo.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupInfo);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        List<ForgotPasswordOtpViewModel.UserProfile> profile = groupInfo.getSubscribersList();
                        AppState.logger.info("Subscriber count:" + profile.size());
                        for (int i = 0; i < profile.size(); i++) {

                            CallLogDb.insertSubscriber(
                                    currentChannelId, "", profile.get(i).getSUserId(),
                                    profile.get(i).getSUserName(),
                                    profile.get(i).getSPresenceStatusMsg(),
                                    profile.get(i).getSProfilePicId());

                            imageCache.load(profile.get(i).getSProfilePicId());

                            AppState.logger.info("Subscriber getSUserName:" + profile.get(i).getSUserName());
                            AppState.logger.info("Subscriber getSUserId:" + profile.get(i).getSUserId());
                            AppState.logger.info("Subscriber getSProfilePicId:" + profile.get(i).getSProfilePicId());
                            AppState.logger.info("Subscriber getSPresenceStatusMsg:" + profile.get(i).getSPresenceStatusMsg());
                        }

                        // The success broadcast is sent only after all subscriber rows are
                        // written; an empty subscriber list still produces it.
                        Intent localIntent = new Intent(IntentActions.groupInfo);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 74) {
                    PhotoRequestDao.GroupListRes groupList = res.getBody().getGroupListRes();
                    AppState.logger.info("Return code:" + groupList.getReturnCode());
                    if (groupList.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && groupList.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupList);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupList);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 76) {
                    PhotoRequestDao.GroupCreateRes createGroup = res.getBody().getGroupCreateRes();
                    AppState.logger.info("Return code:" + createGroup.getReturnCode());
                    if (createGroup.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && createGroup.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.groupCreate);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.groupCreate);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 78) {
                    // Type 78 carries a ChannelListRes; each listed channel is upserted into the
                    // listed-channel table by its channel id, then the user's role, the admin rows
                    // and the channel picture record are brought in line with the server's data.
                    PhotoRequestDao.ChannelListRes exitGroup = res.getBody().getChannelListRes();
                    AppState.logger.info("Return code:" + exitGroup.getReturnCode());
                    if (exitGroup.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && exitGroup.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelList);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        List<PhotoRequestDao.ChannelInfo> groups = exitGroup.getChannelsList();
                        for (PhotoRequestDao.ChannelInfo group : groups) {

                            // The boolean live flag is stored as 1 or 0 because the table column
                            // takes an integer.
                            int liveChannel = group.getSIsLiveChannel() ? 1 : 0;

                            // The existing row is read first so its current picture id can be
                            // compared with the new one when the image table is adjusted further
                            // down.
                            Cursor cursor = CallLogDb.getListedChannel(group.getSChannelID());

                            String oldChannelpicid;

                            if (cursor.getCount() > 0) {

                                // moveToNext moves from before the first row to the first row; if
                                // several rows match the channel id, only the first one's picture
                                // is used.
                                cursor.moveToNext();

                                oldChannelpicid = cursor.getString(cursor
                                        .getColumnIndexOrThrow("sChannelPicURL"));
                                // The update path writes an empty sLocation and stamps sTime from
                                // AppState.clock, while the insert path below stores the server's
                                // location and takes its time from AppUtils.getCurrentTime().
                                ContentValues groupUpDate = new ContentValues();
                                groupUpDate.put("sChannelName", group.getSChannelName());
                                groupUpDate.put("sChannelDescription", group.getSChannelDescription());
                                groupUpDate.put("sChannelPicURL", group.getSChannelPic());
                                groupUpDate.put("sLiveChannel", Integer.valueOf(liveChannel));
                                groupUpDate.put("ssubscribercount", Integer.valueOf(group.getSSubscribersCount()));
                                groupUpDate.put("sLocation", "");
                                groupUpDate.put("sChannelCategory", Integer.valueOf(group.getSChannelCategory().getNumber()));
                                groupUpDate.put("sChannelType", Integer.valueOf(group.getSChannelType().getNumber()));
                                groupUpDate.put("sAverageRating", Float.valueOf(group.getSOverAllRating()));
                                groupUpDate.put("sNumberoflikes", Integer.valueOf(group.getSNumberOfLikes()));
                                groupUpDate.put("sTime", Long.valueOf(AppState.clock.currentTime()));
                                CallLogDb.updateListedChannel(group.getSChannelID(), groupUpDate);
                            } else {

                                // A channel not yet listed is inserted with "public" as its first
                                // value; oldChannelpicid is then set to "" to mean there was no
                                // earlier picture.
                                CallLogDb.insertListedChannel("public", group.getSChannelID(), group.getSChannelName(),
                                        group.getSChannelDescription(),
                                        group.getSChannelPic(), liveChannel, group.getSSubscribersCount(),
                                        group.getSLocation(),
                                        group.getSChannelCategory().getNumber(), group.getSChannelType()
                                                .getNumber(),
                                        group.getSOverAllRating(),
                                        group.getSNumberOfLikes(),
                                        AppUtils.getCurrentTime());
                                oldChannelpicid = "";
                            }
                            // The lookup cursor is closed on both paths before the role and admin
                            // queries open their own cursors.
                            cursor.close();

                            // The role rule: if the channel owner is this user, susertype becomes
                            // "Admin"; otherwise the first admin entry whose id matches makes it
                            // "SubAdmin" and the loop stops. When neither holds, susertype is not
                            // written, so the row keeps whatever value it had. Example: own id u1,
                            // owner u9, admins [u3, u1] gives SubAdmin.
                            String ownUserId = CallLogDb.getProfileValue("sUserId");
                            if (group.getSUserProfile().getSUserId().equals(ownUserId)) {
                                CallLogDb.updateListedChannelField(
                                        group.getSChannelID(), "susertype", "Admin");
                            } else {

                                for (ForgotPasswordOtpViewModel.UserProfile adminProfiles : group.getSChannelAdminProfilesList()) {
                                    if (ownUserId.equals(adminProfiles.getSUserId())) {
                                        CallLogDb.updateListedChannelField(
                                                group.getSChannelID(), "susertype", "SubAdmin");
                                        break;
                                    }
                                }
                            }

                            // Every admin profile in the channel is upserted into the admin table:
                            // an existing (channel, user) row is updated with the latest name,
                            // status and picture, otherwise a new row is inserted; each per-admin
                            // cursor is closed before the next one opens.
                            for (ForgotPasswordOtpViewModel.UserProfile adminProfile : group.getSChannelAdminProfilesList()) {
                                Cursor cursor1 = CallLogDb
                                        .getChannelAdmin(group.getSChannelID(), adminProfile.getSUserId());
                                if (cursor1.getCount() > 0) {
                                    CallLogDb
                                            .updateChannelAdmin(group.getSChannelID(), group.getSChannelName(),
                                                    adminProfile.getSUserName(), adminProfile.getSPresenceStatusMsg(),
                                                    adminProfile.getSProfilePicId());
                                } else {
                                    CallLogDb
                                            .insertChannelAdmin(group.getSChannelID(), group.getSChannelName(),
                                                    adminProfile.getSUserId(),
                                                    adminProfile.getSUserName(), adminProfile.getSPresenceStatusMsg(),
                                                    adminProfile.getSProfilePicId());
                                }
                                cursor1.close();
                            }

                            // Image bookkeeping by case: a new empty picture deletes the image row
                            // keyed by the old id (which is "" for a newly inserted channel); a
                            // changed picture with a known old id renames the image row from old
                            // to new; an unchanged picture, or a first picture with no old id,
                            // leaves the image table alone. Example: old p1, new p2 updates p1 to
                            // p2.
                            String newChannelpic = group.getSChannelPic();
                            if (newChannelpic.equals("")) {
                                AppState.logger.info("Removing profile image info");
                                CallLogDb.deleteImage(
                                        "imageid", oldChannelpicid);
                            } else if (!newChannelpic.equals(oldChannelpicid) && !oldChannelpicid.equals("")) {
                                AppState.logger.info("updating profile image info");
                                CallLogDb
                                        .updateImage(oldChannelpicid, "imageid", newChannelpic);
                            }

                            // The new picture is fetched whenever it is non-empty, including when
                            // it is unchanged.
                            if (!newChannelpic.equals("")) {
                                imageCache.load(group.getSChannelPic());
                            }

                            AppState.logger.info("getSChannelID:" + group.getSChannelID());
                            AppState.logger.info("getSChannelName:" + group.getSChannelName());
                            AppState.logger.info("getSChannelDescription:" + group.getSChannelDescription());
                            AppState.logger.info("getSChannelType:" + group.getSChannelType());
                            AppState.logger.info("getSChannelpic:" + group.getSChannelPic());
                            AppState.logger.info("getSIsLiveChannel:" + group.getSIsLiveChannel());
                            AppState.logger.info("getSSubscribersCount:" + group.getSSubscribersCount());
                            AppState.logger.info("getSLocation:" + group.getSLocation());
                            AppState.logger.info("getSOverAllRating:" + group.getSOverAllRating());
                            AppState.logger.info("getSNumberOfLikes:" + group.getSNumberOfLikes());
                            AppState.logger.info("getSStreamID:" + group.getSStream().getSStreamID());
                            AppState.logger.info("getSUserId:" + group.getSUserProfile().getSUserId());
                            AppState.logger.info("getSUserName:" + group.getSUserProfile().getSUserName());
                            AppState.logger.info("getSPresenceStatusMsg:" + group.getSUserProfile().getSPresenceStatusMsg());
                            AppState.logger.info("getSProfilePicId:" + group.getSUserProfile().getSProfilePicId());
                            List<ForgotPasswordOtpViewModel.UserProfile> list = group.getSChannelAdminProfilesList();
                            for (int i = 0; i < list.size(); i++) {
                                AppState.logger.info("getSChannelAdminProfilesList getSUserId:" + list.get(i).getSUserId());
                                AppState.logger.info("getSChannelAdminProfilesList getSUserName:" + list.get(i).getSUserName());
                                AppState.logger.info(
                                        "getSChannelAdminProfilesList getSPresenceStatusMsg:" + list.get(i).getSPresenceStatusMsg());
                                AppState.logger.info("getSChannelAdminProfilesList getSProfilePicId:" + list.get(i).getSProfilePicId());
                            }
                        }

                        // One success broadcast covers the whole list; receivers are not told
                        // about channels one by one, and an empty list still sends it.
                        Intent localIntent = new Intent(IntentActions.channelList);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 36) {
                    // Types 36, 40 and 42 (channel create, edit and remove) only report success or
                    // failure; no channel rows are changed in these branches.
                    PhotoRequestDao.ChannelCreateRes channelCreate = res.getBody().getChannelCreateRes();
                    AppState.logger.info("Return code:" + channelCreate.getReturnCode());
                    if (channelCreate.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && channelCreate.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelCreate);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.channelCreate);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 40) {
                    PhotoRequestDao.ChannelEditRes channelEdit = res.getBody().getChannelEditRes();
                    AppState.logger.info("Return code:" + channelEdit.getReturnCode());
                    if (channelEdit.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && channelEdit.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelEdit);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.channelEdit);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 42) {
                    PhotoRequestDao.ChannelRemoveRes channelRemove = res.getBody().getChannelRemoveRes();
                    AppState.logger.info("Return code:" + channelRemove.getReturnCode());
                    if (channelRemove.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && channelRemove.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelRemove);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.channelRemove);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 43) {
                    // Type 43 is a server-pushed AddAdminsReq rather than a reply, so no return
                    // code is checked and the acknowledgement is written before anything else.
                    PhotoRequestDao.AddAdminsReq channelAddAdmin = res.getBody().getAddAdminsReq();
                    AppState.logger.info("addAdminsToChannelReq..");
                    LocalStore localStore = new LocalStore();
                    localStore.write(noticeHelper.addAdminsAck(
                            channelAddAdmin.getChannelId(), channelAddAdmin.getOwner().getNumber()));
                    // The receiver class name comes from CallLogDb; if it is missing or does not
                    // load, Class.forName throws, the outer catch prints it and the method returns
                    // false, although the acknowledgement has already been written.
                    Class<?> cls = Class
                            .forName(CallLogDb.getReceiverClassName(ActivityTargets.adminNotification));
                    // The intent names its component and goes out through Context.sendBroadcast,
                    // not LocalBroadcastManager, so it reaches a receiver declared for the app
                    // even when nothing has registered locally.
                    Intent myIntent = new Intent(CACommonService.appContext, cls).setAction(ActivityTargets.adminNotification);
                    myIntent.putExtra("channelid", channelAddAdmin.getChannelId());
                    myIntent.putExtra("adminmessage", channelAddAdmin.getAdminMessage());
                    myIntent.putExtra("channelownernumber", channelAddAdmin.getOwner().getNumber());
                    CACommonService.appContext.sendBroadcast(myIntent);
                    return true;
                } else if (returnedResponse.getNumber() == 94) {
                    PhotoRequestDao.ViewStreamCloseRes viewStreamUserClose = res.getBody().getViewStreamCloseRes();
                    AppState.logger.info("Return code:" + viewStreamUserClose.getReturnCode());
                    if (viewStreamUserClose.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && viewStreamUserClose.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.viewStreamUserClose);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.viewStreamUserClose);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 45) {
                    // Type 45 is server-pushed: the order is acknowledge, announce locally, then
                    // request fresh channel info, all written through the same LocalStore
                    // instance.
                    PhotoRequestDao.AdminsAddedReq channelAddAdminReq = res.getBody().getAdminsAddedReq();
                    AppState.logger.info("adminsAddedToChannelReq..");
                    LocalStore localStore = new LocalStore();
                    localStore.write(noticeHelper
                            .adminsAddedAck(channelAddAdminReq.getChannelId()));

                    Intent localIntent = new Intent(IntentActions.adminsAdded);
                    localIntent.putExtra("channelid", channelAddAdminReq.getChannelId());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                    ByteArrayOutputStream infoRequest = noticeHelper
                            .channelInfoRequest(channelAddAdminReq.getChannelId());

                    localStore.write(infoRequest);
                    return true;
                } else if (returnedResponse.getNumber() == 49) {
                    // Type 49 deletes the channel's admin rows and resets usertype to "public"
                    // before broadcasting, so listeners see the demoted state; a new channel info
                    // request is then written.
                    PhotoRequestDao.AdminsDeletedReq channelremoveadmin = res.getBody().getAdminsDeletedReq();
                    AppState.logger.info("adminsDeletedToChannelReq..");

                    LocalStore localStore = new LocalStore();
                    localStore
                            .write(noticeHelper.adminsDeletedAck(
                                    channelremoveadmin.getChannelId()));

                    CallLogDb.deleteChannelAdmins(
                            channelremoveadmin.getChannelId());
                    CallLogDb.updateChannelField(
                            channelremoveadmin.getChannelId(), "usertype", "public");

                    Intent localIntent = new Intent(IntentActions.adminsDeleted);
                    localIntent.putExtra("channelid", channelremoveadmin.getChannelId());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                    ByteArrayOutputStream infoRequest = noticeHelper
                            .channelInfoRequest(channelremoveadmin.getChannelId());
                    localStore.write(infoRequest);
                    return true;
                } else if (returnedResponse.getNumber() == 53) {
                    // Type 53 clears the channel's admin rows and reports which number exited,
                    // then requests channel info; unlike type 49 it does not touch usertype.
                    PhotoRequestDao.AdminExitedReq exitChannel = res.getBody().getAdminExitedReq();
                    AppState.logger.info("adminExitedFromChannelReq..");

                    LocalStore localStore = new LocalStore();
                    localStore.write(noticeHelper.adminExitedAck(
                            exitChannel.getChannelId()));
                    CallLogDb.deleteChannelAdmins(exitChannel.getChannelId());
                    Intent localIntent = new Intent(IntentActions.adminExited);
                    localIntent.putExtra("channelid", exitChannel.getChannelId());
                    localIntent.putExtra("exitnumber", exitChannel.getExitNumber());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                    ByteArrayOutputStream infoRequest = noticeHelper
                            .channelInfoRequest(exitChannel.getChannelId());

                    localStore.write(infoRequest);

                    return true;
                } else if (returnedResponse.getNumber() == 89) {
                    // Type 89 is server-pushed: the deletion is acknowledged first, then every
                    // local record of the channel is removed.
                    PhotoRequestDao.ChannelDeletedReq channelDeleted = res.getBody().getChannelDeletedReq();
                    AppState.logger.info("channelDeletedToUserReq..");

                    new LocalStore()
                            .write(noticeHelper.channelDeletedAck(
                                    channelDeleted.getChannelId()));
                    Cursor cursor = CallLogDb
                            .getChannel(channelDeleted.getChannelId());
                    if (cursor.getCount() > 0) {
                        cursor.moveToNext();
                        cursor.getString(cursor
                                .getColumnIndexOrThrow("usertype"));
                        cursor.getString(cursor
                                .getColumnIndexOrThrow("ChannelName"));
                    }
                    cursor.close();

                    new AppUtils();
                    // The cleanup runs in its own try block whose exceptions are dropped, so the
                    // channelDeleted broadcast below is sent even when the local row is missing or
                    // a delete fails.
                    try {
                        Cursor cursor1 = CallLogDb.getChannel(channelDeleted.getChannelId());
                        if (cursor1.getCount() > 0) {

                            cursor1.moveToNext();
                            String channelid = cursor1.getString(cursor1
                                    .getColumnIndexOrThrow("ChannelID"));
                            String channelpicid = cursor1.getString(cursor1
                                    .getColumnIndexOrThrow("ChannelPicURL"));
                            AppState.logger.info("Removing all related to channel id:" + channelid);
                            // The channel picture's image row is removed only when
                            // queryProfilePics finds no row for that id, which keeps an image that
                            // is still referenced there.
                            Cursor cursor2 = CallLogDb.queryProfilePics(
                                    "allsProfilePicId", channelpicid);
                            if (cursor2.getCount() <= 0) {
                                CallLogDb.deleteImage(
                                        "imageid", channelpicid);
                            }
                            cursor2.close();

                            // Dependent rows (admins, subscribers, comments, ratings) are deleted
                            // before the channel row itself.
                            CallLogDb.deleteChannelAdmins(channelid);
                            CallLogDb.deleteChannelSubscribers(channelid);
                            CallLogDb.deleteChannelComments(channelid);
                            CallLogDb.deleteChannelRatings(channelid);
                            CallLogDb.deleteChannel(channelid);
                        }
                        cursor1.close();

                    } catch (Exception e) {
                    }

                    // The broadcast carries the id from the request, not from the local row, so it
                    // goes out even when no local row existed.
                    Intent localIntent = new Intent(IntentActions.channelDeleted);
                    localIntent.putExtra("channelid", channelDeleted.getChannelId());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                    return true;
                } else if (returnedResponse.getNumber() == 88) {
                    // Types 88 and 52 only report success or failure under their IntentActions
                    // action.
                    PhotoRequestDao.RatingCommentRes ratingAndComment = res.getBody().getRatingCommentRes();
                    AppState.logger.info("Return code:" + ratingAndComment.getReturnCode());
                    if (ratingAndComment.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && ratingAndComment.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelRatingComment);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.channelRatingComment);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 52) {
                    PhotoRequestDao.ChannelNameCheckRes getnameavailability = res.getBody().getChannelNameCheckRes();
                    AppState.logger.info("Return code:" + getnameavailability.getReturnCode());
                    if (getnameavailability.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && getnameavailability.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.channelNameCheck);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.channelNameCheck);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 6) {
                    // Types 6, 18, 20, 28, 82, 86 and 96 encode the outcome in the action string
                    // itself, ending in success or failure, instead of a RESULT extra, so
                    // receivers must register for both action names.
                    PhotoRequestDao.StopViewingRes joinConfirmed = res.getBody().getStopViewingRes();
                    AppState.logger.info("Return code:" + joinConfirmed.getReturnCode());
                    if (joinConfirmed.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && joinConfirmed.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("userStreamStopViewingfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent("userStreamStopViewingsuccess");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 16) {
                    // Type 16 carries a StreamViewersRes; on success the intent gets the stream
                    // id, the viewer count and picture ids, and every viewer is stored.
                    PhotoRequestDao.StreamViewersRes broadCastShare = res.getBody().getStreamViewersRes();
                    AppState.logger.info("Return code:" + broadCastShare.getReturnCode());
                    if (broadCastShare.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && broadCastShare.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.broadcastShare);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.broadcastShare);
                        localIntent.putExtra("RESULT", "success");
                        localIntent.putExtra("streamid", broadCastShare.getStreamId());
                        int viewersCount = broadCastShare.getViewersCount();
                        // The extra key is spelled "viewersscount"; receivers must use exactly
                        // that key.
                        localIntent.putExtra("viewersscount", viewersCount);

                        // at most the first three viewer pictures go into the intent
                        for (int i = 0; i < viewersCount; i++) {
                            localIntent.putExtra("pic" + i, broadCastShare.getViewers(i).getSProfilePicId());
                            if (i == 2) break;
                        }
                        // Every viewer is written to the stream viewer table, not just the three
                        // whose pictures went into the intent; with five viewers the intent gets
                        // pic0 to pic2 and five rows are inserted.
                        for (int i = 0; i < viewersCount; i++) {
                            CallLogDb.insertStreamViewer(
                                    broadCastShare.getStreamId(),
                                    broadCastShare.getViewers(i).getSUserId(),
                                    broadCastShare.getViewers(i).getSUserName(),
                                    broadCastShare.getViewers(i).getSPresenceStatusMsg(),
                                    broadCastShare.getViewers(i).getSProfilePicId());
                        }

                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                        return true;
                    }
                } else if (returnedResponse.getNumber() == 18) {
                    // Types 18 and 20 log the stream id on success and broadcast without extras.
                    PhotoRequestDao.AddUsersToStreamRes publishBroadCast = res.getBody().getAddUsersToStreamRes();
                    AppState.logger.info("Return code:" + publishBroadCast.getReturnCode());
                    if (publishBroadCast.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && publishBroadCast.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("addUsersToStreamResfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getStreamID:" + publishBroadCast.getStreamId());
                        Intent localIntent = new Intent("addUsersToStreamRessuccess");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 20) {
                    PhotoRequestDao.ShareStreamRes endCall = res.getBody().getShareStreamRes();
                    AppState.logger.info("Return code:" + endCall.getReturnCode());
                    if (endCall.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && endCall.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("shareStreamResgfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getStreamID:" + endCall.getStreamId());
                        Intent localIntent = new Intent("shareStreamRessuccess");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 22) {
                    // Type 22 uses an IntentActions action with a RESULT extra and no stream id.
                    PhotoRequestDao.StartViewStreamRes startviewstream = res.getBody().getStartViewStreamRes();
                    AppState.logger.info("Return code:" + startviewstream.getReturnCode());
                    if (startviewstream.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && startviewstream.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.startViewStream);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getStreamID:" + startviewstream.getStreamId());
                        Intent localIntent = new Intent(IntentActions.startViewStream);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 21) {
                    // Type 21 is a server-pushed chat line in a stream: it is acknowledged by
                    // stream id before the sender's details and the message text are broadcast
                    // locally.
                    PhotoRequestDao.StreamChatReq streamChat = res.getBody().getStreamChatReq();
                    AppState.logger.info("sendChatInStreamReq here" + streamChat.getStreamId());
                    new LocalStore().write(noticeHelper.streamChatAck(streamChat.getStreamId()));
                    AppState.logger.info("sendChatInStreamReq here1:" + streamChat.getMessage());
                    Intent localIntent = new Intent(IntentActions.streamChat);
                    localIntent.putExtra("streamid", streamChat.getStreamId());
                    localIntent.putExtra("userid", streamChat.getSender().getSUserId());
                    localIntent.putExtra("username", streamChat.getSender().getSUserName());
                    localIntent.putExtra("description", streamChat.getSender().getSPresenceStatusMsg());
                    // toString is applied to the message so the extra is always a String, whatever
                    // type the getter returns.
                    localIntent.putExtra("message", streamChat.getMessage().toString());
                    localIntent.putExtra("picid", streamChat.getSender().getSProfilePicId());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    return true;
                } else if (returnedResponse.getNumber() == 96) {
                    // Type 96 carries a StreamInfoRes; on success the intent extras are filled
                    // from the response before the database is checked.
                    PhotoRequestDao.StreamInfoRes streamInfo = res.getBody().getStreamInfoRes();
                    AppState.logger.info("Return code:" + streamInfo.getReturnCode());
                    if (streamInfo.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && streamInfo.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("getStreamInfoResfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent("getStreamInfoRessuccess");
                        localIntent.putExtra("streamid", streamInfo.getStream().getSStreamID());
                        localIntent.putExtra("description", streamInfo.getStream().getSDescription());
                        localIntent.putExtra("creatorusername", streamInfo.getCreator().getSUserName());
                        localIntent.putExtra("streamviewerscount", streamInfo.getStream().getSViewersCount());
                        localIntent.putExtra("profilepic", streamInfo.getCreator().getSProfilePicId());
                        Cursor cursor = CallLogDb.queryStreamInfo("streminfo_Streamid",
                                streamInfo.getStream().getSStreamID());
                        // A stream info row is written only when none exists for the stream id, so
                        // a later response never overwrites a stored row.
                        if (cursor.getCount() <= 0) {
                            String streamcreator = streamInfo.getCreator().getSUserName();
                            String streamdescription = streamInfo.getStream().getSDescription();
                            // Empty creator or description values are stored as "Not Available",
                            // while the intent above carries the raw values; an empty description
                            // gives "" in the intent and "Not Available" in the row.
                            if (streamcreator.equals("")) {
                                streamcreator = "Not Available";
                            }
                            if (streamdescription.equals("")) {
                                streamdescription = "Not Available";
                            }
                            CallLogDb.insertStreamInfo(streamInfo.getStream().getSStreamID(), "", streamcreator,
                                    streamdescription, "");
                            AppState.logger.info("getSStreamID" + streamInfo.getStream().getSStreamID());
                            AppState.logger.info("streamcreator:" + streamcreator);
                            AppState.logger.info("streamdescription:" + streamdescription);
                        }
                        cursor.close();
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                        return true;
                    }
                } else if (returnedResponse.getNumber() == 82) {
                    // Type 82 forwards the viewer count in the "viewercount" extra only on
                    // success.
                    PhotoRequestDao.ViewersCountRes viewersCount = res.getBody().getViewersCountRes();
                    AppState.logger.info("Return code:" + viewersCount.getReturnCode());
                    if (viewersCount.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && viewersCount.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("getStreamViewersCountResfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getSViewersCount:" + viewersCount.getSViewersCount());
                        Intent localIntent = new Intent("getStreamViewersCountRessuccess");
                        localIntent.putExtra("viewercount", viewersCount.getSViewersCount());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                        return true;
                    }
                } else if (returnedResponse.getNumber() == 86) {
                    // Type 86 only logs each channel; nothing is stored and the success broadcast
                    // carries no data.
                    PhotoRequestDao.ChannelListByTypeRes channelListByType = res.getBody().getChannelListByTypeRes();
                    AppState.logger.info("Return code:" + channelListByType.getReturnCode());
                    if (channelListByType.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && channelListByType.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("getChannelListByTypeResfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        AppState.logger.info("getSTotalNumberOfPages:" + channelListByType.getTotalNumberOfPages());
                        int channelsCount = channelListByType.getChannelsCount();
                        for (int i = 0; i < channelsCount; i++) {
                            AppState.logger.info("getSChannelID:" + channelListByType.getChannels(i).getSChannelID());
                            AppState.logger.info("getSChannelType:" + channelListByType.getChannels(i).getSChannelType());
                            AppState.logger.info("getSisNonLiveChannel:" + channelListByType.getChannels(i).getSIsLiveChannel());
                        }
                        Intent localIntent = new Intent("getChannelListByTypeRessuccess");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 2) {
                    // Type 2 answers this user's stream start. On failure the stream's viewer
                    // records are marked offline and given the current clock time as their stop
                    // time, in text form, before the failure is broadcast with the stream id.
                    PhotoRequestDao.StartStreamRes userStartStream = res.getBody().getStartStreamRes();
                    AppState.logger.info("Return code:" + userStartStream.getReturnCode());
                    if (userStartStream.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && userStartStream.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        CallLogDb.updateStreamViewers(
                                userStartStream.getStreamId(),
                                "streamviewers_streamstatus",
                                "offline");
                        CallLogDb.updateStreamViewers(
                                userStartStream.getStreamId(),
                                "streamviewers_stoptime",
                                String.valueOf(
                                        AppState.clock
                                                .currentTime()));

                        Intent localIntent = new Intent("userStreamStartfailure");
                        localIntent.putExtra("StreamID", userStartStream.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        // An empty title is replaced with a fixed default, and since noticeTitle
                        // is static the default stays for later streams until something overwrites
                        // it.
                        if (noticeTitle.equals("")) {
                            noticeTitle = "AirYou stream";
                        }

                        // The stream row takes this user's own profile picture id and, further on,
                        // AppState.userNumber as its creator, with status "online".
                        String picid = CallLogDb.getProfileValue("sProfilePicId");

                        CallLogDb.insertStream(
                                userStartStream.getStreamId(),
                                picid,
                                noticeTarget,
                                noticeBody,
                                noticeTag,
                                noticeSender,
                                noticeTitle,
                                "online",
                                AppState.userNumber,
                                noticeKind,
                                "",
                                "Contact"
                                );
                        // The streamStartRequest is written only after the stream row exists
                        // locally, then the success broadcast follows.
                        LocalStore localStore = new LocalStore();
                        localStore.write(noticeHelper.streamStartRequest(
                                userStartStream.getStreamId()));

                        AppState.logger.info("getStreamID when stream created:" + userStartStream.getStreamId());

                        Intent localIntent = new Intent("userStreamStartsuccess");
                        localIntent.putExtra("StreamID", userStartStream.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 4) {
                    // Type 4 answers a stream stop. On failure the viewer records are closed as
                    // offline with the current time and the method returns with no broadcast; on
                    // success the channel tied to the stream gets LiveChannel "0".
                    PhotoRequestDao.StopStreamRes userstopstream = res.getBody().getStopStreamRes();
                    AppState.logger.info("Return code:" + userstopstream.getReturnCode());
                    if (userstopstream.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && userstopstream.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        AppState.logger.info("getStreamID to stop:" + userstopstream.getStreamId());
                        CallLogDb.updateStreamViewers(
                                userstopstream.getStreamId(),
                                "streamviewers_streamstatus",
                                "offline");
                        CallLogDb.updateStreamViewers(
                                userstopstream.getStreamId(),
                                "streamviewers_stoptime",
                                String.valueOf(
                                        AppState.clock
                                                .currentTime()));

                        return true;
                    } else {
                        AppState.logger.info("getStreamID:" + userstopstream.getStreamId());

                        CallLogDb.updateChannelByStream(userstopstream.getStreamId(),
                                "LiveChannel", String.valueOf(0));
                        Intent localIntent = new Intent("userStreamStopsuccess");
                        localIntent.putExtra("StreamID", userstopstream.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 9) {
                    // Type 9 passes the answer SDP to listeners only on success; the failure
                    // intent carries just the stream id.
                    PhotoRequestDao.AnswerSdpRes answerSdp = res.getBody().getAnswerSdpRes();
                    if (answerSdp.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && answerSdp.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("streamAnswerSdpToUserReqfailure");
                        localIntent.putExtra("StreamID", answerSdp.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent("streamAnswerSdpToUserReqsuccess");
                        AppState.logger.info("Stream id in test:" + answerSdp.getStreamId());
                        localIntent.putExtra("StreamID", answerSdp.getStreamId());
                        localIntent.putExtra("sdp", answerSdp.getSdp());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 7) {
                    // Type 7 is a server-pushed StreamStartedReq. It gathers picture ids of
                    // viewing, sent and viewed users in that order, works out the stream's origin
                    // and display name, stores the stream, requests its info and sends an app-wide
                    // stream notification.
                    PhotoRequestDao.StreamStartedReq streamStarted = res.getBody().getStreamStartedReq();
                    List<String> number = new ArrayList<>();
                    List<String> viewingnumbers = new ArrayList<>();
                    List<String> sentnumbers = new ArrayList<>();
                    List<String> viewednumbers = new ArrayList<>();
                    for (ForgotPasswordOtpViewModel.UserProfile user : streamStarted.getViewingUsersList()) {
                        viewingnumbers.add(user.getSProfilePicId());
                    }
                    for (ForgotPasswordOtpViewModel.UserProfile user : streamStarted.getSentUsersList()) {
                        sentnumbers.add(user.getSProfilePicId());
                    }
                    for (ForgotPasswordOtpViewModel.UserProfile user : streamStarted.getViewedUsersList()) {
                        viewednumbers.add(user.getSProfilePicId());
                    }
                    AppState.logger.info("ViewingUsers size:" + streamStarted.getViewingUsersList().size());
                    AppState.logger.info("SentUsers size:" + streamStarted.getSentUsersList().size());
                    AppState.logger.info("ViewedUsers size:" + streamStarted.getViewedUsersList().size());
                    if (!viewingnumbers.isEmpty()) {
                        for (String value : viewingnumbers) {
                            number.add(value);
                        }
                    }
                    if (!sentnumbers.isEmpty()) {
                        for (String value : sentnumbers) {
                            number.add(value);
                        }
                    }
                    if (!viewednumbers.isEmpty()) {
                        for (String value : viewednumbers) {
                            number.add(value);
                        }
                    }

                    // The combined count is kept as text and stored in the stream row. Example:
                    // viewing [a], sent [b, c], viewed [d] gives list [a, b, c, d] and count "4".
                    String picids = String.valueOf(number.size());
                    AppState.logger.info("viewercount in receiver:" + picids);
                    int size = number.size();
                    String picid;
                    String picid1;
                    String picid2;
                    // The first three ids fill picid, picid1 and picid2 in list order, with "" for
                    // any missing slot; in the example above they are a, b and c, and d is counted
                    // but not stored.
                    if (size >= 3) {
                        picid = number.get(0);
                        picid1 = number.get(1);
                        picid2 = number.get(2);
                    } else if (size == 2) {
                        picid = number.get(0);
                        picid1 = number.get(1);
                        picid2 = "";
                    } else if (size == 1) {
                        picid = number.get(0);
                        picid1 = "";
                        picid2 = "";
                    } else {
                        picid = "";
                        picid2 = "";
                        picid1 = "";
                    }
                    if (!number.isEmpty()) {
                        for (String value : number) {
                            AppState.logger.info("YESSSS Number1:" + value);
                        }
                    }
                    // The list is only local, so clearing it has no effect beyond this branch.
                    number.clear();

                    // An empty description is replaced with a fixed default title, and that
                    // replaced text is what the row and the notification carry.
                    String description = streamStarted.getDescription();
                    if (description.equals("")) {
                        description = "AirYou stream";
                    }
                    String streamstatus;
                    if (streamStarted.getIsLive()) {
                        streamstatus = "online";
                    } else {
                        streamstatus = "offline";
                    }

                    // liveornot is 1 for a live stream and 0 otherwise; it is stored on channel
                    // rows and sent in the notification.
                    int liveornot;
                    if (streamstatus.equals("online")) {
                        liveornot = 1;
                    } else {
                        liveornot = 0;
                    }

                    // Origin is decided by precedence: a non-empty group id wins, then a non-empty
                    // channel id, else "CALAudio". With both group g1 and channel c1 set, the
                    // origin is Group.
                    String orgintype;
                    if (!streamStarted.getGroupId().equals("")) {
                        orgintype = "Group";
                    } else if (!streamStarted.getChannelId().equals("")) {
                        orgintype = "Channel";
                    } else {
                        orgintype = "CALAudio";
                    }

                    LocalStore localStore = new LocalStore();
                    String creator;
                    String profilepics;
                    // For CALAudio the creator starts as the creator's number. When no contact
                    // picture is stored, a profile request for that number is written, and a
                    // matching contact's name replaces the number; otherwise the number itself is
                    // shown.
                    if (orgintype.equals("CALAudio")) {
                        creator = streamStarted.getCreatorNumber();
                        profilepics = CallLogDb.getContactProfilePic(creator);
                        if (profilepics.equals("")) {
                            localStore.write(noticeHelper.profileRequest(creator, AppUtils.getLocalNumber()));
                        }
                        Cursor cursor = CallLogDb.queryContacts("contact_number", creator);
                        String contactName;
                        if (cursor.getCount() > 0) {
                            cursor.moveToNext();
                            contactName = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
                        } else {
                            contactName = "";
                        }
                        cursor.close();
                        if (!contactName.equals("")) {
                            creator = contactName;
                        }
                    } else if (orgintype.equals("Group")) {
                        // For Group the group's name and picture come from the groups table; an
                        // unknown group keeps its id as the creator and gets an empty picture.
                        creator = streamStarted.getGroupId();
                        Cursor cursor = CallLogDb.queryGroups("group_id", creator);
                        String groupName;
                        if (cursor.getCount() > 0) {
                            cursor.moveToNext();
                            groupName = cursor.getString(cursor.getColumnIndexOrThrow("group_name"));
                            profilepics = cursor.getString(cursor.getColumnIndexOrThrow("group_profile_pic"));
                        } else {
                            groupName = "";
                            profilepics = "";
                        }
                        cursor.close();
                        if (!groupName.equals("")) {
                            creator = groupName;
                        }
                    } else if (orgintype.equals("Channel")) {
                        // For Channel the channel row supplies name and picture, and the channel's
                        // LiveChannel flag and channelstreamid are updated whether or not a row
                        // was found.
                        creator = streamStarted.getChannelId();
                        Cursor cursor = CallLogDb.getChannel(creator);
                        String channelName;
                        if (cursor.getCount() > 0) {
                            cursor.moveToNext();
                            channelName = cursor.getString(cursor.getColumnIndexOrThrow("ChannelName"));
                            profilepics = cursor.getString(cursor.getColumnIndexOrThrow("ChannelPicURL"));
                        } else {
                            profilepics = "";
                            channelName = "";
                        }
                        cursor.close();
                        String streamid = streamStarted.getStreamId();
                        CallLogDb.updateChannelField(creator, "LiveChannel", String.valueOf(liveornot));
                        CallLogDb.updateChannelField(creator, "channelstreamid", streamid);
                        if (!channelName.equals("")) {
                            creator = channelName;
                        }
                    } else {
                        creator = "";
                        profilepics = "";
                    }
                    // Only non-empty ids are fetched: the origin picture and up to three user
                    // pictures.
                    if (!profilepics.equals("")) {
                        imageCache.load(profilepics);
                    }
                    if (!picid.equals("")) {
                        imageCache.load(picid);
                    }
                    if (!picid1.equals("")) {
                        imageCache.load(picid1);
                    }
                    if (!picid2.equals("")) {
                        imageCache.load(picid2);
                    }
                    AppState.logger.info("stream status:" + streamstatus);
                    AppState.logger.info("stream status1:" + streamStarted.getIsLive());
                    // The stream row takes, in order, the stream id, origin picture, user count,
                    // three user picture ids, description, status, display name, start time as
                    // text, an empty value and the origin type.
                    CallLogDb.insertStream(
                            streamStarted.getStreamId(),
                            profilepics,
                            picids,
                            picid,
                            picid1,
                            picid2,
                            description,
                            streamstatus,
                            creator,
                            String.valueOf(streamStarted.getStartTime()),
                            "",
                            orgintype
                    );
                    // A stream info request for this stream is written with this user's number and
                    // an empty third value; its reply arrives later as a separate message.
                    localStore.write(noticeHelper.streamInfoRequest(AppState.userNumber, streamStarted.getStreamId(), ""));
                    AppState.logger.info("getStreamID befor getstreaminfo:" + streamStarted.getStreamId());

                    // If the receiver class cannot be loaded, the exception is caught by the outer
                    // handler after the row and request have already been written, and the method
                    // returns false.
                    Intent myIntent = new Intent(CACommonService.appContext, Class.forName(CallLogDb.getReceiverClassName(ActivityTargets.streamNotification)))
                            .setAction(ActivityTargets.streamNotification);
                    myIntent.putExtra("streamid", streamStarted.getStreamId());
                    myIntent.putExtra("description", description);
                    myIntent.putExtra("orgintype", orgintype);
                    myIntent.putExtra("creator", creator);
                    // The "started" marker lets the shared receiver tell this notification apart
                    // from the type-23 one, which sends "shared".
                    myIntent.putExtra("streamstartedorshared", "started");
                    myIntent.putExtra("liveornot", liveornot);
                    CACommonService.appContext.sendBroadcast(myIntent);
                    return true;
                } else if (returnedResponse.getNumber() == 23) {
                    // Type 23 is a server-pushed StreamSharedReq and gathers picture ids the same
                    // way as type 7: viewing, then sent, then viewed users.
                    PhotoRequestDao.StreamSharedReq startcallinstreamreq = res.getBody().getStreamSharedReq();
                    List<String> number = new ArrayList<>();
                    List<String> viewingnumbers = new ArrayList<>();
                    List<String> sentnumbers = new ArrayList<>();
                    List<String> viewednumbers = new ArrayList<>();
                    for (ForgotPasswordOtpViewModel.UserProfile user : startcallinstreamreq.getViewingUsersList()) {
                        viewingnumbers.add(user.getSProfilePicId());
                    }
                    for (ForgotPasswordOtpViewModel.UserProfile user : startcallinstreamreq.getSentUsersList()) {
                        sentnumbers.add(user.getSProfilePicId());
                    }
                    for (ForgotPasswordOtpViewModel.UserProfile user : startcallinstreamreq.getViewedUsersList()) {
                        viewednumbers.add(user.getSProfilePicId());
                    }
                    AppState.logger.info("ViewingUsers size in shared:" + startcallinstreamreq.getViewingUsersList().size());
                    AppState.logger.info("SentUsers size in shared:" + startcallinstreamreq.getSentUsersList().size());
                    AppState.logger.info("ViewedUsers size in shared:" + startcallinstreamreq.getViewedUsersList().size());
                    if (!viewingnumbers.isEmpty()) {

                        for (String value : viewingnumbers) {

                            number.add(value);
                        }

                    }

                    if (!sentnumbers.isEmpty()) {

                        for (String value : sentnumbers) {

                            number.add(value);
                        }

                    }

                    if (!viewednumbers.isEmpty()) {

                        for (String value : viewednumbers) {

                            number.add(value);
                        }

                    }

                    String picids = String.valueOf(number.size());
                    int size = number.size();
                    String picid;
                    String picid1;
                    String picid2;
                    // The nesting differs from type 7 but the outcome is the same: first three ids
                    // in list order, "" for each missing slot.
                    if (size >= 3) {
                        picid = number.get(0);
                        picid1 = number.get(1);
                        picid2 = number.get(2);
                    } else if (size == 2) {
                        picid = number.get(0);
                        picid1 = number.get(1);
                        picid2 = "";
                    } else {
                        if (size == 1) {
                            picid = number.get(0);
                            picid2 = "";
                        } else {
                            picid = "";
                            picid2 = "";
                        }
                        picid1 = "";
                    }
                    if (!number.isEmpty()) {
                        for (String value : number) {
                            AppState.logger.info("YESSSS Number1:"+value);
                        }

                    }

                    number.clear();


                    String description = startcallinstreamreq.getDescription();
                    if (description.equals("")) {
                        description = "AirYou stream";
                    }
                    String streamstatus;
                    if (startcallinstreamreq.getIsLive()) {
                        streamstatus = "online";
                    } else {
                        streamstatus = "offline";
                    }

                    int liveornot;
                    if (streamstatus.equals("online")) {
                        liveornot = 1;
                    } else {
                        liveornot = 0;
                    }

                    String orgintype;
                    if (!startcallinstreamreq.getGroupId().equals("")) {
                        orgintype = "Group";
                    } else if (!startcallinstreamreq.getChannelId().equals("")){
                        orgintype = "Channel";
                    } else {
                        orgintype = "CALAudio";
                    }

                    // Unlike type 7, creator starts empty and the origin picture starts as the
                    // sharing user's own profile picture.
                    String creator = "";
                    String profilepics = startcallinstreamreq.getCreator().getSProfilePicId();
                    // Pictures are fetched before the Channel case below can replace profilepics,
                    // so for a channel origin the channel row's picture is stored in the stream
                    // row but not requested in this branch.
                    if (!profilepics.equals("")) {
                        imageCache.load(profilepics);
                    }
                    if (!picid.equals("")) {
                        imageCache.load(picid);
                    }
                    if (!picid1.equals("")) {
                        imageCache.load(picid1);
                    }
                    if (!picid2.equals("")) {
                        imageCache.load(picid2);
                    }
                    new AppUtils();
                    LocalStore localStore = new LocalStore();
                    // The acknowledgement passes the stream id with the literal "location" as its
                    // second value.
                    localStore.write(noticeHelper
                            .streamSharedAck(startcallinstreamreq.getStreamId(),
                                    "location"));

                    // For CALAudio the creator becomes the contact's name only when a contact
                    // matches; otherwise it stays "", whereas type 7 falls back to the number. An
                    // empty creator number skips the lookup.
                    if (orgintype.equals("CALAudio")) {

                      String   contactnumber = startcallinstreamreq.getCreatorNumber();
                        if (!contactnumber.equals("")) {
                            Cursor cursor = CallLogDb
                                    .queryContacts(
                                            "contact_number",
                                            contactnumber);
                            if (cursor.getCount() > 0) {
                                cursor.moveToNext();

                                creator = cursor.getString(cursor
                                                .getColumnIndexOrThrow("contact_name"));
                            }
                            cursor.close();
                        }

                    } else if (orgintype.equals("Group")) {
                        // For Group only the name comes from the groups table; the picture stays
                        // the sharing user's profile picture.
                        creator = startcallinstreamreq.getGroupId();
                        Cursor cursor = CallLogDb
                                .queryGroups(
                                        "group_id",
                                        creator);
                        String groupName;
                        if (cursor.getCount() > 0) {
                            cursor.moveToNext();

                            groupName = cursor.getString(cursor
                                    .getColumnIndexOrThrow("group_name"));
                        } else {
                            groupName = "";
                        }
                        cursor.close();
                        if (!groupName.equals("")) {
                            creator = groupName;
                        }
                    } else if (orgintype.equals("Channel")) {
                        // For Channel the row's name and picture replace the defaults when found,
                        // otherwise the channel id and the user's picture are kept; the
                        // LiveChannel flag and channelstreamid are updated either way.
                        creator = startcallinstreamreq.getChannelId();
                        Cursor cursor = CallLogDb
                                .getChannel(
                                        creator);
                        String channelName;
                        if (cursor.getCount() > 0) {
                            cursor.moveToNext();

                            channelName = cursor.getString(cursor
                                    .getColumnIndexOrThrow("ChannelName"));

                            profilepics = cursor.getString(cursor
                                    .getColumnIndexOrThrow("ChannelPicURL"));
                        } else {
                            channelName = "";
                        }
                        cursor.close();

                        String streamid = startcallinstreamreq.getStreamId();

                        CallLogDb.updateChannelField(
                                creator, "LiveChannel", String.valueOf(liveornot));

                        CallLogDb.updateChannelField(
                                creator, "channelstreamid", streamid);

                        if (!channelName.equals("")) {
                            creator = channelName;
                        }
                    }

                    CallLogDb.insertStream(
                            startcallinstreamreq.getStreamId(),
                            profilepics,
                            picids,
                            picid,
                            picid1,
                            picid2,
                            description,
                            streamstatus,
                            creator,
                            String.valueOf(startcallinstreamreq.getStartTime()),
                            "",
                            orgintype
                    );

                    Intent myIntent = new Intent(CACommonService.appContext, Class.forName(CallLogDb.getReceiverClassName(ActivityTargets.streamNotification)))
                            .setAction(ActivityTargets.streamNotification);
                    myIntent.putExtra("streamid", startcallinstreamreq.getStreamId());
                    myIntent.putExtra("description", description);
                    myIntent.putExtra("orgintype", orgintype);
                    myIntent.putExtra("creator", creator);
                    // "shared" marks this as a shared stream for the same receiver that type 7
                    // notifies with "started".
                    myIntent.putExtra("streamstartedorshared","shared");
                    myIntent.putExtra("liveornot",liveornot);
                    CACommonService.appContext.sendBroadcast(myIntent);
                    return true;

                } else if (returnedResponse.getNumber() == 97) {
                    // Type 97 is server-pushed: it is acknowledged by stream id, then the current
                    // viewer count and the viewer's profile are broadcast; the total count is only
                    // logged.
                    PhotoRequestDao.ViewersCountNotifyReq viewersNotify = res.getBody().getViewersCountNotifyReq();
                    AppState.logger.info("sendStreamViewersCountNotificationReq..");
                    new LocalStore().write(noticeHelper.viewersCountAck(viewersNotify.getStreamId()));
                    AppState.logger.info("getSTotalViewersCount:" + viewersNotify.getTotalViewersCount());
                    Intent localIntent = new Intent(IntentActions.streamViewersCount);
                    localIntent.putExtra("streamid", viewersNotify.getStreamId());
                    localIntent.putExtra("viewercount", viewersNotify.getViewersCount());
                    localIntent.putExtra("userid", viewersNotify.getViewer().getSUserId());
                    localIntent.putExtra("username", viewersNotify.getViewer().getSUserName());
                    localIntent.putExtra("description", viewersNotify.getViewer().getSPresenceStatusMsg());
                    localIntent.putExtra("picid", viewersNotify.getViewer().getSProfilePicId());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    return true;
                } else if (returnedResponse.getNumber() == 12) {
                    // Type 12 answers a request to start viewing; on failure the viewer records
                    // for the stream are closed as offline with the current time before the
                    // failure is broadcast.
                    PhotoRequestDao.StartViewingRes joinChannelUserReq = res.getBody().getStartViewingRes();
                    AppState.logger.info("Return code:" + joinChannelUserReq.getReturnCode());
                    if (joinChannelUserReq.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && joinChannelUserReq.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        CallLogDb.updateStreamViewers(
                                joinChannelUserReq.getStreamId(),
                                "streamviewers_streamstatus",
                                "offline");
                        CallLogDb.updateStreamViewers(
                                joinChannelUserReq.getStreamId(),
                                "streamviewers_stoptime",
                                String.valueOf(
                                        AppState.clock
                                                .currentTime()));

                        Intent localIntent = new Intent("userStreamStartViewingResfailure");
                        localIntent.putExtra("streamid", joinChannelUserReq.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent("userStreamStartViewingRessuccess");
                        localIntent.putExtra("streamid", joinChannelUserReq.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 13) {
                    // Type 13 forwards the answer SDP along with this user's own number; note the
                    // success action ends in "ssuccess", which receivers must match exactly.
                    PhotoRequestDao.JoinRoomAnswerRes joinChannelReq = res.getBody().getJoinRoomAnswerRes();
                    if (joinChannelReq.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && joinChannelReq.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("joinRoomAnswerSdpReqfailure");
                        localIntent.putExtra("streamid", joinChannelReq.getStreamId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent("joinRoomAnswerSdpReqssuccess");
                        localIntent.putExtra("streamid", joinChannelReq.getStreamId());
                        localIntent.putExtra("sdp", joinChannelReq.getSdp());
                        localIntent.putExtra("number", AppState.userNumber);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 79) {
                    // Type 79 is server-pushed: it is only acknowledged by stream id, and nothing
                    // is broadcast.
                    PhotoRequestDao.DeliverStateReq userStreamDeliverState = res.getBody().getDeliverStateReq();
                    AppState.logger.info("Status:" + userStreamDeliverState.getStatus());

                    new LocalStore().write(noticeHelper.deliverStateAck(
                            userStreamDeliverState.getStreamId()));

                    userStreamDeliverState.getStatus().equals("E_200_OK");
                    return true;
                } else if (returnedResponse.getNumber() == 91) {
                    AppState.logger.info("sendIceCandidatesInStreamReqsuccess is receieved");
                    // Type 91 is server-pushed: it is acknowledged first, then its ICE candidates
                    // are broadcast with the stream id.
                    PhotoRequestDao.IceCandidatesReq sendICECandidatesInStream = res.getBody().getIceCandidatesReq();
                    new LocalStore().write(noticeHelper
                            .iceCandidatesAck(sendICECandidatesInStream.getStreamId()));
                    // putStringArrayListExtra takes an ArrayList<String>, so the protobuf list is
                    // copied into one.
                    ArrayList<String> iceCandidates = new ArrayList<>(sendICECandidatesInStream.getIceCandidatesList());
                    Intent localIntent = new Intent("sendIceCandidatesInStreamReqsuccess");
                    localIntent.putExtra("StreamID", sendICECandidatesInStream.getStreamId());
                    localIntent.putStringArrayListExtra("IceCandidates", iceCandidates);
                    AppState.logger.info("sendIceCandidatesInStreamReqsuccess is receieved1");
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    return true;
                } else if (returnedResponse.getNumber() == 92) {
                    // Type 92: a failed return code ends the branch with true and no broadcast;
                    // only success is announced.
                    PhotoRequestDao.IceCandidatesRes iceCandidatesRes = res.getBody().getIceCandidatesRes();
                    AppState.logger.info("Return code:" + iceCandidatesRes.getReturnCode());
                    if (iceCandidatesRes.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && iceCandidatesRes.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        return true;
                    }
                    AppState.logger.info("getStreamID:" + iceCandidatesRes.getStreamId());
                    Intent localIntent = new Intent("sendIceCandidatesInStreamRessuccess");
                    localIntent.putExtra("StreamID", iceCandidatesRes.getStreamId());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                } else if (returnedResponse.getNumber() == 28) {
                    // Types 28 and 26 report success or failure only, type 28 through suffixed
                    // action names and type 26 through a RESULT extra.
                    PhotoRequestDao.ChannelNameAvailabilityRes nameAvailability = res.getBody().getChannelNameAvailabilityRes();
                    AppState.logger.info("Return code:" + nameAvailability.getReturnCode());
                    if (nameAvailability.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && nameAvailability.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent("broadcastChannelNameAvailabilityResfailure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent("broadcastChannelNameAvailabilityRessuccess");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 26) {
                    PhotoRequestDao.UserUnsubscribeRes userUnSubscribe = res.getBody().getUserUnsubscribeRes();
                    AppState.logger.info("Return code:" + userUnSubscribe.getReturnCode());
                    if (userUnSubscribe.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && userUnSubscribe.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.userUnsubscribe);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.userUnsubscribe);
                        localIntent.putExtra("RESULT", "success");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    }
                } else if (returnedResponse.getNumber() == 30) {
                    // Type 30: on a successful subscribe the channel id is broadcast and a channel
                    // info request for it is written right after.
                    PhotoRequestDao.UserSubscribeRes userSubscribe = res.getBody().getUserSubscribeRes();
                    AppState.logger.info("Return code:" + userSubscribe.getReturnCode());
                    if (userSubscribe.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && userSubscribe.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.userSubscribe);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                    } else {
                        Intent localIntent = new Intent(IntentActions.userSubscribe);
                        localIntent.putExtra("RESULT", "success");
                        localIntent.putExtra("channelid", userSubscribe.getChannelId());
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);

                        new LocalStore().write(noticeHelper.channelInfoRequest(userSubscribe.getChannelId()));

                        return true;
                    }
                } else if (returnedResponse.getNumber() == 56) {
                    // Type 56 carries a ChannelRes for one channel; a failure is broadcast and the
                    // branch returns before any database work. On success the channel table, not
                    // the listed-channel table, is upserted.
                    PhotoRequestDao.ChannelRes getChannel = res.getBody().getChannelRes();
                    AppState.logger.info("Return code:" + getChannel.getReturnCode());
                    if (getChannel.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_200_OK
                            && getChannel.getReturnCode() != ForgotPasswordOtpViewModel.ReturnCode.E_202_OK) {
                        Intent localIntent = new Intent(IntentActions.getChannel);
                        localIntent.putExtra("RESULT", "failure");
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                        return true;
                    }
                    int liveChannel = getChannel.getChannel().getSIsLiveChannel() ? 1 : 0;

                    Cursor cursor = CallLogDb.getChannel(getChannel.getChannel().getSChannelID());
                    AppState.logger.info("channel count in getchannel:" + cursor.getCount());
                    String oldChannelpicid;
                    // The old picture id is read before the update so the image table can be
                    // adjusted below; the update also stores the channel's current stream id.
                    if (cursor.getCount() > 0) {
                        cursor.moveToNext();
                        oldChannelpicid = cursor.getString(cursor.getColumnIndexOrThrow("ChannelPicURL"));
                        ContentValues channelUpdate = new ContentValues();
                        channelUpdate.put("ChannelName", getChannel.getChannel().getSChannelName());
                        channelUpdate.put("ChannelDescription", getChannel.getChannel().getSChannelDescription());
                        channelUpdate.put("ChannelPicURL", getChannel.getChannel().getSChannelPic());
                        channelUpdate.put("LiveChannel", Integer.valueOf(liveChannel));
                        channelUpdate.put("subscribercount", Integer.valueOf(getChannel.getChannel().getSSubscribersCount()));
                        channelUpdate.put("Location", "");
                        channelUpdate.put("ChannelCategory", Integer.valueOf(getChannel.getChannel().getSChannelCategory().getNumber()));
                        channelUpdate.put("ChannelType", Integer.valueOf(getChannel.getChannel().getSChannelType().getNumber()));
                        channelUpdate.put("AverageRating", Float.valueOf(getChannel.getChannel().getSOverAllRating()));
                        channelUpdate.put("Numberoflikes", Integer.valueOf(getChannel.getChannel().getSNumberOfLikes()));
                        channelUpdate.put("Time", Long.valueOf(AppState.clock.currentTime()));
                        channelUpdate.put("channelstreamid", getChannel.getChannel().getSStream().getSStreamID());
                        CallLogDb.updateChannel(getChannel.getChannel().getSChannelID(), channelUpdate);
                    } else {
                        AppState.logger.info("inserting as PUBLIC:");
                        // A channel not yet stored is inserted as "public" with an empty last
                        // value; oldChannelpicid "" then means no earlier picture.
                        CallLogDb.insertChannel("public", getChannel.getChannel().getSChannelID(),
                                getChannel.getChannel().getSChannelName(), getChannel.getChannel().getSChannelDescription(),
                                getChannel.getChannel().getSChannelPic(), liveChannel, getChannel.getChannel().getSSubscribersCount(),
                                getChannel.getChannel().getSLocation(), getChannel.getChannel().getSChannelCategory().getNumber(),
                                getChannel.getChannel().getSChannelType().getNumber(), getChannel.getChannel().getSOverAllRating(),
                                getChannel.getChannel().getSNumberOfLikes(), AppUtils.getCurrentTime(), "");
                        oldChannelpicid = "";
                    }
                    cursor.close();

                    // Same role rule as the listed-channel branch: owner gives "Admin", the first
                    // matching admin entry gives "SubAdmin", otherwise usertype is left as it was.
                    String ownUserId = CallLogDb.getProfileValue("sUserId");
                    if (getChannel.getChannel().getSUserProfile().getSUserId().equals(ownUserId)) {
                        CallLogDb.updateChannelField(getChannel.getChannel().getSChannelID(), "usertype", "Admin");
                    } else {
                        for (ForgotPasswordOtpViewModel.UserProfile adminProfiles : getChannel.getChannel().getSChannelAdminProfilesList()) {
                            if (ownUserId.equals(adminProfiles.getSUserId())) {
                                CallLogDb.updateChannelField(getChannel.getChannel().getSChannelID(), "usertype", "SubAdmin");
                                break;
                            }
                        }
                    }

                    // Each admin profile is upserted by (channel, user) and its cursor closed
                    // before the next lookup.
                    for (ForgotPasswordOtpViewModel.UserProfile adminProfile : getChannel.getChannel().getSChannelAdminProfilesList()) {
                        Cursor cursor1 = CallLogDb.getChannelAdmin(getChannel.getChannel().getSChannelID(),
                                adminProfile.getSUserId());
                        if (cursor1.getCount() > 0) {
                            CallLogDb.updateChannelAdmin(getChannel.getChannel().getSChannelID(), getChannel.getChannel().getSChannelName(),
                                    adminProfile.getSUserName(), adminProfile.getSPresenceStatusMsg(), adminProfile.getSProfilePicId());
                        } else {
                            CallLogDb.insertChannelAdmin(getChannel.getChannel().getSChannelID(), getChannel.getChannel().getSChannelName(),
                                    adminProfile.getSUserId(), adminProfile.getSUserName(), adminProfile.getSPresenceStatusMsg(),
                                    adminProfile.getSProfilePicId());
                        }
                        cursor1.close();
                    }

                    // Same picture cases as for listed channels: empty new id deletes the old
                    // image row, a changed id with a known old id renames it, and any non-empty
                    // new id is fetched.
                    String newChannelpic = getChannel.getChannel().getSChannelPic();
                    if (newChannelpic.equals("")) {
                        AppState.logger.info("Removing profile image info");
                        CallLogDb.deleteImage("imageid", oldChannelpicid);
                    } else if (!newChannelpic.equals(oldChannelpicid) && !oldChannelpicid.equals("")) {
                        AppState.logger.info("updating profile image info");
                        CallLogDb.updateImage(oldChannelpicid, "imageid", newChannelpic);
                    }
                    if (!newChannelpic.equals("")) {
                        imageCache.load(getChannel.getChannel().getSChannelPic());
                    }

                    PhotoRequestDao.ChannelInfo group = getChannel.getChannel();
                    AppState.logger.info("getSChannelID:" + group.getSChannelID());
                    AppState.logger.info("getSChannelName:" + group.getSChannelName());
                    AppState.logger.info("getSChannelDescription:" + group.getSChannelDescription());
                    AppState.logger.info("getSChannelType:" + group.getSChannelType());
                    AppState.logger.info("getSChannelpic:" + group.getSChannelPic());
                    AppState.logger.info("getSIsLiveChannel:" + group.getSIsLiveChannel());
                    AppState.logger.info("getSSubscribersCount:" + group.getSSubscribersCount());
                    AppState.logger.info("getSLocation:" + group.getSLocation());
                    AppState.logger.info("getSOverAllRating:" + group.getSOverAllRating());
                    AppState.logger.info("getSNumberOfLikes:" + group.getSNumberOfLikes());
                    AppState.logger.info("getSStreamID:" + group.getSStream().getSStreamID());
                    AppState.logger.info("getSViewersCount:" + getChannel.getChannel().getSStream().getSViewersCount());
                    AppState.logger.info("getSUserId:" + group.getSUserProfile().getSUserId());
                    AppState.logger.info("getSUserName:" + group.getSUserProfile().getSUserName());
                    AppState.logger.info("getSPresenceStatusMsg:" + group.getSUserProfile().getSPresenceStatusMsg());
                    AppState.logger.info("getSProfilePicId:" + group.getSUserProfile().getSProfilePicId());
                    List<ForgotPasswordOtpViewModel.UserProfile> list = group.getSChannelAdminProfilesList();
                    for (int i = 0; i < list.size(); i++) {
                        AppState.logger.info("getSChannelAdminProfilesList getSUserId:" + list.get(i).getSUserId());
                        AppState.logger.info("getSChannelAdminProfilesList getSUserName:" + list.get(i).getSUserName());
                        AppState.logger.info(
                                "getSChannelAdminProfilesList getSPresenceStatusMsg:" + list.get(i).getSPresenceStatusMsg());
                        AppState.logger.info("getSChannelAdminProfilesList getSProfilePicId:" + list.get(i).getSProfilePicId());
                    }
                    // The viewer count is held in a long, so the extra is a long and receivers
                    // must read it with getLongExtra.
                    long viewercount = getChannel.getChannel().getSStream().getSViewersCount();
                    Intent localIntent = new Intent(IntentActions.getChannel);
                    localIntent.putExtra("RESULT", "success");
                    localIntent.putExtra("channelid", getChannel.getChannel().getSChannelID());
                    localIntent.putExtra("channelstreamid", getChannel.getChannel().getSStream().getSStreamID());
                    localIntent.putExtra("viewercount", viewercount);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                } else if (returnedResponse.getNumber() == 37) {
                    // Type 37 is server-pushed: it is acknowledged with true and the channel id
                    // before the channel row is upserted.
                    PhotoRequestDao.ChannelUpdatedReq channelUpdated = res.getBody().getChannelUpdatedReq();
                    new AppUtils();
                    new LocalStore().write(noticeHelper.channelUpdateAck(true, channelUpdated.getChannel().getSChannelID()));
                    int liveChannel = channelUpdated.getChannel().getSIsLiveChannel() ? 1 : 0;

                    // The existing row is not read here, so no old picture id is available and the
                    // image table is not adjusted in this branch, unlike type 56.
                    Cursor cursor = CallLogDb.getChannel(channelUpdated.getChannel().getSChannelID());
                    if (cursor.getCount() > 0) {
                        ContentValues channelUpdate = new ContentValues();
                        channelUpdate.put("ChannelName", channelUpdated.getChannel().getSChannelName());
                        channelUpdate.put("ChannelDescription", channelUpdated.getChannel().getSChannelDescription());
                        channelUpdate.put("ChannelPicURL", channelUpdated.getChannel().getSChannelPic());
                        channelUpdate.put("LiveChannel", Integer.valueOf(liveChannel));
                        channelUpdate.put("subscribercount", Integer.valueOf(channelUpdated.getChannel().getSSubscribersCount()));
                        channelUpdate.put("Location", "");
                        channelUpdate.put("ChannelCategory", Integer.valueOf(channelUpdated.getChannel().getSChannelCategory().getNumber()));
                        channelUpdate.put("ChannelType", Integer.valueOf(channelUpdated.getChannel().getSChannelType().getNumber()));
                        channelUpdate.put("AverageRating", Float.valueOf(channelUpdated.getChannel().getSOverAllRating()));
                        channelUpdate.put("Numberoflikes", Integer.valueOf(channelUpdated.getChannel().getSNumberOfLikes()));
                        channelUpdate.put("Time", Long.valueOf(AppState.clock.currentTime()));
                        channelUpdate.put("channelstreamid", channelUpdated.getChannel().getSStream().getSStreamID());
                        CallLogDb.updateChannel(channelUpdated.getChannel().getSChannelID(), channelUpdate);
                    } else {
                        CallLogDb.insertChannel("public", channelUpdated.getChannel().getSChannelID(),
                                channelUpdated.getChannel().getSChannelName(), channelUpdated.getChannel().getSChannelDescription(),
                                channelUpdated.getChannel().getSChannelPic(), liveChannel, channelUpdated.getChannel().getSSubscribersCount(),
                                channelUpdated.getChannel().getSLocation(), channelUpdated.getChannel().getSChannelCategory().getNumber(),
                                channelUpdated.getChannel().getSChannelType().getNumber(), channelUpdated.getChannel().getSOverAllRating(),
                                channelUpdated.getChannel().getSNumberOfLikes(), AppUtils.getCurrentTime(), "");
                    }
                    cursor.close();

                    // If this user owns the channel, usertype becomes "Admin" and the admin rows
                    // are not touched; otherwise the first matching admin entry gives "SubAdmin"
                    // and every admin profile is upserted by (channel, user).
                    String ownerId = channelUpdated.getChannel().getSUserProfile().getSUserId();
                    String ownUserId = CallLogDb.getProfileValue("sUserId");
                    if (!ownerId.equals(ownUserId)) {
                        for (ForgotPasswordOtpViewModel.UserProfile adminProfiles : channelUpdated.getChannel().getSChannelAdminProfilesList()) {
                            if (ownUserId.equals(adminProfiles.getSUserId())) {
                                CallLogDb.updateChannelField(channelUpdated.getChannel().getSChannelID(), "usertype", "SubAdmin");
                                break;
                            }
                        }
                        for (ForgotPasswordOtpViewModel.UserProfile adminProfile : channelUpdated.getChannel().getSChannelAdminProfilesList()) {
                            Cursor cursor1 = CallLogDb.getChannelAdmin(channelUpdated.getChannel().getSChannelID(),
                                    adminProfile.getSUserId());
                            if (cursor1.getCount() > 0) {
                                CallLogDb.updateChannelAdmin(channelUpdated.getChannel().getSChannelID(), channelUpdated.getChannel().getSChannelName(),
                                        adminProfile.getSUserName(), adminProfile.getSPresenceStatusMsg(), adminProfile.getSProfilePicId());
                            } else {
                                CallLogDb.insertChannelAdmin(channelUpdated.getChannel().getSChannelID(), channelUpdated.getChannel().getSChannelName(),
                                        adminProfile.getSUserId(), adminProfile.getSUserName(), adminProfile.getSPresenceStatusMsg(),
                                        adminProfile.getSProfilePicId());
                            }
                            imageCache.load(channelUpdated.getChannel().getSChannelPic());
                            cursor1.close();
                        }
                    } else {
                        CallLogDb.updateChannelField(channelUpdated.getChannel().getSChannelID(), "usertype", "Admin");
                    }
                    Intent localIntent = new Intent(IntentActions.channelUpdated);
                    localIntent.putExtra("channelid", channelUpdated.getChannel().getSChannelID());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(localIntent);
                } else {
                    // Unknown type numbers are only logged and the method still returns true.
                    AppState.logger.info("Nothing");
                }
            }
        } catch (Exception e) {
            // Any exception from a branch, including a missing body field or a receiver class that
            // does not load, ends handling at that point; writes already done stay, and false is
            // returned.
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Only stats type 2, which carries a PutStatsRes, is handled. Success is judged by comparing
     * the enum numbers against E_200_OK and E_202_OK, and it records today's date. The result is
     * false only when an exception is thrown; a failed code, an unknown type or a null res all
     * return true.
     */
    public boolean handleStatsResponse(ResponseMessage res) {
        try {
            if (res != null) {


                AppState.logger.info("Got response:" + res.getStatsType());

                if (res.getStatsType().getNumber() == 2) {
                    AppState.logger.info("Return Code:" + res.getStatsMessage().getPutStatsRes().getReturnCode());
                    PutStatsRes e = res.getStatsMessage().getPutStatsRes();

                    if (e.getReturnCode().getNumber() == ForgotPasswordOtpViewModel.ReturnCode.E_200_OK.getNumber()
                            || e.getReturnCode().getNumber() == ForgotPasswordOtpViewModel.ReturnCode.E_202_OK.getNumber()) {

                        AppState.logger.info("putstatsres success");

                        // DateFormat.format accepts a Number as milliseconds since the epoch, so
                        // the clock value is formatted as two-digit day, two-digit month and
                        // four-digit year in the default time zone.
                        SimpleDateFormat dfs = new SimpleDateFormat("dd-MM-yyyy");
                        String dates = dfs.format(Long.valueOf(AppState.clock.currentTime()));

                        // The stored setting is plain text in the day-month-year pattern above, so
                        // anything that compares it must parse with the same pattern.
                        CallLogDb.setSetting(
                                "setings_statsdone_till_date",
                                dates);


                        return true;

                    } else {
                        AppState.logger.info("putstatsres failure");
                    }

                } else {
                    AppState.logger.info("Nothing");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Finds every notice in the static list whose transaction id equals tranxId, posts its display
     * text to the group's chat when the setting is 1, and drops those notices from the list;
     * notices with other ids are left in place.
     */
    public void completeByTranxId(long tranxId) {
        try {
            // Matches are collected first and removed after the scan because removing from a
            // LinkedList inside a for-each over it throws ConcurrentModificationException.
            LinkedList<GroupNotice> toRemove = new LinkedList<>();
            for (GroupNotice notification : notices) {
                // Both log lines run for every notice in the list, matched or not.
                Logger logger = AppState.logger;
                logger.info("groupNotification.tranxid:" + tranxId);
                logger.info("groupNotification.getDisplaystring:" + notification.getDisplayString());
                if (tranxId == notification.getTranxId()){
                    // The chat message is posted only when the setting is exactly 1, but a matched
                    // notice is removed either way, so with the setting off matched notices are
                    // discarded without a message.
                    if(CallLogDb.getSettingInt("setings_enable_grp_activity_in_chat")==1){
                        // Each message gets a fresh random UUID as its id and carries the group id
                        // in two arguments, with the current session user id and fixed remaining
                        // arguments.
                        CallLogDb.insertMessage(UUID.randomUUID().toString(),notification.getDisplayString(), AppState.session.getUserId(),6,0,1,notification.getGroupId(),notification.getGroupId(), 9,"","","","",0L,false);
                    }
                    toRemove.add(notification);
                }

            }

            // remove(Object) takes out the first element equal to the notice; since each match was
            // collected once, every matched occurrence is removed.
            for (GroupNotice notification : toRemove) {
                notices.remove(notification);
            }

        } catch (Exception e) {
            // An exception partway leaves the list unchanged, because removals only start after
            // the scan ends, although any messages already posted stay.
            e.printStackTrace();
        }
    }


    /**
     * Looks up the pending entry for grpid and posts each of its three notice strings that is
     * non-empty as a separate chat message, in the order first, second, third, when the setting is
     * 1, then drops the entry. Example: ("a", "", "c") posts "a" then "c".
     */
    public void dispatchPending(String grpid) {
        try {

                NoticeEntry p=AppState.pendingGroupActivity.get(grpid);
                String sender=p.getFirstNotice();
                String body=p.getSecondNotice();
                String group=p.getThirdNotice();
                // The setting is read again before each message, so all three checks see the same
                // value unless it changes in between.
                if (!sender.equals("")){
                    if(CallLogDb.getSettingInt("setings_enable_grp_activity_in_chat")==1) {
                        CallLogDb.insertMessage(UUID.randomUUID().toString(), sender, AppState.session.getUserId(), 6, 0, 1, grpid, grpid, 9, "", "", "", "", 0L, false);
                    }
                }
                if(!body.equals("")){
                    if(CallLogDb.getSettingInt("setings_enable_grp_activity_in_chat")==1) {
                        CallLogDb.insertMessage(UUID.randomUUID().toString(), body, AppState.session.getUserId(), 6, 0, 1, grpid, grpid, 9, "", "", "", "", 0L, false);
                    }
                }
                if(!group.equals("")) {
                    if(CallLogDb.getSettingInt("setings_enable_grp_activity_in_chat")==1) {
                        CallLogDb.insertMessage(UUID.randomUUID().toString(), group, AppState.session.getUserId(), 6, 0, 1, grpid, grpid, 9, "", "", "", "", 0L, false);
                    }
                }
                // The entry is removed only after posting, so an exception earlier in the method
                // (caught below) leaves it in pendingGroupActivity for a later attempt, even if
                // some messages were already posted.
                AppState.pendingGroupActivity.remove(grpid);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
