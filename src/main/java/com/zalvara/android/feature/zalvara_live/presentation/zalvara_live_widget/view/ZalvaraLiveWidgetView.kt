/*
 * Shows a Zalvara Live event card driven by a view model. bindViewModel gets an activity-scoped
 * view model, connects it to this view through ConnectorBinder and loads the event status;
 * renderState and onEvent then receive its output. Each renderState call cancels any running
 * countdown, then fills the description, date, button and animation for the state. It may also
 * start a fresh ZalvaraLiveCountdown whose callbacks write the digit views and ask for a refresh.
 * The last state is replayed on reattach, detaching cancels the countdown, and an activity resume
 * also refreshes.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zalvara.android.databinding.LottieCardBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.ZalvaraLiveOnboardingActivity
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveFlags
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTrackingData.ZalvaraLiveWidgetCTATracking
import com.zalvara.android.shaadilive.launcher.ZalvaraLiveEventNavigator
import com.zalvara.android.shaadilive.html.TextHtmlFormatter
import com.zalvara.android.di.preferences.factory.ZalvaraLiveEvent
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState.AcceptedState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState.EmptyState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState.EventLiveState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState.InvitedState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState.MissedState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveState.ThankYouForJoiningState
import com.zalvara.android.di.preferences.factory.ZalvaraLiveWidgetViewModel
import com.zalvara.android.di.preferences.factory.ShowOnBoarding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.evvitix.helpers.view.BaseFrameLayout
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject

class ZalvaraLiveWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    BaseFrameLayout<LottieCardBinding>(context, attrs, defStyleAttr),
    StateView<ZalvaraLiveState, ZalvaraLiveEvent>, LifecycleObserver,
    ZalvaraLiveEventNavigator,
    TextHtmlFormatter {

    override val TAG = "ZalvaraLiveWidgetView"
    /**
     * Shared by every renderState call, so each non-empty state change fades over 200 ms.
     */
    private val fade = Fade().apply { duration = 200 }
    /**
     * At most one countdown is referenced. It is cancelled before each render replaces it, so an
     * older timer cannot keep writing digits.
     */
    private var countdown: ZalvaraLiveCountdown? = null
    lateinit var viewModel : ZalvaraLiveWidgetViewModel
    /**
     * Stored first in renderState, even for EmptyState, so onAttachedToWindow can replay whatever
     * was last rendered.
     */
    private var lastState: ZalvaraLiveState? = null

    init {
        // Injection runs during construction, so factory and zalvaraLiveTracking are set before
        // bindViewModel or a click handler reads them.
        inject()
    }


    @Inject
    lateinit var factory: ViewModelProvider.Factory


    private fun inject() {
        InjectorHolder.injector.inject(this)
    }

    @Inject lateinit var zalvaraLiveTracking : ZalvaraLiveTracker

    override fun getLayoutId() = R.layout.view_zalvara_live_widget

    /**
     * Cancelling stops further callbacks from the old timer. The countdown row stays hidden until
     * a state that needs it shows it again.
     */
    private fun resetCountdownView() {
        countdown?.cancel()
        binding.tvEventCountdown.visibility = GONE
    }

    override fun renderState(state: ZalvaraLiveState) {
        lastState = state
        resetCountdownView()
        // An EmptyState leaves the card as it was, apart from the hidden countdown row; content
        // visibility is not touched.
        if (state is EmptyState)
            return

        // Started before the bindings change, so the fade covers all the view updates below.
        TransitionManager.beginDelayedTransition(this, fade)
        when (state) {
            is InvitedState -> {

                setAnimation(state.gender)
                binding.tvEventDescription.setText(state.widgetText, state.meetingDuration)
                binding.tvEventDate.text = state.eventDate
                binding.btnContainer.visibility = View.VISIBLE
                binding.btnCountMeIn.text = context.getString(R.string.count_me_in)
                binding.btnCountMeIn.setOnClickListener {
                    zalvaraLiveTracking.track(
                        ZalvaraLiveWidgetCTATracking(
                            state.memberInvitationStatus,
                            state.eventStatus
                        )
                    )
                    context?.openZalvaraLivePageWithEventId(state.eventId)
                }

                binding.tvEventCountdown.visibility = VISIBLE

                // Counts down to the event time. Each tick shows the digits; at the end the view
                // model refreshes and the empty timer data is shown. If the event time has already
                // passed, no callback runs and the digit views keep their previous text.
                countdown = ZalvaraLiveCountdown(
                    state.eventTimeStamp,
                    {
                        viewModel.refresh()
                        setCountDownTimerData(it)
                    },
                    {
                        setCountDownTimerData(it)
                    })
            }
            is MissedState -> {

                setAnimation(state.gender)

                binding.tvEventDescription.setText(state.widgetText)
                binding.tvEventDate.text = state.eventDate

                binding.btnContainer.visibility = GONE
                binding.tvEventCountdown.visibility = GONE
            }
            is AcceptedState -> {

                setAnimation(state.gender)

                // Mutable so the tick callback can remember the last day count shown. It starts
                // unpadded: daysLeft 5 gives "5" while ticks give "05", so the first tick
                // re-renders the description once.
                var prevDays = state.daysLeft.toString()
                binding.tvEventDescription.setText(
                    state.widgetText,
                    prevDays,
                    if (state.daysLeft == 1) "day" else "days"
                )

                binding.tvEventDate.text = state.eventDate
                binding.btnCountMeIn.text = context.getString(R.string.view_details)
                binding.btnContainer.visibility = View.VISIBLE
                binding.tvEventCountdown.visibility = VISIBLE
                countdown = ZalvaraLiveCountdown(
                    state.eventTimeStamp,
                    {
                        viewModel.refresh()
                        setCountDownTimerData(it)
                    },
                    {
                        // Re-render the description only when the day count changes
                        if(it.days != prevDays) {
                            prevDays = it.days
                            binding.tvEventDescription.setText(
                                state.widgetText,
                                it.days
                            )
                        }
                        setCountDownTimerData(it)
                    })

                binding.btnCountMeIn.setOnClickListener {
                    zalvaraLiveTracking.track(
                        ZalvaraLiveWidgetCTATracking(
                            state.memberInvitationStatus,
                            state.eventStatus
                        )
                    )
                    context?.openZalvaraLivePageWithEventId(state.eventId)
                }

            }
            is EventLiveState -> {

                setAnimation(state.gender)

                binding.tvEventDescription.setText(state.widgetText)
                binding.tvEventDate.text = state.eventDate
                binding.btnCountMeIn.text = context.getString(R.string.join_now)
                binding.btnContainer.visibility = View.VISIBLE
                binding.btnCountMeIn.setOnClickListener {
                    zalvaraLiveTracking.track(
                        ZalvaraLiveWidgetCTATracking(
                            state.memberInvitationStatus,
                            state.eventStatus
                        )
                    )
                    // The click opens the moderator link only when some installed activity
                    // resolves it; otherwise no launch is attempted.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(state.moderatorLink))
                    if(intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }

                binding.tvEventCountdown.visibility = VISIBLE
                // Empty timer data is shown once here, because the countdown below has an empty
                // tick callback and never updates the digits.
                setCountDownTimerData(ZalvaraLiveTimerData())

                // Times the moderator session rather than the event. When it ends, the current
                // state is passed to postExpiredState before refresh is called.
                countdown = ZalvaraLiveCountdown(state.moderatorSessionTimeStamp, {
                    viewModel.postExpiredState(state)
                    viewModel.refresh()
                }, {  })

            }
            is ThankYouForJoiningState -> {
                setAnimation(state.gender)
                binding.tvEventDescription.setText(state.widgetText)
                binding.tvEventDate.text = state.eventDate
                binding.btnCountMeIn.text = context.getString(R.string.view_matches)
                // Only this state makes the button optional, driven by showButton.
                binding.btnContainer.visibility = if(state.showButton) VISIBLE else GONE
                binding.tvEventCountdown.visibility = GONE
                binding.btnCountMeIn.setOnClickListener {
                    zalvaraLiveTracking.track(
                        ZalvaraLiveWidgetCTATracking(
                            state.memberInvitationStatus,
                            state.eventStatus
                        )
                    )
                    context?.openZalvaraLivePageWithEventId(state.eventId)
                }
            }
            // Returned early above.
            EmptyState -> Unit
        }

        // Reached only for non-empty states, which is where the card content is made visible.
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Chooses one of two raw animations by whether gender is MALE, and restarts playback each time
     * a state renders.
     */
    private fun setAnimation(gender: GenderEnum) {
        binding.animationView.setAnimation(
            if (gender == GenderEnum.MALE) R.raw.zalvara_live_widget_female
            else R.raw.zalvara_live_widget_male
        )
        binding.animationView.playAnimation()
    }

    /**
     * Copies the four already formatted strings into the day, hour, minute and second views
     * without further formatting.
     */
    private fun setCountDownTimerData(zalvaraLiveTimerData: ZalvaraLiveTimerData) {
        binding.tvDaysLeft.text = zalvaraLiveTimerData.days
        binding.tvHoursLeft.text = zalvaraLiveTimerData.hours
        binding.tvMinutesLeft.text = zalvaraLiveTimerData.minutes
        binding.tvSecondsLeft.text = zalvaraLiveTimerData.seconds
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-rendering starts a new countdown from the current clock, since the one running before
        // detach was cancelled.
        lastState?.apply { renderState(this) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks while off screen; lastState is kept for the replay on reattach.
        countdown?.cancel()
    }

    /**
     * Does nothing unless the context is an AppCompatActivity. The view model is scoped to that
     * activity and bound to this view before loadEventStatus is called. The view is then
     * registered for the activity's lifecycle so reset runs on resume.
     */
    fun bindViewModel(context: Context?) {
        context?.apply {
            if(this is AppCompatActivity) {
                viewModel = ViewModelProvider(this, factory)[ZalvaraLiveWidgetViewModel::class.java]
                ConnectorBinder(this@ZalvaraLiveWidgetView, viewModel).bind(this)
                viewModel.loadEventStatus()
                this.lifecycle.addObserver(this@ZalvaraLiveWidgetView)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reset(){
        // Guards against a resume before bindViewModel has set viewModel, and skips refreshing
        // when ZalvaraLiveFlags.enabled is false.
        if(::viewModel.isInitialized && ZalvaraLiveFlags.enabled)
            viewModel.refresh()
    }

    override fun onEvent(event: ZalvaraLiveEvent) {
        // Only ShowOnBoarding is handled. It opens the onboarding screen with event_id and
        // event_timestamp extras taken from the event.
        if(event is ShowOnBoarding) {
            context?.apply {
                val intent = Intent(context, ZalvaraLiveOnboardingActivity::class.java)
                intent.putExtra("event_id", event.eventId)
                intent.putExtra("event_timestamp", event.eventDate)
                this.startActivity(intent)
            }
            // The slide-up transition is applied only when the context is an AppCompatActivity.
            if(context is AppCompatActivity) {
                (context as? AppCompatActivity)?.apply {
                    overridePendingTransition(
                        R.anim.similar_slide_up,
                        R.anim.anim_stay
                    )
                }
            }
            // The event is cleared after every ShowOnBoarding, whether or not the transition was
            // applied.
            viewModel.clearEvent()
        }
    }
}
