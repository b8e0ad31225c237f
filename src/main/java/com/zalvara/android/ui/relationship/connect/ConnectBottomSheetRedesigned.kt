/*
 * Shows a bottom sheet with an editable draft message that the user can reset to its original text
 * or send. Sending validates the draft, passes the text to the caller's callback, then morphs the
 * send button into a progress overlay and an animated tick before the sheet dismisses itself. The
 * original draft arrives through the arguments set by newInstance and is read in onCreate before
 * onCreateView uses it. On API 21 to 23 the window ignores the keyboard, and the sheet instead
 * pads its own container so the text field stays visible.
 */
package com.zalvara.android.ui.relationship.connect

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.LayoutPremiumConnect1RedesignedBinding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getDrawableCompat
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.sikhshaadi.android.R


class ConnectBottomSheetRedesigned : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutPremiumConnect1RedesignedBinding
    /**
     * Set only in onCreate from the "content" argument; if the fragment is built without
     * newInstance, arguments is null, this stays uninitialized and onCreateView throws when it
     * reads it.
     */
    private lateinit var content: String

    // Set by the caller; invoked with the message to send
    lateinit var sendConnectCallback: (content: String) -> Unit

    /**
     * Plays the send animation, invokes the send connect callback and dismisses the bottom sheet
     */
    fun animateSendAndDismiss() {
        // Animate button
        ViewAnimator.animate(binding.btnSendMessage)
            .fadeOut()
            .andAnimate(binding.btnSendMessageOverlay)
            .fadeIn()
            .startDelay(50)
            .duration(100)
            .onStart {
                // Runs when the fade starts, so the message is handed to the caller before any
                // tick appears; the callback must already be assigned or the lateinit access
                // throws.
                sendConnectCallback.invoke(binding.draftMessageTextLayout.text)
            }
            .onStop {
                binding.btnSendMessage.visibility = View.INVISIBLE
                // Start progress animation
                binding.btnSendMessageOverlay.startAnimation()
                // The 350 ms gives the overlay's progress animation time to play before it is
                // swapped for the tick.
                DelayedRunner.runDelayed(350) {
                    // Hide button
                    binding.btnSendMessageOverlay.visibility = View.GONE
                    // Animate tick and dismiss
                    binding.ivTick.visibility = View.VISIBLE
                    // The end of the animation can only be observed on an Animatable2Compat; any
                    // other drawable falls to the else branch, which dismisses after the same 2000
                    // ms without waiting for an animation.
                    if (binding.ivTick.drawable is Animatable2Compat) {
                        (binding.ivTick.drawable as Animatable2Compat).run {
                            registerAnimationCallback(
                                object : Animatable2Compat.AnimationCallback() {
                                    override fun onAnimationEnd(drawable: Drawable?) {
                                        activity?.hideKeyboard()
                                        DelayedRunner.runDelayed(2000) {
                                            // Skips dismissal if the sheet is no longer visible,
                                            // for example when the close button was pressed during
                                            // the delay.
                                            if (isVisible) {
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                    }
                                }
                            )
                            start()
                        }
                    } else {
                        DelayedRunner.runDelayed(2000) {
                            if (isVisible) {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.let {
            content = it["content"] as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only on API 21 to 23 the window stops adjusting for the keyboard; those versions get
        // manual padding in onViewCreated instead.
        if (Build.VERSION.SDK_INT in 21..23) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPremiumConnect1RedesignedBinding.inflate(layoutInflater, container, false)
        binding.draftMessageTextLayout.setData(EditDraftViewValues(content))

        // Restore draft text
        binding.btnResetDraft.setOnClickListener {
            // Replaces whatever the user typed with the original draft.
            binding.draftMessageTextLayout.binding.etSendSms.setText(content, TextView.BufferType.EDITABLE)
        }

        // Validate empty and send message
        binding.btnSendMessage.setOnClickListener {
            // The lambda runs only when the draft passes validation; the keyboard is hidden before
            // the send animation starts.
            binding.draftMessageTextLayout.validateForDraft {
                requireActivity().hideKeyboard()
                animateSendAndDismiss()
            }
        }

        // Hide
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Load tick animation
        val drawable = (if (ZalvaraUtils.isPhoneVerLolipop()) {
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.green_tick_animation)
        } else {
            requireContext().getDrawableCompat(R.drawable.green_tick_animation)
        })
        binding.ivTick.setImageDrawable(drawable)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until the view is attached so its parent and grandparent exist; turning
        // off their clipping lets content draw past the sheet's own bounds.
        binding.root.post {
            (binding.root.parent as ViewGroup).clipChildren = false
            (binding.root.parent as ViewGroup).clipToPadding = false
            (binding.root.parent.parent as ViewGroup).clipChildren = false
            (binding.root.parent.parent as ViewGroup).clipToPadding = false

            // Adjust layout once keyboard opens/closes
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Above M only the scroll view is handed over with default handling; API 21 to 23
                // pass the whole container plus custom padding logic.
                requireActivity().resizeContent(
                    binding.scrollView, lifecycle
                )
            } else if (Build.VERSION.SDK_INT in 21..23) {
                requireActivity().resizeContent(
                    binding.clContainer, lifecycle
                ) { view, keyboardHeight, initialOffset ->
                    DelayedRunner.runDelayed(100) {
                        if (initialOffset) {
                            // Padding is added only when the current bottom padding is at most the
                            // keyboard height, so repeated callbacks don't keep growing it; with
                            // keyboardHeight 800 and lineHeight 50 the padding becomes 800 + 150 =
                            // 950.
                            if (view.paddingBottom <= keyboardHeight) {
                                // Calculate line height to add greater bottom padding
                                val padding = keyboardHeight + (binding.draftMessageTextLayout.binding.etSendSms.lineHeight * 3)
                                view.setPadding(0,0,0 ,padding)
                            }
                        } else if (view.paddingBottom != 0) {
                            view.setPadding(0,0,0 ,0)
                        }
                    }
                    // The lambda returns true right away, while the padding change itself runs 100
                    // ms later.
                    true
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FACTORY {
        fun newInstance(
            content: String
        ) = ConnectBottomSheetRedesigned().apply {
            arguments = Bundle().apply {
                // The key must match the lookup in onCreate, which casts the value to a non-null
                // String.
                putString("content", content)
            }
        }
    }
}
