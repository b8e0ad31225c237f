// Stand-in for com.ca.Utils.IntentActions of the calling SDK (com.ca.*, served by no registry): the
// actions of the intents that the SDK and the app's calling code (app.*, com.calbelia.*)
// broadcast to each other. Each action is its own name under this class's name.
package com.ca.Utils;

public final class IntentActions {
    private static final String PREFIX = "com.ca.Utils.IntentActions.";

    public static final String ACTION_CALL_ENDED = PREFIX + "ACTION_CALL_ENDED";
    public static final String ACTION_PERMISSION_NEEDED = PREFIX + "ACTION_PERMISSION_NEEDED";
    public static final String ACTION_PHONE_BUSY = PREFIX + "ACTION_PHONE_BUSY";
    public static final String ACTIVATION_RESPONSE = PREFIX + "ACTIVATION_RESPONSE";
    public static final String CALL_ANSWERED = PREFIX + "CALL_ANSWERED";
    public static final String CALL_CONNECTED = PREFIX + "CALL_CONNECTED";
    public static final String CALL_ENDED = PREFIX + "CALL_ENDED";
    public static final String CALL_ENDED_BY_PEER = PREFIX + "CALL_ENDED_BY_PEER";
    public static final String CALL_LOG_UPDATED = PREFIX + "CALL_LOG_UPDATED";
    public static final String CALL_NETWORK_LOST = PREFIX + "CALL_NETWORK_LOST";
    public static final String CALL_NOT_ANSWERED = PREFIX + "CALL_NOT_ANSWERED";
    public static final String CALL_QUALITY = PREFIX + "CALL_QUALITY";
    public static final String CALL_RECONNECTING = PREFIX + "CALL_RECONNECTING";
    public static final String CALL_RINGING = PREFIX + "CALL_RINGING";
    public static final String CHAT_LIST_UPDATED = PREFIX + "CHAT_LIST_UPDATED";
    public static final String CONNECTION_SWITCHED = PREFIX + "CONNECTION_SWITCHED";
    public static final String CONTACTS_UPDATED = PREFIX + "CONTACTS_UPDATED";
    public static final String CSCLIENT_NETWORKERROR = PREFIX + "CSCLIENT_NETWORKERROR";
    public static final String HOLD_RESPONSE = PREFIX + "HOLD_RESPONSE";
    public static final String ICE_CONNECTED = PREFIX + "ICE_CONNECTED";
    public static final String ICE_DISCONNECTED = PREFIX + "ICE_DISCONNECTED";
    public static final String INIT_RESPONSE = PREFIX + "INIT_RESPONSE";
    public static final String LOGIN_RESPONSE = PREFIX + "LOGIN_RESPONSE";
    public static final String LOGIN_RESULT = PREFIX + "LOGIN_RESULT";
    public static final String MESSAGES_UPDATED = PREFIX + "MESSAGES_UPDATED";
    public static final String MUTE_ACK = PREFIX + "MUTE_ACK";
    public static final String MUTE_RESPONSE = PREFIX + "MUTE_RESPONSE";
    public static final String NETWORK_ERROR = PREFIX + "NETWORK_ERROR";
    public static final String NO_ANSWER = PREFIX + "NO_ANSWER";
    public static final String NO_MEDIA = PREFIX + "NO_MEDIA";
    public static final String REMOTE_END = PREFIX + "REMOTE_END";
    public static final String adminExited = PREFIX + "adminExited";
    public static final String adminsAdded = PREFIX + "adminsAdded";
    public static final String adminsDeleted = PREFIX + "adminsDeleted";
    public static final String broadcastShare = PREFIX + "broadcastShare";
    public static final String callEnded = PREFIX + "callEnded";
    public static final String callLogUpdated = PREFIX + "callLogUpdated";
    public static final String channelComments = PREFIX + "channelComments";
    public static final String channelCreate = PREFIX + "channelCreate";
    public static final String channelDeleted = PREFIX + "channelDeleted";
    public static final String channelEdit = PREFIX + "channelEdit";
    public static final String channelList = PREFIX + "channelList";
    public static final String channelNameCheck = PREFIX + "channelNameCheck";
    public static final String channelRatingComment = PREFIX + "channelRatingComment";
    public static final String channelRatings = PREFIX + "channelRatings";
    public static final String channelRemove = PREFIX + "channelRemove";
    public static final String channelUpdated = PREFIX + "channelUpdated";
    public static final String getChannel = PREFIX + "getChannel";
    public static final String groupAdminBulk = PREFIX + "groupAdminBulk";
    public static final String groupCreate = PREFIX + "groupCreate";
    public static final String groupInfo = PREFIX + "groupInfo";
    public static final String groupJoin = PREFIX + "groupJoin";
    public static final String groupList = PREFIX + "groupList";
    public static final String groupNameAvailability = PREFIX + "groupNameAvailability";
    public static final String groupProfileBulk = PREFIX + "groupProfileBulk";
    public static final String groupPublishMessage = PREFIX + "groupPublishMessage";
    public static final String groupSubscribeBulk = PREFIX + "groupSubscribeBulk";
    public static final String groupUnsubscribe = PREFIX + "groupUnsubscribe";
    public static final String permissionNeeded = PREFIX + "permissionNeeded";
    public static final String permissionRequired = PREFIX + "permissionRequired";
    public static final String startViewStream = PREFIX + "startViewStream";
    public static final String streamChat = PREFIX + "streamChat";
    public static final String streamViewersCount = PREFIX + "streamViewersCount";
    public static final String subscribersCount = PREFIX + "subscribersCount";
    public static final String userSubscribe = PREFIX + "userSubscribe";
    public static final String userUnsubscribe = PREFIX + "userUnsubscribe";
    public static final String viewStreamUserClose = PREFIX + "viewStreamUserClose";

    private IntentActions() {
    }
}
