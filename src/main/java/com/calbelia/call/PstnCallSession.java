/*
 * Runs one PSTN call over a WebRTC peer connection on the client. startCall stores the call
 * identity, registers a local-broadcast receiver and arms a ring timeout. On a worker thread it
 * then builds a PeerConnectionClient and either creates an offer (outgoing) or applies the
 * incoming SDP as an offer and creates an answer. The local SDP comes back in onLocalDescription,
 * which rewrites audio attributes and sends it through CallApi. Gathered ICE candidates come back
 * in onIceCandidate and are queued until the stored login status is "1". Server replies reach
 * CallEventReceiver, which matches them by call id and feeds remote SDP and candidates to the peer
 * client. endCall is the shared teardown path: it cancels timers, releases audio, closes the peer
 * connection, writes the call-log duration and removes the call from AppState's shared
 * collections.
 */
package com.calbelia.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat.AppHelper.AppUtils;
import app.chat.AppHelper.CallApi;
import app.chat.model.IceCandidateInfo;
import app.chat.common.AppState;
import app.chat.common.CallActions;

import com.ca.Utils.CSConstants;
import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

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

public class PstnCallSession implements PeerConnectionClient.PeerConnectionEvents
{
    /**
     * Set only by the incoming-call candidate timer, just before it calls applyPendingCandidates.
     * This makes the timer apply candidates at most once per session.
     */
    boolean candidatesSet;
    /**
     * The no-argument Handler binds to the looper of the constructing thread. Each timer has its
     * own handler so that endCall and the ICE callbacks can cancel one timer without touching the
     * others.
     */
    final Handler candidateHandler = new Handler();
    final Handler ringHandler = new Handler();
    final Handler disconnectHandler = new Handler();
    CallApi callApi = new CallApi();
    Random rn = new Random();
    EglBase eglBase = null;
    PeerConnectionClient.PeerConnectionParameters peerParams;
    PeerConnectionClient peerClient;
    /**
     * Delay between ring-timeout ticks. At 1000 ms with the 50-tick limit in ringTask, an
     * unanswered outgoing call is ended after about 50 seconds.
     */
    int ringIntervalMs;
    /**
     * Scratch list filled by parseIceCandidates from a remote SDP. It is emptied after each
     * candidate has been handed to the peer client.
     */
    List<IceCandidate> 				remoteCandidates = new ArrayList<>();
    List<String> 					originalCandidates = new ArrayList<>();
    List<IceCandidateInfo> CallIceCandidates = new ArrayList<>();
    AppRTCAudioManager audioManager = null;
    /**
     * Remembers the user's speaker choice so that audio routing, when the answer arrives, keeps
     * the speaker if it was selected earlier.
     */
    boolean speakerOn;
    CallEventReceiver callEventReceiver;
    Runnable ringTask;
    Runnable disconnectTask;
    Runnable iceCandidateTimer;
    /**
     * Decides in endCall whether a real duration (now minus answerTime) or zero is logged. It is
     * set when the remote answer arrives, and at once for incoming calls in startCall.
     */
    boolean answered;
    public String remoteNumber;
    public boolean recordCall=false;
    String localSdp;
    String remoteSdp;
    public boolean audioEnabled = true;
    public boolean outgoing;
    public String callId;
    public String dialedNumber;
    public String callerId;
    /**
     * FIFO buffers of raw candidate strings and their JSON "ice" messages, filled in step by
     * onIceCandidate. Both are drained together when the login status allows sending, or after a
     * successful login response.
     */
    LinkedList<String> pendingCandidates =new LinkedList<>();
    LinkedList<String> pendingMessages =new LinkedList<>();
    /**
     * Gives every string field a non-null empty value. callId comparisons in the receiver
     * therefore do not throw before startCall assigns real values.
     */
    public PstnCallSession()
    {
        ringIntervalMs = 1000;
        speakerOn = false;
        answered = false;
        audioManager = null;
        remoteNumber = ""; callId = ""; localSdp = "";outgoing = false;
        dialedNumber = ""; callerId = "";
        candidatesSet = false;
        callEventReceiver=new CallEventReceiver();
    }
    /**
     * Millisecond timestamps from AppState.clock. callStartTime also serves as the key endCall
     * passes to CallLogDb.updateCallLog, so it must match the stored call-log row.
     */
    long callStartTime = 0; long answerTime = 0;
    /**
     * Creates a fresh receiver and subscribes it to sixteen actions on the app-wide
     * LocalBroadcastManager. endCall unregisters whichever instance this field holds at that
     * moment. Any exception is swallowed, so a failed registration leaves the session deaf to
     * server replies with nothing logged.
     */
    public void registerReceivers()
    {
        try
        {
            callEventReceiver = new CallEventReceiver();
            final IntentFilter iff2 = new IntentFilter(IntentActions.CSCLIENT_NETWORKERROR);
            final IntentFilter iff3 = new IntentFilter("callStartRessuccess");
            final IntentFilter iff4 = new IntentFilter("callAnswerReqsuccess");
            final IntentFilter iff5 = new IntentFilter("sendIceCandidatesInCallReqsuccess");
            final IntentFilter iff6 = new IntentFilter("callAnswerRessuccess");
            final IntentFilter iff7 = new IntentFilter("callSessionInProgressSdpReqsuccess");
            final IntentFilter iff8 = new IntentFilter(CallActions.REMOTE_CALL_ENDED);
            final IntentFilter iff9 = new IntentFilter("callStartResfailure");
            final IntentFilter iff10 = new IntentFilter(IntentActions.LOGIN_RESPONSE);
            final IntentFilter iff11 = new IntentFilter(CallActions.CALL_END_REQUEST);
            final IntentFilter iff12 = new IntentFilter(CallActions.INCOMING_CALL_END_SUCCESS);
            final IntentFilter iff13 = new IntentFilter(CallActions.INCOMING_CALL_END_FAILURE);
            final IntentFilter iff14 = new IntentFilter(CallActions.INCOMING_CALL_ANSWER_SUCCESS);
            final IntentFilter iff15 = new IntentFilter(CallActions.INCOMING_CALL_ANSWER_FAILURE);
            final IntentFilter iff16 = new IntentFilter(CallActions.ICE_CANDIDATES_AVAILABLE);
            final IntentFilter iff17 = new IntentFilter(CallActions.CALL_TERMINATED);

            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff2);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff3);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff4);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff5);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff7);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff8);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff9);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff6);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff10);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff11);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff12);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff13);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff14);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff15);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff16);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(this.callEventReceiver, iff17);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Dispatches on the intent action. Most branches compare a call-id extra with callId, so
     * broadcasts for other calls are ignored. The extra key differs by action ("CallId" or
     * "callid"). Any exception, such as a missing extra that yields null, is swallowed and the
     * event is dropped.
     */
    public class CallEventReceiver extends  BroadcastReceiver
    {
        @Override
        public void onReceive(Context contxt, Intent intent)
        {
            try
            {
                if (intent.getAction().equals(IntentActions.CSCLIENT_NETWORKERROR))
                {
                    onNetworkError(IntentActions.CSCLIENT_NETWORKERROR);
                }
                else if(intent.getAction().equals("callStartRessuccess"))
                {

                }
                else if (intent.getAction().equals(CallActions.OUTGOING_CALL_FAILED))
                {
                    // Marks this call's log row as a failed outgoing PSTN call, with the current
                    // time and a zero value.
                    if(intent.getStringExtra("callid").equals(callId))
                    {
                        long callTime = AppState.clock.now();
                        CallLogDb.updateCallLogStatus(callId, callTime, "FAILED_OUTGOING PSTN CALL",0);
                    }
                }
                else if (intent.getAction().equals("callSessionInProgressSdpReqsuccess"))
                {
                    // Provisional SDP from the far end. onSessionInProgress applies it, and
                    // CALL_RINGING is then broadcast with callType "pstn" so listeners can show a
                    // ringing state.
                    if (callId.equals(intent.getStringExtra("CallId")))
                    {
                        onSessionInProgress(intent.getStringExtra("DstMobNu"), intent.getStringExtra("Sdp"), intent.getStringExtra("CallId"));
                        Intent mintent = new Intent(IntentActions.CALL_RINGING);
                        mintent.putExtra("callType", "pstn");
                        mintent.putExtra("callid",callId);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
                    }
                }
                else if (intent.getAction().equals("callAnswerReqsuccess"))
                {
                    // Final answer. After the ANSWER SDP is applied, audio is routed to the
                    // speaker if the user chose it. Otherwise it goes to the first available of
                    // Bluetooth, wired headset or earpiece. When none is present the method
                    // returns and routing stays as it was.
                    if (callId.equals(intent.getStringExtra("CallId")))
                    {
                        onCallAnswered(intent.getStringExtra("DstMobNu"), intent.getStringExtra("Sdp"), intent.getStringExtra("CallId"));
                        if (audioManager != null) {
                            if(speakerOn){
                                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                            }
                            else {
                                if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH))
                                {
                                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                                }
                                else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET))
                                {
                                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                                }
                                else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE))
                                {
                                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                                }
                                else
                                {
                                    return;
                                }
                            }

                        }
                    }
                }
                else if(intent.getAction().equals(CallActions.CALL_END_REQUEST))
                {
                    if (callId.equals(intent.getStringExtra("CallId")))
                    {
                        // An empty list is enough, because the CALL_ENDED branch of endCall never
                        // reads callinfo.
                        ArrayList<String> emptyList = new ArrayList<String>();
                        endCall(IntentActions.CALL_ENDED,emptyList);// hangup pstn
                    }
                }
                else if(intent.getAction().equals("callAnswerRessuccess"))
                {
                    if (callId.equals(intent.getStringExtra("callid")))
                    {
                        // Resolves a display name for remoteNumber from the contact cursor. It
                        // falls back to "Unknown" when the cursor has no rows or the stored name
                        // is empty.
                        String callername="";
                        Cursor c = CallLogDb.getContactCursor(remoteNumber);
                        if(c.getCount()>0)
                        {
                            c.moveToNext();
                            callername = c.getString(c.getColumnIndexOrThrow(
                                    "contact_name")
                            );
                        }
                        c.close();
                        if(callername.equals("")){
                            callername="Unknown";
                        }
                    }
                }
                else if(intent.getAction().equals(CallActions.ICE_CANDIDATES_AVAILABLE))
                {
                    if(intent.getStringExtra("callid").equals(callId))
                    {
                        // Applies candidates that other code has placed in
                        // AppState.inCallIceCandidates for this call id.
                        applyPendingCandidates();
                    }
                }
                else if(intent.getAction().equals(CallActions.INCOMING_CALL_ANSWER_SUCCESS))
                {
                    if(intent.getStringExtra("callid").equals(callId)){

                        String callername="";
                        Cursor c = CallLogDb.getContactCursor(remoteNumber);
                        if(c.getCount()>0)
                        {
                            c.moveToNext();
                            callername = c.getString(c.getColumnIndexOrThrow(
                                    "contact_name")
                            );
                        }
                        c.close();
                        if(callername.equals("")){
                            callername="Unknown";
                        }
                        // The row is inserted with callStartTime set to now. endCall later uses
                        // that same timestamp as the key when it writes the duration.
                        callStartTime = AppState.clock.now();
                        CallLogDb.insertCallLog(callername,remoteNumber,"INCOMING PSTN CALL",callStartTime,"0","",String.valueOf(callId));
                    }
                }
                else if(intent.getAction().equals(CallActions.INCOMING_CALL_ANSWER_FAILURE))
                {
                    if(intent.getStringExtra("callid").equals(callId)){
                        long callTime = AppState.clock.now();
                        // Marks the row as a failed incoming call before tearing down, so the log
                        // records the failure even though endCall later writes a duration field
                        // too.
                        CallLogDb.updateCallLogStatus(callId, callTime, "FAILED_INCOMING PSTN CALL",0);
                        String errorCode = intent.getStringExtra("retcode");
                        AppState.logger.info("error code on incomingCallAnswerResfailure:"+errorCode);

                        ArrayList<String> emptyList = new ArrayList<String>();
                        endCall(IntentActions.CALL_ENDED,emptyList);// hangup pstn
                    }
                }
                else if(intent.getAction().equals(CallActions.REMOTE_CALL_ENDED))
                {
                    if(intent.getStringExtra("callid").equals(callId)) {
                        // A remote hang-up goes through the same CALL_ENDED teardown as a local
                        // end request. Duration is logged only if answered is true.
                        ArrayList<String> emptyList = new ArrayList<String>();
                        endCall(IntentActions.CALL_ENDED,emptyList);// hangup pstn
                    }
                }else if(intent.getAction().equals(CallActions.INCOMING_CALL_END_SUCCESS))
                {
                    if (intent.getStringExtra("callid").equals(callId))
                    {
                    }
                }
                else if(intent.getAction().equals(CallActions.INCOMING_CALL_END_FAILURE))
                {
                    if(intent.getStringExtra("callid").equals(callId)) {
                        String errorCode = intent.getStringExtra("retcode");
                        AppState.logger.info("error code on incomingcallEndResfailure:"+errorCode);
                    }
                }
                else if(intent.getAction().equals(CallActions.CALL_TERMINATED))
                {
                    if(intent.getStringExtra("callid").equals(callId)) {
                        ArrayList<String> emptyList = new ArrayList<String>();
                        endCall(IntentActions.CALL_ENDED,emptyList);// hangup pstn
                    }
                }
                else if(intent.getAction().equals("sendIceCandidatesInCallReqsuccess"))
                {
                    if(intent.getStringExtra("callid").equals(callId)) {
                        AppState.logger.info("number in req::" + intent.getStringExtra("sDstNumber"));
                        AppState.logger.info("destinationnumbettocall::" + remoteNumber);
                        // Candidates relayed by the server are added with an empty mid and line
                        // index 0, so the peer client must match them by their candidate text
                        // alone.
                        ArrayList<String> candidates = intent.getStringArrayListExtra("IceCandidates");
                        for(String mcandidate: candidates)
                        {
                            AppState.logger.info("candidate being receieved:"+mcandidate);
                            peerClient.addRemoteIceCandidate(new IceCandidate("",0,mcandidate));
                        }
                    }
                }else if(intent.getAction().equals(IntentActions.LOGIN_RESPONSE))
                {
                    if((intent.getStringExtra("RESULT").equals("success")))
                    {
                        // Re-arms the one-shot reconnect trigger in onIceCandidate, so that a
                        // later logged-out state can request reconnection again.
                        candidatesPending = true;
                        List<String> candidates = new ArrayList<>();
                        // Drains both queues in FIFO order. The messages are drained too so the
                        // two queues stay in step, but only the candidate list is passed to
                        // CallApi here.
                        if(!pendingCandidates.isEmpty())
                        {
                            while(!pendingCandidates.isEmpty())
                            {
                                candidates.add(pendingCandidates.getFirst());
                                pendingCandidates.removeFirst();
                            }
                        }

                        List<String> msgs = new ArrayList<>();
                        if(!pendingMessages.isEmpty())
                        {
                            while(!pendingMessages.isEmpty())
                            {
                                msgs.add(pendingMessages.getFirst());
                                pendingMessages.removeFirst();
                            }
                        }

                        if (!candidates.isEmpty())
                        {
                            AppState.logger.info("Yes candidates sent after switching");
                            // Outgoing calls address the remote number and incoming calls the
                            // dialed number. Both go through sendIceCandidates, with no call id.
                            if (outgoing) {
                                for (String cd : candidates) {
                                    AppState.logger.info("candidate being sent:" + cd);
                                }
                                callApi.sendIceCandidates(remoteNumber, candidates, 1);
                            } else {
                                for (String cd : candidates) {
                                    AppState.logger.info("candidate being sent:" + cd);
                                }
                                callApi.sendIceCandidates(dialedNumber, candidates, 1);
                            }
                            candidates.clear();
                            msgs.clear();
                        }
                    }
                }
            }
            catch(Exception ex)
            {

            }
        }

    }

    /**
     * Only logs the network-error action; it does not end or change the call.
     */
    public void onNetworkError(String errMsg)
    {
        try
        {
            if(errMsg.equals(IntentActions.CSCLIENT_NETWORKERROR))
            {
                AppState.logger.info("CSCLIENT_NETWORKERROR receieved");
            }
        }
        catch(Exception ex)
        {

        }
    }// network error

    /**
     * Applies the server's early SDP as a provisional answer (PRANSWER), which still allows the
     * final ANSWER from onCallAnswered to replace it. It then adds the candidates embedded in that
     * same SDP. Any failure, including a null peerClient before the worker thread finishes, is
     * swallowed.
     */
    public void onSessionInProgress(String dstNumber, String sdp, String callId)
    {
        try
        {
            String localSdp = new String(sdp);
            AppState.logger.info("remote sdp created\n");
            AppState.logger.info("remote sdp created\n");
            AppState.logger.info(sdp.toString());
            SessionDescription sessionD = new SessionDescription(
                    SessionDescription.Type.PRANSWER, sdp);
            peerClient.setRemoteDescription(sessionD);

            {
                // Candidates inside the SDP are added explicitly, one per media section, as parsed
                // by parseIceCandidates.
                remoteCandidates = parseIceCandidates(sdp);
                if (!(remoteCandidates.isEmpty())) {
                    for (IceCandidate cnd : remoteCandidates) {
                        AppState.logger.info("Ice candidate formed:" + cnd.toString());
                        peerClient.addRemoteIceCandidate(cnd);
                    }
                    remoteCandidates.clear();
                }
            }
        }
        catch(Exception ex)
        {

        }
    }//remotesdp

    /**
     * Handles the final answer for an outgoing call. The ring timeout is stopped first, so a tick
     * cannot end an answered call. answered and answerTime are set before anything else can fail,
     * so endCall measures duration from this moment. CALL_ANSWERED is broadcast, then the ANSWER
     * SDP and its embedded candidates are applied.
     */
    public void onCallAnswered(String dstNumber, String sdp, String callId)
    {
        try
        {
            String localSdp = new String(sdp);
            AppState.logger.info("remote sdp created callAnswered\n");

            ringHandler.removeCallbacks(ringTask);
            answered = true;
            answerTime = AppState.clock.now();

            Intent minent =  new Intent(IntentActions.CALL_ANSWERED);
            minent.putExtra("callid",this.callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(minent);

            AppState.logger.info("remote sdp created\n");

            AppState.logger.info(sdp.toString());
            SessionDescription sessionD = new SessionDescription(
                    SessionDescription.Type.ANSWER, sdp);
            peerClient.setRemoteDescription(sessionD);

            {
                remoteCandidates = parseIceCandidates(sdp);
                if (!(remoteCandidates.isEmpty())) {
                    for (IceCandidate cnd : remoteCandidates) {
                        AppState.logger.info("Ice candidate formed:" + cnd.toString());
                        peerClient.addRemoteIceCandidate(cnd);
                    }
                    remoteCandidates.clear();
                }
            }
        }
        catch(Exception ex)
        {

        }
    }//remotesdp

    /**
     * Builds one candidate for each "a=mid:" line. It pairs the mid value with the first
     * "a=candidate:" line that follows it, and always uses line index 0. Lines are split on "\n"
     * only, so a trailing "\r" is removed by trim(). If a mid line has no later candidate line,
     * the scan runs off the array and the exception is logged. The candidates collected up to that
     * point are still returned.
     */
    List<IceCandidate> parseIceCandidates(String remoteSdp)
    {
        List<IceCandidate> iceCandidates = new ArrayList<>();
        try
        {
            String mids="";
            String candidates="";

            String [] lineSplit = remoteSdp.split("\n");
            AppState.logger.info("Total lines:" + lineSplit.length);

            int i =0;
            for (i = 0; i < lineSplit.length; i++)
            {
                AppState.logger.info("Line:" + lineSplit[i]);
                if(lineSplit[i].contains("a=mid:"))
                {
                    String mids_line = lineSplit[i];
                    // advance to the first candidate line of this media section
                    for(; !lineSplit[i].contains("a=candidate:"); i++)
                    {
                    }
                    candidates = lineSplit[i];

                    String [] mids_split = mids_line.split(":");
                    String []candidates_split = candidates.split("=");
                    mids = mids_split[1];
                    candidates = candidates_split[1].trim();
                    mids = mids.trim();
                    // The outer loop resumes after the candidate line just consumed. Further
                    // candidate lines in the same media section are therefore skipped.
                    IceCandidate icecandidate = new IceCandidate(mids,0,candidates);
                    iceCandidates.add(icecandidate);
                }

            }
        }
        catch(Exception ex)
        {
            AppUtils.logException(ex);
        }
        return iceCandidates;
    }

    /**
     * Entry point for a call in either direction. State is set and receivers are registered on the
     * calling thread, before the peer connection is built on a new thread, so early replies can be
     * matched by callId. For outgoing calls, sdp is ignored and callerid is later sent with the
     * offer. For incoming calls, dialedNumber becomes the remote number and sdp is the remote
     * offer.
     */
    public void startCall(boolean outgoing,String dialedNumber,String remoteNumber,String sdp,String callid,String callerid)
    {
        try
        {
            AppState.inCall = true;
            // The EGL context is handed to the PeerConnectionClient built on the worker thread.
            this.eglBase = EglBase.create();
            if(outgoing)
            {
                // An outgoing call's start time is read from the call-log row already stored for
                // this call id. If no row exists, callStartTime keeps its previous value.
                Cursor cursor = CallLogDb.queryCallLogs("calllog_callid",callid);
                if(cursor.getCount()>0)
                {
                    cursor.moveToNext();
                    this.callStartTime = cursor.getLong(cursor.getColumnIndexOrThrow("calllog_time"));
                }
                cursor.close();
            }
            else
            {
                this.callStartTime = AppState.clock.now();
            }
            // Defaults answerTime to now. For incoming calls, which count as answered at once,
            // duration is measured from here.
            this.answerTime = AppState.clock.now();
            // Reset so that the first local description of this call is sent. onLocalDescription
            // ignores later ones.
            this.localSdpCreated = false;
            this.speakerOn = false;
            this.callId = callid;
            this.outgoing = outgoing;
            this.dialedNumber = dialedNumber;
            this.callerId = callerid;
            registerReceivers();
            if(outgoing) {
                this.remoteNumber = remoteNumber;
            }
            else{
                this.remoteNumber = dialedNumber;
                // An incoming call is already accepted by the user, so endCall logs a real
                // duration for it.
                answered = true;
            }
            audioManager = new AppRTCAudioManager(CACommonService.appContext);
            final String mcallerid = callerid;
            // Reposts itself before counting, so ticks continue until something removes the
            // callbacks. At 1000 ms per tick, the 50th tick (about 50 s) ends the call on the
            // server and locally with CALL_NOT_ANSWERED. endCall then removes the callback that
            // was just reposted.
            ringTask = new Runnable() {
                int numRings = 0;
                @Override
                public void run()
                {
                    ringHandler.postDelayed(this, ringIntervalMs);
                    numRings += 1;
                    if (numRings >= 50)
                    {
                        callApi.endOutgoingCall(PstnCallSession.this.remoteNumber,callId,mcallerid);
                        ArrayList<String> numbers = new ArrayList<>();
                        endCall(IntentActions.CALL_NOT_ANSWERED,numbers);
                    }
                }
            };
            // Armed for both directions. onCallAnswered cancels it for outgoing calls, and the
            // incoming branch of the worker thread cancels it after creating the answer.
            ringHandler.postDelayed(ringTask, ringIntervalMs);
            // Posted 30 s after an ICE disconnect or a peer error that follows one, and cancelled
            // by onIceConnected. When it runs, the call is ended on the server for the matching
            // direction, then locally with CALL_NETWORK_LOST.
            disconnectTask = new Runnable() {
                @Override
                public void run()
                {
                    disconnectHandler.removeCallbacks(disconnectTask);
                    if(PstnCallSession.this.outgoing)
                    {
                        callApi.endOutgoingCall(PstnCallSession.this.remoteNumber,callId,mcallerid);
                    }
                    else
                    {
                        callApi.endIncomingCall(PstnCallSession.this.remoteNumber,callId);
                    }
                    ArrayList<String> numbers = new ArrayList<>();
                    endCall(IntentActions.CALL_NETWORK_LOST,numbers);
                }
            };
            // set up the peer connection off the main thread
            new Thread(
                    new Runnable() {
                        public void run() {

                            // The positional parameters are passed through as given. The peer
                            // connection is then created with null video sinks, a null capturer
                            // and null signaling parameters.
                            peerParams = new PeerConnectionClient.PeerConnectionParameters(false, false, false, 320, 240, 15, 1000, "H264", true, false, 16, "OPUS", false, false, false, false, false, false, true, false,false,true,null);
                            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
                            // This session is passed as the event listener, so ICE, SDP and error
                            // callbacks from the client arrive in the overridden methods below.
                            peerClient = new PeerConnectionClient(CACommonService.appContext, eglBase, peerParams, PstnCallSession.this, callId);
                            peerClient.createPeerConnectionFactory(options);
                            peerClient.createPeerConnection((VideoSink) null, (VideoSink) null, (VideoCapturer) null, (AppRTCClient.SignalingParameters) null);

                            try
                            {
                                // A per-call recording choice in AppState.callRecordOptions is
                                // removed once read. RECORD sets recordCall true, DONTRECORD sets
                                // it false, and any other value leaves it unchanged. Without an
                                // entry, handleCallRecording with option 3 decides. This runs
                                // before createOffer or createAnswer, so onLocalDescription sends
                                // the settled value.
                                if(AppState.callRecordOptions.containsKey(callId))
                                {
                                    String directcallrecordoption = AppState.callRecordOptions.get(callId).toString();
                                    AppState.callRecordOptions.remove(callId);
                                    AppState.logger.info("directcallrecordoption:"+directcallrecordoption);
                                    if (directcallrecordoption != null && !(directcallrecordoption.equals("")) && directcallrecordoption.equals(CSConstants.CALLRECORD.RECORD.toString()))
                                    {
                                        recordCall = true;
                                    } else if (directcallrecordoption != null && !(directcallrecordoption.equals("")) && directcallrecordoption.equals(CSConstants.CALLRECORD.DONTRECORD.toString()))
                                    {
                                        recordCall = false;
                                    }
                                }
                                else
                                {
                                    recordCall = AppUtils.handleCallRecording(peerClient, 3,callId,"PSTN_",PstnCallSession.this.remoteNumber);
                                }
                                AppState.logger.info("iscallrecord:"+recordCall);
                            }
                            catch(Exception ex)
                            {
                                ex.printStackTrace();
                            }

                            if(outgoing)
                            {
                                PstnCallSession.this.remoteNumber = remoteNumber;
                                // The offer SDP arrives later in onLocalDescription, which sends
                                // it with startPstnCall.
                                peerClient.createOffer();
                            }
                            else
                            {
                                PstnCallSession.this.remoteNumber = dialedNumber;
                                final String sdpmessage = sdp;
                                // apply buffered remote candidates after a short delay
                                iceCandidateTimer = new Runnable()
                                {
                                    int mc = 0;
                                    @Override
                                    public void run()
                                    {
                                        candidateHandler.postDelayed(this, (long) (2000));
                                        this.mc++;
                                        if (this.mc >= 2)
                                        {
                                            candidateHandler.removeCallbacks(iceCandidateTimer);
                                            if(!candidatesSet)
                                            {
                                                AppState.logger.info("setting candidates from timer");
                                                candidatesSet = true;
                                                applyPendingCandidates();
                                            }
                                        }
                                    }
                                };
                                candidateHandler.postDelayed(iceCandidateTimer, 2000);

                                String localSdp = new String(sdpmessage);
                                AppState.logger.info("remote sdp created1\n");
                                // "a=setup:actpass" is the DTLS role value an offer carries, so
                                // the incoming SDP is given offer form before it is applied as the
                                // remote OFFER. The packet time is raised from 20 to 80 in the
                                // same pass.
                                localSdp = localSdp.replace("a=setup:passive","a=setup:actpass");
                                localSdp = localSdp.replace("a=setup:active","a=setup:actpass");
                                localSdp = localSdp.replace("a=ptime:20","a=ptime:80");
                                AppState.logger.info(localSdp.toString());
                                SessionDescription sessionD = new SessionDescription(
                                        SessionDescription.Type.OFFER, localSdp);

                                // The remote offer must be set before createAnswer, which needs
                                // it. The answer then arrives in onLocalDescription and is sent
                                // with answerCall.
                                peerClient.setRemoteDescription(sessionD);
                                peerClient.createAnswer();
                                ringHandler.removeCallbacks(ringTask);
                                remoteSdp = new String(localSdp);
                            }
                        }
                    }
            ).start();
        }
        catch(Exception ex)
        {
            AppUtils.logException(ex);
        }
    }

    /**
     * Scans the app-wide AppState.inCallIceCandidates, which can hold entries for any call. It
     * adds only entries whose call id equals callId, each with an empty mid and index 0. Matches
     * are collected first and removed after the loop, so the indexed loop is not disturbed. An
     * entry is removed even if adding it threw.
     */
    public void applyPendingCandidates()
    {
        try
        {
            if (!AppState.inCallIceCandidates.isEmpty())
            {
                List<IceCandidateInfo> appliedCandidates = new ArrayList<>();
                AppState.logger.info("CoreApis.incallicecandidates.size()" + AppState.inCallIceCandidates.size());
                for (int i = 0; i < AppState.inCallIceCandidates.size(); i++)
                {
                    IceCandidateInfo candidateInfo = AppState.inCallIceCandidates.get(i);
                    AppState.logger.info("CoreApis.incallicecandidates my callid:" + callId);
                    AppState.logger.info("CoreApis.incallicecandidates my ice callid:" + candidateInfo.getCallId());
                    AppState.logger.info("CoreApis.incallicecandidates my ice candidate:" + candidateInfo.getCandidate());
                    if (candidateInfo.getCallId().equals(callId))
                    {
                        AppState.logger.info("adding candidate:" + candidateInfo.getCandidate());
                        try
                        {
                            AppState.logger.info("candidate being receieved:" + candidateInfo.getCandidate());
                            String finalCandidate = candidateInfo.getCandidate();
                            AppState.logger.info("finalcandidate:" + finalCandidate);
                            peerClient.addRemoteIceCandidate(new IceCandidate("", 0, finalCandidate));
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                        appliedCandidates.add(AppState.inCallIceCandidates.get(i));
                    }
                }
                AppState.logger.info("removing candidate size:" + appliedCandidates.size());
                for (IceCandidateInfo candidateInfo : appliedCandidates)
                {
                    AppState.inCallIceCandidates.remove(candidateInfo);
                }
                appliedCandidates.clear();
                AppState.logger.info("CoreApis.incallicecandidates.size() here:" + AppState.inCallIceCandidates.size());
            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Set by onIceDisconnected and cleared by onIceConnected. onPeerConnectionError arms the
     * disconnect timeout only while this is true.
     */
    boolean iceDisconnected = false;

    boolean iceConnected = false;
    /**
     * Teardown shared by every end path. reason picks how the log row is updated; "UserTerminated"
     * also closes the peer client with true. callinfo is read only for a user-terminated call that
     * is neither answered nor outgoing, as [number, call id]. Each stage has its own try block, so
     * a failure in one stage does not skip the rest.
     */
    public void endCall(final String reason,List<String> callinfo)
    {
        try{
            // Unregistering and cancelling all three timers first stops the ring, disconnect or
            // candidate task from running again, and stops broadcasts from re-entering endCall.
            LocalBroadcastManager.getInstance(CACommonService.appContext).unregisterReceiver(this.callEventReceiver);

            ringHandler.removeCallbacks(ringTask);

            disconnectHandler.removeCallbacks(this.disconnectTask);
            candidateHandler.removeCallbacks(this.iceCandidateTimer);
        }
        catch(Exception ex)
        {

        }
        try
        {
            AppState.inCall = false;
            // Audio mode returns to normal and the audio manager stops before recording is
            // finalized with option 4 and the peer connection is closed.
            AppUtils.onCallEnded();
            if (audioManager != null)
            {
                // The audio mode goes back to normal before the audio manager is stopped.
                audioManager.setAudioMode(AudioManager.MODE_NORMAL);
                audioManager.stop();
            }
            AppUtils.handleCallRecording(peerClient,4,callId,"","");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            AppState.logger.info("Yes closing reason:"+reason);
            if(reason.equals("UserTerminated"))
            {
                peerClient.close(callId,true);
            }
            else
            {
                peerClient.close(callId,false);
            }
        }
        catch (Exception ex)
        {

        }
        try
        {
            long callTime = AppState.clock.now();

            // Durations are whole seconds by integer division. Example: start 1,000,000 ms and now
            // 1,065,500 ms gives 65 s. Answered calls recompute the value from answerTime instead.
            long timeDifference = (callTime - this.callStartTime) / 1000;
            String timeDiff = String.valueOf(timeDifference);

            AppState.logger.info("difference in sec duration:" + timeDiff);
            AppState.logger.info("destinationnumbettocall:" + remoteNumber);


            if (reason.equals(IntentActions.CALL_ENDED))
            {
                // An unanswered ended call gets duration "0", regardless of how long it rang.
                if(!answered)
                {
                    CallLogDb.updateCallLog(this.callStartTime, "calllog_duration", "0");
                }
                else
                {
                    timeDifference = (callTime - answerTime) / 1000;
                    timeDiff = String.valueOf(timeDifference);
                    CallLogDb.updateCallLog(this.callStartTime, "calllog_duration", timeDiff);
                }
            }
            else if (reason.equals(IntentActions.CALL_NOT_ANSWERED))
            {
                // Ring timeout path: zero duration, plus a CALL_NOT_ANSWERED broadcast carrying
                // the call id.
                CallLogDb.updateCallLog(this.callStartTime, "calllog_duration", "0");

                Intent mintent = new Intent(IntentActions.CALL_NOT_ANSWERED);
                mintent.putExtra("callid", this.callId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
            }
            else if (reason.equals("UserTerminated"))
            {
                // A user hang-up logs the talk time if answered, and zero for an outgoing call
                // that was never answered.
                if(answered)
                {
                    timeDifference = (callTime - answerTime) / 1000;
                    timeDiff = String.valueOf(timeDifference);
                    CallLogDb.updateCallLog(this.callStartTime, "calllog_duration",timeDiff);
                }
                else if(outgoing)
                {
                    CallLogDb.updateCallLog(this.callStartTime, "calllog_duration", "0");
                }
                else
                {
                    // The remaining case inserts a new incoming row stamped now. Its number and
                    // call id come from callinfo, and the name comes from contacts, with "Unknown"
                    // as fallback.
                    this.callStartTime = AppState.clock.now();
                    String callername = "";
                    Cursor c = CallLogDb.getContactCursor(callinfo.get(0));
                    if (c.getCount() > 0)
                    {
                        c.moveToNext();
                        callername = c.getString(c.getColumnIndexOrThrow(
                                "contact_name")
                        );
                    }

                    c.close();

                    if(callername.equals("")){
                        callername="Unknown";
                    }

                    CallLogDb.insertCallLog(callername,callinfo.get(0),"INCOMING PSTN CALL",this.callStartTime,"0","",callinfo.get(1));

                    Intent mintent = new Intent(IntentActions.CALL_LOG_UPDATED);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
                }
            }
            else if (reason.equals(IntentActions.CALL_NETWORK_LOST))
            {

                // Network-loss path: the duration rule is the same as for CALL_ENDED, plus a
                // CALL_NETWORK_LOST broadcast with the call id.
                if(answered)
                {
                    timeDifference = (callTime - answerTime) / 1000;

                    timeDiff = String.valueOf(timeDifference);
                    CallLogDb.updateCallLog(this.callStartTime, "calllog_duration", timeDiff);
                }
                else
                {
                    CallLogDb.updateCallLog(this.callStartTime, "calllog_duration", "0");
                }

                Intent mintent = new Intent(IntentActions.CALL_NETWORK_LOST);
                mintent.putExtra("callid", this.callId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
            }

            recordCall = false;

            // Sent for every reason, so the call-log view refreshes even when no branch above
            // matched.
            Intent mintent = new Intent(IntentActions.CALL_LOG_UPDATED);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);

            // Removes the call from AppState.activeCalls, callStates and pendingCalls, so shared
            // state no longer lists it.
            AppState.activeCalls.remove(callId);
            if (AppState.callStates.containsKey(callId))
            {
                AppState.callStates.remove(callId);
            }
            if (AppState.pendingCalls.contains(callId))
            {
                AppState.pendingCalls.remove(callId);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Acts only once both the peer client and the audio manager exist. speakerOn is updated only
     * in that case. Turning the speaker off uses the same priority as the answer handler:
     * Bluetooth, then wired headset, then earpiece; otherwise nothing changes.
     */
    public void setSpeakerphone(boolean status)
    {
        try
        {
            if (peerClient != null)
            {
                if (audioManager != null)
                {
                    if(status)
                    {
                        speakerOn = true;
                        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                    }
                    else
                    {
                        speakerOn = false;
                        if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                        } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                        } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {
                            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                        } else {
                            return;
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            AppUtils.logException(ex);
        }
    }

    /**
     * Outgoing calls are ended with the stored remoteNumber, callId and callerId. For incoming
     * calls, remoteNumber is first replaced by callernumber and the callid argument is used.
     * Returns false only if an exception escapes before or during the CallApi call, in which case
     * endCall is not reached.
     */
    public boolean hangUp(final String callernumber,final String callid)
    {
        try
        {
            List<String> callinfo = new ArrayList<>();
            if(outgoing) {
                callApi.endOutgoingCall(remoteNumber,callId,callerId);
            }
            else{
                this.remoteNumber = callernumber;
                callApi.endIncomingCall(remoteNumber,callid);
            }
            callinfo.add(remoteNumber);callinfo.add(callid);
            endCall("UserTerminated",callinfo);
            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Forwards option to handleCallRecording with the "PSTN_" prefix. Returns false without acting
     * until the peer client exists.
     */
    public boolean startRecording(final int option)
    {
        boolean recordstarted = false;
        try {
            if(peerClient!= null) {
                recordstarted = AppUtils.handleCallRecording(peerClient, option, callId, "PSTN_", remoteNumber);
                return recordstarted;
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
        return recordstarted;
    }

    /**
     * With record false, this is the user's mic toggle: it is stored in audioEnabled and applied.
     * With record true, a request to enable is reduced to the user's last choice, while a request
     * to disable passes through. Example: the user muted, so audioEnabled is false;
     * setAudioEnabled(true, true) still applies false.
     */
    public void setAudioEnabled(boolean micorrecord,boolean record){
        try {
            if(peerClient!= null) {
                if(!record) {
                    audioEnabled = micorrecord;
                }
                else{
                    if(micorrecord){
                        micorrecord = audioEnabled;
                    }
                }
                peerClient.setAudioEnabled(micorrecord);
            }
        } catch (Exception exception){
            AppUtils.logException(exception);
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate)
    {
        try
        {
            AppState.logger.info("on Ice candidate:" + candidate.toString());
            // Outgoing calls send only srflx, relay and prflx candidates, so host candidates are
            // dropped. Incoming calls send every candidate.
            if (candidate.toString().contains("srflx") || candidate.toString().contains("relay") || candidate.toString().contains("prflx") || (!outgoing))
            {
                String cand = candidate.toString();
                // The JSON fields are taken by position from the colon-split toString(). A missing
                // position falls back to an empty string.
                String[] parts = cand.split(":");

                String candidatev1v2 = (candidate.sdp).trim();
                pendingCandidates.add(candidatev1v2);

                JSONObject iceobj = new JSONObject();
                iceobj.put("candidate", candidatev1v2);

                //sdpmid
                try {
                    iceobj.put("sdpMid", parts[0]);
                } catch (Exception ex) {
                    iceobj.put("sdpMid", "");
                }

                // sdpmlineindex
                try {
                    iceobj.put("sdpMLineIndex", parts[1]);
                } catch (Exception ex) {
                    iceobj.put("sdpMLineIndex", "");
                }

                //server url
                try {
                    iceobj.put("serverUrl", parts[4]);
                } catch (Exception ex) {
                    iceobj.put("serverUrl", "");
                }

                JSONObject icemessageobject = new JSONObject();
                icemessageobject.put("ice", iceobj);

                String message = icemessageobject.toString();
                AppState.logger.info("MEssage:" + message);
                pendingMessages.add(message);

                // Only a stored login status of "1" sends at once. Otherwise candidates stay
                // queued until the LOGIN_RESPONSE success branch drains them.
                String loginstatus = CallLogDb.getSetting("setings_loginstatus");
                if (loginstatus.equals("1"))
                {
                    List<String> candidates = new ArrayList<>();
                    if(!pendingCandidates.isEmpty())
                    {
                        while(!pendingCandidates.isEmpty())
                        {
                            candidates.add(pendingCandidates.getFirst());
                            pendingCandidates.removeFirst();
                        }
                    }

                    List<String> msgs = new ArrayList<>();
                    if(!pendingMessages.isEmpty())
                    {
                        while(!pendingMessages.isEmpty())
                        {
                            msgs.add(pendingMessages.getFirst());
                            pendingMessages.removeFirst();
                        }
                    }

                    if (outgoing) {
                        for (String cd : candidates) {
                            AppState.logger.info("candidate being sent:" + cd);
                        }
                        callApi.sendIceCandidates(remoteNumber, candidates, 1);
                    } else {
                        for (String cd : candidates) {
                            AppState.logger.info("candidate being sent:" + cd);
                        }
                        // Incoming calls use sendIceCandidatesInCall, which also receives the call
                        // id and the queued JSON messages. Outgoing calls send only the candidate
                        // strings.
                        callApi.sendIceCandidatesInCall(dialedNumber, callId, candidates, 1,msgs);
                    }
                    candidates.clear();
                    msgs.clear();
                } else
                {
                    // One-shot latch: the first candidate gathered while logged out requests a
                    // reconnect. Later ones only queue until a successful login re-arms the latch.
                    if (candidatesPending)
                    {
                        candidatesPending = false;
                        AppUtils.reconnect();
                    }
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates)
    {
        AppState.logger.info("Ice candidate removed");
    }

    /**
     * Cancels any pending 30 s disconnect timeout, so a recovered connection keeps the call, and
     * broadcasts CALL_CONNECTED.
     */
    @Override
    public void onIceConnected()
    {
        AppState.logger.info("onIceConnected");

        iceDisconnected = false;
        iceConnected = true;
        disconnectHandler.removeCallbacks(this.disconnectTask);
        Intent mintent = new Intent(IntentActions.CALL_CONNECTED);
        mintent.putExtra("callid",callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
    }

    /**
     * Gives ICE 30 s to recover before disconnectTask ends the call. CALL_RECONNECTING is
     * broadcast so listeners can show that state meanwhile.
     */
    @Override
    public void onIceDisconnected()
    {
        iceDisconnected = true;
        disconnectHandler.postDelayed(this.disconnectTask,30000);
        Intent mintent = new Intent(IntentActions.CALL_RECONNECTING);
        mintent.putExtra("callid",callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
    }

    @Override
    public void onPeerConnectionClosed() {

    }

    /**
     * One-shot guard, reset in startCall, so the server receives a single offer or answer per
     * call.
     */
    boolean localSdpCreated = false;

    @Override
    public void onLocalDescription(SessionDescription localSdpDescription)
    {
        try
        {
            AppState.logger.info("local sdp created\n");
            if(!localSdpCreated)
            {
                localSdpCreated =true;
                this.localSdp = localSdpDescription.description;
                AppState.logger.info("local sdp created1\n");
                // Literal text replacements. If the exact fmtp line for payload 111, or
                // "a=ptime:80", is absent, the SDP is unchanged. The fmtp line gains extra Opus
                // parameters plus ptime 60 and maxptime 120.
                localSdp = localSdp.replace("a=fmtp:111 minptime=10;useinbandfec=1","a=fmtp:111 maxplaybackrate=8000; sprop-maxcapturerate=8000;maxaveragebitrate=8000; stereo=1; sprop-stereo=1; useinbandfec=1; usedtx=1\na=ptime:60\na=maxptime:120");
                String preferredaudiocodec = CallLogDb.getSetting("setings_preferred_audio_codec");
                AppState.logger.info("preferredaudiocodec in call:"+preferredaudiocodec);
                // ptime 80 becomes 60 when the preferred codec setting is Opus or is unset. Any
                // other named codec keeps 80.
                if(preferredaudiocodec!= null && !(preferredaudiocodec.equals("")))
                {
                    if(preferredaudiocodec.equals(CSConstants.PreferredAudioCodec.opus.name()))
                    {
                        AppState.logger.info("removing ptime for opus which is 80");
                        localSdp = localSdp.replace("a=ptime:80","a=ptime:60");
                    }
                    else
                    {
                        AppState.logger.info("not removing ptime for other codecs except opus");
                    }
                }
                else
                {
                    AppState.logger.info("removing ptime for opus which is 80");
                    localSdp = localSdp.replace("a=ptime:80","a=ptime:60");
                }

                AppState.logger.info(localSdpDescription.description);
                // The edited SDP is sent, not the original description that is logged above.
                // Outgoing calls include callerId and the recording flag; incoming answers include
                // answerTime.
                if (outgoing)
                {
                    AppState.logger.info("number to dial:" + remoteNumber);
                    AppState.logger.info("mycallid:" + callId);
                    callApi.startPstnCall(remoteNumber, 1, callId, localSdp,callerId,recordCall);
                } else
                {
                    callApi.answerCall(dialedNumber, callId, localSdp,answerTime,recordCall);
                }
            }
        }
        catch(Exception ex)
        {
            AppUtils.logException(ex);
        }
    }

    /**
     * Acts only after an ICE disconnect: it arms the same 30 s timeout and broadcasts
     * CALL_RECONNECTING. Otherwise the error is only logged.
     */
    @Override
    public void onPeerConnectionError(String description)
    {
        AppState.logger.info("onIceConnection failure:"+this.iceDisconnected);
        if(this.iceDisconnected)
        {
            disconnectHandler.postDelayed(this.disconnectTask,30000);
            Intent mintent = new Intent(IntentActions.CALL_RECONNECTING);
            mintent.putExtra("callid",callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(mintent);
        }
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports)
    {

    }

    /**
     * Starts true, so the first candidate gathered while logged out can trigger a reconnect.
     */
    boolean candidatesPending = true;
}
