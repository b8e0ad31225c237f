/*
 * Final step of answering an incoming audio call, run on the main thread after AudioCallTask has
 * found the remote SDP. When the phone has no cellular call in progress, it stores the recording
 * choice for the call id in AppState.callRecordOptions and hands the SDP to startCall with the
 * outgoing flag false. When a cellular call is in progress, it only broadcasts ACTION_PHONE_BUSY.
 */
package app.call;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ca.Utils.CSConstants.CALLRECORD;
import com.ca.Utils.IntentActions;
import com.calbelia.services.CACommonService;

import app.chat.common.AppState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class AudioAnswerTask implements Runnable {

    final AudioCallTask callTask;
    final String sdp;

    AudioAnswerTask(AudioCallTask callTask, String sdp) {
        this.callTask = callTask;
        this.sdp = sdp;
    }

    @Override
    public void run() {
        Intent broadSugg;
        // The phone is checked again here because a cellular call may have started during the SDP
        // wait.
        if (((TelephonyManager) CACommonService.appContext.getSystemService("phone")).getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            // Only RECORD and DONTRECORD write an entry; any other value, null included, leaves
            // the map as it was for this call id.
            if (this.callTask.callRecord == CALLRECORD.RECORD) {
                AppState.callRecordOptions.put(this.callTask.callId, CALLRECORD.RECORD.toString());
            } else if (this.callTask.callRecord == CALLRECORD.DONTRECORD) {
                AppState.callRecordOptions.put(this.callTask.callId, CALLRECORD.DONTRECORD.toString());
            }
            this.callTask.callManager.callService.startCall(false, this.callTask.number, "audio", this.sdp, this.callTask.callId, null, null, null, null, null, null, null, null, null, false, null);
            return;
        }
        broadSugg = new Intent(IntentActions.ACTION_PHONE_BUSY);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
    }
}
