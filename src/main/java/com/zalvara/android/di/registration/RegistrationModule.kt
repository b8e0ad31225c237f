/*
 * Wires the registration graph for Dagger from the leaves up. Device values and the app's header
 * map build SoaHeaders, which the registration and guest APIs read on each call. A registration
 * database gives the religion, mother tongue, country and phone-code stores under the lookup and
 * phone-code repositories. These, the validators, the device country and the page 1 event sender
 * all meet in the two page view models. The component must bind a Context and a Map<String,
 * String> of headers for this module to resolve.
 */
package com.zalvara.android.di.registration

import android.content.Context
import com.zalvara.android.registration.selection.RegistrationIntentFactory
import com.zalvara.android.registration.tracking.SnowplowRegPage1Tracker
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.base.config.device.AndroidDeviceConstants
import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.display.BaseUrlLabelProvider
import com.zalvara.kmm.core.display.LabelProvider
import com.zalvara.kmm.core.network.http.HttpClientProvider
import com.zalvara.kmm.guest.auth.network.GuestApi
import com.zalvara.kmm.guest.auth.network.GuestApiImpl
import com.zalvara.kmm.guest.repository.GuestRepository
import com.zalvara.kmm.guest.repository.GuestRepositoryImpl
import com.zalvara.kmm.helpers.date.provider.DateProvider
import com.zalvara.kmm.helpers.date.provider.SystemDateProvider
import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers
import com.zalvara.kmm.helpers.logging.AndroidAppLogger
import com.zalvara.kmm.helpers.logging.AppLogger
import com.zalvara.kmm.helpers.storage.HelperSettings
import com.zalvara.kmm.helpers.storage.HelperStorage
import com.zalvara.kmm.registration.DatabaseContract
import com.zalvara.kmm.registration.api.RegistrationApi
import com.zalvara.kmm.registration.api.RegistrationApiImpl
import com.zalvara.kmm.registration.cache.CountryCache
import com.zalvara.kmm.registration.cache.CountryStore
import com.zalvara.kmm.registration.cache.MotherTongueCache
import com.zalvara.kmm.registration.cache.MotherTongueStore
import com.zalvara.kmm.registration.cache.ReligionCache
import com.zalvara.kmm.registration.cache.ReligionStore
import com.zalvara.kmm.registration.country.CountryApi
import com.zalvara.kmm.registration.country.DeviceCountryApi
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDao
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDaoImpl
import com.zalvara.kmm.registration.countryphonecode.network.CountryPhoneCodeApi
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository
import com.zalvara.kmm.registration.database.AndroidDatabaseDriverFactory
import com.zalvara.kmm.registration.database.DatabaseProvider
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidator
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidatorImpl
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfile
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.email.EmailValidator
import com.zalvara.kmm.registration.email.EmailValidatorImpl
import com.zalvara.kmm.registration.fieldstate.Page1_1ViewModel
import com.zalvara.kmm.registration.lookup.network.LookupApi
import com.zalvara.kmm.registration.lookup.repository.LookupRepository
import com.zalvara.kmm.registration.mobile.MobileNumberValidator
import com.zalvara.kmm.registration.mobile.MobileNumberValidatorImpl
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page1_2ViewModel
import com.zalvara.kmm.registration.remote.RegistrationRepository
import com.zalvara.kmm.registration.remote.RegistrationRepositoryImpl
import com.zalvara.kmm.registration.tracking.EventSender
import com.zalvara.kmm.registration.tracking.EventSenderImpl
import com.zalvara.kmm.registration.tracking.Tracker2
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The registration flow's bindings: the shared registration state, the lookup and phone-code data
 * (bundled JSON cached in the registration database), the registration and guest APIs with the SOA
 * headers, the validators, the tracking of page 1 and the two page view models.
 */
@Module
class RegistrationModule {

    /** The app's own build values, the same that BaseAPI sends in its headers. */
    @Provides
    fun provideDeviceConstants(): DeviceConstants =
        AndroidDeviceConstants(AppConstants.OS, APP_KEY, APP_VERSION, FLAVOUR)

    /**
     * Passed as the domain source to both the registration and the guest API.
     */
    @Provides
    fun provideApiDomains(): LabelProvider = BaseUrlLabelProvider()

    /**
     * Within this module, only RegistrationIntentFactory takes it.
     */
    @Provides
    fun provideCreateRegSessionUseCase(): CreateRegSessionUseCase = CreateRegSessionUseCase()

    @Provides
    fun provideRegSessionHolder(createRegSessionUseCase: CreateRegSessionUseCase): RegistrationIntentFactory =
        RegistrationIntentFactory(createRegSessionUseCase)

    /** One holder for the whole flow: every page reads and writes the same input. */
    @Provides
    fun provideRegInputDataHolder(): RegisterProfileState = RegisterProfileState()

    /**
     * The same dispatcher type reaches both page view models.
     */
    @Provides
    fun provideAppCoroutineDispatchers(): AppCoroutineDispatchers = AppCoroutineDispatchers()

    /**
     * The logger goes to the event sender and to page 1.2's view model.
     */
    @Provides
    fun provideLogger(): AppLogger = AndroidAppLogger()

    /**
     * The system clock behind the date of birth validator and page 1.2's view model.
     */
    @Provides
    fun provideDateProvider(): DateProvider = SystemDateProvider()

    /**
     * Both repositories below get these settings along with their own data version.
     */
    @Provides
    fun provideLocalStorage(context: Context): HelperSettings = HelperSettings(context)

    /**
     * Both asset APIs below load through this helper.
     */
    @Provides
    fun provideJsonLoader(context: Context): HelperStorage = HelperStorage(context)

    /**
     * The SOA headers of the registration and guest calls: the device values and the token, device
     * id and entry point of the app's current header map.
     */
    @Provides
    fun provideSoaHeaders(deviceConstants: DeviceConstants, headers: Provider<Map<String, String>>): SoaHeaders {
        // The map is read each time SoaHeaders is built, not once when the module is made, so a
        // token stored later shows up in the next SoaHeaders.
        val current = headers.get()
        // A key missing from the map leaves that field null; map lookups are case-sensitive, so a
        // key stored as "x-access-token" would not match HEADER_ACCESS_TOKEN.
        return SoaHeaders(
            domain = DOMAIN,
            accessToken = current[HEADER_ACCESS_TOKEN],
            deviceId = current[HEADER_DEVICE],
            entryPoint = current[HEADER_ENTRY_POINT],
            deviceConstants = deviceConstants
        )
    }

    /** Each call builds its headers anew, so a later token reaches the next request. */
    @Provides
    fun provideRegistrationApi(soaHeaders: Provider<SoaHeaders>, apiDomains: LabelProvider): RegistrationApi =
        RegistrationApiImpl(HttpClientProvider, { soaHeaders.get() }, apiDomains)

    /**
     * Like the registration API, it gets a lambda over the SoaHeaders provider, so guest calls
     * also use headers built when they are made.
     */
    @Provides
    fun provideGuestApi(soaHeaders: Provider<SoaHeaders>, apiDomains: LabelProvider): GuestApi =
        GuestApiImpl(HttpClientProvider, { soaHeaders.get() }, apiDomains)

    /**
     * Each of these two repositories wraps only its own API.
     */
    @Provides
    fun provideGuestRepository(guestApi: GuestApi): GuestRepository = GuestRepositoryImpl(guestApi)

    @Provides
    fun provideRegistrationRepository(registrationApi: RegistrationApi): RegistrationRepository =
        RegistrationRepositoryImpl(registrationApi)

    /**
     * RegisterProfile combines the registration and guest repositories with the device country and
     * device values; page 1.2's view model reaches it only through this gateway.
     */
    @Provides
    fun provideRegisterProfileUseCase(
        registrationRepository: RegistrationRepository,
        deviceCountryDetector: CountryApi,
        guestRepository: GuestRepository,
        deviceConstants: DeviceConstants
    ): RegisterProfileGateway =
        RegisterProfile(registrationRepository, deviceCountryDetector, guestRepository, deviceConstants)

    /**
     * The same CountryApi type goes to RegisterProfile and to both page view models.
     */
    @Provides
    fun provideDeviceCountryDetector(context: Context): CountryApi = DeviceCountryApi(context)

    /**
     * Builds the database from an Android driver factory on the Context; each DAO provider below
     * takes one DAO from this contract.
     */
    @Provides
    fun provideMasterDatabase(context: Context): DatabaseContract =
        DatabaseProvider(AndroidDatabaseDriverFactory(context)).createDatabase()

    /**
     * The religion, mother tongue and country caches all go to LookupRepository.
     */
    @Provides
    fun provideReligionDao(database: DatabaseContract): ReligionStore = ReligionCache(database.religionDao)

    @Provides
    fun provideMotherTongueDao(database: DatabaseContract): MotherTongueStore =
        MotherTongueCache(database.motherTongueDao)

    @Provides
    fun provideCountryDao(database: DatabaseContract): CountryStore = CountryCache(database.countryDao)

    /**
     * The phone-code DAO goes only to CountryPhoneCodeRepository, not to the lookup repository.
     */
    @Provides
    fun provideCountryPhoneCodeDao(database: DatabaseContract): CountryPhoneCodeDao =
        CountryPhoneCodeDaoImpl(database.phoneCodeDao)

    /**
     * LookupApi and CountryPhoneCodeApi take the same HelperStorage type as their loader.
     */
    @Provides
    fun provideLookupApi(jsonLoader: HelperStorage): LookupApi = LookupApi(jsonLoader)

    @Provides
    fun provideCountryPhoneCodeApi(jsonLoader: HelperStorage): CountryPhoneCodeApi = CountryPhoneCodeApi(jsonLoader)

    /**
     * The constructor takes the stores in the order religion, mother tongue, country, which
     * differs from the order of the parameters here; keep that order when editing the call.
     */
    @Provides
    fun provideLookupRepository(
        lookupApi: LookupApi,
        localStorage: HelperSettings,
        religionDao: ReligionStore,
        countryDao: CountryStore,
        motherTongueDao: MotherTongueStore
    ): LookupRepository =
        LookupRepository(lookupApi, localStorage, religionDao, motherTongueDao, countryDao, MASTER_DATA_VERSION)

    /**
     * The phone-code data has its own version constant, separate from the lookup data's.
     */
    @Provides
    fun provideCountryPhoneCodeRepository(
        localStorage: HelperSettings,
        countryPhoneCodeDao: CountryPhoneCodeDao,
        countryPhoneCodeApi: CountryPhoneCodeApi
    ): CountryPhoneCodeRepository =
        CountryPhoneCodeRepository(localStorage, countryPhoneCodeDao, countryPhoneCodeApi, COUNTRY_PHONE_CODE_DATA_VERSION)

    @Provides
    fun provideEmailValidator(): EmailValidator = EmailValidatorImpl()

    /**
     * Phone validation is built on the same phone-code repository type that page 1.2's view model
     * receives.
     */
    @Provides
    fun providePhoneNumberValidator(countryPhoneCodeRepository: CountryPhoneCodeRepository): MobileNumberValidator =
        MobileNumberValidatorImpl(countryPhoneCodeRepository)

    @Provides
    fun provideDateValidator(dateProvider: DateProvider): DateOfBirthValidator = DateOfBirthValidatorImpl(dateProvider)

    /**
     * Passed to EventSenderImpl as its Tracker2.
     */
    @Provides
    fun provideRegPage1TrackingAdapter(): Tracker2 = SnowplowRegPage1Tracker()

    /**
     * EventSenderImpl takes its arguments positionally as device values, state holder, tracker,
     * logger, which differs from the parameter order here.
     */
    @Provides
    fun provideRegPage1Tracker(
        deviceConstants: DeviceConstants,
        logger: AppLogger,
        regInputDataHolder: RegisterProfileState,
        tracker: Tracker2
    ): EventSender = EventSenderImpl(deviceConstants, regInputDataHolder, tracker, logger)

    /**
     * Page 1.1 gets the lookup data, the shared state, the event sender and the device country,
     * but no validators and no register gateway.
     */
    @Provides
    fun provideRegistrationLookupUseCase(
        dispatchers: AppCoroutineDispatchers,
        lookupRepository: LookupRepository,
        regInputDataHolder: RegisterProfileState,
        regPage1Tracking: EventSender,
        deviceCountryDetector: CountryApi
    ): Page1_1ViewModel =
        Page1_1ViewModel(dispatchers, lookupRepository, regInputDataHolder, regPage1Tracking, deviceCountryDetector)

    /**
     * The constructor puts the state holder before the register gateway, the reverse of the
     * parameter order; all thirteen arguments are positional.
     */
    @Provides
    fun provideRegistrationPage1Interactor(
        dispatchers: AppCoroutineDispatchers,
        lookupRepository: LookupRepository,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        phoneNumberValidator: MobileNumberValidator,
        emailValidator: EmailValidator,
        dateValidator: DateOfBirthValidator,
        registerProfile: RegisterProfileGateway,
        regInputDataHolder: RegisterProfileState,
        deviceCountryDetector: CountryApi,
        regPage1Tracking: EventSender,
        logger: AppLogger,
        deviceConstants: DeviceConstants,
        dateProvider: DateProvider
    ): Page1_2ViewModel = Page1_2ViewModel(
        dispatchers, lookupRepository, countryPhoneCodeRepository, phoneNumberValidator, emailValidator,
        dateValidator, regInputDataHolder, registerProfile, deviceCountryDetector, regPage1Tracking, logger,
        deviceConstants, dateProvider
    )

    private companion object {
        // The values that BaseAPI and the monitoring attributes name for this build.
        const val APP_KEY = "YOUR_X_APP_KEY"
        // Goes with the OS, APP_KEY and FLAVOUR into AndroidDeviceConstants, whose arguments are
        // positional.
        const val APP_VERSION = "9.1.2"
        const val FLAVOUR = "sikh"
        // The site that the registration pages submit for (RegistrationPage1Activity's domain).
        const val DOMAIN = "https://www.app-domain.example/"
        // These keys are looked up in the app's header map and must match its keys exactly.
        const val HEADER_ACCESS_TOKEN = "X-Access-Token"
        const val HEADER_DEVICE = "x-device"
        const val HEADER_ENTRY_POINT = "x-entpt"
        // Versions of the bundled lookupMaster and countryPhoneCodeMaster assets; a new version
        // makes the repositories load their asset again.
        const val MASTER_DATA_VERSION = "1"
        const val COUNTRY_PHONE_CODE_DATA_VERSION = "1"
    }
}
