/*
 * Public entry point for placing, answering and controlling audio and video calls. Answering
 * starts a new thread running AudioCallTask or VideoCallTask, which waits for the remote SDP and
 * then posts an answer task to the main thread that calls callService.startCall. Outgoing calls
 * instead make a random call id, write a call log row, check permissions and cellular state, and
 * call startCall directly. Settings are saved through CallLogDb. Per-call controls resolve an
 * account with AppUtils.getAccountIdForCall and treat unknown as failure. Missing permissions and
 * a busy phone reach the UI as local broadcasts.
 */
package app.call;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.ca.Utils.CSConstants.CALLRECORD;
import com.ca.Utils.CSConstants.IceTransportsType;
import com.ca.Utils.CSConstants.PreferredAudioCodec;
import com.ca.Utils.IntentActions;
import com.ca.views.CSSurfaceViewRenderer;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper.AppUtils;
import app.chat.AppHelper.CallApi;
import app.chat.common.AppState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.UUID;

public class CallManager {
    /**
     * Used only by the two stream switches below.
     */
    private CallApi mediaSession = new CallApi();
    /**
     * Package-private so the answer tasks can start calls through callManager.callService.
     */
    AppUtils callService = new AppUtils();

    /**
     * Renderers are placed from the saved drag setting before the worker thread starts; the call
     * itself is answered later on other threads, so this method returns before the SDP wait ends.
     */
    public void acceptVideoCall(String number, String callId, CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer) {
        if (CallLogDb.getIntSetting("setings_videocalldrag_enable") == 1) {
            AppUtils.enableRendererDrag(localRenderer, remoteRenderer);
            AppUtils.placeDraggableRenderers(localRenderer, remoteRenderer);
        } else {
            AppUtils.placeFixedRenderers(localRenderer, remoteRenderer);
        }
        // Answered calls are always set to DONTRECORD, and both layouts are passed as null, so
        // VideoAnswerTask hands null layouts to startCall.
        new Thread(new VideoCallTask(this, callId, number, CALLRECORD.DONTRECORD, localRenderer, remoteRenderer, null, null)).start();
    }

    /**
     * Returns at once; the outcome reaches the app only as broadcasts from AudioCallTask or as the
     * started call.
     */
    public void acceptAudioCall(String number, String callId) {
        new Thread(new AudioCallTask(this, callId, number, CALLRECORD.DONTRECORD)).start();
    }

    /**
     * Stores 1 or 0; false is returned only when the write throws.
     */
    public boolean setCallStatsEnabled(boolean enabled) {
        try {
            if (enabled) {
                CallLogDb.putIntSetting("setings_enable_call_stats", 1);
            } else {
                CallLogDb.putIntSetting("setings_enable_call_stats", 0);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false without touching the call when the account lookup gives unknown or when
     * anything throws; otherwise it returns true after muteAudio is called.
     */
    public boolean setAudioMuted(String callId, boolean audioMuted) {
        boolean flagSuccess = true;
        try {
            String accountId = AppUtils.getAccountIdForCall(callId);
            if (accountId.equals("unknown")) {
                flagSuccess = false;
            } else {
                this.callService.muteAudio(accountId, audioMuted, callId);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            flagSuccess = false;
        }
        return flagSuccess;
    }

    /**
     * Returns nothing, and any exception from sendInfo is dropped.
     */
    public void sendVideoInfo(String callId, String accountId, int videoWidth, String message) {
        try {
            this.callService.sendInfo("video", callId, accountId, videoWidth, message);
        } catch (Exception e) {
        }
    }

    /**
     * The flag is inverted for pauseVideo: setVideoEnabled(id, true) calls pauseVideo(account,
     * false, id, false), meaning no pause.
     */
    public boolean setVideoEnabled(String callId, boolean videoEnabled) {
        boolean flagSuccess = true;
        try {
            String accountId = AppUtils.getAccountIdForCall(callId);
            if (accountId.equals("unknown")) {
                flagSuccess = false;
            } else {
                this.callService.pauseVideo(accountId, !videoEnabled, callId, false);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            flagSuccess = false;
        }
        return flagSuccess;
    }

    /**
     * Same inversion as setVideoEnabled: enabling audio passes false as the pause flag to
     * pauseAudio.
     */
    public boolean setAudioEnabled(String callId, boolean audioEnabled) {
        boolean flagSuccess = true;
        try {
            String accountId = AppUtils.getAccountIdForCall(callId);
            if (accountId.equals("unknown")) {
                flagSuccess = false;
            } else {
                this.callService.pauseAudio(accountId, !audioEnabled, callId, false);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            flagSuccess = false;
        }
        return flagSuccess;
    }

    /**
     * The result of setStreamEnabled is returned as is; this method differs from
     * setVideoStreamEnabled only in the constant it passes, 2 here and 1 there.
     */
    public boolean setAudioStreamEnabled(String callId, String streamId, boolean enabled) {
        try {
            return this.mediaSession.setStreamEnabled(callId, 2, streamId, enabled);
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    public boolean setVideoStreamEnabled(String callId, String streamId, boolean enabled) {
        try {
            return this.mediaSession.setStreamEnabled(callId, 1, streamId, enabled);
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * Stored as the enum ordinal, so the saved value depends on the declaration order of
     * IceTransportsType; a null argument throws inside the try and yields false.
     */
    public boolean setIceTransportType(IceTransportsType iceTransportsType) {
        try {
            CallLogDb.putIntSetting("setings_ice_transport_type", iceTransportsType.ordinal());
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * A null codec falls back to opus, and the codec is saved under its constant name, for example
     * opus.
     */
    public boolean setPreferredAudioCodec(PreferredAudioCodec preferredAudioCodec) {
        try {
            if (preferredAudioCodec == null) {
                preferredAudioCodec = PreferredAudioCodec.opus;
            }
            String audioCodec = preferredAudioCodec.name();
            CallLogDb.putStringSetting("setings_preferred_audio_codec", audioCodec);
            AppState.logger.info("set audio codec:" + audioCodec);
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * The call id is made before the try and returned on every path, including missing
     * permissions, a busy phone or an exception, so a returned id does not mean a call started.
     */
    public String startOutgoingVideoCall(String destAccountId, CSSurfaceViewRenderer localRenderer, CSSurfaceViewRenderer remoteRenderer, CALLRECORD record) {
        Intent broadSugg;
        String callId = UUID.randomUUID().toString();
        try {
            if (CallLogDb.getIntSetting("setings_videocalldrag_enable") == 1) {
                AppUtils.enableRendererDrag(localRenderer, remoteRenderer);
            } else {
                AppUtils.placeFixedRenderers(localRenderer, remoteRenderer);
            }
            // Only the first matching row's contact_name is used; no row or an empty name gives
            // Unknown.
            Cursor cursor = CallLogDb.getContactCursor(destAccountId);
            String contactName = "";
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                contactName = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
            }
            cursor.close();
            if (contactName.equals("")) {
                contactName = "Unknown";
            }
            // The call log row is written before any permission check, so it exists even when the
            // call is never placed.
            CallLogDb.insertCallLog(contactName, destAccountId, "OUTGOING VIDEO CALL", AppState.accountInfo.getAccountId(), "0", "", callId);
            // Both camera and microphone must be granted.
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                // READ_PHONE_STATE is checked only after camera and microphone, and it is needed
                // for the getCallState read below.
                if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    // An ongoing cellular call makes the app report busy instead of dialing.
                    if (((TelephonyManager) CACommonService.appContext.getSystemService("phone")).getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                        if (record == CALLRECORD.RECORD) {
                            AppState.callRecordOptions.put(callId, CALLRECORD.RECORD.toString());
                        } else if (record == CALLRECORD.DONTRECORD) {
                            AppState.callRecordOptions.put(callId, CALLRECORD.DONTRECORD.toString());
                        }
                        // Outgoing start passes true and the literal sdp, where the answer tasks
                        // pass false and the remote SDP read from CallLogDb.
                        this.callService.startCall(true, destAccountId, "video", "sdp", callId, localRenderer, remoteRenderer, null, null, null, null, null, null, null, false, null);
                    } else {
                        broadSugg = new Intent(IntentActions.ACTION_PHONE_BUSY);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                    }
                } else {
                    AppState.logger.info("Permission missing: READ_PHONE_STATE");
                    broadSugg = new Intent(IntentActions.ACTION_PERMISSION_NEEDED);
                    broadSugg.putExtra("neededpermission", "READ_PHONE_STATE");
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                }
            } else {
                // Each missing permission gets its own broadcast, so with both missing two intents
                // go out, RECORD_AUDIO first.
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
            }
        } catch (Exception e) {
            // Exceptions here are printed rather than logged, and the id made at the start is
            // still returned.
            e.printStackTrace();
        }
        return callId;
    }

    /**
     * Same shape as the video variant but without renderers: the call id is made first and always
     * returned, and the call log row is written before the checks.
     */
    public String startOutgoingAudioCall(String destinationNumber, CALLRECORD record) {
        Intent broadSugg;
        String callId = UUID.randomUUID().toString();
        try {
            Cursor cursor = CallLogDb.getContactCursor(destinationNumber);
            String contactName = "";
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                contactName = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
            }
            cursor.close();
            if (contactName.equals("")) {
                contactName = "Unknown";
            }
            CallLogDb.insertCallLog(contactName, destinationNumber, "OUTGOING AUDIO CALL", AppState.accountInfo.getAccountId(), "0", "", callId);
            // Checks run in the order RECORD_AUDIO, READ_PHONE_STATE, idle cellular state; the
            // first to fail sends one broadcast and returns, so each attempt sends at most one
            // permission request.
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    if (((TelephonyManager) CACommonService.appContext.getSystemService("phone")).getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                        if (record == CALLRECORD.RECORD) {
                            AppState.callRecordOptions.put(callId, CALLRECORD.RECORD.toString());
                        } else if (record == CALLRECORD.DONTRECORD) {
                            AppState.callRecordOptions.put(callId, CALLRECORD.DONTRECORD.toString());
                        }
                        this.callService.startCall(true, destinationNumber, "audio", "sdp", callId, null, null, null, null, null, null, null, null, null, false, null);
                        return callId;
                    }
                    broadSugg = new Intent(IntentActions.ACTION_PHONE_BUSY);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                    return callId;
                }
                AppState.logger.info("Permission missing: READ_PHONE_STATE");
                broadSugg = new Intent(IntentActions.ACTION_PERMISSION_NEEDED);
                broadSugg.putExtra("neededpermission", "READ_PHONE_STATE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
                return callId;
            }
            AppState.logger.info("Permission missing: RECORD_AUDIO");
            broadSugg = new Intent(IntentActions.ACTION_PERMISSION_NEEDED);
            broadSugg.putExtra("neededpermission", "RECORD_AUDIO");
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(broadSugg);
            return callId;
        } catch (Exception e) {
            // An exception anywhere, the contact lookup included, is logged, and the id made at
            // the start is still returned.
            AppUtils.logException(e);
        }
        return callId;
    }

    /**
     * The number is used as the call id for the account lookup; false means the camera permission
     * is missing, the account is unknown or startVideo threw.
     */
    public boolean startLocalVideo(String number) {
        boolean flagSuccess = true;
        try {
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                flagSuccess = false;
            } else {
                String accountId = AppUtils.getAccountIdForCall(number);
                if (accountId.equals("unknown")) {
                    flagSuccess = false;
                } else {
                    this.callService.startVideo(accountId, number);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            flagSuccess = false;
        }
        return flagSuccess;
    }

    /**
     * Refuses while the call is on hold or ringing; the third condition adds nothing to the first
     * two. It checks the microphone permission and resumes the audio.
     */
    public boolean startLocalAudio(String number) {
        try {
            boolean isAlreadyOnHold = AppUtils.isOnHold(number);
            boolean isAlreadyRinging = AppUtils.isRinging(number);
            if (isAlreadyOnHold || isAlreadyRinging || (isAlreadyOnHold && isAlreadyRinging)) {
                return false;
            }
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            String accountId = AppUtils.getAccountIdForCall(number);
            if (accountId.equals("unknown")) {
                return false;
            }
            this.callService.pauseAudio(accountId, false, number, false);
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }
}
