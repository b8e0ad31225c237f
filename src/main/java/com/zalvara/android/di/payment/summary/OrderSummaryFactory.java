/*
 * Supplies OrderSummaryBottomSheetDialogViewModel instances for Dagger by wiring five
 * collaborators together: an OrderSummaryTracker, a products data processor, a
 * ProfileBoosterMapperContract, a cares data getter and a BenefitSummaryMapperContract. The
 * factory only stores the providers. All five are resolved inside get, in the same order as the
 * view model's constructor parameters, and each call returns a new view model.
 */
package com.zalvara.android.di.payment.summary;

import com.zalvara.android.di.payment.source.OrderSummaryTracker;
import com.zalvara.android.di.payment.shaadicares.BenefitSummaryMapperContract;
import com.zalvara.android.di.payment.products.ProfileBoosterMapperContract;
import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.IGetZalvaraCaresData;
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.IProductsDataProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<OrderSummaryBottomSheetDialogViewModel> {
  /**
   * Yields the OrderSummaryTracker passed as the view model's first argument.
   */
  private final Provider<OrderSummaryTracker> sourceProvider;

  private final Provider<IProductsDataProcessor> productsDataProcessorProvider;

  /**
   * Yields the ProfileBoosterMapperContract given as the view model's third argument.
   */
  private final Provider<ProfileBoosterMapperContract> productsDataProvider;

  private final Provider<IGetZalvaraCaresData> caresDataProvider;

  /**
   * Yields the BenefitSummaryMapperContract passed last to the view model.
   */
  private final Provider<BenefitSummaryMapperContract> benefitSummaryMapperProvider;

  public OrderSummaryFactory(Provider<OrderSummaryTracker> sourceProvider,
      Provider<IProductsDataProcessor> productsDataProcessorProvider,
      Provider<ProfileBoosterMapperContract> productsDataProvider,
      Provider<IGetZalvaraCaresData> caresDataProvider,
      Provider<BenefitSummaryMapperContract> benefitSummaryMapperProvider) {
    this.sourceProvider = sourceProvider;
    this.productsDataProcessorProvider = productsDataProcessorProvider;
    this.productsDataProvider = productsDataProvider;
    this.caresDataProvider = caresDataProvider;
    this.benefitSummaryMapperProvider = benefitSummaryMapperProvider;
  }

  public static OrderSummaryFactory create(
      Provider<OrderSummaryTracker> sourceProvider,
      Provider<IProductsDataProcessor> productsDataProcessorProvider,
      Provider<ProfileBoosterMapperContract> productsDataProvider,
      Provider<IGetZalvaraCaresData> caresDataProvider,
      Provider<BenefitSummaryMapperContract> benefitSummaryMapperProvider) {
    return new OrderSummaryFactory(sourceProvider, productsDataProcessorProvider, productsDataProvider, caresDataProvider, benefitSummaryMapperProvider);
  }

  @Override
  public OrderSummaryBottomSheetDialogViewModel get() {
    // Providers are resolved left to right, so the tracker is obtained before the processor, the
    // mappers and the cares data getter.
    return new OrderSummaryBottomSheetDialogViewModel(sourceProvider.get(), productsDataProcessorProvider.get(), productsDataProvider.get(), caresDataProvider.get(), benefitSummaryMapperProvider.get());
  }
}
