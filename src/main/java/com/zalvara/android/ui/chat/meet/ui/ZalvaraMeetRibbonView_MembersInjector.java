package com.zalvara.android.ui.chat.meet.ui;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the meet manager into a ZalvaraMeetRibbonView. A view is not injected by the
 * framework itself, so something must call injectMembers before the field is read.
 */
public final class ZalvaraMeetRibbonView_MembersInjector implements MembersInjector<ZalvaraMeetRibbonView> {
  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  public ZalvaraMeetRibbonView_MembersInjector(
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider) {
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
  }

  public static MembersInjector<ZalvaraMeetRibbonView> create(
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider) {
    return new ZalvaraMeetRibbonView_MembersInjector(zalvaraMeetManagerProvider);
  }

  public static void injectZalvaraMeetManager(ZalvaraMeetRibbonView instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  @Override
  public void injectMembers(ZalvaraMeetRibbonView instance) {
    // One get() call per injection. Injecting again replaces the manager that was held before.
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
  }
}
