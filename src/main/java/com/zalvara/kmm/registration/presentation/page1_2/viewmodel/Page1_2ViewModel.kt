/*
 * Runs a registration form page that collects an email, a mobile country code and number, a date
 * of birth and a country of residence. Each field lives in its own MutableStateFlow, seeded from
 * the shared RegisterProfileState input and exposed read-only through the override getters; the
 * getters, not the backing names, tie each flow to a field (dobState, for example, holds the
 * mobile number). The screen's FormEvents reach onAction, which validates one field when it
 * changes or loses focus. Clear copies every field into the shared input, revalidates all of them
 * and, if all pass, registers the profile and emits a side effect. Init fills option lists from
 * repositories and preselects values from the device country.
 */
package com.zalvara.kmm.registration.presentation.page1_2.viewmodel

import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers
import com.zalvara.kmm.helpers.logging.AppLogger
import com.zalvara.kmm.helpers.date.provider.DateProvider
import com.zalvara.kmm.helpers.viewmodel.BaseViewModel
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.model.CountryPhoneCodeInfo
import com.zalvara.kmm.registration.lookup.repository.LookupRepository
import com.zalvara.kmm.registration.cache.model.Selection
import com.zalvara.kmm.registration.cache.model.Selection2
import com.zalvara.kmm.registration.domain.entity.CountryOfLivingValidator
import com.zalvara.kmm.registration.domain.entity.DomesticCountryCheck
import com.zalvara.kmm.registration.domain.entity.GenderEnum
import com.zalvara.kmm.registration.domain.entity.GenderParser
import com.zalvara.kmm.registration.domain.entity.MobileCountryCodeValidator
import com.zalvara.kmm.registration.domain.entity.RequiredFieldValidator
import com.zalvara.kmm.registration.domain.entity.ZeroPadder
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegInputData
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.domain.usecase.register_profile.SignupType
import com.zalvara.kmm.registration.fieldstate.DropDownField
import com.zalvara.kmm.registration.fieldstate.FormField
import com.zalvara.kmm.registration.fieldstate.DropDownFieldMobileCountry
import com.zalvara.kmm.registration.fieldstate.FormFieldMobileNumber
import com.zalvara.kmm.registration.country.CountryApi
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidator
import com.zalvara.kmm.registration.email.EmailValidator
import com.zalvara.kmm.registration.mobile.MobileNumberValidator
import com.zalvara.kmm.registration.tracking.EventSender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Page1_2ViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val lookupRepository: LookupRepository,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository,
    private val phoneNumberValidator: MobileNumberValidator,
    private val emailValidator: EmailValidator,
    private val dateValidator: DateOfBirthValidator,
    private val regInputDataHolder: RegisterProfileState,
    private val registerProfile: RegisterProfileGateway,
    private val deviceCountryDetector: CountryApi,
    private val regPage1Tracking: EventSender,
    private val logger: AppLogger,
    private val deviceConstants: DeviceConstants,
    private val dateProvider: DateProvider,
) : BaseViewModel<Page12Contract.UiState, Page12Contract.SideEffect>(
    appCoroutineDispatchers
), Page12Contract<Page12Contract.UiState, Page12Contract.SideEffect> {

    /**
     * Last seen copy of the shared input; notifyRegInputChanged compares it with the holder to
     * detect changes, and the minAge and maxAge getters read its gender.
     */
    private val regInputState: MutableStateFlow<RegInputData> = MutableStateFlow(regInputDataHolder.input)

    /**
     * Email field (emailStateFlow). It is editable only when the snapshot's signup type is EMAIL,
     * and a missing snapshot or type counts as EMAIL.
     */
    private val uiState: MutableStateFlow<Page12Contract.FormFieldEmail> = MutableStateFlow(
        Page12Contract.FormFieldEmail(
            value = regInputState.value.emailId,
            editable = (regInputDataHolder.snapshot?.signupType ?: SignupType.EMAIL) == SignupType.EMAIL
        )
    )

    /**
     * Mobile number field (mobileStateFlow); init sets its visibility and updateCountryCode sets
     * its maxLength.
     */
    private val dobState: MutableStateFlow<FormFieldMobileNumber> = MutableStateFlow(
        FormFieldMobileNumber(
            value = regInputState.value.mobileNumber
        )
    )

    /**
     * Mobile country code dropdown (countryStateFlow); its value is a phone code id as a string,
     * such as "44".
     */
    private val emailFieldState: MutableStateFlow<DropDownFieldMobileCountry> = MutableStateFlow(
        DropDownFieldMobileCountry(
            value = regInputState.value.mobileCountryCode
        )
    )

    /**
     * Mirrored into UiState.loading by the last coroutine in init.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Holds the full CountryPhoneCodeInfo list and the selected entry; submitRegistrationData and
     * the mobile validator read the id and code from here.
     */
    private val countryCodeState: MutableStateFlow<Selection2<CountryPhoneCodeInfo>> =
        MutableStateFlow(
            Selection2<CountryPhoneCodeInfo>(
                options = emptyList()
            )
        )

    /**
     * Day dropdown (dobDayFlow) with one option for each day from 1 to 31 in every month;
     * DateOfBirthValidator checks whether the whole date exists.
     */
    private val dayState: MutableStateFlow<DropDownField> = MutableStateFlow(
        DropDownField(
            value = regInputState.value.dobDay,
            options = (1..31).map {
                Selection(ZeroPadder.padToTwoDigits(it.toString()), it.toString())
            }
        )
    )

    /**
     * Combined date-of-birth result (errorFlow), written only by updateFieldDOB.
     */
    private val errorState: MutableStateFlow<FormField> = MutableStateFlow(FormField())

    /**
     * Month dropdown (dobMonthFlow); option values are the 1-based month number, so "Mar" at index
     * 2 gets "3".
     */
    private val monthState: MutableStateFlow<DropDownField> = MutableStateFlow(
        DropDownField(
            value = regInputState.value.dobMonth,
            options = listOf(
                "Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec"
            ).mapIndexed { index: Int, monthStr: String ->
                Selection(monthStr, (index + 1).toString())
            }
        )
    )

    /**
     * Age limits taken from the gender getters at construction and refreshed by
     * notifyRegInputChanged when the gender changes; minAge is also passed to the date validator.
     */
    private val minAgeState: MutableStateFlow<Int> = MutableStateFlow(minAge)

    private val maxAgeState: MutableStateFlow<Int> = MutableStateFlow(maxAge)

    /**
     * Year dropdown (dobYearFlow); its options are built from the two age limits above.
     */
    private val mobileState: MutableStateFlow<DropDownField> = MutableStateFlow(
        DropDownField(
            value = regInputState.value.dobYear,
            options = buildDayOptions(
                min = minAgeState.value,
                max = maxAgeState.value
            )
        )
    )

    /**
     * Country of residence dropdown; its options arrive from lookupRepository in init.
     */
    private val countryState: MutableStateFlow<DropDownField> =
        MutableStateFlow(
            DropDownField(value = regInputState.value.country)
        )

    /**
     * Controls whether the mobile country code and number are validated. Init sets it to whether
     * the device country is domestic, and it stays true when no device country is found.
     */
    private val isAutoSelectEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Oldest allowed age in years: 48 when the parsed gender is MALE, and 51 for any other gender
     * or one that doesn't parse.
     */
    private val maxAge: Int
        get() {
            val gender: GenderEnum? = GenderParser.parseGender(regInputState.value.gender)
            val isMale = gender == GenderEnum.MALE
            return if (isMale) {
                48
            } else {
                51
            }
        }

    /**
     * Youngest allowed age in years: 21 when the parsed gender is MALE, and 18 otherwise.
     */
    private val minAge: Int
        get() {
            val gender: GenderEnum? = GenderParser.parseGender(regInputState.value.gender)
            val isMale = gender == GenderEnum.MALE
            return if (isMale) {
                21
            } else {
                18
            }
        }

    /**
     * Taken by email and mobile focus-out validation and by submit, so a submit waits for a
     * pending validation to finish and the two never interleave; the other launched updates run
     * without it.
     */
    val mutex: Mutex by lazy { Mutex() }

    init {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            // When no country is detected, the mobile fields keep their default visibility and
            // validation stays enabled.
            deviceCountryDetector.fetchCountry().country?.let {
                val shouldShow: Boolean = DomesticCountryCheck.isDomesticCountry(it)
                isAutoSelectEnabled.value = shouldShow
                emailFieldState.update { it.copy(visible = shouldShow) }
                dobState.update { it.copy(
                    visible = shouldShow
                ) }
            }
        }
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // Only starts the load; the codes reach this class through the getCountryPhoneCodes
            // collector below.
            countryPhoneCodeRepository.fetch()
        }

        viewModelScope.launch(appCoroutineDispatchers.io) {
            // Each emission replaces the options and reruns autoSelectCountry, so the selected
            // value is matched again against the new list.
            lookupRepository.getCountries().collect { countries ->
                countryState.value = countryState.value.copy(
                    options = countries.map {
                        Selection(displayValue = it.displayValue, value = it.value, category = it.category)
                    }
                )
                autoSelectCountry()
            }
        }

        viewModelScope.launch(appCoroutineDispatchers.io) {
            countryPhoneCodeRepository.getCountryPhoneCodes().collect { codes ->
                countryCodeState.value = countryCodeState.value.copy(
                    options = codes
                )
                // The country code dropdown offers the codes by their id, which MobileCountryChanged
                // hands back to updateCountryCode.
                emailFieldState.update { state ->
                    state.copy(
                        options = codes.map { Selection("+${it.id} (${it.code})", it.id.toString()) }
                    )
                }
                // Runs after each emission, so a stored or detected code is matched only once
                // options exist.
                autoSelectCountryCode()
            }
        }

        viewModelScope.launch(appCoroutineDispatchers.main) {
            // Forwards every loading change into the screen state.
            isLoading.collect {
                setState(Page12Contract.UiState(
                    loading = it
                ))
            }
        }
    }

    override val logTag: String
        get() = "Page2ViewModel"

    override val livingCountryFlow: StateFlow<DropDownField>
        get() = countryState.asStateFlow()

    override val errorFlow: StateFlow<FormField>
        get() = errorState.asStateFlow()

    override val dobDayFlow: StateFlow<DropDownField>
        get() = dayState.asStateFlow()

    override val dobMonthFlow: StateFlow<DropDownField>
        get() = monthState.asStateFlow()

    override val dobYearFlow: StateFlow<DropDownField>
        get() = mobileState.asStateFlow()

    override val emailStateFlow: StateFlow<Page12Contract.FormFieldEmail>
        get() = uiState.asStateFlow()

    override val countryStateFlow: StateFlow<DropDownFieldMobileCountry>
        get() = emailFieldState.asStateFlow()

    override val mobileStateFlow: StateFlow<FormFieldMobileNumber>
        get() = dobState.asStateFlow()

    override fun createInitialState(): Page12Contract.UiState {
        return Page12Contract.UiState()
    }

    /**
     * Starts from the current value, or falls back to the device country, and returns with nothing
     * changed when neither exists. The value is then replaced by the value of the first option
     * that matches it ignoring case, so a lower-case match takes the option's casing and a value
     * with no matching option becomes null.
     */
    private suspend fun autoSelectCountry() {
        val selectedValue: String? = countryState.value.value ?: run {
            val detectedCountry = deviceCountryDetector.fetchCountry().country
            detectedCountry ?: return
        }
        countryState.value =
            countryState.value.copy(
                value = countryState.value.options?.firstOrNull { it.value.equals(selectedValue, ignoreCase = true) }?.value
            )
    }

    private suspend fun autoSelectCountryCode() {
        // A stored code wins; otherwise the code is picked from the device country.
        emailFieldState.value.value?.let { value ->

            countryCodeState.value =
                countryCodeState.value.copy(
                    value = countryCodeState.value.options?.firstOrNull {
                        // The stored value is parsed to a Long so it can be compared with the
                        // numeric id.
                        it.id == value.toLong()
                    }
                )
            // Normalizes the dropdown value to the matched id, or null when no option has that id.
            emailFieldState.update { it.copy(
                value = countryCodeState.value.value?.id?.toString()
            ) }

            // Runs validation and sets the number's maxLength for the stored code.
            updateCountryCode(emailFieldState.value.value)

            return
        }

        // This branch matches the device country against each option's code ignoring case and sets
        // only the selection and the dropdown value; the error and maxLength are left for
        // updateCountryCode to set later.
        deviceCountryDetector.fetchCountry().country?.let { country ->
            countryCodeState.value =
                countryCodeState.value.copy(
                    value = countryCodeState.value.options?.firstOrNull {
                        it.code.equals(
                            country,
                            ignoreCase = true
                        )
                    }
                )
            emailFieldState.update { it.copy(
                value = countryCodeState.value.value?.id?.toString()
            ) }
        }
    }

    /**
     * For the female limits of 18 and 51, the years run from Y-18 down to Y-51, which makes 34
     * options.
     */
    private fun buildDayOptions(min: Int, max: Int): List<Selection> {
        // With current year Y, min 21 and max 48, the years run from Y-21 down to Y-48, which
        // makes 28 options.
        val maxYear: Int = dateProvider.currentYear() - min
        // Newest year first.
        return (dateProvider.currentYear() - max..maxYear).reversed().map {
            Selection(it.toString(), it.toString())
        }
    }

    /**
     * Every field update runs before the && chain, so each field shows its own error even when an
     * earlier one fails; a blank error counts as passing. The day value goes to updateFieldMonth
     * and the month value to updateFieldDay, matching how onAction pairs them, and the email check
     * includes a registration lookup.
     */
    private suspend fun isValid(): Boolean {
        val emailError: String? = updateFieldEmail(uiState.value.value)
        val countryCodeError: String? = updateCountryCode(emailFieldState.value.value)
        val dobError: String? = updateFieldMobileNumber(dobState.value.value)
        val monthError: String? = updateFieldMonth(dayState.value.value)
        val dayError: String? = updateFieldDay(monthState.value.value)
        val yearError: String? = updateFieldYear(mobileState.value.value)
        val countryError: String? = updateFieldCountryOfResidence(countryState.value.value)
        // Forced validation, so a missing day, month or year reaches the validator and is
        // reported.
        val hasError: String? = updateFieldDOB(
            dayState.value.value,
            monthState.value.value,
            mobileState.value.value
        )
        return emailError.isNullOrBlank() &&
            countryCodeError.isNullOrBlank() &&
            dobError.isNullOrBlank() &&
            monthError.isNullOrBlank() &&
            dayError.isNullOrBlank() &&
            yearError.isNullOrBlank() &&
            countryError.isNullOrBlank() &&
            hasError.isNullOrBlank()
    }

    /**
     * Runs before isValid, so the shared holder gets the current field values even when validation
     * then fails.
     */
    private fun submitRegistrationData() {
        val newInput: RegInputData = regInputDataHolder.input.copy(
            emailId = uiState.value.value,
            mobileCountryCode = countryCodeState.value.value?.id?.toString(),
            mobileCountry = countryCodeState.value.value?.code,
            mobileNumber = dobState.value.value,
            dobDay = dayState.value.value,
            dobMonth = monthState.value.value,
            dobYear = mobileState.value.value,
            country = countryState.value.value
        )

        logger.log(logTag, newInput)

        // submit sends this stored input, not the live field states.
        regInputDataHolder.input = newInput
    }

    /**
     * Sends the submitted tracking event first. RegisterSuccess emits ProfileCreated with a single
     * cookie, "reg_logger", holding the token, and then tracks user_created. RegisterError emits
     * its message, and any other result emits nothing.
     */
    private suspend fun submit() {
        regPage1Tracking.trackEvent(
            EventSender.RequestDTO(
                eventName = "Submitted",
                fieldName = "Create Account",
                fieldValue = "${deviceConstants.osVersion()}|${deviceConstants.deviceModel()}"
            )
        )
        val result: RegisterProfileGateway.RegisterResult =
            registerProfile.submitRegistration(
                request =
                    RegisterProfileGateway.RegisterRequest(
                        inputData = regInputDataHolder.input,
                        metaData = regInputDataHolder.snapshot
                    )
            )

        if (result is RegisterProfileGateway.RegisterSuccess) {
            pushEvent(
                Page12Contract.SideEffect.ProfileCreated(
                    url = result.url,
                    cookies = mapOf(
                        "reg_logger" to result.token
                    )
                )
            )

            regPage1Tracking.trackEvent(
                EventSender.RequestDTO(
                    eventName = "user_created",
                    fieldName = "user_created",
                    fieldValue = result.memberlogin,
                    memberlogin = result.memberlogin
                )
            )

        } else if (result is RegisterProfileGateway.RegisterError) {
            pushEvent(
                Page12Contract.SideEffect.Message2(result.message)
            )
        }
    }

    /**
     * The value is stored even when it fails validation, so the screen keeps the user's choice
     * next to the error.
     */
    private fun updateFieldCountryOfResidence(value: String?): String? {
        val error: String? = CountryOfLivingValidator.validateCountryOfLiving(value)
        countryState.value = countryState.value.copy(
            value = value,
            error = error
        )
        return error
    }

    /**
     * When forceValidation is false and any part is null, the validator is skipped and errorState
     * is cleared. For example, day "5" and month "3" with no year show no error yet, while Clear
     * forces the same input through the validator.
     */
    private suspend fun updateFieldDOB(
        day: String?,
        month: String?,
        year: String?,
        forceValidation: Boolean = true
    ): String? {

        val result: DateOfBirthValidator.DateResult? = if (!forceValidation && (
            day == null ||
                month == null ||
                year == null
            )
        ) {
            null
        } else {
            dateValidator.validate(
                request = DateOfBirthValidator.RequestDTO2(
                    day = day,
                    month = month,
                    year = year,
                    minAge = minAgeState.value
                )
            )
        }

        // Only an ErrorDTO puts an error into errorState; any other result, including a skipped
        // check, clears it.
        return if (result is DateOfBirthValidator.ErrorDTO) {
            errorState.value = errorState.value.copy(
                value = result.value,
                error = result.error
            )
            result.error
        } else {

            errorState.value = errorState.value.copy(
                value = result?.value,
                error = null
            )
            null
        }
    }

    /**
     * Writes monthState and is called for month events and for the month value in isValid.
     */
    private fun updateFieldDay(value: String?): String? {
        val errorMessage: String? = RequiredFieldValidator.validateRequiredValue(value)
        monthState.value = monthState.value.copy(
            value = value,
            error = errorMessage
        )
        return errorMessage
    }

    /**
     * Writes dayState and is called for day events and for the day value in isValid.
     */
    private fun updateFieldMonth(value: String?): String? {
        val errorMessage: String? = RequiredFieldValidator.validateRequiredField(value)
        dayState.value = dayState.value.copy(
            value = value,
            error = errorMessage
        )
        return errorMessage
    }

    /**
     * Writes mobileState, which holds the birth year.
     */
    private fun updateFieldYear(value: String?): String? {
        val errorMessage: String? = RequiredFieldValidator.validateRequiredInput(value)
        mobileState.value = mobileState.value.copy(
            value = value,
            error = errorMessage
        )
        return errorMessage
    }

    /**
     * The format check runs first. Only when it yields no error does
     * registerProfile.fetchSessionUrl run, and the address counts as taken when the reply equals
     * the marker string. The value, error and alreadyRegistered flag are all written back
     * together.
     */
    private suspend fun updateFieldEmail(value: String?): String? {

        var errorMessage: String? = emailValidator.validate(
            request = EmailValidator.RequestDTO(email = value)
        ).error

        val isAlreadyRegistered: Boolean

        if (errorMessage.isNullOrBlank()) {

            isAlreadyRegistered =
                registerProfile.fetchSessionUrl(value.orEmpty()) == "email_address_already_registered"
        } else {
            isAlreadyRegistered = false
        }

        // The already-registered message is set only when the format error is null, not merely
        // blank.
        if (errorMessage == null) {
            errorMessage = if (isAlreadyRegistered) {
                "This email address is already registered."
            } else {
                null
            }
        }
        uiState.value =
            uiState.value.copy(
                value = value,
                error = errorMessage,
                alreadyRegistered = isAlreadyRegistered
            )
        return errorMessage
    }

    /**
     * With validation enabled, the value is checked and stored with its error. It is then matched
     * against the ids of the loaded codes: "44" selects the entry whose id is 44, and null selects
     * nothing.
     */
    private fun updateCountryCode(value: String?): String? {
        val errorMessage: String? = if (isAutoSelectEnabled.value) {
            MobileCountryCodeValidator.validateMobileCountryCode(value)
        } else {
            null
        }
        emailFieldState.update { it.copy(
            value = value,
            error = errorMessage
        ) }

        val selectedOption: CountryPhoneCodeInfo? =
            countryCodeState.value.options?.firstOrNull { it.id == value?.toLong() }
        countryCodeState.value = countryCodeState.value.copy(value = selectedOption)
        // The number's maxLength follows the selected code and falls back to 10 when nothing is
        // selected or the entry has no length.
        dobState.update { it.copy(
            maxLength = selectedOption?.maxLength ?: 10L
        ) }
        return errorMessage
    }

    private suspend fun updateFieldMobileNumber(
        value: String?,
        forceValidation: Boolean = true
    ): String? {
        // && binds tighter than ||, so this reads (not forced and value null) or validation
        // disabled. With the flag false, every call clears the error; with forceValidation false
        // and value "123", the number is still validated.
        val errorMessage: String? = if (!forceValidation && value == null || !isAutoSelectEnabled.value) {
            null
        } else {
            phoneNumberValidator.validate(
                request = MobileNumberValidator.RequestDTO(
                    number = value,
                    code = countryCodeState.value.value?.id
                )
            ).error
        }

        dobState.value = dobState.value.copy(
            value = value,
            error = errorMessage
        )

        logger.log(logTag, "validateFieldMobileNumber done")
        return errorMessage
    }

    /**
     * Called on Started to pick up changes other code made to the shared holder. Only a gender
     * change acts here: it recomputes the age limits and rebuilds the year options, and the
     * selected year is left as it is.
     */
    private fun notifyRegInputChanged() {

        val newInput: RegInputData = regInputDataHolder.input

        val previousInput: RegInputData = regInputState.value

        regInputState.value = newInput

        if (previousInput != newInput) {
            viewModelScope.launch(dispatchers.main) {
                // Age limits depend on gender, so the year options follow it.
                if (previousInput.gender != newInput.gender) {
                    minAgeState.value = minAge
                    maxAgeState.value = maxAge
                    mobileState.value = mobileState.value.copy(
                        options = buildDayOptions(
                            min = minAgeState.value,
                            max = maxAgeState.value
                        )
                    )
                }
            }
        }
    }

    override fun onAction(action: Page12Contract.FormEvent) {
        when (action) {
            is Page12Contract.FormEvent.EmailFocusChanged -> {
                // Gaining focus clears the error and the registered flag so the user can edit
                // without the old message.
                if (action.isFocused) {
                    uiState.value = uiState.value.copy(
                        error = null,
                        alreadyRegistered = false
                    )
                } else {

                    // Validation runs on io under the lock, while the tracking call below is sent
                    // at once without waiting for it.
                    viewModelScope.launch(dispatchers.io) {
                        mutex.withLock {
                            updateFieldEmail(action.value)
                        }
                    }
                    regPage1Tracking.trackEvent(
                        requestDTO = EventSender.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "email",
                            fieldValue = action.value
                        )
                    )
                }
            }

            is Page12Contract.FormEvent.MobileFocusChanged -> {
                if (action.isFocused) {
                    // Gaining focus clears only the error.
                    dobState.value = dobState.value.copy(
                        error = null
                    )
                } else {

                    viewModelScope.launch(dispatchers.io) {
                        mutex.withLock {
                            updateFieldMobileNumber(action.value)
                        }
                    }
                    regPage1Tracking.trackEvent(
                        requestDTO = EventSender.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "contact_mobile_number",
                            fieldValue = action.value
                        )
                    )
                }
            }

            is Page12Contract.FormEvent.MobileCountryChanged -> {
                // Clears the number first (a null value that isn't forced leaves no error), then
                // applies the new code so maxLength and validation follow it.
                viewModelScope.launch(dispatchers.io) {
                    updateFieldMobileNumber(null, false)
                    updateCountryCode(action.value)
                }
                // Reads the selection at the moment onAction runs, while the coroutine above
                // updates it on io.
                regPage1Tracking.trackEvent(
                    requestDTO = EventSender.RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "country_code",
                        fieldValue = countryCodeState.value.value?.let {
                            "+${it.id}|${it.code}"
                        }
                    )
                )
            }

            is Page12Contract.FormEvent.CountryChanged -> {
                // Runs synchronously because it needs no network or lock.
                updateFieldCountryOfResidence(action.value)
                regPage1Tracking.trackEvent(
                    requestDTO = EventSender.RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "countryofresidence",
                        fieldValue = action.value
                    )
                )
            }

            is Page12Contract.FormEvent.DobDayChanged -> {
                // Writes dayState, then rechecks the whole date without forcing, so an error
                // appears only once day, month and year are all set.
                updateFieldMonth(action.value)
                viewModelScope.launch(dispatchers.io) {
                    // The returned error is not used; errorState already carries it.
                    updateFieldDOB(
                        dayState.value.value,
                        monthState.value.value,
                        mobileState.value.value,
                        false
                    )?.isBlank()
                }
                regPage1Tracking.trackEvent(
                    requestDTO = EventSender.RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "day",
                        fieldValue = action.value
                    )
                )
            }

            is Page12Contract.FormEvent.DobMonthChanged -> {
                // Writes monthState, then runs the same unforced check of the whole date.
                updateFieldDay(action.value)
                viewModelScope.launch(dispatchers.io) {
                    updateFieldDOB(
                        dayState.value.value,
                        monthState.value.value,
                        mobileState.value.value,
                        false
                    )?.isBlank()
                }
                regPage1Tracking.trackEvent(
                    requestDTO = EventSender.RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "month",
                        fieldValue = action.value
                    )
                )
            }

            is Page12Contract.FormEvent.DobYearChanged -> {
                // Writes the year, then runs the same unforced check of the whole date.
                updateFieldYear(action.value)
                viewModelScope.launch(dispatchers.io) {
                    updateFieldDOB(
                        dayState.value.value,
                        monthState.value.value,
                        mobileState.value.value,
                        false
                    )?.isBlank()
                }
                regPage1Tracking.trackEvent(
                    requestDTO = EventSender.RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "year",
                        fieldValue = action.value
                    )
                )
            }

            // Clear is the submit action: it copies, validates and, when every field passes,
            // registers.
            Page12Contract.FormEvent.Clear -> {
                logger.log(logTag, "Submit clicked")
                viewModelScope.launch(dispatchers.io) {
                    // Loading turns on before the lock, so it shows while a pending focus-out
                    // validation finishes.
                    isLoading.emit(true)

                    mutex.withLock {
                        submitRegistrationData()

                        if (isValid()) {
                            submit()
                        } else {
                            // On failure the per-field errors are already set by isValid; NoEffect
                            // only signals that the submit attempt ended.
                            pushEvent(
                                Page12Contract.SideEffect.NoEffect
                            )
                            regPage1Tracking.trackEvent(
                                requestDTO = EventSender.RequestDTO(
                                    eventName = "Click",
                                    fieldName = "submit_btn",
                                    fieldValue = "${deviceConstants.osVersion()}|${deviceConstants.deviceModel()}"
                                )
                            )
                        }

                        // Loading turns off inside the lock, after submit or the failure branch
                        // has finished.
                        isLoading.emit(false)
                    }
                }
            }

            Page12Contract.FormEvent.Started -> {
                // The screen sends Started so the age limits follow a gender chosen elsewhere.
                notifyRegInputChanged()
            }
        }
    }
}
