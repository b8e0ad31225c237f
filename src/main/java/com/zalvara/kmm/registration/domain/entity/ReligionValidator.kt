/*
 * Returns an error message when the religion is null, empty or only whitespace, otherwise null.
 */
package com.zalvara.kmm.registration.domain.entity

object ReligionValidator {
    fun validateReligion(religion: String?): String? {
        return if (religion.isNullOrBlank()) {
            "Religion is mandatory."
        } else {
            null
        }
    }
}
