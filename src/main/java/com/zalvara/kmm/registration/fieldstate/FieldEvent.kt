/*
 * Sealed set of form input events, so a when over FieldEvent can be exhaustive without else.
 */
package com.zalvara.kmm.registration.fieldstate

sealed class FieldEvent{
  /**
   * Focus events carry the field's nullable text together with the new focus flag.
   */
  data class FirstNameFocusChanged(val value: String?, val focused: Boolean) : FieldEvent()
  data class LastNameFocusChanged(val value: String?, val focused: Boolean) : FieldEvent()
  data class ProfileForChanged(val value: String) : FieldEvent()
  data class GenderChanged(val value: String) : FieldEvent()
  data class ReligionChanged(val value: String) : FieldEvent()
  data class MotherTongueChanged(val value: String) : FieldEvent()
  object Cleared : FieldEvent()
}
