/*
 * Turns a saved partner-preferences record and its validation rules into the sectioned option list
 * for the match pool preferences screen, and rebuilds those sections from an edited flat list of
 * options. buildRedesignOptions walks the Partner fields in a fixed order. For each field it makes
 * one MatchPoolOptionUI holding the selected values, range and visibility flags, pairs it with a
 * summary string, and groups the pairs into a header and five titled sections. buildOptions takes
 * the options back after editing, routes each one by key to the same five sections and recomputes
 * only the summary text. An option is placed only if its key matches in both methods, and manglik
 * options go through processItem in both paths.
 */
package com.zalvara.android.di.matchpool.mapper

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.contactfilter.repo.IncomeRangeResolver
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesign
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.Income
import com.zalvara.android.ui.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.model.Range
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Implements RedesignOptionsMapper for partner preferences. The lookup DAO resolves saved manglik
 * and gotra values to display values, and the income resolver receives the built income data. The
 * item processor handles the manglik option, the diet use case builds the diet row in
 * buildOptions, and the experiment bucket decides whether working with is hidden there.
 */
class PartnerPreferencesOptionsMapper(
    private val incomeRepo: IncomeRangeResolver,
    private val lookupDaoV2: LookupDao2,
    private val ppBaseMiscUsecase: MatchPoolItemProcessor,
    private val dietUseCaseRedesign: DietUseCaseRedesign,
    private val ppWorkingWithRemoveExperiment: ExperimentBucket
) : RedesignOptionsMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> {

    // True when both lists are present and at least one selected value is in the rules list
    private fun containsAnyOf(selectedValues: List<String>?, rulesList: List<String>?): Boolean {
        // An empty selected list yields false through any. For example, selected ["A","B"] with
        // rules ["B"] gives true, while selected [] gives false.
        if (rulesList.isNullOrEmpty() || selectedValues == null) return false
        return selectedValues.any { rulesList.contains(it) }
    }

    /**
     * Delegates the diet row, so in buildOptions both the option pairing and its summary text come
     * from the diet use case rather than the shared formatter.
     */
    private fun buildDietListingData(ui: MatchPoolOptionUI): MatchPoolOptionListingData {
        return dietUseCaseRedesign.buildDietListingData(ui)
    }

    /**
     * Builds the whole screen from the server copies; getDisplayLabel maps a field key to its
     * visible label. The result is a header followed by Basic Details, Community, Location,
     * Education & Career and Other Details, in that order.
     */
    override fun buildRedesignOptions(
        responseResource: Resource<Partner>,
        validationRules: Resource<PartnerPreferencesValidationRules>,
        getDisplayLabel: (String) -> String
    ): List<MatchPoolRedesignOptionsUIData> {
        val formatter = MatchPoolFormatter
        val optionsList = mutableListOf<MatchPoolRedesignOptionsUIData>()
        // If either resource carries no data, the list comes back empty without even the header,
        // so callers must handle an empty screen.
        val currentPartner = responseResource.data ?: return optionsList
        val rules = validationRules.data ?: return optionsList

        // The header's key text is also what buildOptions compares against to recognise the header
        // again, so the two strings must stay identical.
        val headerFlags = Flags(contentType = "HEADER", isFieldVisible = true)
        val headerData = MatchPoolOptionUI(
            key = "Tell us what you are looking for in a life partner",
            display_value = "Tell us what you are looking for in a life partner",
            flags = headerFlags,
        )

        val headerList = listOf(MatchPoolOptionListingData(headerData, ""))
        // The header is added before any section, so it sits first in the result.
        optionsList.add(MatchPoolRedesignOptionsUIData(headerList, "HEADER"))

        // Basic Section
        val ageConstraint = rules.data.partner.properties.age?.valueConstraint?.range
        // toRange yields a pair; any missing end becomes 0 below for the slider bounds.
        val range = toRange(ageConstraint)
        // A missing minimum gap counts as 0, so the suggested values below are used only when
        // ageTo is below ageFrom.
        val ageMinRange = rules.data.partner.properties.age?.valueConstraint?.minRange ?: 0
        // When the saved range is narrower than the allowed minimum, the suggested new value is used
        val ageDifEnabled = (currentPartner.ageTo - currentPartner.ageFrom) < ageMinRange
        // Example: a saved range of 25 to 27 with minRange 5 gives a gap of 2, which is below 5,
        // so newValue from and to are used. Each end falls back to its saved value on its own when
        // newValue lacks it. A saved range of 25 to 35 keeps 25 and 35.
        val selectedFromAge = if (ageDifEnabled) rules.data.partner.properties.age?.newValue?.from ?: currentPartner.ageFrom else currentPartner.ageFrom
        val selectedToAge = if (ageDifEnabled) rules.data.partner.properties.age?.newValue?.to ?: currentPartner.ageTo else currentPartner.ageTo

        // Height follows the same rule as age, with minRange as the smallest allowed gap between
        // heightFrom and heightTo.
        val heightConstraint = rules.data.partner.properties.height?.valueConstraint?.minRange ?: 0
        val heightConstraintRange = rules.data.partner.properties.height?.valueConstraint?.range
        val heightRange = toRange(heightConstraintRange)
        // Example: a saved height range of 60 to 62 with a minimum gap of 4 gives 2 < 4, so the
        // suggested new height values replace the saved ones where present.
        val heightDifEnabled = (currentPartner.heightTo - currentPartner.heightFrom) < heightConstraint
        val selectedFromHeight = if (heightDifEnabled) rules.data.partner.properties.height?.newValue?.from ?: currentPartner.heightFrom else currentPartner.heightFrom
        val selectedToHeight = if (heightDifEnabled) rules.data.partner.properties.height?.newValue?.to ?: currentPartner.heightTo else currentPartner.heightTo

        // One slider carries both ends in Range, and parentKeys name the two saved fields it
        // edits. Its key must equal the grouped age key that buildOptions checks.
        val ageOption = MatchPoolOptionUI(
            key = MatchPoolUtils.rangeFilterGroup("age_to"),
            parentKeys = listOf("age_from", "age_to"),
            display_value = getDisplayLabel("age_to"),
            range = Range(
                toValue = selectedToAge,
                fromValue = selectedFromAge,
                minRange = ageMinRange,
                minValue = range.first ?: 0,
                maxValue = range.second ?: 0
            ),
            flags = Flags(
                contentType = "SLIDEROPTION",
                isFieldVisible = rules.data.partner.properties.age?.displayMode.shouldBeVisible()
            )
        )
        // The summary uses the possibly adjusted values, which may differ from the saved ones.
        val ageString = formatter.rangeText(selectedFromAge, selectedToAge)

        val heightOption = MatchPoolOptionUI(
            key = MatchPoolUtils.rangeFilterGroup("height_to"),
            parentKeys = listOf("height_from", "height_to"),
            display_value = getDisplayLabel("height_to"),
            range = Range(
                toValue = selectedToHeight,
                fromValue = selectedFromHeight,
                minRange = heightConstraint,
                minValue = heightRange.first ?: 0,
                maxValue = heightRange.second ?: 0
            ),
            flags = Flags(
                contentType = "SLIDEROPTION",
                isFieldVisible = rules.data.partner.properties.height?.displayMode.shouldBeVisible()
            )
        )
        // Heights are formatted with the inches formatter; the values themselves are passed
        // unchanged.
        val heightString = formatter.inchesRangeText(selectedFromHeight, selectedToHeight)

        val maritalStatus = currentPartner.maritalStatus ?: listOf()
        // Marital status is tied to the children question through childKeys and childDataKeys.
        val maritalOption = MatchPoolOptionUI(
            dbKey = "marital_status",
            key = "marital_status",
            childKeys = listOf("children"),
            childDataKeys = listOf("children"),
            display_value = getDisplayLabel("marital_status"),
            selectedValues = maritalStatus.map { MPValue(it) },
            flags = Flags(
                isFieldVisible = rules.data.partner.properties.maritalStatus?.displayMode.shouldBeVisible()
            )
        )
        // Joins the raw saved values with commas rather than looked-up display text; an empty
        // selection reads Open to all.
        val maritalString = if (maritalStatus.isNotEmpty()) maritalStatus.joinToString(transform = { "$it" }) else "Open to all"

        val requiredChildList = rules.data.partner.properties.children?.displayModeRules?.maritalStatus?.rulesList ?: listOf()
        // Children is hidden only when some marital status is chosen and none of the choices is in
        // the rules list. For example, rules ["A"] with selection ["B"] hides it, and no selection
        // keeps it shown. An empty rules list hides it for any non-empty selection.
        val hideChildrenQuestion = !containsAnyOf(maritalStatus, requiredChildList) && maritalStatus.isNotEmpty()

        // parentConstraints carries the same rules list with the option, marked by
        // hasParentConstraintDependency.
        val childrenOption = MatchPoolOptionUI(
            dbKey = "children",
            key = "children",
            display_value = getDisplayLabel("children"),
            selectedValues = currentPartner.children?.map { MPValue(it) },
            flags = Flags(
                isFieldVisible = rules.data.partner.properties.children?.displayMode.shouldBeVisible() && !hideChildrenQuestion,
                hasParentConstraintDependency = true
            ),
            parentConstraints = requiredChildList
        )

        // The summary is the first rules-list entry rather than the partner's children values; an
        // empty rules list reads Open to all.
        val childrenString = if (requiredChildList.isNotEmpty()) "${requiredChildList[0]}" else "Open to all"


        // The row order here is the order in which the Basic Details section lists its rows.
        val basicList = listOf(
            MatchPoolOptionListingData(ageOption, ageString),
            MatchPoolOptionListingData(heightOption, heightString),
            MatchPoolOptionListingData(maritalOption, maritalString),
            MatchPoolOptionListingData(childrenOption, childrenString),
        )

        optionsList.add(MatchPoolRedesignOptionsUIData(basicList, "Basic Details"))

        // Community Section List
        val ethnicity = currentPartner.ethnicity?.map { MPValue(it) } ?: listOf()
        // placeholder is set when something is already chosen. The same pattern is used for grew
        // up in, residency, industry and relationship.
        var ethnicityOption = MatchPoolOptionUI(
            dbKey = "ethnicity",
            key = "ethnicity",
            display_value = getDisplayLabel("ethnicity"),
            selectedValues = ethnicity,
            flags = Flags(
                placeholder = ethnicity.isNotEmpty(),
                isFieldVisible = rules.data.partner.properties.ethnicity?.displayMode.shouldBeVisible()
            )
        )

        val community = currentPartner.community ?: listOf()
        // Community is the parent of caste, manglik and gotra, but only caste is listed as child
        // data.
        val communityOption = MatchPoolOptionUI(
            dbKey = MatchPoolUtils.rangeFilterGroup("community"),
            key = "community",
            childKeys = listOf("caste", "manglik", "gotra"),
            childDataKeys = listOf("caste"),
            display_value = getDisplayLabel("community"),
            selectedValues = community.map { MPValue(it) },
            flags = Flags(isFieldVisible = rules.data.partner.properties.religion?.displayMode.shouldBeVisible())
        )
        val communityString = formatter.joinDisplayValues(currentPartner.community?.map { MPValue(it) })

        // Caste values are converted with toCFValue instead of being wrapped in MPValue. The field
        // is shown only once a community is chosen.
        val casteOption = MatchPoolOptionUI(
            dbKey = "caste",
            key = "caste",
            parentKeys = listOf("community"),
            display_value = getDisplayLabel("caste"),
            selectedValues = currentPartner.caste?.map { it.toCFValue() },
            flags = Flags(
                contentType = "TEXTOPTIONWITHSUGGESTION",
                hasNestedValues = true,
                isFieldVisible = rules.data.partner.properties.caste?.displayMode.shouldBeVisible() && community.isNotEmpty()
            )
        )
        // The summary is built from the converted values, so it matches what the option holds.
        val casteString = formatter.joinDisplayValues(casteOption.selectedValues)

        val motherTongueOption = MatchPoolOptionUI(
            dbKey = "mother_tongue",
            key = "mother_tongue",
            display_value = getDisplayLabel("mother_tongue"),
            selectedValues = currentPartner.motherTongue?.map { MPValue(it) },
            flags = Flags(
                contentType = "TEXTOPTIONWITHSUGGESTION",
                isFieldVisible = rules.data.partner.properties.motherTongue?.displayMode.shouldBeVisible()
            )
        )

        // takeIf turns an empty list into null, so both null and empty read Open to all.
        val motherTongueString = currentPartner.motherTongue?.takeIf { it.isNotEmpty() }?.joinToString(transform = { "$it" }) ?: "Open to all"

        // Manglik visibility depends on the selected communities matching this religion rules
        // list.
        val manglikRules = rules.data.partner.properties.manglik?.displayModeRules?.religion?.rulesList ?: listOf()

        // The list is null when the partner has no manglik field, and the option then has null
        // selected values. Otherwise it starts empty and is filled from the lookup.
        val manglikCFList = currentPartner.manglik?.let { mutableListOf<MPValue>() }

        currentPartner.manglik?.forEach {
            // Each saved value is looked up under the manglik tag. Values with no match are
            // dropped, and a missing display_value becomes an empty string.
            val queryModel = lookupDaoV2.findDataListByTagAndValue(it, "manglik")
            queryModel?.let { model ->
                val obj = MPValue(model.display_value ?: "", keyValue = "${model.value}")
                manglikCFList?.add(obj)
            }
        }

        // Dont Know is appended after the looked-up values, with the same text as both display and
        // key.
        if (currentPartner.manglik?.contains("Dont Know") == true) {
            manglikCFList?.add(MPValue("Dont Know", keyValue = "Dont Know"))
        }

        // Example: community ["A"] with rules ["A","B"] shows manglik; an empty community or empty
        // rules list hides it.
        val containManglik: Boolean = containsAnyOf(community, manglikRules)

        val manglikOption = MatchPoolOptionUI(
            dbKey = "manglik",
            key = "manglik",
            display_value = getDisplayLabel("manglik"),
            selectedValues = manglikCFList,
            parentConstraints = manglikRules,
            flags = Flags(
                contentType = "TEXTOPTIONWITHCHECKBOX",
                isFieldVisible = rules.data.partner.properties.manglik?.displayMode.shouldBeVisible() && containManglik,
                hasParentConstraintDependency = true
            )
        )

        // processItem runs before the summary is built, which is the same call buildOptions makes
        // for manglik items.
        ppBaseMiscUsecase.processItem(manglikOption)

        val manglikString = formatter.joinDisplayValues(manglikCFList)

        // Gotra uses the same community check as manglik, but with its own rules list.
        val gotraRules = rules.data.partner.properties.gotra?.displayModeRules?.religion?.rulesList ?: listOf()
        val containGotra: Boolean = containsAnyOf(community, gotraRules)

        val gotraValue = currentPartner.gotra
        // Without a saved gotra an empty value is shown; an unknown saved gotra yields no value
        val gotra = if (gotraValue != null) {
            // A single saved gotra is looked up under the gotra tag, and a found model keeps its
            // value as keyValue.
            lookupDaoV2.findDataListByTagAndValue(gotraValue, "gotra")?.let { model -> MPValue(model.display_value ?: "", keyValue = "${model.value}") }
        } else {
            MPValue("")
        }

        // listOfNotNull leaves an empty selection when the lookup found nothing, while a missing
        // gotra keeps one value with empty text.
        val gotraOption = MatchPoolOptionUI(
            dbKey = "gotra",
            key = "gotra",
            display_value = getDisplayLabel("gotra"),
            selectedValues = listOfNotNull(gotra),
            parentConstraints = gotraRules,
            flags = Flags(
                isFieldVisible = rules.data.partner.properties.gotra?.displayMode.shouldBeVisible() && containGotra,
                hasParentConstraintDependency = true
            )
        )
        // Only the first value appears in the summary.
        val gotraString = formatter.firstValueText(listOfNotNull(gotra))

        // Community is listed before ethnicity here even though ethnicity was built first; the
        // section shows this order.
        val communityList = listOf(
            MatchPoolOptionListingData(communityOption, communityString),
            MatchPoolOptionListingData(ethnicityOption, formatter.joinDisplayValues(ethnicity)),
            MatchPoolOptionListingData(casteOption, casteString),
            MatchPoolOptionListingData(motherTongueOption, motherTongueString),
            MatchPoolOptionListingData(manglikOption, manglikString),
            MatchPoolOptionListingData(gotraOption, gotraString),
        )
        optionsList.add(MatchPoolRedesignOptionsUIData(communityList, "Community"))


        // Country, state and district form a chain in which each level is shown only when the
        // level above has a selection.
        val countryOption = MatchPoolOptionUI(
            dbKey = MatchPoolUtils.rangeFilterGroup("country"),
            key = "country",
            childKeys = listOf("state"),
            childDataKeys = listOf("state"),
            display_value = getDisplayLabel("country"),
            selectedValues = currentPartner.country?.map { MPValue(it) },
            flags = Flags(
                isFieldVisible = rules.data.partner.properties.country?.displayMode.shouldBeVisible()
            )
        )
        val countryString = formatter.joinDisplayValues(countryOption.selectedValues)

        // State visibility reads the country option's own list, so both null and empty hide it.
        val stateOption = MatchPoolOptionUI(
            dbKey = "state",
            key = "state",
            childKeys = listOf("district"),
            childDataKeys = listOf("district"),
            display_value = getDisplayLabel("state"),
            selectedValues = currentPartner.state?.map { MPValue(it) },
            flags = Flags(
                hasNestedValues = true,
                isFieldVisible = rules.data.partner.properties.state?.displayMode.shouldBeVisible() && !countryOption.selectedValues.isNullOrEmpty()
            )
        )
        val stateString = formatter.joinDisplayValues(stateOption.selectedValues)


        // District depends on the state selection in the same way.
        val districtOption = MatchPoolOptionUI(
            dbKey = "district",
            key = "district",
            parentKeys = listOf("state"),
            display_value = getDisplayLabel("district"),
            selectedValues = currentPartner.district?.map { MPValue(it) },
            flags = Flags(
                contentType = "TEXTOPTIONWITHSUGGESTION",
                hasNestedValues = true,
                isFieldVisible = rules.data.partner.properties.district?.displayMode.shouldBeVisible() && !stateOption.selectedValues.isNullOrEmpty()
            )
        )
        val districtString = formatter.joinDisplayValues(districtOption.selectedValues)

        val grewupIn = currentPartner.grewupIn?.map { MPValue(it) } ?: listOf()
        // Grew up in shares its dbKey with country but has its own key, which is what buildOptions
        // uses to place it.
        val growUpInOption = MatchPoolOptionUI(
            dbKey = MatchPoolUtils.rangeFilterGroup("country"),
            key = "grewup_in",
            display_value = getDisplayLabel("grewup_in"),
            selectedValues = grewupIn,
            flags = Flags(
                placeholder = grewupIn.isNotEmpty(),
                isFieldVisible = rules.data.partner.properties.grewupIn?.displayMode.shouldBeVisible()
            )
        )
        val growUpInString = formatter.joinDisplayValues(grewupIn)

        val residencyStatus = currentPartner.residencyStatus ?: listOf()
        val residencyOption = MatchPoolOptionUI(
            dbKey = "residency_status",
            key = "residency_status",
            display_value = getDisplayLabel("residency_status"),
            selectedValues = residencyStatus.map { MPValue(it) },
            flags = Flags(
                placeholder = residencyStatus.isNotEmpty(),
                isFieldVisible = rules.data.partner.properties.residencyStatus?.displayMode.shouldBeVisible()
            )
        )
        // The summary maps the saved strings again instead of reusing the option's list; both hold
        // the same values.
        val residencyString = formatter.joinDisplayValues(residencyStatus.map { MPValue(it) })

        val locationList = listOf(
            MatchPoolOptionListingData(countryOption, countryString),
            MatchPoolOptionListingData(stateOption, stateString),
            MatchPoolOptionListingData(districtOption, districtString),
            MatchPoolOptionListingData(growUpInOption, growUpInString),
            MatchPoolOptionListingData(residencyOption, residencyString),
        )
        optionsList.add(MatchPoolRedesignOptionsUIData(locationList, "Location"))

        val educationOption = MatchPoolOptionUI(
            dbKey = "education",
            key = "education",
            display_value = getDisplayLabel("education"),
            selectedValues = currentPartner.education?.map { MPValue(it) },
            flags = Flags(
                contentType = "TEXTOPTIONWITHSUGGESTION",
                isFieldVisible = rules.data.partner.properties.education?.displayMode.shouldBeVisible()
            )
        )
        val educationString = formatter.joinDisplayValues(educationOption.selectedValues)


        // Here working with keeps its rule-based visibility; the experiment hiding happens only in
        // buildOptions.
        val workingWithOption = MatchPoolOptionUI(
            dbKey = "working_with",
            key = "working_with",
            display_value = getDisplayLabel("working_with"),
            selectedValues = currentPartner.workingWith?.map { MPValue(it) },
            flags = Flags(isFieldVisible = rules.data.partner.properties.workingWith?.displayMode.shouldBeVisible())
        )

        val workingWithString = formatter.joinDisplayValues(workingWithOption.selectedValues)

        val industry = currentPartner.industry ?: listOf()
        val industryOption = MatchPoolOptionUI(
            dbKey = "industry",
            key = "industry",
            childKeys = listOf("occupation"),
            childDataKeys = listOf("occupation"),
            display_value = getDisplayLabel("industry"),
            selectedValues = industry.map { MPValue(it) },
            flags = Flags(
                placeholder = industry.isNotEmpty(),
                isFieldVisible = rules.data.partner.properties.industry?.displayMode.shouldBeVisible()
            )
        )

        val industryString = formatter.joinDisplayValues(industry.map { MPValue(it) })


        // Occupation is shown only when a selected industry is in this rules list.
        val occupationList: List<String> = rules.data.partner.properties.occupation?.displayModeRules?.industry?.rulesList ?: listOf()
        // Example: industry ["A"] with rules ["A"] gives true, while no industry gives false.
        val showOccupation = containsAnyOf(industry, occupationList)

        val occupationOption = MatchPoolOptionUI(
            dbKey = "occupation",
            key = "occupation",
            display_value = getDisplayLabel("occupation"),
            selectedValues = currentPartner.occupation?.map { MPValue(it) },
            parentConstraints = occupationList,
            flags = Flags(
                hasNestedValues = true,
                isFieldVisible = rules.data.partner.properties.occupation?.displayMode.shouldBeVisible() && showOccupation,
                hasParentConstraintDependency = true
            )
        )

        val occupationString = formatter.joinDisplayValues(occupationOption.selectedValues)

        // showIncome needs both the incomeRange display rule and a saved income range. The field
        // itself follows the separate income display rule.
        val incomeFlags = Flags(
            contentType = "INCOMEOPTION",
            hasNestedValues = true,
            showIncome = rules.data.partner.properties.incomeRange?.displayMode.shouldBeVisible() && !currentPartner.incomeRange.isNullOrEmpty(),
            isFieldVisible = rules.data.partner.properties.income?.displayMode.shouldBeVisible()
        )

        // Unspecified incomes are included when the partner opted in with Y or when smart income
        // search is N; any other combination gives false.
        val includeNotSpecifiedIncome = currentPartner.includeNotspecifiedIncome == "Y" || currentPartner.smartIncomeSearch == "N"

        val incomeOption = MatchPoolOptionUI(
            key = "income_range",
            dbKey = "income",
            display_value = getDisplayLabel("income_range"),
            income = Income(includeNotspecifiedIncome = includeNotSpecifiedIncome),
            flags = incomeFlags,
        )

        val incomeRangeList = currentPartner.incomeRange ?: listOf()

        // The base currency is the saved one only when it exists and smart income search is Y;
        // every other case passes an empty string.
        val incomeData = IncomeData(
            incomeOption,
            currentPartner.country,
            baseCurrency = (if (currentPartner.basecurrency != null && currentPartner.smartIncomeSearch == "Y")
                currentPartner.basecurrency ?: incomeRangeList[0].currency else ""),
            incomeRange = incomeRangeList
        )

        // The resolver receives the data holding the option, the partner's countries and the saved
        // ranges. It is called after the option is built and before the option is listed.
        incomeRepo.applyIncomeRange(incomeData)

        // The income row gets an empty summary here, whereas buildOptions formats it with
        // incomeText.
        val educationCareerList = listOf(
            MatchPoolOptionListingData(educationOption, educationString),
            MatchPoolOptionListingData(workingWithOption, workingWithString),
            MatchPoolOptionListingData(industryOption, industryString),
            MatchPoolOptionListingData(occupationOption, occupationString),
            MatchPoolOptionListingData(incomeOption, ""),
        )
        optionsList.add(MatchPoolRedesignOptionsUIData(educationCareerList, "Education & Career"))

        val relationship = currentPartner.relationship?.map { MPValue(it) } ?: listOf()
        val relationshipOption = MatchPoolOptionUI(
            dbKey = "relationship",
            key = "relationship",
            display_value = getDisplayLabel("relationship"),
            selectedValues = relationship,
            flags = Flags(
                placeholder = relationship.isNotEmpty(),
                isFieldVisible = rules.data.partner.properties.relationship?.displayMode.shouldBeVisible()
            )
        )
        val relationshipString = formatter.joinDisplayValues(relationship)


        // Diet's summary here comes from the formatter, while buildOptions builds the diet row
        // through the diet use case.
        val dietOption = MatchPoolOptionUI(
            dbKey = "diet",
            key = "diet",
            display_value = getDisplayLabel("diet"),
            selectedValues = currentPartner.diet?.map { MPValue(it) },
            flags = Flags(
                contentType = "TEXTOPTIONWITHCHECKBOX",
                isFieldVisible = rules.data.partner.properties.diet?.displayMode.shouldBeVisible()
            )
        )

        val dietString = formatter.joinDisplayValues(dietOption.selectedValues)


        // Disability is a single saved value, wrapped in a one-element list, or null when absent.
        val disabilityOption = MatchPoolOptionUI(
            dbKey = "disability",
            key = "disability",
            display_value = getDisplayLabel("disability"),
            selectedValues = currentPartner.disability?.let { listOf(MPValue(it)) },
            flags = Flags(isFieldVisible = rules.data.partner.properties.disability?.displayMode.shouldBeVisible())
        )
        val disabilityString = formatter.joinDisplayValues(currentPartner.disability?.let { listOf(MPValue(it)) })


        val otherDetailsOption = listOf(
            MatchPoolOptionListingData(relationshipOption, relationshipString),
            MatchPoolOptionListingData(dietOption, dietString),
            MatchPoolOptionListingData(disabilityOption, disabilityString),
        )

        // Other Details is the last section, and nothing is added after it.
        optionsList.add(MatchPoolRedesignOptionsUIData(otherDetailsOption, "Other Details"))

        return optionsList
    }


    /**
     * Regroups a flat list of edited options into sections by key and recomputes their summaries.
     * Keys not checked below are dropped, and items keep their input order within a section. An
     * empty input yields five sections with no rows and no header.
     */
    override fun buildOptions(matchPoolOptionUIObj: List<MatchPoolOptionUI>): List<MatchPoolRedesignOptionsUIData> {
        val formatter = MatchPoolFormatter
        val optionsList = mutableListOf<MatchPoolRedesignOptionsUIData>()
        val basicList = mutableListOf<MatchPoolOptionListingData>()
        val communityList = mutableListOf<MatchPoolOptionListingData>()
        val locationList = mutableListOf<MatchPoolOptionListingData>()
        val educationList = mutableListOf<MatchPoolOptionListingData>()
        val otherList = mutableListOf<MatchPoolOptionListingData>()

        // The checks are independent ifs on distinct keys, so each item lands in at most one
        // section.
        matchPoolOptionUIObj.forEach { item ->
            if (item.key == "Tell us what you are looking for in a life partner") {
                // The header is added as soon as it is met, so it ends up before the five sections
                // appended after the loop. A second header item would be added again.
                val headerList = listOf(MatchPoolOptionListingData(item, ""))
                optionsList.add(MatchPoolRedesignOptionsUIData(headerList, "HEADER"))
            }

            // Matches the grouped key built in buildRedesignOptions, and the range text is
            // recomputed from the edited slider values.
            if (item.key == MatchPoolUtils.rangeFilterGroup("age_to")) {
                basicList.add(MatchPoolOptionListingData(item, formatter.rangeText(item.range.fromValue, item.range.toValue)))
            }

            if (item.key == MatchPoolUtils.rangeFilterGroup("height_to")) basicList.add(MatchPoolOptionListingData(item, formatter.inchesRangeText(item.range.fromValue, item.range.toValue)))

            if (item.key == "marital_status") basicList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "children") {
                // Children is the one list field summarised with joinPartnerValues instead of
                // joinDisplayValues.
                basicList.add(MatchPoolOptionListingData(item, formatter.joinPartnerValues(item.selectedValues)))
            }

            if (item.key == "community") communityList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "ethnicity") communityList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "caste")  communityList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "mother_tongue") communityList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "manglik") {
                // processItem runs on the edited manglik item before its summary is formatted, as
                // in buildRedesignOptions.
                ppBaseMiscUsecase.processItem(item)
                communityList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))
            }

            // Gotra shows only its first value.
            if (item.key == "gotra")  communityList.add(MatchPoolOptionListingData(item, formatter.firstValueText(item.selectedValues)))

            if (item.key == "country") locationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "state") locationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "district") locationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "grewup_in") locationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "residency_status") locationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "education") educationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "working_with") {
                // In bucket B a visible working with row is hidden by changing the item's own
                // flags, so the caller's object changes too. A hidden row is never made visible
                // here.
                if (item.flags.isFieldVisible && ppWorkingWithRemoveExperiment == ExperimentBucket.B) {
                    item.flags.isFieldVisible = false
                }
                educationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))
            }

            if (item.key == "industry") educationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            if (item.key == "occupation") educationList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            // Income is the only row whose text is formatted from the whole option.
            if (item.key == "income_range") educationList.add(MatchPoolOptionListingData(item, formatter.incomeText(item)))

            if (item.key == "relationship") otherList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))

            // Diet hands both the option pairing and its text to the diet use case.
            if (item.key == "diet") otherList.add(buildDietListingData(item))

            if (item.key == "disability") otherList.add(MatchPoolOptionListingData(item, formatter.joinDisplayValues(item.selectedValues)))
        }


        // All five sections are appended even when empty, in the same order as in
        // buildRedesignOptions.
        optionsList.addAll(listOf(
            MatchPoolRedesignOptionsUIData(basicList, "Basic Details"),
            MatchPoolRedesignOptionsUIData(communityList, "Community"),
            MatchPoolRedesignOptionsUIData(locationList, "Location"),
            MatchPoolRedesignOptionsUIData(educationList, "Education & Career"),
            MatchPoolRedesignOptionsUIData(otherList, "Other Details")
        ))
        return optionsList
    }

}
