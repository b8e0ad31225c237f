/*
 * Supplies IDraftSettings.Repo by taking a DraftSettingsRepo from its provider and passing it
 * through SettingModule.provideDraftSettingsRepo. The module instance is fixed at construction,
 * while the concrete repo is fetched on every get().
 */
package com.zalvara.android.ui.setting.di;

import com.zalvara.android.ui.setting.draft.DraftSettingsRepo;
import com.zalvara.android.ui.setting.draft.IDraftSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the draft settings repo under its interface, through SettingModule's binding; each
 * get() resolves the concrete repo from its provider again.
 */
public final class SettingModule_ProvideDraftSettingsRepoFactory implements Factory<IDraftSettings.Repo> {
  /**
   * The module whose provideDraftSettingsRepo performs the binding; this same instance serves
   * every get().
   */
  private final SettingModule module;

  private final Provider<DraftSettingsRepo> draftSettingsRepoProvider;

  public SettingModule_ProvideDraftSettingsRepoFactory(SettingModule module, Provider<DraftSettingsRepo> draftSettingsRepoProvider) {
    this.module = module;
    this.draftSettingsRepoProvider = draftSettingsRepoProvider;
  }

  @Override
  public IDraftSettings.Repo get() {
    // The concrete repo is resolved first, then handed to the module method, which decides what is
    // returned as the interface.
    return provideDraftSettingsRepo(module, draftSettingsRepoProvider.get());
  }

  public static SettingModule_ProvideDraftSettingsRepoFactory create(SettingModule module, Provider<DraftSettingsRepo> draftSettingsRepoProvider) {
    return new SettingModule_ProvideDraftSettingsRepoFactory(module, draftSettingsRepoProvider);
  }

  public static IDraftSettings.Repo provideDraftSettingsRepo(SettingModule instance, DraftSettingsRepo draftSettingsRepo) {
    // Preconditions.checkNotNull turns a null from the module method into a NullPointerException
    // carrying this message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideDraftSettingsRepo(draftSettingsRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
