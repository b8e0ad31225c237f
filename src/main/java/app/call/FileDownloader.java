/*
 * Starts the download of the file attached to a chat message. After a storage-permission check, it
 * reads the chat row and builds a local path from the message type and the stored key. It then
 * either hands the transfer to the sender or, when the session has expired, broadcasts a failure.
 * Results reach listeners as local broadcasts on the app context held by CACommonService.
 * getTransferState returns the same sender's state for a chat.
 */
package app.call;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;

import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper;
import app.chat.common.AppState;
import app.pair.DoublePair;

import java.io.File;

public class FileDownloader {

    private AppHelper.AppUtils sender = null;

    public FileDownloader() {
        new AppHelper.CallApi();
        this.sender = new AppHelper.AppUtils();
        new AppHelper();
    }

    public void downloadFile(String chatId) {
        try {
            String key = "";
            String path = "";
            // Only a granted permission proceeds; anything else sends a
            // permission-required broadcast and writes nothing.
            int result = androidx.core.content.ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (result == PackageManager.PERMISSION_GRANTED) {
                AppHelper.AppUtils.ensureInitialized();
                // Clears the stored download path before the lookup; path is still empty at this
                // point.
                CallLogDb.updateChatString(chatId, "download_file_path", path);
                Cursor cTemp = CallLogDb.queryChats("chat_id", chatId);
                if (cTemp.getCount() > 0) {
                    cTemp.moveToNext();
                    // The message column holds the file key, which becomes the last path segment
                    // and the first argument of the sender's download.
                    key = cTemp.getString(cTemp.getColumnIndexOrThrow("message"));
                    int msgType = cTemp.getInt(cTemp.getColumnIndexOrThrow("message_type"));
                    // Any other message type falls through with no download and no broadcast.
                    if (msgType == 4 || msgType == 5 || msgType == 7 || msgType == 8) {

                        // The path is the external storage root, then the folder for the type,
                        // then the key. For example, type 5 with key k gives root/videoFolder/k.
                        if (msgType == 4) {
                            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppState.imageFolder + File.separator + key;
                        } else if (msgType == 5) {
                            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppState.videoFolder + File.separator + key;
                        } else if (msgType == 7) {
                            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppState.audioFolder + File.separator + key;
                        } else if (msgType == 8) {
                            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppState.documentFolder + File.separator + key;
                        }

                        // The chat row is marked before the hand-off. An expired session instead
                        // resets the transfer id to 0 and reports the key, path and chat id in the
                        // failure broadcast.
                        if (!AppState.sessionExpired) {
                            CallLogDb.updateChatInt(chatId, "chatfileautosendorrecv", 1);
                            sender.downloadFile(key, path, chatId, 0);
                        } else {
                            CallLogDb.updateChatInt(chatId, "chatfiletransferid", 0);
                            Intent downloadfailedIntent = new Intent("CSCHAT_DOWNLOADFILEFAILED");
                            downloadfailedIntent.putExtra("filekey", key);
                            downloadfailedIntent.putExtra("filepath", path);
                            downloadfailedIntent.putExtra("chatid", chatId);
                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(downloadfailedIntent);
                        }
                    }

                }
                // Closed whether or not a row matched.
                cTemp.close();
            } else {
                AppState.logger.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent nppIntent = new Intent(IntentActions.permissionRequired);
                nppIntent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(nppIntent);
            }
        } catch (Exception ex) {
            AppHelper.AppUtils.logException(ex);
        }
    }

    /**
     * Delegates to the sender created in the constructor, so it reflects transfers started through
     * this instance's downloadFile.
     */
    public DoublePair getTransferState(String chatId) {
        return sender.getTransferState(chatId);
    }
}
