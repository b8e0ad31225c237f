/*
 * Drives the first registration page: six fields (profile-for, first name, last name, gender,
 * religion, mother tongue) each live in a MutableStateFlow seeded from the shared
 * RegisterProfileState input and exposed read-only to the UI. UI events enter through
 * handleAction, which routes to per-field update methods that run a validator, write value and
 * error into the flow and return that error. Religion and mother-tongue options arrive by
 * collecting LookupRepository flows on the io dispatcher, and each mother-tongue emission may
 * preselect and lock an option for community domains. On Cleared the field values are copied back
 * into the shared holder, then every field is revalidated and an Outcome is pushed, while tracking
 * events record page load, country, signup type and most field interactions.
 */
package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers
import com.zalvara.kmm.helpers.viewmodel.BaseViewModel
import com.zalvara.kmm.helpers.viewmodel.ViewModelContract
import com.zalvara.kmm.registration.domain.entity.CommunityValidator
import com.zalvara.kmm.registration.domain.entity.DomainBrandExtractor
import com.zalvara.kmm.registration.domain.entity.DomainType
import com.zalvara.kmm.registration.domain.entity.GenderNameLabels
import com.zalvara.kmm.registration.domain.entity.GenderParser
import com.zalvara.kmm.registration.domain.entity.GenderValidator
import com.zalvara.kmm.registration.domain.entity.NameValidator
import com.zalvara.kmm.registration.domain.entity.RelationshipValidator
import com.zalvara.kmm.registration.domain.entity.ReligionValidator
import com.zalvara.kmm.registration.domain.entity.SurnameValidator
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.lookup.repository.LookupRepository
import com.zalvara.kmm.registration.cache.model.Selection
import com.zalvara.kmm.registration.country.CountryApi
import com.zalvara.kmm.registration.tracking.EventSender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Page1_1ViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegisterProfileState,
    private val regPage1Tracking: EventSender,
    private val deviceCountryDetector: CountryApi
) : BaseViewModel<Placeholder, Outcome>(appCoroutineDispatchers), ViewModelContract<Placeholder, Outcome> {

    /**
     * The options are fixed here and each Selection uses the same text for display and value, so
     * the stored profileFor is the displayed text itself.
     */
    private val profileForState = MutableStateFlow(
        DropDownField(
            value = regInputDataHolder.input.profileFor,
            options = listOf(
                Selection(displayValue = "Self", value = "Self"),
                Selection(displayValue = "Son", value = "Son"),
                Selection(displayValue = "Daughter", value = "Daughter"),
                Selection(displayValue = "Brother", value = "Brother"),
                Selection(displayValue = "Sister", value = "Sister"),
                Selection(displayValue = "Friend", value = "Friend"),
                Selection(displayValue = "Relative", value = "Relative")
            )
        )
    )

    /**
     * The label is derived from the stored profileFor at construction, so a returning user sees
     * the matching label before any event arrives.
     */
    private val nameState = MutableStateFlow(
        FormFieldFirstName(
            value = regInputDataHolder.input.firstName,
            label = GenderNameLabels.nameLabelFor(
                GenderParser.genderFromRelation(regInputDataHolder.input.profileFor)
            )
        )
    )

    private val lastNameState = MutableStateFlow(
        FormField(value = regInputDataHolder.input.lastName)
    )

    /**
     * Its value and visibility are also driven by refreshGenderFromProfileFor, not only by the
     * user's choice.
     */
    private val genderState = MutableStateFlow(
        DropDownFieldGender(
            value = regInputDataHolder.input.gender,
            options = listOf(
                Selection(displayValue = "Male", value = "Male"),
                Selection(displayValue = "Female", value = "Female")
            )
        )
    )

    /**
     * Only the stored value is set here; the options are filled later by the religion collector in
     * init.
     */
    private val religionState = MutableStateFlow(
        DropDownField(
            value = regInputDataHolder.input.religion
        )
    )

    private val motherTongueState = MutableStateFlow(
        DropDownFieldMotherTongue(
            value = regInputDataHolder.input.motherTongue
        )
    )

    init {
        // The fetch and the two collectors below run as separate coroutines, so the collectors do
        // not wait for the fetch to finish.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.fetch()
        }
        // Observe religions from the lookup repository
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // Each emission replaces the whole option list, carrying category through, while the
            // current value is left as it was even if it is no longer among the options.
            lookupRepository.getReligions().collect { remoteReligions ->
                religionState.update { it.copy(
                    options = remoteReligions.map { entry ->
                        Selection(
                            displayValue = entry.displayValue,
                            value = entry.value,
                            category = entry.category
                        )
                    }
                ) }
            }
        }
        // Observe mother tongues from the lookup repository
        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.getMotherTongues().collect { remoteTongues ->
                motherTongueState.update { it.copy(
                    options = remoteTongues.map { entry ->
                        Selection(
                            displayValue = entry.displayValue,
                            value = entry.value,
                            category = entry.category
                        )
                    }
                ) }
                // This must follow the options update, because the preselect searches the current
                // options and returns without change when none match.
                preselectMotherTongueFromCommunity()
            }
        }
        // The snapshot may be null, in which case the page-load event carries a null domain.
        val currentInputData = regInputDataHolder.snapshot
        regPage1Tracking.trackEvent(
            EventSender.RequestDTO(
                "Page Load", "Page Load", currentInputData?.domain
            )
        )
        // The country lookup runs on io, so this event can be sent after the SignUpType event,
        // which is sent synchronously below.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            regPage1Tracking.trackEvent(
                EventSender.RequestDTO(
                    "Reg Info",
                    "user_country",
                    deviceCountryDetector.fetchCountry().country
                )
            )
        }
        regPage1Tracking.trackEvent(
            EventSender.RequestDTO(
                "SignUpType",
                "SignUpType",
                currentInputData?.signupType.toString().lowercase()
            )
        )
    }

    /**
     * The screen's real state lives in the per-field flows; this single Placeholder only satisfies
     * the base class.
     */
    override fun createInitialState(): Placeholder {
        return Placeholder
    }

    fun handleAction(action: FieldEvent) {
        when (action) {
            is FieldEvent.ProfileForChanged -> {
                // Profile-for is stored first because both refresh calls read
                // profileForState.value and would otherwise derive from the old choice.
                updateProfileFor(action.value)
                refreshGenderFromProfileFor()
                refreshNameFromProfileFor()
                regPage1Tracking.trackEvent(
                    EventSender.RequestDTO(
                        "Focus OUT", "profile_for", action.value
                    )
                )
            }
            FieldEvent.Cleared -> {
                // saveInput runs before validation, so the holder receives the entered values
                // whether or not the form is valid.
                viewModelScope.launch(dispatchers.io) {
                    saveInput()
                    // A valid form pushes Outcome.Dismissed and an invalid one pushes
                    // Outcome.Confirmed.
                    if (isFormValid()) {
                        pushEvent(Outcome.Dismissed)
                    } else {
                        pushEvent(Outcome.Confirmed)
                    }
                }
                // The click event is sent at once, without waiting for the launched save and
                // validation.
                regPage1Tracking.trackEvent(
                    EventSender.RequestDTO(
                        "Click", "continue_btn"
                    )
                )
            }

            is FieldEvent.FirstNameFocusChanged -> {
                // Gaining focus only clears the error and keeps the value; the value is validated
                // and stored only when focus is lost, so typing is never validated live.
                if (action.focused) {
                    nameState.update { it.copy(error = null) }
                } else {
                    updateFirstName(action.value)
                    regPage1Tracking.trackEvent(
                        EventSender.RequestDTO(
                            "Focus OUT", "first_name", action.value
                        )
                    )
                }
            }
            is FieldEvent.LastNameFocusChanged -> {
                if (action.focused) {
                    lastNameState.update { it.copy(error = null) }
                } else {
                    updateLastName(action.value)
                    regPage1Tracking.trackEvent(
                        EventSender.RequestDTO(
                            "Focus OUT", "last_name", action.value
                        )
                    )
                }
            }

            is FieldEvent.GenderChanged -> {
                updateGender(action.value)
                regPage1Tracking.trackEvent(
                    EventSender.RequestDTO(
                        "Focus OUT", "gender", action.value
                    )
                )
            }
            is FieldEvent.ReligionChanged -> {
                updateReligion(action.value)
                regPage1Tracking.trackEvent(
                    EventSender.RequestDTO(
                        "Focus OUT", "religion", action.value
                    )
                )
            }
            is FieldEvent.MotherTongueChanged -> {
                updateMotherTongue(action.value)
                regPage1Tracking.trackEvent(
                    EventSender.RequestDTO(
                        "Focus OUT", "mother_tongue", action.value
                    )
                )
            }
        }
    }

    /**
     * Read-only views, so collectors cannot write field state; all writes go through the update
     * methods.
     */
    fun observeNameState(): StateFlow<FormFieldFirstName> = nameState.asStateFlow()
    fun observeGenderState(): StateFlow<DropDownFieldGender> = genderState.asStateFlow()
    fun observeLastNameState(): StateFlow<FormField> = lastNameState.asStateFlow()

    fun observeMotherTongueState(): StateFlow<DropDownFieldMotherTongue> = motherTongueState.asStateFlow()
    fun observeProfileForState(): StateFlow<DropDownField> = profileForState.asStateFlow()
    fun observeReligionState(): StateFlow<DropDownField> = religionState.asStateFlow()

    // Every field is validated (no short-circuit) so each one shows its own error.
    private fun isFormValid(): Boolean {
        // Each update call rewrites its field with the current value and its fresh error, and a
        // null or blank error counts as valid. Calling updateProfileFor here does not rerun the
        // gender or label refresh.
        return updateProfileFor(profileForState.value.value).isNullOrBlank() and
                updateFirstName(nameState.value.value).isNullOrBlank() and
                updateLastName(lastNameState.value.value).isNullOrBlank() and
                updateGender(genderState.value.value).isNullOrBlank() and
                updateReligion(religionState.value.value).isNullOrBlank() and
                updateMotherTongue(motherTongueState.value.value).isNullOrBlank()
    }

    /**
     * copy keeps every other input property unchanged; only these six are overwritten with the
     * current flow values.
     */
    private fun saveInput() {
        regInputDataHolder.input =
            regInputDataHolder.input.copy(
                profileFor = profileForState.value.value,
                firstName = nameState.value.value,
                lastName = lastNameState.value.value,
                gender = genderState.value.value,
                religion = religionState.value.value,
                motherTongue = motherTongueState.value.value
            )
    }

    /**
     * The label is recomputed from the current profile-for on every commit, and the returned error
     * is what isFormValid checks.
     */
    private fun updateFirstName(name: String?): String? {
        val relationship = profileForState.value.value
        val gender = GenderParser.genderFromRelation(relationship)
        val label = GenderNameLabels.nameLabelFor(gender)
        val error = NameValidator.validateName(name)
        nameState.update { it.copy(value = name, error = error, label = label) }
        return error
    }

    /** Re-derives the name field label when the profile-for dropdown changes mid-fill. */
    private fun refreshNameFromProfileFor() {
        // Only the label changes; the value and any error already shown stay as they are.
        val relationship = profileForState.value.value
        val gender = GenderParser.genderFromRelation(relationship)
        val label = GenderNameLabels.nameLabelFor(gender)
        nameState.update { it.copy(label = label) }
    }

    /**
     * The returned error feeds isFormValid; null or blank means valid.
     */
    private fun updateGender(gender: String?): String? {
        val error = GenderValidator.validateGender(gender)
        genderState.update {
            it.copy(
                value = gender,
                error = error
            )
        }
        return error
    }

    /**
     * When GenderParser derives a gender, the field is set to it, its error is cleared and it is
     * hidden. When nothing is derived, the value becomes null, which clears any earlier choice,
     * the field is shown again and the previous error is kept. capitalize only upper-cases the
     * first character, so the stored text matches an option only if the rest of toString already
     * has the same case.
     */
    private fun refreshGenderFromProfileFor() {
        val relationship = profileForState.value.value
        val derivedGender = GenderParser.genderFromRelation(relationship)
        genderState.update {
            it.copy(
                value = derivedGender?.toString()?.capitalize(),
                error = if (derivedGender != null) null else it.error,
                visible = derivedGender == null
            )
        }
    }

    /**
     * Validation uses SurnameValidator, and the error is both shown and returned.
     */
    private fun updateLastName(lastName: String?): String? {
        val error = SurnameValidator.validateSurname(lastName)
        lastNameState.update { it.copy(value = lastName, error = error) }
        return error
    }

    /**
     * This does not read communityLocked, and copy keeps that flag, so a locked field can still be
     * overwritten through this path.
     */
    private fun updateMotherTongue(motherTongue: String?): String? {
        val error = CommunityValidator.validateCommunity(motherTongue)
        motherTongueState.update { it.copy(value = motherTongue, error = error) }
        return error
    }

    /**
     * Only the value and error are set here; the dependent gender and label refreshes happen in
     * handleAction.
     */
    private fun updateProfileFor(profileFor: String?): String? {
        val error = RelationshipValidator.validateRelationship(profileFor)
        profileForState.update { it.copy(value = profileFor, error = error) }
        return error
    }

    /**
     * The error is stored on religionState and returned for isFormValid.
     */
    private fun updateReligion(religion: String?): String? {
        val error = ReligionValidator.validateReligion(religion)
        religionState.update { it.copy(value = religion, error = error) }
        return error
    }

    /**
     * When the user signed up from a community domain, selects the mother tongue matching
     * the domain's brand and locks the field.
     */
    private fun preselectMotherTongueFromCommunity() {
        // Each early return leaves the field untouched: a null snapshot, a non-community domain,
        // no extractable brand, or no option whose value equals the brand ignoring case. For
        // example, brand "abc" would match option value "ABC".
        val snapshot = regInputDataHolder.snapshot ?: return
        if (snapshot.domainType != DomainType.COMMUNITY) return
        val brand = DomainBrandExtractor.extractBrand(snapshot.domain) ?: return
        val matchingOption = motherTongueState.value.options?.firstOrNull { option ->
            option.value.equals(brand, ignoreCase = true)
        } ?: return
        // The option's own spelling is stored rather than the brand, the error is left unchanged,
        // and nothing here ever clears communityLocked.
        motherTongueState.update {
            it.copy(value = matchingOption.value, communityLocked = true)
        }
    }
}
