/*
 * Assembles a Page1_1ViewModel from five dependencies: coroutine dispatchers, a LookupRepository,
 * a RegisterProfileState, an EventSender and a CountryApi. get() resolves each provider and
 * forwards the results to the static provideRegistrationFlow, which calls
 * RegistrationModule.provideRegistrationLookupUseCase. The constructor and create only store
 * providers, so no dependency is built until get() runs.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers;
import com.zalvara.kmm.registration.country.CountryApi;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;
import com.zalvara.kmm.registration.lookup.repository.LookupRepository;
import com.zalvara.kmm.registration.fieldstate.Page1_1ViewModel;
import com.zalvara.kmm.registration.tracking.EventSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationFlowFactory implements Factory<Page1_1ViewModel> {
  private final RegistrationModule module;

  private final Provider<AppCoroutineDispatchers> helperConfig;

  private final Provider<LookupRepository> registrationData;

  /**
   * Supplies the RegisterProfileState, third of the dependency arguments handed to the module.
   */
  private final Provider<RegisterProfileState> registerProfileUseCase;

  private final Provider<EventSender> preferences;

  private final Provider<CountryApi> registrationStorage;

  /**
   * Each Provider is stored as given; none is called here.
   */
  public RegistrationFlowFactory(RegistrationModule module,
      Provider<AppCoroutineDispatchers> helperConfig,
      Provider<LookupRepository> registrationData,
      Provider<RegisterProfileState> registerProfileUseCase, Provider<EventSender> preferences,
      Provider<CountryApi> registrationStorage) {
    this.module = module;
    this.helperConfig = helperConfig;
    this.registrationData = registrationData;
    this.registerProfileUseCase = registerProfileUseCase;
    this.preferences = preferences;
    this.registrationStorage = registrationStorage;
  }

  public static RegistrationFlowFactory create(RegistrationModule module,
      Provider<AppCoroutineDispatchers> helperConfig,
      Provider<LookupRepository> registrationData,
      Provider<RegisterProfileState> registerProfileUseCase, Provider<EventSender> preferences,
      Provider<CountryApi> registrationStorage) {
    return new RegistrationFlowFactory(module, helperConfig, registrationData, registerProfileUseCase, preferences, registrationStorage);
  }

  public static Page1_1ViewModel provideRegistrationFlow(RegistrationModule module,
      AppCoroutineDispatchers helperConfig, LookupRepository registrationData,
      RegisterProfileState registerProfileUseCase, EventSender preferences,
      CountryApi registrationStorage) {
    // Argument order must match provideRegistrationLookupUseCase: dispatchers, lookup repository,
    // profile state, event sender, country API. A null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideRegistrationLookupUseCase(helperConfig, registrationData, registerProfileUseCase, preferences, registrationStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Page1_1ViewModel get() {
    // Java evaluates these get() calls left to right, so providers are resolved in parameter
    // order; an exception from one stops the later ones and the module call.
    return provideRegistrationFlow(module, helperConfig.get(), registrationData.get(), registerProfileUseCase.get(), preferences.get(), registrationStorage.get());
  }
}
