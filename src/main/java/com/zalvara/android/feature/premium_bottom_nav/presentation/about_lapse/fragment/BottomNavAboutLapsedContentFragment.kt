/*
 * Shows the lapsing-membership pane of the premium bottom navigation. It builds the expiry titles,
 * the CTA top bar, an optional offer notice or countdown and a spaced list, all from one
 * PremiumBottomNavData. onCreate injects dependencies. onViewCreated calls setupContent, which
 * wires the list and then, when premiumData is present, runs bindHeader (which also runs
 * setupOfferTimer) and setupCompactTopbar, and may open the order summary on its own. The
 * countdown lives in a field so onDestroyView can cancel it. State and event callbacks are ignored
 * here.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.binding.PagerBindings
import com.zalvara.android.databinding.MotionRecyclerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.premium.offertimer.OfferValidityTimer
import com.zalvara.android.di.bottomnav.viewmodel.BottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavState
import com.zalvara.android.utils.extensions.dpToPx
import com.evvitix.helpers.recycler.wordsCapitalize
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

class BottomNavAboutLapsedContentFragment :
    BasePremiumBottomNavContentChildFragment<MotionRecyclerBinding>() {

    override val contentLayoutId: Int
        get() = R.layout.fragment_premium_bottom_nav_about_lapsed

    /**
     * Set only for the OfferValidTimer offer type and null otherwise, in which case the cancel in
     * onDestroyView does nothing.
     */
    private var offerCountDownTimer: OfferValidityTimer? = null

    /**
     * Runs from onCreate, so anything the injector fills is set before setupContent uses it in
     * onViewCreated.
     */
    private fun injectDependencies() {
        val injectorUtil = InjectorHolder.injector

        injectorUtil.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop the offer countdown once the view is gone
        offerCountDownTimer?.cancelTimer()
    }

    /**
     * Writes the footer title, for example renewalDays 3 gives "Your Premium Membership expires in
     * 3 days! Renew Now!", with "3 days!" coloured red_14. It then shows the header image and runs
     * the offer setup.
     */
    private fun bindHeader(premiumBottomNavData: PremiumBottomNavData) {
        binding.footerSection.tvTitle.text =
            SpanBuilderFactory.create {
                text("Your Premium Membership expires")
                // " in " is added only for positive days, so 0 gives "expires Today!" with the
                // space coming from " Today!" itself.
                if (premiumBottomNavData.membershipData.renewalDays > 0) {
                    text(" in ")
                }

                color(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                    when (premiumBottomNavData.membershipData.renewalDays) {
                        0 -> append(" Today!")
                        // A value of 1 takes the singular "day!". Every other value except 0 falls
                        // to the plural branch.
                        1 -> append("${premiumBottomNavData.membershipData.renewalDays} day!")
                        else -> append("${premiumBottomNavData.membershipData.renewalDays} days!")
                    }
                }

                text(" Renew Now!")
            }.build()

        // The card and image are made visible only for a non-empty URL. Otherwise they keep
        // whatever visibility the layout gives them.
        if (premiumBottomNavData.headerImage.isNotEmpty()) {
            binding.footerSection.cardView4.visibility = View.VISIBLE
            binding.footerSection.ivTopHeader.visibility = View.VISIBLE
            PagerBindings.setImageUrl(binding.footerSection.ivTopHeader, premiumBottomNavData.headerImage)
        }

        // The offer timer is set up here, so every call to bindHeader also rebuilds it.
        setupOfferTimer(premiumBottomNavData)
    }

    private fun setupCompactTopbar(premiumBottomNavData: PremiumBottomNavData) {
        // The click handler captures premiumBottomNavData, so it keeps acting on the data from
        // this bind. Both branches send the same userType and membershipType and differ only in
        // the button, the tracked name and the screen opened.
        binding.headerSection.ctaButton.setOnClickListener {
            when (premiumBottomNavData.membershipType) {
                // Only MembershipType.Other tracks "renew_now_second_header" and opens the order
                // summary with the Renew button. Every other type goes to the payment screen with
                // ViewPlans.
                MembershipType.Other -> {
                    ctaTracking.trackCta(
                        moduleName = "module_premium_bottom_nav",
                        buttonName = "renew_now_second_header"
                    )
                    openOrderSummaryDialog(
                        referralUseCase.invoke(
                            RequestDTO(
                                userType = premiumBottomNavData.userType,
                                membershipType = premiumBottomNavData.membershipType,
                                button = PremiumBottomNavCTA.Renew
                            )
                        )
                    )
                }

                else -> {
                    ctaTracking.trackCta(
                        moduleName = "module_premium_bottom_nav",
                        buttonName = "view_plans_second_header"
                    )
                    showPaymentActivity(
                        referralUseCase.invoke(
                            RequestDTO(
                                userType = premiumBottomNavData.userType,
                                membershipType = premiumBottomNavData.membershipType,
                                button = PremiumBottomNavCTA.ViewPlans
                            )
                        )
                    )
                }
            }
        }
        binding.headerSection.setMembershipType(premiumBottomNavData.membershipType)
        // The subtext stays as the layout sets it unless the discount text has a non-whitespace
        // character. When shown, it is passed through wordsCapitalize.
        if (premiumBottomNavData.membershipData.discountText.isNotBlank()) {
            binding.headerSection.tvOfferSubtext.text =
                premiumBottomNavData.membershipData.discountText.wordsCapitalize()
            binding.headerSection.tvOfferSubtext.isVisible = true
        }
        // Unlike the footer title, this one names the membership and has no " Renew Now!" suffix.
        // For example, name "Gold" with 2 days gives "Your Gold Membership expires in 2 days!".
        binding.headerSection.tvTitle.text =
            SpanBuilderFactory.create {
                text("Your ${premiumBottomNavData.membershipData.name} Membership expires")
                if (premiumBottomNavData.membershipData.renewalDays > 0) {
                    text(" in ")
                }

                color(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                    when (premiumBottomNavData.membershipData.renewalDays) {
                        0 -> append(" Today!")
                        1 -> append("${premiumBottomNavData.membershipData.renewalDays} day!")
                        else -> append("${premiumBottomNavData.membershipData.renewalDays} days!")
                    }
                }
            }.build()
    }

    private fun setupOfferTimer(premiumBottomNavData: PremiumBottomNavData) {
        // With no offer details nothing here changes, so the card's visibility depends only on the
        // header image check.
        premiumBottomNavData.offer_details?.let {
            binding.footerSection.cardView4.visibility = View.VISIBLE

            when (it.offerType) {
                is PremiumBottomNavOfferType.ValidTillText -> {
                    binding.footerSection.countdownTimer.visibility = View.VISIBLE
                    // ValidTillText shows a fixed string and creates no timer.
                    binding.footerSection.countdownTimer.text = it.offerType.validTillString
                }

                is PremiumBottomNavOfferType.OfferValidTimer -> {
                    binding.footerSection.countdownTimer.visibility = View.VISIBLE
                    // The colour is resolved once, before the timer exists, and every tick reuses
                    // it.
                    val timerTextColor: Int =
                        ContextCompat.getColor(requireContext(), R.color.grey_19)

                    // onReset shows the dash placeholder. onUpdate destructures the tick into
                    // hours, minutes and seconds and colours and styles each one between the fixed
                    // unit labels. For example, values 5, 9 and 30 read "Offer expires in 5h : 9m
                    // : 30s".
                    offerCountDownTimer = OfferValidityTimer(
                        offerValidTimer = it.offerType,
                        onReset = {
                            binding.footerSection.countdownTimer.text = "--h : --m : --s"
                        },
                        onUpdate = { (hours, minutes, seconds) ->
                            binding.footerSection.countdownTimer.text =
                                SpanBuilderFactory.create {
                                    text("Offer expires in ")
                                    color(color = timerTextColor) {
                                        style {
                                            append(hours)
                                        }
                                    }
                                    text("h : ")
                                    color(color = timerTextColor) {
                                        style {
                                            append(minutes)
                                        }
                                    }
                                    text("m : ")
                                    color(color = timerTextColor) {
                                        style {
                                            append(seconds)
                                        }
                                    }
                                    text("s")
                                }.build()
                        }
                    )
                }
            }
        }
    }

    private fun setupContent() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The adapter comes from the base class. This method only attaches it with a vertical
        // LinearLayoutManager and the spacing decoration.
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(OfferSpacingDecoration())

        // With no premiumData the list is still wired, but the headers, CTA and auto-open are all
        // skipped.
        premiumData?.let {
            bindHeader(it)
            setupCompactTopbar(it)
            // The auto-open uses the Renew button with isOpenedAutomatically set and passes true
            // as the second argument. Unlike the CTA path, it records no ctaTracking event.
            if (it.autoOpenOrderSummary) {
                openOrderSummaryDialog(
                    referralUseCase.invoke(
                        RequestDTO(
                            userType = it.userType,
                            membershipType = it.membershipType,
                            button = PremiumBottomNavCTA.Renew,
                            isOpenedAutomatically = true
                        )
                    ),
                    true
                )
            }
        }

    }

    /**
     * No-op: this pane takes no action on bottom-nav state.
     */
    override fun renderState(state: BottomNavState) {
    }

    /**
     * No-op: events reaching this pane are ignored.
     */
    override fun onEvent(event: PremiumBottomNavState) {
    }

    /**
     * Spaces list rows: the first row gets 8dp above and 20dp below, and later rows get 20dp on
     * both sides. Two neighbouring rows therefore sit 40dp apart (20dp bottom plus 20dp top).
     */
    class OfferSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val childPosition = parent.getChildAdapterPosition(view)
            // A view with no adapter position keeps the offsets from super untouched.
            if (childPosition == RecyclerView.NO_POSITION) {
                return
            }

            if (childPosition == 0) {
                outRect.top =
                    parent.dpToPx(8f)
                outRect.bottom =
                    parent.dpToPx(20f)
            } else {
                outRect.top =
                    parent.dpToPx(20f)
                outRect.bottom =
                    parent.dpToPx(20f)
            }
        }
    }

    companion object Factory {
        /**
         * Stores the data in the arguments Bundle as a Parcelable under "ONE_TOUCH_PREMIUM_DATA",
         * so the only input travels with the fragment's arguments.
         */
        fun newInstance(premiumBottomNavData: PremiumBottomNavData): BottomNavAboutLapsedContentFragment {
            return BottomNavAboutLapsedContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ONE_TOUCH_PREMIUM_DATA", premiumBottomNavData)
                }
            }
        }
    }
}
