/*
 * Implements Dagger's MembersInjector for CustomerSatifactionFreeFragment. The constructor stores
 * three providers. injectMembers then pulls one value from each provider and writes it into the
 * fragment's preferenceHelper, experimentBucket and stopPageAPI fields through the static setters.
 */
package com.zalvara.android.ui.stoppage.csat.free;

import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSatisfactionFreeFragment_MembersInjector implements MembersInjector<CustomerSatifactionFreeFragment> {
  @Override
  public void injectMembers(CustomerSatifactionFreeFragment instance) {
    // Calls get() on each provider once per injection, in the order preference helper, experiment
    // bucket, stop page API. Whether two fragments share an object depends on the provider, not on
    // this class.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectExperimentBucket(instance, experimentBucketProvider.get());
    injectStopPageAPI(instance, stopPageAPIProvider.get());
  }

  /**
   * A plain field write with no null check. The fragment's field must be reachable from this
   * package for the assignment to compile.
   */
  public static void injectPreferenceHelper(CustomerSatifactionFreeFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectExperimentBucket(CustomerSatifactionFreeFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectStopPageAPI(CustomerSatifactionFreeFragment instance,
      StopPageAPI stopPageAPI) {
    instance.stopPageAPI = stopPageAPI;
  }

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<StopPageAPI> stopPageAPIProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so building the
   * injector creates no dependency.
   */
  public CustomerSatisfactionFreeFragment_MembersInjector(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<StopPageAPI> stopPageAPIProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.stopPageAPIProvider = stopPageAPIProvider;
  }
}
