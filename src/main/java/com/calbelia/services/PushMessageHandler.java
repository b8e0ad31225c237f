/*
 * Turns an incoming Firebase data message into local effects: chat rows, promotional rows,
 * call-log entries, and broadcasts that open the incoming-call, user-joined or login-elsewhere
 * targets or tell listeners a call ended. onPushReceived stores the application context in
 * CACommonService.appContext and passes the message to processMessage. processMessage does all the
 * work on a new thread, so the caller returns at once. That thread reloads settings into AppState,
 * then branches on the numeric string in the "text" field. Call and user-joined pushes are
 * deduplicated through CallLogDb unique-id rows. The call id marks an incoming call as claimed,
 * and the call id with "1" appended marks it as ended, which also suppresses a late incoming-call
 * push for the same call.
 */
package com.calbelia.services;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.ActivityTargets;
import com.ca.Utils.IntentActions;
import com.calbelia.constants.CallConstants.CallType2;
import com.calbelia.db.CallLogDb;
import com.google.firebase.messaging.RemoteMessage;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import app.chat.common.CallActions;
import app.chat.common.FcmHelper;
import app.chat.store.LocalStore;

/**
 * Keeps no fields of its own; each message gets its own thread. Within this class the only lock is
 * the class-level one around the incoming-call duplicate check, and threads otherwise meet through
 * rows in CallLogDb and static fields in AppState and CACommonService.
 */
public class PushMessageHandler {
    /**
     * Entry point from the messaging service. The application context is stored first because the
     * worker thread builds every intent and broadcast through CACommonService.appContext. An
     * exception thrown while starting the work is swallowed, so such a failure leaves the push
     * unhandled without reaching the caller.
     */
    public void onPushReceived(Context context, RemoteMessage remoteMessage) {
        try {
            CACommonService.appContext = context.getApplicationContext();
            processMessage(remoteMessage);
        } catch (Exception ex) {
        }
    }

    /**
     * Starts one thread per message and returns immediately, with no queue or ordering between
     * messages. Two pushes for the same call can therefore be handled at the same time, which is
     * why the incoming-call branches check and insert their markers under a lock.
     */
    public void processMessage(RemoteMessage remoteMessage){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this fresh thread a message queue, which Android classes that create
                // handlers on the current thread require. It runs once per new thread, since a
                // second call on the same thread would throw; loop() is never started.
                Looper.prepare();//prepare looper for thread


                try {
                    AppState.logger.info("From: " + remoteMessage.getFrom());
                    // The local store is opened and loaded at the start of every push, before any
                    // stored setting or row is read on this thread.
                    LocalStore localStore = new LocalStore();
                    localStore.open();
                    localStore.load();
                    // Settings are copied into AppState only when the settings cursor has rows;
                    // otherwise isAlreadySignedUp and phoneNumber keep whatever values this
                    // process already held. phoneNumber is later sent as dstmumber by the 199 and
                    // 249 end-call broadcasts.
                    Cursor settingsCursor = CallLogDb.getSettings();
                    if(settingsCursor.getCount()>0) {

                        // Only the exact string "1" counts as signed up; any other stored value,
                        // such as "0" or "true", sets the flag to false.
                        if(CallLogDb.getSetting("setings_isalreadysignedup").equals("1")){
                            AppState.isAlreadySignedUp=true;
                        }else{
                            AppState.isAlreadySignedUp=false;
                        }
                        AppState.phoneNumber=CallLogDb.getSetting("setings_phoneNumber");
                    }
                    settingsCursor.close();
                    FcmHelper.init();


                    // Defaults used by the chat branches. chattype stays 1 whenever stchattype is
                    // absent or not a number.
                    String chatid="";
                    String destinationnumber="";
                    String message="";
                    int len=0;
                    long filelength=0;
                    String filename="";
                    String groupid="";
                    String thumbnailurl="";
                    String contenttype="";
                    int chattype=1;
                    long sendtime=0;


                    // The Firebase message id becomes the key of a promotional row in the 253
                    // branch.
                    String mId = remoteMessage.getMessageId();

                    // The "text" entry selects the branch and is compared as a whole string, so
                    // "0253" or " 253" matches no branch. A missing entry skips all handling and
                    // goes straight to the release call at the end of run().
                    String apiname = remoteMessage.getData().get("text");
                    String promotionaltype = remoteMessage.getData().get("promotionaltype");
                    String promotionalmessage = remoteMessage.getData().get("promotionalmessage");

                    AppState.logger.info("MESSAGE SIZE:"+remoteMessage.getData().size());
                    AppState.logger.info("MESSAGE TYPE:"+apiname);

                    if(apiname!=null){
                        // Stores the promotional message with a final "0" flag. Null fields become
                        // empty strings first so the insert never receives null; apiname cannot be
                        // null at this point because the enclosing check already passed.
                        if(apiname.equals(String.valueOf(253))){
                            if(mId==null){
                                mId="";
                            }
                            if(apiname==null){
                                apiname="";
                            }
                            if(promotionaltype==null){
                                promotionaltype="";
                            }
                            if(promotionalmessage==null){
                                promotionalmessage="";
                            }
                            AppState.logger.info("promotionalmessageid"+mId);
                            AppState.logger.info("promotionalmessageapi"+apiname);
                            AppState.logger.info("promotionalmessagetype"+promotionaltype);
                            AppState.logger.info("promotionalmessagemessage"+promotionalmessage);
                            AppState.logger.info("promotionalmessageusernotified"+"0");
                            CallLogDb.insertPromotionalMessage(mId,apiname,promotionaltype,promotionalmessage,"0");


                        }

                        else if(apiname.equals(String.valueOf(9))||apiname.equals(String.valueOf(319))){
                            // Direct chat branch. Values 9 and 319 share all parsing and differ
                            // only in the numeric flags and the final boolean passed to
                            // insertChatMessage.
                            destinationnumber = remoteMessage.getData().get("smobnu");
                            chatid = remoteMessage.getData().get("uchatid");
                            filename = remoteMessage.getData().get("sfilename");
                            chattype = 1;
                            // A non-numeric stchattype is caught here and leaves chattype at 1
                            // instead of failing the whole message.
                            try {
                                if(remoteMessage.getData().get("stchattype")==null){
                                    chattype=1;
                                }else {
                                    chattype = Integer.parseInt(remoteMessage.getData().get("stchattype"));
                                }
                            } catch (Exception ex) {
                            }
                            message = remoteMessage.getData().get("data");
                            // usendtime and ufilesize have no fallback. If either is missing or
                            // non-numeric, parseLong throws, the outer catch logs it, and no chat
                            // row is stored.
                            sendtime = Long.parseLong(remoteMessage.getData().get("usendtime"));
                            thumbnailurl = remoteMessage.getData().get("sthumbnailurl");
                            contenttype = remoteMessage.getData().get("scontenttype");
                            filelength = Long.parseLong(remoteMessage.getData().get("ufilesize"));

                            AppState.logger.info("destinationnumber:" + destinationnumber);
                            AppState.logger.info("uchatid:" + chatid);
                            AppState.logger.info("filename:" + filename);
                            AppState.logger.info("filelength:" + filelength);

                            AppState.logger.info("message:" + message);
                            AppState.logger.info("destinationnumber:" + destinationnumber);
                            AppState.logger.info("uchatid:" + chatid);
                            AppState.logger.info("message:" + message);

                            // pad short text messages with spaces up to 25 characters
                            len = message.length();
                            // Worked example: "hi" has length 2, so the loop runs k = 2..24 and
                            // appends 23 spaces, giving 25 characters; a 23-character text gets 2
                            // spaces. Only chattype 1 or 2 is padded, so higher chat types keep
                            // their data untouched. A null data field throws on length() and the
                            // message is dropped.
                            if ((len < 24) && chattype <= 2) {
                                for (int k = len; k <= 24; k++) {
                                    message += " ";
                                }
                            }

                            // 9 is stored with flags 2, 0 and false, and 319 with 1, 1 and true.
                            // Both pass 0 as the sixth argument and an empty group id.
                            if(apiname.equals(String.valueOf(9))){
                                CallLogDb.insertChatMessage(chatid, message, sendtime, 2, 0, 0, destinationnumber, "", chattype, "", thumbnailurl, contenttype, filename, filelength, false);
                            }else{
                                CallLogDb.insertChatMessage(chatid, message, sendtime, 1, 1, 0, destinationnumber, "", chattype, "", thumbnailurl, contenttype, filename, filelength, true);
                            }


                        }else if(apiname.equals(String.valueOf(55))||apiname.equals(String.valueOf(331))){
                            // Group chat branch for 55 and 331. It uses the same parsing as the
                            // direct branch plus sgroupid, which is passed through to the stored
                            // row.
                            destinationnumber = remoteMessage.getData().get("smobnu");
                            chatid = remoteMessage.getData().get("uchatid");
                            filename = remoteMessage.getData().get("sfilename");
                            groupid = remoteMessage.getData().get("sgroupid");
                            chattype = 1;
                            try{
                                if (remoteMessage.getData().get("stchattype") == null) {
                                    chattype = 1;
                                } else {
                                    chattype = Integer.parseInt(remoteMessage.getData().get("stchattype"));
                                }
                            }catch(Exception ex){}
                            message = remoteMessage.getData().get("data");
                            sendtime = Long.parseLong(remoteMessage.getData().get("usendtime"));
                            thumbnailurl = remoteMessage.getData().get("sthumbnailurl");
                            contenttype = remoteMessage.getData().get("scontenttype");
                            filelength = Long.parseLong(remoteMessage.getData().get("ufilesize"));

                            AppState.logger.info("destinationnumber:" + destinationnumber);
                            AppState.logger.info("uchatid:" + chatid);
                            AppState.logger.info("message:" + message);
                            AppState.logger.info("filename:" + filename);
                            AppState.logger.info("filelength:" + filelength);
                            AppState.logger.info("destinationnumber:" + destinationnumber);
                            AppState.logger.info("uchatid:" + chatid);
                            AppState.logger.info("message:" + message);

                            // pad short text messages with spaces up to 25 characters
                            len = message.length();
                            // Same padding rule as the direct branch: a 10-character text of
                            // chattype 2 gets 15 spaces and becomes 25 characters long.
                            if ((len < 24) && chattype <= 2) {
                                for (int k = len; k <= 24; k++) {
                                    message += " ";
                                }
                            }

                            // The sixth argument is 1 for both group values where the direct
                            // branch passes 0. Otherwise 55 and 331 follow the same flag pattern
                            // as 9 and 319.
                            if(apiname.equals(String.valueOf(55))){
                                CallLogDb.insertChatMessage(chatid, message, sendtime, 2, 0, 1, destinationnumber, groupid, chattype, "", thumbnailurl, contenttype, filename, filelength, false);
                            }else{
                                CallLogDb.insertChatMessage(chatid, message, sendtime, 1, 1, 1, destinationnumber, groupid, chattype, "", thumbnailurl, contenttype, filename, filelength, true);
                            }


                        }

                        else if(apiname.equals(String.valueOf(5))){
                            // User-joined branch. The joined number is used as its own unique id,
                            // so repeated pushes for the same number raise the broadcast only
                            // once.
                            AppState.logger.info("TEST USER JOINED PUSH");
                            Cursor managerCursor1 = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("sjoinedusermobnu"));
                            if(managerCursor1.getCount()<=0){

                                // The marker is written before the intent is built. If the target
                                // class lookup then fails, the number is already recorded and
                                // later pushes for it are ignored.
                                CallLogDb.insertUniqueId("userjoined", remoteMessage.getData().get("sjoinedusermobnu"), "", "", 0);
                                String name="";
                                // The receiver class name comes from CallLogDb for the userJoined
                                // target. Class.forName throws if that name does not resolve, and
                                // the outer catch ends processing.
                                Intent intent = new Intent(CACommonService.appContext,
                                        Class.forName(CallLogDb.getClassName(ActivityTargets.userJoined))).setAction(ActivityTargets.userJoined);
                                intent.putExtra("number", remoteMessage.getData().get("sjoinedusermobnu"));

                                // The name extra is the first matching contact_name, or an empty
                                // string when the number has no contact row.
                                Cursor managerCursorContacts1 = CallLogDb.getContactCursor(remoteMessage.getData().get("sjoinedusermobnu"));
                                if(managerCursorContacts1.getCount()>0) {
                                    managerCursorContacts1.moveToNext();
                                    name=managerCursorContacts1.getString(managerCursorContacts1.getColumnIndexOrThrow("contact_name"));
                                }
                                managerCursorContacts1.close();
                                intent.putExtra("name", name);
                                CACommonService.appContext.sendBroadcast(intent);
                            }
                            managerCursor1.close();
                        }




                        else if(apiname.equals(String.valueOf(195))){
                            // Incoming-call branch for video and audio calls. This log line
                            // already parses scallactive, so a missing or non-numeric value ends
                            // processing here through the outer catch, before the fallback to
                            // callActive 0 further down can apply.
                            AppState.logger.info("TEST CALL FROM PUSH call active:"+Integer.parseInt(remoteMessage.getData().get("scallactive")));

                            // wait up to two seconds in case the call was already handled elsewhere
                            for(int i=0;i<2;i++) {

                                // Each pass checks the end marker, then sleeps. The checks run at
                                // about 0 s and 1 s, and the code moves on after about 2 s without
                                // checking the end marker again.
                                AppState.logger.info("notify call in:"+(2-i)+" sec");


                                // The call id with "1" appended is the marker written by the
                                // end-call branches. Finding it means the call ended before this
                                // notice was handled, so nothing is shown or logged.
                                Cursor managerCursor1 = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid") + "1");
                                if (managerCursor1.getCount() <= 0) {
                                    managerCursor1.close();
                                } else {
                                    managerCursor1.close();
                                    AppState.logger.info("TEST CALL FROM PUSH skipping call notification");
                                    // release is called here because returning from run() skips
                                    // the call at the end of the method.
                                    AppUtils.release();
                                    return;
                                }
                                Thread.sleep(1000);
                            }

                            Cursor managerCursor;
                            boolean firstCopy;
                            // The check and the insert run under one class-wide lock, so two
                            // threads handling copies of the same push cannot both see a missing
                            // row. The copy that inserts the call id goes on; every later copy
                            // only closes its cursor.
                            synchronized (PushMessageHandler.class) {
                                managerCursor = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid"));
                                firstCopy = managerCursor.getCount() <= 0;
                                if (firstCopy) {
                                    CallLogDb.insertUniqueId("avcalls", remoteMessage.getData().get("scallid"), "", "", 0);
                                }
                            }
                            if (firstCopy) {

                                // The difference from AppState.clock.now() is divided by 1000, so
                                // both values are taken in milliseconds and the logged result is
                                // whole seconds. A missing sstarttime throws here.
                                AppState.logger.info("TEST CALL FROM PUSH present time - call start time:"+(AppState.clock.now()-Long.parseLong(remoteMessage.getData().get("sstarttime")))/1000);
                                int callActive;

                                // the call only counts as active when the phone itself is idle
                                try{
                                    // callActive starts as the pushed scallactive and can only be
                                    // lowered to 0: when the phone is not idle, when
                                    // READ_PHONE_STATE is missing, or when scallactive fails to
                                    // parse. An exception from the telephony check itself keeps
                                    // the pushed value.
                                    callActive=Integer.parseInt(remoteMessage.getData().get("scallactive"));
                                    try{
                                        if (ContextCompat.checkSelfPermission(CACommonService.appContext,
                                                Manifest.permission.READ_PHONE_STATE)==PackageManager.PERMISSION_GRANTED){
                                            TelephonyManager telephonyManager = (TelephonyManager) CACommonService.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                                            if(telephonyManager.getCallState()!=TelephonyManager.CALL_STATE_IDLE){
                                                callActive=0;
                                            }
                                        }else{
                                            // Without the permission the call is treated as not
                                            // active, and a local broadcast tells listeners which
                                            // permission to request.
                                            AppState.logger.info("Permission missing: READ_PHONE_STATE");
                                            callActive=0;
                                            Intent intent=new Intent(IntentActions.permissionNeeded);
                                            intent.putExtra("neededpermission","READ_PHONE_STATE");
                                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                                        }
                                    }catch(Exception ex){
                                        ex.printStackTrace();
                                    }
                                }catch(Exception ex){
                                    callActive=0;
                                    ex.printStackTrace();
                                }
                                // Worked example: a call that started 150 000 ms ago gives 150 s,
                                // within the 180 s limit, so the incoming-call target opens. At
                                // 181 000 ms the result is 181 and the call becomes a missed-call
                                // entry; at 180 999 ms integer division gives 180, so it is still
                                // shown.
                                if (callActive==1&&(AppState.clock.now()-Long.parseLong(remoteMessage.getData().get("sstarttime")))/1000 <= 180) {
                                    AppState.logger.info("TEST CALL FROM PUSH1");
                                    Intent intent = new Intent(CACommonService.appContext,
                                            Class.forName(CallLogDb.getClassName(ActivityTargets.incomingCall))).setAction(ActivityTargets.incomingCall);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Any stcalltype other than the video ordinal is reported as
                                    // "audio". The callactive extra is always 1 on this path,
                                    // since callActive can only equal 1 when scallactive parsed as
                                    // 1.
                                    intent.putExtra("callType", Integer.parseInt(remoteMessage.getData().get("stcalltype")) == CallType2.E_VIDEOCALL.ordinal() ? "video" : "audio");
                                    intent.putExtra("callactive", Integer.parseInt(remoteMessage.getData().get("scallactive"))==1 ? 1 : 0);
                                    intent.putExtra("callid", remoteMessage.getData().get("scallid"));
                                    intent.putExtra("sDstMobNu", remoteMessage.getData().get("sdstmobnu"));
                                    intent.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                    intent.putExtra("callstarttime", Long.parseLong(remoteMessage.getData().get("sstarttime")));
                                    AppState.logger.info("TEST CALL FROM PUSH2");

                                    CACommonService.appContext.sendBroadcast(intent);
                                } else {
                                    AppState.logger.info("No call is not active");
                                    // Missed-call path. It is taken when the pushed call is not
                                    // active, the phone is busy, the permission is missing, or
                                    // more than 180 s have passed.
                                    String username="";
                                    Cursor managerCursor2 = CallLogDb.getContactCursor(remoteMessage.getData().get("smobnu"));
                                    if(managerCursor2.getCount()>0) {
                                        managerCursor2.moveToNext();
                                        username=managerCursor2.getString(managerCursor2.getColumnIndexOrThrow("contact_name"));
                                    }
                                    managerCursor2.close();
                                    // A contact with an empty name, or a number with no contact
                                    // row, is stored as "Unknown".
                                    if(username.equals("")){
                                        username="Unknown";
                                    }


                                    // The value passed in the duration slot is the current clock
                                    // time, not a computed length. The status text follows
                                    // stcalltype, and the call id is passed last; the end branches
                                    // look up call-log rows by call id before logging their own
                                    // missed entry.
                                    long calllogcallduration=AppState.clock.now();
                                    if(Integer.parseInt(remoteMessage.getData().get("stcalltype"))== CallType2.E_VIDEOCALL.ordinal()) {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu") , "MISSED VIDEO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }else{
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu") , "MISSED AUDIO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }
                                    // This local broadcast tells listeners the call log changed.
                                    Intent callLogMissed=new Intent(IntentActions.callLogUpdated);
                                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callLogMissed);
                                }
                            }
                            // The cursor from the locked query is closed on both paths, including
                            // for duplicate copies that did nothing else.
                            managerCursor.close();
                        }

                        else if(apiname.equals(String.valueOf(241))){
                            // Counterpart of the 195 branch for 241. It also recognises the PSTN
                            // call type and writes its marker under "incomingpstncalls" instead of
                            // "avcalls". The scallactive parse in this log line fails the whole
                            // message if the value is missing.
                            AppState.logger.info("TEST CALL FROM PUSH call active:"+Integer.parseInt(remoteMessage.getData().get("scallactive")));

                            // wait up to two seconds in case the call was already handled elsewhere
                            for(int i=0;i<2;i++) {

                                // Same two-pass wait as the 195 branch: end-marker checks at about
                                // 0 s and 1 s, then one more second of sleep before the duplicate
                                // check.
                                AppState.logger.info("notify call in:"+(2-i)+" sec");


                                // Finding the ended marker means the end notice for this call was
                                // handled first. release is called before returning because the
                                // final release in run() is then skipped.
                                Cursor managerCursor1 = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid") + "1");
                                if (managerCursor1.getCount() <= 0) {
                                    managerCursor1.close();
                                } else {
                                    managerCursor1.close();
                                    AppState.logger.info("TEST CALL FROM PUSH skipping call notification");
                                    AppUtils.release();
                                    return;
                                }
                                Thread.sleep(1000);
                            }

                            Cursor managerCursor;
                            boolean firstCopy;
                            // The same class lock as in the 195 branch guards this
                            // check-then-insert. The first thread to insert the call id handles
                            // the call.
                            synchronized (PushMessageHandler.class) {
                                managerCursor = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid"));
                                firstCopy = managerCursor.getCount() <= 0;
                                if (firstCopy) {
                                    CallLogDb.insertUniqueId("incomingpstncalls", remoteMessage.getData().get("scallid"), "", "", 0);
                                }
                            }
                            if (firstCopy) {

                                AppState.logger.info("TEST CALL FROM PUSH present time - call start time:"+(AppState.clock.now()-Long.parseLong(remoteMessage.getData().get("sstarttime")))/1000);
                                int callActive;

                                // the call only counts as active when the phone itself is idle
                                try{
                                    // The active-state rules match the 195 branch: a busy phone, a
                                    // missing permission or an unparsable scallactive all force 0.
                                    callActive=Integer.parseInt(remoteMessage.getData().get("scallactive"));
                                    try{
                                        if (ContextCompat.checkSelfPermission(CACommonService.appContext,
                                                Manifest.permission.READ_PHONE_STATE)==PackageManager.PERMISSION_GRANTED){
                                            TelephonyManager telephonyManager = (TelephonyManager) CACommonService.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                                            if(telephonyManager.getCallState()!=TelephonyManager.CALL_STATE_IDLE){
                                                callActive=0;
                                            }
                                        }else{
                                            AppState.logger.info("Permission missing: READ_PHONE_STATE");
                                            callActive=0;
                                            Intent intent=new Intent(IntentActions.permissionNeeded);
                                            intent.putExtra("neededpermission","READ_PHONE_STATE");
                                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                                        }
                                    }catch(Exception ex){
                                        ex.printStackTrace();
                                    }
                                }catch(Exception ex){
                                    callActive=0;
                                    ex.printStackTrace();
                                }
                                // Same 180 s window as the 195 branch; for example, a push handled
                                // 200 s after sstarttime goes straight to the missed-call log.
                                if (callActive==1&&(AppState.clock.now()-Long.parseLong(remoteMessage.getData().get("sstarttime")))/1000 <= 180) {
                                    AppState.logger.info("TEST CALL FROM PUSH1");
                                    Intent intent = new Intent(CACommonService.appContext,
                                            Class.forName(CallLogDb.getClassName(ActivityTargets.incomingCall))).setAction(ActivityTargets.incomingCall);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The call type maps to three labels: the video ordinal gives
                                    // "video", the PSTN ordinal gives "pstn", and anything else
                                    // gives "audio".
                                    intent.putExtra("callType", Integer.parseInt(remoteMessage.getData().get("stcalltype"))== CallType2.E_VIDEOCALL.ordinal()
                                            ? "video"
                                            : Integer.parseInt(remoteMessage.getData().get("stcalltype"))==CallType2.E_PSTNCALL.ordinal()  ? "pstn": "audio");
                                    intent.putExtra("callactive", Integer.parseInt(remoteMessage.getData().get("scallactive"))==1 ? 1 : 0);
                                    intent.putExtra("callid", remoteMessage.getData().get("scallid"));
                                    intent.putExtra("sDstMobNu", remoteMessage.getData().get("sdstmobnu"));
                                    intent.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                    intent.putExtra("callstarttime", Long.parseLong(remoteMessage.getData().get("sstarttime")));
                                    AppState.logger.info("TEST CALL FROM PUSH2");

                                    CACommonService.appContext.sendBroadcast(intent);
                                } else {
                                    AppState.logger.info("No call is not active");

                                    // Missed-call entry built as in the 195 branch, with a
                                    // separate PSTN status text.
                                    String username="";
                                    Cursor managerCursor2 = CallLogDb.getContactCursor(remoteMessage.getData().get("smobnu"));
                                    if(managerCursor2.getCount()>0) {
                                        managerCursor2.moveToNext();
                                        username=managerCursor2.getString(managerCursor2.getColumnIndexOrThrow("contact_name"));
                                    }
                                    managerCursor2.close();
                                    if(username.equals("")){
                                        username="Unknown";
                                    }


                                    // The current time again fills the duration slot. The status
                                    // text picks video, PSTN or audio by stcalltype, with audio
                                    // for any other value.
                                    long calllogcallduration=AppState.clock.now();
                                    if(Integer.parseInt(remoteMessage.getData().get("stcalltype"))== CallType2.E_VIDEOCALL.ordinal()) {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED VIDEO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }else if(Integer.parseInt(remoteMessage.getData().get("stcalltype"))==CallType2.E_PSTNCALL.ordinal()) {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED PSTN CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }else{
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED AUDIO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }
                                    Intent callLogMissed=new Intent(IntentActions.callLogUpdated);
                                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callLogMissed);
                                }
                            }
                            managerCursor.close();
                        }else if(apiname.equals(String.valueOf(199))){
                            // End-of-call branch for 199. The marker scallid plus "1" is both this
                            // branch's duplicate guard and the signal the incoming branches check,
                            // so an end that is handled first suppresses the incoming notice for
                            // that call.
                            AppState.logger.info("TEST END CALL FROM PUSH");
                            Cursor managerCursor1 = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid")+"1");
                            if(managerCursor1.getCount()<=0){
                                // The marker is written before the broadcasts. If uendstatus is
                                // missing or non-numeric, the parse below throws and the outer
                                // catch ends processing, leaving the call marked with no end
                                // broadcast sent.
                                CallLogDb.insertUniqueId("avcalls", remoteMessage.getData().get("scallid")+"1", "", "",0);
                                // Two local broadcasts carry the same call details under different
                                // actions, so listeners of either action learn that the call
                                // ended.
                                Intent callEndedIntent = new Intent("directAudioVideoCallEndReq");
                                callEndedIntent.putExtra("dstmumber", AppState.phoneNumber);
                                callEndedIntent.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                callEndedIntent.putExtra("callid",remoteMessage.getData().get("scallid"));
                                callEndedIntent.putExtra("endStatus", Integer.parseInt(remoteMessage.getData().get("uendstatus")));
                                callEndedIntent.putExtra("endReason ", remoteMessage.getData().get("sendreason"));
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callEndedIntent);

                                AppState.logger.info("TEST END CALL FROM PUSH1");
                                Intent callEnded=new Intent(IntentActions.callEnded);
                                callEnded.putExtra("dstmumber", AppState.phoneNumber);
                                callEnded.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                callEnded.putExtra("callid",remoteMessage.getData().get("scallid"));
                                callEnded.putExtra("endStatus", Integer.parseInt(remoteMessage.getData().get("uendstatus")));
                                callEnded.putExtra("endReason", remoteMessage.getData().get("sendreason"));
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callEnded);
                                AppState.logger.info("TEST END CALL FROM PUSH2");

                                // A missed call is logged only when no call-log row with this call
                                // id exists yet, so a call that already has such a row is not
                                // entered again.
                                Cursor managerCursorlogs = CallLogDb.queryCallLogs("calllog_callid",remoteMessage.getData().get("scallid"));
                                if(managerCursorlogs.getCount()<=0) {

                                    String username = "";
                                    long calllogcallduration = AppState.clock.now();
                                    Cursor managerCursor2 = CallLogDb.getContactCursor(remoteMessage.getData().get("smobnu"));
                                    if (managerCursor2.getCount() > 0) {
                                        managerCursor2.moveToNext();
                                        username = managerCursor2.getString(managerCursor2.getColumnIndexOrThrow("contact_name"));
                                    }
                                    managerCursor2.close();
                                    if (username.equals("")) {
                                        username = "Unknown";
                                    }

                                    AppState.logger.info("TEST END CALL FROM PUSH3");
                                    // Only video and audio status texts exist in this branch; any
                                    // other call type is logged as a missed audio call.
                                    if (Integer.parseInt(remoteMessage.getData().get("stcalltype")) == CallType2.E_VIDEOCALL.ordinal()) {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED VIDEO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    } else {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED AUDIO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }
                                    Intent callLogMissed = new Intent(IntentActions.callLogUpdated);
                                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callLogMissed);
                                    AppState.logger.info("TEST END CALL FROM PUSH4");
                                }
                                managerCursorlogs.close();
                            }
                            managerCursor1.close();
                        }else if(apiname.equals(String.valueOf(249))){
                            // End-of-call branch for 249, the counterpart of 241. It writes its
                            // marker under "incomingpstncalls" and uses the incoming end action
                            // for the first broadcast.
                            AppState.logger.info("TEST END CALL FROM PUSH");
                            Cursor managerCursor1 = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid")+"1");
                            if(managerCursor1.getCount()<=0){
                                CallLogDb.insertUniqueId("incomingpstncalls", remoteMessage.getData().get("scallid")+"1", "", "",0);
                                Intent callEndedIntent = new Intent("incomingCallEndedReq");
                                callEndedIntent.putExtra("dstmumber", AppState.phoneNumber);
                                callEndedIntent.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                callEndedIntent.putExtra("callid",remoteMessage.getData().get("scallid"));
                                // Unlike 199, a bad sendstatus here only leaves out the endStatus
                                // extra; both broadcasts are still sent.
                                try{
                                    callEndedIntent.putExtra("endStatus", Integer.parseInt(remoteMessage.getData().get("sendstatus")));
                                }catch(Exception exp){
                                    exp.printStackTrace();
                                }
                                callEndedIntent.putExtra("endReason ", remoteMessage.getData().get("sendreason"));
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callEndedIntent);

                                AppState.logger.info("TEST END CALL FROM PUSH1");
                                Intent callEnded=new Intent(IntentActions.callEnded);
                                callEnded.putExtra("dstmumber", AppState.phoneNumber);
                                callEnded.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                callEnded.putExtra("callid",remoteMessage.getData().get("scallid"));
                                try{
                                    callEnded.putExtra("endStatus", Integer.parseInt(remoteMessage.getData().get("sendstatus")));
                                }catch(Exception exp){
                                    exp.printStackTrace();
                                }
                                callEnded.putExtra("endReason", remoteMessage.getData().get("sendreason"));
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callEnded);
                                AppState.logger.info("TEST END CALL FROM PUSH2");

                                // Same guard on existing call-log rows as in the 199 branch, with
                                // a PSTN status text added.
                                Cursor managerCursorlogs = CallLogDb.queryCallLogs("calllog_callid",remoteMessage.getData().get("scallid"));
                                if(managerCursorlogs.getCount()<=0) {

                                    String username = "";
                                    long calllogcallduration = AppState.clock.now();
                                    Cursor managerCursor2 = CallLogDb.getContactCursor(remoteMessage.getData().get("smobnu"));
                                    if (managerCursor2.getCount() > 0) {
                                        managerCursor2.moveToNext();
                                        username = managerCursor2.getString(managerCursor2.getColumnIndexOrThrow("contact_name"));
                                    }
                                    managerCursor2.close();
                                    if (username.equals("")) {
                                        username = "Unknown";
                                    }

                                    AppState.logger.info("TEST END CALL FROM PUSH3");
                                    if (Integer.parseInt(remoteMessage.getData().get("stcalltype")) == CallType2.E_VIDEOCALL.ordinal()) {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED VIDEO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    } else if (Integer.parseInt(remoteMessage.getData().get("stcalltype")) == CallType2.E_PSTNCALL.ordinal()) {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED PSTN CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    } else {
                                        CallLogDb.insertCallLog(username, remoteMessage.getData().get("smobnu"), "MISSED AUDIO CALL", calllogcallduration, "0", "", remoteMessage.getData().get("scallid"));
                                    }
                                    Intent callLogMissed = new Intent(IntentActions.callLogUpdated);
                                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callLogMissed);
                                    AppState.logger.info("TEST END CALL FROM PUSH4");
                                }
                                managerCursorlogs.close();
                            }
                            managerCursor1.close();
                        }else if(apiname.equals(String.valueOf(205))){
                            // End of an outgoing call. The status and reason come from ssendstatus
                            // and ssendreason and are passed on as strings without parsing.
                            AppState.logger.info("TEST END OUT PSTN CALL FROM PUSH:"+remoteMessage.getData().get("scallid"));
                            AppState.logger.info("scallid:"+remoteMessage.getData().get("scallid"));
                            AppState.logger.info("sdstmobnu:"+remoteMessage.getData().get("sdstmobnu"));
                            AppState.logger.info("scallid:"+remoteMessage.getData().get("scallid"));
                            AppState.logger.info("ssendstatus:"+remoteMessage.getData().get("ssendstatus"));
                            AppState.logger.info("ssendreason:"+remoteMessage.getData().get("ssendreason"));
                            // The scallid plus "1" marker makes this branch act once per call id
                            // even when the push is delivered more than once.
                            Cursor managerCursor1 = CallLogDb.queryUniqueIds("uniqueid1", remoteMessage.getData().get("scallid")+"1");

                            if(managerCursor1.getCount()<=0){
                                CallLogDb.insertUniqueId("outgoingpstncalls", remoteMessage.getData().get("scallid")+"1", "", "",0);

                                // The first broadcast goes to outgoing-call listeners with
                                // returncode and message keys. The second uses the shared
                                // callEnded action and takes dstmumber from the pushed sdstmobnu,
                                // where the 199 and 249 branches use the stored phone number.
                                Intent callEnded = new Intent(CallActions.outgoingCallEnded);

                                callEnded.putExtra("returncode", remoteMessage.getData().get("ssendstatus"));
                                callEnded.putExtra("message", remoteMessage.getData().get("ssendreason"));
                                callEnded.putExtra("callid", remoteMessage.getData().get("scallid"));
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callEnded);

                                Intent callEnded2 = new Intent(IntentActions.callEnded);
                                callEnded2.putExtra("dstmumber", remoteMessage.getData().get("sdstmobnu"));
                                callEnded2.putExtra("srcnumber", remoteMessage.getData().get("smobnu"));
                                callEnded2.putExtra("callid", remoteMessage.getData().get("scallid"));
                                callEnded2.putExtra("endStatus", remoteMessage.getData().get("ssendstatus"));
                                callEnded2.putExtra("endReason", remoteMessage.getData().get("ssendreason"));
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callEnded2);

                            }
                            managerCursor1.close();


                        }else if(apiname.equals(String.valueOf(311))){
                            // This branch has no duplicate guard: every copy of this push sends a
                            // broadcast to the class resolved for the loginElsewhere target.
                            AppState.logger.info("TEST E_LOGIN_ELSE_WHERE_NOTIFICATION_RQT_VALUE FROM PUSH");


                            Intent intent = new Intent(CACommonService.appContext,
                                    Class.forName(CallLogDb.getClassName(ActivityTargets.loginElsewhere))).setAction(ActivityTargets.loginElsewhere);
                            CACommonService.appContext.sendBroadcast(intent);



                        }
                    }
                }
                catch (Exception ex){
                    // Any exception from parsing, class lookup, the database or an interrupted
                    // sleep is logged here, and the rest of the message is dropped. Rows already
                    // inserted before the failure stay in place.
                    AppUtils.logException(ex);
                }
                // Reached after normal completion or a caught exception. The early returns in the
                // call-wait loops call release themselves before leaving run().
                AppUtils.release();
            }
        }).start();
    }
}
