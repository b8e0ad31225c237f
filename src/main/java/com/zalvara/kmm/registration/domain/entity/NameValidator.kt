/*
 * Returns an error message for a null, blank or one-character name, and null when the name is
 * valid.
 */
package com.zalvara.kmm.registration.domain.entity

object NameValidator {
    fun validateName(name: String?): String? {
        return if (name.isNullOrBlank() || name.length < 2) {
            "Valid name is mandatory."
        } else {
            null
        }
    }
}
