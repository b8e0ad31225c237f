package app.chat;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.IntentActions;
import com.ca.views.CSPercentFrameLayout;
import com.ca.views.CSSurfaceViewRenderer;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.chat.common.AppState;
import app.chat.store.LocalStore;
import app.pair.DoublePair;
import app.pair.LabelPair;

/**
 * The calling SDK's client side: AppUtils runs logins, profile updates, file transfers and calls
 * against the SDK's server, and CallApi the requests about one call. The server cannot be reached
 * from this build (no login succeeds), so each request that needs it is answered with the
 * failure that the SDK broadcasts for a network error, and the state stays as it was.
 */
public class AppHelper {

    public static class AppUtils {
        /** Transfer progress per chat id: bytes done and total. */
        private static final Map<String, DoublePair> transfers = new ConcurrentHashMap<>();

        public static void logException(Throwable e) {
            AppState.logger.error("calling sdk exception", e);
        }

        public static void logError(Throwable e) {
            AppState.logger.error("calling sdk error", e);
        }

        /** Opens the database and loads the stored account, once a context is known. */
        public static void ensureInitialized() {
            if (CACommonService.appContext != null) {
                LocalStore store = new LocalStore();
                store.open();
                store.load();
            }
        }

        /**
         * Reloads the account after a network change and tries the login again; without a
         * server the attempt ends as a network error.
         */
        public static void reloadData() {
            ensureInitialized();
            AppState.loginInProgress = false;
            if (AppState.loginRequired || !AppState.loggedIn) {
                reportNetworkError();
            }
        }

        /** Ends the SDK's connection and drops the calls in progress. */
        public static void release() {
            new LocalStore().disconnect();
            AppState.activeCalls.clear();
            AppState.ongoingCallIds.clear();
            AppState.inCall = false;
        }

        public static long getCurrentTime() {
            return AppState.clock.now();
        }

        public static String getLocalNumber() {
            return AppState.localNumber;
        }

        /** The account that carries this call, or "unknown" when the call is not in progress. */
        public static String getAccountIdForCall(String callId) {
            if (callId != null && AppState.activeCalls.contains(callId)) {
                return String.valueOf(AppState.accountInfo.getAccountId());
            }
            return "unknown";
        }

        public static boolean isRinging(String callId) {
            return callId != null && AppState.activeCalls.contains(callId) && !AppState.ongoingCallIds.contains(callId);
        }

        public static boolean isOnHold(String callId) {
            return false;
        }

        /** Local video in the top right corner over the remote video, which fills the screen. */
        public static void placeFixedRenderers(CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer) {
            fill(remoteRenderer);
            if (localRenderer != null) {
                localRenderer.setZOrderMediaOverlay(true);
            }
        }

        /** As the fixed layout, with the local video movable (see enableRendererDrag). */
        public static void placeDraggableRenderers(CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer) {
            placeFixedRenderers(localRenderer, remoteRenderer);
        }

        /** Lets the local video be dragged over the remote one. */
        public static void enableRendererDrag(CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer) {
            if (localRenderer == null) {
                return;
            }
            final float[] start = new float[2];
            localRenderer.setOnTouchListener((View v, android.view.MotionEvent event) -> {
                switch (event.getActionMasked()) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        start[0] = v.getX() - event.getRawX();
                        start[1] = v.getY() - event.getRawY();
                        return true;
                    case android.view.MotionEvent.ACTION_MOVE:
                        v.setX(event.getRawX() + start[0]);
                        v.setY(event.getRawY() + start[1]);
                        return true;
                    default:
                        return false;
                }
            });
        }

        /** Puts the remote video in the small corner view and the local one full screen, or back. */
        public static void swapRenderers(CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer) {
            if (localRenderer == null || remoteRenderer == null) {
                return;
            }
            ViewGroup.LayoutParams localParams = localRenderer.getLayoutParams();
            localRenderer.setLayoutParams(remoteRenderer.getLayoutParams());
            remoteRenderer.setLayoutParams(localParams);
            localRenderer.setZOrderMediaOverlay(false);
            remoteRenderer.setZOrderMediaOverlay(true);
        }

        /**
         * Starts (3) or stops (4) recording the call's audio into a file named with prefix and
         * number. The peer connection here carries no media, so nothing can be recorded: false.
         */
        public static boolean handleCallRecording(org.webrtc.app.PeerConnectionClient client, int action, String callId,
                                                  String prefix, String number) {
            AppState.logger.info("recording action " + action + " for call " + callId + ": no media to record");
            return false;
        }

        public static boolean recordCall(org.webrtc.app.PeerConnectionClient client, int action, String callId,
                                         String prefix, String number) {
            return handleCallRecording(client, action, callId, prefix, number);
        }

        /** A call's session has ended: the SDK is no longer in a call. */
        public static void onCallEnded() {
            AppState.inCall = false;
        }

        /**
         * The connection to the server broke during a call (candidates could not be sent): log in
         * again, which here ends as a network error.
         */
        public static void reconnect() {
            AppState.loginRequired = true;
            reloadData();
        }

        private static void fill(View view) {
            if (view != null && view.getLayoutParams() != null) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.requestLayout();
            }
        }

        private static void reportNetworkError() {
            AppState.networkError = true;
            AppState.loginRequired = true;
            if (CACommonService.appContext != null) {
                LocalBroadcastManager.getInstance(CACommonService.appContext)
                        .sendBroadcast(new Intent(IntentActions.CSCLIENT_NETWORKERROR));
            }
        }

        /**
         * Logs in to the SDK's server at host:port. The server cannot be reached here, so the
         * login fails: LOGIN_RESPONSE carries RESULT "failure" and the SDK notes a network error.
         */
        public void login(String host, int port, String brandPin, LabelPair project) {
            AppState.loginResultPending = true;
            AppState.loggedIn = false;
            AppState.logger.info("login to " + host + ":" + port + " for project " + (project == null ? "" : project.getFirst()));
            CallLogDb.setSetting("setings_loginstatus", "0");
            reportNetworkError();
            AppState.loginResultPending = false;
            AppState.loginInProgress = false;
            if (CACommonService.appContext != null) {
                Intent result = new Intent(IntentActions.LOGIN_RESPONSE);
                result.putExtra("RESULT", "failure");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(result);
            }
        }

        /**
         * Stores the member's name, status and picture url as the own profile.
         */
        public void updateProfile(String name, String statusMsg, String imageUrl, String kind, String extra,
                                  int flags, boolean pictureChanged) {
            String userId = AppState.session.getUserId();
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("sUserId", userId);
            values.put("sUserName", name);
            values.put("sPresenceStatusMsg", statusMsg);
            String pictureId = pictureChanged ? imageUrl : currentPictureId();
            values.put("sProfilePicId", pictureId);
            CallLogDb.saveProfile(values);
            if (pictureChanged && imageUrl != null && !imageUrl.isEmpty()) {
                CallLogDb.saveImage(imageUrl, imageUrl);
            }
            // The server's copy is updated on the next login; there is none here.
            notConnected("update " + kind + " profile");
        }

        private static String currentPictureId() {
            try (Cursor c = CallLogDb.queryContacts()) {
                if (c.moveToFirst()) {
                    return c.getString(c.getColumnIndexOrThrow("sProfilePicId"));
                }
            }
            return "";
        }

        /**
         * Downloads a received file to path. Without the server the download fails at once: the
         * transfer is cleared and CSCHAT_DOWNLOADFILEFAILED names the file.
         */
        public void downloadFile(String key, String path, String chatId, int offset) {
            transfers.put(chatId, new DoublePair(0.0, 0.0, key));
            File target = new File(path);
            AppState.logger.info("download " + key + " to " + target.getAbsolutePath() + " from " + offset);
            transfers.remove(chatId);
            CallLogDb.updateChatInt(chatId, "chatfiletransferid", 0);
            if (CACommonService.appContext != null) {
                Intent failed = new Intent("CSCHAT_DOWNLOADFILEFAILED");
                failed.putExtra("filekey", key);
                failed.putExtra("filepath", path);
                failed.putExtra("chatid", chatId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(failed);
            }
        }

        /** Bytes done and total of the chat's transfer; 0 and 0 when none runs. */
        public DoublePair getTransferState(String chatId) {
            DoublePair state = transfers.get(chatId);
            return state != null ? state : new DoublePair(0.0, 0.0, chatId);
        }

        /**
         * Starts (isInitiator) or answers a call. The call needs the SDK's server for its
         * signalling, so it ends at once: ACTION_CALL_ENDED with status 500 and the reason
         * "networkerror", as for a call that lost its network.
         */
        public void startCall(boolean isInitiator, String number, String mediaType, String sdp, String callId,
                              CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer,
                              CSPercentFrameLayout localLayout, CSPercentFrameLayout remoteLayout,
                              String groupId, String streamId, String extra1, String extra2, String extra3,
                              boolean isConference, String extra4) {
            AppState.logger.info("start " + mediaType + " call " + callId + (isInitiator ? " to " : " from ") + number);
            AppState.callRecordOptions.remove(callId);
            reportNetworkError();
            if (CACommonService.appContext != null) {
                Intent ended = new Intent(IntentActions.ACTION_CALL_ENDED);
                ended.putExtra("dstmumber", AppState.localNumber);
                ended.putExtra("srcnumber", number);
                ended.putExtra("callid", callId);
                ended.putExtra("endStatus", 500);
                ended.putExtra("endReason", "networkerror");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(ended);
            }
        }

        /** The request needs the server: it is logged and the network error reported. */
        static void notConnected(String request) {
            AppState.logger.info("not connected, not sent: " + request);
            reportNetworkError();
        }

        public void sendInfo(String kind, String callId, String accountId, int value, String message) {
            notConnected(kind + " info for call " + callId);
        }

        public void muteAudio(String accountId, boolean mute, String callId) {
            notConnected((mute ? "mute" : "unmute") + " audio of call " + callId);
        }

        public void pauseVideo(String accountId, boolean pause, String callId, boolean remote) {
            notConnected((pause ? "pause" : "resume") + " video of call " + callId);
        }

        public void pauseAudio(String accountId, boolean pause, String callId, boolean remote) {
            notConnected((pause ? "pause" : "resume") + " audio of call " + callId);
        }

        public void startVideo(String accountId, String callId) {
            notConnected("start video of call " + callId);
        }

        public void resumeVideo(String accountId, String callId) {
            notConnected("resume video of call " + callId);
        }
    }

    /** Requests about the account and one call. */
    public static class CallApi {
        /**
         * Checks the login pin with the server; without it the pin cannot be verified, so the
         * answer is false.
         */
        public boolean verifyPin(String pin, String userId, String brandPin) {
            AppState.logger.info("verify pin for " + userId);
            AppUtils.reportNetworkError();
            return false;
        }

        /**
         * Turns a stream of a call on or off (media type 1 video, 2 audio); false when it could not
         * be sent.
         */
        public boolean setStreamEnabled(String callId, int mediaType, String streamId, boolean enabled) {
            if (AppState.activeCalls.contains(callId)) {
                AppUtils.notConnected("stream " + streamId + " of call " + callId);
            }
            return false;
        }

        // Signalling of a call with the other side through the server. Each request is logged
        // and, as there is no connection, reported as a network error; the session then ends the
        // call on its own timers.

        public void sendCallStart(String remoteNumber, int callType, String callId, String sdp, boolean isVideo,
                                  long time, boolean recording) {
            AppUtils.notConnected("call start " + callId);
        }

        public void sendCallAnswer(String remoteNumber, int callType, String callId, String sdp, long time,
                                   boolean recording) {
            AppUtils.notConnected("call answer " + callId);
        }

        public void answerCall(String remoteNumber, String callId, String sdp, long time, boolean recording) {
            AppUtils.notConnected("answer " + callId);
        }

        public void startPstnCall(String remoteNumber, int callType, String callId, String sdp, String callerId,
                                  boolean recording) {
            AppUtils.notConnected("pstn call " + callId);
        }

        public void sendEndCall(String remoteNumber, int callType, String callId, long time, int status, String reason) {
            AppUtils.notConnected("end call " + callId + " " + status + " " + reason);
        }

        public void endOutgoingCall(String remoteNumber, String callId, String callerId) {
            AppUtils.notConnected("end outgoing call " + callId);
        }

        public void endIncomingCall(String remoteNumber, String callId) {
            AppUtils.notConnected("end incoming call " + callId);
        }

        public void sendIceCandidates(String remoteNumber, java.util.List<String> candidates, int callType) {
            AppUtils.notConnected(candidates.size() + " candidates");
        }

        public void sendIceCandidates(String remoteNumber, java.util.List<String> candidates, int port, String callId,
                                      java.util.List<String> messages) {
            AppUtils.notConnected(candidates.size() + " candidates of call " + callId);
        }

        public void sendIceCandidatesInCall(String remoteNumber, String callId, java.util.List<String> candidates,
                                            int callType, java.util.List<String> messages) {
            AppUtils.notConnected(candidates.size() + " candidates of call " + callId);
        }

        public void sendMute(String remoteNumber, com.calbelia.types.media.MediaType2 media, String callId, boolean mute) {
            AppUtils.notConnected((mute ? "mute " : "unmute ") + media + " of call " + callId);
        }

        public void sendHold(String remoteNumber, com.calbelia.constants.CallConstants.CallType2 type, String callId,
                             boolean hold) {
            AppUtils.notConnected((hold ? "hold" : "unhold") + " call " + callId);
        }
    }
}
