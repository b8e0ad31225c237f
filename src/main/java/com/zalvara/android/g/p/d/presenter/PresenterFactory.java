/*
 * Builds a BannerStateProvider around the VoipBannerRepository resolved when get() runs. Each call
 * yields a new BannerStateProvider, and create() simply calls the constructor with the same
 * provider.
 */
package com.zalvara.android.g.p.d.presenter;

import javax.inject.Provider;

import com.zalvara.android.di.meet.session.VoipBannerRepository;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<BannerStateProvider> {
  private final Provider<VoipBannerRepository> provider;

  public PresenterFactory(Provider<VoipBannerRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BannerStateProvider get() {
    return new BannerStateProvider(provider.get());
  }

  public static PresenterFactory create(Provider<VoipBannerRepository> provider) {
    return new PresenterFactory(provider);
  }
}
