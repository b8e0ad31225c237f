/*
 * Dagger factory for CardDetailsRepoImpl. create() stores a PaymentApiClient provider and an
 * IPreferenceHelper provider. Each get() draws one of each and passes them to newInstance, which
 * calls the constructor, so every call yields a new repository. Sharing of the client or the
 * preferences is decided by their own bindings.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the card details repository over the payment API client and the member's preferences.
 */
public final class CardDetailsRepoImpl_Factory implements Factory<CardDetailsRepoImpl> {
  private final Provider<PaymentApiClient> orderApiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public CardDetailsRepoImpl_Factory(Provider<PaymentApiClient> orderApiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.orderApiProvider = orderApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CardDetailsRepoImpl get() {
    // The arguments are passed in the constructor's order: the API client first, then the
    // preference helper.
    return newInstance(orderApiProvider.get(), preferenceHelperProvider.get());
  }

  public static CardDetailsRepoImpl_Factory create(Provider<PaymentApiClient> orderApiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new CardDetailsRepoImpl_Factory(orderApiProvider, preferenceHelperProvider);
  }

  public static CardDetailsRepoImpl newInstance(PaymentApiClient orderApi, IPreferenceHelper preferenceHelper) {
    return new CardDetailsRepoImpl(orderApi, preferenceHelper);
  }
}
