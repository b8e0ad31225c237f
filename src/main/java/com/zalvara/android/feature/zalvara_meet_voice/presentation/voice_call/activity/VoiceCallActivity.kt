/*
 * Runs the full-screen voice call screen. It switches between three scenes, one for an incoming
 * call, one for the live or connecting call and one for the ended call, all hosted in one frame of
 * the activity layout. The view model sends CallState values to renderState and CallMuteState
 * values to onEvent, and those two methods drive the scene changes, sounds and flags. User actions
 * and intent actions become tracking calls plus events sent to the meet manager's app event
 * channel. The flags callConnected, callAccepted, callEnded and feedbackShown are shared across
 * lifecycle callbacks, click listeners and delayed coroutines to decide what each step may do.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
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
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.databinding.DualFrameBinding
import com.zalvara.android.databinding.IncomingVoiceCallBinding
import com.zalvara.android.databinding.ZalvaraVoiceCallScreenBinding
import com.zalvara.android.databinding.VoiceCallEndedBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.requestCallPermissions
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.meet.analytics.CallAnalytics
import com.zalvara.android.di.meet.manager.CallMuteState
import com.zalvara.android.di.meet.manager.CallState
import com.zalvara.android.di.meet.manager.VoiceCallViewModel
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.Timer
import com.zalvara.android.ui.chat.meet.VideoCallSoundManager
import com.zalvara.android.ui.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.ui.chat.meet.elapsedTime
import com.zalvara.android.ui.chat.meet.getFormattedDuration
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.meet.ui.CheckableImageView
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment
import com.zalvara.android.ui.chat.meet.ui.SceneBinding
import com.zalvara.android.ui.chat.meet.utils.BlurTransformation
import com.zalvara.android.ui.chat.meet.utils.ImageLoaderData
import com.zalvara.android.ui.chat.meet.utils.makeActivityFullScreenAndTransparent
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.main.PhoneCallListener
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.stoppage.number_verification.combineScene
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VoiceCallActivity : BaseActivity(),
        StateView<CallState, CallMuteState>, CallAnalytics {
    /**
     * Built at construction with the activity as its argument. Plays the connecting, ringing and
     * end tones, is stopped on connect and is shut down in onDestroy.
     */
    private val soundManager = VideoCallSoundManager(this)
    /**
     * Set true in handleCallConnected and cleared by onCallEnded after the feedback form is shown.
     * While it is true, remote mute events are rendered, onPause and onResume send video mute
     * events, and the end of the call shows the feedback form instead of finishing.
     */
    private var callConnected: Boolean = false
    /**
     * Flipped by onPause and onResume and sent as the video mute value of MuteVideoCall.
     */
    private var isVideoMuted = false


    /**
     * Held so an incoming call can dismiss a feedback dialog that is still showing; cleared in
     * onDestroy.
     */
    private var feedbackFragment: MeetFeedbackFragment? = null

    /**
     * Guards showFeedBackForm against adding the dialog twice. It is reset only when an incoming
     * call dismisses the dialog.
     */
    private var feedbackShown = false
    /**
     * Set by both ended states. Once it is true, back navigation leaves normally instead of
     * sending the task to the background.
     */
    private var callEnded = false
    private val feedbackTag = "VoiceCallActivity"
    /**
     * Resolved lazily through the injected factory, so it must not be read before
     * injectDependencies runs in onCreate.
     */
    val viewModel: VoiceCallViewModel by viewModels { viewModelFactory }
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }
    private lateinit var phoneCallListener: PhoneCallListener
    /**
     * Inflated on first use and registered by initializeScene for the incoming-to-call and
     * call-to-ended scene changes.
     */
    val transition: Transition by lazy {
        TransitionInflater.from(this).inflateTransition(R.transition.zalvara_meet_screen_transition)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in initializeScene. Every scene switch in this class goes through it, so the
     * registered transition and scene pairs apply.
     */
    lateinit var transitionManager: TransitionManager

    @Inject
    lateinit var zalvaraMeetTracker: MeetEventTracker

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var zalvaraMeetPermissionState: MeetPermissionState

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    /**
     * Set by initBinding. The scene properties below read its root and leftFrame, so they must not
     * be touched before it is assigned.
     */
    lateinit var binding: DualFrameBinding
    override fun getScreenID(): SCREEN = SCREEN.ZALVARA_VOICE_CALL

    /**
     * Set from the launch intent in onCreate and replaced by the details carried in later call
     * states. The profile setup, video mute, back press and profile open paths read it without a
     * check, so it has to be set first.
     */
    lateinit var callDetails: CallDetails

    /**
     * Each scene is inflated against the layout root without attaching it, then wrapped in a Scene
     * whose root is leftFrame. Because the three scenes share that root, only one of them is on
     * screen at a time.
     */
    private val incomingCallScreen: SceneBinding<IncomingVoiceCallBinding> by lazy {
        val binding = IncomingVoiceCallBinding.inflate(layoutInflater, this.binding.root as ViewGroup, false)
        SceneBinding(binding, createScene(binding.root as ViewGroup))
    }


    private val callScreenScene: SceneBinding<ZalvaraVoiceCallScreenBinding> by lazy {
        val binding = ZalvaraVoiceCallScreenBinding.inflate(layoutInflater, this.binding.root as ViewGroup, false)
        SceneBinding(binding, createScene(binding.root as ViewGroup))
    }


    private val callEndedScene: SceneBinding<VoiceCallEndedBinding> by lazy {
        val binding = VoiceCallEndedBinding.inflate(layoutInflater, this.binding.root as ViewGroup, false)
        SceneBinding(binding, createScene(binding.root as ViewGroup))
    }


    /**
     * The order of these calls matters. Injection must come before the view model or meet manager
     * is used. initBinding must come before observeViewModel, because the observers write into
     * scene bindings that need binding.leftFrame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hardware volume keys now change the voice call stream instead of the ringer or media
        // stream.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        injectDependencies()
        initBinding()
        observeViewModel()
        zalvaraMeetManager.setEventJourney(getEventJourney())
        // An intent without CallDetails skips all of the setup below, and a call state other than
        // INCOMING or OUTGOING is ignored.
        intent.getParcelableExtra<CallDetails>(CallDetails.key)?.let {
            this@VoiceCallActivity.callDetails = it
            when (it.callState) {
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING -> {
                    val action = intent.getStringExtra("action")
                    doOnIntentAction(action, callDetails)
                }
                // For an outgoing call, the hang-up listener starts in not-connected mode, so
                // hanging up sends the reason "terminated". The call is initialized only after
                // permissions are granted. If permissions are rejected repeatedly, the activity
                // finishes.
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING -> {
                    initCallListeners(callDetails, false)
                    viewModel.showConnecting(callDetails)
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    requestSdkPermissions(
                            { initializeCall(callDetails) },
                            { finish() }
                    )
                }
                else -> {}
            }
        }
        AudioManagerCompat.getInstance(this)

    }

    /**
     * Runs when the view model reports a connected call. Listeners are rebound with
     * isCallConnected true, so that hanging up now sends an empty end reason. The phone state
     * receiver is registered only here, which is why onDestroy checks whether it is initialized.
     */
    private fun handleCallConnected(details: CallDetails) {
        callConnected = true
        callDetails = details
        soundManager.stopPlaying()
        setupProfileDetailsCallScreen()
        initCallListeners(details, true)
        transitionManager.transitionTo(callScreenScene.scene)
        // setupOutgoingTransition runs 500 ms after the switch to the call scene starts, on the
        // lifecycle scope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            setupOutgoingTransition(callScreenScene)
        }
        initializeAndRegisterForGsmCalls(details)
    }

    /**
     * A single listener checks the clicked view id. Accept switches to the call scene before the
     * accept event is sent. Decline only sends the decline event; the scene change then comes from
     * the resulting call state.
     */
    private fun setupIncomingClickListeners(details: CallDetails) {
        val clickListener = View.OnClickListener { view ->
            when (view.id) {
                incomingCallScreen.binding.ivCallPrimaryAction.id -> {
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    acceptCall(details)
                }
                incomingCallScreen.binding.btnDeclineVideoCall.id -> {
                    declineCall(details)
                }
            }
        }
        incomingCallScreen.binding.apply {
            ivCallPrimaryAction.setOnClickListener(clickListener)
            btnDeclineVideoCall.setOnClickListener(clickListener)
        }
    }

    /**
     * Listens for the platform PHONE_STATE broadcast. The first callback checks the speaker and
     * mute toggles. The second unchecks them and also sends EnableSpeaker with true for this call
     * id.
     */
    private fun initializeAndRegisterForGsmCalls(details: CallDetails) {
        phoneCallListener = PhoneCallListener(
                {
                    callScreenScene.binding.apply {
                        ivToggleSpeaker.isChecked = true
                        ivAudioMute.isChecked = true
                    }
                }, {
            callScreenScene.binding.apply {
                ivToggleSpeaker.isChecked = false
                ivAudioMute.isChecked = false
            }
            sendAppEvent(IZalvaraMeetManager.Events.EnableSpeaker(callId = details.callId, true))
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.PHONE_STATE")
        registerReceiver(phoneCallListener, intentFilter)
    }

    /**
     * The InitializeVoiceCall event is sent from inside the block passed to
     * executeAfterInitialize, never directly.
     */
    private fun initializeCall(details: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                    IZalvaraMeetManager.Events.InitializeVoiceCall(details.localUserId, details.remoteUserId, details)
            )
        }
    }

    /**
     * ConnectorBinder links the view model to this StateView. The elapsed time flow is collected
     * only while the activity is at least started, and each value is written both to the live
     * status text and to the ended screen's duration.
     */
    private fun observeViewModel() {
        ConnectorBinder(this, viewModel).bind(this)
        lifecycleScope.launchWhenStarted {
            zalvaraMeetManager.elapsedTime.collect {
                callScreenScene.binding.tvCallStatus.text = it.getFormattedDuration()
                callEndedScene.binding.tvCallDuration.text = it.getFormattedDuration()
            }
        }
    }


    /**
     * Remote mute changes are dropped until the call is connected. The idle state means the
     * outgoing call is ringing: the status text reads ringing, the motion layout animates from
     * outgoingVoicecall to callRinging over 350 ms, and the ringing tone starts.
     */
    override fun onEvent(event: CallMuteState) {
        when (event) {
            is CallMuteState.MuteStateChanged -> {
                if (callConnected) {
                    updateRemoteAudioState(event.remoteAudioMuted, event.isCallQualityBad)
                }
            }
            CallMuteState.MuteStateIdle -> {
                callScreenScene.binding.tvCallStatus.text = getString(R.string.ringing)
                callScreenScene.binding.motionLayout.apply {
                    setTransition(R.id.outgoingVoicecall, R.id.callRinging)
                    setTransitionDuration(350)
                    transitionToEnd()
                }
                soundManager.playRingingTone()
            }
        }
    }

    /**
     * Renders one remote mute or quality update. Example: muted=true and bad=false shows the mute
     * icon and the text "<first name> has muted her call" (or "his" for MALE), and hides the poor
     * network banner. Example: muted=false and bad=true hides the icon and keeps the text view
     * visible but empty, and shows the banner.
     */
    private fun updateRemoteAudioState(audioMuted: Boolean, isCallQualityBad: Boolean) {
        val gender = if (callDetails.profileGender == GenderEnum.MALE) "his" else "her"
        callScreenScene.binding.apply {
            ivRemoteAudioEvent.visibility = if (audioMuted) VISIBLE else GONE
            // INVISIBLE rather than GONE keeps the text view's space in the layout when there is
            // nothing to show.
            tvAvRemoteEvent.visibility = if (audioMuted || isCallQualityBad) VISIBLE else View.INVISIBLE
            tvAvRemoteEvent.text =
                    if (audioMuted)
                        String.format("%s has muted %s call", callDetails.profileFirstName, gender)
                    else
                        ""

        }
        binding.tvNetworkPoor.visibility = if (isCallQualityBad) VISIBLE else GONE
    }


    /**
     * Each branch updates callDetails or the flags before it changes scenes. Later clicks,
     * lifecycle callbacks and delayed coroutines read those values.
     */
    override fun renderState(state: CallState) {
        when (state) {
            is CallState.OutgoingCallState -> {
                callDetails = state.details
                callScreenScene.binding.motionLayout.apply {
                    transitionToState(R.id.outgoingVoicecall)
                }
                initCallListeners(state.details, false)
                soundManager.playConnectingSound()
            }

            is CallState.CallConnectingState -> {
                callScreenScene.binding.motionLayout.apply {
                    transitionToState(R.id.outgoingVoicecall)
                }
                callScreenScene.binding.tvCallStatus.text = getString(R.string.connecting)
            }

            is CallState.CallConnectedState -> handleCallConnected(state.details)
            is CallState.IncomingCallState -> {
                callDetails = state.details
                if(feedbackShown) {
                    feedbackFragment?.let {
                        it.dismissAllowingStateLoss()
                        feedbackShown = false
                    }
                }
                if (!callAccepted) {
                    setupProfileDetailsIncomingScreen(state.details)
                    transitionManager.transitionTo(incomingCallScreen.scene)
                }
            }

            is CallState.CallEndedState -> {
                callAccepted = false
                if (state.isMissed)   {
                    callEnded = true
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    finish()
                }
                else {
                    callEnded = true
                    callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingVoicecall)
                    callScreenScene.binding.tvCallStatus.text = getString(R.string.busy)
                    soundManager.playEndTone {
                        finish()
                    }
                }
            }

            is CallState.CallEndedSuccessState -> {
                callEnded = true
                callAccepted = false
                bindCallEndedScreen(state.details)
                transitionManager.transitionTo(callEndedScene.scene)
                soundManager.playEndTone {
                }
                onCallEnded()
            }
        }
    }

    /**
     * Keep-screen-on is cleared first. After one second on the main dispatcher, a call that had
     * connected shows the feedback form and clears callConnected, which also stops onPause and
     * onResume from sending video mute events. A call that never connected just finishes.
     */
    private fun onCallEnded() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(1000)    // after 1 sec
            if (callConnected) {
                showFeedBackForm()
                callConnected = false
            } else
                finish()
        }
    }

    /**
     * The duration text is shown only when the details carry an empty endReason. The small avatar
     * uses profilePic and the blurred background uses profilePicLarge.
     */
    private fun bindCallEndedScreen(callDetails: CallDetails) {
        callEndedScene.binding.apply {
            tvCallDuration.visibility = if (callDetails.endReason.isEmpty()) VISIBLE else GONE
            tvRemoteUserName.text = callDetails.profileFirstName
            loadImage(
                    ImageLoaderData(
                            callDetails.profilePic,
                            callDetails.profileGender
                    ),
                    cvRemoteUserProfilePic
            )
            loadImageBlurredImage(
                    ImageLoaderData(
                            callDetails.profilePicLarge,
                            callDetails.profileGender
                    ),
                    userProfilePic
            )

        }
    }

    /**
     * Set only by the "Accept" intent action and reset by both ended states. renderState reads it
     * to keep an accepted call from going back to the incoming scene.
     */
    private var callAccepted: Boolean = false
    /**
     * Calling this again replaces the listeners on the call scene views, so the values captured
     * here win. The call is made with false for outgoing or connecting calls and with true once
     * connected, which changes the end reason that the hang-up button sends.
     */
    private fun initCallListeners(details: CallDetails, isCallConnected: Boolean) {
        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                callScreenScene.binding.itvViewProfile.id -> {
                    openProfileDetailScreen(details.profileId)
                }
                callScreenScene.binding.ivCallPrimaryAction.id -> {
                    disconnectOutgoingCall(details, isCallConnected)
                }
                // Minimize goes through onBackPressed, so before the call ends it sends the task
                // to the background instead of closing the call.
                callScreenScene.binding.ivMinimizeCall.id -> {
                    onBackPressed()
                }
            }
        }
        // The mute and speaker toggles each record a tracking action with the current Timer
        // seconds and the new checked value, then send the matching event for this call.
        val onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                when (view?.id) {
                    callScreenScene.binding.ivAudioMute.id -> {
                        meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.MuteAudio(isChecked))
                        sendAppEvent(
                                IZalvaraMeetManager.Events.MuteAudioCall(details.callId, isChecked, details.memberId, details.profileId)
                        )
                    }

                    callScreenScene.binding.ivToggleSpeaker.id -> {
                        meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.SwitchSpeaker(isChecked))
                        sendAppEvent(
                                IZalvaraMeetManager.Events.EnableSpeaker(details.callId, isChecked)
                        )
                    }
                }
            }

        }
        callScreenScene.binding.apply {
            itvViewProfile.setOnClickListener(onClickListener)
            ivCallPrimaryAction.setOnClickListener(onClickListener)
            ivMinimizeCall.setOnClickListener(onClickListener)
            ivAudioMute.onCheckedChangeListener = onCheckedChangeListener
            ivToggleSpeaker.onCheckedChangeListener = onCheckedChangeListener
        }

    }

    /**
     * Tracks EndCall, then sends DisconnectCall as a voice call. The end reason comes from
     * getCallEndReason: for example, isCallConnected=false gives "terminated" and true gives an
     * empty string.
     */
    private fun disconnectOutgoingCall(details: CallDetails, isCallConnected: Boolean) {
        meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.EndCall)
        sendAppEvent(
                IZalvaraMeetManager.Events.DisconnectCall(
                        remoteUserId = details.remoteUserId,
                        callId = details.callId,
                        endReason = getCallEndReason(isCallConnected),
                        profileId = details.profileId,
                        callType = CallType.Voice
                )
        )
    }

    private fun getCallEndReason(isCallConnected: Boolean) =
            if (isCallConnected) "" else "terminated"

    /**
     * Reads the callDetails field rather than a parameter, so callDetails must already hold the
     * right call. Both the blurred background and the avatar use profilePicLarge here.
     */
    private fun setupProfileDetailsCallScreen() {
        callScreenScene.binding.apply {
            tvRemoteUserName.text = callDetails.profileFirstName
            loadImageBlurredImage(
                    ImageLoaderData(
                            callDetails.profilePicLarge,
                            callDetails.profileGender
                    ),
                    ivRemoteUserProfilePicBackground
            )
            loadImage(
                    ImageLoaderData(
                            callDetails.profilePicLarge,
                            callDetails.profileGender
                    ),
                    cvRemoteUserProfilePic
            )
        }
    }

    /**
     * Besides filling in the name and images, this also binds the accept and decline buttons to
     * these details.
     */
    private fun setupProfileDetailsIncomingScreen(details: CallDetails) {
        incomingCallScreen.binding.apply {
            tvProfileName.text = details.profileFirstName
            loadImage(
                    ImageLoaderData(
                            details.profilePic,
                            details.profileGender
                    ),
                    cvRemoteUserProfilePic
            )
            loadImageBlurredImage(
                    ImageLoaderData(
                            details.profilePicLarge,
                            details.profileGender
                    ),
                    ivLocalUserProfilePic
            )
        }
        setupIncomingClickListeners(details)
    }


    /**
     * Loads through Picasso with a gender-specific placeholder and error drawable. It loads only
     * for MALE or FEMALE; any other gender value leaves the ImageView as it is.
     */
    private fun loadImage(
            imageLoaderData: ImageLoaderData,
            imageView: ImageView
    ) {
        when (imageLoaderData.gender) {
            GenderEnum.MALE -> {
                Picasso.with(imageView.context).load(imageLoaderData.imageUrl)
                        .placeholder(R.drawable.ic_meet_male_rectangle)
                        .error(R.drawable.ic_meet_male_rectangle)
                        .into(imageView)
            }
            GenderEnum.FEMALE -> {
                Picasso.with(imageView.context).load(imageLoaderData.imageUrl)
                        .placeholder(R.drawable.ic_meet_female_rectangle)
                        .error(R.drawable.ic_meet_female_rectangle)
                        .into(imageView)
            }
        }
    }

    /**
     * Any gender other than MALE falls back to the female drawable. When the URL is null or empty,
     * that fallback drawable is itself blurred and shown. Otherwise the URL is loaded with the
     * drawable as placeholder and error, and the loaded image is blurred.
     */
    private fun loadImageBlurredImage(
            imageLoaderData: ImageLoaderData,
            imageView: ImageView
    ) {
        val errorDrawable = if (imageLoaderData.gender == GenderEnum.MALE) {
            R.drawable.ic_meet_male_rectangle
        } else {
            R.drawable.ic_meet_female_rectangle
        }

        //load image url using Glide
        val imageUrl = imageLoaderData.imageUrl

        if (imageUrl.isNullOrEmpty()) {
            GlideApp.with(imageView.context)
                    .load(errorDrawable)
                    .transform(BlurTransformation(applicationContext))
                    .into(imageView)
        } else {
            GlideApp.with(imageView.context)
                    .load(imageUrl)
                    .placeholder(errorDrawable)
                    .error(errorDrawable)
                    .transform(BlurTransformation(applicationContext))
                    .into(imageView)
        }

    }


    /**
     * Both the tracking call and the AcceptVoiceCall event run inside the block passed to
     * executeAfterInitialize.
     */
    private fun acceptCall(details: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.AcceptCall)
            sendAppEvent(
                    IZalvaraMeetManager.Events.AcceptVoiceCall(details.callId, details.remoteUserId, details.profileId)
            )
        }
    }

    /**
     * Tracking and the DeclineCall voice event run inside the block passed to
     * executeAfterInitialize. The same path handles the decline button, the "Decline" action and
     * rejected permissions.
     */
    private fun declineCall(details: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            meetTrackerVOIP.trackCallActions(details, Timer.timerInSecs, CallAnalytics.CallScreenAction.DeclineCall)
            sendAppEvent(
                IZalvaraMeetManager.Events.DeclineCall(details.remoteUserId, details.callId, profileId = details.profileId, callType = CallType.Voice)
            )
        }
    }

    /**
     * The window is made full screen and transparent before the layout is set. The keep-screen-on
     * flag added here is cleared by onCallEnded or by a missed call.
     */
    private fun initBinding() {
        makeActivityFullScreenAndTransparent()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_call)
        initializeScene()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        addWindowInsets()
    }


    /**
     * Building the combined scenes reads all three lazy scene properties, which inflates every
     * scene layout here. The inflated transition is registered for incoming-to-call and
     * call-to-ended.
     */
    private fun initializeScene() {
        transitionManager = TransitionManager()
        transitionManager.combineScene(
                incomingCallScreen.scene,
                callScreenScene.scene,
                R.id.incomingCallScene,
                R.id.callScene
        )
        transitionManager.combineScene(
                callScreenScene.scene,
                callEndedScene.scene,
                R.id.callScene,
                R.id.callEndedScene
        )
        transitionManager.setTransition(incomingCallScreen.scene, callScreenScene.scene, transition)
        transitionManager.setTransition(callScreenScene.scene, callEndedScene.scene, transition)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * The top inset pads the top elements and the bottom inset pads the bottom elements of each
     * scene. The poor network banner keeps its own top padding and adds the bottom inset to it:
     * for example, a top padding of 16 and a bottom inset of 48 give a bottom padding of 64.
     */
    private fun addWindowInsets() {
        binding.root.doOnApplyWindowInsets { _, insets, _ ->
            val top = insets.systemWindowInsetTop
            val bottom = insets.systemWindowInsetBottom
            callScreenScene.binding.timerText.setPadding(0, top, 0, 0)
            binding.tvNetworkPoor.setPadding(
                    0,
                    binding.tvNetworkPoor.paddingTop,
                    0,
                    binding.tvNetworkPoor.paddingTop + bottom
            )
            callScreenScene.binding.nameText.setPadding(0, 0, 0, bottom)
            incomingCallScreen.binding.topBar.setPadding(0, top, 0, 0)
            incomingCallScreen.binding.bottomBar.setPadding(0, 0, 0, bottom)
            callEndedScene.binding.nameText.setPadding(0, top, 0, 0)

        }
    }


    /**
     * Every scene uses leftFrame as its root, so entering one scene replaces the content shown by
     * another.
     */
    private fun createScene(layout: View): Scene {
        return Scene(binding.leftFrame, layout)
    }

    /**
     * Paired with onPause while connected. The pause sets isVideoMuted to true and sends it; the
     * resume flips it to false and sends that, which reverses the mute from the pause.
     */
    override fun onResume() {
        super.onResume()
        if (callConnected) {
            isVideoMuted = !isVideoMuted
            toggleVideoMute()
        }
    }

    /**
     * The mute event is sent before super.onPause.
     */
    override fun onPause() {
        if (callConnected) {
            isVideoMuted = true
            toggleVideoMute()
        }
        super.onPause()
    }

    /**
     * Reads the callDetails field, so this must only run once callDetails is set, which
     * callConnected implies.
     */
    private fun toggleVideoMute() {
        sendAppEvent(IZalvaraMeetManager.Events.MuteVideoCall(callDetails.callId, isVideoMuted, callDetails.memberId, callDetails.profileId))
    }

    /**
     * Before the call has ended, back tracks a CallBack action and moves the whole task to the
     * background, so the call keeps running. After the end, back behaves normally.
     */
    override fun onBackPressed() {
        if(callEnded)
            super.onBackPressed()
        else {
            meetTrackerVOIP.trackCallActions(callDetails, Timer.timerInSecs, CallAnalytics.CallScreenAction.CallBack)
            moveTaskToBack(true)
        }
    }

    /**
     * Handles notification actions for an activity that is already running. "Ended" is ignored,
     * "Ongoing" shows the call scene, and any other action reads fresh CallDetails from the new
     * intent and goes through doOnIntentAction.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intent.getStringExtra("action")?.let { action ->
                when (action) {
                    "Ended" -> {
                    }
                    "Ongoing" -> {
                        transitionManager.transitionTo(callScreenScene.scene)
                    }
                    else -> {
                        val details: CallDetails = intent.getParcelableExtra(CallDetails.key)
                        doOnIntentAction(action, details)
                    }
                }
            }
        }
    }

    /**
     * Actions not listed here do nothing. "Disconnect" uses the current callConnected flag, so a
     * connected call sends an empty end reason and an unconnected one sends "terminated".
     */
    private fun doOnIntentAction(action: String, details: CallDetails) {
        when (action) {
            "Incoming" -> {
                transitionManager.transitionTo(incomingCallScreen.scene)
                requestSdkPermissions(
                        {},
                        { declineCall(details) }
                )
            }
            "Ongoing" -> {
                transitionManager.transitionTo(callScreenScene.scene)
            }
            "Accept" -> {
                callAccepted = true
                setupProfileDetailsCallScreen()
                callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingVoicecall)
                transitionManager.transitionTo(callScreenScene.scene)
                requestSdkPermissions(
                        { acceptCall(details) },
                        { declineCall(details) }
                )
            }
            "Disconnect" -> disconnectOutgoingCall(details, callConnected)
            "Decline" -> declineCall(details)
        }
    }

    /**
     * Asks for voice call permissions through the helper. On repeated rejection it runs onReject
     * before tracking the denied permissions. On grant it records the granted state before running
     * onGrant.
     */
    private fun requestSdkPermissions(onGrant: () -> Unit, onReject: () -> Unit) {
        permissionHelper.requestCallPermissions(
                object : PermissionHelper.PermissionListener {
                    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                        onReject()
                        zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
                    }

                    override fun onPermissionGranted(requestCode: Int) {
                        zalvaraMeetPermissionState.setPermissionGranted(true)
                        onGrant()
                    }
                },
                CallType.Voice
        )
    }

    /**
     * Forwards the system result to the helper, which is where the listener given in
     * requestSdkPermissions gets its answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the profile as a one-item list at position 0, flagged as opened during an ongoing
     * call, with request code 924. Both branches attach the event journey and set the slide-up
     * animation. Only newer SDK levels add scene transition options.
     */
    private fun openProfileDetailScreen(profileId: String) {
        trackProfileOpenedFromList(profileId)
        meetTrackerVOIP.trackCallActions(callDetails, Timer.timerInSecs, CallAnalytics.CallScreenAction.ViewProfile)
        val intent = Intent(this, ProfileDetailActivity3::class.java)
        val bundle = Bundle()
        bundle.putString("profile_type", ProfileTypeConstants.chat.toString())
        bundle.putString("profile_id", profileId)
        bundle.putInt("selected_position", 0)
        bundle.putStringArrayList("profiles", arrayListOf(profileId))
        bundle.putBoolean("is_call_ongoing", true)
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
            BaseFragment.attachJourney(intent, getEventJourney())
            this.startActivityForResult(
                    intent, 924,
                    activityOptionsCompat.toBundle()
            )
            this.overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay)
        } else {
            BaseFragment.attachJourney(intent, getEventJourney())
            this.startActivityForResult(intent, 924)
            this.overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay)
        }
    }

    /**
     * Each event is sent from its own coroutine, started once the lifecycle is at least created.
     * The coroutine belongs to the activity's lifecycle scope, so a send still pending when the
     * activity is destroyed is cancelled.
     */
    private fun <Event : IZalvaraMeetManager.Events> sendAppEvent(events: Event) {
        lifecycleScope.launchWhenCreated {
            zalvaraMeetManager.appEventsChannel.send(events)
        }
    }

    /**
     * The dialog cannot be cancelled, so it ends only through submission or through an incoming
     * call dismissing it. The commit allows state loss because this runs after a delay and may
     * happen after state has been saved.
     */
    private fun showFeedBackForm() {
        if(!feedbackShown) {
            feedbackFragment = MeetFeedbackFragment.newInstance(CallType.Voice, callDetails.profileId) {
                showMeetFeedbackSubmittedToast()
            }
            feedbackShown = true
            feedbackFragment?.apply {
                isCancelable = false
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(this, feedbackTag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Shows a short toast with a custom view, then finishes the activity 1800 ms later through a
     * main-thread handler.
     */
    private fun showMeetFeedbackSubmittedToast() {
        val meetToast = Toast(this).apply {
            view = LayoutInflater.from(this@VoiceCallActivity)
                    .inflate(R.layout.toast_chip_green, null, false)
            view.findViewById<TextView>(R.id.textView).text = "Thanks for the feedback!"
            duration = Toast.LENGTH_SHORT
        }
        meetToast.show()
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1800)
    }


    /**
     * Builds one tracking map with the profile id, the current event journey entries and the
     * profile view event type, then dispatches it.
     */
    private fun trackProfileOpenedFromList(profileId: String) {
        val map = HashMap<String, Any?>()
        map["profile_id"] = profileId
        map.putAll(getEventJourney().toTrackingMap())
        map["event_type"] = TrackableEvent.profile_view_from_list.toString()
        trackerManager.dispatch(map)
    }

    /**
     * The phone state receiver exists only if a call connected, so it is unregistered only when
     * the property has been initialized.
     */
    override fun onDestroy() {
        soundManager.stopManager()
        super.onDestroy()
        feedbackFragment = null
        if (this::phoneCallListener.isInitialized)
            unregisterReceiver(phoneCallListener)
    }
}
