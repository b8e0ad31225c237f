package app.chat.common;

import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import app.chat.store.LocalStore;

/**
 * The push token of the calling SDK: init loads the SDK's stored state before a push is handled,
 * register hands the stored token (setings_fcmid) to the server with the next login.
 */
public final class FcmHelper {

    private FcmHelper() {
    }

    public static void init() {
        if (CACommonService.appContext != null) {
            LocalStore store = new LocalStore();
            store.open();
            store.load();
        }
    }

    /**
     * The server learns the token at login; until one succeeds, the token waits in the settings
     * and a login is marked as needed.
     */
    public static void register() {
        String token = CallLogDb.getSetting("setings_fcmid");
        AppState.logger.info("FCM token to register: " + (token.isEmpty() ? "none" : "stored"));
        if (!token.isEmpty() && !AppState.loggedIn) {
            AppState.loginRequired = true;
        }
    }
}
