/*
 * Declares a suspending mobile-number check over a number and a numeric country code, plus the
 * shared error messages.
 */
package com.zalvara.kmm.registration.mobile

interface MobileNumberValidator {
    suspend fun validate(request: RequestDTO) : ResponseDTO

    data class RequestDTO(val number : String?, val code: Long?)

    /**
     * A null error is what callers receive when the number passes.
     */
    data class ResponseDTO(val error : String? = null)

    companion object MobileNumberMessages{
        val invalidNumberMessage : String = "Please enter valid Mobile Number."
        val mandatoryNumberMessage : String = "Mobile Number is mandatory."
    }
}
