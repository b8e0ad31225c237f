/*
 * Fills the registration stoppage page from a PayToStayViewModel scoped to this fragment.
 * onCreateView inflates the layout and injects the factory before creating the view model.
 * onViewCreated then observes regStoppageState and, on each matching emission, sets the heading,
 * subtitle, description, button text and profile photo. The subtitle gets a green bold highlight,
 * and the photo placeholder follows the stored member gender. The go-premium button opens the
 * payment flow with a fixed referral, skip finishes the host activity, and a tracking event fires
 * each time the view is created.
 */
package com.zalvara.android.ui.main.pay2stay

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Registration stoppage page; its texts come from regStoppageState and only
 * NewMemberPayToStayStoppageViewState values are drawn.
 */
class PayToStayRegStoppageFrag : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var payToStayViewModel: PayToStayViewModel

        /**
         * Colours and bolds the first occurrence of substring inside the text the view already
         * holds, so the caller must set the text first.
         */
        private fun setColorOfSubstring(
            textView: TextView,
            substring: String,
            color: Int
        ) {
            try {
                val spannable = SpannableString(textView.text)
                // Worked example: with text "You unlocked 3 days" and substring "3 days",
                // startIndex is 13 and the span covers 13 to 19. If the substring is absent,
                // indexOf gives -1, setSpan throws, and the catch leaves the text unstyled.
                val startIndex = textView.text.indexOf(substring)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, color)),
                    startIndex,
                    startIndex + substring.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + substring.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.setText(spannable)
            } catch (e: Exception) {
                // Highlighting is best-effort; the plain text stays on failure
            }
        }

        /**
         * The comparison ignores case, so "female" also matches; any other value, including an
         * empty string, gets the male placeholder.
         */
        private fun getGenderPlaceholder(gender: String): Drawable? {
            return if (gender.equals("Female", true)) ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_female_round_placeholder_56dp
            )
            else ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_male_round_placeholder_56dp
            )
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.layout_pay_to_stay_info_page2, container, false)
        // The factory must be injected before the view model is created on the next line, because
        // viewModelFactory is lateinit.
        InjectorHolder.injector.inject(this)
        payToStayViewModel = ViewModelProviders.of(this,viewModelFactory)[PayToStayViewModel::class.java]
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up through requireView on every emission, which works because
        // LiveData delivers only once the lifecycle is started, after the view exists.
        payToStayViewModel.getRegStoppageState().observe(this, Observer { viewState ->
            if (viewState is NewMemberPayToStayStoppageViewState){
                requireView().findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_heading)
                    .text = viewState.welcomeText
                requireView().findViewById<AppCompatTextView>(R.id.tv_unlocked_description).let {
                    it.text = viewState.subTitle
                    // The highlight runs after the subtitle is assigned, because it reads the
                    // view's current text.
                    setColorOfSubstring(it,viewState.highLightInSubtitle,R.color.green_8)
                }
                requireView().findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_description)
                    .text = viewState.description
                requireView().findViewById<AppCompatButton>(R.id.btn_go_premium)
                    .text = viewState.ctaText
                // The gender placeholder shows while profilePic loads.
                GlideApp.with(this).load(viewState.profilePic)
                    .placeholder(getGenderPlaceholder(AppPreferenceHelper.getInstance(requireContext()).getMemberInfo().gender))
                    .into(requireView().findViewById<CircleImageView2>(R.id.iv_profile_pic))



            }
        })
        // The referral string passed here is fixed, unlike the argument-driven referral on the
        // other stoppage page.
        view.findViewById<AppCompatButton>(R.id.btn_go_premium).setOnClickListener {
            showPaymentReferral(requireActivity(), "paytostay_stop_page")
        }
        view.findViewById<AppCompatButton>(R.id.btn_skip).setOnClickListener {
            requireActivity().finish()
        }
        // This runs on every view creation, so recreating the view logs the event again.
        FirebaseTracking.trackEvent(FirebaseTracking.PAY_TO_STAY.payment_pay_to_stay_stop_c_case.name)
    }
}
