/*
 * Static setters write each injected dependency straight into EpoxyMenuFragment's package-private
 * fields, one setter per field with no checks, so a null is stored as given. They fill the
 * fragment when its onCreate calls the injector, which must happen before viewModelFactory is used
 * there. Making a target field private or moving either class to another package would break these
 * assignments.
 */
package com.zalvara.android.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import javax.inject.Provider;

public final class EpoxyMenuFragmentMembersInjector {
  public static void injectPreferenceHelper(EpoxyMenuFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRepository(EpoxyMenuFragment instance, AuthSession repository) {
    instance.repository = repository;
  }

  public static void injectPhoneVerifyUseCase(EpoxyMenuFragment instance,
      PaStatusStore phoneVerifyUseCase) {
    instance.phoneVerifyUseCase = phoneVerifyUseCase;
  }

  public static void injectExperimentBucket(EpoxyMenuFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectExperimentBucketProvider(EpoxyMenuFragment instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  public static void injectViewModelFactory(EpoxyMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
