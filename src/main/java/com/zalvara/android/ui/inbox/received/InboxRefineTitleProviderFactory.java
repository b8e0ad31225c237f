/*
 * Creates a new InboxRefineTitleProvider on every get(), built from a Context and a GenderEnum
 * pulled from their providers at that moment.
 */
package com.zalvara.android.ui.inbox.received;

import android.content.Context;

import com.zalvara.android.ui.profile.detail.data.GenderEnum;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxRefineTitleProviderFactory implements Factory<InboxRefineTitleProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GenderEnum> genderProvider;

  public InboxRefineTitleProviderFactory(Provider<Context> contextProvider,
      Provider<GenderEnum> genderProvider) {
    this.contextProvider = contextProvider;
    this.genderProvider = genderProvider;
  }

  public static InboxRefineTitleProviderFactory create(Provider<Context> contextProvider,
      Provider<GenderEnum> genderProvider) {
    return new InboxRefineTitleProviderFactory(contextProvider, genderProvider);
  }

  @Override
  public InboxRefineTitleProvider get() {
    // Values are fetched at get() time, not at construction, so the factory itself can be built
    // before a Context or gender is resolved.
    return new InboxRefineTitleProvider(contextProvider.get(), genderProvider.get());
  }
}
