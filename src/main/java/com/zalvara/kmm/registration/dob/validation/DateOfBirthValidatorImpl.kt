/*
 * Checks a date of birth in two stages. validate rejects any missing part and joins day, month and
 * year into one string. It then hands that string to validateDate, which parses it through
 * DateProvider. When a minimum age is given, validateDate also compares the whole years between
 * the birth epoch and now.
 */
package com.zalvara.kmm.registration.dob.validation

import com.zalvara.kmm.helpers.date.provider.DateProvider
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidator.*
import com.zalvara.kmm.registration.domain.entity.ZeroPadder.padToTwoDigits

class DateOfBirthValidatorImpl(private val dateProvider: DateProvider) : DateOfBirthValidator {

    override suspend fun validate(request: RequestDTO2) : DateOfBirthValidator.DateResult {
        val day = request.day
        val month = request.month
        val year = request.year
        val format = request.format
        val minAge = request.minAge

        // A null or blank part stops the check here, and the error carries no value because no
        // date string has been built yet.
        if (day.isNullOrBlank() || month.isNullOrBlank() || year.isNullOrBlank()) {
            return DateOfBirthValidator.ErrorDTO(
                value = null,
                format = format,
                error = "Date of birth is mandatory.",
                epoch = null
            )
        }

        // The built string always puts slashes between day, month and year, in that order, which
        // matches the default format dd/MM/yyyy.
        val dateString = buildDateString(day, month, year)
        val dateRequest = DateOfBirthValidator.RequestDTO(dateString, format, minAge)

        return validateDate(dateRequest)
    }

    suspend fun validateDate(request: DateOfBirthValidator.RequestDTO) : DateOfBirthValidator.DateResult {
        val date = request.date
        val format = request.format
        val minAge = request.minAge
        if (date.isNullOrBlank()) {
            return DateOfBirthValidator.ErrorDTO(date, format, "Date of birth is mandatory.", null)
        }

        // A null epoch from parseEpoch is reported as an incorrect date, and no epoch is attached
        // to the error.
        val epochTime = dateProvider.parseEpoch(date, format)
        if (epochTime == null) {
            return DateOfBirthValidator.ErrorDTO(date, format, "Incorrect Date of Birth. Please select the correct Date of Birth of the person looking to get married.", null)
        }

        // With no minAge, any date that parses succeeds.
        if (minAge == null) {
            return DateOfBirthValidator.SuccessDTO(date, format, epochTime)
        }

        val currentTime = dateProvider.currentEpoch()
        val diff = dateProvider.yearsBetween(epochTime, currentTime)
        // Example: minAge 18 with yearsBetween returning 17 gives an ErrorDTO that still carries
        // the epoch, while 18 or more gives a SuccessDTO.
        val error = if (diff >= minAge) null else "The person needs to be atleast $minAge years old to register here."
        return if (error.isNullOrBlank()) {
            DateOfBirthValidator.SuccessDTO(date, format, epochTime)
        } else {
            DateOfBirthValidator.ErrorDTO(date, format, error, epochTime)
        }
    }

    private fun buildDateString(day: String, month: String, year: String) : String {
        return "${padToTwoDigits(day)}/${padToTwoDigits(month)}/$year"
    }
}
