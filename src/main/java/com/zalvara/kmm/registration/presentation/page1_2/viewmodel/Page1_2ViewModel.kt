package com.zalvara.kmm.registration.presentation.page1_2.viewmodel

import com.zalvara.kmm.helpers.viewmodel.ViewModelContract
import com.zalvara.kmm.registration.cache.model.Country2
import com.zalvara.kmm.registration.cache.model.Selection2
import com.zalvara.kmm.registration.data.countryphonecode.repository.model.CountryPhoneCodeInfo
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegInputData
import com.zalvara.kmm.registration.presentation.common.model.Selection2Meta
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract.SideEffect
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract.UIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

open class Page1_2ViewModel() :
    ViewModelContract<UIState, SideEffect>,
    Page12Contract<UIState, SideEffect> {

    override val uiState: MutableStateFlow<UIState> =
        MutableStateFlow(UIState())

    override val sideEffect: MutableSharedFlow<SideEffect> =
        MutableSharedFlow()

    override val mutex = MutexFactory()

    private val dayState =
        MutableStateFlow(dobDayValue())
    private val monthState =
        MutableStateFlow(dobMonthValue())
    private val yearState =
        MutableStateFlow(dobYearValue())

    private val mobileCountryState =
        MutableStateFlow(Selection2Meta())

    override fun initialize() {
        // Each collector runs in its own coroutine because collecting a flow suspends until the
        // scope ends; one shared launch would only ever reach the first.
        dependencies.scope.launch {
            collectAllIn2(dependencies.appState.state, CountryCodesCollector())
        }

        dependencies.scope.launch {
            collectAllIn2(dependencies.appState.state, PhoneCodeCollector())
        }

        dependencies.scope.launch {
            collectAllIn2(dependencies.appState.state, LoadingCollector())
        }

        dependencies.scope.launch {
            // Re-runs only when inputData changes; states that have no initialInputData yet are
            // skipped, since there is nothing to compare the gender against.
            dependencies.appState.state.distinctUntilChangedBy { it.inputData }.onEach {
                updateFields(
                    it.initialInputData ?: return@onEach,
                    it.inputData
                )
            }.collect()
        }
    }

    // When the gender differs from the initial input, the year range and year options
    // are rebuilt and the date fields are revalidated.
    private fun updateFields(
        initialInputData: RegInputData,
        updatedInputData: RegInputData,
    ) {
        dependencies.scope.launch {
            // Nothing is rebuilt when the gender matches the initial input, so the year options
            // stay as they were.
            if (initialInputData.gender != updatedInputData.gender) {

                // The start and end are set before buildYearOptions reads them back, so the
                // options are built from the new range.
                yearRangeStartState.value = yearRangeStart()
                yearRangeEndState.value = yearRangeEnd()
                val years = buildYearOptions(
                    yearRangeStartState.value,
                    yearRangeEndState.value
                )

                // The value and error are cleared along with the new options, so a year picked
                // from the old range cannot stay selected.
                yearState.value = yearState.value.copy(null, null, years)

                revalidateFields(
                    dayState.value.value,
                    monthState.value.value,
                    yearState.value.value,
                    false
                )
            }
        }
    }

    private inner class LoadingCollector : FlowCollector<Boolean> {
        override suspend fun emit(loading: Boolean) {
            // Each emission builds a fresh UIState, so any other UIState field falls back to its
            // default.
            setState(
                UIState(
                    loading
                )
            )
        }
    }

    private inner class CountryCodesCollector : FlowCollector<List<Country2>> {
        override suspend fun emit(countries: List<Country2>) {
            countryState.value = countryState.value.copy(options = countries.map {
                Selection2(
                    display = it.displayValue,
                    value = it.value,
                    category = it.category
                )
            })
            updateCountrySelection()
        }
    }

    private inner class PhoneCodeCollector : FlowCollector<List<CountryPhoneCodeInfo>> {
        override suspend fun emit(countryPhoneCodes: List<CountryPhoneCodeInfo>) {
            countryCodeState.value = countryCodeState.value.copy(options = countryPhoneCodes)

            // The dial code is used as the selection value and the country name is shown with it,
            // for example "India (+91)" with the value "91".
            mobileCountryState.value = mobileCountryState.value.copy(options = countryPhoneCodes.map {
                Selection2(
                    display = "${it.countryName} (+${it.dialCode})",
                    value = it.dialCode.toString()
                )
            })
            updateMobileCountrySelection()
        }
    }

    /**
     * A single shared object; every call to it returns a new Mutex.
     */
    private object MutexFactory : () -> Mutex {
        override fun invoke() = Mutex()
    }
}
