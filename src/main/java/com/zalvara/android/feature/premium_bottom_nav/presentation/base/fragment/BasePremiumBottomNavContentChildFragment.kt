/*
 * Shows premium bottom-nav content as a list of delegate-rendered items and turns taps on those
 * items into order-summary, payment or phone-book screens. It reads its data from the fragment
 * arguments and shares a view model with the parent fragment, which both builds the items and
 * takes renewal requests. When the view is created, the connector is bound first, then the items
 * are built from the arguments and given to the adapter. Subclasses supply the layout id and
 * handle state events.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.bottomnav.viewmodel.BottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavViewModel
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.OneTouchPremiumDelegateEvents
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchBannersDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchContactsDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchFutureMembershipDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchMembershipDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchPremiumAssistDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.OneTouchPremiumDetailsContainerActivity
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.ScreenContentType
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.payment.pp1_plans.PaymentIdGenerator
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.fragment.BaseFragment
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import java.util.concurrent.Executors
import javax.inject.Inject

abstract class BasePremiumBottomNavContentChildFragment<Binding : ViewDataBinding> :
    BaseFragment<Binding>(), StateView<BottomNavState, PremiumBottomNavState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var referralUseCase: IGetPremiumBottomNavPaymentReferral

    @Inject
    lateinit var ctaTracking: AppCtaTracker

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    /**
     * Read once, on first access; it stays null when there are no arguments or no value under this
     * key, and then no items are bound and the order summary dialog never opens.
     */
    protected val premiumData by lazy {
        arguments?.getParcelable<PremiumBottomNavData>("ONE_TOUCH_PREMIUM_DATA")
    }

    // Shared with the parent fragment
    protected val viewModel by viewModels<PremiumBottomNavViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Lazy so that the view model, which needs the parent fragment, is only resolved once this
     * fragment is attached.
     */
    private val connector by lazy {
        ConnectorBinder<BottomNavState, PremiumBottomNavState>(this, viewModel)
    }

    /**
     * Only the contacts and membership delegates get handleEvent, so taps from the banner, future
     * membership and assist rows never reach this fragment.
     */
    val adapter by lazy {
        DelegateListAdapter(
            DifferConfigProvider.createDiffer(),
            listOf(
                oneTouchContactsDataDelegate(referralUseCase, ctaTracking, ::handleEvent),
                oneTouchMembershipDataDelegate(referralUseCase, ctaTracking, ::handleEvent),
                oneTouchBannersDelegate(ctaTracking),
                oneTouchFutureMembershipDataDelegate(),
                oneTouchPremiumAssistDelegate(ctaTracking)
            )
        )
    }

    /**
     * Routes each delegate event to a screen or to the view model; renewal and view-all-plans
     * events carry the payment referral on to the screen they open.
     */
    private fun handleEvent(events: OneTouchPremiumDelegateEvents) {
        when (events) {
            is OneTouchPremiumDelegateEvents.OnRenewClick -> openOrderSummaryDialog(events.paymentReferral)
            is OneTouchPremiumDelegateEvents.OnViewContactsClicked -> showPhoneBookScreen()
            // OnRequestRenewalClick is matched as a single object rather than by type, so it
            // carries no data.
            OneTouchPremiumDelegateEvents.OnRequestRenewalClick -> viewModel.requestVipRenewal()
            is OneTouchPremiumDelegateEvents.OnViewAllPlansClick -> showPaymentActivity(events.paymentReferral)

        }
    }

    /**
     * The view model builds the items from the arguments data, and they are copied into a new list
     * before being handed to the adapter.
     */
    private fun bindItems() {
        premiumData?.let { premiumBottomNavDataModel ->
            val items = viewModel.buildDisplayableItems(premiumBottomNavDataModel)
            adapter.setItems(items.toList())
        }
    }

    /**
     * isOpenedAutomatically defaults to false for taps and is passed into the order summary screen
     * data.
     */
    fun openOrderSummaryDialog(paymentReferral: String, isOpenedAutomatically: Boolean = false) {

        premiumData?.let { premiumBottomNavDataModel ->
            val orderSummaryScreenData: OrderSummaryScreenData =
                premiumBottomNavDataModel.mapToOrderSummaryScreenData(
                    paymentReferral,
                    isOpenedAutomatically
                )
            val orderSummaryDialog = OrderSummaryBottomSheetDialogFragment.newInstance(
                orderSummaryScreenData, premiumBottomNavDataModel.userType
            )
            // Added without a container under the tag "order_summary", so it is shown as a dialog
            // owned by this fragment.
            childFragmentManager.beginTransaction().apply {
                add(orderSummaryDialog, "order_summary")
            }.commit()
        }
    }

    /**
     * Payment ids are set up and the payment source is recorded before the payment activity is
     * launched with the referral.
     */
    fun showPaymentActivity(paymentReferral: String) {

        PaymentIdGenerator.initPaymentIds(appPreferenceHelper)
        PaymentEventTracker.setPaymentSource(paymentReferral)

        ZalvaraUtils.showPaymentActivityReferral(
            requireContext(),
            paymentReferral,
            null, null
        )
        // Called right after the launch so that the new screen slides in from the right instead of
        // using the default transition.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right_default,
            R.anim.slide_out_left_default
        )
    }

    private fun showPhoneBookScreen() {

        val intent = Intent(requireContext(), OneTouchPremiumDetailsContainerActivity::class.java)
        val bundle = Bundle()
        // The details container activity reads this key to decide which content to show, here the
        // phone book.
        bundle.putParcelable("SCREEN_CONTENT_TYPE", ScreenContentType.PhoneBook)
        intent.putExtras(bundle)
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right_default,
            R.anim.slide_out_left_default
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle rather than the fragment's, so state updates stop when the
        // view is destroyed and resume when it is recreated.
        connector.bind(viewLifecycleOwner)
        bindItems()
    }

    /**
     * Each subclass decides how to react to states emitted by the shared view model.
     */
    abstract override fun onEvent(event: PremiumBottomNavState)

    override fun getLayoutId(): Int = contentLayoutId

    /**
     * Read through getLayoutId, so it has to be ready before the base class inflates the view.
     */
    abstract val contentLayoutId: Int

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every call shares one two-thread pool for diffing; its threads go through the exception
     * handling factory.
     */
    object DifferConfigProvider {
        private val executor by lazy {
            Executors.newFixedThreadPool(
                2,
                ExceptionHandlingThreadFactory(DefaultThreadFactory())
            )
        }

        fun createDiffer(): AsyncDifferConfig<PremiumBottomNavDisplayableItem> {
            val diffConfigBuilder = AsyncDifferConfig.Builder(PremiumBottomNavDiffCallback())
            diffConfigBuilder.setBackgroundThreadExecutor(executor)
            return diffConfigBuilder.build()
        }
    }
}
