package com.zalvara.kmm.registration.domain.usecase.register_profile

import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.guest.repository.GuestRepository
import com.zalvara.kmm.registration.remote.RegistrationRepository
import com.zalvara.kmm.registration.domain.entity.ZalvaraUrls
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterError
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterRequest
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterResult
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterSuccess
import com.zalvara.kmm.registration.domain.entity.RelationToRoleMapper
import com.zalvara.kmm.registration.domain.entity.ZeroPadder
import com.zalvara.kmm.registration.country.CountryApi

internal class RegisterProfile(
  private val registrationRepository: RegistrationRepository,
  private val deviceCountryDetector: CountryApi,
  private val guestRepository: GuestRepository,
  private val deviceConstants: DeviceConstants,
) : RegisterProfileGateway {

  private val testPassword = "YOUR_PASSWORD"
  val password: String get() = testPassword

  /**
   * [hasMissingDetails] — local form-completeness validation.
   * Returns true when any required field is null or blank.
   */
  private fun hasMissingDetails(input: RegInputData): Boolean =
    input.profileFor.isNullOrBlank() ||
    input.firstName.isNullOrBlank() ||
    input.lastName.isNullOrBlank() ||
    input.gender.isNullOrBlank() ||
    input.religion.isNullOrBlank() ||
    input.motherTongue.isNullOrBlank() ||
    input.emailId.isNullOrBlank() ||
    input.dobDay.isNullOrBlank() ||
    input.dobMonth.isNullOrBlank() ||
    input.dobYear.isNullOrBlank() ||
    input.country.isNullOrBlank()

  /**
   * [formatDateOfBirth] — zero-pads day/month and concatenates to YYYYMMDD.
   */
  private fun formatDateOfBirth(day: String, month: String, year: String): String {
    val dd = ZeroPadder.padToTwoDigits(day)
    val mm = ZeroPadder.padToTwoDigits(month)
    return "$year$mm$dd"
  }

  /**
   * Validates the input, registers the profile, stores the mobile data if given
   * and returns the new session with its redirect URL.
   */
  override suspend fun submitRegistration(request: RegisterRequest): RegisterResult {
    // Request fields are read once so the checks below and the payload use the same values.
    val inputData = request.inputData
    val metaData = request.metaData

    // 1 — Local completeness check
    if (hasMissingDetails(inputData) || metaData == null) {
      // A null metaData is reported the same way as a blank field, so callers cannot tell which
      // one failed.
      return RegisterError("Incomplete Details")
    }

    // 2 — Build payload
    val postedBy = RelationToRoleMapper.relationToRole(inputData.profileFor)
    // The non-null assertions hold because hasMissingDetails rejected null or blank date parts
    // above.
    val dateOfBirth = formatDateOfBirth(inputData.dobDay!!, inputData.dobMonth!!, inputData.dobYear!!)
    val platformId = deviceConstants.platformId()

    // Detected country, sent as ip_country_name.
    val ipCountry = deviceCountryDetector.fetchCountry().country

    // Null or blank entries are dropped so optional values are left out of the request entirely
    // instead of being sent empty.
    val userMap = mapOf(
      "emailid" to inputData.emailId,
      "password" to password,
      "ip_country_name" to ipCountry,
      "platform_id" to platformId,
      "form_name" to metaData.formName,
      "form_url" to metaData.domain
    ).filterValues { !it.isNullOrBlank() }

    // The bucket value is constant, so this map always keeps at least that one entry even when the
    // token and domain are blank.
    val metadataMap = mapOf(
      "pwdless_bucket" to "B",
      "g_signup_token" to metaData.goggleSignupToken,
      "page_url" to metaData.domain
    ).filterValues { !it.isNullOrBlank() }

    val payload = mapOf(
      "data" to mapOf(
        "account" to mapOf("posted_by" to postedBy),
        "location" to mapOf("country" to inputData.country),
        "doctrine" to mapOf("religion" to inputData.religion, "mother_tongue" to inputData.motherTongue),
        "basic" to mapOf(
          "gender" to inputData.gender, "first_name" to inputData.firstName,
          "last_name" to inputData.lastName, "date_of_birth" to dateOfBirth
        )
      ),
      "user" to userMap,
      "metadata" to metadataMap
    )

    // 4 — Fetch guest token
    val guestResult = guestRepository.getToken()
    // A failed guest token ends registration before any profile request is made.
    if (guestResult !is Success) {
      return RegisterError(guestResult.message)
    }
    // The cast assumes a successful guest result always carries a DataWrapper; any other type
    // throws ClassCastException.
    val accessToken = guestResult.data.data.accessToken

    // 5 — Register the profile
    val regResult = registrationRepository.registerProfile(
      payload,
      accessToken,
      metaData.appInstanceId.orEmpty()
    )
    // Stops before the mobile update, so mobile data is only sent for a profile that was actually
    // created.
    if (regResult !is Success) {
      return RegisterError(regResult.message)
    }
    print("in procsss")


    val regResponse = regResult.data
    // 6 — Update mobile data if provided
    if (!inputData.mobileNumber.isNullOrBlank()) {
      // The code is prefixed with a plus sign; a null mobileCountryCode is sent as null.
      val mobilePayload = mapOf(
        "data" to mapOf(
          "mob_isd" to inputData.mobileCountryCode?.let { "+$it" },
          "mobile" to inputData.mobileNumber,
          "mobile_country" to inputData.mobileCountry
        )
      )
      // The result of this update is not checked, so a failed mobile update still returns
      // RegisterSuccess.
      registrationRepository.updateProfile(
        regResponse.data.account.memberlogin,
        regResponse.accessToken,
        mobilePayload
      )
    }

    // 7 — Build redirect URL
    val redirectUrl = ZalvaraUrls.buildRegistrationUrl(metaData.domain, deviceConstants)

    // 8 — Return authenticated session
    return RegisterSuccess(
      token = regResponse.accessToken,
      memberlogin = regResponse.data.account.memberlogin,
      url = redirectUrl
    )
  }

  /**
   * Checks the email with the server using a guest token.
   * Returns the error's message shortcode when the server reports an unsuccessful result, else null.
   */
  override suspend fun fetchSessionUrl(email: String): String? {
    val guestResult = guestRepository.getToken()
    // A guest token failure returns null, which callers see the same as an available email.
    if (guestResult !is Success) return null
    val accessToken = guestResult.data.data.accessToken
    // Only an Unsuccessful result yields a shortcode; success and every other result give null.
    return when (val result = registrationRepository.fetchSessionId(accessToken, email)) {
      else -> when (result) {
        is Unsuccessful -> result.error?.error?.messageShortcode
        else -> null
      }
    }
  }
}
