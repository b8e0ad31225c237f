/*
 * Exercises Page1_1ViewModel, the first registration page, over in-memory fakes: the religion,
 * mother-tongue and country stores hand out MutableStateFlows the test can write to, storage and
 * document loading find nothing, tracked events pile up in events, and the country API always
 * answers India. viewModel() builds a fresh view model on the shared flows and holder, so anything
 * seeded into holder must come before it. Unconfined dispatchers run the view model's work on the
 * calling thread until it first suspends, which lets each assert read state right after
 * handleAction. FieldEvent.Cleared acts as Continue: it checks all six fields and emits an
 * Outcome.
 */
package com.zalvara.kmm.registration

import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers
import com.zalvara.kmm.helpers.storage.JsonLoader
import com.zalvara.kmm.helpers.storage.LocalStorage
import com.zalvara.kmm.registration.cache.CountryStore
import com.zalvara.kmm.registration.cache.MotherTongueStore
import com.zalvara.kmm.registration.cache.ReligionStore
import com.zalvara.kmm.registration.country.CountryApi
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.ExperimentBucket
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway.RegisterMetaData
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.domain.usecase.register_profile.SignupType
import com.zalvara.kmm.registration.fieldstate.FieldEvent
import com.zalvara.kmm.registration.fieldstate.Outcome
import com.zalvara.kmm.registration.fieldstate.Page1_1ViewModel
import com.zalvara.kmm.registration.lookup.network.LookupApi
import com.zalvara.kmm.registration.lookup.repository.LookupRepository
import com.zalvara.kmm.registration.tracking.EventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first registration page: who the profile is for decides the gender and the name label,
 * a community domain picks its mother tongue, and Continue checks every field at once.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationPageOneTest {

    /**
     * Backing flows of the three stores; setting value is seen at once by whatever observes them.
     */
    private val religions = MutableStateFlow<List<ReligionDaoModel>>(emptyList())
    private val tongues = MutableStateFlow<List<MotherTongueModel>>(emptyList())
    private val countries = MutableStateFlow<List<CountryModel>>(emptyList())
    /**
     * Every event passed to trackEvent, in the order sent.
     */
    private val events = mutableListOf<EventSender.RequestDTO>()
    /**
     * Shared with the view model; on a passing Continue the entered values land in holder.input.
     * JUnit builds a new test instance per test, so it starts empty each time.
     */
    private val holder = RegisterProfileState()

    private fun viewModel(): Page1_1ViewModel {
        // Every key reads as null and writes are dropped.
        val noStorage = object : LocalStorage {
            override fun get(key: String): String? = null
            override fun put(key: String, value: String) = Unit
        }
        // No document is found under any name.
        val noDocuments = object : JsonLoader {
            override fun load(name: String): String? = null
        }
        val lookup = LookupRepository(
            LookupApi(noDocuments), noStorage,
            object : ReligionStore {
                // Each store returns the same flow on every call and replaceAll writes into it, so
                // whatever gets stored shows up to observers.
                override fun observeAll() = religions
                override suspend fun replaceAll(items: List<ReligionDaoModel>) { religions.value = items }
            },
            object : MotherTongueStore {
                override fun observeAll() = tongues
                override suspend fun replaceAll(items: List<MotherTongueModel>) { tongues.value = items }
            },
            object : CountryStore {
                override fun observeAll() = countries
                override suspend fun replaceAll(items: List<CountryModel>) { countries.value = items }
            },
            "1"
        )
        val sender = object : EventSender {
            override fun trackEvent(requestDTO: EventSender.RequestDTO) {
                events += requestDTO
            }
        }
        val country = object : CountryApi {
            override suspend fun fetchCountry() = CountryApi.ResponseDTO("India")
        }
        // Both dispatchers are Unconfined.
        return Page1_1ViewModel(AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined), lookup, holder, sender, country)
    }

    @Test
    fun continueChecksEveryFieldAndKeepsWhatWasEntered() = runBlocking {
        val vm = viewModel()
        // Building the view model already tracked one event, named Page Load.
        assertEquals("Page Load", events.first().eventName)

        // Continue with nothing entered emits Outcome.Confirmed and leaves an error on each of the
        // six fields.
        vm.handleAction(FieldEvent.Cleared)
        // first() suspends until the view model emits.
        assertEquals(Outcome.Confirmed, vm.events.first())
        assertNotNull(vm.observeProfileForState().value.error)
        assertNotNull(vm.observeNameState().value.error)
        assertNotNull(vm.observeLastNameState().value.error)
        assertNotNull(vm.observeGenderState().value.error)
        assertNotNull(vm.observeReligionState().value.error)
        assertNotNull(vm.observeMotherTongueState().value.error)

        // A daughter's profile is a woman's: the gender is filled in and hidden.
        vm.handleAction(FieldEvent.ProfileForChanged("Daughter"))
        assertEquals("Female", vm.observeGenderState().value.value)
        assertFalse(vm.observeGenderState().value.visible)
        assertNull(vm.observeGenderState().value.error)
        assertEquals("Her Name", vm.observeNameState().value.label)
        // For oneself the gender is asked again.
        vm.handleAction(FieldEvent.ProfileForChanged("Self"))
        assertTrue(vm.observeGenderState().value.visible)
        assertNull(vm.observeGenderState().value.value)
        assertEquals("First Name", vm.observeNameState().value.label)

        // Gender must be chosen again, since switching to Self cleared it.
        vm.handleAction(FieldEvent.GenderChanged("Female"))
        // A one-letter first name fails once focus leaves the field.
        vm.handleAction(FieldEvent.FirstNameFocusChanged("A", false))
        assertNotNull(vm.observeNameState().value.error)
        vm.handleAction(FieldEvent.FirstNameFocusChanged("Asha", false))
        vm.handleAction(FieldEvent.LastNameFocusChanged("Rao", false))
        vm.handleAction(FieldEvent.ReligionChanged("Hindu"))
        vm.handleAction(FieldEvent.MotherTongueChanged("Kannada"))
        // With every field valid, Continue emits Outcome.Dismissed and copies the six values into
        // holder.input, in the order compared below.
        vm.handleAction(FieldEvent.Cleared)
        assertEquals(Outcome.Dismissed, vm.events.first())
        val saved = holder.input
        assertEquals(listOf("Self", "Asha", "Rao", "Female", "Hindu", "Kannada"),
            listOf(saved.profileFor, saved.firstName, saved.lastName, saved.gender, saved.religion, saved.motherTongue))
    }

    @Test
    fun aCommunityDomainLocksItsMotherTongue() = runBlocking {
        // Seeded before the view model exists: the snapshot's domain names a community, and the
        // view model reads the snapshot when it is built.
        holder.updateSnapshot(RegisterMetaData(null, null, ExperimentBucket.A, "s", "www.tamilwedsite.example", "p", "f", SignupType.EMAIL))
        val vm = viewModel()
        // The list arrives after construction, so the field must follow the flow rather than read
        // it once.
        tongues.value = (listOf(MotherTongueModel(1, "Hindi", "Hindi", null), MotherTongueModel(2, "Tamil", "Tamil", null)))
        val field = vm.observeMotherTongueState().value
        // Options keep the list's order; Tamil, the community's tongue, is chosen and locked.
        assertEquals(listOf("Hindi", "Tamil"), field.options!!.map { it.displayValue })
        assertEquals("Tamil", field.value)
        assertTrue(field.communityLocked)
    }
}
