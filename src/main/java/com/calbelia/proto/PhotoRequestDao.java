/*
 * Holds the immutable message objects for the server's group, channel and stream traffic, plus the
 * wire numbers that tell those messages apart. Answers form a tree under Result, which carries the
 * return code. ChannelResult adds a channel id, StreamResult a stream id and SdpResult a session
 * description on top of that, while many answer types add nothing and differ only by class. Pushed
 * requests carry no return code; the channel ones share ChannelNotice, the stream ones
 * StreamNoticeReq, and the rest stand alone. Every constructor sends its text fields through
 * ForgotPasswordOtpViewModel.text and its list fields through list, so each object's fields are
 * final and its lists are never shared with the caller.
 */
package com.calbelia.proto;

import com.calbelia.proto.ForgotPasswordOtpViewModel.ReturnCode;
import com.calbelia.proto.ForgotPasswordOtpViewModel.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The calling SDK's group, channel and stream messages: the numbered message types of the
 * server's answers and pushed requests, and the message each type carries. Text fields that the
 * server left unset read as "", lists as empty lists.
 */
public final class PhotoRequestDao {

    /**
     * The private constructor keeps this holder from being instantiated; it serves only as a
     * namespace for the nested types and the list helper.
     */
    private PhotoRequestDao() {
    }

    /** The number of each message that the server sends; ResponseMessage.getType() names it. */
    public enum MessageType {
        /**
         * Each constant carries its wire number explicitly, and the numbers rise with gaps, so
         * ordinal() never matches: START_STREAM_RES has ordinal 0 but number 2. Every _REQ
         * constant has an odd number, and every _RES constant an even one except ANSWER_SDP_RES at
         * 9 and JOIN_ROOM_ANSWER_RES at 13. Moving a constant changes only its ordinal; its number
         * must stay as written.
         */
        START_STREAM_RES(2),
        STOP_STREAM_RES(4),
        STOP_VIEWING_RES(6),
        STREAM_STARTED_REQ(7),
        ANSWER_SDP_RES(9),
        START_VIEWING_RES(12),
        JOIN_ROOM_ANSWER_RES(13),
        STREAM_VIEWERS_RES(16),
        ADD_USERS_TO_STREAM_RES(18),
        SHARE_STREAM_RES(20),
        STREAM_CHAT_REQ(21),
        START_VIEW_STREAM_RES(22),
        STREAM_SHARED_REQ(23),
        USER_UNSUBSCRIBE_RES(26),
        CHANNEL_NAME_AVAILABILITY_RES(28),
        USER_SUBSCRIBE_RES(30),
        JOIN_CHANNEL_RES(34),
        CHANNEL_CREATE_RES(36),
        CHANNEL_UPDATED_REQ(37),
        CHANNEL_EDIT_RES(40),
        CHANNEL_REMOVE_RES(42),
        ADD_ADMINS_REQ(43),
        PUBLISH_MESSAGE_RES(44),
        ADMINS_ADDED_REQ(45),
        UNSUBSCRIBE_RES(48),
        ADMINS_DELETED_REQ(49),
        CHANNEL_NAME_CHECK_RES(52),
        ADMIN_EXITED_REQ(53),
        CHANNEL_RES(56),
        SUBSCRIBE_BULK_RES(58),
        NAME_AVAILABILITY_RES(60),
        ADMIN_BULK_RES(62),
        PROFILE_BULK_RES(64),
        CHANNEL_RATING_RES(66),
        CHANNEL_COMMENTS_RES(68),
        SUBSCRIBER_COUNT_RES(70),
        SUBSCRIBERS_RES(72),
        GROUP_LIST_RES(74),
        GROUP_CREATE_RES(76),
        CHANNEL_LIST_RES(78),
        DELIVER_STATE_REQ(79),
        VIEWERS_COUNT_RES(82),
        CHANNEL_LIST_BY_TYPE_RES(86),
        RATING_COMMENT_RES(88),
        CHANNEL_DELETED_REQ(89),
        ICE_CANDIDATES_REQ(91),
        ICE_CANDIDATES_RES(92),
        VIEW_STREAM_CLOSE_RES(94),
        STREAM_INFO_RES(96),
        VIEWERS_COUNT_NOTIFY_REQ(97);

        /**
         * Nothing rejects two constants with the same number, so whoever adds a constant must keep
         * the numbers distinct by hand.
         */
        private final int number;

        MessageType(int number) {
            this.number = number;
        }

        /**
         * Returns the fixed wire number; use this rather than ordinal() when writing or comparing
         * a type, since the two differ for every constant.
         */
        public int getNumber() {
            return number;
        }
    }

    /** Whether anyone may subscribe to a channel. */
    public enum ChannelType {
        /**
         * Here the numbers happen to equal the ordinals, 0 and 1, but getNumber is the value to
         * rely on, so a constant inserted between them would not shift the others.
         */
        PUBLIC_CHANNEL(0),
        PRIVATE_CHANNEL(1);

        private final int number;

        ChannelType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /** A channel's category, by the number of the server's category list. */
    public static final class ChannelCategory {
        /**
         * Any int is accepted and no list of valid numbers is checked here. The class does not
         * override equals or hashCode, so two categories with the same number count as different
         * objects to equals and to hash-based collections; compare getNumber() instead.
         */
        private final int number;

        public ChannelCategory(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /** A comment's stars; the ordinal is the number of stars. */
    public enum Rating {
        /**
         * The declaration order carries the meaning, so inserting or moving a constant would
         * silently change the star count that every stored value stands for.
         */
        NO_RATING, ONE_STAR, TWO_STARS, THREE_STARS, FOUR_STARS, FIVE_STARS
    }

    /** A channel's owner as a contact of the calling SDK. */
    public static final class Contact {
        /**
         * The contact is known only by this number, which passes through
         * ForgotPasswordOtpViewModel.text like every other text field in this holder.
         */
        private final String number;

        public Contact(String number) {
            this.number = ForgotPasswordOtpViewModel.text(number);
        }

        public String getNumber() {
            return number;
        }
    }

    /** A stream: its id, description and how many watch it. */
    public static final class StreamInfo {
        private final String sStreamID;
        private final String sDescription;
        /**
         * A plain int snapshot taken when the object was built; it is final, so later
         * ViewersCountNotifyReq pushes, which carry their own counts, never update it.
         */
        private final int sViewersCount;

        public StreamInfo(String sStreamID, String sDescription, int sViewersCount) {
            this.sStreamID = ForgotPasswordOtpViewModel.text(sStreamID);
            this.sDescription = ForgotPasswordOtpViewModel.text(sDescription);
            this.sViewersCount = sViewersCount;
        }

        public String getSStreamID() {
            return sStreamID;
        }

        public String getSDescription() {
            return sDescription;
        }

        public int getSViewersCount() {
            return sViewersCount;
        }
    }

    /** A channel as the server describes it, with its owner, admins and current stream. */
    public static final class ChannelInfo {
        /**
         * Text fields go through ForgotPasswordOtpViewModel.text in the constructor, while
         * sChannelType, sChannelCategory, sStream and sUserProfile are stored exactly as passed,
         * so their getters return null whenever the caller passed null.
         */
        private final String sChannelID;
        private final String sChannelName;
        private final String sChannelDescription;
        private final String sChannelPic;
        private final ChannelType sChannelType;
        private final ChannelCategory sChannelCategory;
        private final boolean sIsLiveChannel;
        private final int sSubscribersCount;
        private final String sLocation;
        /**
         * Stored as given; nothing in this class derives it from the like count, the subscriber
         * count or any comment.
         */
        private final float sOverAllRating;
        private final int sNumberOfLikes;
        private final StreamInfo sStream;
        private final UserProfile sUserProfile;
        private final List<UserProfile> sChannelAdminProfiles;

        /**
         * The first four parameters are all Strings, and sSubscribersCount and sNumberOfLikes are
         * both ints, so swapped arguments compile without error; callers must keep this exact
         * order.
         */
        public ChannelInfo(String sChannelID, String sChannelName, String sChannelDescription, String sChannelPic,
                           ChannelType sChannelType, ChannelCategory sChannelCategory, boolean sIsLiveChannel,
                           int sSubscribersCount, String sLocation, float sOverAllRating, int sNumberOfLikes,
                           StreamInfo sStream, UserProfile sUserProfile, List<UserProfile> sChannelAdminProfiles) {
            this.sChannelID = ForgotPasswordOtpViewModel.text(sChannelID);
            this.sChannelName = ForgotPasswordOtpViewModel.text(sChannelName);
            this.sChannelDescription = ForgotPasswordOtpViewModel.text(sChannelDescription);
            this.sChannelPic = ForgotPasswordOtpViewModel.text(sChannelPic);
            this.sChannelType = sChannelType;
            this.sChannelCategory = sChannelCategory;
            this.sIsLiveChannel = sIsLiveChannel;
            this.sSubscribersCount = sSubscribersCount;
            this.sLocation = ForgotPasswordOtpViewModel.text(sLocation);
            this.sOverAllRating = sOverAllRating;
            this.sNumberOfLikes = sNumberOfLikes;
            this.sStream = sStream;
            this.sUserProfile = sUserProfile;
            // The admin list is copied through list, so a null list reads as empty and later
            // changes to the caller's list never reach this channel.
            this.sChannelAdminProfiles = list(sChannelAdminProfiles);
        }

        public String getSChannelID() {
            return sChannelID;
        }

        public String getSChannelName() {
            return sChannelName;
        }

        public String getSChannelDescription() {
            return sChannelDescription;
        }

        public String getSChannelPic() {
            return sChannelPic;
        }

        public ChannelType getSChannelType() {
            return sChannelType;
        }

        public ChannelCategory getSChannelCategory() {
            return sChannelCategory;
        }

        public boolean getSIsLiveChannel() {
            return sIsLiveChannel;
        }

        public int getSSubscribersCount() {
            return sSubscribersCount;
        }

        public String getSLocation() {
            return sLocation;
        }

        public float getSOverAllRating() {
            return sOverAllRating;
        }

        public int getSNumberOfLikes() {
            return sNumberOfLikes;
        }

        public StreamInfo getSStream() {
            return sStream;
        }

        public UserProfile getSUserProfile() {
            return sUserProfile;
        }

        /**
         * Returns the unmodifiable copy; calling add or remove on it throws
         * UnsupportedOperationException, so a caller that needs to edit the admins must copy the
         * list first.
         */
        public List<UserProfile> getSChannelAdminProfilesList() {
            return sChannelAdminProfiles;
        }
    }

    /** A member's comment on a channel, with the stars given. */
    public static final class Comment {
        private final UserProfile user;
        private final String comment;
        /**
         * The time is kept as the raw long that was passed; no unit or conversion is applied here.
         */
        private final long commentTime;
        private final Rating rating;

        public Comment(UserProfile user, String comment, long commentTime, Rating rating) {
            this.user = user;
            this.comment = ForgotPasswordOtpViewModel.text(comment);
            this.commentTime = commentTime;
            // The rating is stored with no null check, so readers should handle a null rating as
            // well as NO_RATING.
            this.rating = rating;
        }

        public UserProfile getUser() {
            return user;
        }

        public String getComment() {
            return comment;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public Rating getRating() {
            return rating;
        }
    }

    // Answers that carry only their return code.

    public static class Result {
        /**
         * Base for every answer type here: each subclass passes its return code up through this
         * constructor. The class is left non-final so that ChannelResult, StreamResult and the
         * direct answer types can extend it.
         */
        private final ReturnCode returnCode;

        public Result(ReturnCode returnCode) {
            this.returnCode = returnCode;
        }

        public ReturnCode getReturnCode() {
            return returnCode;
        }
    }

    /**
     * This and the following answer types add no fields. They are separate classes so that code
     * holding a Result can tell the answers apart by type, for example with instanceof, while
     * reading only getReturnCode.
     */
    public static final class PublishMessageRes extends Result {
        public PublishMessageRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class UnsubscribeRes extends Result {
        public UnsubscribeRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class SubscribeBulkRes extends Result {
        public SubscribeBulkRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class NameAvailabilityRes extends Result {
        public NameAvailabilityRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class AdminBulkRes extends Result {
        public AdminBulkRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ProfileBulkRes extends Result {
        public ProfileBulkRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class GroupListRes extends Result {
        public GroupListRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class GroupCreateRes extends Result {
        public GroupCreateRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ChannelCreateRes extends Result {
        public ChannelCreateRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ChannelEditRes extends Result {
        public ChannelEditRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ChannelRemoveRes extends Result {
        public ChannelRemoveRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ViewStreamCloseRes extends Result {
        public ViewStreamCloseRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class RatingCommentRes extends Result {
        public RatingCommentRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ChannelNameCheckRes extends Result {
        public ChannelNameCheckRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class StopViewingRes extends Result {
        public StopViewingRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class ChannelNameAvailabilityRes extends Result {
        public ChannelNameAvailabilityRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    public static final class UserUnsubscribeRes extends Result {
        public UserUnsubscribeRes(ReturnCode returnCode) {
            super(returnCode);
        }
    }

    // Answers about one channel.

    public static class ChannelResult extends Result {
        /**
         * Shared by JoinChannelRes, UserSubscribeRes and ChannelCommentsRes, which all reach
         * Result through this class.
         */
        private final String channelId;

        public ChannelResult(ReturnCode returnCode, String channelId) {
            super(returnCode);
            this.channelId = ForgotPasswordOtpViewModel.text(channelId);
        }

        public String getChannelId() {
            return channelId;
        }
    }

    public static final class JoinChannelRes extends ChannelResult {
        public JoinChannelRes(ReturnCode returnCode, String channelId) {
            super(returnCode, channelId);
        }
    }

    public static final class UserSubscribeRes extends ChannelResult {
        public UserSubscribeRes(ReturnCode returnCode, String channelId) {
            super(returnCode, channelId);
        }
    }

    /**
     * Extends Result directly, not ChannelResult, so this answer carries no channel id; the caller
     * has to match it to the channel it asked about.
     */
    public static final class ChannelRatingRes extends Result {
        private final float overallRating;
        private final int fiveStarCount;
        private final int fourStarCount;
        private final int threeStarCount;
        private final int twoStarCount;
        private final int oneStarCount;
        private final int numberOfRatings;
        private final int numberOfComments;

        /**
         * Each count is stored exactly as given. The constructor neither checks that the five star
         * counts add up to numberOfRatings nor derives overallRating from them. For 3 five-star
         * and 1 one-star rating a caller could compute (3*5 + 1*1) / 4 = 4.0, but the object only
         * reports the overallRating it was handed.
         */
        public ChannelRatingRes(ReturnCode returnCode, float overallRating, int fiveStarCount, int fourStarCount,
                                int threeStarCount, int twoStarCount, int oneStarCount, int numberOfRatings,
                                int numberOfComments) {
            super(returnCode);
            this.overallRating = overallRating;
            this.fiveStarCount = fiveStarCount;
            this.fourStarCount = fourStarCount;
            this.threeStarCount = threeStarCount;
            this.twoStarCount = twoStarCount;
            this.oneStarCount = oneStarCount;
            this.numberOfRatings = numberOfRatings;
            this.numberOfComments = numberOfComments;
        }

        public float getOverallRating() {
            return overallRating;
        }

        public int getFiveStarCount() {
            return fiveStarCount;
        }

        public int getFourStarCount() {
            return fourStarCount;
        }

        public int getThreeStarCount() {
            return threeStarCount;
        }

        public int getTwoStarCount() {
            return twoStarCount;
        }

        public int getOneStarCount() {
            return oneStarCount;
        }

        public int getNumberOfRatings() {
            return numberOfRatings;
        }

        public int getNumberOfComments() {
            return numberOfComments;
        }
    }

    /** One page of a channel's comments. */
    public static final class ChannelCommentsRes extends ChannelResult {
        /**
         * The page count is taken as given; nothing here ties it to the size of the comment list,
         * so an empty page alongside a nonzero page count is not rejected.
         */
        private final int totalNumberOfPages;
        private final List<Comment> comments;

        public ChannelCommentsRes(ReturnCode returnCode, String channelId, int totalNumberOfPages, List<Comment> comments) {
            super(returnCode, channelId);
            this.totalNumberOfPages = totalNumberOfPages;
            this.comments = list(comments);
        }

        public int getTotalNumberOfPages() {
            return totalNumberOfPages;
        }

        public List<Comment> getCommentsList() {
            return comments;
        }

        /**
         * Reads one comment by position from the unmodifiable list. An index below 0, or at or
         * beyond getCommentsList().size(), throws IndexOutOfBoundsException, and when the comment
         * list was null every index throws.
         */
        public Comment getComments(int index) {
            return comments.get(index);
        }
    }

    /**
     * Only the total is kept, as an int; the subscriber profiles themselves are carried by
     * SubscribersRes.
     */
    public static final class SubscriberCountRes extends Result {
        private final int totalNumberOfSubscribers;

        public SubscriberCountRes(ReturnCode returnCode, int totalNumberOfSubscribers) {
            super(returnCode);
            this.totalNumberOfSubscribers = totalNumberOfSubscribers;
        }

        public int getTotalNumberOfSubscribers() {
            return totalNumberOfSubscribers;
        }
    }

    public static final class SubscribersRes extends Result {
        private final List<UserProfile> subscribers;

        public SubscribersRes(ReturnCode returnCode, List<UserProfile> subscribers) {
            super(returnCode);
            this.subscribers = list(subscribers);
        }

        public List<UserProfile> getSubscribersList() {
            return subscribers;
        }
    }

    public static final class ChannelListRes extends Result {
        private final List<ChannelInfo> channels;

        public ChannelListRes(ReturnCode returnCode, List<ChannelInfo> channels) {
            super(returnCode);
            this.channels = list(channels);
        }

        public List<ChannelInfo> getChannelsList() {
            return channels;
        }
    }

    /** One page of the channels of a type. */
    public static final class ChannelListByTypeRes extends Result {
        /**
         * As in ChannelCommentsRes, the page count is independent of how many channels this page
         * holds.
         */
        private final int totalNumberOfPages;
        private final List<ChannelInfo> channels;

        public ChannelListByTypeRes(ReturnCode returnCode, int totalNumberOfPages, List<ChannelInfo> channels) {
            super(returnCode);
            this.totalNumberOfPages = totalNumberOfPages;
            this.channels = list(channels);
        }

        public int getTotalNumberOfPages() {
            return totalNumberOfPages;
        }

        /**
         * Unlike ChannelListRes, this answer exposes its channels only by count and index, not as
         * a list. The count is 0 when the channel list was null.
         */
        public int getChannelsCount() {
            return channels.size();
        }

        /**
         * Valid indexes run from 0 to getChannelsCount() - 1; for a page of 10 channels,
         * getChannels(10) throws IndexOutOfBoundsException.
         */
        public ChannelInfo getChannels(int index) {
            return channels.get(index);
        }
    }

    /**
     * The single channel is stored as passed, so getChannel returns null when the answer was built
     * without one.
     */
    public static final class ChannelRes extends Result {
        private final ChannelInfo channel;

        public ChannelRes(ReturnCode returnCode, ChannelInfo channel) {
            super(returnCode);
            this.channel = channel;
        }

        public ChannelInfo getChannel() {
            return channel;
        }
    }

    // Requests that the server pushes about a channel; each is acknowledged.

    public static class ChannelNotice {
        /**
         * Base of the pushed channel requests. Unlike ChannelResult it is not a Result, because
         * these pushes hold no return code, only the channel they concern.
         */
        private final String channelId;

        public ChannelNotice(String channelId) {
            this.channelId = ForgotPasswordOtpViewModel.text(channelId);
        }

        public String getChannelId() {
            return channelId;
        }
    }

    /**
     * This push and the next two carry only the channel id. RequestBuilder's adminsAddedAck,
     * adminsDeletedAck and channelDeletedAck each take that same id back.
     */
    public static final class AdminsAddedReq extends ChannelNotice {
        public AdminsAddedReq(String channelId) {
            super(channelId);
        }
    }

    public static final class AdminsDeletedReq extends ChannelNotice {
        public AdminsDeletedReq(String channelId) {
            super(channelId);
        }
    }

    public static final class ChannelDeletedReq extends ChannelNotice {
        public ChannelDeletedReq(String channelId) {
            super(channelId);
        }
    }

    /** The member was made an admin of a channel. */
    public static final class AddAdminsReq extends ChannelNotice {
        private final String adminMessage;
        private final Contact owner;

        public AddAdminsReq(String channelId, String adminMessage, Contact owner) {
            super(channelId);
            this.adminMessage = ForgotPasswordOtpViewModel.text(adminMessage);
            // The owner Contact is kept as passed and may be null. RequestBuilder.addAdminsAck
            // needs the channel id and an owner number, which getOwner().getNumber() can supply
            // when an owner is present.
            this.owner = owner;
        }

        public String getAdminMessage() {
            return adminMessage;
        }

        public Contact getOwner() {
            return owner;
        }
    }

    public static final class AdminExitedReq extends ChannelNotice {
        private final String exitNumber;

        public AdminExitedReq(String channelId, String exitNumber) {
            super(channelId);
            // exitNumber is kept as text alongside the channel id; the matching acknowledgement,
            // RequestBuilder.adminExitedAck, takes only the channel id.
            this.exitNumber = ForgotPasswordOtpViewModel.text(exitNumber);
        }

        public String getExitNumber() {
            return exitNumber;
        }
    }

    /**
     * Not a ChannelNotice: this push carries the whole ChannelInfo rather than a bare id. The id
     * for RequestBuilder.channelUpdateAck therefore comes from getChannel().getSChannelID(), which
     * throws NullPointerException if the channel was null.
     */
    public static final class ChannelUpdatedReq {
        private final ChannelInfo channel;

        public ChannelUpdatedReq(ChannelInfo channel) {
            this.channel = channel;
        }

        public ChannelInfo getChannel() {
            return channel;
        }
    }

    // Answers about one stream.

    public static class StreamResult extends Result {
        /**
         * Base of the answers about one stream; each subclass reaches Result through here and
         * shares this stream id. StreamInfoRes and ViewersCountRes extend Result directly instead,
         * so they have no getStreamId.
         */
        private final String streamId;

        public StreamResult(ReturnCode returnCode, String streamId) {
            super(returnCode);
            this.streamId = ForgotPasswordOtpViewModel.text(streamId);
        }

        public String getStreamId() {
            return streamId;
        }
    }

    public static final class StartStreamRes extends StreamResult {
        public StartStreamRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    public static final class StopStreamRes extends StreamResult {
        public StopStreamRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    public static final class AddUsersToStreamRes extends StreamResult {
        public AddUsersToStreamRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    public static final class ShareStreamRes extends StreamResult {
        public ShareStreamRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    public static final class StartViewStreamRes extends StreamResult {
        public StartViewStreamRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    public static final class StartViewingRes extends StreamResult {
        public StartViewingRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    public static final class IceCandidatesRes extends StreamResult {
        public IceCandidatesRes(ReturnCode returnCode, String streamId) {
            super(returnCode, streamId);
        }
    }

    /** The session description that answers the member's offer for a stream. */
    public static class SdpResult extends StreamResult {
        /**
         * AnswerSdpRes and JoinRoomAnswerRes add nothing to this class and differ only in name.
         * Their MessageType constants are ANSWER_SDP_RES (9) and JOIN_ROOM_ANSWER_RES (13).
         */
        private final String sdp;

        public SdpResult(ReturnCode returnCode, String streamId, String sdp) {
            super(returnCode, streamId);
            this.sdp = ForgotPasswordOtpViewModel.text(sdp);
        }

        public String getSdp() {
            return sdp;
        }
    }

    public static final class AnswerSdpRes extends SdpResult {
        public AnswerSdpRes(ReturnCode returnCode, String streamId, String sdp) {
            super(returnCode, streamId, sdp);
        }
    }

    public static final class JoinRoomAnswerRes extends SdpResult {
        public JoinRoomAnswerRes(ReturnCode returnCode, String streamId, String sdp) {
            super(returnCode, streamId, sdp);
        }
    }

    public static final class StreamViewersRes extends StreamResult {
        /**
         * Viewer profiles are copied through list. As in ChannelListByTypeRes, they are reached
         * only through a count and an index, and getViewersCount is 0 when no list was given.
         */
        private final List<UserProfile> viewers;

        public StreamViewersRes(ReturnCode returnCode, String streamId, List<UserProfile> viewers) {
            super(returnCode, streamId);
            this.viewers = list(viewers);
        }

        public int getViewersCount() {
            return viewers.size();
        }

        public UserProfile getViewers(int index) {
            return viewers.get(index);
        }
    }

    /**
     * The stream id is read through getStream().getSStreamID(). Both stream and creator are stored
     * as passed, so either may be null.
     */
    public static final class StreamInfoRes extends Result {
        private final StreamInfo stream;
        private final UserProfile creator;

        public StreamInfoRes(ReturnCode returnCode, StreamInfo stream, UserProfile creator) {
            super(returnCode);
            this.stream = stream;
            this.creator = creator;
        }

        public StreamInfo getStream() {
            return stream;
        }

        public UserProfile getCreator() {
            return creator;
        }
    }

    public static final class ViewersCountRes extends Result {
        /**
         * This answer holds a bare count with no stream id, so it has to be matched to the stream
         * the caller asked about.
         */
        private final int sViewersCount;

        public ViewersCountRes(ReturnCode returnCode, int sViewersCount) {
            super(returnCode);
            this.sViewersCount = sViewersCount;
        }

        public int getSViewersCount() {
            return sViewersCount;
        }
    }

    // Requests that the server pushes about a stream; each is acknowledged.

    public static final class StreamChatReq {
        private final String streamId;
        private final UserProfile sender;
        /**
         * The message text goes through ForgotPasswordOtpViewModel.text; the sender profile is
         * stored as passed. The matching RequestBuilder.streamChatAck takes only the stream id.
         */
        private final String message;

        public StreamChatReq(String streamId, UserProfile sender, String message) {
            this.streamId = ForgotPasswordOtpViewModel.text(streamId);
            this.sender = sender;
            this.message = ForgotPasswordOtpViewModel.text(message);
        }

        public String getStreamId() {
            return streamId;
        }

        public UserProfile getSender() {
            return sender;
        }

        public String getMessage() {
            return message;
        }
    }

    /** A stream that started or was shared with the member, and who watches it. */
    public static class StreamNoticeReq {
        /**
         * Non-final base shared by StreamStartedReq and StreamSharedReq, which pass all ten values
         * straight to this constructor in the same order. Changing the parameter list here means
         * changing both subclass constructors.
         */
        private final String streamId;
        private final String description;
        private final boolean isLive;
        private final String groupId;
        private final String channelId;
        private final String creatorNumber;
        private final long startTime;
        /**
         * These three user lists are each copied on their own through list, so a null in one
         * argument yields an empty list for that field only.
         */
        private final List<UserProfile> viewingUsers;
        private final List<UserProfile> sentUsers;
        private final List<UserProfile> viewedUsers;

        public StreamNoticeReq(String streamId, String description, boolean isLive, String groupId, String channelId,
                               String creatorNumber, long startTime, List<UserProfile> viewingUsers,
                               List<UserProfile> sentUsers, List<UserProfile> viewedUsers) {
            this.streamId = ForgotPasswordOtpViewModel.text(streamId);
            this.description = ForgotPasswordOtpViewModel.text(description);
            this.isLive = isLive;
            this.groupId = ForgotPasswordOtpViewModel.text(groupId);
            this.channelId = ForgotPasswordOtpViewModel.text(channelId);
            this.creatorNumber = ForgotPasswordOtpViewModel.text(creatorNumber);
            // Kept as the raw long that was passed, with no unit conversion.
            this.startTime = startTime;
            this.viewingUsers = list(viewingUsers);
            this.sentUsers = list(sentUsers);
            this.viewedUsers = list(viewedUsers);
        }

        public String getStreamId() {
            return streamId;
        }

        public String getDescription() {
            return description;
        }

        public boolean getIsLive() {
            return isLive;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getCreatorNumber() {
            return creatorNumber;
        }

        public long getStartTime() {
            return startTime;
        }

        public List<UserProfile> getViewingUsersList() {
            return viewingUsers;
        }

        public List<UserProfile> getSentUsersList() {
            return sentUsers;
        }

        public List<UserProfile> getViewedUsersList() {
            return viewedUsers;
        }
    }

    /**
     * Adds nothing to StreamNoticeReq; as a separate class, it lets a receiver tell a started
     * stream from a shared one by type.
     */
    public static final class StreamStartedReq extends StreamNoticeReq {
        public StreamStartedReq(String streamId, String description, boolean isLive, String groupId, String channelId,
                                String creatorNumber, long startTime, List<UserProfile> viewingUsers,
                                List<UserProfile> sentUsers, List<UserProfile> viewedUsers) {
            super(streamId, description, isLive, groupId, channelId, creatorNumber, startTime, viewingUsers, sentUsers,
                    viewedUsers);
        }
    }

    public static final class StreamSharedReq extends StreamNoticeReq {
        /**
         * The only field beyond StreamNoticeReq is the creator's full profile, held next to the
         * creatorNumber text the base class already keeps. It is stored as passed and may be null.
         * RequestBuilder.streamSharedAck answers with the stream id and a location.
         */
        private final UserProfile creator;

        public StreamSharedReq(String streamId, String description, boolean isLive, String groupId, String channelId,
                               String creatorNumber, long startTime, List<UserProfile> viewingUsers,
                               List<UserProfile> sentUsers, List<UserProfile> viewedUsers, UserProfile creator) {
            super(streamId, description, isLive, groupId, channelId, creatorNumber, startTime, viewingUsers, sentUsers,
                    viewedUsers);
            this.creator = creator;
        }

        public UserProfile getCreator() {
            return creator;
        }
    }

    /** A viewer joined a stream: the viewer and the counts after the join. */
    public static final class ViewersCountNotifyReq {
        /**
         * Both counts are kept as given; nothing here relates viewersCount to totalViewersCount or
         * to the StreamInfo count of the same stream.
         */
        private final String streamId;
        private final UserProfile viewer;
        private final int viewersCount;
        private final int totalViewersCount;

        public ViewersCountNotifyReq(String streamId, UserProfile viewer, int viewersCount, int totalViewersCount) {
            this.streamId = ForgotPasswordOtpViewModel.text(streamId);
            this.viewer = viewer;
            this.viewersCount = viewersCount;
            this.totalViewersCount = totalViewersCount;
        }

        public String getStreamId() {
            return streamId;
        }

        public UserProfile getViewer() {
            return viewer;
        }

        public int getViewersCount() {
            return viewersCount;
        }

        public int getTotalViewersCount() {
            return totalViewersCount;
        }
    }

    public static final class DeliverStateReq {
        private final String streamId;
        /**
         * The status is free text passed through ForgotPasswordOtpViewModel.text; no set of
         * allowed values is checked here.
         */
        private final String status;

        public DeliverStateReq(String streamId, String status) {
            this.streamId = ForgotPasswordOtpViewModel.text(streamId);
            this.status = ForgotPasswordOtpViewModel.text(status);
        }

        public String getStreamId() {
            return streamId;
        }

        public String getStatus() {
            return status;
        }
    }

    public static final class IceCandidatesReq {
        private final String streamId;
        /**
         * The candidate strings are copied through list, so a null list still reads as empty.
         * RequestBuilder.iceCandidatesAck acknowledges this push with the stream id alone.
         */
        private final List<String> iceCandidates;

        public IceCandidatesReq(String streamId, List<String> iceCandidates) {
            this.streamId = ForgotPasswordOtpViewModel.text(streamId);
            this.iceCandidates = list(iceCandidates);
        }

        public String getStreamId() {
            return streamId;
        }

        public List<String> getIceCandidatesList() {
            return iceCandidates;
        }
    }

    /**
     * Copy-and-wrap helper behind every list field. A null argument becomes
     * Collections.emptyList(); anything else is copied into a new ArrayList and wrapped as
     * unmodifiable. Because of the copy, changes the caller makes to its own list after
     * construction never show up in the message, and no getter lets anyone change the message's
     * list. Null elements inside the list are kept, and the elements themselves are the same
     * objects as in the caller's list. The helper is package-private, so other classes in this
     * package can use it too.
     */
    static <T> List<T> list(List<T> values) {
        // For a list [a, b] the result is a new two-element list: adding c to the original
        // afterwards leaves the result at two elements, and calling add on the result throws
        // UnsupportedOperationException.
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(values));
    }
}
