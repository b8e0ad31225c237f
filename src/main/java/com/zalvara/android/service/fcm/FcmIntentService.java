/*
 * Turns a push payload carried as JSON in an intent into a system notification, or passes
 * chat-type payloads on to a delivery-report service. onHandleIntent parses the
 * "notification_data" extra with Gson. routeNotification then resets the shared extras bundle and
 * event reference, sends delivery tracking and picks a notifyType and landing panel from the
 * payload type. showNotification builds the title, text, action buttons, style and large icon,
 * posts the notification and checks that it is displayed. The extras and evtRef fields carry state
 * between these steps, so routeNotification must run before showNotification for each message.
 */
package com.zalvara.android.service.fcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.fcm.FCMMessageModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.tracking2.NotificationTrackingPayload;
import com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.ImageUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import java.util.Random;

/**
 * IntentService hands intents to onHandleIntent one at a time on a single worker thread, so the
 * per-message fields below are filled and read by one message at a time, though the same instance
 * can serve several intents in a row.
 */
public class FcmIntentService extends IntentService {
    public String logTag = ZalvaraFcmListenerService.class.getSimpleName();
    /**
     * Bundle for the message being handled. routeNotification replaces it per message, and
     * routeNotification, putTrackingExtras and showNotification add keys to it. addCommonExtras,
     * the content intent and createCancelIntent each copy whatever it holds at the moment they
     * run.
     */
    Bundle extras = new Bundle();
    /**
     * Event reference of the current message. It is reset to empty per message and copied into
     * intents under both "evt_ref" and AppConstants.EVTPTVAL.
     */
    String evtRef = "";

    /**
     * Each constant's ordinal serves as the notification id, the "notification_id" extra, the
     * content intent's action and the delete intent's request code. Reordering or inserting
     * constants therefore changes all of these values.
     */
    public enum notifyType {
        INTEREST,
        ACCEPTS,
        MESSAGE,
        DAILY_TEN_TODAY,
        WEBVIEW,
        NEW_MATCHES,
        DEFAULT,
        URL,
        RECENT_VISITOR,
        PHOTO_UPLOAD,
        INBOX,
        MAYBE,
        FAMILY_DETAIL,
        MY_MATCHES,
        PREMIUM_MATCHES,
        RATE_APP,
        MATCH_MAILER_KEY,
        REMIND, CHAT,
        WHATSAPP_OPT_IN, INBOX_REQUEST
    }

    public FcmIntentService() {
        // The name is given to the IntentService worker thread.
        super("ZalvaraFcmListenerService");
    }

    private boolean applyBigPictureStyle(NotificationCompat.Builder builder, FCMMessageModel fcmMessage, String message) {
        // Stays false unless the picture style is actually set, which tells the caller to fall
        // back to BigTextStyle.
        boolean validStyle = false;
        try {
            // Applies only when the payload style is "bigPicture" in any letter case and the
            // payload extras hold a "big_picture" entry.
            if ("bigPicture".equalsIgnoreCase(fcmMessage.getStyle()) && fcmMessage.getExtras().containsKey("big_picture")) {
                String imageUrl = (String) fcmMessage.getExtras().get("big_picture");
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(ImageUtils.getNormalBitmapWithException(imageUrl));
                builder.setStyle(bigPictureStyle);
                validStyle = true;
            }
        } catch (Exception ex) {
            // Any exception in the block, from loading the image or from a payload with no extras
            // map, ends here. The event name carries the exception class, e.g.
            // "NOTIFICATION_STYLE_EX_NullPointerException" for a missing extras map, and the
            // method then returns false.
            FirebaseTracking.INSTANCE.trackEvent("NOTIFICATION_STYLE_EX_" + ex.getClass().getSimpleName());
            ex.printStackTrace();
        }
        return validStyle;
    }

    public static Notification createForegroundNotification(String group, NotificationManager nm, Context context) {
        // Uses a separate "ZalvaraService" channel with "min" priority, so the notification shown
        // while a message is processed stays apart from the message channels.
        NotificationCompat.Builder builder = createBuilder(context, nm, "ZalvaraService", "Service Notifications", "min");
        builder.setOngoing(false);
        // The group text becomes the body; onHandleIntent passes "Notifications".
        builder.setContentText(group);
        builder.setSmallIcon(R.drawable.ic_stat);
        return builder.build();
    }

    private boolean isTracked(String track) {
        // Only a track value of "2" enables delivery and display tracking. Null or any other value
        // returns false.
        return "2".equalsIgnoreCase(track);
    }

    private Intent addCommonExtras(Intent intent, notifyType nType) {
        // These keys are written into the shared bundle itself, so they also reach intents that
        // are built from it later.
        extras.putInt("ENTRY_SOURCE", 0);
        extras.putInt("notification_id", nType.ordinal());
        // putExtras copies the bundle's entries as they are now. Keys added to extras after this
        // call, such as "source" for the content intent, are absent from this intent.
        intent.putExtras(extras);
        intent.putExtra("evt_ref", evtRef);
        intent.putExtra(AppConstants.EVTPTVAL, evtRef);
        // Opening the intent reuses the MainActivity at the top of a new or existing task, and
        // clears activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Empty or null channel id, name or priority fall back to "Zalvara", "Zalvara Notifications" and
     * "high". On Android O and later the channel is created again on every call, which is allowed
     * and keeps the settings the user already changed.
     */
    public static NotificationCompat.Builder createBuilder(Context context, NotificationManager nm, String channelId, String channelName, String priority) {
        if (TextUtils.isEmpty(channelId)) {
            channelId = "Zalvara";
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = "Zalvara Notifications";
        }
        if (TextUtils.isEmpty(priority)) {
            priority = "high";
        }
        NotificationCompat.Builder builder;
        // Notification channels exist only from O. Older versions use the channel-less constructor
        // and rely on the builder priority alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(channelId, channelName,
                    com.melvozo.notificationcreator.NotificationCreator.getChannelImportance(priority)));
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        // The builder priority matters only before O; from O the channel importance set above
        // decides.
        builder.setPriority(com.melvozo.notificationcreator.NotificationCreator.getBuilderPriority(priority));
        return builder;
    }

    private int newRequestCode() {
        // The clock value is truncated to int. It only needs to differ between calls so that the
        // action PendingIntents do not share a request code with earlier ones.
        return (int) System.currentTimeMillis();
    }

    /**
     * Builds and posts one notification for nType from the payload and from the shared extras
     * prepared by routeNotification. The switch fills title and message. For some types it also
     * fills a primary intent (notificationIntents with pending) and a secondary action
     * (notificationIntent2 with pending2 and iconButton). Everything after the switch is common to
     * all types.
     */
    private void showNotification(FCMMessageModel fcmModel, notifyType nType) {
        IPreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(this);

        // The payload image is the default large icon. Grouped branches replace it with the image
        // stored for the first member of the group.
        String profilePic = fcmModel.getImage();

        Intent notificationIntents = null;
        Intent notificationIntent2 = null;
        PendingIntent pending = null, pending2 = null;
        String title = "";
        String message = "";
        String url = "";
        int iconButton = 0;
        boolean isExternal = false;
        switch (nType) {

            case INTEREST:
                notificationIntents = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                // A positive stored count means an interest notification was already shown, so
                // this one becomes a summary. Example: stored count 2, stored ids "a|b" and pid
                // "c" give the text "3 new ..." and ids "a|b|c". Those ids also become the "pid"
                // extra, and the count then becomes 3.
                if (preferenceHelper.getInterestCount() > 0) {
                    profilePic = preferenceHelper.getInterestMemberImg();
                    title = "New " + ZalvaraUtils.getInterestsInvitations();
                    message = "You have received " + (preferenceHelper.getInterestCount() + 1) + " new " + ZalvaraUtils.getInterestsInvitations().toLowerCase();
                    preferenceHelper.setInterestMemberId(
                            preferenceHelper.getInterestMemberId() + "|" + fcmModel.getPid());
                    extras.putString("pid", preferenceHelper.getInterestMemberId());
                    iconButton = 0;
                    notificationIntents.putExtra("button_msg", "VIEW ALL");
                } else {
                    // The first interest of a group stores its image and pid for later summaries
                    // and offers an ACCEPT button.
                    preferenceHelper.setInterestMemberImg(profilePic);
                    preferenceHelper.setInterestMemberId(fcmModel.getPid());
                    title = "New " + ZalvaraUtils.getInterestInvitation();
                    message = fcmModel.getMessage();
                    iconButton = R.drawable.action_accept;
                    notificationIntent2.putExtra("button_msg", "ACCEPT");
                    // The "accept" action also keeps this PendingIntent distinct from the primary
                    // one, which targets the same activity.
                    notificationIntent2.setAction("accept");

                    extras.putString("pid", fcmModel.getPid());
                    notificationIntents.putExtra("button_msg", "VIEW PROFILE");
                }
                // The count is incremented after the text is built, so the text always shows the
                // stored count plus one.
                preferenceHelper.setInterestCount(preferenceHelper.getInterestCount() + 1);
                // Both intents are finished after the if/else, so they carry the final "pid"
                // chosen in whichever branch ran.
                notificationIntents = addCommonExtras(notificationIntents, nType);
                pending = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationIntent2 = addCommonExtras(notificationIntent2, nType);
                pending2 = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                break;

            case REMIND:
                notificationIntents = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                // Reminders group in the same way as interests, using their own stored count,
                // image and id list.
                if (preferenceHelper.getRemindCount() > 0) {
                    profilePic = preferenceHelper.getRemindMemberImg();
                    title = "Invitation Reminders";
                    message = "You have received " + (preferenceHelper.getRemindCount() + 1) + " new " + ZalvaraUtils.getInterestsInvitations().toLowerCase() + " Reminder";
                    preferenceHelper.setRemindMemberId(
                            preferenceHelper.getRemindMemberId() + "|" + fcmModel.getPid());
                    extras.putString("pid", preferenceHelper.getRemindMemberId());
                    iconButton = 0;
                    notificationIntents.putExtra("button_msg", "VIEW ALL");
                } else {
                    preferenceHelper.setRemindMemberImg(profilePic);
                    preferenceHelper.setRemindMemberId(fcmModel.getPid());
                    title = "Invitation Reminder";
                    message = fcmModel.getMessage();
                    iconButton = R.drawable.action_accept;
                    notificationIntent2.putExtra("button_msg", "ACCEPT");
                    notificationIntent2.setAction("accept");
                    notificationIntents.putExtra("button_msg", "VIEW PROFILE");

                    extras.putString("pid", fcmModel.getPid());
                }
                preferenceHelper.setRemindCount(preferenceHelper.getRemindCount() + 1);
                notificationIntents = addCommonExtras(notificationIntents, nType);
                pending = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationIntent2 = addCommonExtras(notificationIntent2, nType);
                pending2 = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                break;

            case ACCEPTS:
                notificationIntents = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                // Accepts group in the same way. A single accept offers SEND MESSAGE with the
                // "sendMsg" action instead of ACCEPT.
                if (preferenceHelper.getAcceptCount() > 0) {
                    profilePic = preferenceHelper.getAcceptMemberImg();
                    title = "New Accepts";
                    message = "Congratulations! You have received " + (preferenceHelper.getAcceptCount() + 1) + " new accepts";
                    preferenceHelper.setAcceptMemberId(
                            preferenceHelper.getAcceptMemberId() + "|" + fcmModel.getPid());
                    extras.putString("pid", preferenceHelper.getAcceptMemberId());
                    iconButton = 0;
                    notificationIntents.putExtra("button_msg", "VIEW ALL");
                } else {
                    extras.putString("pid", fcmModel.getPid());
                    preferenceHelper.setAcceptMemberImg(profilePic);
                    preferenceHelper.setAcceptMemberId(fcmModel.getPid());
                    title = "New Accept";
                    message = fcmModel.getMessage();
                    iconButton = R.drawable.accept_email_blue;
                    notificationIntent2.putExtra("button_msg", "SEND MESSAGE");
                    notificationIntent2.setAction("sendMsg");
                    notificationIntents.putExtra("button_msg", "VIEW PROFILE");
                }
                preferenceHelper.setAcceptCount(preferenceHelper.getAcceptCount() + 1);
                notificationIntent2 = addCommonExtras(notificationIntent2, nType);
                pending2 = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationIntents = addCommonExtras(notificationIntents, nType);
                pending = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                break;

            case MESSAGE:
                // This count is held in the static AppConstants.MSG_ID, not in preferences. The
                // first message shows the payload text; later ones show a summary, e.g. MSG_ID 1
                // gives "2 new personalized messages". No action intents are built for this type.
                if (AppConstants.MSG_ID > 0) {
                    title = "New Messages";
                    message = "You have received " + (AppConstants.MSG_ID + 1) + " new personalized messages";
                } else {
                    title = "New Message";
                    message = fcmModel.getMessage();
                }
                AppConstants.MSG_ID++;
                break;

            case DAILY_TEN_TODAY:
                title = "Recommendations";
                message = fcmModel.getMessage();
                // Only a primary VIEW ALL intent is built. Because notificationIntent2 stays null,
                // no secondary button is added.
                notificationIntents = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntents.putExtra("button_msg", "VIEW ALL");
                notificationIntents = addCommonExtras(notificationIntents, nType);
                pending = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                break;

            case NEW_MATCHES:
                title = "New Matches";
                message = fcmModel.getMessage();
                // putTrackingExtras already stored a non-empty pid under the same key, so this
                // writes the same value again.
                if (!TextUtils.isEmpty(fcmModel.getPid()))
                    extras.putString("pid", fcmModel.getPid());
                break;

            case PREMIUM_MATCHES:
                title = "Premium Matches";
                message = fcmModel.getMessage();
                if (!TextUtils.isEmpty(fcmModel.getPid()))
                    extras.putString("pid", fcmModel.getPid());
                break;

            case MY_MATCHES:
                title = "My Matches";
                message = fcmModel.getMessage();
                break;

            case MAYBE:
                // An empty or null title falls back here. Several cases below fall back only on
                // null, so an empty payload title there leaves the notification without a title.
                title = TextUtils.isEmpty(fcmModel.getTitle()) ? "Shortlisted!" : fcmModel.getTitle();
                message = fcmModel.getMessage();
                notificationIntents = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntent2.putExtra("button_msg", "Send Invitation");
                // The "connect" action keeps the Send Invitation intent distinct from the VIEW
                // PROFILE intent to the same activity.
                notificationIntent2.setAction("connect");
                iconButton = R.drawable.action_accept;
                notificationIntents.putExtra("button_msg", "VIEW PROFILE");
                notificationIntents = addCommonExtras(notificationIntents, nType);
                pending = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationIntent2 = addCommonExtras(notificationIntent2, nType);
                pending2 = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                // This runs after both action intents are built. They still carry the same pid,
                // because putTrackingExtras stored it earlier.
                if (!TextUtils.isEmpty(fcmModel.getPid())) {
                    extras.putString("pid", fcmModel.getPid());
                }
                break;

            case WEBVIEW:
                title = fcmModel.getTitle();
                message = fcmModel.getMessage();
                break;

            case RECENT_VISITOR:
                // The fallback title is used only when the payload title is null.
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "Recent Visitors";
                message = fcmModel.getMessage();
                if (!TextUtils.isEmpty(fcmModel.getPid())) {
                    extras.putString("pid", fcmModel.getPid());
                }
                break;

            case MATCH_MAILER_KEY:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "Matches of the day";
                message = fcmModel.getMessage();
                if (!TextUtils.isEmpty(fcmModel.getPid()))
                    extras.putString("pid", fcmModel.getPid());
                // A non-empty back-landing value is passed on under "set_profiles_back".
                if (!TextUtils.isEmpty(fcmModel.getBackLanding())) {
                    extras.putString("set_profiles_back", fcmModel.getBackLanding());
                }
                break;

            case RATE_APP:
                // An empty title here means no content title is set later, since setContentTitle
                // is skipped for empty text.
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "";
                message = fcmModel.getMessage() != null ? fcmModel.getMessage() : "";
                break;

            case INBOX:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "Waiting for you!";
                message = fcmModel.getMessage();
                break;
            case INBOX_REQUEST:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "Waiting for you!";
                message = fcmModel.getMessage();
                break;

            case PHOTO_UPLOAD:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "Show yourself off!";
                // Title and message fall back to fixed texts only when the payload values are
                // null.
                message = fcmModel.getMessage() != null ? fcmModel.getMessage() : "Upload your photos now. The more pics your profile has, the more you get noticed!";
                notificationIntents = new Intent(getApplicationContext(), MainActivity.class);
                notificationIntents = addCommonExtras(notificationIntents, nType);
                notificationIntents.putExtra("button_msg", "ADD PHOTOS");

                pending = PendingIntent.getActivity(getApplicationContext(), newRequestCode(), notificationIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                break;

            case FAMILY_DETAIL:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "Family matters!";
                message = fcmModel.getMessage() != null ? fcmModel.getMessage() : "Share your family details and enrich your profile.";
                break;

            case URL:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "";
                message = fcmModel.getMessage() != null ? fcmModel.getMessage() : "";
                url = fcmModel.getUrl();
                // Only the exact value "N" keeps the link inside the app as a "url" extra. Any
                // other value, null included, opens the link with ACTION_VIEW further below.
                // routeNotification reaches this case only with a non-empty url.
                if ("N".equals(fcmModel.getIsExternalLanding())) {
                    extras.putString("url", fcmModel.getUrl());
                } else {
                    isExternal = true;
                }
                break;

            case WHATSAPP_OPT_IN:
            // WHATSAPP_OPT_IN shares DEFAULT's text handling. It still differs in ordinal, and
            // therefore in notification id, and in the landing panel set by routeNotification.
            case DEFAULT:
                title = fcmModel.getTitle() != null ? fcmModel.getTitle() : "";
                message = fcmModel.getMessage();
                break;
        }

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id, name and priority come from the payload. Empty values fall back inside
        // createBuilder.
        NotificationCompat.Builder builder = createBuilder(getApplicationContext(), nm, fcmModel.getChannelId(), fcmModel.getChannelName(), fcmModel.getChannelPriority());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The accent colour is set only on Lollipop and later.
            builder.setColor(getResources().getColor(R.color.app_theme_color));
        }
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setAutoCancel(true);

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }

        // A null or whitespace-only message leaves the content text unset. The BigTextStyle below
        // still receives the raw message.
        if (message != null && message.trim().length() > 0) {
            builder.setContentText(message);
        }

        Intent contentIntent;
        // An external link gets a plain ACTION_VIEW intent that carries none of the shared extras.
        if (isExternal) {
            contentIntent = new Intent(Intent.ACTION_VIEW);
            contentIntent.setData(Uri.parse(url));
        } else {
            contentIntent = new Intent(getApplicationContext(), MainActivity.class);

            // "source" is put into the shared bundle here, so createCancelIntent copies it too.
            // The action intents, built earlier, do not have it.
            extras.putString("source", "notification");
            extras.putInt("ENTRY_SOURCE", 0);
            extras.putInt("notification_id", nType.ordinal());
            contentIntent.putExtras(extras);
            contentIntent.putExtra("evt_ref", evtRef);
            contentIntent.putExtra(AppConstants.EVTPTVAL, evtRef);
            // PendingIntents are matched by action, data and component, not by extras, and request
            // code 0 is the same for every type. The per-type action keeps each type's content
            // intent separate, so FLAG_UPDATE_CURRENT replaces only the extras of the same type's
            // earlier intent.
            contentIntent.setAction(String.valueOf(nType.ordinal()));
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // Sound plays unless the "sound" preference equals "N" in any case; a missing preference
        // keeps the sound on.
        if (!"N".equalsIgnoreCase(PreferenceUtil.getInstance(getApplication()).getPreference("sound"))) {
            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/2131820551"));
        }

        // The red light blinks 1000 ms on and 300 ms off.
        builder.setLights(Color.RED, 1000, 300);
        // This overrides the priority set in createBuilder, so before O every message posts at
        // maximum priority whatever the payload asked for.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(resultPendingIntent);
        // The delete intent fires when the user dismisses the notification.
        builder.setDeleteIntent(createCancelIntent(nType, fcmModel));

        // The secondary button appears only when the switch set both the intent and an icon.
        // Summary branches set iconButton to 0, so they show none.
        if (notificationIntent2 != null && iconButton != 0) {
            builder.addAction(iconButton,
                    notificationIntent2.getStringExtra("button_msg"), pending2);
        }

        // The primary button appears only when a "logger_gender" preference is stored. Its icon
        // follows the opposite gender returned by ZalvaraUtils.
        if (notificationIntents != null) {
            if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("logger_gender") != null) {
                if ("Male".equals(ZalvaraUtils.getOppGender(getApplicationContext()))) {
                    builder.addAction(R.drawable.action_male_profile,
                            notificationIntents.getStringExtra("button_msg"), pending);
                } else {
                    builder.addAction(R.drawable.action_female_profile,
                            notificationIntents.getStringExtra("button_msg"), pending);
                }
            }
        }

        // The big picture style is tried first. If it is not applied, the whole message is shown
        // as big text.
        boolean bigPictureStyleApplied = applyBigPictureStyle(builder, fcmModel, message);
        if (!bigPictureStyleApplied) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
            builder.setStyle(style);
        }

        Bitmap logo = null;
        // The payload or stored image wins. Otherwise a gender-based placeholder is used when a
        // pid is known, which is usually the case because putTrackingExtras copies any non-empty
        // payload pid.
        if (!TextUtils.isEmpty(profilePic)) {
            logo = ImageUtils.getBitmap(profilePic);
        } else if (extras.getString("pid") != null) {
            if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("logger_gender") != null) {
                logo = "Male".equals(ZalvaraUtils.getOppGender(getApplicationContext()))
                        ? BitmapFactory.decodeResource(getResources(), R.drawable.accepted_male)
                        : BitmapFactory.decodeResource(getResources(), R.drawable.accepted_female);
                // The placeholder is cropped to a circle before it is used as the large icon.
                logo = ImageUtils.getCircleBitmap(logo);
            }
        }
        if (logo != null) {
            builder.setLargeIcon(logo);
        }

        // Posting with the type's ordinal replaces any notification of the same type still shown,
        // which is why the grouped types rebuild summary text instead.
        nm.notify(nType.ordinal(), builder.build());

        // Display tracking runs right after posting and only for payloads with track "2".
        if (isTracked(fcmModel.getTrack())) {
            trackIfDisplayed(nType.ordinal(), fcmModel);
        }
    }


    /**
     * Handles one parsed payload: it resets the per-message state, records tracking data and then
     * either forwards the intent or shows a notification.
     */
    private void routeNotification(Intent intent, FCMMessageModel fcmModel) {
        // Both fields are reset because the same service instance can handle many intents, and
        // keys from a previous message would otherwise reach this one's intents.
        extras = new Bundle();
        evtRef = "";
        Bundle bundle = new Bundle();
        bundle.putString("notificaton_type", fcmModel.getType());
        // The delivered event is sent before the type check, so payloads with an empty type are
        // counted too.
        FirebaseTracking.INSTANCE.trackEvent("notification_delivered", bundle);

        // Without a type there is nothing to route, so the message ends here with no notification.
        if (TextUtils.isEmpty(fcmModel.getType())) {
            // invalid model, ignore
            return;
        }
        if (!TextUtils.isEmpty(fcmModel.getEvtRef()))
            evtRef = fcmModel.getEvtRef();

        // Delivery tracking (status "1") is sent before anything is shown.
        if (isTracked(fcmModel.getTrack())) {
            trackDelivery(fcmModel);
        }
        // These extras are stored before the type dispatch, so every intent built later from the
        // bundle carries them.
        putTrackingExtras(fcmModel);

        String typeLog = "GCM Type : " + fcmModel.getType();

        // Chat-type payloads show no notification here. The same intent is retargeted to
        // DeliveryReportsSenderService and started through WakefulBroadcastReceiver, which takes a
        // wake lock for it. Any failure is printed and the message is dropped.
        if ("CHAT".equalsIgnoreCase(fcmModel.getType()) ||
                "MEET".equalsIgnoreCase(fcmModel.getType()) ||
                "MEET_VOICE".equalsIgnoreCase(fcmModel.getType()) ||
                "MSG".equalsIgnoreCase(fcmModel.getType())) {
            try {
                ComponentName comp = new ComponentName(getApplication().getPackageName(), DeliveryReportsSenderService.class.getName());
                WakefulBroadcastReceiver.startWakefulService(getApplicationContext(), intent.setComponent(comp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("EOI".equalsIgnoreCase(fcmModel.getType())) {
            // Type matching ignores case. Each branch stores a panel ordinal under "landing_panel"
            // before calling showNotification with the matching notifyType.
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX.ordinal());
            showNotification(fcmModel, notifyType.INTEREST);
        } else if ("REM".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX.ordinal());
            showNotification(fcmModel, notifyType.REMIND);
        } else if ("ACC".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.ACCEPTED.ordinal());
            showNotification(fcmModel, notifyType.ACCEPTS);
        } else if ("DR".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
            showNotification(fcmModel, notifyType.DAILY_TEN_TODAY);
        } else if ("PA".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal());
            showNotification(fcmModel, notifyType.MY_MATCHES);
        } else if ("PAYMENT".equalsIgnoreCase(fcmModel.getType())) {
            // The redirect page is stored under both "web_link" and "title".
            extras.putString("web_link", fcmModel.getRedirectPage());
            extras.putString("title", fcmModel.getRedirectPage());
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.PAYMENT.ordinal());
            showNotification(fcmModel, notifyType.WEBVIEW);
        } else if ("NM".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal());
            showNotification(fcmModel, notifyType.NEW_MATCHES);
        } else if ("PM".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal());
            showNotification(fcmModel, notifyType.PREMIUM_MATCHES);
        } else if ("RF".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.RATE_APP.ordinal());
            showNotification(fcmModel, notifyType.RATE_APP);
        } else if ("RV".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal());
            showNotification(fcmModel, notifyType.RECENT_VISITOR);
        } else if ("PU".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.ADD_PHOTOS.ordinal());
            showNotification(fcmModel, notifyType.PHOTO_UPLOAD);
        } else if ("PI".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX.ordinal());
            showNotification(fcmModel, notifyType.INBOX);
        } else if ("PR".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX_REQUEST.ordinal());
            showNotification(fcmModel, notifyType.INBOX_REQUEST);
        } else if ("SH".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal());
            showNotification(fcmModel, notifyType.MAYBE);
        } else if ("FD".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.FAMILY_DETAIL.ordinal());
            showNotification(fcmModel, notifyType.FAMILY_DETAIL);
        } else if ("URL".equalsIgnoreCase(fcmModel.getType())) {
            // A URL payload without a link shows nothing.
            if (!TextUtils.isEmpty(fcmModel.getUrl())) {
                extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.WEBVIEW.ordinal());
                showNotification(fcmModel, notifyType.URL);
            }
        } else if ("MM".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal());
            showNotification(fcmModel, notifyType.MATCH_MAILER_KEY);
        } else if ("WOI".equalsIgnoreCase(fcmModel.getType())) {
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
            showNotification(fcmModel, notifyType.WHATSAPP_OPT_IN);
        } else {
            // Any unrecognised type is shown as DEFAULT with the server-defined landing panel.
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal());
            showNotification(fcmModel, notifyType.DEFAULT);
        }
    }

    /**
     * Copies the payload's tracking fields into the shared bundle. Empty pid, tid and event
     * reference are skipped, while the tracked flag, the type and the amplified flag are always
     * written.
     */
    private void putTrackingExtras(FCMMessageModel fcmModel) {
        extras.putBoolean("track_notification", isTracked(fcmModel.getTrack()));
        extras.putString("type", fcmModel.getType());
        if (!TextUtils.isEmpty(fcmModel.getPid())) {
            extras.putString("pid", fcmModel.getPid());
        }
        if (!TextUtils.isEmpty(fcmModel.getTid())) {
            extras.putString("tid", fcmModel.getTid());
        }
        if (!TextUtils.isEmpty(fcmModel.getEvtRef())) {
            extras.putString("evt_ref", fcmModel.getEvtRef());
        }
        extras.putBoolean("amplified", fcmModel.getAmplified());
    }

    private void sendTrackingEvent(String status, FCMMessageModel fcmModel) {
        // The payload combines the member login from preferences with the status code and the
        // message's type, event reference, tid, style and amplified flag. The event is then queued
        // to PushNotificationTrackingService instead of being sent here.
        NotificationTrackingPayload payload = new NotificationTrackingPayload(AppPreferenceHelper.getInstance(this).getMemberInfo().getMemberLogin(),
                status, fcmModel.getType(), fcmModel.getEvtRef(), fcmModel.getTid(), fcmModel.getStyle(), fcmModel.getAmplified());
        PushNotificationTrackingService.Companion.enqueue(getApplicationContext(), payload);
    }

    public void trackDelivery(FCMMessageModel fcmModel) {
        // Status "1" marks delivery; trackIfDisplayed sends "3" once the notification is found
        // among the active ones.
        sendTrackingEvent(String.valueOf(1), fcmModel);
    }

    /**
     * The notification id (the type's ordinal) is the request code, so each notification keeps its
     * own delete intent and FLAG_CANCEL_CURRENT only replaces the one of the same type.
     */
    protected PendingIntent createCancelIntent(notifyType nType, FCMMessageModel fcmModel) {
        // The dismissal broadcast goes to NotificationBroadcastReceiver with the
        // "notification_cancelled" action.
        Intent intent = new Intent(getApplicationContext(), NotificationBroadcastReceiver.class);
        intent.setAction("notification_cancelled");
        intent.putExtra("notification_type", nType.ordinal());
        // This copies the shared bundle as it is when showNotification builds the delete intent,
        // including "source", "landing_panel" and the tracking extras.
        intent.putExtras(extras);
        intent.putExtra("amplified", fcmModel.getAmplified());
        return PendingIntent.getBroadcast(getApplicationContext(), nType.ordinal(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void trackIfDisplayed(int notificationId, FCMMessageModel fcmModel) {
        // getActiveNotifications exists only from M, so display tracking is skipped on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            StatusBarNotification[] activeNotifications = (notificationManager).getActiveNotifications();
            // One event is sent for each active notification whose id matches the type's ordinal.
            for (StatusBarNotification statusBarNotification : activeNotifications) {
                if (statusBarNotification.getId() == notificationId) {
                    //Send: Shown Tracking here
                    sendTrackingEvent(String.valueOf(3), fcmModel);
                }
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // On O and later the service posts a foreground notification under a random id while it
        // works. A failure there is printed and processing continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForeground(new Random().nextInt(),
                        createForegroundNotification("Notifications", (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE), getApplicationContext()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Intents without the payload extra skip routing and only pass through the foreground
        // steps.
        if (intent.hasExtra("notification_data")) {
            // Gson maps the JSON payload onto FCMMessageModel before routing.
            FCMMessageModel fcmModel = new Gson().fromJson(intent.getStringExtra("notification_data"), FCMMessageModel.class);
            routeNotification(intent, fcmModel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // stopForeground(true) also removes the foreground notification once the message
                // has been handled.
                stopForeground(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
