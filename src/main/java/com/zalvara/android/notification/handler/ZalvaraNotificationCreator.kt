/*
 * Turns push payloads into Android notifications by overriding the hooks of the
 * NotificationCreator base. prepareData keeps the payload in the shared data field and copies its
 * ids, profile list, tracking flags and landing panel into the payload bundle. The other overrides
 * supply the channel, sound, icons, color, styles, tap intent and delete intent from that payload.
 * Delivery and viewing are reported through FirebaseTracking and PushNotificationTrackingService,
 * and the service is used only when the payload's evtRefOrType is "2". onShow and
 * trackViewedNotification read the data field, so prepareData must have run on this instance
 * first.
 */
package com.zalvara.android.notification.handler

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.melvozo.notificationcreator.NotificationCreator
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.tracking2.NotificationTrackingPayload
import com.zalvara.android.tracking2.ZalvaraNotification
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.main.PromoPageController
import com.zalvara.android.ui.main.clevertap.CleverTapHelper
import com.zalvara.android.ui.notification.NotificationActivity
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.setting.SettingsActivity
import com.zalvara.android.ui.shared.NewZalvaraWebviewAcitivity
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.utils.parseHtml
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R

import java.util.Random

/**
 * Takes a PreferenceUtil, which supplies the user's sound preference and the member login that
 * goes into tracking payloads.
 */
open class ZalvaraNotificationCreator(private val preferenceUtil: PreferenceUtil) :
    NotificationCreator<ZalvaraNotification>() {

    /**
     * Matching ignores case, and a null type gives false, so such payloads are never tracked.
     */
    private fun isSpecialType(type: String?): Boolean {
        return "2".equals(type, ignoreCase = true)
    }

    /**
     * Always points at this package's raw notification resource, so every notification with sound
     * uses that one tone whatever soundFile holds.
     */
    private fun buildSoundUri(context: Context, soundFile: String?): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/" + R.raw.notification)
    }

    /**
     * Silence needs both conditions: the stored "sound" preference is "N" in any case and the
     * payload does not ask for sound. If either is false, the app tone is used, so a payload with
     * playSound set still plays when the user chose "N".
     */
    override fun getSound(data: ZalvaraNotification, context: Context): Uri? {
        if ("N".equals(preferenceUtil.getPreference("sound"), true) && !data.playSound) {
            return null
        }
        return buildSoundUri(context, data.soundFile)
    }

    override fun getSmallIcon(data: ZalvaraNotification): Int? {
        return R.drawable.ic_stat
    }

    /**
     * Builds a tracking payload from the member login and the notification's ids and style, then
     * queues it on the tracking service. The source string tells events apart: "1" means delivered
     * and "3" means viewed.
     */
    private fun trackNotification(source: String, data: ZalvaraNotification) {
        val payload = NotificationTrackingPayload(
            preferenceUtil.memberLogin,
            source,
            data.type,
            data.evtRef,
            data.tid,
            data.style,
            data.amplified
        )
        // Uses the application context from FacebookSdk rather than a caller's context, so it also
        // works from paths that have no Context.
        PushNotificationTrackingService.enqueue(FacebookSdk.getApplicationContext(), payload)
    }

    /**
     * Every delivery logs a Firebase event that carries the notification type. Only special
     * payloads also go to the tracking service, as source "1".
     */
    override fun onDelivered(context: Context, data: ZalvaraNotification) {
        super.onDelivered(context, data)

        val bundle = Bundle()
        bundle.putString("notificaton_type", data.type)
        FirebaseTracking.trackEvent("notification_delivered", bundle)

        if (isSpecialType(data.evtRefOrType)) {
            trackNotification("1", data)
        }
    }

    /**
     * Counts as viewed only if the given id is among the manager's active notifications, so a
     * notification that the system dropped or that was already dismissed is not reported.
     * activeNotifications needs API 23, so nothing is tracked on older devices. It reads the
     * shared data field, so prepareData must have set it or the lateinit access throws.
     */
    fun trackViewedNotification(id: Int, notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            notificationManager.activeNotifications.forEach {
                // Debug message; it is built but not written anywhere
                "${data.pid} show notification ${it.id} ${it.notification.extras}"

                // For a payload from CleverTap the raw payload is also sent to CleverTap as a
                // viewed event, and then the app's own tracking records source "3".
                if (it.id == id) {
                    if (data.isFromCT) {
                        CleverTapHelper.getInstance(FacebookSdk.getApplicationContext())?.pushNotificationViewedEvent(data.rawPayload?.toBundle())
                    }
                    trackNotification("3", data)
                }
            }
        }
    }

    /**
     * On Android O and later, a channel is built from the payload's id, name and priority and
     * registered each time a notification is shown. Android does not change the importance or
     * sound of a channel id that already exists, so later payloads cannot alter those settings for
     * a known id.
     */
    @SuppressLint("WrongConstant")
    override fun createBuilder(
        context: Context,
        data: ZalvaraNotification,
        notificationManager: NotificationManager
    ): NotificationCompat.Builder {

        var builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = data.channelName
            val channelId = data.channelId
            val priority = NotificationCreator.getChannelImportance(data.channelPriority)
            val channel = NotificationChannel(channelId, channelName, priority)

            // A channel's sound must be set before it is created, so this is the only place where
            // the sound applies on O and later. Channels for payloads without playSound keep the
            // system's default sound.
            if (data.playSound) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                channel.setSound(
                    buildSoundUri(context, data.soundFile), audioAttributes
                )
            }

            notificationManager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, channel.id)
        } else {
            // Older devices have no channels. There the builder priority set below and the sound
            // from getSound control how the notification alerts.
            NotificationCompat.Builder(context)
        }

        // Applied on every API level; the base class maps the payload priority string to a builder
        // priority.
        builder.setPriority(NotificationCreator.getBuilderPriority(data.channelPriority))
        return builder
    }

    /**
     * Runs after the base class has shown the notification with this id, so the
     * active-notification check in trackViewedNotification can find it.
     */
    override fun onShow(id: Int, notificationManager: NotificationManager, builder: NotificationCompat.Builder) {
        super.onShow(id, notificationManager, builder)

        if (isSpecialType(data.evtRefOrType)) {
            trackViewedNotification(id, notificationManager)
        }
    }

    override fun getColor(data: ZalvaraNotification): Int? {
        return R.color.app_theme_color
    }

     /**
      * Starts from the base class intent and passes it on unchanged when that is null.
      */
     override fun createIntent(context: Context, data: ZalvaraNotification): Intent? {
        val intent = super.createIntent(context, data)

        if (intent != null) {
            val evtRef = data.evtRef
            val evtRefCopy = evtRef
            if (evtRefCopy != null) {
                // The event reference is stored under two keys, because the landing screens may
                // read either one.
                intent.putExtra("evt_ref", evtRef)
                intent.putExtra(AppConstants.EVTPTVAL, evtRef)
            }
            // NEW_TASK is needed to start an activity from outside an activity context. CLEAR_TOP
            // with SINGLE_TOP reuses a running instance of the landing activity, which then gets
            // the intent through onNewIntent instead of a new copy on the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        return null
    }

    /**
     * Used to create custom notification onCancel
     * @param data ZalvaraNotification
     */
    override fun createDeleteIntent(context: Context, data: ZalvaraNotification): PendingIntent? {
        // Dismissing the notification sends an explicit broadcast to
        // NewNotificationBroadcastReceiver with the action "notification_cancelled". The receiver
        // gets the same bundle extras as the tap path plus the amplified flag.
        val deleteIntent = Intent(FacebookSdk.getApplicationContext(), NewNotificationBroadcastReceiver::class.java)
        deleteIntent.action = "notification_cancelled"

        val bundle = getBundle(data)
        if(bundle != null) deleteIntent.putExtras(bundle)

        deleteIntent.putExtra("amplified", data.amplified)

        // The notification id is the request code, so each notification keeps its own delete
        // pending intent and FLAG_CANCEL_CURRENT only replaces one for the same id.
        return PendingIntent.getBroadcast(
            FacebookSdk.getApplicationContext(), getNotificationId(data),
            deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * An http or https path is downloaded. Any other value is treated as a key for a bundled
     * drawable, so a misspelled key resolves to resource 0.
     */
    override fun loadLargeIcon(context: Context, data: ZalvaraNotification): Bitmap? {
        var path = data.iconImageUrl
        if (path != null) {
            return if(URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)) {
                ImageUtils.getBitmap(path)
            } else {
                BitmapFactory.decodeResource(context.resources, getIconResource(path))
            }
        }

        return null
    }

    /**
     * Maps icon keys from the payload to drawables; null or unknown keys return 0. The email and
     * accept buttons share one drawable.
     */
    override fun getIconResource(key: String?): Int {
        if (key == null) {
            return 0
        }
        when (key) {
            "icon_male" -> return R.drawable.accepted_male
            "icon_female" -> return R.drawable.accepted_female
            "icon_button_male" -> return R.drawable.action_male_profile
            "icon_button_female" -> return R.drawable.action_female_profile
            "icon_button_email", "icon_button_accept" -> return R.drawable.accept_email_blue

        }
        return 0
    }

    /**
     * Only web URLs are downloaded; local paths or keys give null here, unlike loadLargeIcon.
     */
    override fun loadBitmap(imgUrl: String): Bitmap? {
        if (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)) {
            return ImageUtils.getNormalBitmap(imgUrl)
        }
        return null
    }

    /**
     * Holds the payload most recently passed to prepareData. Several notifications handled by one
     * instance overwrite each other here, so onShow always sees the latest payload.
     */
    lateinit var data: ZalvaraNotification

    /**
     * Keys with no entry, including every key not listed in the init block, open MainActivity.
     */
    override fun getLandingClass(key: String): Class<*> {
        if (landingActivities.containsKey(key)) return landingActivities[key]!!

        return MainActivity::class.java
    }

    /**
     * Picks the notification id in order: a notification_id of zero or more in the bundle from
     * getBundle, else a fresh random number. A missing key reads as -1 and so keeps the random
     * value; for example, a bundle with notification_id 42 gives 42. Any exception also keeps the
     * random value. Once prepareData has stored the id in the bundle that getBundle reads, later
     * calls such as createDeleteIntent get the same id and not a new random one.
     */
    override fun getNotificationId(data: ZalvaraNotification): Int {
        var notificationId = Math.abs(Random().nextInt())
        try {
            val bundle = getBundle(data)

            var bundleId = notificationId
            if (bundle != null) {
                bundleId = bundle.getInt("notification_id", -1)
            }

            if (bundleId >= 0) {
                notificationId = bundleId
            }
        } catch (e: Exception) {
            // keep the random id
        }
        return notificationId
    }

    /**
     * Fills the payload bundle that the landing screens read. It stores this payload in the data
     * field first, because onShow relies on that.
     */
    override fun prepareData(data: ZalvaraNotification): ZalvaraNotification? {
        this.data = data

        var pid: String? = data.pid
        // A blank pid counts as absent, so no pid or profiles entries are written for it.
        if (pid != null && pid.isBlank()) {
            pid = null
        }
        if (pid != null) {
            data.bundle.putString("pid", pid)

            // processedPid takes priority over pid as the source of the profile list. Either
            // string is split on "|"; for example "a|b" gives ["a", "b"], and a value without "|"
            // gives a one-item list.
            if (data.processedPid != null) {
                val profiles = data.processedPid!!.split("|")

                if (profiles.size == 1) {
                    data.bundle.putStringArrayList(
                        "profiles",
                        arrayListOf(data.processedPid)
                    )
                } else {
                    data.bundle.putStringArrayList(
                        "profiles",
                        ArrayList(data.processedPid!!.split("|"))
                    )
                }
            } else {
                val profiles = pid!!.split("|")

                if (profiles.size == 1) {
                    data.bundle.putStringArrayList(
                        "profiles",
                        arrayListOf(data.pid)
                    )
                } else {
                    data.bundle.putStringArrayList(
                        "profiles",
                        ArrayList(pid!!.split("|"))
                    )
                }
            }
        }

        val tid = data.tid
        if (tid != null) {
            data.bundle.putString("tid", tid)
        }
        val type = data.type
        data.bundle.putString("type", type)
        val evtRef = data.evtRef
        if (evtRef != null) {
            data.bundle.putString("evt_ref", evtRef)
        }
        // Called before the id is stored, so an id already in the bundle is kept and only a
        // missing or negative one is replaced by a random value.
        data.bundle.putInt("notification_id", getNotificationId(data))
        data.bundle.putInt("ENTRY_SOURCE", 0)
        // An existing true flag is never cleared; otherwise the flag is true only for special
        // payloads.
        if (!data.bundle.getBoolean("track_notification")) {
            data.bundle.putBoolean("track_notification", isSpecialType(data.evtRefOrType))
        }
        // CleverTap payloads carry their raw payload as JSON, so it can be rebuilt after the
        // notification is tapped.
        if (data.isFromCT) {
            data.bundle.putBoolean("from_CT", data.isFromCT)
            if (data.rawPayload != null) {
                data.bundle.putString("ct_payload", Gson().toJson(data.rawPayload))
            }
        }
        if (data.amplified !=  null) {
            data.bundle.putBoolean("amplified", data.amplified!!)
        }

        val landingId = data.landingId

        // Adds extra routing for some landing ids; any other landingId leaves the bundle as it is.
        // For profile the panel comes from the notification type; for example type "acc" gives the
        // ACCEPTED panel.
        when (landingId) {
            PromoPageController.LANDING_SCREEN.profile.name -> {
                data.bundle.putString(NewLandingHolder.landingKey, data.landingId)
                data.bundle.putString("pid", data.pid)
                data.bundle.putInt("landing_panel", getPanelIndex(data.type))
            }

            PromoPageController.LANDING_SCREEN.partner_preferences.name -> data.bundle.putInt(
                "landing_panel",
                AppConstants.PANEL_ITEMS.PARTNER_PREFFERENCE.ordinal
            )
            PromoPageController.LANDING_SCREEN.my_photos.name -> data.bundle.putInt(
                "landing_panel",
                AppConstants.PANEL_ITEMS.ADD_PHOTOS.ordinal
            )
            // The live event panel is set only when the payload brought an event_url, and that URL
            // is copied to "url". Without it, nothing is added for this landing.
            PromoPageController.LANDING_SCREEN.zalvara_live_event.name -> if (data.bundle.containsKey("event_url")) {
                data.bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.ZALVARA_LIVE_EVENT.ordinal)
                data.bundle.putString("url", data.bundle.getString("event_url"))
            }
            // The family and career landings both open the edit-profile panel and differ only in
            // the section value.
            PromoPageController.LANDING_SCREEN.family_detail.name -> {
                data.bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.EDIT_PROFILE.ordinal)
                data.bundle.putString("section", "family")
            }
            PromoPageController.LANDING_SCREEN.horoscope_detail.name -> data.bundle.putInt(
                "landing_panel",
                AppConstants.PANEL_ITEMS.ASTRO_DETAILS.ordinal
            )
            PromoPageController.LANDING_SCREEN.education_and_career.name -> {
                data.bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.EDIT_PROFILE.ordinal)
                data.bundle.putString("section", "career")
            }
            PromoPageController.LANDING_SCREEN.chat_online_members.name -> data.bundle.putInt(
                "landing_panel",
                AppConstants.PANEL_ITEMS.CHAT_LIST.ordinal
            )
            PromoPageController.LANDING_SCREEN.meets_log.name -> data.bundle.putInt(
                "landing_panel",
                AppConstants.PANEL_ITEMS.MEETS_LOG.ordinal
            )
        }

        return data
    }

    /**
     * Matching ignores case, and several types share a panel; for example EOI, REM and PI all open
     * INBOX. Null or unlisted types fall back to SERVER_DEFINED_LANDING.
     */
    private fun getPanelIndex(type: String?): Int {
        return when {
            "EOI".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.INBOX.ordinal
            "REM".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.INBOX.ordinal
            "ACC".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.ACCEPTED.ordinal
            "DR".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.DAILY10.ordinal
            "PA".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal
            "PAYMENT".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.PAYMENT.ordinal
            "NM".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal
            "PM".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal
            "RF".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.RATE_APP.ordinal
            "RV".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal
            "PU".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.ADD_PHOTOS.ordinal
            "PI".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.INBOX.ordinal
            "PR".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.INBOX_REQUEST.ordinal
            "SH".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal
            "FD".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.FAMILY_DETAIL.ordinal
            "URL".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.WEBVIEW.ordinal

            "MM".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal
            "MEET".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.MEETS_LOG.ordinal
            "MEET_VOICE".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.MEETS_LOG.ordinal
            "NMM".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.NEAR_ME.ordinal
            "SP".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.SIMILAR_PROFILE.ordinal
            "SL".equals(type, ignoreCase = true) -> AppConstants.PANEL_ITEMS.ZALVARA_LIVE_EVENT.ordinal

            else -> AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal
        }
    }

    /**
     * Chooses the expanded style from data.style. An unknown style, or "message" without rich text
     * support, uses the base class style.
     */
    override fun createStyle(data: ZalvaraNotification): NotificationCompat.Style? {

        // If the picture cannot be loaded, including a null URL, the default style is used
        // instead, with the payload's own message.
        if (data.style == "bigPicture") {
            try {
                val style = NotificationCompat.BigPictureStyle()
                var url = data.bigPictureStyle?.url
                style.bigPicture(ImageUtils.getNormalBitmapWithException(url!!))
                return style
            } catch (ex: Exception) {
                return super.createStyle(data)
            }
        } else if (data.style == "message" && data.richTextSupported) {
            var messageText = buildMessage(data)

            val style = if(messageText != null) ({
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(messageText.parseHtml())
                    style
                }).invoke() else null

            return style
        } else {
            return super.createStyle(data)
        }
    }

    /**
     * With rich text support, the title and text are replaced by HTML-parsed versions of
     * buildTitle and buildMessage; a null from either passes null to the builder. The base
     * customization runs afterwards in every case.
     */
    override fun customizeBuilder(data: ZalvaraNotification, builder: NotificationCompat.Builder) {

        if(data.richTextSupported) {
            val title = buildTitle(data)
            builder.setContentTitle(title?.parseHtml())

            val text = buildMessage(data)
            builder.setContentText(text?.parseHtml())
        }

        super.customizeBuilder(data, builder)
    }

    /**
     * Accepts every type, so this creator handles all payloads that reach it.
     */
    override fun handlesType(type: String): Boolean {
        return true
    }

    // Landing Screens
    val landingActivities  = HashMap<String, Class<*>>()

    /**
     * Fills the landing map that getLandingClass reads; the map is declared above, so it already
     * exists when this block runs. Most screens open MainActivity. Only the webview,
     * notifications, payment and app_settings keys open their own activities.
     */
    init {
        landingActivities[PromoPageController.LANDING_SCREEN.profile.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.interests_accepted.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.interests_received.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.interests_sent.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.basic_search.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.advance_search.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.search_by_id.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.daily_recommendations.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.new_matches.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.near_me.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.preferred_matches.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.recently_joined.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.broader_matches.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.two_way_matches.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.reverse_matches.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.interests_deleted.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.shortlisted_profiles.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.onboarding_matches.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.rate_app.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.my_zalvara.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.chat_online_members.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.recent_chats.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.chrome_view.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.webview.name] = NewZalvaraWebviewAcitivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.my_photos.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.notifications.name] = NotificationActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.payment.name] = PaymentPlansActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.app_settings.name] = SettingsActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.number_verification.name] = MainActivity::class.java

        landingActivities[PromoPageController.LANDING_SCREEN.family_detail.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.horoscope_detail.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.education_and_career.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.my_profile.name] = MainActivity::class.java
        landingActivities[PromoPageController.LANDING_SCREEN.partner_preferences.name] = MainActivity::class.java
    }
}
