/*
 * Dagger factory that exposes the module's provider method as IPowerOptimisationTrackingRepo.
 * get() pulls a PowerOptimizationTrackingRepo from its provider and hands it to the module, so
 * consumers of the interface receive whatever object the module method returns for that repo.
 */
package com.zalvara.android.ui.stoppage.power_optimize.di;

import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory implements Factory<IPowerOptimisationTrackingRepo> {
  private final PowerOptimisationSettingsModule module;

  private final Provider<PowerOptimizationTrackingRepo> repoProvider;

  public PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory(PowerOptimisationSettingsModule module, Provider<PowerOptimizationTrackingRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IPowerOptimisationTrackingRepo get() {
    return getPowerOptimisationSettingsRepo(module, repoProvider.get());
  }

  public static PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory create(PowerOptimisationSettingsModule module, Provider<PowerOptimizationTrackingRepo> repoProvider) {
    return new PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory(module, repoProvider);
  }

  /**
   * Static, so it can be called directly without a factory instance.
   */
  public static IPowerOptimisationTrackingRepo getPowerOptimisationSettingsRepo(PowerOptimisationSettingsModule module, PowerOptimizationTrackingRepo repo) {
    // A null return from the module method is rejected here: checkNotNull throws with this message
    // instead of letting null reach the injection site.
    return Preconditions.checkNotNull(module.getPowerOptimisationSettingsRepo(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
