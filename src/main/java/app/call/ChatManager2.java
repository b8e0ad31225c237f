/*
 * Front door of the calling and chat SDK, built around one sender and one API client created per
 * instance. It routes login, PIN checks, push handling, settings and profile updates to those
 * objects and to CallLogDb. Login state is split between stored settings and AppState. verifyPin
 * refreshes AppState.brandPin from storage, and loginAsync sends whatever value is held there when
 * its thread runs.
 */
package app.call;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import com.ca.Utils.ActivityTargets;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.PushMessageHandler;
import com.calbelia.services.TokenRefreshHandler;

import app.chat.AppHelper;
import app.chat.image.ImageCache;
import app.chat.common.AppState;
import app.pair.LabelPair;
import app.pair.PairInfo;

public class ChatManager2 {

    private AppHelper.AppUtils sender;
    private AppHelper.CallApi api;

    public ChatManager2() {
        sender = new AppHelper.AppUtils();
        api = new AppHelper.CallApi();
    }

    public static String getVersion() {
        return "1.4.2.5";
    }

    /**
     * Runs login on a new thread so the caller is not blocked. Looper.prepare gives that thread a
     * message queue, which Android needs before a Handler can be built on it without an explicit
     * Looper. The brand PIN is read when the thread runs, not when this method is called.
     */
    public void loginAsync(final String userId, final int platform, final LabelPair lp) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                sender.login(userId, platform, AppState.brandPin, lp);
            }
        }).start();
    }

    public boolean verifyPin(String userId, String loginpin) {
        try {
            // Reloads the stored brand PIN into shared AppState before checking, so a later
            // loginAsync sends the same value. Any failure while loading or checking yields false.
            AppState.brandPin = CallLogDb.getSetting("setings_brandpin");
            return api.verifyPin(loginpin, userId, AppState.brandPin);
        } catch (Exception e) {
            return false;
        }
    }

    public void startCoreService(Context context, String fcmToken) {
        new TokenRefreshHandler().onFcmTokenRefresh(context, fcmToken);
    }

    public void onMessageReceived(Context context, RemoteMessage message) {
        new PushMessageHandler().onPushReceived(context, message);
    }

    /**
     * Copies the seven activity targets from pairInfo into storage, one key each. Only a null
     * pairInfo gives false; a failed write is logged and true is still returned.
     */
    public boolean saveSettings(PairInfo pairInfo) {
        try {
            if (pairInfo == null) {
                return false;
            }

            CallLogDb.saveValue(ActivityTargets.launcherActivity, pairInfo.getLauncherActivity());
            CallLogDb.saveValue(ActivityTargets.incomingCallActivity, pairInfo.getIncomingCallActivity());
            CallLogDb.saveValue(ActivityTargets.outgoingCallActivity, pairInfo.getOutgoingCallActivity());
            CallLogDb.saveValue(ActivityTargets.chatActivity, pairInfo.getChatActivity());
            CallLogDb.saveValue(ActivityTargets.contactsActivity, pairInfo.getContactsActivity());
            CallLogDb.saveValue(ActivityTargets.settingsActivity, pairInfo.getSettingsActivity());
            CallLogDb.saveValue(ActivityTargets.notificationActivity, pairInfo.getNotificationActivity());
        } catch (Exception e) {
            AppHelper.AppUtils.logException(e);
        }
        return true;
    }

    /**
     * Ends the saved session: the login status is cleared, so isLoggedIn and the next start see a
     * logged-out SDK.
     */
    public void logout() {
        try {
            CallLogDb.updateSetting("setings_loginstatus", "0");
        } catch (Exception e) {
            AppHelper.AppUtils.logException(e);
        }
    }

    public boolean hasSession() {
        return CallLogDb.hasSavedSession();
    }

    /**
     * Sends the picture URL only when it differs from the stored one. For example, if imageUrl
     * matches the URL stored for the current picture id, an empty URL goes out with the changed
     * flag false. An empty imageUrl instead wipes the cached picture and sends an empty URL with
     * the flag true.
     */
    public void updateContact(String name, String statusMsg, String imageUrl) {
        String sentImageUrl = "";
        if (name == null) name = "";
        if (statusMsg == null) statusMsg = "";
        if (imageUrl == null) imageUrl = "";

        boolean isProfilePicChanged = true;

        try {
            Cursor contactsCursor = ChatQueries.getContactCursor();
            String sProfilePicId = "";
            // Only the first contact row is read. With no rows the picture id stays empty, and the
            // later lookups and cleanup use that empty id.
            if (contactsCursor.getCount() > 0) {
                contactsCursor.moveToNext();
                sProfilePicId = contactsCursor.getString(contactsCursor.getColumnIndexOrThrow("sProfilePicId"));
            }
            contactsCursor.close();

            if (imageUrl != null && !imageUrl.equals("")) {
                String storedImageUrl = CallLogDb.getProfileImageUrl(sProfilePicId);
                if (imageUrl.equals(storedImageUrl)) {
                    isProfilePicChanged = false;
                } else {
                    sentImageUrl = imageUrl;
                }
            } else {
                ImageCache.deleteImage(sProfilePicId);
                CallLogDb.updateProfileString(sProfilePicId, "imagefilepath", "");
                CallLogDb.updateProfileString(sProfilePicId, "imagefilethumbnailpath", "");
                CallLogDb.updateProfileBlob(sProfilePicId, "imagedata", new byte[0]);
                sentImageUrl = imageUrl;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // If any lookup or cleanup step fails, the given URL is still sent and flagged as a
            // changed picture.
            sentImageUrl = imageUrl;
            isProfilePicChanged = true;
        }

        try {
            sender.updateProfile(name, statusMsg, sentImageUrl, "contact", "", 0, isProfilePicChanged);
        } catch (Exception ex) {
            // profile update failures are ignored
        }
    }
}
