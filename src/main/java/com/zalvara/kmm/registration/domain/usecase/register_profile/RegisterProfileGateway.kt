/*
 * Declares the boundary for submitting a profile registration and looking up a session's URL. A
 * RegisterRequest pairs the user's input with optional metadata: signup token, app instance id,
 * experiment bucket, session id, domain, form name and signup type. Submission yields a sealed
 * RegisterResult, which is either a RegisterSuccess with a token, member login and URL or a
 * RegisterError with an optional message. The toString overrides fix the text these types print.
 */
package com.zalvara.kmm.registration.domain.usecase.register_profile

import com.zalvara.kmm.registration.domain.entity.DomainType
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.ExperimentBucket

interface RegisterProfileGateway {

    data class RegisterRequest(
        val inputData: RegInputData,
        val metaData: RegisterMetaData?
    ) {
        override fun toString(): String {
            return "RequestDTO(inputData=$inputData, metaData=$metaData)"
        }
    }

    data class RegisterMetaData(
        val goggleSignupToken: String?,
        val appInstanceId: String?,
        val bucket: ExperimentBucket,
        val sessionId: String,
        val domain: String,
        val ptnr: String,
        val formName: String,
        val signupType: SignupType
    ) {
        override fun toString(): String {
            return "MetaData(" +
                    "goggleSignupToken=$goggleSignupToken, " +
                    "appInstanceId=$appInstanceId, " +
                    "bucket=$bucket, " +
                    "sessionId=$sessionId, " +
                    "domain=$domain, " +
                    "ptnr=$ptnr, " +
                    "formName=$formName, " +
                    "signupType=$signupType" +
                    ")"
        }

        val domainType: DomainType get() = if (domain.contains(".wedsite.")) DomainType.MAIN else DomainType.COMMUNITY
    }

    /**
     * Because the class is sealed, a when over a result can cover RegisterSuccess and
     * RegisterError without an else branch.
     */
    sealed class RegisterResult

    data class RegisterSuccess(
        val token: String,
        val memberlogin: String,
        val url: String
    ) : RegisterResult() {
        override fun toString(): String {
            return "SucccessResponseDTO(token=$token, memberlogin=$memberlogin, url=$url)"
        }
    }

    data class RegisterError(
        val message: String?,
    ) : RegisterResult() {
        override fun toString(): String {
            return "ErrorResponseDTO(message=$message)"
        }
    }

    suspend fun submitRegistration(request: RegisterRequest): RegisterResult

    suspend fun fetchSessionUrl(sessionId: String): String?

    companion object RegisterProfileHolder
}
