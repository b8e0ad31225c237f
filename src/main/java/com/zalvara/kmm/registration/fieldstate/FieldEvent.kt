package com.zalvara.kmm.registration.fieldstate

/**
 * Sealed, so a `when` over these events must cover every case. Only the name fields carry focus
 * state, and their value may be null.
 */
sealed class FieldEvent{
  data class FocusChangedFirstName(val value: String?, val focused: Boolean) : FieldEvent()
  data class FocusChangedLastName(val value: String?, val focused: Boolean) : FieldEvent()
  data class ValueChangedProfileFor(val value: String) : FieldEvent()
  data class ValueChangedGender(val value: String) : FieldEvent()
  data class ValueChangedReligion(val value: String) : FieldEvent()
  data class ValueChangedMotherTongue(val value: String) : FieldEvent()
  object Cleared : FieldEvent()
}
