/*
 * Declares a suspending email check whose response carries an error message, or null when no error
 * is reported.
 */
package com.zalvara.kmm.registration.email

interface EmailValidator {
    companion object Singleton{
        /**
         * Computed once when the companion initializes; begin() always returns true.
         */
        val begin : Boolean = begin()

        private fun begin() : Boolean {
            return true
        }
    }

    suspend fun validate(request: RequestDTO) : ResponseDTO

    data class RequestDTO(val email : String?)

    data class ResponseDTO(val error : String? = null)
}
