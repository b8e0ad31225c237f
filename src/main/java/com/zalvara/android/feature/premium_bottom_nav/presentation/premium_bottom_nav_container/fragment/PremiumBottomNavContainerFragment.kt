/*
 * Hosts the premium tab: it asks the view model for membership data, then swaps a child fragment
 * into rootContainer according to the states given to renderState. A loading view and an error
 * view with a retry button sit beside the container. Every load, retry and PTP retry calls
 * fetchMembershipData with the same referralModel. The view model is built lazily from the
 * injected factory, so injection in onCreate must come before its first use in onViewCreated.
 * Depending on the state, the child becomes a membership content screen, a PTP screen or the
 * upgrade plans screen.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.ErrorStateBaseBinding
import com.zalvara.android.di.bottomnav.viewmodel.BottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavViewModel
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPScreenFragment
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.payment.pp1_plans.PaymentIdGenerator
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.evvitix.helpers.fragment.BaseFragment
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject

class PremiumBottomNavContainerFragment : BaseFragment<ErrorStateBaseBinding>(),
        StateView<BottomNavState,
                PremiumBottomNavState> {


    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    /**
     * Sent with every membership fetch; the last two values are fixed source and tab labels for
     * this screen.
     */
    val referralModel = PaymentReferralModel("", "", "app_premium_bottom_nav", "premium_bottom_nav_tab")

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the factory is read on first access, so touching viewModel before injectDependencies
     * runs would throw for the uninitialized lateinit factory.
     */
    private val viewModel by viewModels<PremiumBottomNavViewModel> { viewModelFactory }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_premium_bottom_nav_container

    private val connector by lazy { ConnectorBinder(this, viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the tab after its view was destroyed
        // fetches again.
        viewModel.fetchMembershipData(referralModel)
        connector.bind(viewLifecycleOwner)
        binding.retryButton.setOnClickListener {
            viewModel.fetchMembershipData(referralModel)
        }
    }

    private fun showBottomContent(premiumBottomNavData: PremiumBottomNavData) = binding.run {
        loadingView.root.visibility = View.GONE
        val fragment: BasePremiumBottomNavContentChildFragment<*> = when {
            // Order matters: VIP membership wins unless the user is PREMIUM. For example, VIP with
            // LAPSED shows the VIP screen, while VIP with PREMIUM falls through to the premium
            // screen.
            premiumBottomNavData.membershipType == MembershipType.VIP && premiumBottomNavData.userType != UserType.PREMIUM -> BottomNavVIPContentFragment.newInstance(premiumBottomNavData)
            premiumBottomNavData.userType == UserType.PREMIUM -> BottomNavPremiumContentFragment.newInstance(premiumBottomNavData)
            premiumBottomNavData.userType == UserType.LAPSED -> BottomNavLapsedContentFragment.newInstance(premiumBottomNavData)
            premiumBottomNavData.userType == UserType.ABOUT_TO_LAPSE -> BottomNavAboutLapsedContentFragment.newInstance(premiumBottomNavData)
            else -> return@run
        }
        // Reached only when a branch above matched. The else branch returns from run first,
        // leaving the current child in place with only the loading view hidden.
        FragmentTransactions.replaceFragment(this@PremiumBottomNavContainerFragment, fragment, rootContainer.id)
    }

    private fun showPtpScreen(paymentReferral: String) = binding.run {
        loadingView.root.visibility = View.GONE
        PaymentIdGenerator.initPaymentIds(appPreferenceHelper)
        PaymentEventTracker.setPaymentSource(paymentReferral)
        val fragment = PTPScreenFragment.newInstance(paymentReferral)
        // A retry from the PTP screen reloads the whole tab, so the next state may pick a
        // different child.
        fragment.onRetry = {
            viewModel.fetchMembershipData(referralModel)
        }
        FragmentTransactions.replaceFragment(this@PremiumBottomNavContainerFragment, fragment, rootContainer.id)
    }

    private fun showUpgradePlans(paymentReferral: String) {
        binding.loadingView.root.visibility = View.GONE

        // A blank referral model, separate from the referralModel field, is handed to the plans
        // screen.
        val paymentReferralModel = PaymentReferralModel()
        PaymentIdGenerator.initPaymentIds(appPreferenceHelper)
        PaymentEventTracker.setPaymentSource(paymentReferral)
        val plansFragment = CMainUpgradePlansFragmentSoa.newInstance(paymentReferral, null, paymentReferralModel, null, UIParams(true, false))
        FragmentTransactions.replaceFragment(this@PremiumBottomNavContainerFragment, plansFragment, binding.rootContainer.id)
    }

    override fun renderState(state: BottomNavState) {
        when {
            state is BottomNavState.Loading -> {
                // Animates the visibility changes that follow inside rootContainer; the current
                // child fragment is not removed while loading.
                TransitionManager.beginDelayedTransition(binding.rootContainer)
                // Only this branch hides the error view; the content branches leave it as it was.
                binding.viewErrorState.visibility = View.GONE
                binding.loadingView.root.visibility = View.VISIBLE
            }
            state is BottomNavState.LoadPaymentScreen -> {
                showUpgradePlans(state.referral)
            }

            state is BottomNavState.LoadComplete -> showBottomContent(state.premiumBottomNavData)
            state is BottomNavState.LoadPTP -> showPtpScreen(state.referral)
            state == BottomNavState.Idle -> {
                binding.loadingView.root.visibility = View.GONE
                // Idle is handled as a failed load: the error view with its retry button is shown.
                binding.viewErrorState.visibility = View.VISIBLE
            }
        }
    }

    override fun onEvent(event: PremiumBottomNavState) = Unit

    override val TAG = "OneTouchPremiumFragment"

}
