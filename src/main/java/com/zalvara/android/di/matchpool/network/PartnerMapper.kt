/*
 * Normalizes a Partner in place, in the same way the contact filter mappers treat a ContactFilter.
 * normalizePartner passes each multi-value lookup field through MatchPoolFormatter.toSafeList.
 * normalizePartnerFlags passes the single-value flag fields through
 * MatchPoolFormatter.nullIfLiteralNull. Partner has more fields to cover: ethnicity and
 * incomeRange among the lists, and gotra and includeNotspecifiedIncome among the flags. Both
 * functions return the argument itself, so every holder of that object sees the change.
 */
package com.zalvara.android.di.matchpool.network

import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner

/**
 * Each line reads a property inside apply and writes the formatter's result back onto the same
 * instance. A property not listed here keeps the value the network gave it.
 */
fun normalizePartner(partner: Partner):Partner{
        partner.apply {
        relationship = MatchPoolFormatter.toSafeList(relationship)
        subCaste = MatchPoolFormatter.toSafeList(subCaste)
        country = MatchPoolFormatter.toSafeList(country)
        income = MatchPoolFormatter.toSafeList(income)
        ethnicity = MatchPoolFormatter.toSafeList(ethnicity)
        residencyStatus = MatchPoolFormatter.toSafeList(residencyStatus)
        education = MatchPoolFormatter.toSafeList(education)
        occupation = MatchPoolFormatter.toSafeList(occupation)
        industry = MatchPoolFormatter.toSafeList(industry)
        children = MatchPoolFormatter.toSafeList(children)
        grewupIn = MatchPoolFormatter.toSafeList(grewupIn)
        bodyType = MatchPoolFormatter.toSafeList(bodyType)
        countryOfBirth = MatchPoolFormatter.toSafeList(countryOfBirth)
        state = MatchPoolFormatter.toSafeList(state)
        diet = MatchPoolFormatter.toSafeList(diet)
        relationship = MatchPoolFormatter.toSafeList(relationship)
        workingWith = MatchPoolFormatter.toSafeList(workingWith)
        incomeRange = MatchPoolFormatter.toSafeList(incomeRange)
        personalValues = MatchPoolFormatter.toSafeList(personalValues)
        complexion = MatchPoolFormatter.toSafeList(complexion)
        smoke = MatchPoolFormatter.toSafeList(smoke)
        manglik = MatchPoolFormatter.toSafeList(manglik)
        community = MatchPoolFormatter.toSafeList(community)
        drink = MatchPoolFormatter.toSafeList(drink)
        maritalStatus = MatchPoolFormatter.toSafeList(maritalStatus)
        district = MatchPoolFormatter.toSafeList(district)
        familyValues = MatchPoolFormatter.toSafeList(familyValues)
        motherTongue = MatchPoolFormatter.toSafeList(motherTongue)
        caste = MatchPoolFormatter.toSafeList(caste)
        }
    return partner
}
/**
 * Assigns only flag properties, and normalizePartner assigns none of them, so the two passes never
 * overwrite each other's results.
 */
fun normalizePartnerFlags( partner: Partner):Partner{
    partner.apply {
        astroProfile = MatchPoolFormatter.nullIfLiteralNull(astroProfile)
        specialCases = MatchPoolFormatter.nullIfLiteralNull(specialCases)
        disability = MatchPoolFormatter.nullIfLiteralNull(disability)
        gotra = MatchPoolFormatter.nullIfLiteralNull(gotra)
        hiv = MatchPoolFormatter.nullIfLiteralNull(hiv)
        basecurrency = MatchPoolFormatter.nullIfLiteralNull(basecurrency)
        includeNotspecifiedIncome = MatchPoolFormatter.nullIfLiteralNull(includeNotspecifiedIncome)
    }
    return partner
}
