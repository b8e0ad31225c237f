/*
 * Exercises Page1_2ViewModel, the second registration page, on a pinned clock, fixed country and
 * dialling-code lists, a recording gateway and a device country chosen per test. dates keeps the
 * app's own date handling but stands on 15 June 2024, so the year options and age checks never
 * shift. The gateway records each RegisterRequest and answers registerResult. Its fetchSessionUrl
 * answers emailShortcode, which the email field treats as the server's verdict. holder.input must
 * hold the gender before viewModel() is called, because the year options are read straight after
 * construction. FormEvent.Clear acts as Submit.
 */
package com.zalvara.kmm.registration

import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.helpers.date.provider.DateProvider
import com.zalvara.kmm.helpers.date.provider.SystemDateProvider
import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers
import com.zalvara.kmm.helpers.logging.AppLogger
import com.zalvara.kmm.helpers.storage.JsonLoader
import com.zalvara.kmm.helpers.storage.LocalStorage
import com.zalvara.kmm.registration.cache.CountryStore
import com.zalvara.kmm.registration.cache.MotherTongueStore
import com.zalvara.kmm.registration.cache.ReligionStore
import com.zalvara.kmm.registration.country.CountryApi
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDao
import com.zalvara.kmm.registration.countryphonecode.network.ICountryPhoneCodeApi
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidatorImpl
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegInputData
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.email.EmailValidatorImpl
import com.zalvara.kmm.registration.lookup.network.LookupApi
import com.zalvara.kmm.registration.lookup.repository.LookupRepository
import com.zalvara.kmm.registration.mobile.MobileNumberValidatorImpl
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract.FormEvent
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract.SideEffect
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page1_2ViewModel
import com.zalvara.kmm.registration.tracking.EventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The second registration page: the year choices follow the gender's age limits, the device
 * country preselects the country and dialling code, and Submit registers only a complete form.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationPageTwoTest {

    /**
     * Everything except the current epoch and year is delegated to SystemDateProvider, including
     * the parseEpoch used to pin the epoch.
     */
    private val dates = object : DateProvider by SystemDateProvider() {
        override fun currentEpoch(): Long = parseEpoch("15/06/2024", "dd/MM/yyyy")!!
        override fun currentYear(): Int = 2024
    }

    /**
     * Shared with the country store; India and Nepal are the only countries.
     */
    private val countries = MutableStateFlow(listOf(CountryModel(1, "India", "India", null), CountryModel(2, "Nepal", "Nepal", null)))
    /**
     * Dialling codes 91 for India and 977 for Nepal.
     */
    private val codes = MutableStateFlow(listOf(PhoneCodeModel(1, 91, "India", 10, 10), PhoneCodeModel(2, 977, "Nepal", 7, 10)))
    private val holder = RegisterProfileState()
    private val requests = mutableListOf<RegisterProfileGateway.RegisterRequest>()
    /**
     * What every submit gets back; the default error makes the first complete submit fail with the
     * text Server down.
     */
    private var registerResult: RegisterProfileGateway.RegisterResult = RegisterProfileGateway.RegisterError("Server down")
    /**
     * Answer of the email check; null means the address is free.
     */
    private var emailShortcode: String? = null

    private fun viewModel(deviceCountry: String): Page1_2ViewModel {
        val storage = object : LocalStorage {
            // Every key reads as stored and writes are dropped.
            override fun get(key: String): String? = "stored"
            override fun put(key: String, value: String) = Unit
        }
        val noDocuments = object : JsonLoader {
            override fun load(name: String): String? = null
        }
        val lookup = LookupRepository(
            LookupApi(noDocuments), storage,
            object : ReligionStore {
                // Page two uses neither religions nor mother tongues; each call hands out a new
                // empty flow.
                override fun observeAll() = MutableStateFlow(emptyList<ReligionDaoModel>())
                override suspend fun replaceAll(items: List<ReligionDaoModel>) = Unit
            },
            object : MotherTongueStore {
                override fun observeAll() = MutableStateFlow(emptyList<MotherTongueModel>())
                override suspend fun replaceAll(items: List<MotherTongueModel>) = Unit
            },
            object : CountryStore {
                override fun observeAll() = countries
                override suspend fun replaceAll(items: List<CountryModel>) = Unit
            },
            "1"
        )
        val codeDao = object : CountryPhoneCodeDao {
            // Matches on the dialling code, not on the entry's id, so 91 finds India.
            override fun getCountryPhoneCodeById(countryPhoneCodeId: Long) = codes.value.firstOrNull { it.code == countryPhoneCodeId }
            override fun getAllCountryPhoneCodes() = codes
            override suspend fun replaceAll(phoneCodes: List<PhoneCodeModel>) = Unit
        }
        val codeApi = object : ICountryPhoneCodeApi {
            // Any fetch of the dialling-code list throws AssertionError.
            override suspend fun fetchFromJson(): NetworkResult<DataWrapper<CountryPhoneCodeMasterNetworkModel>> = throw AssertionError()
        }
        val phoneCodes = CountryPhoneCodeRepository(storage, codeDao, codeApi, "1")
        val gateway = object : RegisterProfileGateway {
            override suspend fun submitRegistration(request: RegisterProfileGateway.RegisterRequest): RegisterProfileGateway.RegisterResult {
                requests += request
                return registerResult
            }

            // Ignores the session id and returns whatever emailShortcode holds at call time.
            override suspend fun fetchSessionUrl(sessionId: String): String? = emailShortcode
        }
        val device = object : DeviceConstants {
            override fun platform() = "android"
            override fun platformId() = "5"
            override fun appKey() = "key"
            override fun appVersion() = "9.1"
            override fun flavour() = "prod"
            override fun osVersion() = "13"
            override fun deviceModel() = "Pixel"
        }
        // The mobile validator shares the phoneCodes repository with the view model, and the date
        // validator shares the pinned clock.
        return Page1_2ViewModel(
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined), lookup, phoneCodes,
            MobileNumberValidatorImpl(phoneCodes), EmailValidatorImpl(), DateOfBirthValidatorImpl(dates), holder, gateway,
            object : CountryApi {
                // The device country decides which living country and dialling code are
                // preselected.
                override suspend fun fetchCountry() = CountryApi.ResponseDTO(deviceCountry)
            },
            object : EventSender {
                override fun trackEvent(requestDTO: EventSender.RequestDTO) = Unit
            },
            object : AppLogger {
                override fun log(tag: String, message: Any?) = Unit
            },
            device, dates
        )
    }

    @Test
    fun submitRegistersOnlyACompleteFormOfAnAdult() = runBlocking {
        holder.input = RegInputData(gender = "Male")
        val vm = viewModel("India")

        // A man is 21 to 48: the years run from 2003 down to 1976.
        val years = vm.dobYearFlow.value.options!!.map { it.value }
        // 2024 minus 21 gives 2003 and 2024 minus 48 gives 1976; the youngest year comes first.
        assertEquals("2003", years.first())
        assertEquals("1976", years.last())
        // India as device country preselects India as living country and 91 as dialling code.
        assertEquals("India", vm.livingCountryFlow.value.value)
        assertEquals("91", vm.countryStateFlow.value.value)

        // Submit on an empty form emits NoEffect, never reaches the gateway and marks email,
        // mobile and date of birth; errorFlow carries the date error.
        vm.onAction(FormEvent.Clear)
        assertEquals(SideEffect.NoEffect, vm.events.first())
        assertTrue(requests.isEmpty())
        assertNotNull(vm.emailStateFlow.value.error)
        assertNotNull(vm.mobileStateFlow.value.error)
        assertNotNull(vm.errorFlow.value.error)

        // When the check answers this shortcode, leaving the email field shows the
        // already-registered message and sets alreadyRegistered.
        emailShortcode = "email_address_already_registered"
        vm.onAction(FormEvent.EmailFocusChanged("ravi@example.com", false))
        assertEquals("This email address is already registered.", vm.emailStateFlow.value.error)
        assertTrue(vm.emailStateFlow.value.alreadyRegistered)
        emailShortcode = null
        // Each loss of focus checks again, so the same address passes once the answer is null.
        vm.onAction(FormEvent.EmailFocusChanged("ravi@example.com", false))
        assertNull(vm.emailStateFlow.value.error)

        // Five digits are too few for 91.
        vm.onAction(FormEvent.MobileFocusChanged("98765", false))
        assertNotNull(vm.mobileStateFlow.value.error)
        vm.onAction(FormEvent.MobileFocusChanged("9876543210", false))
        assertNull(vm.mobileStateFlow.value.error)

        // Twenty years old: too young for a man.
        vm.onAction(FormEvent.DobDayChanged("5"))
        vm.onAction(FormEvent.DobMonthChanged("3"))
        vm.onAction(FormEvent.DobYearChanged("2004"))
        assertEquals("The person needs to be atleast 21 years old to register here.", vm.errorFlow.value.error)
        // 1990 makes 34, inside 21 to 48, and the error clears.
        vm.onAction(FormEvent.DobYearChanged("1990"))
        assertNull(vm.errorFlow.value.error)

        // A complete form reaches the gateway, and its RegisterError comes back as Message2 with
        // the same text.
        vm.onAction(FormEvent.Clear)
        assertEquals(SideEffect.Message2("Server down"), vm.events.first())
        // single() also proves the empty submit sent nothing.
        val sent = requests.single().inputData
        // Dialling code and mobile country were never entered, so they come from the preselected
        // India entry; the living country comes from the device.
        assertEquals(listOf("ravi@example.com", "91", "India", "9876543210", "5", "3", "1990", "India"),
            listOf(sent.emailId, sent.mobileCountryCode, sent.mobileCountry, sent.mobileNumber, sent.dobDay, sent.dobMonth, sent.dobYear, sent.country))

        // A success turns into ProfileCreated with the returned URL and its token under
        // reg_logger.
        registerResult = RegisterProfileGateway.RegisterSuccess("token-1", "SH123", "https://next.example/")
        vm.onAction(FormEvent.Clear)
        assertEquals(SideEffect.ProfileCreated("https://next.example/", mapOf("reg_logger" to "token-1")), vm.events.first())
    }

    @Test
    fun outsideTheHomeCountryTheMobileIsNeitherShownNorChecked() = runBlocking {
        holder.input = RegInputData(gender = "Female")
        val vm = viewModel("Nepal")
        // A woman may be 18.
        assertEquals("2006", vm.dobYearFlow.value.options!!.first().value)
        // Outside India the dialling code and mobile fields are hidden, and Nepal is preselected
        // as living country.
        assertFalse(vm.countryStateFlow.value.visible)
        assertFalse(vm.mobileStateFlow.value.visible)
        assertEquals("Nepal", vm.livingCountryFlow.value.value)

        // Submit puts no error on the hidden fields.
        vm.onAction(FormEvent.Clear)
        assertNull(vm.mobileStateFlow.value.error)
        assertNull(vm.countryStateFlow.value.error)
    }
}
