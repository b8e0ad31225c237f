package com.zalvara.android.di.matchpool.cache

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
 * This class converts between the contact-filter response plus its validation rules and the flat
 * list of match-pool UI options, in both directions.
 */
class ContactFilterConverter(private val appPreferenceHelper: AppPreferenceHelper): ISuggestionSource<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData> {

    /**
     * This is the fallback lowest selectable age when the validation rules give no age range: 21
     * if the stored gender is female, otherwise 18.
     */
    private fun defaultMinAge() = (if(appPreferenceHelper.getGender() == GenderEnum.FEMALE) 21 else 18)
    
    /**
     * The order in which options are added is the order they are listed. Entries after the "MORE"
     * marker follow it in the returned list. Each option's visibility comes from its displayMode
     * in the rules; a missing property is passed through the safe call as null to shouldBeVisible.
     */
    override fun buildOptions(
        responseResource: Resource<ContactFilter>,
        validationRules: Resource<ContactFilterValidationRules>,
        getDisplayLabel: (String) -> String
    ): MutableList<MatchPoolOptionUI> {
        val options = ArrayList<MatchPoolOptionUI>()

        // Options are built only when both the filter values and the validation rules have data.
        // If either is missing, the method returns an empty list rather than a partial one, since
        // every option below reads from both.
        if(responseResource.data != null && validationRules.data != null) {
            val responseObj: ContactFilter = responseResource.data
            val validationObj: ContactFilterValidationRules = validationRules.data

            // This is a header entry with no filter value. It is always first and always visible,
            // and convertOptions ignores it because no key branch matches it.
            options.add(MatchPoolOptionUI(key = "CONTACT FILTERS",
                display = "Only Members matching the below criteria will get to see your contact details.",
                flags = Flags(
                    key = "SCREEN_INTENT_2",
                    isVisible = true)
                )
            )

            /* Age Slider */
            val minValForAge = validationObj.data.contactFilter.properties.age?.valueConstraint?.range.toIntPair().first ?: defaultMinAge()
            // Like the minimum, the maximum falls back to a fixed 71 when the rules carry no age
            // range or its parsed upper value is null.
            val maxValForAge =  validationObj.data.contactFilter.properties.age?.valueConstraint?.range.toIntPair().second ?: 71

            options.add(
                MatchPoolOptionUI(
                    key = MatchPoolUtils.rangeFilterGroup("age_to"),
                    keys = listOf("age_from", "age_to"),
                    display = getDisplayLabel("age_to"),
                    range = Range(
                        toValue = if(responseObj.ageTo == 0) maxValForAge else responseObj.ageTo,
                        fromValue = if(responseObj.ageFrom == 0) minValForAge else responseObj.ageFrom,
                        defaultFromValue = validationObj.data.contactFilter.properties.age?.valueConstraint?.minRange ?: 0,
                        defaultToValue = if(maxValForAge < responseObj.ageTo) responseObj.ageTo else maxValForAge,
                        defaultFromValueToShow = if(responseObj.ageFrom != 0 && minValForAge > responseObj.ageFrom) responseObj.ageFrom else minValForAge),
                    flags = Flags(
                        key = "SLIDEROPTION",
                        isVisible = (validationObj.data.contactFilter.properties.age?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Height Slider */

            options.add(
                MatchPoolOptionUI(
                    key = MatchPoolUtils.rangeFilterGroup("height_to"),
                    keys = listOf("height_from", "height_to"),
                    display = getDisplayLabel("height_to"),
                    range = Range(
                        toValue = if(responseObj.heightTo == 0) 84 else responseObj.heightTo,
                        fromValue = if(responseObj.heightFrom == 0) 53 else responseObj.heightFrom,
                        defaultFromValue = validationObj.data.contactFilter.properties.height?.valueConstraint?.minRange ?: 0,
                        defaultToValue = 84,
                        defaultFromValueToShow = 53),
                    flags = Flags(
                        key = "SLIDEROPTION",
                        isVisible = (validationObj.data.contactFilter.properties.height?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Marital Status */

            options.add(
                MatchPoolOptionUI(
                    key = "marital_status",
                    group = "marital_status",
                    display = getDisplayLabel("marital_status"),
                    selectedValues = responseObj.maritalStatus?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.maritalStatus?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Community */

            options.add(
                MatchPoolOptionUI(
                    key = "community",
                    dependentKeys = listOf("caste"),
                    group = MatchPoolUtils.rangeFilterGroup("community"),
                    display = getDisplayLabel("community"),
                    selectedValues = responseObj.community?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.religion?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Caste */

            options.add(
                MatchPoolOptionUI(
                    key = "caste",
                    group = "caste",
                    display = getDisplayLabel("caste"),
                    selectedValues = responseObj.caste?.map { CasteItem.toCFValue(caste = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.caste?.displayMode.shouldBeVisible()),
                        isSearchVisible = true
                    )
                )
            )

            /* Sub Caste */

            options.add(
                MatchPoolOptionUI(
                    key = "sub_caste",
                    group = "sub_caste",
                    display = getDisplayLabel("sub_caste"),
                    selectedValues = responseObj.subCaste?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.subCaste?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* MORE button */

            options.add(
                MatchPoolOptionUI(
                    key = "MORE",
                    display = "MORE",
                    flags = Flags(
                        isVisible = true,
                        key = "SHOWMORE"
                    )
                )
            )


            /* Mother Tongue */

            options.add(
                MatchPoolOptionUI(
                    key = "mother_tongue",
                    group = "mother_tongue",
                    display = getDisplayLabel("mother_tongue"),
                    selectedValues = responseObj.motherTongue?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.motherTongue?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Manglik */

            options.add(
                MatchPoolOptionUI(
                    key = "manglik",
                    group = "manglik",
                    display = getDisplayLabel("manglik"),
                    selectedValues = responseObj.manglik?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.manglik?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Country */

            options.add(
                MatchPoolOptionUI(
                    key = "country",
                    dependentKeys = listOf("state"),
                    group = MatchPoolUtils.rangeFilterGroup("country"),
                    display = getDisplayLabel("country"),
                    selectedValues = responseObj.country?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.country?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* State */

            options.add(
                MatchPoolOptionUI(
                    key = "state",
                    group = "state",
                    display = getDisplayLabel("state"),
                    selectedValues = responseObj.state?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.state?.displayMode.shouldBeVisible()),
                        isSearchVisible = true
                    )
                )
            )

            /* District */

            options.add(
                MatchPoolOptionUI(
                    key = "district",
                    dependentKeys = listOf("district"),
                    group = "district",
                    display = getDisplayLabel("district"),
                    selectedValues = responseObj.district?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.district?.displayMode.shouldBeVisible()),
                        isSearchVisible = true
                    )
                )
            )

            /* Country of Birth */

            options.add(
                MatchPoolOptionUI(
                    key = "country_of_birth",
                    group = MatchPoolUtils.rangeFilterGroup("country"),
                    display = getDisplayLabel("country_of_birth"),
                    selectedValues = responseObj.countryOfBirth?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.countryOfBirth?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Residency Status */

            options.add(
                MatchPoolOptionUI(
                    key = "residency_status",
                    group = "residency_status",
                    display = getDisplayLabel("residency_status"),
                    selectedValues = responseObj.residencyStatus?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.residencyStatus?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Relationship */

            options.add(
                MatchPoolOptionUI(
                    key = "relationship",
                    group = "relationship",
                    display = getDisplayLabel("relationship"),
                    selectedValues = responseObj.relationship?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.relationship?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Education */

            options.add(
                MatchPoolOptionUI(
                    key = "education",
                    group = "education",
                    display = getDisplayLabel("education"),
                    selectedValues = responseObj.education?.map{ MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.education?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Occupation */

            options.add(
                MatchPoolOptionUI(
                    key = "occupation",
                    group = "occupation",
                    display = getDisplayLabel("occupation"),
                    selectedValues = responseObj.occupation?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.occupation?.displayMode.shouldBeVisible()),
                        isSearchVisible = true
                    )
                )
            )

            /* Working With */

            options.add(
                MatchPoolOptionUI(
                    key = "working_with",
                    group = "working_with",
                    display = getDisplayLabel("working_with"),
                    selectedValues = responseObj.workingWith?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.workingWith?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Industry */

            options.add(
                MatchPoolOptionUI(
                    key = "industry",
                    dependentKeys = listOf("occupation"),
                    group = "industry",
                    display = getDisplayLabel("industry"),
                    selectedValues = responseObj.industry?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.industry?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Disability */
            if(responseObj.disability != null) // show disability only when present
                // The disability entry is added only when the response carries a value. It wraps
                // that single string as a one-item selection, and convertOptions reads back only
                // the first selected item.
                options.add(
                    MatchPoolOptionUI(
                        key = "disability",
                        group = "disability",
                        display = getDisplayLabel("disability"),
                        selectedValues = listOf(MPValue(name = responseObj.disability)),
                        flags = Flags(
                            isVisible = (validationObj.data.contactFilter.properties.specialCases?.displayMode.shouldBeVisible())
                        )
                    )
                )

            /* HIV */
            if(responseObj.hiv != null) // show HIV only when present
                // Like disability, the HIV entry is added only when a value exists. It holds
                // exactly one selected value built from that single string.
                options.add(
                    MatchPoolOptionUI(
                        key = "hiv",
                        group = "hiv",
                        display = getDisplayLabel("hiv"),
                        selectedValues = listOf(MPValue(name = responseObj.hiv)),
                        flags = Flags(
                            isVisible = (validationObj.data.contactFilter.properties.hiv?.displayMode.shouldBeVisible())
                        )
                    )
                )

            /* Children */

            options.add(
                MatchPoolOptionUI(
                    key = "children",
                    group = "children",
                    display = getDisplayLabel("children"),
                    selectedValues = responseObj.children?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.children?.displayMode.shouldBeVisible())
                    )
                )
            )
            /* Body Type */

            options.add(
                MatchPoolOptionUI(
                    key = "body_type",
                    group = "body_type",
                    display = getDisplayLabel("body_type"),
                    selectedValues = responseObj.bodyType?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.bodyType?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Smoke */

            options.add(
                MatchPoolOptionUI(
                    key = "smoke",
                    group = "smoke",
                    display = getDisplayLabel("smoke"),
                    selectedValues = responseObj.smoke?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.smoke?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Complexion */

            options.add(
                MatchPoolOptionUI(
                    key = "complexion",
                    group = "complexion",
                    display = getDisplayLabel("complexion"),
                    selectedValues = responseObj.complexion?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.complexion?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Drink */

            options.add(
                MatchPoolOptionUI(
                    key = "drink",
                    group = "drink",
                    display = getDisplayLabel("drink"),
                    selectedValues = responseObj.drink?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.drink?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Grew Up In */

            options.add(
                MatchPoolOptionUI(
                    key = "grewup_in",
                    group = MatchPoolUtils.rangeFilterGroup("country"),
                    display = getDisplayLabel("grewup_in"),
                    selectedValues = responseObj.grewupIn?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.grewupIn?.displayMode.shouldBeVisible())
                    )
                )
            )

            /* Diet */

            options.add(
                MatchPoolOptionUI(
                    key = "diet",
                    group = "diet",
                    display = getDisplayLabel("diet"),
                    selectedValues = responseObj.diet?.map { MPValue(name = it) },
                    flags = Flags(
                        isVisible = (validationObj.data.contactFilter.properties.diet?.displayMode.shouldBeVisible())
                    )
                )
            )
        }

        // This is empty when either resource lacked data; otherwise it holds every option added
        // above.
        return options
    }

    /**
     * This is the reverse mapping from UI options to the update payload, dispatched on each
     * option's key. Keys with no branch, such as the header, the "MORE" entry and sub_caste, leave
     * the payload unchanged. If two options share a key, the later one overwrites the earlier.
     */
    override fun convertOptions(matchPoolOptionUIObj: List<MatchPoolOptionUI>): ContactFilterUpdateData {
        val updateObj = ContactFilterUpdateData()
        // Fields whose key never appears in the list keep the defaults of a fresh
        // ContactFilterUpdateData.
        matchPoolOptionUIObj.forEach { option ->
            when(option.key) {
                "age" -> {
                    // Only an option whose key is exactly "age" fills the age bounds. The range's
                    // toValue and fromValue are copied as they are, with no check against the
                    // rules.
                    updateObj.ageTo = option.range.toValue
                    updateObj.ageFrom = option.range.fromValue
                }
                "height" -> {
                    // Only an option whose key is exactly "height" fills the height bounds, copied
                    // as they are from the range.
                    updateObj.heightTo = option.range.toValue
                    updateObj.heightFrom = option.range.fromValue
                }
                "marital_status" -> updateObj.maritalStatus = option.selectedValues?.map { it.name }
                "community" -> updateObj.community = option.selectedValues?.map { it.name }
                "caste" -> updateObj.caste = option.selectedValues?.map { value -> MPValue.toCasteItem(value) }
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
        // A new object is returned on each call, filled only from the options passed in.
        return updateObj
    }
}
