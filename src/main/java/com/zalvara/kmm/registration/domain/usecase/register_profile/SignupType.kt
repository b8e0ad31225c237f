/*
 * How the user signed up: by email, Google or Apple; it is recorded in
 * RegisterMetaData.signupType.
 */
package com.zalvara.kmm.registration.domain.usecase.register_profile

enum class SignupType {
    EMAIL,
    GOOGLE,
    APPLE
}
