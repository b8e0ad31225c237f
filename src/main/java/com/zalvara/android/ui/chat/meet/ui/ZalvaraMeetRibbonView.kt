/*
 * Shows a tappable banner for an ongoing meet call, driven by two flows from the injected manager:
 * call-state events and elapsed time. When a call connects, the banner turns green and becomes
 * visible. When a call ends, is terminated or is declined, the text switches to an ended message,
 * the background fades to the ended colour and the view hides once the fade finishes. Elapsed time
 * is formatted and appended to the return text. Both collectors run in a custom lifecycle scope
 * started on window attach and stopped on detach.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.elapsedTime
import com.zalvara.android.ui.chat.meet.getFormattedDuration
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.CustomLifeCycleOwner
import com.sikhshaadi.android.R

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

class ZalvaraMeetRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Filled by InjectorHolder.injector.inject in initDependencies and read only by the collectors
     * in observeCallState; in edit mode it is never set and never read.
     */
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    /**
     * Last handled call state; an event repeating it skips the when block, so the banner is not
     * re-shown or re-animated.
     */
    var state: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState? = null
    private val connectedColour = ContextCompat.getColor(context, R.color.green_10)
    private val endedColour = ContextCompat.getColor(context, R.color.vip_bkground)
    private val callTextPlaceHolder = "Tap to Return to Meet • "
    private val callEndedText = "Meet Ended • "
    /**
     * Latest formatted elapsed time, kept so onCallEnded can append the last value seen to the
     * ended text.
     */
    private var callDuration = ""
    /**
     * Raw pixel value used for the left, right and bottom padding; the top padding is zero.
     */
    val padding = 6

    private val lifeCycleOwner: CustomLifeCycleOwner by lazy {
        CustomLifeCycleOwner()
    }

    var visibilityChangeListener: OnMeetRibbonVisibilityChangeListener? = null

    /**
     * Injection must come before observeCallState, whose coroutines read zalvaraMeetManager.
     */
    init {
        visibility = GONE
        initAttributes()
        initDependencies()
        observeCallState()
    }

    /**
     * Fades the background over 250 ms. Ending and cancelling both hide the view and report GONE,
     * so the ended banner always disappears after its fade.
     */
    private fun animateTo(colorFrom: Int, colorTo: Int) {
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = 250 // milliseconds
        colorAnimation.addUpdateListener { animator -> setBackgroundColor(animator.animatedValue as Int) }
        colorAnimation.start()
        colorAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                visibility = GONE
                visibilityChangeListener?.onVisibilityChanged(GONE)
            }

            override fun onAnimationCancel(animation: Animator?) {
                visibility = GONE
                visibilityChangeListener?.onVisibilityChanged(GONE)
            }

            override fun onAnimationStart(animation: Animator?) {}
        })
    }

    private fun goToCallScreen(callType: CallType) {
        // Video calls return to FullScreenCallActivity; every other CallType returns to
        // VoiceCallActivity.
        val intent = if (callType == CallType.Video) {
            Intent(context, FullScreenCallActivity::class.java)
        } else {
            Intent(context, VoiceCallActivity::class.java)
        }
        intent.apply {
            // NEW_TASK lets a possibly non-Activity context start the screen; CLEAR_TOP reuses an
            // existing instance in the task instead of stacking another.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            putExtra("action", "Ongoing")
        }
        context.startActivity(intent)
    }

    private fun initAttributes() {
        setBackgroundColor(connectedColour)
        textSize = 14F
        setTextColor(Color.WHITE)
        setPadding(padding, 0, padding, padding)
        text = callTextPlaceHolder
        textAlignment = TEXT_ALIGNMENT_CENTER
    }

    private fun initDependencies() {
        // Injection and observation are skipped in the layout editor, where the injector and
        // zalvaraMeetManager are not available.
        if(!isInEditMode)
            InjectorHolder.injector.inject(this)
    }

    private fun observeCallState() {
        if(!isInEditMode) {
            // Two separate coroutines, so handling a state event never delays duration updates;
            // each waits until the custom owner reaches CREATED.
            lifeCycleOwner.customViewLifeCycleScope.launchWhenCreated {
                zalvaraMeetManager.meetScreenEvents.collect {
                    observeEvents(it)
                }

            }

            lifeCycleOwner.customViewLifeCycleScope.launchWhenCreated {
                // mapLatest drops formatting of a stale value when a newer elapsed time arrives.
                zalvaraMeetManager.elapsedTime.mapLatest { it.getFormattedDuration() }.collect {
                    setDuration(it)
                }
            }
        }
    }

    private fun observeEvents(event: IZalvaraMeetSdkEventSource.Events.MeetCall) {
        // Replaced on every event, even a repeated state, so a tap opens the screen for the latest
        // event's call type.
        setOnClickListener { goToCallScreen(event.callDetails.callType) }
        if (state != event.callState) {
            state = event.callState
            // Example: CONNECTED followed by CONNECTED runs once; ENDED followed by DECLINED runs
            // onCallEnded twice because the states differ. Other states leave the banner
            // unchanged.
            when (event.callState) {
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED -> {
                    setBackgroundColor(connectedColour)
                    visibilityChangeListener?.onVisibilityChanged(VISIBLE)
                    visibility = VISIBLE
                }

                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_ENDED,
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED,
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_DECLINED -> {
                    onCallEnded()
                }
                else -> {}
            }
        }
    }

    private fun onCallEnded() {
        // Capacity is only an initial size; the builder grows to fit the appended duration.
        text = StringBuilder(callEndedText.length).append(callEndedText)
            .append(callDuration)
            .toString()
        animateTo(connectedColour, endedColour)
    }

    /**
     * Listening is started in onAttachedToWindow, once per attachment; it is paired with
     * stopListening on detach.
     */
    override fun isAttachedToWindow(): Boolean {
        return super.isAttachedToWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Started after super and stopped before super, so the owner is active only while the view
        // is attached.
        lifeCycleOwner.startListening()
    }

    override fun onDetachedFromWindow() {
        lifeCycleOwner.stopListening()
        super.onDetachedFromWindow()
    }

    /**
     * Called by the elapsed-time collector; stores the duration and rebuilds the text as the
     * return placeholder followed by that duration.
     */
    fun setDuration(callDuration: String) {
        this.callDuration = callDuration
        val text = StringBuilder(callTextPlaceHolder.length)
            .append(callTextPlaceHolder)
            .append(callDuration)
            .toString()
        this.text = text
    }
}
