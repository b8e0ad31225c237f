/*
 * Registration form values, each a nullable string defaulting to null, so RegInputData() starts
 * empty and a form can fill fields in one at a time.
 */
package com.zalvara.kmm.registration.domain.usecase.register_profile

/**
 * hasMissingDetails treats every field except the three mobile ones as required.
 */
data class RegInputData(
  val profileFor: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val gender: String? = null,
  val religion: String? = null,
  val motherTongue: String? = null,
  val emailId: String? = null,
  val mobileCountryCode: String? = null,
  val mobileCountry: String? = null,
  val mobileNumber: String? = null,
  val dobDay: String? = null,
  val dobMonth: String? = null,
  val dobYear: String? = null,
  val country: String? = null
)
