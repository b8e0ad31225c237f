/*
 * Runs one direct audio call over a WebRTC peer connection, either as the side that places the
 * call or as the side that answers it. startCall records timing, registers a broadcast receiver
 * and builds the peer connection on a new thread. It then either creates an offer, or applies the
 * remote offer and creates an answer; the resulting local SDP and gathered ICE candidates go out
 * through the signalling API. Incoming signalling arrives as local broadcasts handled by
 * CallEventReceiver, which passes remote answers, stored candidates, hold and end requests back
 * into the session. Handler timers end the call on no answer or on lasting media loss, and apply
 * queued remote candidates for the answering side. endCall tears everything down and writes the
 * call duration into the call log using callStartTime.
 */
package com.calbelia.call;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Handler;

import app.chat.AppHelper.AppUtils;
import app.chat.AppHelper.CallApi;
import app.chat.model.IceCandidateInfo;
import app.chat.common.AppState;
import app.chat.common.CallActions;

import com.ca.Utils.CSConstants;
import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.constants.CallConstants.CallType2;
import com.calbelia.types.media.MediaType2;
import com.calbelia.services.CACommonService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.app.AppRTCAudioManager;
import org.webrtc.app.AppRTCClient;
import org.webrtc.app.PeerConnectionClient;

/**
 * Receives peer-connection callbacks; the session passes itself as the events listener when it
 * builds PeerConnectionClient in startCall.
 */
public class DirectCallSession implements PeerConnectionClient.PeerConnectionEvents {
    PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * Built on the thread started by startCall and null until that thread runs, which is why
     * setMute, startRecording and toggleSpeaker check it before use.
     */
    PeerConnectionClient peerConnectionClient;
    /**
     * Repeating ring timer that ends the call as NoAnswer; it is cancelled by a remote answer, by
     * the answering side once it has set the remote offer, and by endCall.
     */
    Runnable noAnswerRunnable;
    /**
     * One-shot timer armed 30 seconds after ICE loss or a connection error; onIceConnected cancels
     * it, otherwise it signals NoMedia and ends the call.
     */
    Runnable noMediaRunnable;
    /**
     * Each handler takes the looper of the thread that constructs the session, so runnables posted
     * from the setup thread in startCall still run on that constructing thread.
     */
    final Handler ringHandler = new Handler();
    final Handler mediaHandler = new Handler();
    CallApi callApi = new CallApi();
    EglBase eglBase = null;

    public String remoteNumber = "";
    /**
     * remoteHold only stops a local hold from changing the microphone; localHold drives the forced
     * mute applied through setMute.
     */
    public boolean remoteHold = false;
    public boolean localHold = false;
    /**
     * The user's own mute choice, where true means sending audio; setMute restores this value, not
     * plain true, when a forced mute is lifted.
     */
    public boolean audioEnabled = true;

    /**
     * Set in startCall before the offer or answer is created, so the value sent with sendCallStart
     * or sendCallAnswer is already final; endCall resets it.
     */
    public boolean isRecording = false;

    /**
     * Stops onPeerConnectionError from arming a second no-media timer and broadcast after
     * onIceDisconnected has already done so.
     */
    boolean iceDisconnected = false;
    boolean iceConnected = false;
    final Handler iceTimerHandler = new Handler();
    Runnable iceTimer;
    /**
     * Lets onIceCandidate request AppUtils.reconnect only once while logged out; a successful
     * login response sets it back to true.
     */
    boolean needsFirstCandidateSync = true;
    /**
     * Shared by onIceCandidate and the ice timer on the answering side, so whichever runs first
     * applies the stored remote candidates and the other does nothing.
     */
    boolean candidatesApplied = false;
    /**
     * Start of the billed duration: set in startCall and reset by handleRemoteAnswer, so answered
     * durations count from the answer, not from ringing.
     */
    long answerTime = 0;
    /**
     * Passed to every updateCallLog call together with the column and value. The caller reads it
     * from the calllog_time column of the row with this call id; other paths set it to the time a
     * new row is inserted.
     */
    long callStartTime = 0;

    /**
     * Rewrites the local SDP before sending it. The Opus fmtp line is swapped for a longer
     * parameter set with ptime 60 and maxptime 120, but only when it matches the exact string.
     * ptime 80 becomes 60 unless another codec is preferred.
     */
    @Override
    public void onLocalDescription(SessionDescription sessionDescription) {
        try {
            localSdp = sessionDescription.description; //set local sdp
            AppState.logger.info("local sdp created\n");
            String ptime65 = "a=fmtp:111 minptime=10;useinbandfec=1";
            String ptime120 = "a=fmtp:111 maxplaybackrate=8000; sprop-maxcapturerate=8000;maxaveragebitrate=8000; stereo=1; sprop-stereo=1; useinbandfec=1; usedtx=1\na=ptime:60\na=maxptime:120";
            // String.replace swaps only exact occurrences; if the generated SDP words the fmtp
            // line differently, the SDP is left unchanged.
            localSdp = localSdp.replace(ptime65, ptime120);

            //replace ptime 80 with 60 when opus is the preferred codec

            String audioCodec = CallLogDb.getSetting("setings_preferred_audio_codec");
            // A null or empty setting counts as Opus, so the ptime rewrite runs by default; only
            // an explicitly different preferred codec skips it.
            if (audioCodec != null && !audioCodec.equals("") && !audioCodec.equals(CSConstants.PreferredAudioCodec.opus.name())) {
                AppState.logger.info("not removing ptime for other codecs except opus");
            } else {
                AppState.logger.info("removing ptime for opus which is 80");
                localSdp = localSdp.replace("a=ptime:80", "a=ptime:60");
            }
            AppState.logger.info(localSdp);
            // The caller sends the SDP as the call start to remoteNumber. The answering side sends
            // it as the answer to callerNumber, with the answerTime captured in startCall.
            if (isInitiator) {
                AppState.logger.info("number to dial:" + remoteNumber);
                AppState.logger.info("mycallid:" + callId);
                callApi.sendCallStart(remoteNumber, 1, callId, localSdp, true, AppState.clock.getTime(), isRecording);
            } else {

                callApi.sendCallAnswer(callerNumber, 1, callId, localSdp, answerTime, isRecording);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    String callId = "";
    String localSdp = "";

    /**
     * Only server-reflexive, relay and peer-reflexive candidates are signalled; host candidates
     * are logged and dropped. Each kept candidate is queued twice: as its trimmed SDP line, and as
     * a JSON message holding ice.candidate, sdpMid, sdpMLineIndex and serverUrl. Both queues are
     * flushed together when logged in.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        try {
            AppState.logger.info("on Ice candidate:" + iceCandidate.toString());
            // The type words are matched anywhere in the candidate's string form, not just in its
            // type field.
            if (iceCandidate.toString().contains("srflx") || iceCandidate.toString().contains("relay") || iceCandidate.toString().contains("prflx")) {
                String candidate = iceCandidate.toString();
                // The string form is split on colons. Indexes 0, 1 and 4 each fall back to an
                // empty string when the split yields too few tokens, because the out-of-range
                // access is caught.
                String candidateTokens[] = candidate.split(":");
                String candidateLine = iceCandidate.sdp;
                candidateLine = candidateLine.trim();


                pendingIceCandidates.add(candidateLine);


                AppState.logger.info("candidate being sent:" + candidateLine);
                JSONObject ice = new JSONObject();
                ice.put("candidate", candidateLine);
                try {
                    ice.put("sdpMid", candidateTokens[0]);
                } catch (Exception e) {
                    ice.put("sdpMid", "");
                }
                try {
                    ice.put("sdpMLineIndex", candidateTokens[1]);
                } catch (Exception e) {
                    ice.put("sdpMLineIndex", "");
                }
                try {
                    ice.put("serverUrl", candidateTokens[4]);
                } catch (Exception e) {
                    ice.put("serverUrl", "");
                }
                JSONObject iceInfo = new JSONObject();
                iceInfo.put("ice", ice);
                String message = iceInfo.toString();
                AppState.logger.info("MEssage:" + message);
                // pendingIceCandidates and pendingIceMessages grow in step, one entry each per
                // candidate, so the two batches stay aligned when drained.
                pendingIceMessages.add(message);

                // The answering side uses its first own non-host candidate as the cue to apply the
                // remote candidates stored for this call, unless the ice timer already did.
                if (!isInitiator) {
                    if (!candidateLine.contains("typ relay")) {
                        AppState.logger.info("being sent test waiting for relay candidate");
                    }
                    if (!candidatesApplied) {
                        candidatesApplied = true;
                        AppState.logger.info("being sent setting candidates from callback");
                        applyRemoteIceCandidates();
                    }
                }
                // When the login-status setting is "1", the whole backlog, including candidates
                // queued while offline, goes out in one batch. Otherwise the entries stay queued
                // for the LOGIN_RESPONSE handler, and a reconnect is requested at most once.
                if (CallLogDb.getSetting("setings_loginstatus").equals("1")) {
                    List<String> candidateBatch = new ArrayList<>();
                    List<String> messageBatch = new ArrayList<>();


                    if (!pendingIceCandidates.isEmpty()) {
                        while (!pendingIceCandidates.isEmpty()) {
                            candidateBatch.add(pendingIceCandidates.getFirst());
                            pendingIceCandidates.removeFirst();
                        }
                    }
                    if (!pendingIceMessages.isEmpty()) {
                        while (!pendingIceMessages.isEmpty()) {
                            messageBatch.add(pendingIceMessages.getFirst());
                            pendingIceMessages.removeFirst();
                        }
                    }

                    // The destination is remoteNumber for the caller and callerNumber for the
                    // answerer; the port argument is 0.
                    if (isInitiator) {
                        callApi.sendIceCandidates(remoteNumber, candidateBatch, 0, String.valueOf(callId), messageBatch);
                    } else {
                        callApi.sendIceCandidates(callerNumber, candidateBatch, 0, String.valueOf(callId), messageBatch);
                    }
                    candidateBatch.clear();
                    messageBatch.clear();
                } else {
                    if (needsFirstCandidateSync) {
                        needsFirstCandidateSync = false;
                        AppUtils.reconnect();
                    }
                }

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        AppState.logger.info("Ice candidate removed");
    }

    /**
     * Cancels a pending no-media timer, so reconnecting within 30 seconds keeps the call alive,
     * and broadcasts ICE_CONNECTED with the call id.
     */
    @Override
    public void onIceConnected() {
        AppState.logger.info("onIceConnected");
        iceConnected = true;
        iceDisconnected = false;
        mediaHandler.removeCallbacks(noMediaRunnable);
        Intent intent = new Intent(IntentActions.ICE_CONNECTED);
        intent.putExtra("callid", callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
    }

    /**
     * Arms the 30 second no-media timer. A repeated disconnect posts another copy, but
     * removeCallbacks in onIceConnected or endCall clears every pending copy.
     */
    @Override
    public void onIceDisconnected() {
        AppState.logger.info("onIceDisconnected");
        iceDisconnected = true;
        mediaHandler.postDelayed(noMediaRunnable, 1000 * 30);
        Intent intent = new Intent(IntentActions.ICE_DISCONNECTED);
        intent.putExtra("callid", callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
    }

    @Override
    public void onPeerConnectionClosed() {
    }

    /**
     * A connection error is handled like an ICE disconnect, unless a disconnect is already in
     * progress, in which case the running timer is left as it is.
     */
    @Override
    public void onPeerConnectionError(String s) {
        AppState.logger.info("onIceConnection failure");
        if (!iceDisconnected) {
            mediaHandler.postDelayed(noMediaRunnable, 1000 * 30);
            Intent intent = new Intent(IntentActions.ICE_DISCONNECTED);
            intent.putExtra("callid", callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] statsReports) {
    }


    /**
     * Tick length of the no-answer timer: the first tick runs after 1000 ms and the 50th after
     * about 50 seconds, which ends the call as NoAnswer.
     */
    int timerIntervalMs = 1000;

    /**
     * Starts an outgoing (initiator) or answers an incoming direct audio call.
     */
    public void startCall(boolean isInitiator, String callerNumber, String remoteNumber, String sdp, String callId) {
        // Role, numbers and call id are stored and receivers registered on the calling thread
        // before the setup thread starts, because that thread and the callbacks it triggers read
        // these fields.
        try {
            eglBase = EglBase.create();
            // The answering side starts timing now. The caller takes the calllog_time of the first
            // call-log row with this call id, and keeps 0 when no row exists.
            if (!isInitiator) {
                this.callStartTime = AppState.clock.getTime();
            } else {
                //get call start time from callid
                Cursor c = CallLogDb.queryCallLogs("calllog_callid", callId);
                if (c.getCount() > 0) {
                    c.moveToNext();
                    callStartTime = c.getLong(c.getColumnIndexOrThrow("calllog_time"));
                }
                c.close();
            }
            // Set for both roles; for the caller it is overwritten when the remote answer arrives.
            this.answerTime = AppState.clock.getTime();

            this.callId = callId;


            this.isInitiator = isInitiator;
            this.callerNumber = callerNumber;
            registerReceivers();

            // The answering side's remote party is the caller, and it counts as answered from the
            // start.
            if (isInitiator) {
                this.remoteNumber = remoteNumber;
            } else {
                this.remoteNumber = callerNumber;
                this.remoteAnswered = true;
            }
            audioManager = new AppRTCAudioManager(CACommonService.appContext);
            // ends the call as unanswered after 50 ticks
            noAnswerRunnable = new Runnable() {
                int count = 0;

                @Override
                public void run() {
                    // Reposts itself before counting, so it keeps ticking every timerIntervalMs.
                    // On the 50th tick it signals 487 NoAnswer to remoteNumber, and endCall
                    // removes the pending repost.
                    ringHandler.postDelayed(this, timerIntervalMs);
                    count++;
                    if (count >= 50) {
                        callApi.sendEndCall(DirectCallSession.this.remoteNumber, 1, DirectCallSession.this.callId, AppState.clock.getTime(), 487, "NoAnswer");
                        ArrayList<String> dummy = new ArrayList<String>();
                        endCall(IntentActions.NO_ANSWER, dummy);
                    }
                }
            };
            ringHandler.postDelayed(noAnswerRunnable, timerIntervalMs);

            noMediaRunnable = new Runnable() {
                @Override
                public void run() {
                    // Clears any other pending copy, then sends end with status 415 NoMedia to
                    // remoteNumber as caller or callerNumber as answerer, and ends locally with
                    // NO_MEDIA.
                    mediaHandler.removeCallbacks(noMediaRunnable);
                    //notify the other side that the call ended
                    if (DirectCallSession.this.isInitiator) {
                        callApi.sendEndCall(DirectCallSession.this.remoteNumber, 1, DirectCallSession.this.callId, AppState.clock.getTime(), 415, "NoMedia");
                    } else {
                        callApi.sendEndCall(DirectCallSession.this.callerNumber, 1, DirectCallSession.this.callId, AppState.clock.getTime(), 415, "NoMedia");
                    }
                    //endcall here
                    ArrayList<String> dummy = new ArrayList<String>();
                    endCall(IntentActions.NO_MEDIA, dummy);

                }
            };
            // The factory must exist before createPeerConnection, and the connection before any
            // offer, answer or recording call, so these steps run in order on one new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    //Create peer connection parameters.
                    peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                            false, false, false, 320, 240, 15, 1000,
                            "H264", true, false,
                            16, "OPUS", false, false,
                            false, false, false, false, true, false, false, true, null);
                    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
                    peerConnectionClient = new PeerConnectionClient(
                            CACommonService.appContext, eglBase, peerConnectionParameters, DirectCallSession.this, DirectCallSession.this.callId);
                    peerConnectionClient.createPeerConnectionFactory(options);
                    // Null sinks, capturer and signalling parameters are passed; offer, answer and
                    // candidates travel through callApi instead.
                    peerConnectionClient.createPeerConnection((VideoSink) null, (VideoSink) null, (VideoCapturer) null,
                            (AppRTCClient.SignalingParameters) null);
                    try {
                        // A per-call record option, if present, is consumed and removed: RECORD
                        // turns recording on, DONTRECORD turns it off, and any other value leaves
                        // isRecording unchanged. Without an option, recordCall with mode 3
                        // decides, and its result is stored.
                        if (AppState.callRecordOptions.containsKey(DirectCallSession.this.callId)) {
                            String callrecordoption = AppState.callRecordOptions.get(DirectCallSession.this.callId).toString();
                            AppState.callRecordOptions.remove(DirectCallSession.this.callId);
                            AppState.logger.info("directcallrecordoption:" + callrecordoption);
                            if (callrecordoption != null && !callrecordoption.equals("") && callrecordoption.equals(CSConstants.CALLRECORD.RECORD.toString())) {
                                isRecording = true;
                            } else if (callrecordoption != null && !callrecordoption.equals("") && callrecordoption.equals(CSConstants.CALLRECORD.DONTRECORD.toString())) {
                                isRecording = false;
                            }
                        } else {
                            isRecording = AppUtils.recordCall(peerConnectionClient, 3, DirectCallSession.this.callId, "Audio_", DirectCallSession.this.remoteNumber);
                        }
                        AppState.logger.info("iscallrecord:" + isRecording);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The caller creates an offer here; its SDP is sent from onLocalDescription.
                    if (isInitiator) {
                        DirectCallSession.this.remoteNumber = remoteNumber;
                        AppState.logger.info("conference creating offer");
                        peerConnectionClient.createOffer();
                    } else {
                        DirectCallSession.this.remoteNumber = callerNumber;

                        // For the answering side, a 2 second repeating timer runs. On its second
                        // tick, about 4 seconds in, it stops itself and applies stored remote
                        // candidates if onIceCandidate has not already done so.
                        iceTimer = new Runnable() {
                            int count = 0;

                            @Override
                            public void run() {
                                iceTimerHandler.postDelayed(this, 2000);
                                count++;
                                if (count >= 2) {
                                    iceTimerHandler.removeCallbacks(iceTimer);
                                    if (!candidatesApplied) {
                                        AppState.logger.info("being sent setting candidates from timer");
                                        candidatesApplied = true;
                                        applyRemoteIceCandidates();
                                    }
                                }
                            }
                        };
                        iceTimerHandler.postDelayed(iceTimer, 2000);
                        AppState.logger.info("remote sdp created1\n");
                        AppState.logger.info(sdp.toString());
                        SessionDescription remoteOffer = new SessionDescription(
                                SessionDescription.Type.OFFER, sdp);
                        // The remote offer must be set before createAnswer. The ring timer is
                        // cancelled because this side is now answering.
                        peerConnectionClient.setRemoteDescription(remoteOffer);
                        peerConnectionClient.createAnswer();
                        ringHandler.removeCallbacks(noAnswerRunnable);

                    }


                }
            }).start();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Each teardown step sits in its own try block, so a failure while unregistering, resetting
     * audio or closing the connection does not stop the call-log update that follows. intentType
     * chooses how the duration is recorded. decryptednumbers is read only in the unanswered
     * UserTerminated branch on the answering side, which needs at least two entries.
     */
    public void endCall(String intentType, List<String> decryptednumbers) {
        try {
            try {
                LocalBroadcastManager.getInstance(CACommonService.appContext).unregisterReceiver(callEventReceiver);
                ringHandler.removeCallbacks(noAnswerRunnable);
                mediaHandler.removeCallbacks(noMediaRunnable);
                iceTimerHandler.removeCallbacks(iceTimer);
            } catch (Exception ex) {
            }

            try {
                // The audio mode returns to normal and recording is stopped with mode 4 before the
                // peer connection is closed.
                AppUtils.onCallEnded();
                if (audioManager != null) {
                    audioManager.setAudioMode(AudioManager.MODE_NORMAL);
                    audioManager.stop();
                }

                //stop recording
                AppUtils.recordCall(peerConnectionClient, 4, callId, "", "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            try {
                AppState.logger.info("Yes closing reason:" + intentType);
                // The boolean passed to close is true only for a user hang-up.
                if (intentType.equals("UserTerminated")) {
                    peerConnectionClient.close(callId, true);
                } else {
                    peerConnectionClient.close(callId, false);
                }


            } catch (Exception e) {
            }
            long currentTime = AppState.clock.getTime();

            // Durations are whole seconds by integer division: a difference of 65500 gives "65".
            // This first value, measured from callStartTime, is only logged; the branches below
            // compute their own.
            String difference = String.valueOf((currentTime - callStartTime) / 1000);
            AppState.logger.info("difference in sec duration:" + difference);
            AppState.logger.info("destinationnumbettocall:" + remoteNumber);
            Intent intent;
            intent = new Intent(IntentActions.CALL_LOG_UPDATED);

            // On a remote hang-up the duration is zero if the call was never answered, and
            // otherwise the time since answerTime.
            if (intentType.equals(IntentActions.REMOTE_END)) {
                if (!remoteAnswered) {
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");
                } else {
                    //update duration
                    difference = String.valueOf((currentTime - answerTime) / 1000);
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", difference);
                }

            } else if (intentType.equals(IntentActions.NO_ANSWER)) {
                CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");
                intent = new Intent(IntentActions.NO_ANSWER);
                intent.putExtra("callid", callId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);

            } else if (intentType.equals("UserTerminated")) {
                // On a user hang-up, an answered call logs the time since the answer and an
                // unanswered caller logs zero. An unanswered answering side instead inserts a new
                // incoming row for decryptednumbers[0], with decryptednumbers[1] as its last field
                // and a fresh callStartTime.
                if (remoteAnswered) {
                    difference = String.valueOf((currentTime - answerTime) / 1000);
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", difference);
                } else {
                    AppState.logger.info("test my_isinitiatior:" + isInitiator);
                    if (isInitiator) {
                        CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");

                    } else {
                        callStartTime = AppState.clock.getTime();
                        Cursor c = CallLogDb.getContactCursor(decryptednumbers.get(0));
                        String contactName = "";
                        if (c.getCount() > 0) {
                            c.moveToNext();
                            contactName = c.getString(c.getColumnIndexOrThrow("contact_name"));

                        }
                        c.close();
                        // A missing contact row or an empty name is stored as "Unknown".
                        if (contactName.equals("")) {
                            contactName = "Unknown";
                        }

                        CallLogDb.insertCallLog(contactName, decryptednumbers.get(0), "INCOMING AUDIO CALL", callStartTime, "0", "", decryptednumbers.get(1));
                        //store rejected incoming call
                        intent = new Intent(IntentActions.CALL_LOG_UPDATED);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                    }
                }
            } else if (intentType.equals(IntentActions.NO_MEDIA)) {
                //update duration
                if (remoteAnswered) {
                    // Media loss logs the answered duration, or zero if no answer happened.
                    difference = String.valueOf((currentTime - answerTime) / 1000);
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", difference);
                } else {
                    CallLogDb.updateCallLog(callStartTime, "calllog_duration", "0");
                }

                intent = new Intent(IntentActions.NO_MEDIA);
                intent.putExtra("callid", callId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
            // For every reason, CALL_LOG_UPDATED is broadcast once more and the call id is removed
            // from activeCalls and ongoingCallIds; an unrecognised intentType gets only this
            // shared step.
            isRecording = false;
            intent = new Intent(IntentActions.CALL_LOG_UPDATED);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            AppState.activeCalls.remove(callId);

            if (AppState.ongoingCallIds.contains(callId)) {
                AppState.ongoingCallIds.remove(callId);
            }
            // Reset so the object no longer acts as caller unless startCall sets the role again.
            isInitiator = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the shared AppState.inCallIceCandidates list for entries with this call id and adds
     * each as a remote candidate. Every matching entry is removed afterwards, including ones that
     * failed to parse.
     */
    public void applyRemoteIceCandidates() {
        try {
            if (!AppState.inCallIceCandidates.isEmpty()) {
                List<IceCandidateInfo> removeList = new ArrayList<IceCandidateInfo>();
                AppState.logger.info("CoreApis.incallicecandidates.size()" + AppState.inCallIceCandidates.size());
                for (int i = 0; i < AppState.inCallIceCandidates.size(); i++) {
                    IceCandidateInfo iceCandidateInfo = AppState.inCallIceCandidates.get(i);
                    AppState.logger.info("CoreApis.incallicecandidates my callid:" + callId);
                    AppState.logger.info("CoreApis.incallicecandidates my ice callid:" + iceCandidateInfo.getCallId());
                    AppState.logger.info("CoreApis.incallicecandidates my ice candidate:" + iceCandidateInfo.getCandidate());
                    // Matches are collected and removed after the loop, because removing inside
                    // the index loop would shift the list and skip the entry that follows.
                    if (iceCandidateInfo.getCallId().equals(callId)) {
                        AppState.logger.info("adding candidate:" + iceCandidateInfo.getCandidate());
                        try {
                            String finalcandidate = iceCandidateInfo.getCandidate();
                            AppState.logger.info("candidate being receieved:" + iceCandidateInfo.getCandidate());
                            // Parses the same {"ice": {"candidate": ...}} shape that
                            // onIceCandidate sends. getString on "ice" returns JSON text whether
                            // the value was stored as an object or a string, and that text is
                            // parsed a second time.
                            String finalcandidateStr = new JSONObject(finalcandidate).getString("ice");
                            AppState.logger.info("finalcandidate str1:" + finalcandidateStr);
                            finalcandidateStr = new JSONObject(finalcandidateStr).getString("candidate");
                            AppState.logger.info("finalcandidate:" + finalcandidateStr);
                            // The candidate is added with an empty sdpMid and line index 0; the
                            // message's own sdpMid and sdpMLineIndex are not used.
                            peerConnectionClient.addRemoteIceCandidate(new IceCandidate("", 0, finalcandidateStr));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        removeList.add(AppState.inCallIceCandidates.get(i));
                    }
                }
                AppState.logger.info("removing candidate size:" + removeList.size());
                for (IceCandidateInfo iceCandidateInfo : removeList) {
                    AppState.inCallIceCandidates.remove(iceCandidateInfo);
                }
                removeList.clear();
                AppState.logger.info("CoreApis.incallicecandidates.size() here:" + AppState.inCallIceCandidates.size());
            }
        } catch (Exception ex) {

        }
    }

    /**
     * True once the call is answered: at once for the answering side, and on the remote answer for
     * the caller. endCall uses it to choose between zero and a real duration.
     */
    boolean remoteAnswered = false;

    /**
     * Applies the peer's answer SDP, stops the ring timer, marks the call answered and restarts
     * answerTime, so logged durations exclude ringing; CALL_ANSWERED is then broadcast. If
     * setRemoteDescription throws, the exception is swallowed before any of the later steps run.
     */
    public void handleRemoteAnswer(String sdpstring) {
        try {
            AppState.logger.info("remote sdp created\n");
            AppState.logger.info(sdpstring.toString());
            SessionDescription sessionDescription = new SessionDescription(
                    SessionDescription.Type.ANSWER, sdpstring);
            peerConnectionClient.setRemoteDescription(sessionDescription);
            ringHandler.removeCallbacks(noAnswerRunnable);

            remoteAnswered = true;
            answerTime = AppState.clock.getTime();

            Intent intent = new Intent(IntentActions.CALL_ANSWERED);
            intent.putExtra("callid", callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
        } catch (Exception ex) {

        }
    }

    public boolean isInitiator = false;
    public String callerNumber = "";

    /**
     * Dispatches session broadcasts. Apart from network error and login response, each action is
     * handled only when its callid extra equals this session's callId, so broadcasts for other
     * calls fall through.
     */
    public class CallEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppState.logger.info("Yes Something receieved in RecentReceiver");
                if (intent.getAction().equals(IntentActions.NETWORK_ERROR)) {
                    handleNetworkError(IntentActions.NETWORK_ERROR);
                } else if (intent.getAction().equals("directAudioVideoCallStartResfailure") && intent.getStringExtra("callid").equals(callId)) {
                    CallLogDb.updateCallLogStatus(callId, AppState.clock.getTime(), "FAILED_OUTGOING AUDIO CALL", 0);
                } else if(intent.getAction().equals("directAudioVideoCallAnswerReq") && intent.getStringExtra("callid").equals(callId)){
                    String ownNumber = "";
                    String numbertoverify = "";
                    ownNumber = CallLogDb.getSetting("setings_phoneNumber");
                    numbertoverify = intent.getStringExtra("dstnumber");
                    // An answer is accepted only when its dstnumber equals this device's own
                    // number setting.
                    if(numbertoverify.equals(ownNumber)) {
                        handleRemoteAnswer(intent.getStringExtra("sdp"));
                    }

                } else if(intent.getAction().equals("directAudioVideoCallAnswerRessuccess") && intent.getStringExtra("callid").equals(callId)){
                    // When this side's answer was accepted, an incoming call-log row is inserted
                    // and callStartTime is reset to its time, so later updateCallLog calls pass
                    // the new row's time.
                    Cursor c=CallLogDb.getContactCursor(remoteNumber);
                    String contactName="";
                    if (c.getCount() > 0) {
                        c.moveToNext();
                        contactName = c.getString(c.getColumnIndexOrThrow("contact_name"));
                    }
                    c.close();
                    if(contactName.equals("")){
                        contactName="Unknown";
                    }
                    callStartTime = AppState.clock.getTime();
                    CallLogDb.insertCallLog(contactName,remoteNumber, "INCOMING AUDIO CALL", callStartTime, "0", "", String.valueOf(callId));
                }else if(intent.getAction().equals("directAudioVideoCallAnswerResfailure") && intent.getStringExtra("callid").equals(callId)){
                    CallLogDb.updateCallLogStatus(callId, AppState.clock.getTime(), "FAILED_INCOMING AUDIO CALL", 0);
                } else if(intent.getAction().equals("directAudioVideoCallEndReq") && intent.getStringExtra("callid").equals(callId)){
                    if(callId.equals(intent.getStringExtra("callid"))) {
                        ArrayList<String> dummy = new ArrayList<String>();
                        endCall(IntentActions.REMOTE_END, dummy);
                    }
                } else if(intent.getAction().equals(CallActions.REMOTE_HOLD) && intent.getStringExtra("callid").equals(callId)) {
                    //shift in remote hold
                    remoteHold = intent.getBooleanExtra("hold",false);
                } else if(intent.getAction().equals(CallActions.LOCAL_HOLD) && intent.getStringExtra("callid").equals(callId)) {
                    // A local hold forces the microphone off, or back to the user's mute choice on
                    // release, unless the remote side is holding. The hold state is signalled and
                    // HOLD_RESPONSE broadcast in either case.
                    localHold = intent.getBooleanExtra("hold",false);
                    if(!remoteHold) {
                        setMute(!localHold, true);
                    }
                    //send hold via signalling
                    callApi.sendHold(remoteNumber, CallType2.E_VIDEOCALL, callId, localHold);
                    Intent holdIntent = new Intent(IntentActions.HOLD_RESPONSE);
                    holdIntent.putExtra("RESULT", "success");
                    holdIntent.putExtra("destnumber", remoteNumber);
                    holdIntent.putExtra("callid", callId);
                    holdIntent.putExtra("hold", localHold);
                    holdIntent.putExtra("isremotehold", true);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(holdIntent);
                } else if(intent.getAction().equals("sendIceCandidatesInDirectAVCallReqsuccess") && intent.getStringExtra("callid").equals(callId)){
                    applyRemoteIceCandidates();
                } else if(intent.getAction().equals(IntentActions.LOGIN_RESPONSE) && intent.getStringExtra("RESULT").equals("success")){
                    // After a successful login, candidates queued while offline are sent as one
                    // batch, and the reconnect flag is re-armed for a later logout.
                    needsFirstCandidateSync = true;
                    //Send candidates
                    List<String> candidateBatch = new ArrayList<>();
                    List<String> messageBatch = new ArrayList<>();

                    if (!pendingIceCandidates.isEmpty()) {
                        while (!pendingIceCandidates.isEmpty()) {
                            candidateBatch.add(pendingIceCandidates.getFirst());
                            pendingIceCandidates.removeFirst();
                        }
                    }
                    if (!pendingIceMessages.isEmpty()) {
                        while (!pendingIceMessages.isEmpty()) {
                            messageBatch.add(pendingIceMessages.getFirst());
                            pendingIceMessages.removeFirst();
                        }
                    }

                    // Nothing is sent when both queues were empty.
                    if(!candidateBatch.isEmpty()) {
                        AppState.logger.info("Yes candidates sent after switching");
                        int destPort=0;
                        if (isInitiator) {
                            callApi.sendIceCandidates(remoteNumber, candidateBatch, destPort, String.valueOf(callId), messageBatch);
                        } else {
                            callApi.sendIceCandidates(callerNumber, candidateBatch, destPort, String.valueOf(callId), messageBatch);
                        }
                        candidateBatch.clear();
                        messageBatch.clear();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * toggle true means audio on. A user mute (islocal false) stores the choice, sends mute as
     * !toggle and broadcasts MUTE_RESPONSE. A forced change (islocal true) only switches the
     * track: false disables it, true restores audioEnabled, so a user who muted before a hold
     * stays muted after release.
     */
    public void setMute(boolean toggle, boolean islocal) {
        try {
            if (peerConnectionClient != null) {
                if (!islocal) {
                    audioEnabled = toggle;
                    peerConnectionClient.setAudioEnabled(toggle);
                    callApi.sendMute(remoteNumber, MediaType2.E_MEDIA_TYPE_VOICE, callId, !toggle);
                    Intent intent = new Intent(IntentActions.MUTE_RESPONSE);
                    intent.putExtra("RESULT", "success");
                    intent.putExtra("destnumber", remoteNumber);
                    intent.putExtra("isremotemute", false);
                    intent.putExtra("callid", callId);
                    intent.putExtra("mute", !toggle);
                    intent.putExtra("mediatype", MediaType2.E_MEDIA_TYPE_VOICE.ordinal());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                } else {
                    //forcible mute scenario where hold scenario or muted by remote
                    peerConnectionClient.setAudioEnabled(toggle ? audioEnabled : toggle);
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Records through recordCall with the given stereo flag; returns false when no connection
     * exists yet or the call throws.
     */
    public boolean startRecording(int stereoflag) {

        try {
            if (peerConnectionClient != null) {
                return AppUtils.recordCall(peerConnectionClient, stereoflag, callId,
                        "Audio_", remoteNumber);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return false;
    }

    /**
     * The caller signals end to remoteNumber with callId. The answering side signals to
     * encryptRemoteNumber, passing decryptRemoteNumber as the id argument, and stores that number.
     * The two-element list then feeds endCall's unanswered branch for the answering side.
     */
    public boolean rejectCall(String encryptRemoteNumber, String decryptRemoteNumber, int statuscode, String statusreason) {
        try {
            if (isInitiator) {
                callApi.sendEndCall(remoteNumber, 1, callId, AppState.clock.getTime(), statuscode, statusreason);
            } else {
                remoteNumber = encryptRemoteNumber;
                callApi.sendEndCall(encryptRemoteNumber, 1, decryptRemoteNumber, AppState.clock.getTime(), statuscode, statusreason);

            }
            List<String> encryptedRemote = new ArrayList<String>();
            encryptedRemote.add(remoteNumber);
            encryptedRemote.add(decryptRemoteNumber);
            endCall("UserTerminated", encryptedRemote);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Only logs the network error; the call is not ended here.
     */
    public void handleNetworkError(String action) {
        try {
            if (action.equals(IntentActions.NETWORK_ERROR)) {
                AppState.logger.info("CSCLIENT_NETWORKERROR receieved");
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Outbound candidates waiting for a logged-in state. This queue holds SDP lines and the next
     * holds JSON messages; both are filled and drained in step.
     */
    LinkedList<String> pendingIceCandidates= new LinkedList<String>();
    LinkedList<String> pendingIceMessages= new LinkedList<String>();

    //register receiver
    public void registerReceivers() {
        // A new receiver replaces the field on each call and is registered once per filter, eleven
        // actions in all. endCall unregisters the instance held in the field, which drops all of
        // its filters at once.
        try {
            callEventReceiver = new CallEventReceiver();
            IntentFilter callResIntentFilter = new IntentFilter(IntentActions.NETWORK_ERROR);
            IntentFilter directAudioVideoCallStartRessuccess = new IntentFilter("directAudioVideoCallStartRessuccess");
            IntentFilter directAudioVideoCallAnswerReq = new IntentFilter("directAudioVideoCallAnswerReq");
            IntentFilter sendIceCandidatesInDirectAVCallReqsuccess = new IntentFilter("sendIceCandidatesInDirectAVCallReqsuccess");
            IntentFilter directAudioVideoCallAnswerRessuccess = new IntentFilter("directAudioVideoCallAnswerRessuccess");
            IntentFilter directAudioVideoCallEndReq = new IntentFilter("directAudioVideoCallEndReq");


            IntentFilter loginResIntentFilter = new IntentFilter(IntentActions.LOGIN_RESPONSE);
            IntentFilter directVideoCallHoldAudioVideoReq = new IntentFilter(CallActions.LOCAL_HOLD);
            IntentFilter directVideoCallHoldAudioVideoVideoRes = new IntentFilter(CallActions.REMOTE_HOLD);
            IntentFilter directAudioVideoCallStartRessfailure = new IntentFilter("directAudioVideoCallStartResfailure");
            IntentFilter directAudioVideoCallAnswerResfailure = new IntentFilter("directAudioVideoCallAnswerResfailure");
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, callResIntentFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directAudioVideoCallStartRessuccess);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directAudioVideoCallAnswerReq);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, sendIceCandidatesInDirectAVCallReqsuccess);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directAudioVideoCallEndReq);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directAudioVideoCallStartRessfailure);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directAudioVideoCallAnswerRessuccess);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, loginResIntentFilter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directVideoCallHoldAudioVideoReq);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directVideoCallHoldAudioVideoVideoRes);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callEventReceiver, directAudioVideoCallAnswerResfailure);
        } catch (Exception e) {
        }
    }

    /**
     * Replaced in registerReceivers; endCall unregisters whichever instance this field holds at
     * that time.
     */
    CallEventReceiver callEventReceiver = new CallEventReceiver();

    /**
     * Returns at once unless both the connection and the audio manager exist. true selects the
     * speakerphone. false picks the first available of Bluetooth, wired headset and earpiece, in
     * that order, and leaves the device unchanged if none is listed.
     */
    public void toggleSpeaker(boolean toggle) {
        try {

            //this is to switch between earpiece/bluetooth/speakerphone
            if (peerConnectionClient == null || audioManager == null) {
                return;
            }
            AppState.logger.info("AppRTCAudioManager toggleSpeaker: toggle:" + toggle);
            if (toggle) {
                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
            } else {
                if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                } else if(audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                }else{
                    return;
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Created in startCall on the calling thread; endCall resets the audio mode and stops it when
     * it exists.
     */
    AppRTCAudioManager audioManager = null;


}
