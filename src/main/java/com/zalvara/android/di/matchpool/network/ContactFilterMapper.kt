/*
 * Normalizes a ContactFilter in place after it is read from the network, in two passes over
 * separate properties. One pass rewrites the multi-value lookup fields through
 * MatchPoolFormatter.toSafeList, and the other rewrites the single-value flag fields through
 * MatchPoolFormatter.nullIfLiteralNull. Both public functions change and return the very object
 * they were given. A caller can therefore hand the result straight on, and any other holder of
 * that object also sees the change.
 */
package com.zalvara.android.di.matchpool.network

import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter

/**
 * Runs the lookup-field pass on the given filter and returns that same instance, not a copy.
 */
fun normalizeContactFilter(filter: ContactFilter): ContactFilter {
    filter.apply {
        normalizeLookupFields(filter)
    }
    return filter
}

/**
 * Runs the flag-field pass. None of the properties it assigns are among those assigned by
 * normalizeContactFilter.
 */
fun normalizeContactFilterFlags(filter: ContactFilter): ContactFilter {
    filter.apply {
        normalizeFlagFields(this)
    }
    return filter
}


/**
 * Each assignment reads a property inside apply and writes the formatter's result back to it. Any
 * property not listed here keeps the raw value from the response.
 */
private fun normalizeLookupFields(filter: ContactFilter):ContactFilter{
    filter.apply {
        relationship = MatchPoolFormatter.toSafeList(relationship)
        subCaste = MatchPoolFormatter.toSafeList(subCaste)
        country = MatchPoolFormatter.toSafeList(country)
        income = MatchPoolFormatter.toSafeList(income)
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
    return filter
}


/**
 * Unlike the lookup pass, this returns the apply result directly, which is still the argument
 * itself.
 */
private fun normalizeFlagFields(filter: ContactFilter):ContactFilter{
     return filter.apply {
         astroProfile = MatchPoolFormatter.nullIfLiteralNull(astroProfile)
         specialCases = MatchPoolFormatter.nullIfLiteralNull(specialCases)
         disability = MatchPoolFormatter.nullIfLiteralNull(disability)
         hiv = MatchPoolFormatter.nullIfLiteralNull(hiv)
         basecurrency = MatchPoolFormatter.nullIfLiteralNull(basecurrency)
     }
}
