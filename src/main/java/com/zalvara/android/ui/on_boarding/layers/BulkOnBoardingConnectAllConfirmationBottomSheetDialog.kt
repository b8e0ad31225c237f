/*
 * Shows a bottom sheet that asks the user to confirm connecting to a number of matches, or to all
 * of them, and plays a staged animation before reporting the choice. newInstance stores the count
 * and a select-all flag in the arguments, and onViewCreated reads them to build the message. The
 * cancel button calls cancelListener and dismisses at once. The confirm button runs
 * startAnimation, whose stop listener hides the button, plays the overlay and then the tick, and
 * finally hands off to confirmAndDismiss.
 */
package com.zalvara.android.ui.on_boarding.layers

import android.graphics.drawable.Animatable2
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.LayoutBulkOnboardingConfirmationBottomsheetBinding
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.utils.animation.setListener
import com.sikhshaadi.android.R

class BulkOnBoardingConnectAllConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: LayoutBulkOnboardingConfirmationBottomsheetBinding

    /**
     * The caller sets both callbacks after creating the dialog.
     */
    var cancelListener: (() -> Unit)? = null
    var confirmListener: (() -> Unit)? = null

    companion object {
        /**
         * The keys written here must match the keys read in onViewCreated.
         */
        fun newInstance(count: Int, isSelectAll: Boolean): BulkOnBoardingConnectAllConfirmationBottomSheetDialog {
            return BulkOnBoardingConnectAllConfirmationBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("isSelectAllEnabled", isSelectAll)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutBulkOnboardingConfirmationBottomsheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis operator covers only missing arguments, since getInt already returns 0 for a
        // missing key.
        val count = arguments?.getInt("count") ?: 0
        // Select-all ignores the count. For example, count 5 with select-all shows the generic
        // message, while count 5 without it formats 5 into the message.
        val messageText = if (arguments?.getBoolean("isSelectAllEnabled", false) == true)
            getString(R.string.confirm_connects_to_matches)
        else getString(R.string.confirm_connects_to_count_matches, count)
        binding.txtConfirmConnects.text = messageText
        binding.btnConfirm.setOnClickListener {
            startAnimation(binding)
        }

        binding.primaryButton.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
    }

    private class AnimationStopListener(
        private val dialog: BulkOnBoardingConnectAllConfirmationBottomSheetDialog,
        private val binding: LayoutBulkOnboardingConfirmationBottomsheetBinding
    ) :
        AnimationListener.Stop {
        /**
         * Runs once the fade chain ends. After 350 ms the overlay is replaced by the tick, whose
         * drawable animation drives the confirm.
         */
        override fun onStop() {
            binding.btnConfirm.visibility = View.INVISIBLE
            binding.btnSendMessageOverlay.startAnimation()
            runDelayed(350) {
                binding.btnSendMessageOverlay.visibility = View.GONE
                binding.ivTick.visibility = View.VISIBLE

                // Play the tick animation, then confirm once it has finished
                val drawable = binding.ivTick.drawable
                // The compat interface is checked first. The platform Animatable2 branch runs only
                // on API 23 and above.
                if (drawable is Animatable2Compat) {
                    drawable.setListener(onEnd = {
                        dialog.confirmAndDismiss(binding)
                    })
                    drawable.start()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val avd = drawable as Animatable2
                        avd.setListener(onEnd = {
                            dialog.confirmAndDismiss(binding)
                        })
                        avd.start()
                    }
                }
            }
        }
    }

    /**
     * The delays total 1300 ms before the sheet closes. The 1000 ms wait keeps the tick visible
     * before confirmListener runs, and dismissAllowingStateLoss still closes the sheet if state
     * has already been saved by then.
     */
    private fun confirmAndDismiss(binding: LayoutBulkOnboardingConfirmationBottomsheetBinding) {
        runDelayed(1000) {
            confirmListener?.invoke()
            runDelayed(300) {
                dismissAllowingStateLoss()
            }
        }
    }

    fun startAnimation(binding: LayoutBulkOnboardingConfirmationBottomsheetBinding) {

        // Both buttons fade out while the overlay fades in after a 50 ms delay and over 100 ms.
        ViewAnimator.animate(binding.btnConfirm, binding.primaryButton).apply {
            fadeOut()
            andAnimate(binding.btnSendMessageOverlay).apply {
                fadeIn()
                startDelay(50L)
                duration(100L)
                onStop(AnimationStopListener(this@BulkOnBoardingConnectAllConfirmationBottomSheetDialog, binding))
                start()
            }
        }
    }
}
