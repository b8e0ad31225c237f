/*
 * Shows a bottom sheet that asks the user to confirm sending one editable message to several
 * profiles, with up to three avatars and a "+N" count for the rest. The caller builds it with
 * newInstance, which stores a Sharable under the "data" argument key, and onViewCreated reads it
 * back to fill the draft view and the avatars. Confirming runs a chain: the buttons fade out, the
 * overlay fades in, AnimationStopListener shows the animated tick, and the tick's listener calls
 * submitAndDismiss. That method passes the current draft text to submitListener and then closes
 * the sheet. The three listener properties are the caller's only hooks into the result.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.Animatable2
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.BulkConnectPremiumBinding
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.inbox.base.banner.getOfferText
import com.zalvara.android.ui.relationship.connect.EditDraftViewValues
import com.zalvara.android.utils.animation.setListener
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.resizeContent
import com.sikhshaadi.android.R

class PremiumConfirmationDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it may be read only from onViewCreated onward, including by the
     * delayed animation callbacks.
     */
    lateinit var binding: BulkConnectPremiumBinding

    /**
     * These callbacks are not part of the arguments bundle, so the caller sets them directly on
     * the instance.
     */
    var cancelListener: (() -> Unit)? = null

    var submitListener: ((String) -> Unit)? = null

    var closeListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            avatars: List<String?>,
            message: String,
            totalCount: Int
        ): PremiumConfirmationDialog {
            val bundle = Bundle()
            // The "data" key must match the one read in onViewCreated, or the sheet opens with an
            // empty message and no avatars.
            bundle.putParcelable("data", Sharable(avatars, message, totalCount))
            return PremiumConfirmationDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_PremiumPitch)
    }

    /**
     * Waits 500 ms, sends the draft text as it reads at that moment, then dismisses 300 ms later,
     * so the sheet closes about 800 ms after this is called.
     */
    private fun submitAndDismiss(binding: BulkConnectPremiumBinding) {
        runDelayed(delay = 500L) {
            submitListener?.invoke(binding.connectEditDraftView.text.toString())
            runDelayed(300) {
                // Allows state loss because the dismiss runs from a delayed callback that may fire
                // after state is saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BulkConnectPremiumBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun adjustForKeyboard() {
        // Above API 23 the whole root is resized. From API 21 to 23 only the draft view is
        // adjusted, through PaddingApplier. Below 21 nothing is adjusted.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            requireActivity().resizeContent(binding.root, lifecycle)
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.M) {
            requireActivity().resizeContent(
                binding.connectEditDraftView,
                lifecycle,
                onChange = { view, height, visible -> PaddingApplier(view, height, visible) }
            )
        }
    }

    /**
     * Sets the view's bottom padding to follow the keyboard, deferred by 100 ms. For example, with
     * padding 0 and a 700 px keyboard, the padding becomes 700. With padding 800 it stays
     * unchanged. When the keyboard hides, any nonzero padding is reset to 0.
     */
    private object PaddingApplier : ((View, Int, Boolean) -> Boolean) {
        override fun invoke(
            view: View,
            keyboardHeight: Int,
            keyboardVisible: Boolean
        ): Boolean {
            runDelayed(100) {
                if (keyboardVisible) {
                    if (view.paddingBottom <= keyboardHeight) {
                        view.setPadding(0, 0, 0, keyboardHeight)
                    }
                } else {
                    if (view.paddingBottom != 0) {
                        view.setPadding(0, 0, 0, 0)
                    }
                }
            }
            // Returns true to resizeContent as soon as the padding change is scheduled, before it
            // has run.
            return true
        }
    }

    /**
     * Fades out both confirm and cancel, then fades in the overlay 50 ms later over 100 ms. Once
     * the overlay finishes, AnimationStopListener continues the sequence.
     */
    fun BulkConnectPremiumBinding.startAnimation() {
        val builder = ViewAnimator.animate(btnConfirm, btnCancel)
        builder.fadeOut()

        builder.thenAnimate(btnSendMessageOverlay).apply {
            fadeIn()
            startDelay(50L)
            duration(100L)
            onStop(
                AnimationStopListener(
                    this@PremiumConfirmationDialog,
                    this@startAnimation
                )
            )
        }.start()
    }

    /**
     * Holds the dialog and the binding explicitly because it is a nested class without access to
     * the dialog instance.
     */
    private class AnimationStopListener(
        private val dialog: PremiumConfirmationDialog,
        private val binding: BulkConnectPremiumBinding
    ) : AnimationListener.Stop {
        override fun onStop() {
            binding.btnConfirm.visibility = View.INVISIBLE
            binding.txtConnectSent.visibility = View.VISIBLE
            binding.btnSendMessageOverlay.startAnimation()

            // After 350 ms the overlay is swapped for the tick, and the tick drawable's own
            // animation decides when submitAndDismiss runs.
            runDelayed(delay = 350) {
                binding.btnSendMessageOverlay.visibility = View.GONE
                binding.ivTick.visibility = View.VISIBLE

                // The compat type is checked first. The platform Animatable2 branch is taken only
                // on API 23 and above, where that interface exists.
                if (binding.ivTick.drawable is Animatable2Compat) {
                    val drawable = binding.ivTick.drawable as Animatable2Compat
                    drawable.setListener {
                        dialog.submitAndDismiss(binding)
                    }
                    drawable.start()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && binding.ivTick.drawable is Animatable2) {
                    val drawable = binding.ivTick.drawable as Animatable2
                    drawable.setListener {
                        dialog.submitAndDismiss(binding)
                    }
                    drawable.start()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because it needs the inflated binding and the view lifecycle.
        adjustForKeyboard()

        val data = arguments?.getParcelable<Sharable>("data")

        // A missing argument falls back to an empty but still editable message.
        binding.connectEditDraftView.setData(
            EditDraftViewValues(message = data?.message ?: "", isEditable = true)
        )
        getOfferText(requireContext())

        binding.btnConfirm.setOnClickListener {
            binding.startAnimation()
        }

        // Close dismisses first and then notifies, while cancel notifies first and then dismisses.
        binding.btnClose.setOnClickListener {
            dismiss()
            closeListener?.invoke()
        }

        binding.btnCancel.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }

        data?.run {
            // Only the first three avatars are ever shown, and each image view is made visible
            // only for an index that exists. For example, two avatars show the first two images
            // and leave the third hidden.
            when (avatars.size) {
                0 -> {
                    // dont load first avatar in case of zero size
                }
                1 -> {
                    binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(
                        avatars[0]
                    )
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(
                        avatars[0]
                    )
                }
                2 -> {
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(
                        avatars[0]
                    )
                    binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(
                        avatars[1]
                    )
                    binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                    binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
                }
                else -> {
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(
                        avatars[0]
                    )
                    binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(
                        avatars[1]
                    )
                    binding.profilePicContainer.ivPic3.loadCircularImageOfProfile(
                        avatars[2]
                    )
                    binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                    binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
                    binding.profilePicContainer.ivPic3.visibility = View.VISIBLE
                }
            }

            // The count badge shows only when totalCount exceeds the three avatar slots. A
            // totalCount of 5 gives "+2", while for 3 or less the text is set but stays hidden.
            binding.profilePicContainer.containerCount.visibility = if (totalCount > 3) View.VISIBLE else View.GONE
            binding.profilePicContainer.tvCount.text = "+" + (totalCount - 3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Carries the constructor arguments across the arguments bundle. It defines equality and
     * hashing by all three fields.
     */
    class Sharable(
        val avatars: List<String?>,
        val message: String,
        val totalCount: Int
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The write order (list, string, int) must match the read order in
                // createFromParcel.
                writeStringList(avatars)
                writeString(message)
                writeInt(totalCount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sharable) return false

            if (avatars != other.avatars) return false
            if (message != other.message) return false
            if (totalCount != other.totalCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = avatars.hashCode()
            // Folds each field in with the usual multiplier of 31, so equal Sharables produce
            // equal hashes.
            result = 31 * result + message.hashCode()
            result = 31 * result + totalCount
            return result
        }

        override fun toString(): String {
            return "Sharable(avatars=$avatars, message=$message, totalCount=$totalCount)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sharable> = SharableCreator()
        }

        class SharableCreator : Parcelable.Creator<Sharable> {
            override fun createFromParcel(source: Parcel): Sharable {
                // The non-null assertions match writeToParcel, which always writes the list and
                // the message.
                return Sharable(
                    source.createStringArrayList()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Sharable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
