/*
 * Handles chat push payloads one intent at a time on the service's worker thread. It parses the
 * JSON extra "notification_data" into an FCMMessageModel and branches on its type. CHAT stores an
 * unseen message and raises a chat notification, MSG shows a plain notification, and MEET or
 * MEET_VOICE shows a missed-meeting notification. After any of these that does not return early,
 * it opens a short-lived XMPP connection as a fixed background account, sends a "delivered"
 * receipt to the sender and disconnects. Fields are injected in onCreate, which must run before
 * onHandleIntent uses them; on Android O and later the work runs under a foreground notification.
 */
package com.zalvara.android.ui.chat.chat.backgroundservice;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.fcm.FCMMessageModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.chat.model.ChatMessage;
import com.zalvara.android.modules.chat.domain.incoming.IncomingMessage;
import com.zalvara.android.modules.chat.domain.incoming.IncomingMessageDispatcher;
import com.zalvara.android.service.fcm.FcmIntentService;
import com.zalvara.android.ui.chat.chat.Utils;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetMissedNotification;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * IntentService runs onHandleIntent for queued intents one after another on a single worker
 * thread, so the blocking network calls below do not run on the main thread.
 */
public class DeliveryReportsSenderService extends IntentService {

    private static final String TAG = "DeliveryReportsSenderSe";

    AppExecutors executors;
    /**
     * Receives each pushed CHAT message, wrapped as an IncomingMessage, through
     * saveIncomingMessageFromSmack.
     */
    IncomingMessageDispatcher saveIncomingMessage;
    /**
     * Looked up by message id so that a CHAT push for a message already stored is dropped.
     */
    ChatMessageDataSource chatMessageRepository;
    /**
     * Builds the notification for both MEET and MEET_VOICE payloads.
     */
    ZalvaraMeetMissedNotification zalvaraMissedNotification;


    /**
     * The string passed to super names the worker thread.
     */
    public DeliveryReportsSenderService() {
        super("DeliveryReportsSenderService");
    }

    /**
     * Returns true only for the status "2" (compared ignoring case); null, empty or any other
     * value such as "02" gives false.
     */
    public static boolean doWeTrackNotification(String status) {
        boolean isTracknotification = false;
        if (!TextUtils.isEmpty(status))
            if ("2".equalsIgnoreCase(status)) {
                isTracknotification = true;
            }
        return isTracknotification;

    }

    /**
     * Builds a MainActivity launch intent that opens the chat panel on tab 1 for memberLogin, then
     * posts it through a builder made for the payload's channel id, name and priority.
     */
    private void generateNormalNotification(String title, String message, String memberLogin, String evtRef, String notif_channel_id, String channel_name, String channel_priority) {
        Bundle mBundle = new Bundle();
        int panelID = AppConstants.PANEL_ITEMS.CHAT.ordinal();
        mBundle.putInt("landing_panel", panelID);
        mBundle.putInt("tab", 1);
        mBundle.putString("source", "notification");
        mBundle.putInt("ENTRY_SOURCE", 0);
        mBundle.putBoolean("is_source_notification", true);
        mBundle.putString("memberlogin", memberLogin);
        mBundle.putString("ChatStatus", "Online");

        NotificationManager mNotifyMgr = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(MyApplication.getInstance().getApplicationContext(), MainActivity.class);
        notificationIntent.putExtras(mBundle);
        notificationIntent.setAction(String.valueOf(3));
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // The event reference is optional and is added as an extra only when the caller passed a
        // non-null value.
        if (evtRef != null) {
            notificationIntent.putExtra(AppConstants.EVTPTVAL, evtRef);
        }

        // The PendingIntent to launch our activity if the user selects this
        // notification
        PendingIntent contentIntent = PendingIntent.getActivity(MyApplication.getInstance().getApplicationContext(), 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = FcmIntentService.
                createBuilder(MyApplication.getInstance().getApplicationContext(), mNotifyMgr, notif_channel_id, channel_name, channel_priority);

        // Notification accent colour is only set from API 21 onward.
        if (android.os.Build.VERSION.SDK_INT
                >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(getResources().getColor(R.color.app_theme_color));
        }
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // Sound stays on unless the "sound" preference equals "N" ignoring case; a missing
        // preference (null) also leaves sound on.
        boolean sound = false;
        String isNotificationOn = PreferenceUtil.getInstance(getApplication()).getPreference("sound");
        if (!"N".equalsIgnoreCase(isNotificationOn))
            sound = true;
        if (sound) {
            // The sound URI combines the package name with a numeric resource id.
            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/2131820551"));

        }
        builder.setLights(Color.RED, 1000, 300);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(contentIntent);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(message);
        builder.setStyle(bigStyle);
        // The id is fixed to the CHAT ordinal, so each new notification replaces the previous one
        // in the tray rather than stacking.
        mNotifyMgr.notify(FcmIntentService.notifyType.CHAT.ordinal(),
               builder.build());
    }

    private void saveIncomingMessageFromSmack(ChatMessage chatMessage) {
        saveIncomingMessage.dispatch(new IncomingMessage(chatMessage));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before any intent is handled, because onHandleIntent reads
        // the injected repository, dispatcher and notification builder.
        InjectorHolder.getInjector().inject(this);

    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Entering the foreground with a random id keeps the background work allowed on Android O
        // and later; a failure is only printed, so the payload is still processed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForeground(new Random().nextInt(), FcmIntentService.createForegroundNotification("Chat Notifications", (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE), getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An intent with no "notification_data" extra skips straight to the wake-lock and
        // foreground cleanup.
        if (null != intent && intent.hasExtra("notification_data")) {

            Gson gson = new Gson();
            String data = intent.getStringExtra("notification_data");
            final FCMMessageModel fcmMessage = gson.fromJson(data, FCMMessageModel.class);
            if (("CHAT").equalsIgnoreCase(fcmMessage.getType())) {

                // A message id that is already stored means the push duplicates one received
                // another way.
                ChatMessage chatMessage = chatMessageRepository.getMessageById(fcmMessage.getMessageId());
                // Processing also stops when no "logger_memberlogin" preference is stored. This
                // return skips the receipt and the cleanup at the end of the method.
                if (null != chatMessage || null == PreferenceUtil.getInstance(DeliveryReportsSenderService.this).getPreference("logger_memberlogin")) {

                    ZalvaraUtils.showLog("GCMIntentService", "Msg Received Trh Push, but Already Present");
                    return;

                } else {
                    ZalvaraUtils.showLog("GCMIntentService", "Msg Received Trh Push");

                    String myLogin = PreferenceUtil.getInstance(DeliveryReportsSenderService.this).getPreference("logger_memberlogin");
                    String mIMUser = PreferenceUtil.getInstance(DeliveryReportsSenderService.this).getPreference("abc");
                    // Maps the push payload to a ChatMessage from the point of view of the stored
                    // login, then hands it to the dispatcher.
                    ChatMessage reFormattedMsgToChatMessage = FCMMessageModelMapperKt.toChatMessage(fcmMessage, myLogin);
                    saveIncomingMessageFromSmack(reFormattedMsgToChatMessage);
                    ConnectionManager.getInstance().newMessageReceivedThroughPush(fcmMessage.getMessage(), fcmMessage.getMessageId(), fcmMessage.getPid(), myLogin, mIMUser);
                    String evtRef = null;
                    String tid = null;
                    // Empty event reference and tid are passed on as null rather than as empty
                    // strings.
                    if (!TextUtils.isEmpty(fcmMessage.getEvtRef())) {
                        evtRef = fcmMessage.getEvtRef();
                    }
                    if (!TextUtils.isEmpty(fcmMessage.getTid())) {
                        tid = fcmMessage.getTid();
                    }
                    boolean doWeTrackNotification = doWeTrackNotification(fcmMessage.getTrack());
                    ConnectionManager.getInstance().generateChatNotification(evtRef, tid, fcmMessage.getType(), fcmMessage.getPid(), doWeTrackNotification, true);
                }
            } else if (("MSG").equalsIgnoreCase(fcmMessage.getType())) {
                String evtRef = null;
                if (!TextUtils.isEmpty(fcmMessage.getEvtRef())) {
                    evtRef = fcmMessage.getEvtRef();
                }

                // The payload's pid is used as the member login that the notification opens.
                generateNormalNotification("New Message", fcmMessage.getMessage(), fcmMessage.getPid(), evtRef, fcmMessage.getChannelId(), fcmMessage.getChannelName(), fcmMessage.getChannelPriority());
            } else if (("MEET").equalsIgnoreCase(fcmMessage.getType())) {
                zalvaraMissedNotification.buildMissedNotification(this, fcmMessage);
            } else
                    if (("MEET_VOICE").equalsIgnoreCase(fcmMessage.getType())) {
                zalvaraMissedNotification.buildMissedNotification(this, fcmMessage);

            } else {
                // Unknown types return without a receipt and without the cleanup at the end of the
                // method.
                return;
            }
            // Acknowledge delivery of the pushed message over a short-lived XMPP connection
            String myLogin = PreferenceUtil.getInstance(getApplicationContext()).getPreference("logger_memberlogin");
            String imUser = PreferenceUtil.getInstance(getApplicationContext()).getPreference("abc");
            String receiver_id = fcmMessage.getPid();
            String fcmMessageId = fcmMessage.getMessageId();
            XMPPTCPConnectionConfiguration.Builder configBuilder = XMPPTCPConnectionConfiguration.builder();
            // The push message id becomes the receipt's stanza id, so a payload without one sends
            // no receipt.
            if (TextUtils.isEmpty(fcmMessageId))
                return;
            try {
                // The host is resolved here, and a failed lookup throws into the outer catch
                // before any connection is attempted.
                InetAddress addr = InetAddress.getByName("xmpp.messaging.example");
                configBuilder.setUsernameAndPassword(BACK_USER, "BACKGROUND_USER_PASSWORD");
                configBuilder.setPort(5222);
                configBuilder.setXmppDomain("xmpp.messaging.example");
                configBuilder.setHostAddress(addr);
                // The connection refuses to proceed without TLS.
                configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
                // The resource joins the IM user token, a fixed device tag and the GAID value from
                // preferences.
                String resource = imUser + "-mobile_native-android-" + AppPreferenceHelper.getInstance(getApplicationContext()).getGAID();
                try {
                    SSLContext sc;
                    // Passing null key and trust managers to init makes the context use the
                    // platform defaults. If init fails the error is printed and the builder keeps
                    // its own SSL context setting.
                    sc = SSLContext.getInstance("TLS");
                    sc.init(null, null, new java.security.SecureRandom());
                    SslContextFactoryImpl sslContext = new SslContextFactoryImpl(sc);
                    configBuilder.setSslContextFactory(sslContext);
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    e.printStackTrace();
                }
                ZalvaraUtils.showLog("DeliveryReportsSenderServ", "Service Running");
                // Timeout is in milliseconds, so 30000 allows 30 seconds to connect.
                configBuilder.setConnectTimeout(30000);
                configBuilder.setResource(resource);
                AbstractXMPPConnection connection = new XMPPTCPConnection(configBuilder.build());
                // connect and login block this worker thread until they finish or throw.
                connection.connect();
                connection.login();

                // USER mode makes outgoing stanzas carry the logged-in user's address as sender.
                connection.setFromMode(XMPPConnection.FromMode.USER);

                // Create the message to send with the acknowledgment

                Message message = new Message();
                message.setStanzaId(fcmMessageId);

                // The receipt payload is a clientData element in the jabber:clientevent namespace;
                // "delivered" is an empty marker child and the others carry the token, device tag,
                // sender, receiver and timestamp.
                StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
                builder.addElement("token", imUser);
                builder.addElement("delivered", "");
                builder.addElement("deviceId", "mobile_native-android");
                builder.addElement("senderID", myLogin);
                builder.addElement("receiverID", receiver_id);
                // Current time in milliseconds is turned into seconds, adjusted by
                // Utils.getCorrectedTime and then formatted as the receipt timestamp.
                builder.addElement("ts", Utils.getFormattedDate(Utils.getCorrectedTime(Utils.getTimeInSeconds(System.currentTimeMillis()), false)));
                StandardExtensionElement extension = builder.build();
                message.addExtension(extension);
                // The recipient address is derived from the payload's pid, the member who sent the
                // original message.
                EntityBareJid jid = JidCreate.entityBareFrom(Utils.getJabberIdFromMemberId(receiver_id));
                Chat chat = ChatManager.getInstanceFor(connection).createChat(jid);
                chat.sendMessage(message);
                // The connection exists only for this one receipt and is closed right after
                // sending.
                connection.disconnect();
                String msg = "sendDeliveryAsync()--> disconnect()-->" + message.getStanzaId();
            } catch (Exception e) {
                String s = "XMPP Connection: " + e;
                e.printStackTrace();
            }
        } else {
            ZalvaraUtils.showLog("DeliveryReportsSenderServ", "XmppConnected");

        }
        try {
            // Releases the wake lock held for an intent started through WakefulBroadcastReceiver;
            // any exception is printed and ignored.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true also removes the foreground notification posted at the start.
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Account name used to log in for the receipt connection.
     */
    public static final String BACK_USER = "backgroundUser";

    /**
     * Builds a TrustManagerFactory with the default algorithm and a null KeyStore, which loads the
     * system trust store. It returns the first X509TrustManager found and wraps lookup errors in
     * CertificateException, so callers only ever see certificate failures.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    /**
     * Each method asks for a fresh platform trust manager and delegates to it, so client and
     * server checks follow the system trust store; getAcceptedIssuers returns an empty array if
     * that lookup fails.
     */
    public static final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    try {
                        return platformTrustManager().getAcceptedIssuers();
                    } catch (CertificateException e) {
                        return new java.security.cert.X509Certificate[0];
                    }
                }

                public void checkClientTrusted(
                        java.security.cert.X509Certificate[] certs, String authType) throws CertificateException {
                    platformTrustManager().checkClientTrusted(certs, authType);
                }

                public void checkServerTrusted(
                        java.security.cert.X509Certificate[] certs, String authType) throws CertificateException {
                    platformTrustManager().checkServerTrusted(certs, authType);
                }
            }
    };
}
