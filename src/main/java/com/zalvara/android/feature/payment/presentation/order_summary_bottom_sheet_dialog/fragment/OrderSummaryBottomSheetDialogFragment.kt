/*
 * Shows a bottom-sheet order summary that is driven by a view model. The fragment reads its screen
 * data and user type from its arguments, asks the view model to load the summary, and redraws
 * through renderState whenever the bound state changes. A separate pricing flow updates only the
 * total and the pay-button text. Checkbox toggles report back to the view model. The pay button
 * copies the latest pricing and state values into an Intent for PaymentModesActivity, while the
 * plans label goes through a referral helper. Each call to action first builds a referral string
 * from the injected use case, using the user type, the button and the auto-open flag.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.paris.utils.setPaddingHorizontal
import com.melvozo.helpers.logMessage
import com.zalvara.android.databinding.OrderSummaryBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.payment.ordersummary.adapter.BenefitsPagerAdapter
import com.zalvara.android.di.payment.summary.OrderSummaryBottomSheetDialogViewModel
import com.zalvara.android.di.payment.summary.OrderSummaryEvent
import com.zalvara.android.di.payment.summary.ProductDetails
import com.zalvara.android.di.payment.summary.UIState
import com.zalvara.android.premium.offertimer.OfferValidityTimer
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tooltip.ToolTip as OldPaymentToolTip
import com.zalvara.android.utils.tooltip.ToolTip
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import `in`.dortarix.hypersdk.R as HyperSdkR
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect

/**
 * Bottom sheet showing the order summary for one product. The user can add a profile booster and
 * Zalvara Cares to the order, then either go on to payment modes or jump to the plans screen.
 */
class OrderSummaryBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<OrderSummaryBinding>(), StateView<UIState, OrderSummaryEvent> {

    /**
     * Argument keys are shared by newInstance, which writes the bundle, and the lazy properties,
     * which read it back. Changing a key on only one side makes the read return null.
     */
    companion object {
        private const val ORDER_SUMMARY_SCREEN_DATA = "ORDER_SUMMARY_SCREEN_DATA"
        private const val KEY_ORDER_SUMMARY_SCREEN_USERTYPE = "KEY_ORDER_SUMMARY_SCREEN_USERTYPE"

        /**
         * userType may be null. The lazy userType property then yields null, and every referral
         * request is built without a user type.
         */
        fun newInstance(
            screenData: OrderSummaryScreenData,
            userType: UserType?
        ): OrderSummaryBottomSheetDialogFragment {
            val fragment = OrderSummaryBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ORDER_SUMMARY_SCREEN_DATA, screenData)
            bundle.putParcelable(KEY_ORDER_SUMMARY_SCREEN_USERTYPE, userType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once, on first access. With no arguments this is null, onViewCreated skips loading, and
     * the payment Intent gets null product fields.
     */
    private val screenData by lazy {
        arguments?.getParcelable<OrderSummaryScreenData>(ORDER_SUMMARY_SCREEN_DATA)
    }

    /**
     * This is true when the sheet was opened automatically. It is passed as isOpenedAutomatically
     * in every referral request built here.
     */
    private val premiumFlag by lazy {
        screenData?.isOpenedAutomatically ?: false
    }

    private val userType by lazy {
        arguments?.getParcelable<UserType>(KEY_ORDER_SUMMARY_SCREEN_USERTYPE)
    }

    /**
     * Falls back to an empty string when the formatter returns null, so the view model and the
     * toggle callbacks always receive a non-null currency string.
     */
    private val currencyText by lazy {
        ZalvaraUtils.getFormattedCurrency(screenData?.productData?.currency) ?: ""
    }

    @Inject
    lateinit var ctaTracking: AppCtaTracker

    @Inject
    lateinit var getReferralUseCase: IGetPremiumBottomNavPaymentReferral

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is only assigned by injectDependencies in onCreate, so the view model must not
     * be resolved before then. Its first use here is in onViewCreated.
     */
    private val viewModel: OrderSummaryBottomSheetDialogViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_summary_bottom_sheet_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injection runs after super.onCreate and before any view is created, so ctaTracking,
        // getReferralUseCase and the factory are ready for every click handler.
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private var offerCountDownTimer: OfferValidityTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown started in bindOfferDetails so that its callbacks stop writing to a
        // view binding that no longer exists.
        offerCountDownTimer?.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State binding is set up before the load is requested. With null screenData nothing is
        // loaded or tracked, and only whatever state the view model already holds is rendered.
        observeState()
        screenData?.let { screenData ->
            loadScreenData(screenData)
            viewModel.loadOrderSummary(
                screenData,
                currencyText
            )
        }
    }

    private fun observeState() {
        // Hands this fragment, as the StateView, to the binder together with the view model,
        // scoped to viewLifecycleOwner.
        ConnectorBinder(this, viewModel).bind(viewLifecycleOwner)

        // The collection is tied to the fragment lifecycle, not viewLifecycleOwner. It pauses
        // below STARTED but writes to binding on each emission.
        lifecycleScope.launchWhenStarted {
            viewModel.pricingStateFlow.collect { pricingData ->
                binding.tvTotalValue.text = pricingData.totalPriceText
                binding.btnPayNow.text = pricingData.payButtonText
            }
        }
    }

    /**
     * Builds the payment-modes Intent from three sources: the latest pricing value, the current
     * state, and the live checkbox states. It then closes the sheet and starts the activity.
     */
    private fun openPaymentModes(paymentReferral: String) {
        val i = Intent(context, PaymentModesActivity::class.java)
        i.putExtra("responseOrderid", "responseOrderid")
        i.putExtra("layer_color", "")
        i.putExtra("source", paymentReferral)
        // With a null pricing value neither productcode nor discountcode is added, and totalAmount
        // below is also null.
        viewModel.pricingStateFlow.value?.let { data ->
            if (!TextUtils.isEmpty(data.newProductCode) && binding.cbProfileBooster.isChecked) {
                i.putExtra("productcode", data.newProductCode)
            } else {
                i.putExtra("productcode", screenData?.productData?.productCode)
            }

            i.putExtra("discountcode", screenData?.productData?.discountCode)
        }
        i.putExtra("totalAmount", viewModel.pricingStateFlow.value?.totalPriceText)
        i.putExtra("isBoosterSelected", binding.cbProfileBooster.isChecked)
        // The booster and care amounts are sent whether or not their boxes are ticked. The
        // isBoosterSelected and isZalvaraCareSelected flags carry the choice.
        i.putExtra(
            "boosterAmount",
            viewModel.state.value?.profileBoosterUIData?.profileBoosterData?.amount
        )
        i.putExtra("isZalvaraCareSelected", binding.cbZalvaraCares.isChecked)
        i.putExtra(
            "zalvaraCareAmount",
            viewModel.state.value?.zalvaraCareUIData?.zalvaraCares?.amount
        )
        i.putExtra("refundTooltip", screenData?.productData?.refundTooltip ?: "")

        // The sheet is dismissed first. Allowing state loss lets this run even after the host has
        // saved its state.
        dismissAllowingStateLoss()
        requireContext().startActivity(i)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right_default,
            R.anim.slide_out_left_default
        )
    }

    private fun bindOfferDetails(
        productDetails: ProductDetails
    ) {
        // A null offer type leaves the countdown group untouched. This method only ever makes the
        // group visible.
        productDetails.offerDetails?.offerType?.let { offerType ->
            when (offerType) {
                is PremiumBottomNavOfferType.OfferValidTimer -> {
                    binding.groupCountdownOffer.isVisible = true
                    // Each bind cancels the previous timer before building a new one, and the
                    // latest one is cancelled in onDestroyView.
                    offerCountDownTimer?.cancelTimer()
                    // onUpdate receives hours, minutes and seconds as a triple. For example, (2,
                    // 5, 9) renders "Offer expires in 2h : 5m : 9s". onReset shows placeholder
                    // dashes.
                    offerCountDownTimer = OfferValidityTimer(
                        offerValidTimer = offerType,
                        onReset = {
                            binding.countdownTimerText.text = "--h : --m : --s"
                        },
                        onUpdate = {
                            binding.countdownTimerText.text =
                                "Offer expires in ${it.first}h : ${it.second}m : ${it.third}s"
                        }
                    )
                }

                is PremiumBottomNavOfferType.ValidTillText -> {
                    binding.groupCountdownOffer.isVisible = true
                    binding.countdownTimerText.text = offerType.validTillString
                }
            }
        }
    }

    /**
     * Called on every render, so the tooltip and checkbox listeners are replaced each time the
     * state changes.
     */
    private fun bindProfileBooster(
        viewBinding: OrderSummaryBinding,
        stateData: UIState
    ) {
        viewBinding.run {
            groupProfileBooster.isVisible =
                stateData.profileBoosterUIData.showProfileBoosterSection

            stateData.profileBoosterUIData.profileBoosterData?.let { data ->
                tvProfileBoosterValue.text = data.amountText
                cbProfileBooster.text = data.headerText

                secondIcon.setOnClickListener {
                    OldPaymentToolTip(requireContext())
                        .setLayoutResourceId(R.layout.layout_tooltip_profile_booster)
                        .setGravity(Gravity.NO_GRAVITY)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                HyperSdkR.color.colorTextPrimary
                            )
                        ).setLocationByAttachedView(it)
                        .setTouchOutsideDismiss(true, it)
                        .setMatchParent(false).setMarginLeftAndRight(24, 14)
                        .show()
                }

                // The checked state of this box is not restored from UIState here. The listener
                // forwards the user's choice, together with the booster data, so the view model
                // can recompute pricing.
                cbProfileBooster.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onProfileBoosterToggled(
                        data,
                        isChecked = isChecked,
                        currency = currencyText
                    )
                }
            }

        }
    }

    private fun bindZalvaraCares(stateData: UIState) {
        binding.run {
            groupZalvaraCares.isVisible =
                stateData.zalvaraCareUIData.showZalvaraCaresSection
            stateData.zalvaraCareUIData.zalvaraCares?.let { zalvaraCares ->
                tvZalvaraCaresValue.text = zalvaraCares.amountText
                cbZalvaraCares.text = zalvaraCares.headerText

                thirdIcon.setOnClickListener {
                    ToolTip(requireContext())
                        .setLayoutResourceId(
                            R.layout.layout_tip_image_text,
                            zalvaraCares.tooltipText
                        )
                        .setGravity(Gravity.NO_GRAVITY)
                        .setBackgroundColor(
                            ContextCompat.getColor(requireContext(), HyperSdkR.color.colorTextPrimary)
                        )
                        .setLocationByAttachedView(it)
                        .setTouchOutsideDismiss(true, it)
                        .setMatchParent(false).setMarginLeftAndRight(24, 14)
                        .setStatusBarColorTransparent()
                        .show()
                }

                // This listener is attached before isChecked is restored below. Because
                // CompoundButton fires only on an actual change, restoring "selected" onto an
                // unticked box calls onAmountToggled with true, while an unchanged value fires
                // nothing.
                cbZalvaraCares.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onAmountToggled(
                        zalvaraCares.amount,
                        isChecked = isChecked,
                        currency = currencyText
                    )
                }

                cbZalvaraCares.isChecked = stateData.zalvaraCareUIData.isZalvaraCaresSelected
            }

        }
    }

    private fun bindState(state: UIState) {
        binding.run {

            // Every click handler is reassigned on each render. A later state only swaps the
            // lambdas; it does not add extra ones.
            firstIcon.setOnClickListener {
                dismissAllowingStateLoss()
            }

            btnPayNow.setOnClickListener {
                // Only a PremiumBottomNav source is tracked for pay-now, whereas the view-plans
                // click below is always tracked.
                if (screenData?.sourceScreenType == SourceScreenType.PremiumBottomNav) {
                    ctaTracking.trackCta(
                        moduleName = "module_premium_bottom_nav",
                        buttonName = "pay_now_order_summary"
                    )
                }

                // The referral is computed at click time, so it reflects the user type and
                // auto-open flag held when the sheet was created.
                val payRef = getReferralUseCase(
                    RequestDTO(
                        userType = userType,
                        button = PremiumBottomNavCTA.PayNow,
                        isOpenedAutomatically = premiumFlag
                    )
                )
                openPaymentModes(
                    paymentReferral = payRef
                )
            }

            firstLabel.setOnClickListener {
                ctaTracking.trackCta(
                    moduleName = "module_premium_bottom_nav",
                    buttonName = "view_plans_order_summary"
                )
                // The sheet closes before the plans screen opens. requireContext is still used
                // afterwards, so this handler relies on the fragment remaining attached during the
                // click.
                dismissAllowingStateLoss()

                val payRef = getReferralUseCase(
                    RequestDTO(
                        userType = userType,
                        button = PremiumBottomNavCTA.ViewPlans,
                        isOpenedAutomatically = premiumFlag
                    )
                )
                // The payment source is recorded before the plans screen is launched with the same
                // referral string.
                PaymentEventTracker.setPaymentSource(
                    source = payRef
                )

                ZalvaraUtils.showPaymentActivityReferral(
                    requireContext(),
                    payRef,
                    null,
                    null
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right_default,
                    R.anim.slide_out_left_default
                )
            }

            tvPlanNameDuration.text = state.productDetails.planDetailedName
            tvPlanPrice.text = state.productDetails.priceText

            // The discount, duration and benefits sections are only ever switched on here. A state
            // whose flag is false leaves them as they already are.
            if (state.productDetails.showDiscountSection) {
                tvPlanDiscount.text = state.productDetails.discountText
                tvPlanDiscountValue.text = state.productDetails.discountAmountText
                groupDiscount.isVisible = true
            }

            if (state.productDetails.showDurationOffer) {
                tvDurationDiscountText.text = state.productDetails.durationOfferText
                groupDurationOffer.isVisible = true
            }

            // Comparing with true also covers a null benefitsUIData, which skips the section.
            if (state.benefitsUIData?.showBenefitsSection == true) {
                viewPagerPlanBenefits.isVisible = true
                benefitsPagerIndicator.isVisible = true
                tvPlanName.isVisible = true
                tvPlanName.text =
                    state.benefitsUIData.benefitsTitle
                // Each render installs a new adapter and page transformer, even when the benefits
                // list is unchanged.
                bindBenefits(
                    binding,
                    state.benefitsUIData.benefits
                )
            }

            bindOfferDetails(
                state.productDetails
            )
            bindZalvaraCares(state)
            bindProfileBooster(binding, state)
        }
    }

    private fun bindBenefits(viewBinding: OrderSummaryBinding, benefitsPairList: List<Pair<Benefit?, Benefit?>>?) {
        benefitsPairList?.let {
            viewBinding.viewPagerPlanBenefits.adapter = BenefitsPagerAdapter(it)
            viewBinding.benefitsPagerIndicator.setViewPager(viewBinding.viewPagerPlanBenefits)
            // Several pages get side padding so that neighbouring pages show. For example, a 1080
            // px wide screen gives 162 px on each side.
            if (it.size > 1) {
                viewBinding.viewPagerPlanBenefits.setPaddingHorizontal((resources.displayMetrics.widthPixels * 0.15).roundToInt())
            } else {
                // A single page reuses its current start padding on both sides, so no neighbour
                // area is reserved.
                viewBinding.viewPagerPlanBenefits.setPaddingHorizontal(viewBinding.viewPagerPlanBenefits.paddingStart)
            }
            setupPageTransformer(viewBinding)
        }
    }

    private fun setupPageTransformer(viewBinding: OrderSummaryBinding) {
        // The spring targets a translation of zero, so once started it pulls the pager back to its
        // resting position.
        val springForce = SpringForce(0f).apply {
            dampingRatio = 0.75f
            stiffness = 200f
        }
        val spring = SpringAnimation(viewBinding.viewPagerPlanBenefits, DynamicAnimation.TRANSLATION_X)
        spring.spring = springForce

        // Passing true for reverseDrawingOrder makes the pager draw its pages in reverse order.
        viewBinding.viewPagerPlanBenefits.setPageTransformer(
            /* reverseDrawingOrder = */ true,
            ViewPager.PageTransformer { page, position ->
                page.setLayerType(View.LAYER_TYPE_NONE, null)

                // Nudge the pager when a page settles, then let the spring run
                if (abs(position) < 0.1f) {
                    // Fires for any page within 0.1 of centre. For position 0.05, the pager slides
                    // to −10 px over 300 ms and then hands off to the spring.
                    viewBinding.viewPagerPlanBenefits.animate()
                        .translationX(-position * 200f)
                        .setDuration(300)
                        .withEndAction {
                            // The spring starts from the offset left by the nudge and settles it
                            // back to 0 using damping 0.75 and stiffness 200.
                            spring.start()
                        }
                        .start()
                }

                // Animate the alpha attribute to create the fade effect
                if (position == 0f) {
                    page.alpha = 1f
                } else {
                    // For position 0.5 the alpha is 1.0, and for position ±1 it is 0.5, so pages
                    // fade as they move away from the centre.
                    page.alpha = 1.5f - abs(position)
                }
            }
        )
    }

    // --- LOAD DATA ---

    private fun loadScreenData(it: OrderSummaryScreenData) {
        // A page visit is tracked only when the sheet was opened from PremiumBottomNav. Other
        // sources load without tracking.
        if (it.sourceScreenType == SourceScreenType.PremiumBottomNav) {
            viewModel.trackPPVisit(it)
        }
    }

    // --- STATE VIEW ---

    override fun renderState(state: UIState) {
        // Every state emission runs the full bind, including listener reassignment and any restart
        // of the offer timer.
        bindState(state)
    }

    override fun onEvent(event: OrderSummaryEvent) {
        // Events from the view model are only logged; no UI reacts to them.
        logMessage("event: $event")
    }
}
