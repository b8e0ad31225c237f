/*
 * Holds one message from the server as one of two kinds. The first constructor fills type and
 * body, and the PutStatsRes constructor fills statsType and statsMessage. In each case the other
 * pair stays null, so a reader tells the kinds apart by which of getType or getStatsType is
 * non-null before reading anything else. Body stores the message uncast, and its getters do the
 * cast only when the message is read.
 */
package com.calbelia.proto;

import com.calbelia.proto.stats.PutStatsRes;

/**
 * One message from the calling SDK's server: a group, channel or stream message of a numbered
 * type with its body, or a statistics message. The body holds the message that the type names;
 * reading it as another message fails with a ClassCastException.
 */
public final class ResponseMessage {
    /**
     * Set only by the group, channel or stream constructor; null on a statistics message.
     */
    private final PhotoRequestDao.MessageType type;
    /**
     * Non-null whenever type was set, even if the message passed in was null, because the
     * constructor always wraps it in a new Body.
     */
    private final Body body;
    private final StatsType statsType;
    private final StatsMessage statsMessage;

    /** A group, channel or stream message. */
    public ResponseMessage(PhotoRequestDao.MessageType type, Object message) {
        // The message is stored without a check against type, so a mismatch between the two only
        // shows when a Body getter reads it.
        this.type = type;
        this.body = new Body(message);
        // Null stats fields are what mark this as a group, channel or stream message rather than a
        // statistics one.
        this.statsType = null;
        this.statsMessage = null;
    }

    /** The answer to an upload of the call statistics. */
    public ResponseMessage(PutStatsRes putStatsRes) {
        // Body stays null here, so calling any Body getter through getBody() on a statistics
        // message throws NullPointerException before any cast happens.
        this.type = null;
        this.body = null;
        this.statsType = StatsType.PUT_STATS_RES;
        this.statsMessage = new StatsMessage(putStatsRes);
    }

    /**
     * Returns null for a statistics message, and in Java a switch over a null enum throws
     * NullPointerException, so check getStatsType first or test for null.
     */
    public PhotoRequestDao.MessageType getType() {
        return type;
    }

    /**
     * Non-null exactly when getType is non-null.
     */
    public Body getBody() {
        return body;
    }

    /**
     * Null for a group, channel or stream message; the PutStatsRes constructor always sets it to
     * PUT_STATS_RES.
     */
    public StatsType getStatsType() {
        return statsType;
    }

    /**
     * Non-null exactly when getStatsType is non-null; its PutStatsRes may still be null if null
     * was passed in.
     */
    public StatsMessage getStatsMessage() {
        return statsMessage;
    }

    /** The numbers of the statistics messages. */
    public enum StatsType {
        /**
         * The number is only stored with the constant and read back through getNumber; nothing in
         * this enum looks a constant up by its number.
         */
        PUT_STATS_RES(2);

        private final int number;

        StatsType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * Its constructor is package-private, so only code in com.calbelia.proto, such as
     * ResponseMessage's stats constructor, can build one.
     */
    public static final class StatsMessage {
        private final PutStatsRes putStatsRes;

        StatsMessage(PutStatsRes putStatsRes) {
            this.putStatsRes = putStatsRes;
        }

        /**
         * Returns the PutStatsRes as it was given, with no null check.
         */
        public PutStatsRes getPutStatsRes() {
            return putStatsRes;
        }
    }

    /** The message that a ResponseMessage's type names. */
    public static final class Body {
        /**
         * Kept as Object so that one Body can carry any of the message classes; the class is not
         * recorded, so nothing here can tell which getter fits.
         */
        private final Object message;

        /**
         * Package-private, so Body instances come from ResponseMessage's constructor rather than
         * from callers.
         */
        Body(Object message) {
            this.message = message;
        }

        /**
         * Every getter below is a plain cast of message with no instanceof test. A null message
         * passes any of these casts and comes back as null, so a null result does not show that
         * the right getter was picked.
         */
        public PhotoRequestDao.AddAdminsReq getAddAdminsReq() {
            return (PhotoRequestDao.AddAdminsReq) message;
        }

        public PhotoRequestDao.AddUsersToStreamRes getAddUsersToStreamRes() {
            return (PhotoRequestDao.AddUsersToStreamRes) message;
        }

        public PhotoRequestDao.AdminBulkRes getAdminBulkRes() {
            return (PhotoRequestDao.AdminBulkRes) message;
        }

        public PhotoRequestDao.AdminExitedReq getAdminExitedReq() {
            return (PhotoRequestDao.AdminExitedReq) message;
        }

        public PhotoRequestDao.AdminsAddedReq getAdminsAddedReq() {
            return (PhotoRequestDao.AdminsAddedReq) message;
        }

        public PhotoRequestDao.AdminsDeletedReq getAdminsDeletedReq() {
            return (PhotoRequestDao.AdminsDeletedReq) message;
        }

        /**
         * The cast happens inside the getter, so a wrong choice fails at this call and not later
         * where the value is used.
         */
        public PhotoRequestDao.AnswerSdpRes getAnswerSdpRes() {
            return (PhotoRequestDao.AnswerSdpRes) message;
        }

        public PhotoRequestDao.ChannelCommentsRes getChannelCommentsRes() {
            return (PhotoRequestDao.ChannelCommentsRes) message;
        }

        public PhotoRequestDao.ChannelCreateRes getChannelCreateRes() {
            return (PhotoRequestDao.ChannelCreateRes) message;
        }

        public PhotoRequestDao.ChannelDeletedReq getChannelDeletedReq() {
            return (PhotoRequestDao.ChannelDeletedReq) message;
        }

        public PhotoRequestDao.ChannelEditRes getChannelEditRes() {
            return (PhotoRequestDao.ChannelEditRes) message;
        }

        public PhotoRequestDao.ChannelListByTypeRes getChannelListByTypeRes() {
            return (PhotoRequestDao.ChannelListByTypeRes) message;
        }

        public PhotoRequestDao.ChannelListRes getChannelListRes() {
            return (PhotoRequestDao.ChannelListRes) message;
        }

        public PhotoRequestDao.ChannelNameAvailabilityRes getChannelNameAvailabilityRes() {
            return (PhotoRequestDao.ChannelNameAvailabilityRes) message;
        }

        public PhotoRequestDao.ChannelNameCheckRes getChannelNameCheckRes() {
            return (PhotoRequestDao.ChannelNameCheckRes) message;
        }

        public PhotoRequestDao.ChannelRatingRes getChannelRatingRes() {
            return (PhotoRequestDao.ChannelRatingRes) message;
        }

        public PhotoRequestDao.ChannelRemoveRes getChannelRemoveRes() {
            return (PhotoRequestDao.ChannelRemoveRes) message;
        }

        public PhotoRequestDao.ChannelRes getChannelRes() {
            return (PhotoRequestDao.ChannelRes) message;
        }

        public PhotoRequestDao.ChannelUpdatedReq getChannelUpdatedReq() {
            return (PhotoRequestDao.ChannelUpdatedReq) message;
        }

        public PhotoRequestDao.DeliverStateReq getDeliverStateReq() {
            return (PhotoRequestDao.DeliverStateReq) message;
        }

        public PhotoRequestDao.GroupCreateRes getGroupCreateRes() {
            return (PhotoRequestDao.GroupCreateRes) message;
        }

        public PhotoRequestDao.GroupListRes getGroupListRes() {
            return (PhotoRequestDao.GroupListRes) message;
        }

        /**
         * IceCandidatesReq and IceCandidatesRes are separate classes; the getter has to match the
         * Req or Res form that the message type names, not only the shared stem.
         */
        public PhotoRequestDao.IceCandidatesReq getIceCandidatesReq() {
            return (PhotoRequestDao.IceCandidatesReq) message;
        }

        public PhotoRequestDao.IceCandidatesRes getIceCandidatesRes() {
            return (PhotoRequestDao.IceCandidatesRes) message;
        }

        public PhotoRequestDao.JoinChannelRes getJoinChannelRes() {
            return (PhotoRequestDao.JoinChannelRes) message;
        }

        public PhotoRequestDao.JoinRoomAnswerRes getJoinRoomAnswerRes() {
            return (PhotoRequestDao.JoinRoomAnswerRes) message;
        }

        public PhotoRequestDao.NameAvailabilityRes getNameAvailabilityRes() {
            return (PhotoRequestDao.NameAvailabilityRes) message;
        }

        public PhotoRequestDao.ProfileBulkRes getProfileBulkRes() {
            return (PhotoRequestDao.ProfileBulkRes) message;
        }

        public PhotoRequestDao.PublishMessageRes getPublishMessageRes() {
            return (PhotoRequestDao.PublishMessageRes) message;
        }

        public PhotoRequestDao.RatingCommentRes getRatingCommentRes() {
            return (PhotoRequestDao.RatingCommentRes) message;
        }

        public PhotoRequestDao.ShareStreamRes getShareStreamRes() {
            return (PhotoRequestDao.ShareStreamRes) message;
        }

        public PhotoRequestDao.StartStreamRes getStartStreamRes() {
            return (PhotoRequestDao.StartStreamRes) message;
        }

        public PhotoRequestDao.StartViewStreamRes getStartViewStreamRes() {
            return (PhotoRequestDao.StartViewStreamRes) message;
        }

        public PhotoRequestDao.StartViewingRes getStartViewingRes() {
            return (PhotoRequestDao.StartViewingRes) message;
        }

        public PhotoRequestDao.StopStreamRes getStopStreamRes() {
            return (PhotoRequestDao.StopStreamRes) message;
        }

        public PhotoRequestDao.StopViewingRes getStopViewingRes() {
            return (PhotoRequestDao.StopViewingRes) message;
        }

        /**
         * Req and Res getters cast to different classes even where the names are close, as with
         * StartStreamRes and StreamStartedReq above and below.
         */
        public PhotoRequestDao.StreamChatReq getStreamChatReq() {
            return (PhotoRequestDao.StreamChatReq) message;
        }

        public PhotoRequestDao.StreamInfoRes getStreamInfoRes() {
            return (PhotoRequestDao.StreamInfoRes) message;
        }

        public PhotoRequestDao.StreamSharedReq getStreamSharedReq() {
            return (PhotoRequestDao.StreamSharedReq) message;
        }

        public PhotoRequestDao.StreamStartedReq getStreamStartedReq() {
            return (PhotoRequestDao.StreamStartedReq) message;
        }

        public PhotoRequestDao.StreamViewersRes getStreamViewersRes() {
            return (PhotoRequestDao.StreamViewersRes) message;
        }

        public PhotoRequestDao.SubscribeBulkRes getSubscribeBulkRes() {
            return (PhotoRequestDao.SubscribeBulkRes) message;
        }

        public PhotoRequestDao.SubscriberCountRes getSubscriberCountRes() {
            return (PhotoRequestDao.SubscriberCountRes) message;
        }

        public PhotoRequestDao.SubscribersRes getSubscribersRes() {
            return (PhotoRequestDao.SubscribersRes) message;
        }

        public PhotoRequestDao.UnsubscribeRes getUnsubscribeRes() {
            return (PhotoRequestDao.UnsubscribeRes) message;
        }

        public PhotoRequestDao.UserSubscribeRes getUserSubscribeRes() {
            return (PhotoRequestDao.UserSubscribeRes) message;
        }

        public PhotoRequestDao.UserUnsubscribeRes getUserUnsubscribeRes() {
            return (PhotoRequestDao.UserUnsubscribeRes) message;
        }

        public PhotoRequestDao.ViewStreamCloseRes getViewStreamCloseRes() {
            return (PhotoRequestDao.ViewStreamCloseRes) message;
        }

        public PhotoRequestDao.ViewersCountNotifyReq getViewersCountNotifyReq() {
            return (PhotoRequestDao.ViewersCountNotifyReq) message;
        }

        /**
         * The last getter. message is private, so a new message class can only be read through
         * Body once a getter with its cast is added here.
         */
        public PhotoRequestDao.ViewersCountRes getViewersCountRes() {
            return (PhotoRequestDao.ViewersCountRes) message;
        }
    }
}
