/*
 * Three checks that each return "Required" for null, empty or whitespace-only text and null
 * otherwise; their bodies behave the same, so any of them gives the same result.
 */
package com.zalvara.kmm.registration.domain.entity

object RequiredFieldValidator {
    fun validateRequiredField(value: String?): String? {
        return if (value.isNullOrBlank()) {
            "Required"
        } else {
            null
        }
    }
    fun validateRequiredValue(value: String?): String? {
        return if(value.isNullOrBlank()) {
            "Required"
        } else {
            null
        }
    }
    fun validateRequiredInput(input: String?): String? {
        return  if(input.isNullOrBlank()) {
            "Required"
        } else {
            null
        }
    }
}
