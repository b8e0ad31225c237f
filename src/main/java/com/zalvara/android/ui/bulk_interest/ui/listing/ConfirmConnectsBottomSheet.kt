/*
 * Bottom sheet that asks for confirmation of a connect action and plays a short animation before
 * confirming. Cancel and close both dismiss right away and then call their own listener. Confirm
 * fades out the buttons, fades in an overlay, waits 350 ms, shows and runs an animated tick, and
 * 350 ms after the tick reports back it calls confirmListener and dismisses. The host sets the
 * three listener fields; a null listener means the button only dismisses the sheet.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable2
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.ConnectBottomSheetBinding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.utils.animation.setListener
import com.sikhshaadi.android.R

class ConfirmConnectsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Called only at the end of the confirm animation, just before the sheet dismisses itself.
     */
    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme before the view is created.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ConnectBottomSheetBinding.inflate(layoutInflater, container, false).apply {
            btnCancel.setOnClickListener {
                // dismissAllowingStateLoss does not throw if the fragment state has already been
                // saved; the sheet is dismissed before cancelListener runs.
                dismissAllowingStateLoss()
                cancelListener?.invoke()
            }
            // Confirm does not dismiss at once; the click listener hands this binding to
            // startConfirmAnimation.
            btnConfirm.setOnClickListener(ConnectClickListener(this, this@ConfirmConnectsBottomSheet))
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
                dismissListener?.invoke()
            }
        }


        return binding.root
    }

    /**
     * Animatable2 needs API 23, and that branch is guarded by the SDK_INT check below.
     */
    @SuppressLint("NewApi")
    fun startConfirmAnimation(binding: ConnectBottomSheetBinding) {
        binding.apply {
            // Confirm and cancel fade out, then the overlay fades in after a 50 ms delay over 100
            // ms.
            ViewAnimator.animate(btnConfirm, btnCancel).fadeOut().thenAnimate(btnSendMessageOverlay)
                .fadeIn().startDelay(50).duration(100)
                .onStop(object : AnimationListener.Stop {
                    override fun onStop() {
                        // INVISIBLE keeps the button's space in the layout, so the overlay and
                        // tick do not shift.
                        btnConfirm.visibility = View.INVISIBLE
                        btnSendMessageOverlay.startAnimation()
                        // Gives the overlay animation 350 ms before it is hidden and replaced by
                        // the tick.
                        DelayedRunner.runDelayed(350) {
                            btnSendMessageOverlay.visibility = View.GONE
                            binding.ivTick.visibility = View.VISIBLE
                            when {
                                // The compat drawable is checked first; the platform Animatable2
                                // path is used only from API 23 (M).
                                binding.ivTick.drawable is Animatable2Compat -> {
                                    (binding.ivTick.drawable as Animatable2Compat).apply {
                                        // The block passed to setListener waits another 350 ms,
                                        // then confirms and dismisses.
                                        setListener {
                                            DelayedRunner.runDelayed(350) {
                                                // The listener runs before the dismissal, while the
                                                // sheet is still shown.
                                                confirmListener?.invoke()
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                        start()
                                    }
                                }
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                                    (binding.ivTick.drawable as Animatable2).apply {
                                        setListener {
                                            DelayedRunner.runDelayed(350) {
                                                confirmListener?.invoke()
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                        start()
                                    }
                                }
                            }
                        }
                    }
                }).start()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Holds the binding so the click can start the animation on the views created in onCreateView.
     */
    class ConnectClickListener(private val binding: ConnectBottomSheetBinding, private val sheet: ConfirmConnectsBottomSheet) : View.OnClickListener {
        override fun onClick(view: View?) {
            sheet.startConfirmAnimation(binding)
        }

    }
}
