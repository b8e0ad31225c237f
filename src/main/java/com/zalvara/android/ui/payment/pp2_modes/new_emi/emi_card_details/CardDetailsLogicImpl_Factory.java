/*
 * Dagger factory for CardDetailsLogicImpl. Each get() takes a CardDetailsRepo from its provider
 * and passes it to newInstance, which calls the constructor, so a new logic object is built on
 * every call.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the card details logic over the card details repository.
 */
public final class CardDetailsLogicImpl_Factory implements Factory<CardDetailsLogicImpl> {
  private final Provider<CardDetailsRepo> repoProvider;

  public CardDetailsLogicImpl_Factory(Provider<CardDetailsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CardDetailsLogicImpl get() {
    // Whether the repository is shared between calls depends on how its provider is bound.
    return newInstance(repoProvider.get());
  }

  public static CardDetailsLogicImpl_Factory create(Provider<CardDetailsRepo> repoProvider) {
    return new CardDetailsLogicImpl_Factory(repoProvider);
  }

  public static CardDetailsLogicImpl newInstance(CardDetailsRepo repo) {
    return new CardDetailsLogicImpl(repo);
  }
}
