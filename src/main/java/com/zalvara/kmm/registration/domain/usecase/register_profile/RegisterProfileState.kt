/*
 * Reads return each flow's current value and writes replace it whole; the flows themselves stay
 * private.
 */
package com.zalvara.kmm.registration.domain.usecase.register_profile

import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterMetaData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the current registration input and the metadata snapshot in state flows.
 */
class RegisterProfileState {
  private val inputFlow = MutableStateFlow(RegInputData())
  /**
   * Stays null until updateSnapshot is first called.
   */
  private val snapshotFlow = MutableStateFlow<RegisterMetaData?>(null)
  val snapshot: RegisterMetaData?
    get() = snapshotFlow.value

  fun updateSnapshot(newSnapshot: RegisterMetaData) {
    snapshotFlow.value = newSnapshot
  }

  /**
   * Setting replaces the whole RegInputData, so change one field with copy on the current value.
   */
  var input: RegInputData
    get() = inputFlow.value
    set(v) { inputFlow.value = v }
}
