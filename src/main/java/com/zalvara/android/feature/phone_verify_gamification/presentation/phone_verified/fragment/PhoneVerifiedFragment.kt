/*
 * Shows a bottom sheet confirming a verification result and animates its content once the sheet
 * settles fully expanded. The companion show puts the event source into the arguments and keeps an
 * optional dismiss callback. onCreateView registers a global layout listener that finds the
 * sheet's BottomSheetBehavior, forces it open and adds one state callback. When that callback sees
 * STATE_EXPANDED, it sends a settled event and runs animateEntrance, which reads the isRequestSent
 * flag last written by renderState. Dismissal removes the layout listener and then runs the
 * callback.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.PhoneVerifiedDialogBaseBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.gamification.connected.data.local.entity.InterestItem
import com.zalvara.android.ui.bulk_interest.ui.listing.ExperimentGate
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.NumberVerificationViewModel
import com.zalvara.android.di.referral.ReferralUseCase
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.VerifiedState
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction.RequestSentEvent
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction.RequestSkippedEvent
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction.SheetSettledEvent
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R

/**
 * renderState and onEvent are the StateView overrides; onEvent ignores its argument.
 */
class PhoneVerifiedFragment : BottomSheetDialogFragment(), StateView<NumberVerificationViewModel, ExperimentGate> {

    private lateinit var binding: PhoneVerifiedDialogBaseBinding
    /**
     * Written by renderState and read by animateEntrance to decide whether the profile picture
     * container is shown, so a VerifiedState must arrive before the sheet expands for the pictures
     * to appear.
     */
    private var isRequestSent = false
    /**
     * Set on the first layout pass that finds the behavior and cleared in onDestroyView, so each
     * view gets exactly one BottomSheetCallback.
     */
    private var isSheetCallbackAdded = false
    /**
     * Filled by readEventSource in onViewCreated and carried in every event sent to viewModel;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var eventSource: String
    /**
     * Assigned by show and invoked by onDismiss after the layout listener is removed.
     */
    var onDismissCallback: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun show(
            fragmentManger: FragmentManager,
            eventSource: String,
            onDismiss: (() -> Unit)? = null
        ) {
            // The fragment is built with the no-argument constructor and a Bundle, so
            // FragmentManager can restore the event source when it recreates the fragment.
            PhoneVerifiedFragment().also { frm ->
                frm.arguments = Bundle().apply {
                    // This key must match the one read in readEventSource.
                    putString("event_source" , eventSource)
                }
                frm.onDismissCallback = onDismiss
                frm.show(fragmentManger , "layer_phone_verified")
            }
        }
    }

    /**
     * viewModels resolves lazily through viewModelFactory, which is lateinit and filled by
     * injection in onCreate, so viewModel must not be touched before that.
     */
    val viewModel: ReferralUseCase by viewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(
            STYLE_NO_TITLE,
            com.sikhshaadi.android.R.style.ContextualPhotoUploadBottomSheetTheme
        )
        // Injection fills viewModelFactory, which the first access of viewModel in observeState
        // needs.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneVerifiedDialogBaseBinding.inflate(inflater, container, false)

        // The listener stays registered until onDismiss, so setupBottomSheet runs on every layout
        // pass of the sheet.
        addLayoutListener(binding.root)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes the same listener instance that onCreateView added, so later layouts stop
        // calling setupBottomSheet.
        removeLayoutListener(binding.root)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // eventSource must be read before observeState, because renderState sends events that
        // carry it.
        readEventSource()
        setupClickListeners()
        observeState()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets the next view's setupBottomSheet add a fresh callback to the
        // behavior.
        isSheetCallbackAdded = false
    }


    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun addLayoutListener(view: View) {
        view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun animateEntrance() {
        // Every view starts transparent so the fade can reveal it; all except the profile picture
        // container are made visible here.
        val allViews =
            arrayOf(binding.ivDone, binding.btnClose, binding.tvTitle, binding.tvDescription, binding.tvRequestSent, binding.profilePicContainer.root)
        allViews.forEach { view ->
            view.alpha = 0f
            view.visibility = if (view != binding.profilePicContainer.root) {
                View.VISIBLE
            } else {
                // The picture container takes part in the fade only when a request was sent;
                // otherwise it takes no space.
                if (isRequestSent) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // The tick scales from 0 to 1 after a 200 ms delay with overshoot, ending about 400 ms in;
        // when it stops, the animated drawable is swapped in.
        val firstAnimator = ViewAnimator.animate(binding.ivDone)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(200)
            .startDelay(200)
            .interpolator(OvershootInterpolator())
            .onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    startTickAnimation()
                }
            })


        val restOfViews = arrayOf(binding.btnClose, binding.tvTitle, binding.tvDescription, binding.tvRequestSent, binding.profilePicContainer.root)
        // The other views fade in after the tick scale animation, because they are chained with
        // thenAnimate() and started together with start().
        firstAnimator.thenAnimate(*restOfViews)
            .scale(1f)
            .alpha(0f, 1f)
            .duration(200)
            .interpolator(LinearInterpolator())
            .start()
    }

    private fun startTickAnimation() {
        // The drawable is swapped only after the scale-in, so the tick draws itself at full size;
        // the cast requires this resource to yield an Animatable, otherwise a ClassCastException
        // is thrown.
        binding.ivDone.setImageResource(com.sikhshaadi.android.R.drawable.green_tick_animation)
        val tickDrawable = binding.ivDone.drawable
        (tickDrawable as Animatable).start()
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderProfilePics(profilePics: List<InterestItem>) {
        // The size picks which slots are filled: 1 fills ivPic1, 2 fills ivPic1 and ivPic2, and 3
        // or more fill all three.
        when (profilePics.size) {
            1 -> {
                binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profilePics[0].photoUrl())
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profilePics[0].photoUrl())
            }
            2 -> {
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profilePics[0].photoUrl())
                binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(profilePics[1].photoUrl())
                binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
            }
            else -> {
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profilePics[0].photoUrl())
                binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(profilePics[1].photoUrl())
                binding.profilePicContainer.ivPic3.loadCircularImageOfProfile(profilePics[2].photoUrl())
                binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic3.visibility = View.VISIBLE
            }
        }
        // The overflow counter is visible only above three pictures; for 5 pictures, tvCount reads
        // "+2".
        binding.profilePicContainer.containerCount.visibility =
            if (profilePics.size > 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.profilePicContainer.tvCount.text = "+${profilePics.size - 3}"
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Global layout can fire many times. The BottomSheetCallback is registered only on the
        // first pass that finds the behavior.
        override fun onGlobalLayout() {
            setupBottomSheet(binding.root)
        }
    }


    private fun setupBottomSheet(view: View) {
        // The parent is the sheet container whose CoordinatorLayout params hold the behavior; the
        // as? cast turns a missing parent or a different params type into null, and then this pass
        // does nothing.
        val behavior: Any? = (((view.parent as View?)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior)
        if (behavior is BottomSheetBehavior<*>) {

            behavior.apply {

                // Peek height 0 and STATE_EXPANDED are applied on every layout pass before the
                // guard, so the sheet is pushed open again each time.
                setPeekHeight(0)
                setState(BottomSheetBehavior.STATE_EXPANDED)


                if (isSheetCallbackAdded) return@apply
                isSheetCallbackAdded = true
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            // -1 equals BottomSheetBehavior.PEEK_HEIGHT_AUTO, which restores the
                            // automatic peek height once the sheet is expanded.
                            setPeekHeight(-1)
                            // Each time the sheet reaches expanded, both the settled event and the
                            // entrance animation run again.
                            viewModel.sendEvent(SheetSettledEvent(eventSource))
                            animateEntrance()
                        }
                    }
                })
            }
        }

    }

    override fun onEvent(event: ExperimentGate) {

    }

    private fun readEventSource() {
        // A missing Bundle or key yields an empty string.
        eventSource = arguments?.getString("event_source", "") ?: ""
    }


    override fun renderState(state: NumberVerificationViewModel) {
        // Only VerifiedState is handled; any other state leaves the views unchanged.
        when (state) {

            is VerifiedState -> {
                isRequestSent = state.isRequestSent()
                if (isRequestSent) {
                    viewModel.sendEvent(RequestSentEvent(eventSource))
                    // Pictures are loaded only when a request was sent, matching the container
                    // visibility in animateEntrance.
                    renderProfilePics(state.profilePics())
                } else {
                    viewModel.sendEvent(RequestSkippedEvent(eventSource))
                }
                // The message is set whether or not a request was sent, and is chosen from the
                // picture count.
                binding.tvRequestSent.text = requestSentMessage(state.profilePics().size)
            }
        }
    }

    private fun requestSentMessage(size: Int) : String{
       // A size of 2 or more picks the plural text, while 1 or 0 picks the singular.
       return if(size > 1){
            getString(R.string.req_sent_message_verified_layer_multiple)
        }else{
            getString(R.string.req_sent_message_verified_layer_single)
        }

    }

    private fun observeState() {
        // Connects this fragment as the StateView to viewModel, scoped to viewLifecycleOwner.
        ConnectorBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun removeLayoutListener(view: View) {
        view.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

}
