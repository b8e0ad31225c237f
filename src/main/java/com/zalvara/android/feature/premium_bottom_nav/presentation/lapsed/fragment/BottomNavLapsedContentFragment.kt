/*
 * Shows the lapsed-membership content: an "expired" title on both the full and the compact top
 * bar, an optional header image and offer line, and a list whose spacing comes from an item
 * decoration. After onCreate injects dependencies, onViewCreated runs setupContent. setupContent
 * attaches the list and, when premiumData is present, calls bindMembershipData, which binds the
 * offer header and adds the decoration. A tap on either renew button and the optional automatic
 * opening both build a RequestDTO for referralUseCase. The offer timer is held in countDownTimer
 * so onDestroyView can cancel it.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.binding.PagerBindings
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.bottomnav.viewmodel.BottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavState
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.premium.offertimer.OfferValidityTimer
import com.zalvara.android.databinding.MotionRecyclerBinding2
import com.zalvara.android.utils.extensions.dpToPx
import com.evvitix.helpers.recycler.wordsCapitalize
import unnamed.SpanBuilderFactory

class BottomNavLapsedContentFragment :
    BasePremiumBottomNavContentChildFragment<MotionRecyclerBinding2>() {

    private val layoutRes: Int
        get() = R.layout.fragment_premium_bottom_nav_lapsed

    /**
     * Assigned only for an OfferValidTimer offer; while null, onDestroyView has nothing to cancel.
     */
    private var countDownTimer: OfferValidityTimer? = null

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun bindOfferHeader(premiumBottomNavData: PremiumBottomNavData) {
        // With no offer_details nothing here is touched, so the card and timer keep whatever state
        // the layout or header image gave them.
        premiumBottomNavData.offer_details?.also { offerDetails ->
            binding.topbar.cardView4.visibility = View.VISIBLE
            when (offerDetails.offerType) {
                is PremiumBottomNavOfferType.OfferValidTimer -> {
                    binding.topbar.countdownTimer.visibility = View.VISIBLE

                    // Resolved once outside the tick callback and captured, so each update reuses
                    // the same colour.
                    val color = ContextCompat.getColor(requireContext(), R.color.grey_19)

                    // The second callback receives hours, minutes and seconds as a Triple
                    countDownTimer = OfferValidityTimer(offerDetails.offerType, {
                        binding.topbar.countdownTimer.text = "--h : --m : --s"
                    }, { it ->
                        val formattedTime = SpanBuilderFactory.build {
                            append("Offer expires in ")
                            textColor(color) {
                                bold { text(it.first) }
                            }
                            append("h : ")
                            textColor(color) {
                                bold { text(it.second) }
                            }
                            append("m : ")
                            textColor(color) {
                                bold { text(it.third) }
                            }
                            append("s")
                        }.toSpannable()

                        binding.topbar.countdownTimer.text = formattedTime

                    })
                }
                is PremiumBottomNavOfferType.ValidTillText -> {
                    binding.topbar.countdownTimer.visibility = View.VISIBLE
                    // Static variant: the text comes ready-made from the offer type and no timer
                    // is created here.
                    binding.topbar.countdownTimer.text = offerDetails.offerType.validTillString
                }
            }

        }

    }

    private fun bindMembershipData(data: PremiumBottomNavData) {


        // One listener serves both renew buttons; the clicked view's id only picks the tracking
        // label, while the action depends on membershipType alone.
        val ctaClickListener = View.OnClickListener { btnView ->
            when (data.membershipType) {
                // Other membership opens the order summary with a Renew CTA; every other type goes
                // to the payment screen with ViewPlans.
                MembershipType.Other -> {
                    openOrderSummaryDialog(
                        referralUseCase(
                            RequestDTO(
                                data.userType,
                                data.membershipType,
                                PremiumBottomNavCTA.Renew
                            )
                        )
                    )
                    // A tap on the full top bar's button is tracked as the header; any other view,
                    // here the compact bar's button, counts as the second header.
                    if (btnView.id == binding.topbar.btnRenew.id)
                        ctaTracking.trackCta("module_premium_bottom_nav", "renew_now_header")
                    else
                        ctaTracking.trackCta("module_premium_bottom_nav", "renew_now_second_header")
                }
                else -> {
                    showPaymentActivity(
                        referralUseCase(
                            RequestDTO(
                                data.userType,
                                data.membershipType,
                                PremiumBottomNavCTA.ViewPlans
                            )
                        )
                    )

                    if (btnView.id == binding.topbar.btnRenew.id)
                        ctaTracking.trackCta("module_premium_bottom_nav", "view_plans_header")
                    else
                        ctaTracking.trackCta("module_premium_bottom_nav", "view_plans_second_header")
                }
            }
        }

        binding.topbar.setMembershipType(data.membershipType)
        binding.compactTopbar.setMembershipType(data.membershipType)

        binding.topbar.btnRenew.setOnClickListener(ctaClickListener)
        binding.compactTopbar.btnRenew.setOnClickListener(ctaClickListener)


        // Blank text, empty or only spaces, leaves the subtext untouched here; the check at the
        // end may still hide it.
        if (data.membershipData.discountText.isNotBlank()) {
            binding.compactTopbar.tvOfferSubtext.apply {
                text = data.membershipData.discountText.wordsCapitalize()
                visibility = View.VISIBLE
            }
        }

        // Built once and shared by both bars; only the word "expired!" is coloured red_14, and the
        // second sentence goes on a new line.
        val formattedSubtext = SpanBuilderFactory.build {
            append("Your plan has ")
            textColor(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                text("expired!")
            }
            append("\nGet back the Premium advantage")
        }.toSpannable()

        binding.compactTopbar.tvTitleLapsed.text = formattedSubtext
        binding.topbar.tvTitle.text = formattedSubtext

        // An empty headerImage leaves the image views as the layout set them; the same test also
        // sets the first list item's top gap in addOfferDecoration.
        if (data.headerImage.isNotEmpty()) {
            binding.topbar.cardView4.visibility = View.VISIBLE
            binding.topbar.ivTopHeader.visibility = View.VISIBLE
            PagerBindings.setImageUrl(binding.topbar.ivTopHeader, data.headerImage)
        }

        // cardView4 ends visible if there is a header image or offer details, since each branch
        // only ever sets it visible.
        bindOfferHeader(data)

        addOfferDecoration(data)

        // The offer subtext is only kept for the Other membership type with a discount text
        if (data.membershipData.discountText.isEmpty() || data.membershipType != MembershipType.Other) {
            binding.compactTopbar.tvOfferSubtext.visibility = View.GONE
        }

    }

    private fun addOfferDecoration(premiumBottomNavData: PremiumBottomNavData) {
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)

                // Views being removed, or not yet bound to an adapter position, report NO_POSITION
                // and keep the zero offsets that super set.
                if (position == RecyclerView.NO_POSITION) return

                when (position) {
                    0 -> {
                        // With a header image the first item sits flush at the top, otherwise 8dp
                        // below it; its bottom gets 20dp.
                        outRect.top = parent.dpToPx(if (premiumBottomNavData.headerImage.isNotEmpty()) 0.0f else 8.0f)
                        outRect.bottom = parent.dpToPx(20.0f)
                    }
                    else -> {
                        // Every later item has 20dp above and below, so two neighbours end up 40dp
                        // apart.
                        outRect.top = parent.dpToPx(20.0f)
                        outRect.bottom = parent.dpToPx(20.0f)
                    }
                }

            }
        })
    }

    private fun setupContent() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this points at the fragment's adapter; a bare adapter inside apply
            // would name the RecyclerView's own property.
            adapter = this@BottomNavLapsedContentFragment.adapter
        }
        // When premiumData is null the list gets its adapter but nothing else is bound.
        premiumData?.run {
            bindMembershipData(this)

            // The auto-opened order summary carries the auto-open flag both in its referral and
            // to the dialog, unlike the plain renew tap.
            if (autoOpenOrderSummary) {
                openOrderSummaryDialog(
                    referralUseCase(
                        RequestDTO(
                            userType,
                            membershipType,
                            PremiumBottomNavCTA.Renew,
                            true
                        )
                    ), isOpenedAutomatically = true
                )
            }
        }
    }

    override val contentLayoutId: Int get() = layoutRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected in onCreate, which comes before onViewCreated, so injection is done before
        // setupContent runs.
        injectDependencies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled along with the view because the tick callbacks write into binding views.
        countDownTimer?.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupContent()
    }

    companion object Factory {
        /**
         * Stores the data as a parcelable argument under ONE_TOUCH_PREMIUM_DATA, so it stays in
         * the fragment's arguments across recreation.
         */
        fun newInstance(premiumBottomNavData: PremiumBottomNavData) =
            BottomNavLapsedContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ONE_TOUCH_PREMIUM_DATA",
                        premiumBottomNavData
                    )
                }
            }
    }

    override fun renderState(state: BottomNavState) {

    }

    override fun onEvent(event: PremiumBottomNavState) {

    }

}
