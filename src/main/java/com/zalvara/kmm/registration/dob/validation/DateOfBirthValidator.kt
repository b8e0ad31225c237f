/*
 * Defines the date-of-birth validation contract. validate takes the day, month and year strings in
 * a RequestDTO2 and returns a sealed DateResult: a SuccessDTO with the parsed epoch, or an
 * ErrorDTO with a message.
 */
package com.zalvara.kmm.registration.dob.validation

interface DateOfBirthValidator {

    companion object DateValidatorHolder {
    }

    data class RequestDTO(
        val date: String?,
        val format: String,
        val minAge: Int?
    )

    /**
     * format defaults to dd/MM/yyyy. minAge defaults to null, which makes the implementation skip
     * the age check.
     */
    data class RequestDTO2(
        val day: String?,
        val month: String?,
        val year: String?,
        val format: String = "dd/MM/yyyy",
        val minAge: Int? = null
    )

    /**
     * Here format is only a constructor parameter, not a property, so SuccessDTO and ErrorDTO each
     * declare their own.
     */
    sealed class DateResult (open val value: String?, format: String)

    data class SuccessDTO(
        override val value: String,
        val format: String,
        val epoch: Long
    ) : DateResult(value, format)

    data class ErrorDTO(
        override val value: String? = null,
        val format: String,
        val error: String,
        val epoch: Long? = null
    ) : DateResult(value, format)

    suspend fun validate(request: RequestDTO2): DateResult


}
