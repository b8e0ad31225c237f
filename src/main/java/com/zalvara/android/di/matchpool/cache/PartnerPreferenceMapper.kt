package com.zalvara.android.di.matchpool.cache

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

class PartnerPreferenceMapper(
    private val incomeRepo: IncomeRangeResolver,
    private val lookupDaoV2: LookupDao2,
    private val ppBaseMiscUsecase: MatchPoolItemProcessor,
) : SuggestionSource<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> {
    // True when any value of list1 is also present in list2
    private fun containsAny(list1: List<String>?, list2: List<String>?): Boolean {
        return if (list2.isNullOrEmpty() || list1.isNullOrEmpty()) {
            false
        } else {
            list1.any { element -> list2.contains(element) }
        }
    }


    override fun buildOptions(
        responseResource: Resource<Partner>,
        validationRules: Resource<PartnerPreferencesValidationRules>,
        getDisplayLabel: (String) -> String
    ): List<MatchPoolOptionUI> {
        val list = mutableListOf<MatchPoolOptionUI>()
        responseResource.data?.let { partner ->
            validationRules.data?.let { rules ->
                list.add(
                    MatchPoolOptionUI(
                        flags = Flags(
                            interactionType = "SCREEN_INTENT",
                            showField = true
                        ),
                        key = "Tell us what you are looking for in a life partner",
                        displayFieldName = "Tell us what you are looking for in a life partner",
                    )
                )
                //Age
                val ageString =
                    IntPairUtils.toIntPair(rules.data.partner.properties.age?.valueConstraint?.range)

                val minRangeFilter =
                    rules.data.partner.properties.age?.valueConstraint?.minRange ?: 0

                var gteFilter = partner.ageFrom
                var lteFilter = partner.ageTo

                // When the saved span is no wider than the minimum the rules allow, the rule's
                // suggested bounds replace it, falling back to each saved bound on its own. For
                // example, with ageFrom 25, ageTo 27 and minRange 3, the span of 2 triggers the
                // switch; an equal span of 3 triggers it too, because the check uses <=.
                if ((partner.ageTo - partner.ageFrom) <= minRangeFilter) {
                    gteFilter = rules.data.partner.properties.age?.newValue?.from ?: partner.ageFrom
                    lteFilter = rules.data.partner.properties.age?.newValue?.to ?: partner.ageTo
                }


                list.add(
                    MatchPoolOptionUI(
                        key = MatchPoolUtils.rangeFilterGroup("age_to"),
                        displayFieldName = getDisplayLabel("age_to"),
                        depends = listOf(
                            "age_from",
                            "age_to",
                        ),
                        range = Range(
                            fromValue = lteFilter,
                            toValue = gteFilter,
                            minRange = minRangeFilter,
                            lower = ageString.first ?: 0,
                            upper = ageString.second ?: 0,
                        ),
                        flags = Flags(
                            interactionType = "SLIDEROPTION",
                            showField = rules.data.partner.properties.age?.displayMode.shouldBeVisible()
                        ),
                    )
                )

                //Height
                val heightString =
                    IntPairUtils.toIntPair(rules.data.partner.properties.height?.valueConstraint?.range)
                val min_range_filter = rules.data.partner.properties.height?.valueConstraint?.minRange ?: 0
                var gte_filter = partner.heightFrom
                var lte_filter = partner.heightTo
                // This mirrors the age step: a height span no wider than the minimum takes the
                // rule's suggested bounds, and each bound falls back to its saved value when the
                // rule gives none.
                if ((partner.heightTo - partner.heightFrom) <= min_range_filter) {
                    gte_filter =
                        rules.data.partner.properties.height?.newValue?.from ?: partner.heightFrom
                    lte_filter =
                        rules.data.partner.properties.height?.newValue?.to ?: partner.heightTo
                }

                list.add(
                    MatchPoolOptionUI(
                        displayFieldName = getDisplayLabel("height_to"),
                        key = MatchPoolUtils.rangeFilterGroup("height_to"),
                        depends = listOf(
                            "height_from",
                            "height_to",
                        ),
                        range = Range(
                            fromValue = lte_filter,
                            toValue = gte_filter,
                            minRange = min_range_filter,
                            lower = heightString.first ?: 0,
                            upper = heightString.second ?: 0,
                        ),
                        flags = Flags(
                            interactionType = "SLIDEROPTION",
                            showField = rules.data.partner.properties.height?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Marital Status
                val maritalStatusSelectedValue = partner.maritalStatus ?: listOf<String>()
                list.add(
                    MatchPoolOptionUI(
                        key = "marital_status",
                        fieldName = "marital_status",
                        displayFieldName = getDisplayLabel("marital_status"),
                        enableIfNotEmpty = listOf("children"),
                        dependentSelection = listOf("children"),
                        selectedValues = maritalStatusSelectedValue.map { str ->
                            MPValue(
                                name = str
                            )
                        },
                        flags = Flags(
                            showField = rules.data.partner.properties.maritalStatus?.displayMode.shouldBeVisible()
                        )
                    )
                )

                val childSelected: Boolean
                val maritalStatusRules = rules.data.partner.properties.children?.displayModeRules
                val childEnableIfList =
                    maritalStatusRules?.maritalStatus?.rulesList ?: listOf()
                // Children is shown when a chosen marital status appears in the rule's enable
                // list, or when no marital status is chosen at all. A non-empty choice with no
                // match hides it. With no enable list, containsAny is false, so only an empty
                // choice shows it.
                childSelected = if (!containsAny(maritalStatusSelectedValue, childEnableIfList)) {
                    !(maritalStatusSelectedValue.isNotEmpty())
                } else {
                    true
                }
                list.add(
                    MatchPoolOptionUI(
                        key = "children",
                        fieldName = "children",
                        displayFieldName = getDisplayLabel("children"),
                        enableIf = childEnableIfList,
                        selectedValues = partner.children?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            autoSelect = true,
                            showField = rules.data.partner.properties.children?.displayMode.shouldBeVisible() && (childSelected)
                        )
                    )
                )

                // Ethnicity
                val ethnicitySelectedValue = partner.ethnicity?.map { str ->
                    MPValue(
                        name = str
                    )
                } ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "ethnicity",
                        fieldName = "ethnicity",
                        displayFieldName = getDisplayLabel("ethnicity"),
                        selectedValues = ethnicitySelectedValue,
                        flags = Flags(
                            singleSelect = ethnicitySelectedValue.isNotEmpty(),
                            showField = rules.data.partner.properties.ethnicity?.displayMode.shouldBeVisible()
                        )
                    )
                )


                //Community


                val communityList = partner.community ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "community",
                        displayFieldName = getDisplayLabel("community"),
                        fieldName = MatchPoolUtils.rangeFilterGroup("community"),
                        dependentSelection = listOf(
                            "caste",
                            "manglik",
                            "gotra"
                        ),
                        enableIfNotEmpty = listOf("caste"),
                        selectedValues = communityList.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.religion?.displayMode.shouldBeVisible()
                        )
                    )
                )

                //Caste
                list.add(
                    MatchPoolOptionUI(
                        key = "caste",
                        fieldName = "caste",
                        displayFieldName = getDisplayLabel("caste"),
                        depends = listOf("community"),
                        selectedValues = partner.caste?.map { item -> CasteItem.toCFValue(item) },
                        flags = Flags(
                            interactionType = "TEXTOPTIONWITHSUGGESTION",
                            showField = rules.data.partner.properties.caste?.displayMode.shouldBeVisible() && communityList.isNotEmpty(),
                            exclude = true
                        )
                    )
                )

                //Mother Tongue
                list.add(
                    MatchPoolOptionUI(
                        key = "mother_tongue",
                        fieldName = "mother_tongue",
                        displayFieldName = getDisplayLabel("mother_tongue"),
                        selectedValues = partner.motherTongue?.map { str -> MPValue(name = str) },
                        flags =
                        Flags(
                            interactionType = "TEXTOPTIONWITHSUGGESTION",
                            showField = rules.data.partner.properties.motherTongue?.displayMode.shouldBeVisible()
                        )
                    )
                )

                list.add(
                    MatchPoolOptionUI(
                        key = "MORE",
                        displayFieldName = "MORE",
                        flags = Flags(
                            interactionType = "SHOWMORE",
                            showField = true
                        )
                    )
                )

                //manglik
                var enableIfList = rules.data.partner.properties.manglik?.displayModeRules?.religion?.rulesList
                    ?: listOf()


                // Codes with no lookup row are dropped by mapNotNull, so the shown list can be
                // shorter than the saved one. It is null, not empty, when the partner has no
                // manglik value.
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

                // "Dont Know" is appended as a literal after the lookup pass, so it still appears
                // when the lookup table has no row for it. convertOptions adds it back by its own
                // flags.
                if (partner.manglik?.contains("Dont Know") == true) {
                    manglikList?.add(
                        MPValue(
                            name = "Dont Know",
                            keyValue = "Dont Know",
                        )
                    )
                }


                // Manglik is shown only if a saved community is in the rule's religion list. An
                // empty or missing community keeps it hidden.
                val selected = containsAny(partner.community, enableIfList)


                // processItem runs on the option before it is added, so the added option carries
                // whatever the processor set.
                MatchPoolOptionUI(
                    key = "manglik",
                    fieldName = "manglik",
                    displayFieldName = getDisplayLabel("manglik"),
                    enableIf = enableIfList,
                    selectedValues = manglikList,
                    flags = Flags(
                        interactionType = "TEXTOPTIONWITHCHECKBOX",
                        autoSelect = true,
                        showField = rules.data.partner.properties.manglik?.displayMode.shouldBeVisible() && selected
                    )
                ).let { option ->
                    ppBaseMiscUsecase.processItem(option)
                    list.add(option)
                }

                // Gotra
                enableIfList =
                    rules.data.partner.properties.gotra?.displayModeRules?.religion?.rulesList
                        ?: listOf()

                val selectedMan = containsAny(partner.community, enableIfList)
                val gotraCode = partner.gotra
                // A saved gotra with no lookup row gives null, which listOfNotNull turns into no
                // selection. No saved gotra gives one blank entry instead.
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
                list.add(
                    MatchPoolOptionUI(
                        key = "gotra",
                        fieldName = "gotra",
                        displayFieldName = getDisplayLabel("gotra"),
                        enableIf = enableIfList,
                        selectedValues = listOfNotNull(gotra),
                        flags = Flags(
                            autoSelect = true,
                            showField = rules.data.partner.properties.gotra?.displayMode.shouldBeVisible() && selectedMan,
                        )
                    )
                )


                // Parent Location
                list.add(
                    MatchPoolOptionUI(
                        displayFieldName = getDisplayLabel("LOCATIONDETAILS"),
                        key = "LOCATIONDETAILS",
                        flags = Flags(
                            showField = rules.data.partner.properties.country?.displayMode.shouldBeVisible(),
                            interactionType = "PARENTOPTION"
                        )
                    )
                )

                // Country
                val countryList = partner.country ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "country",
                        fieldName = MatchPoolUtils.rangeFilterGroup("country"),
                        displayFieldName = getDisplayLabel("country"),
                        dependentSelection = listOf("state"),
                        enableIfNotEmpty = listOf("state"),
                        selectedValues = partner.country?.map { country -> MPValue(name = country) },
                        flags = Flags(
                            showField = rules.data.partner.properties.country?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // State
                val stateList = partner.state ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "state",
                        fieldName = "state",
                        displayFieldName = getDisplayLabel("state"),
                        dependentSelection = listOf("district"),
                        enableIfNotEmpty = listOf("district"),
                        selectedValues = partner.state?.map { state -> MPValue(name = state) },
                        flags = Flags(
                            exclude = true,
                            showField = rules.data.partner.properties.state?.displayMode.shouldBeVisible() && countryList.isNotEmpty()
                        )
                    )
                )

                // District
                list.add(
                    MatchPoolOptionUI(
                        key = "district",
                        fieldName = "district",
                        displayFieldName = getDisplayLabel("district"),
                        depends = listOf("state"),
                        selectedValues = partner.district?.map { district -> MPValue(name = district) },
                        flags = Flags(
                            interactionType = "TEXTOPTIONWITHSUGGESTION",
                            showField = rules.data.partner.properties.district?.displayMode.shouldBeVisible() && stateList.isNotEmpty(),
                            exclude = true
                        )
                    )
                )

                // Upbringing
                val grewupInList = partner.grewupIn?.map { str -> MPValue(name = str) } ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "grewup_in",
                        fieldName = MatchPoolUtils.rangeFilterGroup("country"),
                        displayFieldName = getDisplayLabel("grewup_in"),
                        selectedValues = grewupInList,
                        flags = Flags(
                            singleSelect = grewupInList.isNotEmpty(),
                            showField = rules.data.partner.properties.grewupIn?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Residency Status
                val residencyStatusList = partner.residencyStatus ?: listOf()
                list.add(
                    MatchPoolOptionUI(
                        key = "residency_status",
                        fieldName = "residency_status",
                        displayFieldName = getDisplayLabel("residency_status"),
                        selectedValues = residencyStatusList.map { str -> MPValue(name = str) },
                        flags = Flags(
                            singleSelect = residencyStatusList.isNotEmpty(),
                            showField = rules.data.partner.properties.residencyStatus?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Parent Career and Education
                list.add(
                    MatchPoolOptionUI(
                        key = "EDUCATIONCAREER",
                        displayFieldName = getDisplayLabel("EDUCATIONCAREER"),
                        flags = Flags(
                            interactionType = "PARENTOPTION",
                            showField = rules.data.partner.properties.education?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Education
                list.add(
                    MatchPoolOptionUI(
                        key = "education",
                        fieldName = "education",
                        displayFieldName = getDisplayLabel("education"),
                        selectedValues = partner.education?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            interactionType = "TEXTOPTIONWITHSUGGESTION",
                            showField = rules.data.partner.properties.education?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Working With
                list.add(
                    MatchPoolOptionUI(
                        key = "working_with",
                        fieldName = "working_with",
                        displayFieldName = getDisplayLabel("working_with"),
                        selectedValues = partner.workingWith?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.workingWith?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Industry
                val industrySelect = partner.industry ?: listOf()
                val industrySelectedValue = industrySelect.map { str -> MPValue(name = str) }
                list.add(
                    MatchPoolOptionUI(
                        displayFieldName = getDisplayLabel("industry"),
                        key = "industry",
                        fieldName = "industry",
                        flags = Flags(
                            singleSelect = industrySelect.isNotEmpty(),
                            showField = rules.data.partner.properties.industry?.displayMode.shouldBeVisible()
                        ),
                        dependentSelection = listOf("occupation"),
                        enableIfNotEmpty = listOf("occupation"),
                        selectedValues = industrySelectedValue,
                    )
                )

                // Occupation
                val occupationEnableIfList =
                    rules.data.partner.properties.occupation?.displayModeRules?.industry?.rulesList
                        ?: listOf()
                val industrySelected = containsAny(industrySelect, occupationEnableIfList)
                list.add(
                    MatchPoolOptionUI(
                        displayFieldName = getDisplayLabel("occupation"),
                        key = "occupation",
                        fieldName = "occupation",
                        enableIf = occupationEnableIfList,
                        selectedValues = partner.occupation?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.occupation?.displayMode.shouldBeVisible() && industrySelected,
                            exclude = true,
                            autoSelect = true
                        )
                    )
                )

                //  Income

                var basecurrency = ""
                val data_incomeRange: List<IncomeRangeItem> = partner.incomeRange ?: listOf()
                // A base currency is kept only with smart income search set to "Y"; otherwise it
                // stays empty. Because basecurrency is checked as non-null first, the first
                // range's currency is not used as a fallback here.
                if (partner.basecurrency != null && partner.smartIncomeSearch == "Y"
                ) {
                    basecurrency = partner.basecurrency ?: data_incomeRange[0].currency
                }

                val inomeOption = MatchPoolOptionUI(
                    displayFieldName = getDisplayLabel("income_range"),
                    key = "income_range",
                    fieldName = "income",
                    flags = Flags(
                        interactionType = "INCOMEOPTION",
                        exclude = true,
                        showIncomeRange = rules.data.partner.properties.incomeRange?.displayMode.shouldBeVisible() &&
                                partner.incomeRange.isNullOrEmpty().not(),
                        showField = rules.data.partner.properties.income?.displayMode.shouldBeVisible()
                    ),
                    income = Income(
                        includeNotspecifiedIncome = (partner.includeNotspecifiedIncome == "Y" || partner.smartIncomeSearch == "N")
                    )
                )

                val currencyData = IncomeData(
                    matchPoolOptionUI = inomeOption,
                    countries = partner.country,
                    baseCurrency = basecurrency,
                    incomeRangeList = data_incomeRange,
                )

                // The resolver gets the option inside currencyData and is expected to fill its
                // income fields before the option is added below.
                incomeRepo.applyIncomeRange(currencyData)

                list.add(inomeOption)

                // Other Details
                list.add(
                    MatchPoolOptionUI(
                        key = "OTHERDETAILS",
                        displayFieldName = getDisplayLabel("OTHERDETAILS"),
                        flags = Flags(
                            interactionType = "PARENTOPTION",
                            showField = rules.data.partner.properties.relationship?.displayMode.shouldBeVisible() ||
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
                        fieldName = "relationship",
                        displayFieldName = getDisplayLabel("relationship"),
                        selectedValues = relationshipList,
                        flags = Flags(
                            singleSelect = relationshipList.isNotEmpty(),
                            showField = rules.data.partner.properties.relationship?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Diet
                MatchPoolOptionUI(
                    key = "diet",
                    fieldName = "diet",
                    displayFieldName = getDisplayLabel("diet"),
                    selectedValues = partner.diet?.map { str -> MPValue(name = str) },
                    flags = Flags(
                        interactionType = "TEXTOPTIONWITHCHECKBOX",
                        showField = rules.data.partner.properties.diet?.displayMode.shouldBeVisible()
                    )
                ).let { deitOption ->
                    ppBaseMiscUsecase.processItem(deitOption)
                    list.add(deitOption)
                }

                // Smoke
                list.add(
                    MatchPoolOptionUI(
                        key = "smoke",
                        fieldName = "smoke",
                        displayFieldName = getDisplayLabel("smoke"),
                        selectedValues = partner.smoke?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.smoke?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Drink
                list.add(
                    MatchPoolOptionUI(
                        key = "drink",
                        fieldName = "drink",
                        displayFieldName = getDisplayLabel("drink"),
                        selectedValues = partner.drink?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.drink?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Body Type
                list.add(
                    MatchPoolOptionUI(
                        key = "body_type",
                        fieldName = "body_type",
                        displayFieldName = getDisplayLabel("body_type"),
                        selectedValues = partner.bodyType?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.bodyType?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // Complexion
                list.add(
                    MatchPoolOptionUI(
                        key = "complexion",
                        fieldName = "complexion",
                        displayFieldName = getDisplayLabel("complexion"),
                        selectedValues = partner.complexion?.map { str -> MPValue(name = str) },
                        flags = Flags(
                            showField = rules.data.partner.properties.complexion?.displayMode.shouldBeVisible()
                        )
                    )
                )

                // DISABILITY
                partner.disability?.let {
                    list.add(
                        MatchPoolOptionUI(
                            key = "disability",
                            fieldName = "disability",
                            displayFieldName = getDisplayLabel("disability"),
                            selectedValues = listOf(MPValue(name = it)),
                            flags = Flags(
                                showField = rules.data.partner.properties.disability?.displayMode.shouldBeVisible()
                            )
                        )
                    )
                }

                // Hiv
                partner.hiv?.let {
                    list.add(
                        MatchPoolOptionUI(
                            key = "hiv",
                            fieldName = "hiv",
                            displayFieldName = getDisplayLabel("hiv"),
                            selectedValues = mutableListOf(MPValue(name = it)),
                            flags = Flags(
                                showField = rules.data.partner.properties.hiv?.displayMode.shouldBeVisible()
                            )
                        )
                    )
                }

            }
        }
        return list
    }

    override fun convertOptions(matchPoolOptionUIObj: List<MatchPoolOptionUI>): PPAUpdatePartner {
        val partner = PPAUpdatePartner()
        // Options are matched by key, and each key writes one field. Keys with no matching branch,
        // such as headers, are ignored. If a key appears twice, the later option wins.
        matchPoolOptionUIObj.map { option ->
            when (option.key) {
                "marital_status" -> {
                    partner.maritalStatus = option.selectedValues?.map { it.name }
                }

                "height" -> {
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
                    partner.caste = option.selectedValues?.map {
                        MPValue.toCasteItem(it)
                    }
                }

                "mother_tongue" -> {
                    partner.motherTongue = option.selectedValues?.map { it.name }
                }

                "gotra" -> {
                    val selectedValues = option.selectedValues.orEmpty()
                    // The first selection's lookup code is sent, or its name when the code is
                    // blank. No selection sends an empty string rather than null.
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
                    val dietList = option.selectedValues.orEmpty().map {
                        it.name
                    }.toMutableList()
                    // "Eggetarian" is added only when both flags are set. It is appended after the
                    // selected names, so a duplicate is possible if it was also selected.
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
                    // Only the first selection is sent. No selection sends an empty string.
                    partner.hiv = option.selectedValues?.getOrNull(0)?.name ?: ""
                }

                "body_type" -> {
                    partner.bodyType = option.selectedValues?.map { it.name }
                }
                "complexion" -> {
                    partner.complexion = option.selectedValues?.map { it.name }
                }

                "disability" -> {
                    val selectedValues = option.selectedValues.orEmpty()
                    // Only the first selection's name is kept. An empty selection sends an empty
                    // string.
                    partner.disability = if (selectedValues.isNotEmpty()) selectedValues[0].name else ""
                }

                "age" -> {
                    partner.ageTo = option.range.toValue
                    partner.ageFrom = option.range.fromValue
                }

                "manglik" -> {
                    val list = option.selectedValues.orEmpty().map {
                        // The lookup code is preferred, and the name is used when the code is
                        // blank, which is the case for the literal "Dont Know" entry.
                        if (it.keyValue.isBlank()) it.name
                        else it.keyValue
                    }.toMutableList()

                    // This works alongside buildOptions, which shows the literal "Dont Know" as
                    // its own selection.
                    if (option.flags.includeManglik && option.flags.showMiscField) list.add("Dont Know")
                    partner.manglik = list
                }

                "country_of_birth" -> {
                    partner.countryOfBirth = option.selectedValues?.map { it.name }
                }

                "income_range" -> {
                    val income = option.income
                    // Income is written only when the option carries income data and the
                    // showIncome flag is set. Otherwise every income field of the request stays at
                    // its default.
                    if (income != null && option.flags.showIncome) {
                        partner.basecurrency = income.baseCurrency
                        partner.includeNotspecifiedIncome =
                            if (income.includeNotspecifiedIncome) "Y" else "N"
                        val incomeData = option.income
                        val incomeDataMax = incomeData?.incomeMax ?: ""
                        val incomeDataMin = incomeData?.incomeMin ?: ""
                        // Display min and max are turned back into codes through the lookup table.
                        // A missing bound is looked up as an empty string.
                        val incomeCodeMin = lookupDaoV2.findFromUsdValue(incomeDataMin)
                        val incomeDataMax2 = lookupDaoV2.findToUsdValue(incomeDataMax)

                        // One range is always sent, in the base currency, and smart income search
                        // is forced to "Y".
                        partner.incomeRange =
                            listOf(
                                IncomeRangeItem(
                                    currency = incomeData?.baseCurrency ?: "",
                                    min = incomeCodeMin,
                                    max = incomeDataMax2
                                )
                            )
                        partner.smartIncomeSearch = "Y"
                    }

                }

                else -> {
                }
            }
        }

        partner.let {
            return it
        }
    }

}
