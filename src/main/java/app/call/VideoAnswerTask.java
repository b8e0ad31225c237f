/*
 * Main-thread step that answers an incoming video call once VideoCallTask has the remote SDP. With
 * no cellular call in progress, it stores the recording choice for the call id and calls startCall
 * with the outgoing flag false, the SDP, both renderers and both layouts. When a cellular call is
 * in progress, it only broadcasts ACTION_PHONE_BUSY.
 */
package app.call;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ca.Utils.CSConstants.CALLRECORD;
import com.ca.Utils.IntentActions;
import com.calbelia.services.CACommonService;

import app.chat.common.AppState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class VideoAnswerTask implements Runnable {

    final VideoCallTask videoCallTask;
    final String sdp;

    VideoAnswerTask(VideoCallTask videoCallTask, String sdp) {
        this.videoCallTask = videoCallTask;
        this.sdp = sdp;
    }

    @Override
    public void run() {
        Intent broadSugg;
        // The recording choice and the call start happen only when getCallState reports idle; a
        // ringing or active cellular call leads to the busy broadcast instead.
        if (((TelephonyManager) CACommonService.appContext.getSystemService("phone")).getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            if (this.videoCallTask.callRecord == CALLRECORD.RECORD) {
                AppState.callRecordOptions.put(this.videoCallTask.callId, CALLRECORD.RECORD.toString());
            } else if (this.videoCallTask.callRecord == CALLRECORD.DONTRECORD) {
                AppState.callRecordOptions.put(this.videoCallTask.callId, CALLRECORD.DONTRECORD.toString());
            }
            this.videoCallTask.callManager.callService.startCall(false, this.videoCallTask.number, "video", this.sdp, this.videoCallTask.callId, this.videoCallTask.localRenderer, this.videoCallTask.remoteRenderer, this.videoCallTask.localLayout, this.videoCallTask.remoteLayout, null, null, null, null, null, false, null);
            return;
        }
        broadSugg = new Intent(IntentActions.ACTION_PHONE_BUSY);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
    }
}
