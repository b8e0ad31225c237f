/*
 * Runs a short app-rating flow inside a bottom sheet by turning states from AppRatingViewModel
 * into screens swapped within one blank root layout. onCreate reads the event journey from the
 * arguments and injects the view model. onCreateView then starts the model, observes its states
 * and sends the first WelcomeAction. renderState picks a screen for each state. Each screen's
 * buttons play slide or fade animators and then send actions back to the model. sceneRoot is
 * shared by every screen and is set before observing starts, and currentState decides whether
 * dismissal notifies the model.
 */
package com.zalvara.android.ui.app_rating.v1

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.view.postDelayed
import androidx.lifecycle.Observer
import androidx.transition.ChangeClipBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.AppratingConclusionScreenBinding
import com.zalvara.android.databinding.AppratingSatisfiedScreenBinding
import com.zalvara.android.databinding.RatingDialogBinding
import com.zalvara.android.databinding.AppratingWelcomScreenBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventJourney
import com.zalvara.android.ui.rate_us.RateUsUtils
import com.zalvara.android.utils.StoreUtils
import com.sikhshaadi.android.R
import javax.inject.Inject

class AppRatingBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var mViewModel: AppRatingViewModel

    /**
     * Assigned in onCreateView before the observer is attached; every show method builds its Scene
     * on it, so no screen can render before the view exists.
     */
    lateinit var sceneRoot: ViewGroup

    /**
     * Stays null until renderState runs once; onDismiss uses that to tell the model about
     * dismissal only when some screen was shown.
     */
    private var currentState: AppRatingState? = null
    /**
     * One observer instance reused for the model's LiveData; every emitted state goes straight to
     * renderState.
     */
    private val stateObserver = Observer<AppRatingState> { newState ->
        renderState(newState)
    }
    /**
     * Milliseconds shared by all six animator extensions; the back buttons post closeRating after
     * 300 ms, so the close starts about 100 ms before their exit slide ends.
     */
    private val animationDuration = 400L
    /**
     * Without arguments this stays null, onCreateView then never starts the model, and the sheet
     * shows only the blank layout.
     */
    private var eventJourney: EventJourney? = null

    companion object {
        /**
         * The journey travels in the arguments bundle under "event_journey", which Android
         * restores when it recreates the fragment; onCreate must read the same key.
         */
        fun newInstance(eventJourney: EventJourney): AppRatingBottomSheetDialog {
            val dialog = AppRatingBottomSheetDialog()
            val args = Bundle()
            args.putSerializable("event_journey", eventJourney)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        arguments?.let {
            // The cast is to a non-null type, so a bundle lacking this key throws instead of
            // leaving eventJourney null.
            eventJourney = it.get("event_journey") as EventJourney
        }
        // Injection must run before onCreateView, which reads mViewModel.
        InjectorHolder.getInjector().inject(this)

        // This changes the host activity's window, not the dialog's; onStop switches it back to
        // always hidden.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.blank_layout, container, false)

        sceneRoot = view as ViewGroup
        eventJourney?.let {
            // The observer is attached before WelcomeAction is sent and is bound to
            // viewLifecycleOwner, so states stop arriving once the view is destroyed.
            mViewModel.start(it).observe(viewLifecycleOwner, stateObserver)
            mViewModel.onAction(AppRatingAction.WelcomeAction)
        }
        return sceneRoot
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing is reported to the model when the sheet is dismissed before any state was
        // rendered.
        if (currentState != null) {
            mViewModel.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * When isReturningBack is true (ClosedState), the four views slide in from -1200 to 0,
     * reversing the forward slide that left this screen. Both answer buttons play the same forward
     * slide and send their action only when it ends. Each tap starts its own set, and each set
     * sends its action when it finishes.
     */
    private fun showWelcomeScreen(isReturningBack: Boolean) {
        val binding = AppratingWelcomScreenBinding.inflate(LayoutInflater.from(context))
        val scene = Scene(sceneRoot, binding.root)
        if (isReturningBack) {
            scene.setEnterAction {
                val set = AnimatorSet()
                set.playTogether(
                    binding.btnNotSatisfied.applyReEnterAnimation(),
                    binding.btnSatisfied.applyReEnterAnimation(),
                    binding.imgTop.applyReEnterAnimation(),
                    binding.textView7.applyReEnterAnimation()
                )
                set.start()
            }
        }
        // ChangeClipBounds skips the excluded views, so their movement comes only from the
        // animators; textView7 is not excluded.
        val transition: Transition = ChangeClipBounds()
            .apply {
                interpolator = DecelerateInterpolator()
                excludeTarget(binding.btnNotSatisfied, true)
                excludeTarget(binding.imgTop, true)
                excludeTarget(binding.btnSatisfied, true)
                excludeTarget(binding.constraintLayout as View, true)
            }
        // Replaces sceneRoot's children with this screen's root and runs the enter action, if one
        // was set.
        TransitionManager.go(scene, transition)

        binding.btnNotSatisfied.setOnClickListener {
            val set = AnimatorSet()
            set.playTogether(
                binding.btnNotSatisfied.applyForwardAnimation(),
                binding.btnSatisfied.applyForwardAnimation(),
                binding.imgTop.applyForwardAnimation(),
                binding.textView7.applyForwardAnimation()
            )
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // Android also calls onAnimationEnd after a cancel, so a cancelled slide still
                // sends NotSatisfiedAction.
                override fun onAnimationEnd(animation: Animator?) {
                    mViewModel.onAction(AppRatingAction.NotSatisfiedAction)
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
            set.start()
        }
        binding.btnSatisfied.setOnClickListener {
            val set = AnimatorSet()
            set.playTogether(
                binding.btnNotSatisfied.applyForwardAnimation(),
                binding.btnSatisfied.applyForwardAnimation(),
                binding.imgTop.applyForwardAnimation(),
                binding.textView7.applyForwardAnimation()
            )
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // Same timing as the other button: the model hears SatisfiedAction only after the
                // views have slid to -1200.
                override fun onAnimationEnd(animation: Animator?) {
                    mViewModel.onAction(AppRatingAction.SatisfiedAction)
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
            set.start()
        }
    }

    /**
     * The feedback screen slides its views in from the right and fades in the back button; submit
     * sends the typed comment, and back slides everything out before closing the rating.
     */
    private fun showUnsatisfiedScreen() {
        val binding = RatingDialogBinding.inflate(LayoutInflater.from(context))
        val scene = Scene(sceneRoot, binding.root)
        scene.setEnterAction {
            val set = AnimatorSet()
            set.playTogether(
                binding.btnSubmit.applyEnterAnimation(),
                binding.btnback.applyFadeInAnimation(),
                binding.edtComment.applyEnterAnimation(),
                binding.txtTitle.applyEnterAnimation(),
                binding.imgTopUnSatisfied.applyEnterAnimation(),
                binding.txtTop.applyEnterAnimation(),
                binding.imgDivider.applyEnterAnimation()
            )
            set.start()
        }
        TransitionManager.go(scene, ChangeClipBounds())
        binding.btnSubmit.setOnClickListener {
            // Read at tap time, so it may be empty; an empty comment is still passed to
            // buildTrackingMap with the "app_rating_layer" tag.
            val comment = binding.edtComment.text.toString()
            // If the fragment is detached, context is null and no Feedback action is sent.
            context?.let {
                val trackingData =
                    RateUsUtils.buildTrackingMap(it, "app_rating_layer", comment)
                mViewModel.onAction(AppRatingAction.Feedback(trackingData))
            }
        }
        binding.btnback.setOnClickListener {
            val set = AnimatorSet()
            set.playTogether(
                binding.btnSubmit.applyExitAnimation(),
                binding.btnback.applyFadeOutAnimation(),
                binding.edtComment.applyExitAnimation(),
                binding.txtTitle.applyExitAnimation(),
                binding.imgTopUnSatisfied.applyExitAnimation(),
                binding.txtTop.applyExitAnimation(),
                binding.imgDivider.applyExitAnimation()
            )
            set.start()
            // Fires at 300 ms while the 400 ms exit slide is still running, so the model's next
            // state can arrive mid-animation.
            binding.root.postDelayed(300) {
                mViewModel.closeRating()
            }
        }
    }

    /**
     * Mirrors the feedback screen without a comment field; rate-now is the only button that leads
     * to the store.
     */
    private fun showSatisfiedScreen() {
        val binding = AppratingSatisfiedScreenBinding.inflate(LayoutInflater.from(context))
        val scene = Scene(sceneRoot, binding.root)
        scene.setEnterAction {
            val set = AnimatorSet()
            set.playTogether(
                binding.btnRateNow.applyEnterAnimation(),
                binding.btnback.applyFadeInAnimation(),
                binding.txtTitle.applyEnterAnimation(),
                binding.imgTopSatisfied.applyEnterAnimation(),
                binding.txtTop.applyEnterAnimation(),
                binding.imgDivider.applyEnterAnimation()
            )
            set.start()
        }
        TransitionManager.go(scene, ChangeClipBounds())
        binding.btnback.setOnClickListener {
            val set = AnimatorSet()
            set.playTogether(
                binding.btnRateNow.applyExitAnimation(),
                binding.btnback.applyFadeOutAnimation(),
                binding.txtTitle.applyExitAnimation(),
                binding.imgTopSatisfied.applyExitAnimation(),
                binding.txtTop.applyExitAnimation(),
                binding.imgDivider.applyExitAnimation()
            )
            set.start()
            binding.root.postDelayed(300) {
                mViewModel.closeRating()
            }
        }
        // The action and the store redirect happen in the same tap; if the model answers with
        // RateNowState, renderState dismisses the sheet.
        binding.btnRateNow.setOnClickListener {
            mViewModel.onAction(AppRatingAction.RateNowAction)
            StoreUtils.redirectToPlayStoreRatingPage(context)
        }
    }

    /**
     * Unlike the other screens, the animation starts right after TransitionManager.go rather than
     * in an enter action. conclusionView scales from 0 to 1 on both axes in 200 ms, and the
     * overshoot interpolator briefly pushes the scale past 1 before it settles. The attached
     * ConclusionAnimationListener receives the set's callbacks.
     */
    private fun showConclusionScreen() {
        val binding = AppratingConclusionScreenBinding.inflate(LayoutInflater.from(context))
        TransitionManager.go(Scene(sceneRoot, binding.root), ChangeClipBounds())
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(binding.conclusionView, "scaleX", 0.0f, 1.0f).apply {
                interpolator = OvershootInterpolator()
                duration = 200
            },
            ObjectAnimator.ofFloat(binding.conclusionView, "scaleY", 0.0f, 1.0f).apply {
                interpolator = OvershootInterpolator()
                duration = 200
            }
        )
        set.addListener(ConclusionAnimationListener(binding))
        set.start()
    }

    /**
     * ClosedState reuses the welcome screen with the re-enter slide, and RateNowState dismisses
     * the sheet instead of drawing a screen. currentState is set after the branch runs, so it also
     * records RateNowState.
     */
    private fun renderState(newState: AppRatingState) {
        when (newState) {
            is WelcomeState -> {
                showWelcomeScreen(false)
            }
            is NotSatisfiedState -> {
                showUnsatisfiedScreen()
            }
            is SatisfiedState -> {
                showSatisfiedScreen()
            }
            is FeedbackSubmittedState -> {
                showConclusionScreen()
            }
            is ClosedState -> {
                showWelcomeScreen(true)
            }
            is RateNowState -> {
                dismiss()
            }
        }
        currentState = newState
    }

    /**
     * Only an end value is given, so the slide starts from the view's current translationX and
     * moves it 1200 px to the right.
     */
    fun View.applyExitAnimation(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, "translationX", 1200f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.startDelay = 0
        return animator
    }

    /**
     * Starts at 1200 px to the right and slides back to 0; the exit animation reverses this.
     */
    fun View.applyEnterAnimation(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, "translationX", 1200f, 0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.startDelay = 0
        return animator
    }

    /**
     * Alpha from 0 to 1 in 400 ms; used only for back buttons, which fade while the other views
     * slide.
     */
    fun View.applyFadeInAnimation(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.startDelay = 0
        return animator
    }

    fun View.applyFadeOutAnimation(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.startDelay = 0
        return animator
    }

    /**
     * Moves views from 0 to -1200 px, off to the left, when leaving the welcome screen.
     */
    fun View.applyForwardAnimation(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, -1200f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.startDelay = 0
        return animator
    }

    /**
     * Starts from -1200, where applyForwardAnimation left the views, so returning to welcome
     * visually reverses the exit.
     */
    fun View.applyReEnterAnimation(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, "translationX", -1200f, 0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.startDelay = 0
        return animator
    }
}
