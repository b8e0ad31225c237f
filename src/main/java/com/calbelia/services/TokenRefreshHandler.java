/*
 * Saves a refreshed push token and re-registers. onFcmTokenRefresh sets the shared context, then
 * saveFcmToken stores the token setting, calls FcmHelper.register and reloads app data, in that
 * order.
 */
package com.calbelia.services;

import android.content.Context;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import app.chat.common.FcmHelper;
import com.calbelia.db.CallLogDb;

public class TokenRefreshHandler {



    public TokenRefreshHandler() {

    }

    public void onFcmTokenRefresh(Context context,String token) {
        try {
            // Set before saving so the later steps see a current shared context.
            CACommonService.appContext=context.getApplicationContext();
            saveFcmToken(token);
        }catch (Exception e)
        {
            AppState.logger.error("FCM: token refresh handling failed", e);
        }

    }

    public void saveFcmToken(String recent_token){
        AppState.logger.info("FCM: onTokenRefresh is called");
        String deviceToken="";
        // A null token is stored as an empty string rather than skipped.
        if(recent_token!=null)
        {
            deviceToken=recent_token;
        }
        CallLogDb.setSetting("setings_fcmid", deviceToken);
        FcmHelper.register();
        AppUtils.reloadData();
    }


}
