/*
 * Builds the order summary bottom sheet's UI state from OrderSummaryScreenData and keeps a running
 * price while the user toggles add-ons. loadOrderSummary runs four collaborators (product
 * processor, Zalvara Cares use case, profile booster mapper and benefits mapper) and posts their
 * results as one UIState. It then seeds pricingStateFlow from the product's sale price. The toggle
 * methods read the current pricing value and write a new one with an amount added or subtracted,
 * so they rely on loadOrderSummary having run first. Visit tracking runs separately in a
 * coroutine.
 */
package com.zalvara.android.di.payment.summary

import androidx.lifecycle.viewModelScope
import com.zalvara.android.di.payment.source.OrderSummaryTracker
import com.zalvara.android.di.payment.shaadicares.BenefitSummaryMapperContract
import com.zalvara.android.di.payment.shaadicares.RequestDTO as BenefitSummaryRequest
import com.zalvara.android.di.payment.products.ProfileBoosterMapperContract
import com.zalvara.android.di.payment.products.RequestDTO as ProfileBoosterRequest
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.IGetZalvaraCaresData
import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.ZalvaraCareUIData
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.AmountFormatter
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.IProductsDataProcessor
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProfileBoosterData
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProfileBoosterUIData
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.RequestDTO
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OrderSummaryBottomSheetDialogViewModel internal constructor(
    private val orderSummaryRepository: OrderSummaryTracker,
    private val productsDataProcessor: IProductsDataProcessor,
    private val getProfileBoosterDataUseCase: ProfileBoosterMapperContract,
    private val getZalvaraCaresUseCase: IGetZalvaraCaresData,
    private val iGetBenefitsDataUseCase: BenefitSummaryMapperContract
) : BaseViewModel<UIState, OrderSummaryEvent>(), LiveViewModel<UIState, OrderSummaryEvent>, AmountFormatter {

    /**
     * Starts with an empty product code and a total of 0. A toggle made before loadOrderSummary
     * therefore adds to or subtracts from 0.
     */
    private val _pricingStateFlow = MutableStateFlow(OrderSummaryPricingData("", 0, "", ""))
    val pricingStateFlow: StateFlow<OrderSummaryPricingData> = _pricingStateFlow

    /**
     * May return null when the mapper gives no benefits, which is why UIState holds the benefits
     * as nullable.
     */
    private fun createBenefitsData(orderSummaryScreenData: OrderSummaryScreenData): BenefitsData? {
        val request = BenefitSummaryRequest(
            orderSummaryScreenData.sourceScreenType,
            orderSummaryScreenData.productData.planName,
            orderSummaryScreenData.productData.benefits,
            orderSummaryScreenData.isOpenedAutomatically
        )

        return iGetBenefitsDataUseCase.mapBenefits(request)
    }

    private fun createProductDetails(orderSummaryScreenData: OrderSummaryScreenData, currency: String): ProductDetails {
        val input = RequestDTO(orderSummaryScreenData, currency)
        return productsDataProcessor.invoke(input)
    }

    /**
     * zalvaraCaresData may be null, in which case the mapper receives a null profile booster.
     */
    private fun createProfileBoosterUIData(orderSummaryScreenData: OrderSummaryScreenData, currencySymbol: String): ProfileBoosterUIData {
        val profileBoosterRequest = ProfileBoosterRequest(
            currencySymbol,
            orderSummaryScreenData.productData.productCode,
            orderSummaryScreenData.zalvaraCaresData?.profileBooster
        )

        return getProfileBoosterDataUseCase.mapProfileBooster(profileBoosterRequest)
    }

    private fun createZalvaraCareUIData(orderSummaryScreenData: OrderSummaryScreenData, currency: String): ZalvaraCareUIData {
        val zalvaraCaresDataRequestDTO = com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.RequestDTO(
            currency,
            orderSummaryScreenData.productData.ishZalvaraCaresDefault,
            orderSummaryScreenData.zalvaraCaresData?.zalvaraCares
        )
        return getZalvaraCaresUseCase.invoke(zalvaraCaresDataRequestDTO)
    }

    /**
     * Seeds the pricing from the sale price and the original product code. For example, a
     * salePrice of 1200 gives the text currencySymbol + 1200.formatAmount(), and the button text
     * is "Pay " followed by that.
     */
    private fun updatePricing(orderSummaryScreenData: OrderSummaryScreenData, currencySymbol: String) {
        val totalPriceText = currencySymbol + orderSummaryScreenData.productData.salePrice.formatAmount()

        _pricingStateFlow.value = OrderSummaryPricingData(
            orderSummaryScreenData.productData.productCode,
            orderSummaryScreenData.productData.salePrice,
            totalPriceText,
            "Pay $totalPriceText"
        )
    }

    /**
     * Pricing is written only after the UIState is posted. Calling this again resets the total to
     * the sale price and drops any earlier toggles.
     */
    fun loadOrderSummary(orderSummaryScreenData: OrderSummaryScreenData, currencySymbol: String) {

        val productDetails = createProductDetails(orderSummaryScreenData, currencySymbol)

        val benefitsUIData = createBenefitsData(orderSummaryScreenData)

        val zalvaraCareUIData = createZalvaraCareUIData(orderSummaryScreenData, currencySymbol)

        val profileBoosterUIData = createProfileBoosterUIData(orderSummaryScreenData, currencySymbol)

        state.postValue(
            UIState(
                orderSummaryScreenData.sourceScreenType == SourceScreenType.PremiumBottomNav,
                zalvaraCareUIData,
                profileBoosterUIData,
                benefitsUIData,
                productDetails
            )
        )

        updatePricing(orderSummaryScreenData, currencySymbol)
    }

    fun trackPPVisit(orderSummaryScreenData: OrderSummaryScreenData) {
        // Runs in viewModelScope, so tracking is cancelled if the ViewModel is cleared.
        // paymentReferral is read from the screen data through the run receiver.
        viewModelScope.launch {
            orderSummaryScreenData.run {

                orderSummaryRepository.trackPPVisit(orderSummaryScreenData, paymentReferral)
            }
        }
    }

    /**
     * Nothing checks whether the booster is already on. Callers must send only real state changes,
     * because two checked calls in a row add the amount twice.
     */
    fun onProfileBoosterToggled(profileBoosterUIData: ProfileBoosterData, isChecked: Boolean, currency: String) {

        val currentPricing = _pricingStateFlow.value

        // For example, a total of 1000 and a booster amount of 200 give 1200 when checked and go
        // back to 1000 when unchecked.
        val newTotalPrice = if (isChecked) {
            currentPricing.totalPrice + profileBoosterUIData.amount
        } else {
            currentPricing.totalPrice - profileBoosterUIData.amount
        }

        // Checking switches the purchase to the booster's newProductCode. Unchecking restores the
        // booster's base productCode.
        val newProductCode = if (isChecked) profileBoosterUIData.newProductCode else profileBoosterUIData.productCode
        val totalPriceText = currency + newTotalPrice.formatAmount()

        _pricingStateFlow.value = OrderSummaryPricingData(
            newProductCode,
            newTotalPrice,
            totalPriceText,
            "Pay $totalPriceText"
        )
    }

    /**
     * Uses the same add or subtract rule as the booster toggle but keeps the current product code,
     * so a booster's code choice survives. For example, a total of 1200 with 300 unchecked gives
     * 900.
     */
    fun onAmountToggled(amount: Int, isChecked: Boolean, currency: String) {

        val currentPricing = _pricingStateFlow.value

        val newTotalPrice = if (isChecked) {
            currentPricing.totalPrice + amount
        } else {
            currentPricing.totalPrice - amount
        }

        val totalPriceText = currency + newTotalPrice.formatAmount()

        _pricingStateFlow.value = OrderSummaryPricingData(
            currentPricing.newProductCode,
            newTotalPrice,
            totalPriceText,
            "Pay $totalPriceText"
        )
    }
}
