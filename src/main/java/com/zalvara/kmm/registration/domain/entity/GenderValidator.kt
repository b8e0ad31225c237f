/*
 * Returns an error message when the gender is null, empty or only whitespace, otherwise null.
 */
package com.zalvara.kmm.registration.domain.entity

object GenderValidator {
    fun validateGender(gender: String?): String? {
        return if (gender.isNullOrBlank()) {
            "Gender is mandatory."
        } else {
            null
        }
    }
}
