/*
 * A bottom sheet that asks for a call-quality rating from 1 to 5. For ratings of 3 or less, it
 * also collects reason chips. selectedRating and selectedReasons are filled by the rating-bar and
 * chip listeners. Submit reads them to send tracking events, then runs the caller's callback and
 * dismisses. Close dismisses and also finishes the host activity. Instances come from newInstance,
 * which puts the call type and profile id in the arguments and sets the callback directly on the
 * instance.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.AbstractFeedbackDialogBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.meet.analytics.RatingAnalytics
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.setWhiteNavigationBar
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.sikhshaadi.android.R
import javax.inject.Inject

class MeetFeedbackFragment : BottomSheetDialogFragment(), RatingAnalytics {
    lateinit var binding: AbstractFeedbackDialogBinding
    val TAG = "MeetFeedbackFragment"
    /**
     * Reads the same key as CALLTYPE_KEY and falls back to Video when there are no arguments or no
     * value.
     */
    private val callType: CallType
            by lazy { arguments?.getParcelable("call_type") ?: CallType.Video }

    /**
     * Not kept in the arguments bundle, so it is set only by newInstance and otherwise stays a
     * no-op.
     */
    private var onSubmitted: () -> Unit = {}

    /**
     * Not injected, so it has to be assigned before submit runs; otherwise sendTrackingInfo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedbackTracker: MeetEventTracker

    private val profileId: String? by lazy {
        arguments?.getString("profileid")
    }

    private var selectedRating: Int = 0

    private var selectedReasons: MutableList<String> = mutableListOf()

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    private fun closeActivity() {
        requireActivity().finish()
    }

    private fun hideFeedbackForm() {
        binding.tvFeedbackProblemQuestion.isVisible = false
        binding.feedbackChipContainer.isVisible = false
    }

    private fun sendTrackingInfo() {
        // Ratings above 3 report an empty reason list even if chips were checked. The list is sent
        // as its toString form, for example "[a, b]".
        val reasons = if (selectedRating > 3) mutableListOf<String>() else selectedReasons
        var trackParams = mapOf(TRACKINGRATINGKEY to selectedRating, TRACKINGREASONSKEY to reasons
            .toString())
        feedbackTracker.track(Schema.zalvara_meet_call_quality_rating_tracking_beat,
            trackParams)
        feedbackTracker.trackCallQualityReason(reasons)
        // The rating-submission event from RatingAnalytics is sent only when a profile id was
        // passed in.
        profileId?.let {
            this@MeetFeedbackFragment.trackRatingSubmission(callType,  reasons, it, selectedRating)
        }
    }

    private fun setupChipListeners() {
        val onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { child, _ ->
                if (child.isChecked)
                    // The chip's tag is the reason value. Unchecking removes the first matching
                    // entry, so the list mirrors the checked chips in the order they were checked.
                    selectedReasons.add(child.tag.toString())
                else
                    selectedReasons.removeAt(selectedReasons.indexOf(child.tag.toString()))
            }

        binding.chipFirstReason.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.chipSecondReason.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.chipThirdReason.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.chipFourthReason.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.chipFifthReason.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun showFeedbackForm() {
        binding.tvFeedbackProblemQuestion.isVisible = true
        binding.feedbackChipContainer.isVisible = true
    }

    private fun showSubmitButton() {
        binding.tvCurrentRating.isVisible = true
        binding.btnSubmit.isVisible = true
    }

    /**
     * Labels for ratings 1 to 5 in order; a rating of 2 shows "Bad".
     */
    private val callQualities = listOf("Very Bad", "Bad", "Average", "Good", "Very Good")

    companion object {

        const val TRACKINGRATINGKEY = "rating"
        const val TRACKINGREASONSKEY = "reason"

        const val CALLTYPE_KEY = "call_type"
        fun newInstance(
            type: CallType,
            recieverProfileId: String,
            onSubmitted: () -> Unit
        ): MeetFeedbackFragment {
            val fragment = MeetFeedbackFragment()
            fragment.onSubmitted = onSubmitted
            fragment.arguments = bundleOf(
                CALLTYPE_KEY to type,
                "profileid" to recieverProfileId
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        // Injection here fills meetTrackerVOIP.
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AbstractFeedbackDialogBinding.inflate(inflater, container, false).also {
            it.callType = callType
        }
        // The white navigation bar helper runs only on API 27 (O_MR1) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.setWhiteNavigationBar()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
            // Finishing the activity after dismiss means closing the sheet also leaves the calling
            // screen.
            closeActivity()
        }
        setupChipListeners()
        binding.btnSubmit.setOnClickListener {
            sendTrackingInfo()
            onSubmitted()
            dismiss()
        }
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating != 0f) {
                    selectedRating = rating.toInt()
                    // Ratings start at 1 while the labels are indexed from 0
                    binding.tvCurrentRating.text = if (selectedRating - 1 in 0..callQualities.lastIndex)
                        callQualities[selectedRating - 1]
                    else
                        callQualities.first()
                    showSubmitButton()
                    // Ratings of 4 or 5 hide the reason chips. Reasons checked earlier stay in
                    // selectedReasons but are not tracked for these ratings.
                    if (rating > 3)
                        hideFeedbackForm()
                    else
                        showFeedbackForm()
                } else {
                    // A zero rating is pushed back to 1, so the bar never stays empty. That
                    // assignment runs this listener again with 1, which selects "Very Bad".
                    binding.ratingBar.rating = 1.0F
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
