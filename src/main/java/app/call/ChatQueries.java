/*
 * Reads login state and contacts from CallLogDb. isLoggedIn treats a stored "1" as logged in
 * unless AppState.sessionExpired is set; in that case it also stores "0", so the expiry persists
 * in storage.
 */
package app.call;

import android.database.Cursor;

import com.calbelia.db.CallLogDb;

import app.chat.common.AppState;

public class ChatQueries {

    public static Cursor queryCursor(String columnName, String columnValue) {
        return CallLogDb.queryByColumn(columnName, columnValue);
    }

    public static boolean isLoggedIn() {
        String isLoginStatus = CallLogDb.getSetting("setings_loginstatus");
        boolean isLoggedIn = isLoginStatus.equals("1") ? true : false;
        if (AppState.sessionExpired) {
            CallLogDb.updateSetting("setings_loginstatus", "0");
            isLoggedIn = false;
        }
        return isLoggedIn;
    }

    public static Cursor getContactCursor() {
        return CallLogDb.queryContacts();
    }
}
