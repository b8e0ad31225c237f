/*
 * Builds a PremiumBottomNavViewModel from eight providers: a premium-nav repository, four mappers
 * (assist, membership state, future membership, contacts), a payment-referral use case, coroutine
 * dispatchers and the preference helper. The factory stores only providers, so nothing is resolved
 * until get() runs. Each get() then resolves all eight and constructs a new view model.
 */
package com.zalvara.android.di.bottomnav.viewmodel;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.premiumnav.PremiumNavRepository;
import com.zalvara.android.di.state.referral.ContactsMapper;
import com.zalvara.android.di.state.reward.FutureMembershipMapper;
import com.zalvara.android.di.state.payment.MembershipStateMapper;
import com.zalvara.android.di.repository.payment.PremiumAssistMapper;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavViewModelFactory implements Factory<PremiumBottomNavViewModel> {
  private final Provider<PremiumNavRepository> repositoryProvider;

  /**
   * Supplies the PremiumAssistMapper, which fills the second view-model constructor argument.
   */
  private final Provider<PremiumAssistMapper> navDataProvider;

  private final Provider<MembershipStateMapper> referralProvider;

  private final Provider<FutureMembershipMapper> configProvider;

  private final Provider<ContactsMapper> stateProvider;

  private final Provider<IGetPremiumBottomNavPaymentReferral> paymentReferralProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<AppPreferenceHelper> prefsHelperProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory never constructs any
   * dependency.
   */
  public BottomNavViewModelFactory(Provider<PremiumNavRepository> repositoryProvider,
      Provider<PremiumAssistMapper> navDataProvider,
      Provider<MembershipStateMapper> referralProvider,
      Provider<FutureMembershipMapper> configProvider, Provider<ContactsMapper> stateProvider,
      Provider<IGetPremiumBottomNavPaymentReferral> paymentReferralProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppPreferenceHelper> prefsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navDataProvider = navDataProvider;
    this.referralProvider = referralProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.paymentReferralProvider = paymentReferralProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public PremiumBottomNavViewModel get() {
    // Providers are resolved left to right in the view model constructor's order, with the four
    // mapper slots second to fifth. Because every call resolves them anew, two view models share a
    // dependency only when its provider hands back the same object.
    return new PremiumBottomNavViewModel(repositoryProvider.get(), navDataProvider.get(), referralProvider.get(), configProvider.get(), stateProvider.get(), paymentReferralProvider.get(), dispatchersProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static BottomNavViewModelFactory create(
      Provider<PremiumNavRepository> repositoryProvider,
      Provider<PremiumAssistMapper> navDataProvider,
      Provider<MembershipStateMapper> referralProvider,
      Provider<FutureMembershipMapper> configProvider, Provider<ContactsMapper> stateProvider,
      Provider<IGetPremiumBottomNavPaymentReferral> paymentReferralProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppPreferenceHelper> prefsHelperProvider) {
    return new BottomNavViewModelFactory(repositoryProvider, navDataProvider, referralProvider, configProvider, stateProvider, paymentReferralProvider, dispatchersProvider, prefsHelperProvider);
  }
}
