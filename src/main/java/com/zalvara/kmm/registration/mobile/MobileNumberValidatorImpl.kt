/*
 * Checks a mobile number against its country code and returns an error message, or an empty
 * response on success. Checks run in order: presence first, then a leading zero, then the carrier
 * digit when the code is 91. After that, the number's length must fit the bounds the repository
 * gives for the code.
 */
package com.zalvara.kmm.registration.mobile

import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository

class MobileNumberValidatorImpl(private val countryPhoneCodeRepository: CountryPhoneCodeRepository) : MobileNumberValidator {
    override suspend fun validate(request: MobileNumberValidator.RequestDTO): MobileNumberValidator.ResponseDTO {

        val number = request.number
        val code = request.code

        // A blank string or a missing code both give the mandatory message, before any format
        // check.
        if(number.isNullOrBlank() || code == null){
            return MobileNumberValidator.ResponseDTO(MobileNumberValidator.mandatoryNumberMessage)
        }

        if (number.first() == '0') {
            return MobileNumberValidator.ResponseDTO(MobileNumberValidator.invalidNumberMessage)
        }

        val VALID_INDIAN_CARRIER_CODES = listOf('9', '8', '7', '6')
        // With code 91, "5123456789" fails here, while "9876543210" goes on to the length check.
        if(code == 91L && !VALID_INDIAN_CARRIER_CODES.contains(number.first())) {
            return MobileNumberValidator.ResponseDTO(MobileNumberValidator.invalidNumberMessage)
        }


        // A null result falls back to the 7–10 range below.
        val phoneMeta = countryPhoneCodeRepository.getCountryPhoneCodeById(code)

        /**
         * If meta doesn't exist for the given code then a length of 7 to 10 digits is accepted
         */

        val len = (phoneMeta?.let {
            LongRange(
                it.minLength,
                it.maxLength
            )
        }?: LongRange(7L,10L) )

        // Only the character count is checked, so "98765abcde" passes a 10-length range.
        if(number.length.toLong() in len) {
            return MobileNumberValidator.ResponseDTO()
        } else {
            return MobileNumberValidator.ResponseDTO(MobileNumberValidator.invalidNumberMessage)
        }
    }

}
