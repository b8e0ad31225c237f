package com.zalvara.android.g.p.d.presenter;

import com.zalvara.android.di.meet.session.VoipBannerRepository;
import dagger.internal.Factory;

/**
 * Builds a new BannerStateProvider on every get(), pulling the repository from the provider at
 * that moment rather than caching it.
 */
public final class PresenterFactory implements Factory<BannerStateProvider> {
  private final m.a.a<VoipBannerRepository> provider;

  public PresenterFactory(m.a.a<VoipBannerRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BannerStateProvider get() {
    return new BannerStateProvider(provider.get());
  }

  public static PresenterFactory create(m.a.a<VoipBannerRepository> provider) {
    return new PresenterFactory(provider);
  }
}
