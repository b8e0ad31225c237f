package com.zalvara.kmm.registration.email

/**
 * Checks the form of an email address; whether it is taken is asked of the server elsewhere.
 */
class EmailValidatorImpl : EmailValidator {

    private val emailPattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    override suspend fun validate(request: EmailValidator.RequestDTO): EmailValidator.ResponseDTO {
        val email = request.email?.trim()
        return when {
            email.isNullOrEmpty() -> EmailValidator.ResponseDTO(mandatoryEmailMessage)
            !emailPattern.matches(email) -> EmailValidator.ResponseDTO(invalidEmailMessage)
            else -> EmailValidator.ResponseDTO()
        }
    }

    companion object {
        const val mandatoryEmailMessage = "Email is mandatory."
        const val invalidEmailMessage =
            "Incorrect email address format. Please type a valid email address. Example username@example.com"
    }
}
