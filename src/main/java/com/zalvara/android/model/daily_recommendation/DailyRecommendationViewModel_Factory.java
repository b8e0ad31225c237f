/*
 * Supplies DailyRecommendationViewModel from three providers: a DailyRecommendationUseCase, a
 * DrPhotoUploadUseCaseImpl and an ExperimentBucket. create stores the providers, get() reads one
 * value from each per call, and newInstance passes the three to the view model constructor in that
 * order.
 */
package com.zalvara.android.model.daily_recommendation;

import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCaseImpl;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRecommendationViewModel_Factory implements Factory<DailyRecommendationViewModel> {
  private final Provider<DailyRecommendationUseCase> useCaseProvider;

  private final Provider<DrPhotoUploadUseCaseImpl> drPhotoUploadUseCaseProvider;

  /**
   * This provider is typed as ExperimentBucket, so which bucket the view model receives depends on
   * how that type is bound; the field name alone does not fix it.
   */
  private final Provider<ExperimentBucket> drPhotoUploadExpProvider;

  public DailyRecommendationViewModel_Factory(Provider<DailyRecommendationUseCase> useCaseProvider,
      Provider<DrPhotoUploadUseCaseImpl> drPhotoUploadUseCaseProvider,
      Provider<ExperimentBucket> drPhotoUploadExpProvider) {
    this.useCaseProvider = useCaseProvider;
    this.drPhotoUploadUseCaseProvider = drPhotoUploadUseCaseProvider;
    this.drPhotoUploadExpProvider = drPhotoUploadExpProvider;
  }

  @Override
  public DailyRecommendationViewModel get() {
    return newInstance(useCaseProvider.get(), drPhotoUploadUseCaseProvider.get(), drPhotoUploadExpProvider.get());
  }

  public static DailyRecommendationViewModel_Factory create(
      Provider<DailyRecommendationUseCase> useCaseProvider,
      Provider<DrPhotoUploadUseCaseImpl> drPhotoUploadUseCaseProvider,
      Provider<ExperimentBucket> drPhotoUploadExpProvider) {
    return new DailyRecommendationViewModel_Factory(useCaseProvider, drPhotoUploadUseCaseProvider, drPhotoUploadExpProvider);
  }

  /**
   * The upload dependency is the concrete DrPhotoUploadUseCaseImpl class rather than an interface,
   * so whatever provides it must supply that class or a subclass.
   */
  public static DailyRecommendationViewModel newInstance(DailyRecommendationUseCase useCase,
      DrPhotoUploadUseCaseImpl drPhotoUploadUseCase, ExperimentBucket drPhotoUploadExp) {
    return new DailyRecommendationViewModel(useCase, drPhotoUploadUseCase, drPhotoUploadExp);
  }
}
