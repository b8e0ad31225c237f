/*
 * Assembles a Page1_2ViewModel from thirteen dependencies: dispatchers, lookup and phone-code
 * repositories, mobile, email and date-of-birth validators, the profile gateway and state, a
 * CountryApi, an EventSender, a logger, DeviceConstants and a DateProvider. The constructor and
 * create only store the providers; get() resolves all thirteen and passes them to the static
 * provideRegistrationStep, which calls RegistrationModule.provideRegistrationPage1Interactor and
 * rejects a null result. Several inputs, such as LookupRepository, CountryPhoneCodeRepository and
 * MobileNumberValidator, are the types other factories in this package produce.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.base.config.device.DeviceConstants;
import com.zalvara.kmm.helpers.date.provider.DateProvider;
import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers;
import com.zalvara.kmm.helpers.logging.AppLogger;
import com.zalvara.kmm.registration.country.CountryApi;
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository;
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidator;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;
import com.zalvara.kmm.registration.email.EmailValidator;
import com.zalvara.kmm.registration.lookup.repository.LookupRepository;
import com.zalvara.kmm.registration.mobile.MobileNumberValidator;
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page1_2ViewModel;
import com.zalvara.kmm.registration.tracking.EventSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationStepFactory implements Factory<Page1_2ViewModel> {
  private final RegistrationModule module;

  private final Provider<AppCoroutineDispatchers> helperConfig;

  private final Provider<LookupRepository> registrationData;

  /**
   * Provider of the CountryPhoneCodeRepository, passed third to the module.
   */
  private final Provider<CountryPhoneCodeRepository> registrationUseCase;

  /**
   * Supplies the MobileNumberValidator, a type RegistrationDataStoreFactory builds from a
   * CountryPhoneCodeRepository.
   */
  private final Provider<MobileNumberValidator> registrationDataStore;

  private final Provider<EmailValidator> registrationApi;

  private final Provider<DateOfBirthValidator> registrationLocal;

  /**
   * Supplies the RegisterProfileGateway, which is passed just before the RegisterProfileState.
   */
  private final Provider<RegisterProfileGateway> registerProfileRequest;

  private final Provider<RegisterProfileState> registerProfileUseCase;

  /**
   * Supplies the CountryApi, a type RegistrationFlowFactory also requires for Page1_1ViewModel.
   */
  private final Provider<CountryApi> registrationStorage;

  private final Provider<EventSender> preferences;

  /**
   * Supplies the AppLogger, twelfth argument to the module; the generic type, not the field name,
   * tells what this provider yields.
   */
  private final Provider<AppLogger> helperSettings;

  private final Provider<DeviceConstants> coreConfig;

  /**
   * Supplies the DateProvider, last in the module's argument list.
   */
  private final Provider<DateProvider> analytics;

  /**
   * Only stores the module and the thirteen providers; nothing is resolved until get().
   */
  public RegistrationStepFactory(RegistrationModule module,
      Provider<AppCoroutineDispatchers> helperConfig,
      Provider<LookupRepository> registrationData,
      Provider<CountryPhoneCodeRepository> registrationUseCase,
      Provider<MobileNumberValidator> registrationDataStore,
      Provider<EmailValidator> registrationApi, Provider<DateOfBirthValidator> registrationLocal,
      Provider<RegisterProfileGateway> registerProfileRequest,
      Provider<RegisterProfileState> registerProfileUseCase,
      Provider<CountryApi> registrationStorage, Provider<EventSender> preferences,
      Provider<AppLogger> helperSettings, Provider<DeviceConstants> coreConfig,
      Provider<DateProvider> analytics) {
    this.module = module;
    this.helperConfig = helperConfig;
    this.registrationData = registrationData;
    this.registrationUseCase = registrationUseCase;
    this.registrationDataStore = registrationDataStore;
    this.registrationApi = registrationApi;
    this.registrationLocal = registrationLocal;
    this.registerProfileRequest = registerProfileRequest;
    this.registerProfileUseCase = registerProfileUseCase;
    this.registrationStorage = registrationStorage;
    this.preferences = preferences;
    this.helperSettings = helperSettings;
    this.coreConfig = coreConfig;
    this.analytics = analytics;
  }

  public static RegistrationStepFactory create(RegistrationModule module,
      Provider<AppCoroutineDispatchers> helperConfig,
      Provider<LookupRepository> registrationData,
      Provider<CountryPhoneCodeRepository> registrationUseCase,
      Provider<MobileNumberValidator> registrationDataStore,
      Provider<EmailValidator> registrationApi, Provider<DateOfBirthValidator> registrationLocal,
      Provider<RegisterProfileGateway> registerProfileRequest,
      Provider<RegisterProfileState> registerProfileUseCase,
      Provider<CountryApi> registrationStorage, Provider<EventSender> preferences,
      Provider<AppLogger> helperSettings, Provider<DeviceConstants> coreConfig,
      Provider<DateProvider> analytics) {
    return new RegistrationStepFactory(module, helperConfig, registrationData, registrationUseCase, registrationDataStore, registrationApi, registrationLocal, registerProfileRequest, registerProfileUseCase, registrationStorage, preferences, helperSettings, coreConfig, analytics);
  }

  public static Page1_2ViewModel provideRegistrationStep(RegistrationModule module,
      AppCoroutineDispatchers helperConfig, LookupRepository registrationData,
      CountryPhoneCodeRepository registrationUseCase,
      MobileNumberValidator registrationDataStore, EmailValidator registrationApi,
      DateOfBirthValidator registrationLocal, RegisterProfileGateway registerProfileRequest,
      RegisterProfileState registerProfileUseCase, CountryApi registrationStorage,
      EventSender preferences, AppLogger helperSettings, DeviceConstants coreConfig, DateProvider analytics) {
    // Adding or removing a dependency means changing the fields, constructor, create, this method
    // and get() in step, keeping the same order in each; a null result from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegistrationPage1Interactor(helperConfig, registrationData, registrationUseCase, registrationDataStore, registrationApi, registrationLocal, registerProfileRequest, registerProfileUseCase, registrationStorage, preferences, helperSettings, coreConfig, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Page1_2ViewModel get() {
    // Thirteen provider calls, evaluated left to right; each get() repeats them all, and an
    // exception in any one aborts the rest and the module call.
    return provideRegistrationStep(module, helperConfig.get(), registrationData.get(), registrationUseCase.get(), registrationDataStore.get(), registrationApi.get(), registrationLocal.get(), registerProfileRequest.get(), registerProfileUseCase.get(), registrationStorage.get(), preferences.get(), helperSettings.get(), coreConfig.get(), analytics.get());
  }
}
