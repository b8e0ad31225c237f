/*
 * Fills four fields of a ProfileListContainerFragment. The constructor keeps one provider per
 * dependency, and injectMembers reads them in order: experiment bucket, PaStatusStore,
 * MatchesTabFactory, then ViewModelProvider.Factory, passing each to a static setter that writes
 * the field directly. Setter names follow the providers, not the fields: injectAdapter fills
 * tabBasedFragments and injectExperimentBucket fills experimentActualMatchPoolCount.
 */
package com.zalvara.android.ui.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesTabFactory;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileListContainerFragment_MembersInjector implements MembersInjector<ProfileListContainerFragment> {
  /**
   * If a provider throws, injection stops midway and the later fields keep their previous values;
   * the view model factory is always set last.
   */
  @Override
  public void injectMembers(ProfileListContainerFragment instance) {
    injectExperimentBucket(instance, experimentBucketProvider.get());
    injectPhoneVerifyUseCase(instance, phoneVerifyUseCaseProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<PaStatusStore> phoneVerifyUseCaseProvider;

  private final Provider<MatchesTabFactory> adapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Each parameter has a different type, so providers given in the wrong order fail to compile.
   */
  public ProfileListContainerFragment_MembersInjector(
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<PaStatusStore> phoneVerifyUseCaseProvider,
      Provider<MatchesTabFactory> adapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.experimentBucketProvider = experimentBucketProvider;
    this.phoneVerifyUseCaseProvider = phoneVerifyUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The bucket is read once per injectMembers call and kept in experimentActualMatchPoolCount
   * until injection runs again.
   */
  public static void injectExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket experimentActualMatchPoolCount) {
    instance.experimentActualMatchPoolCount = experimentActualMatchPoolCount;
  }

  /**
   * A PaStatusStore is stored in malePaStatusUsecase, despite the phone verify name of the
   * method.
   */
  public static void injectPhoneVerifyUseCase(ProfileListContainerFragment instance,
      PaStatusStore malePaStatusUsecase) {
    instance.malePaStatusUsecase = malePaStatusUsecase;
  }

  public static void injectAdapter(ProfileListContainerFragment instance,
      MatchesTabFactory tabBasedFragments) {
    instance.tabBasedFragments = tabBasedFragments;
  }

  public static void injectViewModelFactory(ProfileListContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
