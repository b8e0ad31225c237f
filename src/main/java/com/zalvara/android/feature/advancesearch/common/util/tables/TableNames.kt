/*
 * Holds the string tags that presenters pass to getDBData to fetch one lookup list's rows, such as
 * the country, relationship, residency, currency and income lists.
 */
package com.zalvara.android.feature.advancesearch.common.util.tables

/**
 * Tags of the lookup lists that the advanced search form reads from the lookup database.
 */
object TableNames {
    const val maritalStatus = "marital_status"
    const val children = "children"
    /**
     * The religion list is looked up by the tag community, so this constant's name and its value
     * differ.
     */
    const val religion = "community"
    const val manglik = "manglik"
    const val motherTongue = "mother_tongue"
    const val country = "country"
    const val residencyStatus = "residency_status"
    const val relationship = "relationship"
    const val photograph = "photograph"
    const val education = "education"
    const val educationArea = "education_area"
    const val workingWith = "working_with"
    const val industry = "industry"
    const val diet = "diet"
    const val bodyType = "body_type"
    const val complexion = "complexion"
    const val smoke = "smoke"
    const val drink = "drink"
    const val astro = "astro_profile"
    const val income = "income"
    const val currency = "currency"
}
