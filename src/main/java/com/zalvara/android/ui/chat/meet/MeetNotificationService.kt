/*
 * Runs a foreground service that shows the state of a meet call in a notification, holds
 * voice-call audio focus while the call needs it, and stops itself when the call finishes.
 * onCreate collects zalvaraMeetManager.meetScreenEvents and, for each CallState, builds an
 * incoming, outgoing or connected notification, promotes it with startForeground, and requests or
 * abandons audio focus. Every notification action is a PendingIntent that opens
 * FullScreenCallActivity for video calls or VoiceCallActivity for other calls, with the call
 * details and an "action" extra. The stored callDetails and three boolean flags are shared by the
 * collector, onAudioFocusChange and onTaskRemoved, and onTaskRemoved uses them to send a
 * disconnect or decline event back through appEventsChannel.
 */
package com.zalvara.android.ui.chat.meet

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity
import com.zalvara.android.meet.labels.CallTypeNames
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity
import com.zalvara.android.ui.chat.meet.utils.PhonecallReceiver
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.ImageUtils
import com.sikhshaadi.android.R
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

/**
 * The class implements OnAudioFocusChangeListener, so the service itself is the listener passed to
 * requestAudioFocus and abandonAudioFocus. LifecycleService supplies lifecycleScope, which ties
 * the event collector started in onCreate to the service's life.
 */
class MeetNotificationService: LifecycleService(), AudioManager.OnAudioFocusChangeListener {

    companion object {
        /**
         * There are two notification ids. The ringing notification uses 3000, and the outgoing and
         * connected notifications share 3001. Because they share 3001, a connected notification
         * replaces an outgoing one in place, but it would sit beside an incoming one unless that
         * one is removed first.
         */
        private const val zalvaraMeetNotificationId = 3001
        private const val zalvaraMeetIncomingNotificationId = 3000
        private const val zalvaraMeetLabel = "Zalvara Meet"
        /**
         * The channel id and its label hold the same text. This is the ringing channel, built with
         * high importance and only for incoming calls.
         */
        private const val zalvaraMeetChannelId = "Zalvara Meet"
        private const val zalvaraMeetSilentLabel = "Silent Notifications"
        /**
         * This silent channel holds the outgoing and connected notifications. It has no sound and
         * no vibration.
         */
        private const val zalvaraMeetSilentChannelId = "Silent Notifications"
    }

    /**
     * The injected fields are filled by InjectorHolder in onCreate. Reading either one before that
     * throws, because it is lateinit.
     */
    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var zalvaraMeetMissedNotification: ZalvaraMeetMissedNotification

    /**
     * This field is set in onCreate from AudioManagerCompat.getInstance(this), before the
     * collector or the focus listener can use it.
     */
    lateinit var audioManagerCompat: AudioManagerCompat

    /**
     * This flag becomes true on CALL_CONNECTING, or on CALL_CONNECTED after an outgoing call. It
     * gates the EnableSpeaker event, the ended screen and the disconnect sent on task removal.
     * Only onTaskRemoved clears it.
     */
    private var isCallConnected = false

    /**
     * Set by CALL_TERMINATED or CALL_DECLINED. When it is set, onTaskRemoved does not send a
     * second disconnect for a call that already ended.
     */
    private var isCallDeclinedOrTerminated = false

    /**
     * Set on INCOMING. If the call never connected, onTaskRemoved uses this flag to decline a
     * ringing call.
     */
    private var isInComing = false

    /**
     * Holds the details from the latest INCOMING, OUTGOING, CALL_CONNECTED (outgoing) or
     * CALL_CONNECTING event. Reading it before one of those events arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callDetails: CallDetails

    /** Registered while the service lives: a regular phone call gives the meet call its audio back when it ends. */
    private val phoneCallListener = PhoneCallListener()

    /**
     * On AUDIOFOCUS_GAIN the speaker is always turned on locally. Only a connected call also
     * reports the change to the manager, tagged with the stored callId. trySend does not suspend,
     * and its result is ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            audioManagerCompat.setSpeakerOn(true)
            if (isCallConnected) {
                zalvaraMeetManager.appEventsChannel.trySend(IZalvaraMeetManager.Events.EnableSpeaker(
                    callDetails.callId,
                    true
                ))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because the lines below and the collector read the injected
        // fields.
        InjectorHolder.injector.inject(this)
        audioManagerCompat = AudioManagerCompat.getInstance(this)
        // This registration is paired with unregisterReceiver in onDestroy. The listener gets
        // phone-state broadcasts so it can take audio focus back after a regular call.
        registerReceiver(phoneCallListener, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        // The collector runs on Dispatchers.IO, so building notifications, which may fetch the
        // profile picture over the network in provideBitmap, stays off the main thread.
        // lifecycleScope cancels it when the service is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            zalvaraMeetManager.meetScreenEvents.collect {
                when (it.callState) {
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING -> {
                        isInComing = true
                        callDetails = it.callDetails
                        // buildIncomingNotification already posts the notification under the same
                        // id. startForeground then ties that notification to the service.
                        startForeground(zalvaraMeetIncomingNotificationId, buildIncomingNotification(it.callDetails, Bundle().apply {
                            // The extras carry a copy of the details whose callState is set to
                            // this event's state. The activity opened from the notification can
                            // then tell which stage it was built for.
                            putParcelable("call_details",it.callDetails.copy(callState = it.callState))
                        }))
                    }
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING -> {
                        callDetails = it.callDetails
                        startForeground(
                            zalvaraMeetNotificationId, buildOutgoingNotification(
                                it.callDetails,
                                Bundle().apply {
                                    putParcelable("call_details", it.callDetails.copy(callState = it.callState))
                                })
                        )
                        // Focus is requested with this service as the listener. A later
                        // AUDIOFOCUS_GAIN therefore turns the speaker on.
                        audioManagerCompat.requestAudioFocus(this@MeetNotificationService, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
                    }
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED -> {
                        // This branch acts only when the stored details carry OUTGOING. An
                        // accepted incoming call gets its connected notification through
                        // CALL_CONNECTING instead.
                        if (callDetails.callState == CallState.OUTGOING) {
                            isCallConnected = true
                            callDetails = it.callDetails
                            startForeground(
                                zalvaraMeetNotificationId, buildCallConnectedNotification(
                                    it.callDetails,
                                    Bundle().apply {
                                        putParcelable("call_details", it.callDetails.copy(callState = it.callState))
                                    }))
                        }
                    }

                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_ENDED -> {
                        if (isCallConnected) {
                            // The ended screen opens only if the call had connected. A call that
                            // was never answered ends without it.
                            showCallEndedScreen(it.callDetails)
                        }
                        // Only a "terminated" end reason posts a missed-call notification. Any
                        // other reason releases audio focus, takes down the foreground
                        // notification and stops the service.
                        if (it.callDetails.endReason == "terminated") {
                            // Running this on Dispatchers.IO keeps the missed-call notification
                            // work off the main thread. The model it receives is built by
                            // generateFcmMessageModel.
                            withContext(Dispatchers.IO) {
                                zalvaraMeetMissedNotification.buildMissedNotification(
                                    this@MeetNotificationService,
                                    generateFcmMessageModel(it.callDetails)
                                )
                            }
                            audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                            stopForeground(true)
                            stopSelf()
                        } else {
                            audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                            stopForeground(true)
                            stopSelf()
                        }
                    }
                    // Each terminal state (CALL_TERMINATED, CALL_DECLINED, CALL_NO_ANSWER,
                    // CALL_BUSY) tears down the same way: it releases focus, removes the
                    // foreground notification and stops the service. The first two also set the
                    // flag that onTaskRemoved reads.
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED -> {
                        isCallDeclinedOrTerminated = true
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                        stopForeground(true)
                        stopSelf()
                    }
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_DECLINED -> {
                        isCallDeclinedOrTerminated = true
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                        stopForeground(true)
                        stopSelf()
                    }
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_NO_ANSWER -> {
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                        stopForeground(true)
                        stopSelf()
                    }
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY -> {
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                        stopForeground(true)
                        stopSelf()
                    }
                    // Ringing changes nothing in the notification.
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_RINGING -> {}
                    // NO_CALL only releases audio focus. The service and its notification stay up.
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL -> {
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationService)
                    }
                    // A missed call removes the notification and stops the service, and it does
                    // not call abandonAudioFocus.
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_MISSED -> {
                        stopForeground(true)
                        stopSelf()
                    }
                    CallState.CALL_CONNECTING -> {
                        // This marks the call connected whatever its direction. Speaker updates
                        // and the task-removal disconnect then apply to accepted incoming calls as
                        // well.
                        isCallConnected = true
                        callDetails = it.callDetails
                        val notification = buildCallConnectedNotification(
                            it.callDetails,
                            Bundle().apply {
                                putParcelable(
                                    "call_details",
                                    it.callDetails.copy(callState = it.callState)
                                )
                            })
                        // The incoming notification was started under
                        // zalvaraMeetIncomingNotificationId (3000) and this one uses
                        // zalvaraMeetNotificationId (3001). Stopping the foreground first removes
                        // the ringing notification, so it doesn't stay beside the ongoing one.
                        stopForeground(true)
                        startForeground(zalvaraMeetNotificationId,notification)
                        audioManagerCompat.requestAudioFocus(
                            this@MeetNotificationService, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the ringing notification on the channel that
     * createNotificationChannelAndReturnManager(true) recreates. It has Decline and Accept
     * actions, ringtone sound, a vibration pattern and maximum priority, and it also posts the
     * notification under 3000 before returning it.
     */
    internal fun buildIncomingNotification(callDetails: CallDetails, extras: Bundle): Notification {
        val notificationManager = createNotificationChannelAndReturnManager(true)
        val builder = NotificationCompat.Builder(this@MeetNotificationService, zalvaraMeetChannelId)
            .setContentTitle(zalvaraMeetLabel)
            .setContentText("Incoming " + CallTypeNames.callTypeLabel(callDetails.callType) + " Call from ${callDetails.profileName}")
            .setSmallIcon(getNotificationIcon(callDetails.callType))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOnlyAlertOnce(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
            .setColor(ContextCompat.getColor(this, R.color.app_theme_color))
            .setLargeIcon(provideBitmap(callDetails.profilePic, callDetails.profileGender))
            .addAction(NotificationCompat.Action(0, "Decline", getDeclineCallIntent(extras, callDetails)))
            .addAction(NotificationCompat.Action(0, "Accept", getAcceptCallIntent(extras, callDetails)))
            .setOngoing(true)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setAutoCancel(false)
        // On API 26 and above the call screen is a full-screen intent, which can open straight
        // over the lock screen. Below that it is only the content intent, opened when the user
        // taps the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setFullScreenIntent(
                getOpenMeetCallScreenIntent(
                    extras,
                    true,
                    callDetails
                ), true
            )
        } else {
            builder.setContentIntent(getOpenMeetCallScreenIntent(extras, true, callDetails))
        }
        builder .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        val notification = builder.build()
        // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or the
        // notification shade is opened. That gives continuous ringing rather than a single alert.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        notificationManager.notify(zalvaraMeetIncomingNotificationId, notification)
        return notification
    }

    /**
     * A URL with an http or https scheme is loaded through ImageUtils.getBitmap. Anything else,
     * including null, falls back to the bundled picture for the profile's gender.
     */
    private fun provideBitmap(imgUrl: String?, gender: GenderEnum): Bitmap? {
        return if (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)) ImageUtils.getBitmap(
            imgUrl
        ) else BitmapFactory.decodeResource(resources, getGenderDrawable(gender))
    }

    /**
     * Because the when is used as an expression, it must cover every GenderEnum constant, or the
     * code won't compile.
     */
    private fun getGenderDrawable(gender: GenderEnum): Int {
        return when (gender) {
            GenderEnum.MALE -> R.drawable.action_male_profile
            GenderEnum.FEMALE -> R.drawable.action_female_profile
        }
    }

    /**
     * Accept, Decline, Disconnect, Ongoing and the open intent all target the same activity and
     * differ only in extras, which PendingIntent matching ignores. Their distinct request codes
     * (502, 503, 504, 505, 500) stop FLAG_CANCEL_CURRENT in one builder from cancelling another's
     * intent.
     */
    private fun getAcceptCallIntent(extras: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = if (callDetails.callType == CallType.Video) Intent(this, FullScreenCallActivity::class.java) else Intent(this, VoiceCallActivity::class.java)
        intent.putExtras(extras)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Accept")

        // FLAG_CANCEL_CURRENT replaces any earlier intent with request code 502, so the Accept
        // action always carries the current call's extras.
        return PendingIntent.getActivity(
            this,
            502,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    private fun getDeclineCallIntent(extras: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = if (callDetails.callType == CallType.Video) Intent(this, FullScreenCallActivity::class.java) else Intent(this, VoiceCallActivity::class.java)
        intent.putExtras(extras)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Decline")

        return PendingIntent.getActivity(
            this,
            503,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Used by both the outgoing and the connected notification. The activity receives the action
     * "Disconnect" together with the call details.
     */
    private fun getDisconnectCallIntent(extras: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = if (callDetails.callType == CallType.Video) Intent(this, FullScreenCallActivity::class.java) else Intent(this, VoiceCallActivity::class.java)
        intent.putExtras(extras)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Disconnect")

        return PendingIntent.getActivity(
            this,
            504,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * This is the tap target of the connected notification. It reopens the call screen with the
     * action "Ongoing".
     */
    private fun getOnGoingCallScreenIntent(extras: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = if (callDetails.callType == CallType.Video) Intent(this, FullScreenCallActivity::class.java) else Intent(this, VoiceCallActivity::class.java)
        intent.putExtras(extras)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Ongoing")

        return PendingIntent.getActivity(
            this,
            505,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * With openInActivity true, the activity gets the action "Incoming". With false, as for an
     * outgoing call, no action extra is added, so the activity sees only the details bundle.
     */
    private fun getOpenMeetCallScreenIntent(extras: Bundle, openInActivity: Boolean, callDetails: CallDetails): PendingIntent {
        val intent = if (callDetails.callType == CallType.Video) Intent(this, FullScreenCallActivity::class.java) else Intent(this, VoiceCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtras(extras)
        if (openInActivity) intent.putExtra("action", "Incoming")
        return PendingIntent.getActivity(
            this, 500, intent, PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Builds the "Calling" notification on the silent channel, with a Disconnect action and no
     * sound or vibration. It posts the notification under 3001, which the connected notification
     * later replaces.
     */
    internal fun buildOutgoingNotification(callDetails: CallDetails, extras: Bundle): Notification {
        val notificationManager = createNotificationChannelAndReturnManager()
        val builder = NotificationCompat.Builder(this@MeetNotificationService, zalvaraMeetSilentChannelId).apply {
            setContentTitle(zalvaraMeetLabel)
            setContentText("Calling ${callDetails.profileName}")
            setSmallIcon(getNotificationIcon(callDetails.callType))
            setContentIntent(getOpenMeetCallScreenIntent(extras, false, callDetails))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSound(null)
            setColor(ContextCompat.getColor(this@MeetNotificationService, R.color.app_theme_color))
            setLargeIcon(provideBitmap(callDetails.profilePic, callDetails.profileGender))
            addAction(
                NotificationCompat.Action(
                    0,
                    "Disconnect",
                    getDisconnectCallIntent(extras, callDetails)
                )
            )
            setOngoing(true)
            setVibrate(null)
            setAutoCancel(false)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        val notification = builder.build()
        notificationManager.notify(zalvaraMeetNotificationId, notification)
        return notification
    }

    /**
     * Returns the system NotificationManager. On API 26 and above it first creates the channel the
     * caller needs: the silent one by default, or, when isIncomingCall is true, a freshly
     * recreated ringing channel.
     */
    private fun createNotificationChannelAndReturnManager(isIncomingCall: Boolean = false): NotificationManager {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!isIncomingCall) {
                val mChannel = NotificationChannel(
                    zalvaraMeetSilentChannelId,
                    zalvaraMeetSilentLabel,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Both the null sound and the disabled vibration are needed to keep this channel
                // quiet. On API 26 and above, channel settings override what the builders set.
                mChannel.setSound(null, null)
                mChannel.enableVibration(false)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Creating a channel that already exists keeps the stored settings, so calling
                // this on every notification is harmless for the silent channel.
                manager.createNotificationChannel(mChannel)
            } else {
                // Recreate the ringing channel so its sound and vibration settings are applied
                manager.deleteNotificationChannel(zalvaraMeetChannelId)
                val mChannel = NotificationChannel(
                    zalvaraMeetChannelId,
                    zalvaraMeetLabel,
                    NotificationManager.IMPORTANCE_HIGH
                )
                val attribution = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // The ringtone uses notification-ringtone usage with the sonification content
                // type, so it plays as a ringtone, not a short alert. The vibration pattern below
                // matches the one on the builder.
                mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), attribution)
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                manager.createNotificationChannel(mChannel)
            }
        }
        return manager
    }

    /**
     * Any call type other than Video gets the voice icon.
     */
    private fun getNotificationIcon(callType: CallType): Int {
        return if (callType == CallType.Video) {
            R.drawable.ic_zalvara_meet_notification
        } else {
            R.drawable.ic_zalvara_meet_voice_notification
        }
    }

    /**
     * Builds the "Ongoing" notification on the silent channel. Its content intent reopens the call
     * screen and its action disconnects. Posting it under 3001 replaces an outgoing notification
     * in place.
     */
    internal fun buildCallConnectedNotification(callDetails: CallDetails, extras: Bundle): Notification {
        val notificationManager = createNotificationChannelAndReturnManager()
        val builder = NotificationCompat.Builder(this@MeetNotificationService, zalvaraMeetSilentChannelId).apply {
            setContentTitle(zalvaraMeetLabel)
            setContentText("Ongoing ${CallTypeNames.callTypeLabel(callDetails.callType)} Call with  ${callDetails.profileName}")
            setSmallIcon(getNotificationIcon(callDetails.callType))
            setContentIntent(getOnGoingCallScreenIntent(extras, callDetails))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setSound(null)
            setColor(ContextCompat.getColor(this@MeetNotificationService, R.color.app_theme_color))
            setLargeIcon(provideBitmap(callDetails.profilePic, callDetails.profileGender))
            addAction(
                NotificationCompat.Action(
                    0,
                    "Disconnect",
                    getDisconnectCallIntent(extras, callDetails)
                )
            )
            setOngoing(true)
            setVibrate(null)
            setAutoCancel(false)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        val notification = builder.build()
        notificationManager.notify(zalvaraMeetNotificationId, notification)
        return notification
    }

    /**
     * Builds a push-style model so the missed-call notifier can treat the call like a received
     * message. For a Voice call the message reads "You missed a voice call from <profileName>" and
     * the type is "MEET_VOICE", while a Video call gives "video call" and "MEET".
     */
    internal fun generateFcmMessageModel(callDetails: CallDetails): FCMMessageModel {
        return FCMMessageModel().apply {
            this.setDisplayName(callDetails.profileName)
            this.setPid(callDetails.profileId)
            this.setChannelId("chat_message")
            this.setChannelName("Chat messages")
            this.setChannelPriority("high")
            this.setMessage("You missed a ${getCallText(callDetails.callType)} from ${callDetails.profileName}")
            this.setTitle(zalvaraMeetLabel)
            this.setTrack("2")
            this.setType(if (callDetails.callType == CallType.Video) "MEET" else "MEET_VOICE")
            this.setTid("vendor_missed_call_notification")
            this.setImage(callDetails.profilePic)
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, matching the registration in
        // onCreate.
        unregisterReceiver(phoneCallListener)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand is then called again with a null intent.
        return Service.START_STICKY
    }

    // When the app is removed from recents during a call, end or decline the current call
    override fun onTaskRemoved(rootIntent: Intent?) {
        // The parcel here only decides whether anything happens at all. The events themselves are
        // built from the stored callDetails field, not from the parcel.
        val callDetails = rootIntent?.getParcelableExtra<CallDetails?>("call_details")
        callDetails?.let {
            // A connected call that was not already declined or terminated is disconnected.
            // Otherwise a ringing incoming call is declined. After either case all three flags are
            // reset.
            if (isCallConnected && !isCallDeclinedOrTerminated) {
                zalvaraMeetManager.appEventsChannel.trySend(IZalvaraMeetManager.Events.DisconnectCall(this.callDetails.remoteUserId, this.callDetails.callId, if (isCallConnected) "" else "terminated", this.callDetails.profileId, this.callDetails.callType))
            } else if (isInComing) {
                zalvaraMeetManager.appEventsChannel.trySend(IZalvaraMeetManager.Events.DeclineCall(this.callDetails.remoteUserId, this.callDetails.callId, profileId = this.callDetails.profileId, callType = this.callDetails.callType))
            }
            isInComing = false
            isCallConnected = false
            isCallDeclinedOrTerminated = false
        }
    }

    /**
     * Starts the call screen from the service with the action "Ended". FLAG_ACTIVITY_NEW_TASK is
     * needed because a Service context has no activity task. The intent carries no call details.
     */
    internal fun showCallEndedScreen(callDetails: CallDetails) {
        val intent = if (callDetails.callType == CallType.Video) Intent(this, FullScreenCallActivity::class.java) else Intent(this, VoiceCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Ended")
        startActivity(intent)
    }

    /**
     * Any type other than Voice, Video included, gives "video call".
     */
    private fun getCallText(callType: CallType): String = if (callType == CallType.Voice) "voice call" else "video call"

    /**
     * Only the end of an incoming phone call matters here. The start callback does nothing.
     */
    inner class PhoneCallListener: PhonecallReceiver() {
        override fun onIncomingCallStarted(ctx: Context, number: String?, start: Date) {}
        override fun onIncomingCallEnded(ctx: Context, number: String?, start: Date, end: Date) {
            // When the phone call ends, focus is requested again with this service as the
            // listener. The resulting gain turns the speaker back on.
            audioManagerCompat.requestAudioFocus(this@MeetNotificationService, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
        }
    }
}
