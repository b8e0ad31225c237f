/*
 * Shows the VIP variant of the premium bottom-nav content: a list of cards plus a header whose
 * text and buttons depend on whether the user has lapsed or is about to lapse. onCreate injects
 * dependencies, and onViewCreated first binds the list and header from premiumData. After that,
 * each UpdateState from the view model merges membership state into the adapter's current items
 * and rebinds the header. Separate events toggle a loading spinner in place of the renew button or
 * show an error toast. Header CTAs record a tracking event and open the payment screen with a
 * referral built from user type, membership type and ViewPlans.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zalvara.android.databinding.PremiumNavBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.bottomnav.viewmodel.BottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavState
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.extensions.dpToPx
import com.sikhshaadi.android.R
import kotlin.math.roundToInt
import unnamed.SpanBuilderFactory

class BottomNavVIPContentFragment
    :
    BasePremiumBottomNavContentChildFragment<PremiumNavBinding>() {

    override val contentLayoutId: Int = R.layout.fragment_premium_bottom_nav_vip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so the injected members are in place before
        // onViewCreated uses them.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun renderState(state: BottomNavState) {
        when (state) {
            is BottomNavState.UpdateState -> {
                val data = state.premiumBottomNavData
                // mergeMembershipState receives both the new data and the adapter's current items,
                // and its result replaces the adapter list before the header is rebound.
                adapter.setItems(viewModel.mergeMembershipState(data, adapter.getItems()))
                bindContent(data)
            }
            else -> Unit
        }
    }

    override fun onEvent(event: PremiumBottomNavState) {
        when (event) {
            is PremiumBottomNavState.ShowVIPLoading -> {
                // This animates the swap. While loading, the progress bar is visible and the renew
                // button invisible, and the reverse once loading ends. INVISIBLE keeps both slots
                // in the layout, so the header does not shift.
                TransitionManager.beginDelayedTransition(binding.frameContainer)
                binding.topbarLapsed.progressBar.visibility =
                    if (event.isLoading) View.VISIBLE else View.INVISIBLE
                binding.topbarLapsed.btnRenew.visibility =
                    if (event.isLoading) View.INVISIBLE else View.VISIBLE
            }
            PremiumBottomNavState.Dismissed -> {
                Toast.makeText(
                    requireContext(),
                    "Sorry, your request could not be processed. Please try again.", Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun requestRenewal() {
        viewModel.requestVipRenewal()
    }

    private fun setupViews() {
        // If premiumData is null, the recycler view gets no layout manager, adapter or decoration
        // here. The header then stays unbound until an UpdateState arrives.
        premiumData?.let { data ->
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@BottomNavVIPContentFragment.adapter
                addItemDecoration(VipItemDecoration(binding.recyclerView))
                itemAnimator = VipItemAnimator()
                bindContent(data)
            }
        }
    }

    // This runs on first setup and on every UpdateState. Each run replaces the click listeners, so
    // they capture the latest data for their referral request.
    private fun bindContent(data: PremiumBottomNavData) {
        with(binding) {
            userType = data.userType
            titleText.setOnClickListener {
                ctaTracking.trackCta("module_premium_bottom_nav", "choose_other_plans_membership_card")
                showPaymentActivity(
                    referralUseCase.invoke(
                        RequestDTO(
                            data.userType,
                            data.membershipType, PremiumBottomNavCTA.ViewPlans
                        )
                    )
                )
            }
            // The title and the lapsed header's view-plans button send the same tracking event and
            // the same ViewPlans referral.
            topbarLapsed.viewPlans.setOnClickListener {
                ctaTracking.trackCta("module_premium_bottom_nav", "choose_other_plans_membership_card")
                showPaymentActivity(
                    referralUseCase.invoke(
                        RequestDTO(
                            data.userType,
                            data.membershipType,
                            PremiumBottomNavCTA.ViewPlans
                        )
                    )
                )
            }
            // The binding variable premium receives the renewal-requested flag.
            premium = data.isVipRenewalRequested
            // Only the lapsed and about-to-lapse cases touch the header views; other user types
            // leave their text and listeners as they were.
            if (data.userType == UserType.LAPSED) {
                binding.topbarLapsed.btnRenew.setOnClickListener {
                    requestRenewal()
                    ctaTracking.trackCta("module_premium_bottom_nav", "request_renewal_header")
                }
                binding.topbarLapsed.tvTitle.text =
                    SpanBuilderFactory.span {
                        append("Your plan has ")
                        color(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                            text("expired!")
                        }
                        append("\nGet back the VIP advantage")
                    }.build()
            } else if (data.userType == UserType.ABOUT_TO_LAPSE) {
                binding.topbarAboutToLapse.tvTitle.text = if (data.isVipRenewalRequested) {
                    "Renewal for VIP Acme Membership has been requested."
                } else {
                    SpanBuilderFactory.span {
                        // For example, name X with renewalDays 3 gives "Your X Membership expires
                        // in 3 days! Request a renewal now!". With 0, " in " is skipped and the
                        // red part is " Today!".
                        append("Your " + data.membershipData.name + " Membership expires")
                        if (data.membershipData.renewalDays > 0) {
                            append(" in ")
                        }
                        color(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                            when (data.membershipData.renewalDays) {
                                0 -> text(" Today!")
                                1 -> text("${data.membershipData.renewalDays} day!")
                                else -> text("${data.membershipData.renewalDays} days!")
                            }
                        }
                        append(" Request a renewal now!")
                    }.build()
                }
            }
        }
    }

    companion object Factory {

        fun newInstance(premiumBottomNavData: PremiumBottomNavData): BottomNavVIPContentFragment{
            val fragment = BottomNavVIPContentFragment()
            val bundle = Bundle().apply {
                // The data travels as a Parcelable argument under this key, so it is kept with the
                // arguments bundle when the fragment is recreated.
                putParcelable("ONE_TOUCH_PREMIUM_DATA", premiumBottomNavData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    class VipItemAnimator : DefaultItemAnimator() {
        /**
         * Returning true lets the animator run change animations on the existing ViewHolder rather
         * than on a separate copy, so rebinding after a merge updates cards in place.
         */
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
            return true
        }
    }

    class VipItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets a top offset of 8dp in pixels plus the rounded gutter dimension,
            // and 20dp at the bottom. Every later item gets 20dp above and below, so adjacent
            // cards sit 40dp apart.
            when (parent.getChildAdapterPosition(view)) {
                // Views with no adapter position, such as ones being removed, keep the zero
                // offsets set by super.
                RecyclerView.NO_POSITION -> {
                    //No top gutter
                }
                0 -> {
                    //Top Gutter
                    outRect.top = parent.dpToPx(8f) + recyclerView.resources.getDimension(R.dimen.one_touch_premium_gutter_size).roundToInt()
                    outRect.bottom = parent.dpToPx(20f)
                }
                else -> {
                    outRect.top = parent.dpToPx(20f)
                    outRect.bottom = parent.dpToPx(20f)
                }
            }
        }
    }
}
