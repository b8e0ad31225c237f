/*
 * Returns an error message for a null, blank or one-character surname, and null when the surname
 * is valid.
 */
package com.zalvara.kmm.registration.domain.entity

object SurnameValidator {
    fun validateSurname(surname: String?): String? {
        return if (surname.isNullOrBlank() || surname.length < 2) {
            "Valid surname is mandatory."
        } else {
            null
        }
    }
}
