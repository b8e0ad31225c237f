/*
 * Builds the stoppage page in onCreateView. It inflates the layout, injects the factory, reads an
 * optional referral argument and creates a fragment-scoped PayToStayViewModel. It then observes
 * stoppageState, which switches between two view groups. A LastDayViewState shows only the
 * last-day group with its title, description and button text. A StoppageViewState shows the
 * days-left group and also fills the day count and days-left label. Go-premium opens payment with
 * the referral and closes the activity, skip just closes it, and a tracking event fires on each
 * creation.
 */
package com.zalvara.android.ui.main.pay2stay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Shows the pay-to-stay stoppage page, either with the remaining days or the last-day message.
 */

class PayToStayStoppageFrag : BaseFragment(){

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PayToStayViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_pay_to_stay_info_page, container, false)
        InjectorHolder.injector.inject(this)
        // A missing bundle or a missing key falls back to "paytostay_stop_page".
        val btnReferral = arguments?.getString("pay_to_Stay_referral") ?: "paytostay_stop_page"
        viewModel = ViewModelProviders.of(this,viewModelFactory)[PayToStayViewModel::class.java]
        // The observer is registered before the view is returned. requireView still works in it,
        // because delivery waits for the started state, after onCreateView.
        viewModel.getStoppageState().observe(this, Observer {viewState->
            if (viewState is LastDayViewState){
                // The two groups are always set to opposite visibility, so only one layout variant
                // shows.
                requireView().findViewById<Group>(R.id.last_days_views_group).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.days_left_views_group).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_heading)
                    .text = viewState.title
                requireView().findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_description)
                    .text = viewState.description
                requireView().findViewById<AppCompatButton>(R.id.btn_go_premium)
                    .text = viewState.ctaText
            }else if (viewState is StoppageViewState){
                requireView().findViewById<Group>(R.id.last_days_views_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.days_left_views_group).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_days_left_count)
                    .text = viewState.days
                requireView().findViewById<AppCompatTextView>(R.id.tv_days_left)
                    .text = viewState.daysLeft
                requireView().findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_heading)
                    .text = viewState.title
                requireView().findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_description)
                    .text = viewState.description
                requireView().findViewById<AppCompatButton>(R.id.btn_go_premium)
                    .text = viewState.ctaText
            }
        })
        // Skip closes the host activity without tracking or payment.
        view.findViewById<AppCompatButton>(R.id.btn_skip).setOnClickListener {
            requireActivity().finish()
        }
        view.findViewById<AppCompatButton>(R.id.btn_go_premium).setOnClickListener {
            // The same referral fills both the event source and the payment source; channel,
            // source and action source are left empty.
            val eventTrackingData = EventTrackingData(
                eventSource = btnReferral,
                eventLocation = "pay_to_stay_stop_page",
                channel = "",
                source = "",
                actionSource = "",
                paymentSource = btnReferral,
                profileType = null,
                tab = null
            )
            // "go_premium_now" is passed along with the tracking data to build the payment
            // referral model.
            ZalvaraUtils.showPaymentActivityReferral(
                requireActivity(),
                btnReferral, null, PaymentUtils.getPaymentReferralModel(eventTrackingData, "go_premium_now"))
            // The host activity is finished right after payment starts, so going back from payment
            // does not return to this page.
            requireActivity().finish()
        }
        // This fires on every view creation, including recreation.
        FirebaseTracking.trackEvent(FirebaseTracking.PAY_TO_STAY.payment_pay_to_stay_stop.name)
        return view
    }
}
