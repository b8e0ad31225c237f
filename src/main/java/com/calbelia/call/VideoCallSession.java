/*
 * Runs one WebRTC video call. startVideoCall sets up renderers, audio routing and timers, then
 * starts a background thread that builds a PeerConnectionClient and either creates an offer or
 * applies a received offer and answers it. The class receives that client's callbacks and sends
 * the local SDP and selected ICE candidates through CallApi. A LocalBroadcastManager receiver
 * reacts to signaling results, remote answers, hold, end and connection-switch broadcasts for the
 * matching call id. Outgoing candidates are queued and flushed in batches, while remote candidates
 * are pulled from the shared AppState list. endCall tears everything down, updates the call log
 * according to the end reason and removes the call from AppState.
 */
package com.calbelia.call;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ca.Utils.CSConstants;
import com.ca.Utils.IntentActions;
import com.ca.views.CSPercentFrameLayout;
import com.ca.views.CSSurfaceViewRenderer;
import com.calbelia.db.CallLogDb;
import com.calbelia.constants.CallConstants.CallType2;
import com.calbelia.types.media.MediaType2;
import com.calbelia.services.CACommonService;
import app.chat.AppHelper.AppUtils;
import app.chat.AppHelper.CallApi;
import app.chat.model.IceCandidateInfo;
import app.chat.common.AppState;
import app.chat.common.CallActions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.app.AppRTCAudioManager;
import org.webrtc.app.PeerConnectionClient;

/**
 * Implements the PeerConnectionClient event callbacks; one instance holds the state of a single
 * call, identified by callId, from startVideoCall until endCall.
 */
public class VideoCallSession implements PeerConnectionClient.PeerConnectionEvents {

    /**
     * Set from a one-shot record option or from handleCallRecording before the local SDP is sent,
     * because sendCallStart and sendCallAnswer include its value; cleared in endCall.
     */
    public boolean recordingEnabled = false;
    /**
     * Last value passed to setAudioMuted on the local path, where true means the audio track is
     * enabled; lifting a hold restores this value.
     */
    public boolean audioEnabled = true;
    /**
     * Last value passed to setVideoMuted on the local path, where true means video is enabled;
     * lifting a hold restores this value.
     */
    public boolean videoEnabled = true;
    /**
     * 1 while the local preview is mirrored and 0 otherwise; switchCamera flips it only when more
     * than one camera is found.
     */
    int cameraFacing = 1;

    PeerConnectionClient peerClient;
    PeerConnectionClient.PeerConnectionParameters peerParams;
    EglBase eglBase = null;

    public String remoteNumber = "";

    /**
     * Local hold state, taken from HOLD_REQUEST broadcasts and sent to the peer with sendHold.
     */
    public boolean remoteHold = false;
    /**
     * Set from PEER_HOLD_REQUEST; while it is true, a local hold change leaves the audio and video
     * tracks untouched.
     */
    public boolean remoteHeldByPeer = false;

    /**
     * Bound to the looper of the thread that constructs the session; it runs the no-answer timer.
     */
    final Handler mainHandler;

    CallApi signaling;

    AppRTCAudioManager audioManager;

    boolean multiCamera;

    String localSdp;

    /**
     * Candidate lines not yet sent. Kept in step with pendingIceJsons, which holds the JSON form
     * of the same candidates in the same order; both queues are always drained together.
     */
    LinkedList<String> pendingIceCandidates;
    LinkedList<String> pendingIceJsons;

    /**
     * Interval of each no-answer tick. With 1000 ms and a limit of 50 ticks, an unanswered call
     * ends about 50 seconds after setup.
     */
    int noAnswerTimeoutMs;

    /**
     * Set when a start-success broadcast falls back to the speakerphone because neither Bluetooth
     * nor a wired headset is available.
     */
    boolean speakerForced;

    /**
     * Chooses the signaling role. When true, the session creates an offer and sends call start to
     * remoteNumber. Otherwise it answers a received offer and sends to outgoingNumber. endCall
     * resets it to false as its last step.
     */
    public boolean isIncoming;

    /**
     * Guards the renderer swap in onIceConnected so it happens at most once per session.
     */
    public boolean draggedToMainView;

    public String outgoingNumber;


    /**
     * Layout index passed to the client; switchLayout flips it between 0 and 1.
     */
    int layoutMode;

    public VideoCapturer videoCapturer;

    public CSSurfaceViewRenderer localRenderer;
    public CSSurfaceViewRenderer remoteRenderer;

    /**
     * Ends the call after repeated unanswered ticks; it is removed once an answer is applied or
     * the call ends.
     */
    Runnable noAnswerTimer;
    /**
     * Ends the call 30 seconds after ICE disconnects or the connection reports an error, unless
     * onIceConnected cancels it first.
     */
    Runnable noMediaTimer;

    /**
     * Fallback that applies remote candidates about 4 seconds after the answer path starts, if no
     * outgoing candidate has already done so.
     */
    Runnable pendingCandidateTimer;

    /**
     * Both handlers are created with new Handler(), which binds to the calling thread's Looper, so
     * the session must be constructed on a thread that has one. The receiver built here is
     * replaced by the one that registerCallReceivers creates.
     */
    public VideoCallSession() {
        mainHandler = new Handler();

        mediaHandler = new Handler();

        signaling = new CallApi();
        pendingIceCandidates = new LinkedList<>();

        pendingIceJsons = new LinkedList<>();

         noAnswerTimeoutMs = 1000;
         isIncoming = false;
        draggedToMainView=false;
         outgoingNumber="";

        layoutMode = 0;

        videoCapturer=null;


        callEventReceiver=new CallEventReceiver();
    }

    /**
     * Counts cameras with Camera2Enumerator on Lollipop and later, except on one specific device
     * model, which uses Camera1Enumerator instead. More than one device name means true. Any
     * exception is logged and the result is false.
     */
    private boolean isMultiCameraDevice() {
        boolean multiCamera = false;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && !Build.MODEL.equals("SM-G531F")) {
                Camera2Enumerator enumerator = new Camera2Enumerator(CACommonService.appContext);
                String[] deviceNames = enumerator.getDeviceNames();
                multiCamera = deviceNames.length > 1;
            } else {
                Camera1Enumerator enumerator = new Camera1Enumerator(false);
                String[] deviceNames = enumerator.getDeviceNames();
                multiCamera = deviceNames.length > 1;
            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }

        return multiCamera;
    }

    /**
     * getRealMetrics reports the full display size in pixels, not reduced by system decorations;
     * the setup thread uses this size as the capture size when multiCamera is set.
     */
    @TargetApi(17)
    private DisplayMetrics getRealDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) CACommonService.appContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }


    /**
     * The client switches camera first. The mirror flag follows only when more than one camera
     * exists, so on a single-camera device cameraFacing and mirroring stay as they were. Nothing
     * happens until the setup thread has assigned peerClient.
     */
    public void switchCamera() {
        try {
            if (peerClient != null) {
                peerClient.switchCamera();
                if (isMultiCameraDevice()) {
                    if (cameraFacing == 1) {
                        cameraFacing = 0;
                        localRenderer.setMirror(false);
                    } else {
                        cameraFacing = 1;
                        localRenderer.setMirror(true);
                    }
                }
            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }
    }

    /**
     * true forces the speakerphone. false picks Bluetooth, then a wired headset, then the
     * earpiece, and returns without changing the route when none of them is listed. The call is
     * ignored until both peerClient and audioManager exist.
     */
    public void setSpeakerphone(boolean bool) {
        try {
            if (peerClient != null && audioManager != null) {
                if (bool) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                } else {
                    AppRTCAudioManager.AudioDevice audioDevice = AppRTCAudioManager.AudioDevice.SPEAKER_PHONE;
                    if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                        audioDevice = AppRTCAudioManager.AudioDevice.BLUETOOTH;
                    } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                        audioDevice = AppRTCAudioManager.AudioDevice.WIRED_HEADSET;
                    } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {
                        audioDevice = AppRTCAudioManager.AudioDevice.EARPIECE;
                    } else {
                        return;
                    }
                    audioManager.selectAudioDevice(audioDevice);
                }
            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }
    }

    /**
     * endCall uses this as the key to the call log row, and updateCallLog calls address that row
     * by this value.
     */
    long callStartTime = 0;

    /**
     * Start of the counted talk time for an answered call. It is set at setup and moved forward by
     * onRemoteAnswer.
     */
    long answerTime = 0;
    String callId="";
    /**
     * The callid ties this session to call log rows, broadcasts and AppState entries. Work up to
     * the thread start runs on the caller's thread. Settings reads, client creation and offer or
     * answer creation run on a new background thread, so peerClient stays null until that thread
     * assigns it.
     */
    public void startVideoCall(final boolean isIncomingCall, final String number, final String destNumber, final String sdp, String callid, final CSSurfaceViewRenderer localView, final CSSurfaceViewRenderer sdRendererPublic) {
        try {
            localRenderer = localView;

            remoteRenderer = sdRendererPublic;

            // These are static fields on the layout class, so they are shared by every session and
            // the latest call overwrites them.
            CSPercentFrameLayout.localRenderer = localView;
            CSPercentFrameLayout.callId = callid;

            AppState.logger.info("video call init");

            // The EGL context must exist before both renderers are initialised and before the
            // client is created with it.
            eglBase = EglBase.create();

            // In this role, the start time is copied from the existing call log row with the same
            // callid so that endCall updates that same row. If no row matches, callStartTime keeps
            // its earlier value, which is 0 for a new session.
            if (isIncomingCall) {
                Cursor  rs = CallLogDb.queryCallLogs("calllog_callid", callid);
                if (rs.getCount() > 0) {
                    rs.moveToNext();
                    callStartTime = rs.getLong(rs.getColumnIndexOrThrow("calllog_time"));
                }
                rs.close();
            } else {
                callStartTime = AppState.clock.now();
            }

            // The answer side keeps this value. The offer side gets a later value when
            // onRemoteAnswer runs.
            answerTime=AppState.clock.now();

            this.callId = callid;
            isIncoming = isIncomingCall;
            outgoingNumber = number;

            // Registered before any SDP is created, so replies for this callid can be handled as
            // soon as signaling starts.
            registerCallReceivers();

            // The answer role (false) counts as answered from the start, so its logged duration
            // runs from answerTime.
            if (isIncomingCall) {
                remoteNumber = destNumber;
            } else {
                remoteNumber = number;
                outgoingAnswered=true;
                AppState.logger.info("remote sdp receieved in incoming\\n");
            }

            // The initial route prefers Bluetooth, then a wired headset, and otherwise the
            // speakerphone; the earpiece is never chosen here.
            audioManager = new AppRTCAudioManager(CACommonService.appContext);
            if (audioManager != null) {
                if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH))
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET))
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                else
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
            } else AppState.logger.info("YES audioManager is null");

            // Mirroring starts on when several cameras exist and off otherwise, which matches the
            // cameraFacing value that switchCamera later flips.
            if (isMultiCameraDevice()) {
                cameraFacing = 1;
                localRenderer.setMirror(true);
            } else {
                cameraFacing = 0;
                localRenderer.setMirror(false);
            }

            localRenderer.init(eglBase.getEglBaseContext(), null);
            remoteRenderer.init(eglBase.getEglBaseContext(), null);

            // ends the call as unanswered after 50 ticks
            noAnswerTimer = new Runnable() {
                // The counter lives inside the runnable, so it persists between posts. Each run
                // reposts itself first. On the 50th run it signals an end with 487 and NoAnswer
                // and calls endCall, whose removeCallbacks drops the repost that was just made.
                int ticks = 0;

                @Override
                public void run() {
                    mainHandler.postDelayed(this, noAnswerTimeoutMs);
                    ticks++;
                    if (ticks >= 50) {
                        signaling.sendEndCall(remoteNumber, 2, callId, AppState.clock.now(), 487, "NoAnswer");
                        List<String> parameters = new ArrayList<String>();
                        endCall(IntentActions.NO_ANSWER, parameters);
                    }
                }
            };

            // The first tick comes one interval after setup; the answer path removes the timer on
            // the setup thread right after creating its answer.
            mainHandler.postDelayed(noAnswerTimer, noAnswerTimeoutMs);


            // Removes any other pending copy of itself, then signals an end with 415 and NoMedia
            // to the number that matches the role, and ends the call locally.
            noMediaTimer = new Runnable() {
                @Override
                public void run() {
                    mediaHandler.removeCallbacks(noMediaTimer);
                    if (isIncoming) {
                        signaling.sendEndCall(remoteNumber, 2, callId, AppState.clock.now(), 415, "NoMedia");
                    } else {
                        signaling.sendEndCall(outgoingNumber, 2, callId, AppState.clock.now(), 415, "NoMedia");
                    }
                    List<String> parameters = new ArrayList<String>();
                    endCall(IntentActions.NO_MEDIA, parameters);

                }
            };

            // Everything in this thread relies on peerClient, which is assigned only here; callers
            // that touch the client earlier find it null.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Defaults used when the settings are blank.
                    String prefVideoCodec = "VP8";
                    String prefAudioCodec = "OPUS";
                    int preferedwidth = 320;
                    int preferedheight = 240;
                    try {
                        prefAudioCodec = CallLogDb.getSetting("mediasettings_prefaudiocodec");
                        prefVideoCodec = CallLogDb.getSetting("mediasettings_prefvideocodec");
                        String preferedwidthStr = CallLogDb.getSetting("mediasettings_prefvideowidth");
                        String preferedheightStr = CallLogDb.getSetting("mediasettings_prefvideolength");
                        // A blank width or height becomes 0 so that the check below resets both.
                        // For example, width 640 and a blank height give 320x240, not 640x240.
                        if (!preferedwidthStr.equals(""))
                            preferedwidth = Integer.parseInt(preferedwidthStr);
                        else
                            preferedwidth = 0;
                        if (!preferedheightStr.equals(""))
                            preferedheight = Integer.parseInt(preferedheightStr);
                        else
                            preferedheight = 0;

                    } catch (Exception err) {

                    }

                    if (prefAudioCodec.equals("")) {
                        prefAudioCodec = "OPUS";
                    }

                    if (prefVideoCodec.equals("")) {
                        prefVideoCodec = "VP8";
                    }

                    // Both dimensions are replaced together, so a half-set size never reaches the
                    // client.
                    if (preferedwidth == 0 || preferedheight == 0) {
                        preferedwidth = 320;
                        preferedheight = 240;
                    }

                    // On Lollipop or later with the multiCamera field set, the real display size
                    // replaces any preferred size; a 1080 by 2340 screen would request 1080x2340.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        if (multiCamera) {
                            DisplayMetrics displaymetrics = getRealDisplayMetrics();
                            preferedwidth = displaymetrics.widthPixels;
                            preferedheight = displaymetrics.heightPixels;
                        }
                    }


                    AppState.logger.info("My preferedAudioCodec:" + prefAudioCodec);
                    AppState.logger.info("My preferedVideoCodec:" + prefVideoCodec);
                    AppState.logger.info("My preferedwidth:" + preferedwidth);
                    AppState.logger.info("My preferedheight:" + preferedheight);


                    // The chosen width, height, video codec and audio codec fill their positions
                    // among otherwise fixed parameters.
                    peerParams = new PeerConnectionClient.PeerConnectionParameters(true, false,
                            false, preferedwidth, preferedheight, 15,
                            1000, prefVideoCodec, true,
                            false, 16, prefAudioCodec,
                            false, false, false, false,
                            false, false, true, false, false, true, null);

                    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();


                    // Passing this session as the listener routes onLocalDescription,
                    // onIceCandidate and the connection callbacks back here; the factory is
                    // created before createPeerConnection uses it.
                    peerClient = new PeerConnectionClient(CACommonService.appContext, eglBase, peerParams, VideoCallSession.this, callId);
                    peerClient.createPeerConnectionFactory(options);

                     // A null capturer is passed on as is when no camera is found.
                     videoCapturer = createVideoCapturer();

                    peerClient.createPeerConnection(localRenderer, remoteRenderer, videoCapturer, null);


                    // A one-shot option stored in AppState for this callid takes precedence and is
                    // removed after reading, so it applies to one call only. Values other than
                    // RECORD and DONTRECORD leave recordingEnabled unchanged. Without an option,
                    // handleCallRecording with action 3 decides. This runs before the offer or
                    // answer is created, so the flag is final when onLocalDescription sends it.
                    try {
                        if (AppState.callRecordOptions.containsKey(callId)) {
                            String directcallrecordoption = AppState.callRecordOptions.get(callId).toString();
                            AppState.callRecordOptions.remove(callId);
                            AppState.logger.info("directcallrecordoption:" + directcallrecordoption);
                            if (directcallrecordoption != null && !directcallrecordoption.equals("") && directcallrecordoption.equals(CSConstants.CALLRECORD.RECORD.toString())) {
                                recordingEnabled = true;
                            } else if (directcallrecordoption != null && !directcallrecordoption.equals("") && directcallrecordoption.equals(CSConstants.CALLRECORD.DONTRECORD.toString())) {
                                recordingEnabled = false;
                            }

                        } else {
                            recordingEnabled = AppUtils.handleCallRecording(peerClient, 3, callId, "Video_", remoteNumber);
                        }

                        AppState.logger.info("iscallrecord:" + recordingEnabled);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                    // Offer role: remoteNumber is set to destNumber again and the local offer is
                    // created; its SDP arrives in onLocalDescription.
                    if (isIncomingCall) {
                        remoteNumber = destNumber;
                        peerClient.createOffer();
                    } else {
                        // Answer role: the received sdp is applied as the remote offer and an
                        // answer is created. The no-answer timer is removed because the call is
                        // already being answered.
                        remoteNumber = number;
                        pendingCandidateTimer=new Runnable() {
                            // Reposts every 2000 ms. On the second run, about 4 seconds after the
                            // first post, it cancels itself and applies queued remote candidates,
                            // unless an outgoing candidate already did so, as recorded by
                            // candidatesSent.
                            int ticks=0;
                            @Override
                            public void run() {
                                candidateHandler.postDelayed(this,2000);

                                ticks++;

                                if(ticks>=2)
                                {
                                    candidateHandler.removeCallbacks(pendingCandidateTimer);
                                    if(!candidatesSent)
                                    {
                                        AppState.logger.info("being sent setting candidates from timer");
                                        candidatesSent=true;
                                        addPendingIceCandidates();
                                    }
                                }
                            }
                        };

                        // candidateHandler is bound to the thread that constructed the session, so
                        // this timer runs there rather than on the setup thread.
                        candidateHandler.postDelayed(pendingCandidateTimer,2000);

                        SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.OFFER, sdp);
                        peerClient.setRemoteDescription(remoteSdp);
                        peerClient.createAnswer();
                        mainHandler.removeCallbacks(noAnswerTimer);
                    }
                }
            }).start();
        } catch (Exception err) {
            AppUtils.logException(err);
        }

    }

    /**
     * Only logs, and only when the message equals NETWORK_ERROR; any other message is ignored.
     */
    public void onNetworkError(String msg) {
        try {
            if (msg.equals(IntentActions.NETWORK_ERROR)) {
                AppState.logger.info("CSCLIENT_NETWORKERROR receieved");
            }
        } catch (Exception err) {

        }
    }


    /**
     * registerCallReceivers registers this receiver under one filter per action, and endCall
     * unregisters it as a whole.
     */
    CallEventReceiver callEventReceiver;

    /**
     * Each call-specific action is handled only when the broadcast's callid extra equals this
     * session's callId. Any exception during handling is dropped by the surrounding catch.
     */
    public class CallEventReceiver extends BroadcastReceiver {
        public CallEventReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                AppState.logger.info("Yes Something receieved in RecentReceiver");
                if (intent.getAction().equals(IntentActions.NETWORK_ERROR)) {
                    onNetworkError(IntentActions.NETWORK_ERROR);
                } else if (intent.getAction().equals("directAudioVideoCallStartRessuccess")) {
                    if (intent.getStringExtra("callid").equals(callId)) {
                        if (audioManager != null) {
                            if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                            } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                            } else {
                                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                                speakerForced = true;
                            }
                        } else AppState.logger.info("YES audioManager is null");
                    }
                } else if (intent.getAction().equals("directAudioVideoCallStartResfailure")) {

                    // Marks the call log row for this callid as a failed outgoing video call with
                    // duration 0.
                    if (intent.getStringExtra("callid").equals(callId)) {
                        CallLogDb.updateCallLogStatus(callId, AppState.clock.now(), "FAILED_OUTGOING VIDEO CALL", 0);
                    }
                } else if (intent.getAction().equals("directAudioVideoCallAnswerReq")) {

                    // The remote answer is applied only when its dstnumber equals the stored own
                    // number, so answers for the same callid addressed to another number are
                    // ignored.
                    if (intent.getStringExtra("callid").equals(callId)) {
                        String ownNumber = CallLogDb.getSetting("setings_phoneNumber");
                        if (intent.getStringExtra("dstnumber").equals(ownNumber)) {
                            onRemoteAnswer(intent.getStringExtra("sdp"));
                        }
                    }
                } else if (intent.getAction().equals("directAudioVideoCallAnswerRessuccess")) {
                    // Answer success inserts a new incoming-call row, named after the contact for
                    // remoteNumber or Unknown. It also resets callStartTime so that endCall
                    // updates this row.
                    if (intent.getStringExtra("callid").equals(callId)) {
                       Cursor rs = CallLogDb.getContactCursor(remoteNumber);
                        String destplayername = "";
                        if (rs.getCount() > 0) {
                            rs.moveToNext();
                            destplayername = rs.getString(rs.getColumnIndexOrThrow("contact_name"));
                        }
                        rs.close();
                        if (destplayername.equals(""))
                            destplayername = "Unknown";

                        callStartTime = AppState.clock.now();
                        CallLogDb.insertCallLog(destplayername, remoteNumber, "INCOMING VIDEO CALL", callStartTime, "0", "", String.valueOf(callId));
                    }

                } else if (intent.getAction().equals("directAudioVideoCallAnswerResfailure")) {
                    if (intent.getStringExtra("callid").equals(callId)) {
                        CallLogDb.updateCallLogStatus(callId, AppState.clock.now(), "FAILED_INCOMING VIDEO CALL", 0);
                    }
                } else if (intent.getAction().equals("directAudioVideoCallEndReq")) {

                    // A peer end request ends the call with CALL_ENDED_BY_PEER and an empty list,
                    // which that branch of endCall does not read.
                    if (intent.getStringExtra("callid").equals(callId)) {
                        if (callId.equals(intent.getStringExtra("callid"))) {
                            List<String> parameters = new ArrayList<String>();
                            endCall(IntentActions.CALL_ENDED_BY_PEER, parameters);
                        }
                    }
                } else if (intent.getAction().equals(CallActions.PEER_HOLD_REQUEST)) {

                    // Only records the peer's hold state; the media tracks are not changed here.
                    if (intent.getStringExtra("callid").equals(callId)) {
                        remoteHeldByPeer = intent.getBooleanExtra("hold", false);
                    }
                } else if (intent.getAction().equals(CallActions.HOLD_REQUEST)) {

                    // A local hold disables audio and video through the remote path of the mute
                    // methods, because hold true passes false. Lifting the hold restores
                    // audioEnabled and videoEnabled. While the peer also holds, the tracks are
                    // left alone. The hold state is signaled and echoed as HOLD_RESPONSE in every
                    // case.
                    if (intent.getStringExtra("callid").equals(callId)) {
                        remoteHold = intent.getBooleanExtra("hold", false);
                        if (!remoteHeldByPeer) {
                            setAudioMuted(!remoteHold, true);
                            setVideoMuted(!remoteHold, true);
                        }
                        // call is held send on hold
                        signaling.sendHold(remoteNumber, CallType2.E_VIDEOCALL, callId, remoteHold);
                        Intent messageIntent = new Intent(IntentActions.HOLD_RESPONSE);
                        messageIntent.putExtra("RESULT", "success");
                        messageIntent.putExtra("destnumber", remoteNumber);
                        messageIntent.putExtra("callid", callId);
                        messageIntent.putExtra("hold", remoteHold);
                        messageIntent.putExtra("isremotehold", true);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(messageIntent);
                    }
                } else if (intent.getAction().equals("sendIceCandidatesInDirectAVCallReqsuccess")) {
                    // Once the peer has received our candidates, the candidates it sent for this
                    // call are applied from AppState.
                    if (intent.getStringExtra("callid").equals(callId)) {
                        addPendingIceCandidates();
                    }
                } else if (intent.getAction().equals(IntentActions.CONNECTION_SWITCHED)) {
                    // A successful connection switch re-arms sendCandidatesReady and sends every
                    // queued candidate in one batch, with candidate lines and their JSON forms in
                    // matching order, to the number for this role.
                    if (intent.getStringExtra("RESULT").equals("success"))

                    {
                        sendCandidatesReady = true;

                        List<String> candidateBatch = new ArrayList<String>();
                        if (!pendingIceCandidates.isEmpty()) {
                            while (!pendingIceCandidates.isEmpty()) {
                                candidateBatch.add(pendingIceCandidates.getFirst());
                                pendingIceCandidates.removeFirst();
                            }
                        }

                        List<String> jsonBatch = new ArrayList<String>();
                        if (!pendingIceJsons.isEmpty()) {
                            while (!pendingIceJsons.isEmpty()) {
                                jsonBatch.add(pendingIceJsons.getFirst());
                                pendingIceJsons.removeFirst();
                            }
                        }

                        if (!candidateBatch.isEmpty()) {
                            AppState.logger.info("Yes candidates sent after switching");
                            if (isIncoming) {
                                signaling.sendIceCandidates(remoteNumber, candidateBatch, 0, String.valueOf(callId), jsonBatch);
                            } else {
                                signaling.sendIceCandidates(outgoingNumber, candidateBatch, 0, String.valueOf(callId), jsonBatch);
                            }

                            candidateBatch.clear();
                            jsonBatch.clear();
                        }
                    }
                }
            } catch (Exception err) {

            }
        }
    }


    /**
     * Scans the shared AppState list for entries with this callId. Each entry's candidate text is
     * parsed as JSON, its ice value is parsed again as JSON, and that object's candidate string is
     * added with an empty sdpMid and index 0. Matches are collected and removed after the index
     * loop, so the indexes stay valid during it. An entry that fails to parse is still removed.
     */
    public void addPendingIceCandidates() {
        try {
            if (!AppState.inCallIceCandidates.isEmpty()) {
                List<IceCandidateInfo> delcands = new ArrayList<IceCandidateInfo>();
                AppState.logger.info("CoreApis.incallicecandidates.size()" + AppState.inCallIceCandidates.size());
                for (int i = 0; i < AppState.inCallIceCandidates.size(); i++) {
                    IceCandidateInfo iceobj = AppState.inCallIceCandidates.get(i);
                    AppState.logger.info("CoreApis.incallicecandidates my callid:" + callId);
                    AppState.logger.info("CoreApis.incallicecandidates my ice callid:" + iceobj.getCallId());
                    AppState.logger.info("CoreApis.incallicecandidates my ice candidate:" + iceobj.getCandidate());

                    if (iceobj.getCallId().equals(callId)) {
                        AppState.logger.info("adding candidate:" + iceobj.getCandidate());
                        try {
                            AppState.logger.info("candidate being receieved:" + iceobj.getCandidate());
                            JSONObject receivedmessage = new JSONObject(iceobj.getCandidate());
                            String iceJson = receivedmessage.getString("ice");
                            AppState.logger.info("finalcandidate str1:" + iceJson);
                            JSONObject iceObject = new JSONObject(iceJson);
                            String finalcandidate = iceObject.getString("candidate");
                            AppState.logger.info("finalcandidate:" + finalcandidate);
                            peerClient.addRemoteIceCandidate(new IceCandidate("", 0, finalcandidate));
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                        delcands.add(AppState.inCallIceCandidates.get(i));
                    }
                }
                AppState.logger.info("removing candidate size:" + delcands.size());
                for (IceCandidateInfo candidateInfo : delcands) {
                    AppState.inCallIceCandidates.remove(candidateInfo);
                }
                delcands.clear();
                AppState.logger.info("CoreApis.incallicecandidates.size() here:" + AppState.inCallIceCandidates.size());
            }
        } catch (Exception err) {
        }
    }

    /**
     * Flips layoutMode and hands it to the client, so 0 becomes 1 and the next call sets it back
     * to 0; peerClient must already exist.
     */
    public void switchLayout() {

        if (layoutMode == 0) {
            layoutMode = 1;
        } else {
            layoutMode = 0;
        }

        peerClient.switchLayouts(layoutMode);

    }

    /**
     * Each teardown stage has its own try block, so a failure in one does not skip the rest. The
     * log handling distinguishes UserTerminated, CALL_ENDED_BY_PEER, NO_ANSWER and NO_MEDIA.
     * userreference is read only for UserTerminated when neither outgoingAnswered nor isIncoming
     * is set; index 0 is the number and index 1 the callid, as rejectCall supplies them.
     */
    public void endCall(String termreason, List<String> userreference) {
        try {
            // Unregistering first means no later broadcast for this call reaches the receiver;
            // cancelling the three timers keeps any of them from firing after teardown.
            LocalBroadcastManager.getInstance(CACommonService.appContext).unregisterReceiver(callEventReceiver);
            mainHandler.removeCallbacks(noAnswerTimer);
            mediaHandler.removeCallbacks(noMediaTimer);
            candidateHandler.removeCallbacks(pendingCandidateTimer);
        } catch (Exception err) {

        }
        try {
            AppUtils.onCallEnded();
            if(audioManager!=null) {
                audioManager.setAudioMode(AudioManager.MODE_NORMAL);
                audioManager.stop();
            }
            // Passes action 4 for the recording at call end, with an empty prefix and number.
            AppUtils.handleCallRecording(peerClient, 4, callId, "", "");
        } catch (Exception err) {
            err.printStackTrace();
        }
        try {
            AppState.logger.info("Yes closing reason:" + termreason);
            // The second argument to close is true only for a user-ended call.
            if (termreason.equals("UserTerminated"))
                peerClient.close(callId, true);
            else
                peerClient.close(callId, false);
        } catch (Exception e) {

        }

        try {
            // Durations are whole seconds, truncated; an end 95,400 ms after answerTime logs "95".
            long endlong = AppState.clock.now();
            long differencemilli = endlong - callStartTime;
            String difference = String.valueOf(differencemilli / 1000);
            AppState.logger.info("difference in sec duration:" + difference);
            AppState.logger.info("destinationnumbettocall:" + remoteNumber);
            if (termreason.equals(IntentActions.CALL_ENDED_BY_PEER)) {
                // When the peer ends before any answer was applied, the log shows 0 seconds;
                // otherwise it shows the time since answerTime.
                if (!outgoingAnswered) {
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");
                }
                else {
                    String duration=String.valueOf((endlong-answerTime)/1000);
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", duration);
                }
            }
            else if (termreason.equals(IntentActions.NO_ANSWER)) {
                // No answer always logs 0 and notifies listeners with a NO_ANSWER broadcast
                // carrying the callid.
                CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");

                Intent intent = new Intent(IntentActions.NO_ANSWER);
                intent.putExtra("callid", callId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
            else if (termreason.equals("UserTerminated")) {
                if (outgoingAnswered) {
                    String duration=String.valueOf((endlong-answerTime)/1000);
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", duration);
                }
                else
                {
                    if(isIncoming) {
                        CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");
                    } else {
                        // An unanswered call in the answer role gets a new incoming-call row
                        // stamped now, using the number and callid from userreference, followed by
                        // a call log update broadcast.
                        callStartTime = AppState.clock.now();
                        String destinationplayername = "";
                        Cursor cursor = CallLogDb.getContactCursor(userreference.get(0));
                        if (cursor.getCount() > 0) {
                            cursor.moveToNext();
                            destinationplayername = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
                        }
                        cursor.close();
                        if (destinationplayername.equals(""))
                            destinationplayername = "Unknown";
                        CallLogDb.insertCallLog(destinationplayername, userreference.get(0), "INCOMING VIDEO CALL", callStartTime, "0", "", userreference.get(1));

                        Intent intent = new Intent(IntentActions.CALL_LOG_UPDATED);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                    }

                }
            }
            else if (termreason.equals(IntentActions.NO_MEDIA)) {
                // No media logs the answered time, or 0 if the call was never answered, and sends
                // NO_MEDIA with the callid.
                if (outgoingAnswered) {
                    String duration=String.valueOf((endlong-answerTime)/1000);
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", duration);
                }
                else
                {
                    CallLogDb.updateCallLog(callStartTime,"calllog_duration","0");
                }
                Intent intent=new Intent(IntentActions.NO_MEDIA);
                intent.putExtra("callid",callId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }


            // The renderers are released for every reason, including reasons that match none of
            // the branches above.
            localRenderer.release();
            remoteRenderer.release();

            recordingEnabled = false;


            // A call log update is broadcast for every reason, in addition to any broadcast sent
            // above.
            Intent intent = new Intent(IntentActions.CALL_LOG_UPDATED);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);



            AppState.activeCalls.remove(callId);
            if(AppState.trackedCallIds.contains(callId))
            {
                AppState.trackedCallIds.remove(callId);
            }

            // Cleared last so that every branch above still sees the session's role.
            isIncoming=false;
        } catch (Exception err) {

        }


    }

    /**
     * True once the call counts as answered. It is set at setup for the answer role and in
     * onRemoteAnswer for the offer role. endCall uses it to choose between a duration of 0 and the
     * time since answerTime.
     */
    boolean outgoingAnswered=false;


    /**
     * Applies the peer's answer SDP, stops the no-answer timer, marks the call answered and resets
     * answerTime, so the logged duration excludes ringing; listeners get CALL_ANSWERED with the
     * callid.
     */
    public void onRemoteAnswer(String remoteSdpStr) {
        try {
            AppState.logger.info("remote sdp created1\\n");
            AppState.logger.info(remoteSdpStr.toString());
            SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.ANSWER, remoteSdpStr);


            peerClient.setRemoteDescription(remoteSdp);
            mainHandler.removeCallbacks(noAnswerTimer);
            outgoingAnswered=true;
            answerTime=AppState.clock.now();

            Intent intent=new Intent(IntentActions.CALL_ANSWERED);
            intent.putExtra("callid",callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);

        } catch (Exception err) {

        }


    }

    /**
     * The local path treats mute as the enabled state: true enables the track, and the peer is
     * told the negation. The remote path, used by hold, disables the track on false. On true it
     * restores the last local audioEnabled instead of forcing the track on, so a local mute
     * survives the end of a hold.
     */
    public void setAudioMuted(boolean mute, boolean isremote) {
        try {
            if (peerClient != null) {
                if (!isremote) {
                    audioEnabled = mute;
                    peerClient.setAudioEnabled(mute);
                    signaling.sendMute(remoteNumber, MediaType2.E_MEDIA_TYPE_VOICE, callId, !mute);
                    Intent intent = new Intent(IntentActions.MUTE_RESPONSE);
                    intent.putExtra("RESULT", "success");
                    intent.putExtra("destnumber", remoteNumber);
                    intent.putExtra("isremotemute",false);
                    intent.putExtra("callid", callId);
                    intent.putExtra("mute", !mute);
                    intent.putExtra("mediatype", MediaType2.E_MEDIA_TYPE_VOICE.ordinal());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                } else {
                    peerClient.setAudioEnabled((mute) ? audioEnabled : mute); //set remote means if its muted then ignore
                }

            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }

    }

    /**
     * Passes the action straight to handleCallRecording with the Video_ prefix; returns false when
     * peerClient is null or the call throws.
     */
    public boolean toggleRecording(int action) {
        boolean ok = false;
        try {
            if (peerClient != null) {
                ok = AppUtils.handleCallRecording(peerClient, action, callId, "Video_", remoteNumber);
            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }
        return ok;
    }



    /**
     * In the isIncoming role, the stored remoteNumber and this.callId are signaled and the
     * arguments are not used. Otherwise dstnumber becomes remoteNumber and the callId argument is
     * signaled. The parameters list carries remoteNumber and the callId argument for endCall.
     * Returns false only if an exception escapes to this catch.
     */
    public boolean rejectCall(String dstnumber, String callId, int statuscode, String errorstr) {
        try {
            if (isIncoming) {
                signaling.sendEndCall(remoteNumber, 2, this.callId, AppState.clock.now(), statuscode, errorstr);

            } else {
                remoteNumber=dstnumber;
                signaling.sendEndCall(dstnumber, 2, callId, AppState.clock.now(), statuscode, errorstr);

            }

            List<String> parameters=new ArrayList<String>();
            parameters.add(remoteNumber);
            parameters.add(callId);
            endCall("UserTerminated", parameters);
        } catch (Exception err) {
            return false;
        }
        return true;
    }

    /**
     * Creates a fresh receiver and registers it under eleven filters, one action each. Because all
     * filters share this instance, endCall's single unregisterReceiver removes all of them.
     */
    public void registerCallReceivers()
    {
        try {
            callEventReceiver = new CallEventReceiver();
            IntentFilter networkErrorFilter = new IntentFilter(IntentActions.NETWORK_ERROR);
            IntentFilter startSuccessFilter = new IntentFilter("directAudioVideoCallStartRessuccess");
            IntentFilter answerRequestFilter = new IntentFilter("directAudioVideoCallAnswerReq");
            IntentFilter candidatesSuccessFilter = new IntentFilter("sendIceCandidatesInDirectAVCallReqsuccess");
            IntentFilter answerSuccessFilter = new IntentFilter("directAudioVideoCallAnswerRessuccess");
            IntentFilter endRequestFilter = new IntentFilter("directAudioVideoCallEndReq");
            IntentFilter startFailureFilter = new IntentFilter("directAudioVideoCallStartResfailure");
            IntentFilter connectionSwitchedFilter = new IntentFilter(IntentActions.CONNECTION_SWITCHED);
            IntentFilter holdRequestFilter = new IntentFilter(CallActions.HOLD_REQUEST);
            IntentFilter peerHoldRequestFilter = new IntentFilter(CallActions.PEER_HOLD_REQUEST);
            IntentFilter answerFailureFilter = new IntentFilter("directAudioVideoCallAnswerResfailure");
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, networkErrorFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, startSuccessFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, answerRequestFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, candidatesSuccessFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, endRequestFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, startFailureFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, answerSuccessFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, connectionSwitchedFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, holdRequestFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, peerHoldRequestFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, answerFailureFilter);
        }
        catch(Exception err)
        {

        }
    }

    /**
     * Follows the same convention as setAudioMuted: on the local path mute is the enabled state,
     * stored in videoEnabled, and the peer is told its negation. The second argument to
     * setVideoEnabled1 is false for local and true for remote changes. On the remote path, true
     * restores the last local videoEnabled and false disables.
     */
    public void setVideoMuted(boolean mute, boolean isremote) {
        try {
            if (peerClient != null) {
                if (!isremote) {
                    videoEnabled = mute;
                    peerClient.setVideoEnabled1(mute,false,mute);
                    signaling.sendMute(remoteNumber, MediaType2.E_MEDIA_TYPE_VIDEO, callId, !mute);
                    Intent intent = new Intent(IntentActions.MUTE_RESPONSE);
                    intent.putExtra("RESULT", "success");
                    intent.putExtra("destnumber", remoteNumber);
                    intent.putExtra("isremotemute",false);
                    intent.putExtra("callid", callId);
                    intent.putExtra("mute", (mute) ? false : true);
                    intent.putExtra("mediatype", MediaType2.E_MEDIA_TYPE_VIDEO.ordinal());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                } else {
                    if(mute)
                    {
                        peerClient.setVideoEnabled1(videoEnabled,true,mute);
                    }
                    else
                        peerClient.setVideoEnabled1(mute,true,mute); //set remote means if its muted then ignore
                }

            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }

    }

    /**
     * Uses only Camera1Enumerator. It takes the second device name when there are several and the
     * only name when there is one; with no devices, or on an exception, it returns null.
     */
    public VideoCapturer createVideoCapturer() {

        VideoCapturer videoCapturer = null;
        try {
                Camera1Enumerator enumerator = new Camera1Enumerator(false);
                String[] deviceNames = enumerator.getDeviceNames();
                if (deviceNames.length > 1) {
                    videoCapturer = new Camera1Enumerator(false).createCapturer(deviceNames[1], null);
                } else if (deviceNames.length == 1) {
                    videoCapturer = new Camera1Enumerator(false).createCapturer(deviceNames[0], null);
                }


        } catch (Exception err) {
            AppUtils.logException(err);
            return null;
        }
        return videoCapturer;
    }

    /**
     * Rewrites the local SDP before sending it. One exactly matched fmtp line is replaced by a
     * longer parameter set plus ptime and maxptime lines. Unless the preferred audio codec setting
     * names a codec other than opus, any ptime of 80 becomes 60. The isIncoming role sends the
     * result as call start stamped now; the other role sends it as the answer with answerTime.
     * Both include recordingEnabled.
     */
    @Override
    public void onLocalDescription(final SessionDescription sdp) {
        try {
            localSdp = sdp.description;
            AppState.logger.info("local sdp created\n");
            localSdp = localSdp.replace("a=fmtp:111 minptime=10;useinbandfec=1",
                    "a=fmtp:111 maxplaybackrate=8000; sprop-maxcapturerate=8000;maxaveragebitrate=8000; stereo=1; sprop-stereo=1; useinbandfec=1; usedtx=1\n" +
                            "a=ptime:60\n" +
                            "a=maxptime:120");

            String preferredaudiocodecs;
            preferredaudiocodecs = CallLogDb.getSetting("setings_preferred_audio_codec");
            if (preferredaudiocodecs != null && !preferredaudiocodecs.equals("") && !preferredaudiocodecs.equals(CSConstants.PreferredAudioCodec.opus.name())) //for codecs other than opus
            {
                AppState.logger.info("not removing ptime for other codecs except opus");


            } else {
                AppState.logger.info("removing ptime for opus which is 80");
                localSdp = localSdp.replace("a=ptime:80",
                        "a=ptime:60");
            }

            AppState.logger.info(localSdp);
            if (isIncoming) {
                AppState.logger.info("number to dial:" + remoteNumber);
                AppState.logger.info("mycallid:" + callId);

                signaling.sendCallStart(remoteNumber, 2, callId, localSdp, true, AppState.clock.now(), recordingEnabled);
            } else {
                signaling.sendCallAnswer(outgoingNumber, 2, callId, localSdp, answerTime, recordingEnabled);
            }
        } catch (Exception err) {

            AppUtils.logException(err);
        }
    }

    /**
     * Host candidates are dropped: only strings containing srflx, relay or prflx are kept. Each
     * kept candidate is queued twice, as its trimmed sdp line and as JSON under ice. When the
     * login status setting is 1, the whole queue is sent at once. Otherwise the queue is kept and
     * at most one reconnect is started, until a successful CONNECTION_SWITCHED re-arms it and
     * flushes the queue.
     */
    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        try {
            AppState.logger.info("on Ice candidate:" + candidate.toString());
            if (candidate.toString().contains("srflx") || candidate.toString().contains("relay") || candidate.toString().contains("prflx")) {
                // Positions 0, 1 and 4 of the colon-split string fill sdpMid, sdpMLineIndex and
                // serverUrl; a position past the end gives an empty string instead.
                String iceCandStrarr[] = candidate.toString().split(":");

                String candidatestr = candidate.sdp.trim();
                AppState.logger.info("candidate being sent:" + candidatestr);
                CallApi signaling = new CallApi();

                pendingIceCandidates.add(candidatestr);

                JSONObject message = new JSONObject();

                message.put("candidate", candidatestr);
                try {
                    message.put("sdpMid", iceCandStrarr[0]);
                } catch (Exception err) {
                    message.put("sdpMid", "");
                }

                try {
                    message.put("sdpMLineIndex", iceCandStrarr[1]);
                } catch (Exception err) {
                    message.put("sdpMLineIndex", "");
                }

                try {
                    message.put("serverUrl", iceCandStrarr[4]);
                } catch (Exception err) {
                    message.put("serverUrl", "");
                }


                JSONObject json = new JSONObject();

                json.put("ice", message);

                String messagestr = json.toString();
                AppState.logger.info("MEssage:" + messagestr);
                pendingIceJsons.add(messagestr);

                // In the answer role, the first kept candidate also applies the remote candidates
                // received so far. This happens once, and candidatesSent shares that single run
                // with the fallback timer.
                if (!isIncoming) {
                    if(!candidatestr.contains("typ relay"))
                    {
                        AppState.logger.info("being sent test waiting for relay candidate");
                    }
                    if(!candidatesSent) {
                        candidatesSent=true;
                        AppState.logger.info("being sent setting candidates from callback");
                        addPendingIceCandidates();
                    }
                }

                if (CallLogDb.getSetting("setings_loginstatus").equals("1")) {
                    List<String> candidateBatch = new ArrayList<String>();
                    if (!pendingIceCandidates.isEmpty()) {
                        while (!pendingIceCandidates.isEmpty()) {
                            candidateBatch.add(pendingIceCandidates.getFirst());
                            pendingIceCandidates.removeFirst();
                        }
                    }

                    List<String> jsonBatch = new ArrayList<String>();
                    if (!pendingIceJsons.isEmpty()) {
                        while (!pendingIceJsons.isEmpty()) {
                            jsonBatch.add(pendingIceJsons.getFirst());
                            pendingIceJsons.removeFirst();
                        }
                    }
                    if (isIncoming) {
                        signaling.sendIceCandidates(remoteNumber, candidateBatch, 0, String.valueOf(callId), jsonBatch);
                    } else {
                        signaling.sendIceCandidates(outgoingNumber, candidateBatch, 0, String.valueOf(callId), jsonBatch);
                    }
                    candidateBatch.clear();
                    jsonBatch.clear();
                } else {
                    if (sendCandidatesReady) {
                        sendCandidatesReady = false;
                        AppUtils.reconnect(); //switching
                    }
                }
            }
        } catch (Exception err) {
            AppUtils.logException(err);
        }
    }

    /**
     * Set by onIceDisconnected so that a following connection error does not post the no-media
     * timer again; cleared when ICE reconnects.
     */
    boolean iceDisconnected = false;
    boolean iceConnected = false;

    /**
     * True while a reconnect may be started for unsent candidates; cleared when one is started and
     * set again by a successful CONNECTION_SWITCHED.
     */
    boolean sendCandidatesReady = true;
    /**
     * Ensures that remote candidates are applied once in the answer role, by whichever comes
     * first: the first kept candidate or the timer.
     */
    boolean candidatesSent=false;

    /**
     * Cancels the pending no-media end and broadcasts ICE_CONNECTED. With the drag setting at 1,
     * the isIncoming role swaps the local and remote renderers once, on the main looper, guarded
     * by draggedToMainView.
     */
    @Override
    public void onIceConnected() {
        AppState.logger.info("onIceConnected");
        iceDisconnected = false;
        iceConnected = true;
        mediaHandler.removeCallbacks(noMediaTimer);

        Intent intent = new Intent(IntentActions.ICE_CONNECTED);
        intent.putExtra("callid", callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);

        // ICe connected
        if (CallLogDb.getSettingInt("setings_videocalldrag_enable") == 1) {
            try {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isIncoming) {
                            if (draggedToMainView == false) {
                                AppUtils.swapRenderers(localRenderer, remoteRenderer);
                                draggedToMainView = true;
                            }
                        }
                    }
                });

            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }

    /**
     * Runs the no-media timer; created in the constructor on the constructing thread's looper.
     */
    Handler mediaHandler;

    /**
     * Created at field initialisation on the constructing thread's looper; runs the
     * pending-candidate timer.
     */
    Handler candidateHandler=new Handler();
    /**
     * Starts the 30-second countdown to a NoMedia end; if ICE reconnects within that time,
     * onIceConnected cancels it.
     */
    @Override
    public void onIceDisconnected() {
        iceDisconnected = true;
        AppState.logger.info("onIceDisconnected");

        mediaHandler.postDelayed(noMediaTimer, 30000);


        Intent intent = new Intent(IntentActions.ICE_DISCONNECTED);
        intent.putExtra("callid", callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);

    }

    /**
     * No action is taken when the client reports that the connection closed.
     */
    @Override
    public void onPeerConnectionClosed() {

    }

    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports) {

    }

    /**
     * Handled like a disconnect, but only when ICE is not already marked disconnected, so a
     * countdown started by onIceDisconnected is not posted twice; the description is not used.
     */
    @Override
    public void onPeerConnectionError(String description) {
        AppState.logger.info("onIceConnection failure");
        if (iceDisconnected == false) {
            mediaHandler.postDelayed(noMediaTimer, 30000);


            Intent intent = new Intent(IntentActions.ICE_DISCONNECTED);
            intent.putExtra("callid", callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
        }
    }

    /**
     * Removals are only logged; candidates already queued or sent are not withdrawn.
     */
    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        AppState.logger.info("Ice candidate removed");
    }
}
