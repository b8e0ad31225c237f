/*
 * Turns text into a GenderEnum, either by enum name, ignoring case, or from a family relation
 * word; null or unrecognised input gives null.
 */
package com.zalvara.kmm.registration.domain.entity

object GenderParser {
    fun parseGender(value: String?): GenderEnum? {
        return value?.let {
           try {
               GenderEnum.valueOf(it.uppercase())
           } catch (e: Exception) {
               null
           }
        }
    }

    fun genderFromRelation(relation: String?): GenderEnum? {
        val lower = relation?.lowercase()
        return when (lower) {
            "son", "brother" -> GenderEnum.MALE
            "daughter", "sister" -> GenderEnum.FEMALE
            else -> null
        }
    }
}
