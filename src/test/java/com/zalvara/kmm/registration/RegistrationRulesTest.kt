/*
 * Checks the rules beneath the registration pages without a UI: DateOfBirthValidatorImpl on a
 * clock pinned to 15 June 2024, MobileNumberValidatorImpl over a code lookup that knows only 91,
 * and the RegisterProfile use case. RegisterProfile runs over RecordingRegistrationRepository, a
 * guest-token source whose answer each step can switch, and the fixed Device. The recording
 * repository keeps every call's arguments and answers results the test sets beforehand. Which of
 * its lists grew therefore shows how far submitRegistration got: a failed guest token stops it
 * before registering, and a failed registration stops it before the mobile update.
 */
package com.zalvara.kmm.registration

import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.network.result.NetworkException
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.guest.data.guest.repository.network.model.GuestToken
import com.zalvara.kmm.guest.repository.GuestRepository
import com.zalvara.kmm.helpers.date.provider.DateProvider
import com.zalvara.kmm.helpers.date.provider.SystemDateProvider
import com.zalvara.kmm.helpers.storage.LocalStorage
import com.zalvara.kmm.registration.country.CountryApi
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDao
import com.zalvara.kmm.registration.countryphonecode.network.ICountryPhoneCodeApi
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel
import com.zalvara.kmm.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidator
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidatorImpl
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.ExperimentBucket
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegInputData
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfile
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterError
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterMetaData
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterRequest
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterSuccess
import com.zalvara.kmm.registration.domain.usecase.register_profile.SignupType
import com.zalvara.kmm.registration.mobile.MobileNumberValidator
import com.zalvara.kmm.registration.mobile.MobileNumberValidatorImpl
import com.zalvara.kmm.registration.remote.RegistrationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RegistrationRulesTest {

    /** The clock stands on 15 June 2024; parsing is the app's own. */
    private val dates = object : DateProvider by SystemDateProvider() {
        // parseEpoch comes from the delegated SystemDateProvider.
        override fun currentEpoch(): Long = parseEpoch("15/06/2024", "dd/MM/yyyy")!!
    }

    @Test
    fun dateOfBirthNeedsAllPartsARealDateAndTheMinimumAge() = runBlocking {
        val validator = DateOfBirthValidatorImpl(dates)
        // Parts are strings and null means missing; every request asks for at least 21 years.
        fun request(day: String?, month: String?, year: String?) =
            DateOfBirthValidator.RequestDTO2(day, month, year, minAge = 21)

        // With the month missing the answer is the mandatory message.
        val missing = validator.validate(request("5", null, "1990")) as DateOfBirthValidator.ErrorDTO
        assertEquals("Date of birth is mandatory.", missing.error)

        // 31 February 1990 does not exist, so the error starts with Incorrect Date of Birth and
        // carries no epoch.
        val impossible = validator.validate(request("31", "2", "1990")) as DateOfBirthValidator.ErrorDTO
        assertTrue(impossible.error.startsWith("Incorrect Date of Birth"))
        assertNull(impossible.epoch)

        // One day short of 21 years.
        val young = validator.validate(request("16", "6", "2003")) as DateOfBirthValidator.ErrorDTO
        assertEquals("The person needs to be atleast 21 years old to register here.", young.error)
        assertEquals("16/06/2003", young.value)

        // Born 15 June 2003 is exactly 21 on the pinned day, which passes. value is read without a
        // cast, so both outcomes expose it.
        val ofAge = validator.validate(request("15", "6", "2003"))
        assertTrue(ofAge is DateOfBirthValidator.SuccessDTO)
        assertEquals("15/06/2003", ofAge.value)
    }

    @Test
    fun mobileNumberFollowsTheLengthsOfItsCountryCode() = runBlocking {
        // Knows only 91, an India entry; any other code, such as 44, finds nothing.
        val codes = object : CountryPhoneCodeDao {
            override fun getCountryPhoneCodeById(countryPhoneCodeId: Long): PhoneCodeModel? =
                if (countryPhoneCodeId == 91L) PhoneCodeModel(1, 91, "India", 10, 10) else null

            override fun getAllCountryPhoneCodes(): Flow<List<PhoneCodeModel>> = flowOf(emptyList())
            override suspend fun replaceAll(phoneCodes: List<PhoneCodeModel>) = Unit
        }
        // Any fetch of the code list throws AssertionError.
        val noApi = object : ICountryPhoneCodeApi {
            override suspend fun fetchFromJson(): NetworkResult<DataWrapper<CountryPhoneCodeMasterNetworkModel>> =
                throw AssertionError("not fetched")
        }
        // MapStorage starts empty.
        val validator = MobileNumberValidatorImpl(CountryPhoneCodeRepository(MapStorage(), codes, noApi, "1"))
        // Returns only the error text; null means the number passes.
        suspend fun check(number: String?, code: Long?) =
            validator.validate(MobileNumberValidator.RequestDTO(number, code)).error

        val invalid = MobileNumberValidator.invalidNumberMessage
        // A blank number or a missing code gives the mandatory message.
        assertEquals(MobileNumberValidator.mandatoryNumberMessage, check(" ", 91))
        assertEquals(MobileNumberValidator.mandatoryNumberMessage, check("9876543210", null))
        // For 91, a ten-digit number starting with 0 or 5 fails, and so does a nine-digit one.
        assertEquals(invalid, check("0876543210", 91))
        assertEquals(invalid, check("5876543210", 91))
        assertEquals(invalid, check("987654321", 91))
        // Ten digits starting with 9 pass.
        assertNull(check("9876543210", 91))
        // A code without stored lengths takes 7 to 10 digits.
        assertNull(check("5876543", 44))
        // Eleven digits are one too many. That 5876543 passed above shows the leading 5 rejected
        // for 91 is no rule for 44.
        assertEquals(invalid, check("58765432101", 44))
    }

    @Test
    fun registrationStopsAtTheFirstFailureAndSendsTheMobileOnlyForACreatedProfile() = runBlocking {
        val repo = RecordingRegistrationRepository()
        val guest = object : GuestRepository {
            // Switched between steps to make the guest token succeed or fail.
            var result: NetworkResult<DataWrapper<GuestToken>> = Success(DataWrapper(GuestToken("guest-1")))
            override suspend fun getToken() = result
            override suspend fun clearToken() = Unit
        }
        val country = object : CountryApi {
            override suspend fun fetchCountry() = CountryApi.ResponseDTO("India")
        }
        val register = RegisterProfile(repo, country, guest, Device)
        // domain ends in a slash; the success URL below starts with it.
        val meta = RegisterMetaData(
            goggleSignupToken = null, appInstanceId = "app-1", bucket = ExperimentBucket.A,
            sessionId = "s1", domain = "https://www.wedsite.example/", ptnr = "p",
            formName = "form", signupType = SignupType.EMAIL
        )
        // Every field is filled; the steps below vary one thing at a time.
        val complete = RegInputData(
            profileFor = "Son", firstName = "Ravi", lastName = "K", gender = "Male",
            religion = "Hindu", motherTongue = "Hindi", emailId = "ravi@example.com",
            mobileCountryCode = "91", mobileCountry = "India", mobileNumber = "9876543210",
            dobDay = "5", dobMonth = "3", dobYear = "1990", country = "India"
        )

        // A blank religion and missing metadata both give Incomplete Details.
        assertEquals(RegisterError("Incomplete Details"), register.submitRegistration(RegisterRequest(complete.copy(religion = " "), meta)))
        assertEquals(RegisterError("Incomplete Details"), register.submitRegistration(RegisterRequest(complete, null)))

        // A failed guest token yields its message as the RegisterError, and registerProfile is
        // never called.
        guest.result = NetworkException(exception = Exception("down"), message = "No Internet Connection!")
        assertEquals(RegisterError("No Internet Connection!"), register.submitRegistration(RegisterRequest(complete, meta)))
        assertTrue(repo.registered.isEmpty())

        guest.result = Success(DataWrapper(GuestToken("guest-1")))
        // A refused registration yields its message, and no mobile update follows.
        repo.registerResult = Unsuccessful(code = 400, error = serverError("email taken", "email_address_already_registered"), message = "email taken")
        assertEquals(RegisterError("email taken"), register.submitRegistration(RegisterRequest(complete, meta)))
        assertTrue(repo.updated.isEmpty())

        // A created profile brings the member login and the member token.
        repo.registerResult = Success(ProfileRegisteredResponse(
            ProfileRegisteredResponse.ProfileData(ProfileRegisteredResponse.Account("SH123")), "member-token"))
        val done = register.submitRegistration(RegisterRequest(complete, meta)) as RegisterSuccess
        assertEquals("member-token", done.token)
        assertEquals("SH123", done.memberlogin)
        // The domain's trailing slash is followed straight by registration/profile/index/, and the
        // URL ends with Device's platform and app version.
        assertTrue(done.url.startsWith("https://www.wedsite.example/registration/profile/index/"))
        assertTrue(done.url.endsWith("/os/android/appver/9.1"))

        // registerProfile got the guest token and the appInstanceId from meta.
        val (payload, token, appInstance) = repo.registered.last()
        assertEquals("guest-1", token)
        assertEquals("app-1", appInstance)
        @Suppress("UNCHECKED_CAST")
        val basic = (payload["data"] as Map<String, Map<String, Any?>>)["basic"]!!
        // Day 5, month 3 and year 1990 become 19900305: the year, then month and day padded to two
        // digits.
        assertEquals("19900305", basic["date_of_birth"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("India", (payload["user"] as Map<String, Any?>)["ip_country_name"])

        // The mobile update goes out under the new member login and token, with code 91 turned
        // into +91.
        val (memberLogin, memberToken, mobile) = repo.updated.single()
        assertEquals("SH123", memberLogin)
        assertEquals("member-token", memberToken)
        assertEquals(mapOf("mob_isd" to "+91", "mobile" to "9876543210", "mobile_country" to "India"), mobile["data"])

        // Without a number no mobile update is sent.
        register.submitRegistration(RegisterRequest(complete.copy(mobileNumber = null), meta))
        // Still only the one update from before.
        assertEquals(1, repo.updated.size)

        // The email check answers the server's shortcode, and nothing when the address is free.
        repo.sessionResult = Unsuccessful(code = 409, error = serverError("taken", "email_address_already_registered"))
        assertEquals("email_address_already_registered", register.fetchSessionUrl("ravi@example.com"))
        // The first value recorded is the guest token, the second the address.
        assertEquals("guest-1" to "ravi@example.com", repo.sessionCalls.last())
        repo.sessionResult = Success("ok")
        // A Success means the address is free, which gives null.
        assertNull(register.fetchSessionUrl("ravi@example.com"))
    }

    @Test
    fun aMobileWithoutADiallingCodeIsSentWithoutOne() = runBlocking {
        val repo = RecordingRegistrationRepository()
        // Registration succeeds, so the mobile update is sent.
        repo.registerResult = Success(ProfileRegisteredResponse(
            ProfileRegisteredResponse.ProfileData(ProfileRegisteredResponse.Account("SH124")), "member-token"))
        val guest = object : GuestRepository {
            override suspend fun getToken(): NetworkResult<DataWrapper<GuestToken>> = Success(DataWrapper(GuestToken("guest-1")))
            override suspend fun clearToken() = Unit
        }
        val country = object : CountryApi {
            override suspend fun fetchCountry() = CountryApi.ResponseDTO("India")
        }
        val meta = RegisterMetaData(
            goggleSignupToken = null, appInstanceId = "app-1", bucket = ExperimentBucket.A,
            sessionId = "s1", domain = "https://www.wedsite.example/", ptnr = "p",
            formName = "form", signupType = SignupType.EMAIL
        )
        // No dialling code or mobile country is given.
        val input = RegInputData(
            profileFor = "Self", firstName = "Meera", lastName = "S", gender = "Female",
            religion = "Sikh", motherTongue = "Punjabi", emailId = "meera@example.com",
            mobileNumber = "9815000077", dobDay = "12", dobMonth = "8", dobYear = "1995", country = "India"
        )
        // The result is not checked; only the update payload is.
        RegisterProfile(repo, country, guest, Device).submitRegistration(RegisterRequest(input, meta))
        @Suppress("UNCHECKED_CAST")
        val mobile = repo.updated.single().third["data"] as Map<String, Any?>
        assertEquals("9815000077", mobile["mobile"])
        // mob_isd reads null: with no code there is no prefix.
        assertNull(mobile["mob_isd"])
    }

    /**
     * Wraps a message and a shortcode in the server error model.
     */
    private fun serverError(message: String, shortcode: String) = AppServerError(ErrorModel(message, shortcode))

    /**
     * platform and appVersion end up in the success URL.
     */
    private object Device : DeviceConstants {
        override fun platform() = "android"
        override fun platformId() = "5"
        override fun appKey() = "key"
        override fun appVersion() = "9.1"
        override fun flavour() = "prod"
        override fun osVersion() = "13"
        override fun deviceModel() = "Pixel"
    }

    /**
     * In-memory LocalStorage that starts empty.
     */
    private class MapStorage : LocalStorage {
        val values = mutableMapOf<String, String>()
        override fun get(key: String) = values[key]
        override fun put(key: String, value: String) {
            values[key] = value
        }
    }

    /**
     * Records each call in its own list and answers the results set on it.
     */
    private class RecordingRegistrationRepository : RegistrationRepository {
        /**
         * A NetworkException with the message unset is returned until a test sets a result.
         */
        var registerResult: NetworkResult<ProfileRegisteredResponse> = NetworkException(exception = Exception(), message = "unset")
        var sessionResult: NetworkResult<String> = Success("")
        /**
         * Per registerProfile call: the fields, then the guest token, then the app instance id.
         */
        val registered = mutableListOf<Triple<Map<String, Any>, String, String>>()
        /**
         * Per updateProfile call: the member login, the member token, then the fields.
         */
        val updated = mutableListOf<Triple<String, String, Map<String, Any>>>()
        val sessionCalls = mutableListOf<Pair<String, String>>()

        override suspend fun registerProfile(fields: Map<String, Any>, sessionKey: String, userName: String): NetworkResult<ProfileRegisteredResponse> {
            registered += Triple(fields, sessionKey, userName)
            return registerResult
        }

        override suspend fun fetchSessionId(email: String, emailToken: String): NetworkResult<String> {
            sessionCalls += email to emailToken
            return sessionResult
        }

        override suspend fun updateProfile(sessionKey: String, userName: String, fields: Map<String, Any>): NetworkResult<String> {
            updated += Triple(sessionKey, userName, fields)
            // The mobile update always succeeds here.
            return Success("")
        }
    }
}
