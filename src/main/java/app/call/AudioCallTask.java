/*
 * Background job behind CallManager.acceptAudioCall that waits for the remote SDP of an incoming
 * audio call. It first needs RECORD_AUDIO, then polls CallLogDb for the SDP stored under the call
 * id. It then either broadcasts ACTION_CALL_ENDED or posts an AudioAnswerTask with the SDP to the
 * main looper. The answer task reads this task's fields directly and reaches the call service
 * through callManager.
 */
package app.call;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ca.Utils.CSConstants.CALLRECORD;
import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class AudioCallTask implements Runnable {

    final CallManager callManager;
    final String callId;
    final String number;
    final CALLRECORD callRecord;

    AudioCallTask(CallManager callManager, String callId, String number, CALLRECORD callRecord) {
        this.callManager = callManager;
        this.callId = callId;
        this.number = number;
        this.callRecord = callRecord;
    }

    @Override
    public void run() {
        Intent briadcast;
        try {
            // Without the microphone permission the task stops before polling, so no SDP is read
            // and no end broadcast is sent.
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                AppState.logger.info("Permission missing: RECORD_AUDIO");
                briadcast = new Intent(IntentActions.ACTION_PERMISSION_NEEDED);
                briadcast.putExtra("neededpermission", "RECORD_AUDIO");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(briadcast);
                return;
            }
            String remotesdp = "";
            int i = 0;
            // At most 50 reads, with a one second sleep after each empty one, so an SDP that never
            // arrives is given up after about 50 seconds; the first non-empty value, the marker
            // CallEnded included, ends the loop.
            while (i < 50) {
                AppState.logger.info("get sdp attempt:" + i);
                remotesdp = CallLogDb.getRemoteSdp(this.callId);
                if (!remotesdp.equals("")) {
                    break;
                }
                Thread.sleep(1000);
                i++;
            }
            // Tested before the empty case because the marker is non-empty and would otherwise be
            // answered as if it were an SDP.
            if (remotesdp.equals("CallEnded")) {
                briadcast = new Intent(IntentActions.ACTION_CALL_ENDED);
                briadcast.putExtra("dstmumber", AppState.localNumber);
                briadcast.putExtra("srcnumber", this.number);
                briadcast.putExtra("callid", this.callId);
                briadcast.putExtra("endStatus", 500);
                briadcast.putExtra("endReason", "useralreadyendedthecall");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(briadcast);
                AppState.logger.info("Call not answered1");
                return;
            }
            // Reached with an empty SDP when all 50 reads came back empty, or with an empty number
            // even though an SDP was found.
            if (this.number.equals("") || remotesdp.equals("")) {
                Intent intent = new Intent(IntentActions.ACTION_CALL_ENDED);
                intent.putExtra("dstmumber", AppState.localNumber);
                intent.putExtra("srcnumber", this.number);
                intent.putExtra("callid", this.callId);
                intent.putExtra("endStatus", 500);
                intent.putExtra("endReason", "unknownsdpornumber");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                return;
            }
            final String callSDP = remotesdp;
            // The answer runs on the main thread, posted from this worker thread, whose run then
            // ends.
            new Handler(Looper.getMainLooper()).post(new AudioAnswerTask(this, callSDP));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
