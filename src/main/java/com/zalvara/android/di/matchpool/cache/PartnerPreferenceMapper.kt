/*
 * Translates between a saved partner-preference record and the flat list of match-pool options
 * that the preference screens render, in both directions. buildOptions reads the saved Partner
 * together with its validation rules. It appends one MatchPoolOptionUI per field, plus header,
 * section and show-more entries, each carrying selected values, slider ranges and visibility
 * flags. The flags come from each rule's display mode and from the saved values of parent fields.
 * Manglik and gotra codes are turned into display entries through the lookup DAO, and the income
 * option goes to the income resolver before it is added. convertOptions works the other way: it
 * dispatches on each option's key to fill a fresh PPAUpdatePartner, and uses the lookup DAO again
 * to turn income bounds into codes.
 */
package com.zalvara.android.di.matchpool.cache

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue.Companion.toCasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.contactfilter.repo.IncomeRangeResolver
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.Income
import com.zalvara.android.ui.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.Range

/**
 * Implements SuggestionSource for the partner-preference types. It holds no state of its own
 * beyond the three injected collaborators, which only buildOptions and convertOptions use.
 */
class PartnerPreferenceMapper(
    private val incomeRepo: IncomeRangeResolver,
    private val lookupDaoV2: LookupDao2,
    private val ppBaseMiscUsecase: MatchPoolItemProcessor,
) : SuggestionSource<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> {
    // True when any value of list1 is also present in list2
    private fun containsAny(list1: List<String>?, list2: List<String>?): Boolean {
        // If either side is null or empty the result is false, so a missing rules list never
        // enables a dependent field. For example, selected ["A", "B"] against rules ["B"] gives
        // true, while selected ["A"] against an empty rules list gives false.
        return if (list2.isNullOrEmpty() || list1.isNullOrEmpty()) {
            false
        } else {
            // Matching uses List.contains, so it is exact string equality and case-sensitive.
            list1.any { element -> list2.contains(element) }
        }
    }


    /**
     * Returns an empty list unless both the partner resource and the rules resource carry data.
     * Otherwise options are appended in one fixed sequence. Each option reads its saved values
     * from partner and its visibility from the matching entry in rules.data.partner.properties.
     * getDisplayLabel supplies the label for each field key, but the intro entry and MORE use
     * fixed strings instead.
     */
    override fun buildOptions(
        responseResource: Resource<Partner>,
        validationRules: Resource<PartnerPreferencesValidationRules>,
        getDisplayLabel: (String) -> String
    ): List<MatchPoolOptionUI> {
        // Every block below appends to this accumulator and nothing is removed, so the returned
        // order is exactly the order of the add calls.
        val list = mutableListOf<MatchPoolOptionUI>()
        // Both let blocks must find data. If either data value is null, the whole body is skipped
        // and the empty list is returned.
        responseResource.data?.let { partner ->
            validationRules.data?.let { rules ->
                list.add(
                    MatchPoolOptionUI(
                        flags = Flags(
                            contentType = "SCREEN_INTENT",
                            isFieldVisible = true
                        ),
                        key = "Tell us what you are looking for in a life partner",
                        display_value = "Tell us what you are looking for in a life partner",
                    )
                )
                //Age
                val ageString =
                    toIntPair(rules.data.partner.properties.age?.valueConstraint?.range)

                // A missing minRange becomes 0. With 0, the replacement below fires only when the
                // saved ageTo is below ageFrom, because only then is the span negative.
                val minRangeFilter =
                    rules.data.partner.properties.age?.valueConstraint?.minRange ?: 0

                // These start as the saved bounds and are vars only so that the narrow-span check
                // below can swap them.
                var gteFilter = partner.ageFrom
                var lteFilter = partner.ageTo

                // When the saved span is narrower than the minimum the rules allow, the rule's
                // suggested bounds replace it, falling back to each saved bound on its own. For
                // example, with ageFrom 25, ageTo 27 and minRange 3, the span of 2 triggers the
                // switch; an equal span of 3 is kept.
                if ((partner.ageTo - partner.ageFrom) < minRangeFilter) {
                    gteFilter = rules.data.partner.properties.age?.newValue?.from ?: partner.ageFrom
                    lteFilter = rules.data.partner.properties.age?.newValue?.to ?: partner.ageTo
                }


                // The slider's min and max are the rule's overall age limits from toIntPair, each
                // defaulting to 0 when that half is null. minRange travels with the chosen bounds.
                // parentKeys names both saved fields that this single slider stands for.
                list.add(
                    MatchPoolOptionUI(
                        key = MatchPoolUtils.rangeFilterGroup("age_to"),
                        display_value = getDisplayLabel("age_to"),
                        parentKeys = listOf(
                            "age_from",
                            "age_to",
                        ),
                        range = Range(
                            fromValue = gteFilter,
                            toValue = lteFilter,
                            minRange = minRangeFilter,
                            minValue = ageString.first ?: 0,
                            maxValue = ageString.second ?: 0,
                        ),
                        flags = Flags(
                            contentType = "SLIDEROPTION",
                            isFieldVisible = rules.data.partner.properties.age?.displayMode.shouldBeVisible()
                        ),
                    )
                )

                //Height
                val heightString =
                    toIntPair(rules.data.partner.properties.height?.valueConstraint?.range)
                // Same default as for age: without a rule minimum, only a reversed saved pair,
                // with heightTo below heightFrom, triggers the swap.
                val min_range_filter = rules.data.partner.properties.height?.valueConstraint?.minRange ?: 0
                var gte_filter = partner.heightFrom
                var lte_filter = partner.heightTo
                // This mirrors the age step: a height span narrower than the minimum takes the
                // rule's suggested bounds, and each bound falls back to its saved value when the
                // rule gives none.
                if ((partner.heightTo - partner.heightFrom) < min_range_filter) {
                    gte_filter =
                        rules.data.partner.properties.height?.newValue?.from ?: partner.heightFrom
                    lte_filter =
                        rules.data.partner.properties.height?.newValue?.to ?: partner.heightTo
                }

                // Built like the age slider, with the rule's height limits as min and max and 0
                // for any missing half.
                list.add(
                    MatchPoolOptionUI(
                        display_value = getDisplayLabel("height_to"),
                        key = MatchPoolUtils.rangeFilterGroup("height_to"),
                        parentKeys = listOf(
                            "height_from",
                            "height_to",
                        ),
                        range = Range(
                            fromValue = gte_filter,
                            toValue = lte_filter,
                            minRange = min_range_filter,
                            minValue = heightString.first ?: 0,
                            maxValue = heightString.second ?: 0,
                        ),
                        flags = Flags(
                            contentType = "SLIDEROPTION",
                            isFieldVisible = rules.data.partner.properties.height?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Marital Status
                val maritalStatusSelectedValue = partner.maritalStatus ?: listOf<String>()
                // Marital status lists children as both a child key and a child-data key. Saved
                // strings become MPValues that carry only a name, and an absent saved list becomes
                // an empty selection rather than null.
                list.add(
                    MatchPoolOptionUI(
                        key = "marital_status",
                        dbKey = "marital_status",
                        display_value = getDisplayLabel("marital_status"),
                        childDataKeys = listOf("children"),
                        childKeys = listOf("children"),
                        selectedValues = maritalStatusSelectedValue.map { str ->
                            MPValue(
                                name = str
                            )
                        },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.maritalStatus?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Decides whether the children option may show: true when no marital status is
                // saved, or when any saved status appears in the enabling list.
                val childSelected: Boolean
                // Read from the children property's display-mode rules; its maritalStatus list
                // names the statuses that enable children.
                val maritalStatusRules = rules.data.partner.properties.children?.displayModeRules
                // With no rules the list is empty, so containsAny is false and only an empty
                // marital-status selection keeps children visible.
                val childEnableIfList =
                    maritalStatusRules?.maritalStatus?.rulesList ?: listOf()
                // Worked cases with enabling list ["A"]: a selection of ["A"] gives true, ["B"]
                // gives false, and an empty selection gives true, because containsAny is false and
                // the emptiness test then yields true.
                childSelected = if (!containsAny(maritalStatusSelectedValue, childEnableIfList)) {
                    !(maritalStatusSelectedValue.isNotEmpty())
                } else {
                    true
                }
                // parentConstraints carries the enabling statuses along with the option. The field
                // is visible only when its own display mode allows it and childSelected holds.
                list.add(
                    MatchPoolOptionUI(
                        key = "children",
                        dbKey = "children",
                        display_value = getDisplayLabel("children"),
                        parentConstraints = childEnableIfList,
                        selectedValues = partner.children?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            hasParentConstraintDependency = true,
                            isFieldVisible = rules.data.partner.properties.children?.displayMode.shouldBeVisible() && (childSelected)
                        )
                    )
                )

                // Ethnicity
                val ethnicitySelectedValue = partner.ethnicity?.map { str ->
                    MPValue(
                        name = str
                    )
                } ?: listOf()
                // The placeholder flag is set exactly when a saved ethnicity exists. Upbringing,
                // residency status, industry and relationship follow the same pattern.
                list.add(
                    MatchPoolOptionUI(
                        key = "ethnicity",
                        dbKey = "ethnicity",
                        display_value = getDisplayLabel("ethnicity"),
                        selectedValues = ethnicitySelectedValue,
                        flags = Flags(
                            placeholder = ethnicitySelectedValue.isNotEmpty(),
                            isFieldVisible = rules.data.partner.properties.ethnicity?.displayMode.shouldBeVisible()
                        )
                    )
                )


                //Community


                val communityList = partner.community ?: listOf()
                // Community keeps a plain key but passes its dbKey through rangeFilterGroup, and
                // names caste, manglik and gotra as children. Its own visibility comes from the
                // religion rule. The caste option after it is shown only when a community is
                // saved, and it turns saved caste items into values with toCFValue.
                list.add(
                    MatchPoolOptionUI(
                        key = "community",
                        display_value = getDisplayLabel("community"),
                        dbKey = MatchPoolUtils.rangeFilterGroup("community"),
                        childKeys = listOf(
                            "caste",
                            "manglik",
                            "gotra"
                        ),
                        childDataKeys = listOf("caste"),
                        selectedValues = communityList.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.religion?.displayMode.shouldBeVisible()
                        )
                    )
                )

                //Caste
                list.add(
                    MatchPoolOptionUI(
                        key = "caste",
                        dbKey = "caste",
                        display_value = getDisplayLabel("caste"),
                        parentKeys = listOf("community"),
                        selectedValues = partner.caste?.map { item -> item.toCFValue() },
                        flags = Flags(
                            contentType = "TEXTOPTIONWITHSUGGESTION",
                            isFieldVisible = rules.data.partner.properties.caste?.displayMode.shouldBeVisible() && communityList.isNotEmpty(),
                            hasNestedValues = true
                        )
                    )
                )

                //Mother Tongue
                list.add(
                    MatchPoolOptionUI(
                        key = "mother_tongue",
                        dbKey = "mother_tongue",
                        display_value = getDisplayLabel("mother_tongue"),
                        selectedValues = partner.motherTongue?.map { str -> MPValue(name = str) },
                        flags =
                        Flags(
                            contentType = "TEXTOPTIONWITHSUGGESTION",
                            isFieldVisible = rules.data.partner.properties.motherTongue?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // MORE is always visible, has no dbKey or selections, and sits between the basic
                // fields and the remaining ones. convertOptions skips it because its key matches
                // no branch.
                list.add(
                    MatchPoolOptionUI(
                        key = "MORE",
                        display_value = "MORE",
                        flags = Flags(
                            contentType = "SHOWMORE",
                            isFieldVisible = true
                        )
                    )
                )

                //manglik
                var enableIfList = rules.data.partner.properties.manglik?.displayModeRules?.religion?.rulesList
                    ?: listOf()


                // Each saved manglik code is looked up under the manglik tag. A code with no
                // lookup row yields null and is dropped by mapNotNull, so the list can be shorter
                // than the saved one. The result is null when no manglik list is saved.
                val manglikList = partner.manglik?.map { code ->

                    lookupDaoV2.findDataListByTagAndValue(code, tag_name = "manglik")?.let { data ->
                        (
                                MPValue(
                                    name = data.display_value ?: "",
                                    keyValue = data.value.toString()
                                )
                                )
                    }

                }?.mapNotNull { it }?.toMutableList()

                // A saved "Dont Know" entry is appended after the looked-up entries as its own
                // MPValue, with that same string as both name and key.
                if (partner.manglik?.contains("Dont Know") == true) {
                    // manglikList is null only when partner.manglik is null, and in that case the
                    // condition above is already false, so the safe call is needed only for the
                    // type.
                    manglikList?.add(
                        MPValue(
                            name = "Dont Know",
                            keyValue = "Dont Know",
                        )
                    )
                }


                // Manglik is gated on the saved communities: it shows only when a saved community
                // appears in the manglik rule's religion list.
                val selected = containsAny(partner.community, enableIfList)


                // The option goes through processItem before it is appended. The same instance
                // goes into the list, so any change processItem makes to it is what the caller
                // sees.
                MatchPoolOptionUI(
                    key = "manglik",
                    dbKey = "manglik",
                    display_value = getDisplayLabel("manglik"),
                    parentConstraints = enableIfList,
                    selectedValues = manglikList,
                    flags = Flags(
                        contentType = "TEXTOPTIONWITHCHECKBOX",
                        hasParentConstraintDependency = true,
                        isFieldVisible = rules.data.partner.properties.manglik?.displayMode.shouldBeVisible() && selected
                    )
                ).let { option ->
                    ppBaseMiscUsecase.processItem(option)
                    list.add(option)
                }

                // Gotra
                enableIfList =
                    rules.data.partner.properties.gotra?.displayModeRules?.religion?.rulesList
                        ?: listOf()

                // enableIfList now holds the gotra rule's religion list, so this repeats the
                // manglik gating for gotra against the saved communities.
                val selectedMan = containsAny(partner.community, enableIfList)
                val gotraCode = partner.gotra
                // There are three outcomes. A saved code with a lookup row gives its display
                // entry. A saved code with no row gives null, which becomes an empty selection. No
                // saved code gives one entry with an empty name.
                val gotra = if (gotraCode != null) {

                    lookupDaoV2.findDataListByTagAndValue(gotraCode, tag_name = "gotra")?.let { data ->
                        (
                                MPValue(
                                    name = data.display_value ?: "",
                                    keyValue = data.value.toString()
                                )
                                )
                    }
                } else {
                    MPValue(
                        name = ""
                    )
                }
                // listOfNotNull turns the null lookup case into an empty list, so selectedValues
                // is never null for gotra.
                list.add(
                    MatchPoolOptionUI(
                        key = "gotra",
                        dbKey = "gotra",
                        display_value = getDisplayLabel("gotra"),
                        parentConstraints = enableIfList,
                        selectedValues = listOfNotNull(gotra),
                        flags = Flags(
                            hasParentConstraintDependency = true,
                            isFieldVisible = rules.data.partner.properties.gotra?.displayMode.shouldBeVisible() && selectedMan,
                        )
                    )
                )


                // Parent Location
                list.add(
                    MatchPoolOptionUI(
                        display_value = getDisplayLabel("LOCATIONDETAILS"),
                        key = "LOCATIONDETAILS",
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.country?.displayMode.shouldBeVisible(),
                            contentType = "PARENTOPTION"
                        )
                    )
                )

                // Country
                val countryList = partner.country ?: listOf()
                // Country is the parent of state. Its visibility comes only from the country rule,
                // which the LOCATIONDETAILS header above also reads.
                list.add(
                    MatchPoolOptionUI(
                        key = "country",
                        dbKey = MatchPoolUtils.rangeFilterGroup("country"),
                        display_value = getDisplayLabel("country"),
                        childKeys = listOf("state"),
                        childDataKeys = listOf("state"),
                        selectedValues = partner.country?.map { country -> MPValue(name = country) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.country?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // State
                val stateList = partner.state ?: listOf()
                // State shows only when a country is saved, and district only when a state is
                // saved. Each level's visibility is computed once from the saved value of the
                // level above. District, like caste, also sets hasNestedValues.
                list.add(
                    MatchPoolOptionUI(
                        key = "state",
                        dbKey = "state",
                        display_value = getDisplayLabel("state"),
                        childKeys = listOf("district"),
                        childDataKeys = listOf("district"),
                        selectedValues = partner.state?.map { state -> MPValue(name = state) },
                        flags = Flags(
                            hasNestedValues = true,
                            isFieldVisible = rules.data.partner.properties.state?.displayMode.shouldBeVisible() && countryList.isNotEmpty()
                        )
                    )
                )

                // District
                list.add(
                    MatchPoolOptionUI(
                        key = "district",
                        dbKey = "district",
                        display_value = getDisplayLabel("district"),
                        parentKeys = listOf("state"),
                        selectedValues = partner.district?.map { district -> MPValue(name = district) },
                        flags = Flags(
                            contentType = "TEXTOPTIONWITHSUGGESTION",
                            isFieldVisible = rules.data.partner.properties.district?.displayMode.shouldBeVisible() && stateList.isNotEmpty(),
                            hasNestedValues = true
                        )
                    )
                )

                // Upbringing
                val grewupInList = partner.grewupIn?.map { str -> MPValue(name = str) } ?: listOf()
                // Upbringing reuses country's dbKey by passing "country" through rangeFilterGroup,
                // while keeping grewup_in as the key that convertOptions matches.
                list.add(
                    MatchPoolOptionUI(
                        key = "grewup_in",
                        dbKey = MatchPoolUtils.rangeFilterGroup("country"),
                        display_value = getDisplayLabel("grewup_in"),
                        selectedValues = grewupInList,
                        flags = Flags(
                            placeholder = grewupInList.isNotEmpty(),
                            isFieldVisible = rules.data.partner.properties.grewupIn?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Residency Status
                val residencyStatusList = partner.residencyStatus ?: listOf()
                // An empty selection results when nothing is saved, and placeholder is true only
                // for a non-empty list.
                list.add(
                    MatchPoolOptionUI(
                        key = "residency_status",
                        dbKey = "residency_status",
                        display_value = getDisplayLabel("residency_status"),
                        selectedValues = residencyStatusList.map { str -> MPValue(name = str) },
                        flags = Flags(
                            placeholder = residencyStatusList.isNotEmpty(),
                            isFieldVisible = rules.data.partner.properties.residencyStatus?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Parent Career and Education
                list.add(
                    MatchPoolOptionUI(
                        key = "EDUCATIONCAREER",
                        display_value = getDisplayLabel("EDUCATIONCAREER"),
                        flags = Flags(
                            contentType = "PARENTOPTION",
                            isFieldVisible = rules.data.partner.properties.education?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Education
                list.add(
                    MatchPoolOptionUI(
                        key = "education",
                        dbKey = "education",
                        display_value = getDisplayLabel("education"),
                        selectedValues = partner.education?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            contentType = "TEXTOPTIONWITHSUGGESTION",
                            isFieldVisible = rules.data.partner.properties.education?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Working With
                list.add(
                    MatchPoolOptionUI(
                        key = "working_with",
                        dbKey = "working_with",
                        display_value = getDisplayLabel("working_with"),
                        selectedValues = partner.workingWith?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.workingWith?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Industry
                val industrySelect = partner.industry ?: listOf()
                // The selection is built from the defaulted list, so it is empty rather than null.
                // The raw list is kept for the occupation check below.
                val industrySelectedValue = industrySelect.map { str -> MPValue(name = str) }
                list.add(
                    MatchPoolOptionUI(
                        display_value = getDisplayLabel("industry"),
                        key = "industry",
                        dbKey = "industry",
                        flags = Flags(
                            placeholder = industrySelect.isNotEmpty(),
                            isFieldVisible = rules.data.partner.properties.industry?.displayMode.shouldBeVisible()
                        ),
                        childKeys = listOf("occupation"),
                        childDataKeys = listOf("occupation"),
                        selectedValues = industrySelectedValue,
                    )
                )

                // Occupation
                val occupationEnableIfList =
                    rules.data.partner.properties.occupation?.displayModeRules?.industry?.rulesList
                        ?: listOf()
                // Occupation is shown only when a saved industry appears in the occupation rule's
                // industry list; with no saved industry it stays hidden.
                val industrySelected = containsAny(industrySelect, occupationEnableIfList)
                list.add(
                    MatchPoolOptionUI(
                        display_value = getDisplayLabel("occupation"),
                        key = "occupation",
                        dbKey = "occupation",
                        parentConstraints = occupationEnableIfList,
                        selectedValues = partner.occupation?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.occupation?.displayMode.shouldBeVisible() && industrySelected,
                            hasNestedValues = true,
                            hasParentConstraintDependency = true
                        )
                    )
                )

                //  Income

                var basecurrency = ""
                // A missing saved income range becomes an empty list, which is passed to the
                // resolver unchanged.
                val data_incomeRange: List<IncomeRangeItem> = partner.incomeRange ?: listOf()
                // The base currency is taken from the partner only when smart income search is "Y"
                // and a currency is saved. In every other case it stays an empty string.
                if (partner.basecurrency != null && partner.smartIncomeSearch == "Y"
                ) {
                    basecurrency = partner.basecurrency ?: data_incomeRange[0].currency
                }

                // There are two separate visibility flags. showIncome needs both a visible
                // incomeRange rule and a non-empty saved range, while isFieldVisible follows the
                // income rule. includeNotspecifiedIncome is true when the saved flag is "Y" or
                // smart search is "N"; for example, smart search "N" with the flag "N" still gives
                // true.
                val inomeOption = MatchPoolOptionUI(
                    display_value = getDisplayLabel("income_range"),
                    key = "income_range",
                    dbKey = "income",
                    flags = Flags(
                        contentType = "INCOMEOPTION",
                        hasNestedValues = true,
                        showIncome = rules.data.partner.properties.incomeRange?.displayMode.shouldBeVisible() &&
                                partner.incomeRange.isNullOrEmpty().not(),
                        isFieldVisible = rules.data.partner.properties.income?.displayMode.shouldBeVisible()
                    ),
                    income = Income(
                        includeNotspecifiedIncome = (partner.includeNotspecifiedIncome == "Y" || partner.smartIncomeSearch == "N")
                    )
                )

                // Bundles the option with the saved countries, base currency and range for the
                // resolver. The option inside is the same instance that is added below.
                val currencyData = IncomeData(
                    matchPoolOptionObj = inomeOption,
                    selectedCountries = partner.country,
                    baseCurrency = basecurrency,
                    incomeRange = data_incomeRange,
                )

                // This runs before the add, so whatever the resolver writes into the wrapped
                // option is already present when the option joins the list.
                incomeRepo.applyIncomeRange(currencyData)

                // The income option comes after occupation and before the OTHERDETAILS header,
                // whose visibility is true when any of the relationship, diet, hiv, body type,
                // complexion, smoke or drink rules is visible.
                list.add(inomeOption)

                // Other Details
                list.add(
                    MatchPoolOptionUI(
                        key = "OTHERDETAILS",
                        display_value = getDisplayLabel("OTHERDETAILS"),
                        flags = Flags(
                            contentType = "PARENTOPTION",
                            isFieldVisible = rules.data.partner.properties.relationship?.displayMode.shouldBeVisible() ||
                                    rules.data.partner.properties.diet?.displayMode.shouldBeVisible() ||
                                    rules.data.partner.properties.hiv?.displayMode.shouldBeVisible() ||
                                    rules.data.partner.properties.bodyType?.displayMode.shouldBeVisible() ||
                                    rules.data.partner.properties.complexion?.displayMode.shouldBeVisible() ||
                                    rules.data.partner.properties.smoke?.displayMode.shouldBeVisible() ||
                                    rules.data.partner.properties.drink?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Relationship
                val relationshipList = partner.relationship?.map { str -> MPValue(name = str) } ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "relationship",
                        dbKey = "relationship",
                        display_value = getDisplayLabel("relationship"),
                        selectedValues = relationshipList,
                        flags = Flags(
                            placeholder = relationshipList.isNotEmpty(),
                            isFieldVisible = rules.data.partner.properties.relationship?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Diet
                MatchPoolOptionUI(
                    key = "diet",
                    dbKey = "diet",
                    display_value = getDisplayLabel("diet"),
                    selectedValues = partner.diet?.map { str -> MPValue(name = str) },
                    flags = Flags(
                        contentType = "TEXTOPTIONWITHCHECKBOX",
                        isFieldVisible = rules.data.partner.properties.diet?.displayMode.shouldBeVisible()
                    )
                ).let { deitOption ->
                    ppBaseMiscUsecase.processItem(deitOption)
                    // Diet, like manglik, passes through processItem before being added.
                    // convertOptions later reads the includeEggiterian and showMiscField flags
                    // from this option.
                    list.add(deitOption)
                }

                // Smoke
                list.add(
                    MatchPoolOptionUI(
                        key = "smoke",
                        dbKey = "smoke",
                        display_value = getDisplayLabel("smoke"),
                        selectedValues = partner.smoke?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.smoke?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Drink
                list.add(
                    MatchPoolOptionUI(
                        key = "drink",
                        dbKey = "drink",
                        display_value = getDisplayLabel("drink"),
                        selectedValues = partner.drink?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.drink?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Body Type
                list.add(
                    MatchPoolOptionUI(
                        key = "body_type",
                        dbKey = "body_type",
                        display_value = getDisplayLabel("body_type"),
                        selectedValues = partner.bodyType?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.bodyType?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Complexion
                list.add(
                    MatchPoolOptionUI(
                        key = "complexion",
                        dbKey = "complexion",
                        display_value = getDisplayLabel("complexion"),
                        selectedValues = partner.complexion?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            isFieldVisible = rules.data.partner.properties.complexion?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // DISABILITY
                partner.disability?.let {
                    // Disability and HIV options exist only when a saved value is present. When it
                    // is absent, the option is left out of the list entirely rather than added
                    // hidden. The single saved string becomes a one-item selection.
                    list.add(
                        MatchPoolOptionUI(
                            key = "disability",
                            dbKey = "disability",
                            display_value = getDisplayLabel("disability"),
                            selectedValues = listOf(MPValue(name = it)),
                            flags = Flags(
                                isFieldVisible = rules.data.partner.properties.disability?.displayMode.shouldBeVisible()
                            )
                        )
                    )
                }

                // Hiv
                partner.hiv?.let {
                    // Same single-value pattern as disability, wrapped in a mutable list.
                    list.add(
                        MatchPoolOptionUI(
                            key = "hiv",
                            dbKey = "hiv",
                            display_value = getDisplayLabel("hiv"),
                            selectedValues = mutableListOf(MPValue(name = it)),
                            flags = Flags(
                                isFieldVisible = rules.data.partner.properties.hiv?.displayMode.shouldBeVisible()
                            )
                        )
                    )
                }

            }
        }
        // When either resource lacked data, this list is empty.
        return list
    }

    /**
     * Folds the options back into one update object. Each option whose key matches a branch
     * overwrites that field, so a later option with the same key wins. Keys with no branch, such
     * as headers and MORE, write nothing, and fields with no matching option keep the
     * PPAUpdatePartner defaults.
     */
    override fun convertOptions(matchPoolOptionUIObj: List<MatchPoolOptionUI>): PPAUpdatePartner {
        // A new object is made on each call, so only what the options hold reaches the result.
        val partner = PPAUpdatePartner()
        // map is used only for its side effects; the list it returns is discarded.
        matchPoolOptionUIObj.map { option ->
            when (option.key) {
                "marital_status" -> {
                    // A null selection writes null, not an empty list. Most list fields below
                    // follow this rule; diet and manglik instead always write a list.
                    partner.maritalStatus = option.selectedValues?.map { it.name }
                }

                "height" -> {
                    // Only an option keyed exactly "height" lands here, copying both slider
                    // bounds.
                    partner.heightFrom = option.range.fromValue
                    partner.heightTo = option.range.toValue
                }

                "children" -> {
                    partner.children = option.selectedValues?.map { it.name }
                }

                "ethnicity" -> {
                    partner.ethnicity = option.selectedValues?.map { it.name }
                }

                "community" -> {
                    partner.community = option.selectedValues?.map { it.name }
                }

                "caste" -> {
                    // Caste values become CasteItem objects through toCasteItem, the counterpart
                    // of the toCFValue call used in buildOptions.
                    partner.caste = option.selectedValues?.map {
                        it.toCasteItem()
                    }
                }

                "mother_tongue" -> {
                    partner.motherTongue = option.selectedValues?.map { it.name }
                }

                "gotra" -> {
                    // Gotra saves a single string: the first selection's keyValue when it is not
                    // blank, otherwise its name, and an empty string when nothing is selected. For
                    // example, an entry with keyValue "" and name "X" saves "X".
                    val selectedValues = option.selectedValues.orEmpty()
                    partner.gotra = if (selectedValues.isNotEmpty()) {
                        selectedValues[0].let { item ->
                            item.keyValue.let {
                                if (it.isNotBlank()) item.keyValue
                                else item.name
                            }
                        }


                    } else {
                        ""
                    }
                }

                "country" -> {
                    partner.country = option.selectedValues?.map { it.name }
                }

                "state" -> {
                    partner.state = option.selectedValues?.map { it.name }
                }

                "district" -> {
                    partner.district = option.selectedValues?.map { it.name }
                }

                "grewup_in" -> {
                    partner.grewupIn = option.selectedValues?.map { it.name }
                }

                "residency_status" -> {
                    partner.residencyStatus = option.selectedValues?.map { it.name }
                }

                "education" -> {
                    partner.education = option.selectedValues?.map { it.name }
                }

                "working_with" -> {
                    partner.workingWith = option.selectedValues?.map { it.name }
                }

                "industry" -> {
                    partner.industry = option.selectedValues?.map { it.name }
                }

                "occupation" -> {
                    partner.occupation = option.selectedValues?.map { it.name }
                }

                "relationship" -> {
                    partner.relationship = option.selectedValues?.map { it.name }
                }

                "diet" -> {
                    // Diet always writes a list, which is empty when nothing is selected.
                    val dietList = option.selectedValues.orEmpty().map {
                        it.name
                    }.toMutableList()
                    // "Eggetarian" is appended only when both the includeEggiterian and
                    // showMiscField flags are set.
                    if (option.flags.includeEggiterian && option.flags.showMiscField) {
                        dietList.add("Eggetarian")
                    }
                    partner.diet = dietList
                }

                "smoke" -> {
                    partner.smoke = option.selectedValues?.map { it.name }
                }

                "drink" -> {
                    partner.drink = option.selectedValues?.map { it.name }
                }

                "hiv" -> {
                    // HIV keeps only the first selection's name, or an empty string when the
                    // selection is null or empty.
                    partner.hiv = option.selectedValues?.getOrNull(0)?.name ?: ""
                }

                "body_type" -> {
                    partner.bodyType = option.selectedValues?.map { it.name }
                }
                "complexion" -> {
                    partner.complexion = option.selectedValues?.map { it.name }
                }

                "disability" -> {
                    // Disability keeps the first name in the same way, giving an empty string when
                    // nothing is selected.
                    val selectedValues = option.selectedValues.orEmpty()
                    partner.disability = if (selectedValues.isNotEmpty()) selectedValues[0].name else ""
                }

                "age" -> {
                    // Only an option keyed exactly "age" lands here.
                    partner.ageTo = option.range.toValue
                    partner.ageFrom = option.range.fromValue
                }

                "manglik" -> {
                    // Each manglik entry saves its keyValue, or its name when the key is blank.
                    // This is the same rule as gotra, but applied to every entry.
                    val list = option.selectedValues.orEmpty().map {
                        if (it.keyValue.isBlank()) it.name
                        else it.keyValue
                    }.toMutableList()

                    // "Dont Know" is added only when both includeManglik and showMiscField are
                    // true.
                    if (option.flags.includeManglik && option.flags.showMiscField) list.add("Dont Know")
                    partner.manglik = list
                }

                "country_of_birth" -> {
                    partner.countryOfBirth = option.selectedValues?.map { it.name }
                }

                "income_range" -> {
                    // Income is written only when the option carries an Income object and
                    // showIncome is set. Otherwise basecurrency, includeNotspecifiedIncome,
                    // incomeRange and smartIncomeSearch keep their defaults.
                    val income = option.income
                    if (income != null && option.flags.showIncome) {
                        partner.basecurrency = income.baseCurrency
                        partner.includeNotspecifiedIncome =
                            if (income.includeNotspecifiedIncome) "Y" else "N"
                        val incomeData = option.income
                        // Missing bounds become empty strings before the lookups.
                        val incomeDataMax = incomeData?.incomeMax ?: ""
                        val incomeDataMin = incomeData?.incomeMin ?: ""
                        // The minimum is resolved with the from-side lookup and the maximum with
                        // the to-side one. A null result becomes an empty string in the saved
                        // range item.
                        val incomeCodeMin = lookupDaoV2.findFromUsdValue(incomeDataMin)
                        val incomeDataMax2 = lookupDaoV2.findToUsdValue(incomeDataMax)

                        // The saved range is always a single item in the option's base currency,
                        // or with an empty currency when that value is null.
                        partner.incomeRange =
                            listOf(
                                IncomeRangeItem(
                                    currency = incomeData?.baseCurrency ?: "",
                                    from = incomeCodeMin.orEmpty(),
                                    to = incomeDataMax2.orEmpty()
                                )
                            )
                        // buildOptions reads the saved base currency only when this flag is "Y".
                        partner.smartIncomeSearch = "Y"
                    }

                }

                else -> {
                }
            }
        }

        // Returns the filled update object.
        partner.let {
            return it
        }
    }

}
