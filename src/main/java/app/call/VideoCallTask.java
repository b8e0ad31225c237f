/*
 * Background job behind CallManager.acceptVideoCall that waits for the remote SDP of an incoming
 * video call. It needs both CAMERA and RECORD_AUDIO, then polls CallLogDb for the call's SDP. It
 * then either broadcasts ACTION_CALL_ENDED or posts a VideoAnswerTask to the main looper. The
 * fields carry the call id, number, recording choice, renderers and layouts across to that answer
 * task, which reads them directly.
 */
package app.call;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ca.Utils.CSConstants.CALLRECORD;
import com.ca.Utils.IntentActions;
import com.ca.views.CSPercentFrameLayout;
import com.ca.views.CSSurfaceViewRenderer;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.slf4j.Logger;

class VideoCallTask implements Runnable {

    final CallManager callManager;
    final String callId;
    final String number;
    final CALLRECORD callRecord;
    /**
     * The layouts may be null; acceptVideoCall passes null for both.
     */
    final CSPercentFrameLayout localLayout;
    final CSSurfaceViewRenderer localRenderer;
    final CSPercentFrameLayout remoteLayout;
    final CSSurfaceViewRenderer remoteRenderer;

    VideoCallTask(CallManager callManager, String callId, String number, CALLRECORD callRecord, CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer, CSPercentFrameLayout localLayout, CSPercentFrameLayout remoteLayout) {
        this.callManager = callManager;
        this.callId = callId;
        this.number = number;
        this.callRecord = callRecord;
        this.localRenderer = localRenderer;
        this.remoteRenderer = remoteRenderer;
        this.localLayout = localLayout;
        this.remoteLayout = remoteLayout;
    }

    @Override
    public void run() {
        Intent broadSugg;
        try {
            // Entered when either permission is missing; the inner checks then send one broadcast
            // per missing permission, and the task ends without polling.
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    AppState.logger.info("Permission missing: RECORD_AUDIO");
                    broadSugg = new Intent(IntentActions.ACTION_PERMISSION_NEEDED);
                    broadSugg.putExtra("neededpermission", "RECORD_AUDIO");
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                }
                if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    AppState.logger.info("Permission missing: CAMERA");
                    broadSugg = new Intent(IntentActions.ACTION_PERMISSION_NEEDED);
                    broadSugg.putExtra("neededpermission", "CAMERA");
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                }
            } else {
                String remotesdp = "";
                int i = 0;
                // At most 50 reads, sleeping one second after each empty result, so the wait is
                // about 50 seconds before it gives up.
                while (i < 50) {
                    AppState.logger.info("get sdp attempt:" + i);
                    remotesdp = CallLogDb.getRemoteSdp(this.callId);
                    if (!remotesdp.equals("")) {
                        break;
                    }
                    Thread.sleep(1000);
                    i++;
                }
                // The marker CallEnded stops the loop as a non-empty value, so it must be tested
                // before the empty case or it would be answered as an SDP.
                if (remotesdp.equals("CallEnded")) {
                    broadSugg = new Intent(IntentActions.ACTION_CALL_ENDED);
                    broadSugg.putExtra("dstmumber", AppState.localNumber);
                    broadSugg.putExtra("srcnumber", this.number);
                    broadSugg.putExtra("callid", this.callId);
                    broadSugg.putExtra("endStatus", 500);
                    broadSugg.putExtra("endReason", "useralreadyendedthecall");
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                    AppState.logger.info("Call not answered1");
                } else if (this.number.equals("") || remotesdp.equals("")) {
                    Logger logger = AppState.logger;
                    logger.info("Call not answered");
                    broadSugg = new Intent(IntentActions.ACTION_CALL_ENDED);
                    broadSugg.putExtra("dstmumber", AppState.localNumber);
                    broadSugg.putExtra("srcnumber", this.number);
                    broadSugg.putExtra("callid", this.callId);
                    broadSugg.putExtra("endStatus", 500);
                    broadSugg.putExtra("endReason", "unknownsdpornumber");
                    logger.info("Call not answered1");
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                } else {
                    final String callSDP = remotesdp;
                    // Posted to the main looper, so startCall runs there and not on this worker
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new VideoAnswerTask(this, callSDP));
                }
            }
        } catch (Exception e) {
            // Any failure, including an interrupted sleep, is only logged, and no end broadcast is
            // sent in that case.
            AppUtils.logException(e);
        }
    }
}
