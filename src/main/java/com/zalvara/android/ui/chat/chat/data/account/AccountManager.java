/*
 * Logs the current member in to or out of the chat connection service, using credentials read from
 * stored preferences. A single instance is created eagerly. addAccount builds the connection
 * settings and calls login. removeAccount clears the connected flag and calls logout. Both methods
 * write the XMPP_USER_CONNECTED preference before they touch the connection.
 */
package com.zalvara.android.ui.chat.chat.data.account;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionService;
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionSetting;
import com.zalvara.android.utils.ZalvaraUtils;

import javax.inject.Inject;

public class AccountManager {

    @Inject
    ConnectionService xmppConnection;

    private static final AccountManager instance = new AccountManager();

    /**
     * The injector must already be available when this class is first loaded, because the single
     * instance is built at that moment.
     */
    private AccountManager() {
       InjectorHolder.getInjector().inject(this);
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void addAccount() {
        String memberId = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_memberlogin");
        String token = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc");
        ZalvaraUtils.showLog("Node","Account Details:--> " + memberId);
        String gadid = AppPreferenceHelper.getInstance(MyApplication.getAppContext()).getGAID();
        // The password joins the token, a fixed infix and the getGAID value as text; for example,
        // token t1 and id g1 give t1-mobile_native-android-g1.
        String password = token + "-mobile_native-android-" + gadid;
        // Save to preference
        PreferenceUtil.getInstance(MyApplication.getInstance()).setPreference("XMPP_USER_CONNECTED", true);
        try {
            //Login done here
            ConnectionSetting setting = new ConnectionSetting(
                    memberId+"@xmpp.example",
                    "xmpp.example",
                    password,
                    5222,
                    memberId,
                    token
            );
            xmppConnection.login(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAccount() {
        String TAG = AccountManager.getInstance() + " removeAccount()-->";
        PreferenceUtil.getInstance(MyApplication.getInstance()).setPreference("XMPP_USER_CONNECTED", false);
        xmppConnection.logout();
    }

}
