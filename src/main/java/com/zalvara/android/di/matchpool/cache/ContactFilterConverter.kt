/*
 * Turns a contact-filter response and its validation rules into an ordered list of
 * MatchPoolOptionUI rows for the filter screen, and turns edited rows back into a
 * ContactFilterUpdateData payload. buildOptions builds rows only when both resources carry data.
 * It adds a header, age and height sliders, multi-select rows seeded from the response, and a
 * "MORE" marker, and takes each row's visibility from the matching rule's displayMode.
 * convertOptions dispatches on option.key, so a field round-trips only when the key written here
 * matches a branch there. The only state is the preference helper, read for gender when the age
 * rule has no lower bound.
 */
package com.zalvara.android.di.matchpool.cache

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue.Companion.toCasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.Range
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * Holds no fields apart from the injected helper, so repeated calls to either method do not affect
 * each other. The three type arguments tie it to the contact-filter response, its rules and its
 * update payload.
 */
class ContactFilterConverter(private val appPreferenceHelper: AppPreferenceHelper): SuggestionSource<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData> {

    /**
     * Fallback lower age bound, used only when the rule's range gives no first value. The gender
     * is read from preferences on every call: FEMALE yields 21 and any other result yields 18. For
     * example, a non-FEMALE user with no rule bound gets a slider floor of 18.
     */
    private fun defaultMinAge() = (if(appPreferenceHelper.getGender() == GenderEnum.FEMALE) 21 else 18)
    
    /**
     * Builds rows in a fixed order and hands them to the caller as-is: the header, the two
     * sliders, marital status through sub caste, the "MORE" marker, then the remaining fields down
     * to diet. getDisplayLabel is called once per field row with that field's key to get its
     * label, while the header and "MORE" rows use literal text. A new list is built on each call,
     * so callers may add or remove rows without touching converter state.
     */
    override fun buildOptions(
        responseResource: Resource<ContactFilter>,
        validationRules: Resource<ContactFilterValidationRules>,
        getDisplayLabel: (String) -> String
    ): MutableList<MatchPoolOptionUI> {
        // Collected into a local ArrayList that is returned directly and stays empty when the
        // guard below fails. Rows flagged hasNestedValues are caste, state, district and
        // occupation. The country, country_of_birth and grewup_in rows all share the dbKey
        // rangeFilterGroup("country").
        val options = ArrayList<MatchPoolOptionUI>()

        // Both resources must hold data. If either is null, no rows are built at all, so the
        // caller gets an empty list rather than rows with missing values or missing visibility.
        if(responseResource.data != null && validationRules.data != null) {
            // Copied into non-null locals so the rest of the method can read fields without
            // repeated null checks on the resources.
            val responseObj: ContactFilter = responseResource.data
            // validationObj supplies the slider limits and every row's isFieldVisible. Its
            // properties are reached with ?., so a missing property yields a null displayMode,
            // which is passed to shouldBeVisible unchanged.
            val validationObj: ContactFilterValidationRules = validationRules.data

            options.add(MatchPoolOptionUI(key = "CONTACT FILTERS",
                display_value = "Only Members matching the below criteria will get to see your contact details.",
                flags = Flags(
                    contentType = "SCREEN_INTENT_2",
                    isFieldVisible = true)
                )
            )

            /* Age Slider */
            val minValForAge = toIntPair(validationObj.data.contactFilter.properties.age?.valueConstraint?.range).first ?: defaultMinAge()
            // Both bounds come from the rule's range pair, with defaultMinAge() and 71 used when a
            // side is null. The Range below widens these bounds to fit the saved filter: with a
            // FEMALE user, no rule range, ageFrom 19 and ageTo 75, the slider gets minValue 19,
            // maxValue 75, fromValue 19 and toValue 75. A saved 0 means unset: ageFrom 0 and ageTo
            // 0 give fromValue 21 and toValue 71, and minValue stays 21 because the lower-bound
            // widening skips 0.
            val maxValForAge =  toIntPair(validationObj.data.contactFilter.properties.age?.valueConstraint?.range).second ?: 71

            // The row's key comes from MatchPoolUtils.rangeFilterGroup("age_to"), while parentKeys
            // lists the two raw field names the slider covers. minRange falls back to 0 when the
            // rule gives none. The height slider that follows uses the same scheme, but its limits
            // are the fixed literals 53 and 84 and are never widened. A saved height outside them
            // is passed through unchanged as fromValue or toValue.
            options.add(
                MatchPoolOptionUI(
                    key = MatchPoolUtils.rangeFilterGroup("age_to"),
                    parentKeys = listOf("age_from", "age_to"),
                    display_value = getDisplayLabel("age_to"),
                    range = Range(
                        toValue = if(responseObj.ageTo == 0) maxValForAge else responseObj.ageTo,
                        fromValue = if(responseObj.ageFrom == 0) minValForAge else responseObj.ageFrom,
                        minRange = validationObj.data.contactFilter.properties.age?.valueConstraint?.minRange ?: 0,
                        maxValue = if(maxValForAge < responseObj.ageTo) responseObj.ageTo else maxValForAge,
                        minValue = if(responseObj.ageFrom != 0 && minValForAge > responseObj.ageFrom) responseObj.ageFrom else minValForAge),
                    flags = Flags(
                        contentType = "SLIDEROPTION",
                        isFieldVisible = (validationObj.data.contactFilter.properties.age?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Height Slider */

            options.add(
                MatchPoolOptionUI(
                    key = MatchPoolUtils.rangeFilterGroup("height_to"),
                    parentKeys = listOf("height_from", "height_to"),
                    display_value = getDisplayLabel("height_to"),
                    range = Range(
                        toValue = if(responseObj.heightTo == 0) 84 else responseObj.heightTo,
                        fromValue = if(responseObj.heightFrom == 0) 53 else responseObj.heightFrom,
                        minRange = validationObj.data.contactFilter.properties.height?.valueConstraint?.minRange ?: 0,
                        maxValue = 84,
                        minValue = 53),
                    flags = Flags(
                        contentType = "SLIDEROPTION",
                        isFieldVisible = (validationObj.data.contactFilter.properties.height?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Marital Status */

            options.add(
                MatchPoolOptionUI(
                    key = "marital_status",
                    dbKey = "marital_status",
                    display_value = getDisplayLabel("marital_status"),
                    selectedValues = responseObj.maritalStatus?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.maritalStatus?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Community */

            options.add(
                MatchPoolOptionUI(
                    key = "community",
                    childDataKeys = listOf("caste"),
                    dbKey = MatchPoolUtils.rangeFilterGroup("community"),
                    display_value = getDisplayLabel("community"),
                    selectedValues = responseObj.community?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.religion?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Caste */

            options.add(
                MatchPoolOptionUI(
                    key = "caste",
                    dbKey = "caste",
                    display_value = getDisplayLabel("caste"),
                    selectedValues = responseObj.caste?.map { it.toCFValue() },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.caste?.displayMode.shouldBeVisible()),
                        hasNestedValues = true
                    )
                )
            )

            /* Sub Caste */

            options.add(
                MatchPoolOptionUI(
                    key = "sub_caste",
                    dbKey = "sub_caste",
                    display_value = getDisplayLabel("sub_caste"),
                    selectedValues = responseObj.subCaste?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.subCaste?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* MORE button */

            options.add(
                MatchPoolOptionUI(
                    key = "MORE",
                    display_value = "MORE",
                    flags = Flags(
                        isFieldVisible = true,
                        contentType = "SHOWMORE"
                    )
                )
            )


            /* Mother Tongue */

            options.add(
                MatchPoolOptionUI(
                    key = "mother_tongue",
                    dbKey = "mother_tongue",
                    display_value = getDisplayLabel("mother_tongue"),
                    selectedValues = responseObj.motherTongue?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.motherTongue?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Manglik */

            options.add(
                MatchPoolOptionUI(
                    key = "manglik",
                    dbKey = "manglik",
                    display_value = getDisplayLabel("manglik"),
                    selectedValues = responseObj.manglik?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.manglik?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Country */

            options.add(
                MatchPoolOptionUI(
                    key = "country",
                    childDataKeys = listOf("state"),
                    dbKey = MatchPoolUtils.rangeFilterGroup("country"),
                    display_value = getDisplayLabel("country"),
                    selectedValues = responseObj.country?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.country?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* State */

            options.add(
                MatchPoolOptionUI(
                    key = "state",
                    dbKey = "state",
                    display_value = getDisplayLabel("state"),
                    selectedValues = responseObj.state?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.state?.displayMode.shouldBeVisible()),
                        hasNestedValues = true
                    )
                )
            )

            /* District */

            options.add(
                MatchPoolOptionUI(
                    key = "district",
                    childDataKeys = listOf("district"),
                    dbKey = "district",
                    display_value = getDisplayLabel("district"),
                    selectedValues = responseObj.district?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.district?.displayMode.shouldBeVisible()),
                        hasNestedValues = true
                    )
                )
            )

            /* Country of Birth */

            options.add(
                MatchPoolOptionUI(
                    key = "country_of_birth",
                    dbKey = MatchPoolUtils.rangeFilterGroup("country"),
                    display_value = getDisplayLabel("country_of_birth"),
                    selectedValues = responseObj.countryOfBirth?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.countryOfBirth?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Residency Status */

            options.add(
                MatchPoolOptionUI(
                    key = "residency_status",
                    dbKey = "residency_status",
                    display_value = getDisplayLabel("residency_status"),
                    selectedValues = responseObj.residencyStatus?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.residencyStatus?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Relationship */

            options.add(
                MatchPoolOptionUI(
                    key = "relationship",
                    dbKey = "relationship",
                    display_value = getDisplayLabel("relationship"),
                    selectedValues = responseObj.relationship?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.relationship?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Education */

            options.add(
                MatchPoolOptionUI(
                    key = "education",
                    dbKey = "education",
                    display_value = getDisplayLabel("education"),
                    selectedValues = responseObj.education?.map{ MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.education?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Occupation */

            options.add(
                MatchPoolOptionUI(
                    key = "occupation",
                    dbKey = "occupation",
                    display_value = getDisplayLabel("occupation"),
                    selectedValues = responseObj.occupation?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.occupation?.displayMode.shouldBeVisible()),
                        hasNestedValues = true
                    )
                )
            )

            /* Working With */

            options.add(
                MatchPoolOptionUI(
                    key = "working_with",
                    dbKey = "working_with",
                    display_value = getDisplayLabel("working_with"),
                    selectedValues = responseObj.workingWith?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.workingWith?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Industry */

            options.add(
                MatchPoolOptionUI(
                    key = "industry",
                    childDataKeys = listOf("occupation"),
                    dbKey = "industry",
                    display_value = getDisplayLabel("industry"),
                    selectedValues = responseObj.industry?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.industry?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Disability */
            if(responseObj.disability != null) // show disability only when present
                // Unlike the list fields, the single disability string is wrapped in a one-element
                // list. convertOptions reads it back with firstOrNull, so only the first selected
                // value survives a round trip. Visibility follows the specialCases rule's
                // displayMode.
                options.add(
                    MatchPoolOptionUI(
                        key = "disability",
                        dbKey = "disability",
                        display_value = getDisplayLabel("disability"),
                        selectedValues = listOf(MPValue(name = responseObj.disability.orEmpty())),
                        flags = Flags(
                            isFieldVisible = (validationObj.data.contactFilter.properties.specialCases?.displayMode.shouldBeVisible())
                        )
                    )
                )

            /* HIV */
            if(responseObj.hiv != null) // show HIV only when present
                // Uses the same single-value wrapping as disability: the hiv string becomes a
                // one-element list here and is read back as the first selected name, or null when
                // nothing is selected.
                options.add(
                    MatchPoolOptionUI(
                        key = "hiv",
                        dbKey = "hiv",
                        display_value = getDisplayLabel("hiv"),
                        selectedValues = listOf(MPValue(name = responseObj.hiv.orEmpty())),
                        flags = Flags(
                            isFieldVisible = (validationObj.data.contactFilter.properties.hiv?.displayMode.shouldBeVisible())
                        )
                    )
                )

            /* Children */

            options.add(
                MatchPoolOptionUI(
                    key = "children",
                    dbKey = "children",
                    display_value = getDisplayLabel("children"),
                    selectedValues = responseObj.children?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.children?.displayMode.shouldBeVisible())
                    )
                )
            )
            /* Body Type */

            options.add(
                MatchPoolOptionUI(
                    key = "body_type",
                    dbKey = "body_type",
                    display_value = getDisplayLabel("body_type"),
                    selectedValues = responseObj.bodyType?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.bodyType?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Smoke */

            options.add(
                MatchPoolOptionUI(
                    key = "smoke",
                    dbKey = "smoke",
                    display_value = getDisplayLabel("smoke"),
                    selectedValues = responseObj.smoke?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.smoke?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Complexion */

            options.add(
                MatchPoolOptionUI(
                    key = "complexion",
                    dbKey = "complexion",
                    display_value = getDisplayLabel("complexion"),
                    selectedValues = responseObj.complexion?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.complexion?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Drink */

            options.add(
                MatchPoolOptionUI(
                    key = "drink",
                    dbKey = "drink",
                    display_value = getDisplayLabel("drink"),
                    selectedValues = responseObj.drink?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.drink?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Grew Up In */

            options.add(
                MatchPoolOptionUI(
                    key = "grewup_in",
                    dbKey = MatchPoolUtils.rangeFilterGroup("country"),
                    display_value = getDisplayLabel("grewup_in"),
                    selectedValues = responseObj.grewupIn?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.grewupIn?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Diet */

            options.add(
                MatchPoolOptionUI(
                    key = "diet",
                    dbKey = "diet",
                    display_value = getDisplayLabel("diet"),
                    selectedValues = responseObj.diet?.map { MPValue(name = it) },
                    flags = Flags(
                        isFieldVisible = (validationObj.data.contactFilter.properties.diet?.displayMode.shouldBeVisible())
                    )
                )
            )
        }

        // With both resources present, the list holds 27 rows when the response has neither
        // disability nor hiv, and 29 when it has both. When either resource lacks data, the list
        // is empty.
        return options
    }

    /**
     * This is the reverse mapping from UI options to the update payload, dispatched on each
     * option's key. Keys with no branch, such as the header and the "MORE" entry, leave
     * the payload unchanged. If two options share a key, the later one overwrites the earlier.
     */
    override fun convertOptions(matchPoolOptionUIObj: List<MatchPoolOptionUI>): ContactFilterUpdateData {
        // Starts from the payload's constructor defaults. Any field whose key does not appear in
        // the list keeps that default, and a row whose selectedValues is null writes null into its
        // field.
        val updateObj = ContactFilterUpdateData()
        // Each row is matched only by key; dbKey, parentKeys and flags, including isFieldVisible,
        // play no part, so hidden rows are written back just like visible ones. Caste values are
        // converted with toCasteItem, whereas buildOptions built them with toCFValue. Every other
        // list field keeps only each MPValue's name.
        matchPoolOptionUIObj.forEach { option ->
            when(option.key) {
                "age" -> {
                    // Only a row whose key is exactly "age" reaches this branch. Its toValue
                    // becomes ageTo and its fromValue becomes ageFrom, copied without any check
                    // against minRange or the slider limits.
                    updateObj.ageTo = option.range.toValue
                    updateObj.ageFrom = option.range.fromValue
                }
                "height" -> {
                    // Same as the age branch: only the row keyed exactly "height" supplies
                    // heightTo and heightFrom, with no bounds check.
                    updateObj.heightTo = option.range.toValue
                    updateObj.heightFrom = option.range.fromValue
                }
                "marital_status" -> updateObj.maritalStatus = option.selectedValues?.map { it.name }
                "community" -> updateObj.community = option.selectedValues?.map { it.name }
                "caste" -> updateObj.caste = option.selectedValues?.map { value -> value.toCasteItem() }
                "sub_caste" -> updateObj.subCaste = option.selectedValues?.map { it.name }
                "mother_tongue" -> updateObj.motherTongue = option.selectedValues?.map { it.name }
                "manglik" -> updateObj.manglik = option.selectedValues?.map { it.name }
                "country" -> updateObj.country = option.selectedValues?.map { it.name }
                "state" -> updateObj.state = option.selectedValues?.map { it.name }
                "district" -> updateObj.district = option.selectedValues?.map { it.name }
                "country_of_birth" -> updateObj.countryOfBirth = option.selectedValues?.map { it.name }
                "residency_status" -> updateObj.residencyStatus = option.selectedValues?.map { it.name }
                "relationship" -> updateObj.relationship = option.selectedValues?.map { it.name }
                "education" -> updateObj.education = option.selectedValues?.map { it.name }
                "occupation" -> updateObj.occupation = option.selectedValues?.map { it.name }
                "working_with" -> updateObj.workingWith = option.selectedValues?.map { it.name }
                "industry" -> updateObj.industry = option.selectedValues?.map { it.name }
                "disability" -> updateObj.disability = option.selectedValues?.firstOrNull()?.name
                "hiv" -> updateObj.hiv = option.selectedValues?.firstOrNull()?.name
                "children" -> updateObj.children = option.selectedValues?.map{ it.name }
                "body_type" -> updateObj.bodyType = option.selectedValues?.map { it.name }
                "smoke" -> updateObj.smoke = option.selectedValues?.map { it.name }
                "complexion" -> updateObj.complexion = option.selectedValues?.map { it.name }
                "drink" -> updateObj.drink = option.selectedValues?.map { it.name }
                "grewup_in" -> updateObj.grewupIn = option.selectedValues?.map { it.name }
                "diet" -> updateObj.diet = option.selectedValues?.map { it.name }
            }

        }
        // Returns the filled payload. An empty input list yields a payload holding only its
        // constructor defaults.
        return updateObj
    }
}
