/*
 * Drives one video call through three scenes that share a single transition manager. onCreate
 * injects the dependencies, sets the layout, links the scenes, starts collectors for screen events
 * and elapsed time, and then acts on the launch intent. An incoming launch with an action goes to
 * doOnIntentAction. An outgoing launch goes straight to the call scene and starts the call once
 * permissions are granted. User actions become app events sent on the manager's channel, and
 * accept and initialize wait for the call permissions. Later intents arrive through onNewIntent,
 * and the end of a call leads to the feedback sheet or to finish.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.databinding.ActivityFullScreenCallBinding
import com.zalvara.android.databinding.MeetEndedScreenBinding
import com.zalvara.android.databinding.MeetIncomingCallBinding
import com.zalvara.android.databinding.ZalvaraMeetCallScreenBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.requestCallPermissions
import com.zalvara.android.meet.analytics.CallAnalytics
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.Timer
import com.zalvara.android.ui.chat.meet.VideoCallSoundManager
import com.zalvara.android.ui.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.BlurTransformation
import com.zalvara.android.ui.chat.meet.utils.ImageLoaderData
import com.zalvara.android.ui.chat.meet.utils.makeActivityFullScreenAndTransparent
import com.zalvara.android.ui.main.PhoneCallListener
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.stoppage.number_verification.combineScene
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The video call screen: incoming, in-call and ended scenes in one activity. The call's state
 * comes from the meet manager's screen events (MeetScreenEventsBinder); taps and toggles go back
 * to the manager as app events. Opened with the call details under CallDetails.key and an
 * "action" extra, as the voice call screen is.
 */
class FullScreenCallActivity : BaseActivity(), CallAnalytics {

    /**
     * All four injected fields are set by the inject call in onCreate, so none may be read before
     * that call.
     */
    @Inject
    lateinit var zalvaraMeetTracker: MeetEventTracker

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    @Inject
    lateinit var zalvaraMeetPermissionState: MeetPermissionState

    /**
     * Built when the activity is constructed; this class only ever stops it, in onDestroy.
     */
    val soundManager = VideoCallSoundManager(this)

    /**
     * onCallEnded reads it to choose between feedback and finish, and the Disconnect action reads
     * it to pick the end reason; onCallEnded resets it after showing feedback.
     */
    var isCallConnected = false
    /**
     * Once true, later calls to showFeedBackForm add no second sheet.
     */
    var isFeedbackBeingShown = false
    /**
     * Cleared in onDestroy so the finished activity no longer holds the fragment.
     */
    var feedbackScreen: MeetFeedbackFragment? = null

    /**
     * Back leaves the call running in the background until a state that ends the call sets this.
     */
    var shouldAllowBackpress = false

    /**
     * The controls are shown when the call connects, so the first tap hides them.
     */
    var shouldShowControls = false

    /**
     * Whether the remote video was muted at the last mute update; hiding the controls then uses
     * the remote-muted layout.
     */
    var wasVideoMuted = false

    /**
     * The pending show/hide of the controls; a tap cancels it before starting its own.
     */
    var visibilityJob: Job? = null

    /**
     * Registered in initializeAndRegisterForGsmCalls once the call connects, unregistered in
     * onDestroy.
     */
    lateinit var phoneCallListener: PhoneCallListener

    /**
     * Created in initializeScene during onCreate; a transitionTo before that would throw for an
     * uninitialized lateinit.
     */
    lateinit var transitionManager: TransitionManager

    lateinit var binding: ActivityFullScreenCallBinding

    /**
     * setupProfileDetailsCallScreen, onMuted and showFeedBackForm read it directly, so they need
     * it set first; onBackPressed checks it before use.
     */
    private lateinit var currentCallDetails: CallDetails

    private val feedbackTag = "FullScreenCallActivity"

    /**
     * Built on first use. onRequestPermissionsResult forwards results to this same instance, so
     * the listener passed in requestSdkPermissions receives them.
     */
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    /**
     * Inflated once and shared by both scene changes set up in initializeScene.
     */
    private val transition: Transition by lazy {
        TransitionInflater.from(this).inflateTransition(R.transition.zalvara_meet_screen_transition)
    }

    /**
     * The scenes are inflated lazily against binding.root, so the first access must come after
     * setContentView.
     */
    internal val incomingCallScreen: SceneBinding<MeetIncomingCallBinding> by lazy {
        // Inflated against the root only for its layout params and left unattached; the Scene puts
        // it into the root when the scene is entered.
        val binding = MeetIncomingCallBinding.inflate(layoutInflater, this.binding.root as ViewGroup, false)
        SceneBinding(binding, createScene(binding.root))
    }

    internal val callScreenScene: SceneBinding<ZalvaraMeetCallScreenBinding> by lazy {
        val binding = ZalvaraMeetCallScreenBinding.inflate(layoutInflater, this.binding.root as ViewGroup, false)
        SceneBinding(binding, createScene(binding.root))
    }

    internal val callEndedScene: SceneBinding<MeetEndedScreenBinding> by lazy {
        val binding = MeetEndedScreenBinding.inflate(layoutInflater, this.binding.root as ViewGroup, false)
        SceneBinding(binding, createScene(binding.root))
    }

    override fun getScreenID(): SCREEN = SCREEN.ZALVARA_MEET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the hardware volume keys change the voice-call stream while this screen is in
        // front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        // Runs before setEventJourney and the collectors below, which use the injected manager.
        InjectorHolder.injector.inject(this)
        makeActivityFullScreenAndTransparent()
        // Sets binding, which the scene inflation triggered by initializeScene reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_call)
        initializeScene()
        // Keeps the display awake during the call; onCallEnded clears this flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        zalvaraMeetManager.setEventJourney(getEventJourney())
        // launchWhenStarted pauses both collectors while the activity is stopped and resumes them
        // on start; lifecycleScope cancels them when the activity is destroyed.
        lifecycleScope.launchWhenStarted { MeetScreenEventsBinder(this@FullScreenCallActivity).bind() }
        lifecycleScope.launchWhenStarted { ElapsedTimeCollector(this@FullScreenCallActivity).collectElapsedTime() }
        // Without call details nothing is shown or started; only INCOMING and OUTGOING launches
        // are handled here, the rest come as screen events.
        intent.getParcelableExtra<CallDetails>(CallDetails.key)?.let {
            currentCallDetails = it
            when (it.callState) {
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING ->
                    intent.getStringExtra("action")?.let { action -> doOnIntentAction(action, it) }
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING -> {
                    // The outgoing call has not connected yet, so the end button bound here sends
                    // the "terminated" reason.
                    initCallListeners(it, isCallConnected = false)
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    // Refused permissions just finish the activity; granted ones start the call
                    // once the manager has initialized.
                    requestSdkPermissions({ initializeCall(it) }, { finish() })
                }
                else -> {}
            }
        }
        // Called for its effect only; the returned instance is not kept.
        AudioManagerCompat.getInstance(this)
    }

    /**
     * Only the call scene's name changes here; the other views keep the earlier details until
     * their setup methods run again.
     */
    fun setCallDetails(details: CallDetails) {
        currentCallDetails = details
        callScreenScene.binding.tvRemoteUserName.text = details.profileFirstName
    }

    private fun initializeScene() {
        transitionManager = TransitionManager()
        // Pairs the scenes as incoming with call and call with ended, using the view ids of each
        // scene.
        transitionManager.combineScene(
            incomingCallScreen.scene, callScreenScene.scene, R.id.incomingCallScene, R.id.callScene
        )
        transitionManager.combineScene(
            callScreenScene.scene, callEndedScene.scene, R.id.callScene, R.id.callEndedScene
        )
        // Only these two changes animate with the inflated transition; any other pair, such as
        // incoming straight to ended, uses the TransitionManager default.
        transitionManager.setTransition(incomingCallScreen.scene, callScreenScene.scene, transition)
        transitionManager.setTransition(callScreenScene.scene, callEndedScene.scene, transition)
    }

    /**
     * All three scenes use binding.root as their scene root, so entering one replaces the views of
     * the other.
     */
    private fun createScene(layout: View): Scene = Scene(binding.root as ViewGroup, layout)

    fun setupProfileDetailsIncomingScreen(details: CallDetails) {
        incomingCallScreen.binding.apply {
            tvRemoteUserName.text = details.profileFirstName
            // The small picture gets a gender placeholder; the large one is blurred as the
            // background.
            loadImage(ImageLoaderData(details.profilePic, details.profileGender), cvRemoteUserProfilePic)
            loadImageBlurredImage(ImageLoaderData(details.profilePicLarge, details.profileGender), ivLocalUserProfilePic)
        }
    }

    /**
     * Accepting switches to the call scene and sends the accept with both video renderers once
     * the call permissions are granted; declining needs no permission.
     */
    fun initIncomingCallListeners(event: IZalvaraMeetSdkEventSource.Events.MeetCall) {
        val details = event.callDetails
        val clickListener = View.OnClickListener { view ->
            when (view.id) {
                incomingCallScreen.binding.ivCallPrimaryAction.id -> {
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    // The scene changes before the permission prompt appears, so the call screen
                    // is already showing behind it; refused permissions decline the call.
                    requestSdkPermissions({ acceptCall(details) }, { declineCall(details) })
                }
                incomingCallScreen.binding.btnDeclineVideoCall.id -> declineCall(details)
            }
        }
        incomingCallScreen.binding.apply {
            ivCallPrimaryAction.setOnClickListener(clickListener)
            btnDeclineVideoCall.setOnClickListener(clickListener)
        }
    }

    /**
     * Bound again when the call connects, so the end reason and the captured details follow the
     * latest state. A tap anywhere else on the call screen shows or hides the controls.
     */
    fun initCallListeners(details: CallDetails, isCallConnected: Boolean) {
        val clickListener = View.OnClickListener { view ->
            when (view.id) {
                // Example: if this was bound with isCallConnected false for an outgoing call, a
                // tap sends "terminated"; after the rebind on connect, it sends an empty reason.
                callScreenScene.binding.ivCallPrimaryAction.id -> disconnectCall(details, isCallConnected)
                // Minimize goes through onBackPressed, so it only moves the task back unless
                // shouldAllowBackpress is set.
                callScreenScene.binding.ivMinimizeCall.id -> onBackPressed()
            }
        }
        // One listener serves all three toggles and the root tap wrapper, so they all act on the
        // same details.
        val flipCheckListener = FlipCheckListener(this, details)
        callScreenScene.binding.apply {
            root.setOnClickListener(CallScreenClickListener(this@FullScreenCallActivity, clickListener, flipCheckListener))
            ivCallPrimaryAction.setOnClickListener(clickListener)
            ivMinimizeCall.setOnClickListener(clickListener)
            ivAudioMute.onCheckedChangeListener = flipCheckListener
            ivMuteVideo.onCheckedChangeListener = flipCheckListener
            ivFlipCamera.onCheckedChangeListener = flipCheckListener
        }
    }

    fun setupProfileDetailsCallScreen() {
        callScreenScene.binding.apply {
            tvRemoteUserName.text = currentCallDetails.profileFirstName
            loadImageBlurredImage(
                ImageLoaderData(currentCallDetails.profilePicLarge, currentCallDetails.profileGender),
                ivRemoteUserProfilePicBackground
            )
        }
    }

    fun setupProfileDetailsEndedScreen(event: IZalvaraMeetSdkEventSource.Events.MeetCall) {
        val details = event.callDetails
        callEndedScene.binding.apply {
            // The duration is shown only for a normal end, an empty end reason.
            tvCallDuration.visibility = if (details.endReason.isEmpty()) VISIBLE else GONE
            tvRemoteUserName.text = details.profileFirstName
            loadImage(ImageLoaderData(details.profilePic, details.profileGender), cvRemoteUserProfilePic)
            loadImageBlurredImage(ImageLoaderData(details.profilePicLarge, details.profileGender), userProfilePic)
        }
    }

    /**
     * A GSM call mutes this call's audio while it rings and unmutes it when it ends.
     */
    fun initializeAndRegisterForGsmCalls(details: CallDetails) {
        // Mutes by setting the toggle instead of sending an event directly.
        phoneCallListener = PhoneCallListener(
            { callScreenScene.binding.ivAudioMute.isChecked = true },
            {
                // When the phone call ends, the toggle is cleared and the speaker is turned back
                // on for this call id.
                callScreenScene.binding.ivAudioMute.isChecked = false
                sendAppEvent(IZalvaraMeetManager.Events.EnableSpeaker(details.callId, true))
            }
        )
        registerReceiver(phoneCallListener, IntentFilter("android.intent.action.PHONE_STATE"))
    }

    fun onMuted(isRemoteAudioMuted: Boolean, isRemoteVideoMuted: Boolean, isQualityBad: Boolean) {
        wasVideoMuted = isRemoteVideoMuted
        // Any gender other than MALE uses "her".
        val gender = if (currentCallDetails.profileGender == GenderEnum.MALE) "his" else "her"
        callScreenScene.binding.apply {
            ivRemoteAudioEvent.visibility = if (isRemoteAudioMuted) VISIBLE else GONE
            ivRemoteVideoEvent.visibility = if (isRemoteVideoMuted) VISIBLE else GONE
            // INVISIBLE keeps the text's space in the layout when there is nothing to show.
            tvAvRemoteEvent.visibility = if (isRemoteAudioMuted || isQualityBad) VISIBLE else View.INVISIBLE
            // Example: with audio unmuted but poor quality, the text is visible but empty, and the
            // network banner below carries the message.
            tvAvRemoteEvent.text =
                if (isRemoteAudioMuted)
                    // Example: for a FEMALE profile, the text reads as the first name followed by
                    // "has muted her call".
                    String.format("%s has muted %s call", currentCallDetails.profileFirstName, gender)
                else
                    ""
        }
        // This banner belongs to the activity layout, not to the call scene binding.
        binding.tvNetworkPoor.visibility = if (isQualityBad) VISIBLE else GONE
    }

    /**
     * After one second a call that had connected asks for feedback, which finishes the screen;
     * any other call finishes at once.
     */
    fun onCallEnded() {
        // Cleared first, so the screen may sleep during the one-second wait and the feedback.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Main.immediate starts without a dispatch when already on the main thread; if the
        // activity is destroyed first, lifecycleScope cancels the wait.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(1000)
            if (isCallConnected) {
                showFeedBackForm()
                // Reset so the connected state does not carry over to a later end event.
                isCallConnected = false
            } else {
                finish()
            }
        }
    }

    /**
     * Each event is sent in its own coroutine once the screen is created, so a full channel does
     * not block the caller.
     */
    fun <Event : IZalvaraMeetManager.Events> sendAppEvent(event: Event) {
        // Events sent before onCreate wait until the lifecycle reaches CREATED; pending sends are
        // cancelled with the scope on destroy.
        lifecycleScope.launchWhenCreated {
            zalvaraMeetManager.appEventsChannel.send(event)
        }
    }

    private fun initializeCall(details: CallDetails) {
        // The event waits until the manager has initialized; both video views of the call scene go
        // with it.
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IZalvaraMeetManager.Events.InitializeCall(
                    details.localUserId, details.remoteUserId, details,
                    callScreenScene.binding.localVideo, callScreenScene.binding.remoteVideo
                )
            )
        }
    }

    private fun acceptCall(details: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            // Tracked with the timer's current seconds before the event is queued.
            meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.AcceptCall)
            sendAppEvent(
                IZalvaraMeetManager.Events.AcceptCall(
                    callScreenScene.binding.localVideo, callScreenScene.binding.remoteVideo,
                    details.callId, details.remoteUserId, details.profileId
                )
            )
        }
    }

    private fun declineCall(details: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.DeclineCall)
            sendAppEvent(
                IZalvaraMeetManager.Events.DeclineCall(
                    details.remoteUserId, details.callId, profileId = details.profileId, callType = CallType.Video
                )
            )
        }
    }

    /**
     * An empty end reason marks the normal end of a connected call; a call that never connected
     * ends as "terminated".
     */
    private fun disconnectCall(details: CallDetails, isCallConnected: Boolean) {
        // Tracked before sending, so the end is logged even while the send waits on the channel.
        meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.EndCall)
        sendAppEvent(
            IZalvaraMeetManager.Events.DisconnectCall(
                remoteUserId = details.remoteUserId,
                callId = details.callId,
                endReason = if (isCallConnected) "" else "terminated",
                profileId = details.profileId,
                callType = CallType.Video
            )
        )
    }

    /**
     * "Incoming" shows the ringing screen and declines if the permissions are refused; "Accept"
     * accepts once they are granted.
     */
    private fun doOnIntentAction(action: String, details: CallDetails) {
        // Disconnect reads the activity's isCallConnected field rather than a captured value, so
        // it reflects the state when the action arrives.
        when (action) {
            "Incoming" -> {
                setupProfileDetailsIncomingScreen(details)
                initIncomingCallListeners(
                    IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(details.callState, details)
                )
                transitionManager.transitionTo(incomingCallScreen.scene)
                // Granting does nothing yet; the call is accepted only when the user taps accept,
                // which asks for the permissions again.
                requestSdkPermissions({}, { declineCall(details) })
            }
            "Ongoing" -> transitionManager.transitionTo(callScreenScene.scene)
            "Accept" -> {
                setupProfileDetailsCallScreen()
                transitionManager.transitionTo(callScreenScene.scene)
                requestSdkPermissions({ acceptCall(details) }, { declineCall(details) })
            }
            "Disconnect" -> disconnectCall(details, isCallConnected)
            "Decline" -> declineCall(details)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // "Ended" is ignored and "Ongoing" needs no details; any other action is dropped if the
        // new intent carries no call details.
        intent?.getStringExtra("action")?.let { action ->
            when (action) {
                "Ended" -> {}
                "Ongoing" -> transitionManager.transitionTo(callScreenScene.scene)
                else -> intent.getParcelableExtra<CallDetails>(CallDetails.key)?.let { doOnIntentAction(action, it) }
            }
        }
    }

    private fun requestSdkPermissions(onGrant: () -> Unit, onReject: () -> Unit) {
        permissionHelper.requestCallPermissions(
            object : PermissionHelper.PermissionListener {
                override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                    // onReject runs before tracking, so the denied permissions are still logged
                    // after a decline or a finish.
                    onReject()
                    zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
                }

                override fun onPermissionGranted(requestCode: Int) {
                    // Recorded before onGrant, so the action it starts already sees the permission
                    // as granted.
                    zalvaraMeetPermissionState.setPermissionGranted(true)
                    onGrant()
                }
            },
            CallType.Video
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper gets the results of the prompt only through this forwarding.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Until a state allows it, back only moves the task behind others, so the call keeps running.
     */
    override fun onBackPressed() {
        if (shouldAllowBackpress) {
            super.onBackPressed()
        } else {
            // A minimize that comes before any details are set skips tracking.
            if (this::currentCallDetails.isInitialized) {
                meetTrackerVOIP.trackCallActions(currentCallDetails, Timer.timerInSecs, CallAnalytics.CallScreenAction.CallBack)
            }
            // Passing true lets this work from any activity in the task, not only from its root.
            moveTaskToBack(true)
        }
    }

    private fun showFeedBackForm() {
        // Example: if two end events each reach this point, the sheet is added once.
        if (!isFeedbackBeingShown) {
            feedbackScreen = MeetFeedbackFragment.newInstance(CallType.Video, currentCallDetails.profileId) {
                showMeetFeedbackSubmittedToast()
            }
            isFeedbackBeingShown = true
            feedbackScreen?.apply {
                // Back presses and outside taps do not dismiss the sheet.
                isCancelable = false
                // This runs from a delayed coroutine, possibly after state was saved;
                // commitAllowingStateLoss lets the add go through instead of throwing.
                supportFragmentManager.beginTransaction().add(this, feedbackTag).commitAllowingStateLoss()
            }
        }
    }

    private fun showMeetFeedbackSubmittedToast() {
        Toast(this).apply {
            view = LayoutInflater.from(this@FullScreenCallActivity).inflate(R.layout.toast_chip_green, null, false)
            view?.findViewById<TextView>(R.id.textView)?.text = "Thanks for the feedback!"
            duration = Toast.LENGTH_SHORT
        }.show()
        // The finish is posted to the main looper 1800 ms later, apart from lifecycleScope.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1800)
    }

    /**
     * Only MALE and FEMALE have a placeholder; any other gender loads nothing.
     */
    private fun loadImage(imageLoaderData: ImageLoaderData, imageView: ImageView) {
        val placeholder = when (imageLoaderData.gender) {
            GenderEnum.MALE -> R.drawable.ic_meet_male_rectangle
            GenderEnum.FEMALE -> R.drawable.ic_meet_female_rectangle
            else -> return
        }
        // The placeholder is also the error image, so a failed load leaves the gender picture.
        Picasso.with(imageView.context).load(imageLoaderData.imageUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * With no URL the placeholder itself is blurred, so the background is never empty.
     */
    private fun loadImageBlurredImage(imageLoaderData: ImageLoaderData, imageView: ImageView) {
        // Unlike loadImage, every gender other than MALE, including unknown ones, falls back to
        // the female picture.
        val errorDrawable = if (imageLoaderData.gender == GenderEnum.MALE) {
            R.drawable.ic_meet_male_rectangle
        } else {
            R.drawable.ic_meet_female_rectangle
        }
        val imageUrl = imageLoaderData.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            Glide.with(imageView.context)
                .load(errorDrawable)
                .transform(BlurTransformation(applicationContext))
                .into(imageView)
        } else {
            // Both the placeholder and the error image are the gender picture, and the loaded
            // image is blurred like the fallback.
            Glide.with(imageView.context)
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .transform(BlurTransformation(applicationContext))
                .into(imageView)
        }
    }

    override fun onDestroy() {
        // The sound manager stops before the superclass teardown.
        soundManager.stopManager()
        super.onDestroy()
        feedbackScreen = null
        // If the call never connected, the lateinit listener was never assigned, and reading it
        // would throw.
        if (this::phoneCallListener.isInitialized) {
            unregisterReceiver(phoneCallListener)
        }
    }
}
