/*
 * Builds SearchByCriteriaViewModel on a hand-made AdvancedSearchRepo, a proxy preference helper
 * and executors that run on the calling thread. The constructor's loading of field rules and the
 * last search is therefore finished before the first assertion. The repo answers lookup tables
 * from fixed rows and throws AssertionError from its search and profile calls. The tests read the
 * model's criteria and LiveData to see which saved values survive and which events reach the
 * screen.
 */
package com.zalvara.android.ui.advanced_search

import androidx.lifecycle.LiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.SmartSearch
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.Caste
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.advanced_search.dataLayer.entities.validation.FieldProperty
import com.zalvara.android.ui.advanced_search.dataLayer.entities.validation.Properties
import com.zalvara.android.ui.advanced_search.dataLayer.entities.validation.ValueConstraint
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.CriteriaEvent
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.FieldStateEvent
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.ScreenEvent
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * The advanced search form restoring the last search: the location and religion cascades drop
 * saved children whose parent is no longer chosen, and failures of the back end reach the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SearchByCriteriaViewModelTest {

    private val direct = Executor { it.run() }

    /**
     * Rows default to ref 0, for tables whose rows have no parent.
     */
    private fun row(value: String, display: String, ref: Int = 0) =
        QueryResponseModel(value = value, display_value = display, ref_id = ref)

    private fun repo(fieldRules: Resource<FieldValidationEntity>, lastSearched: Resource<LastSearchedEntity>) =
        object : AdvancedSearchRepo {
            override val fieldValidationValues = fieldRules
            override val lastSearchedValues = lastSearched
            // Lookups by field tag: country rows carry refs 1 and 2, and Hindu shares ref 3 with
            // the caste table, so children pair with parents by ref_id; any other tag gives an
            // empty list.
            override fun getDBData(fieldTag: String): List<QueryResponseModel> = when (fieldTag) {
                "country" -> listOf(row("IN", "India", 1), row("US", "USA", 2))
                "marital_status" -> listOf(row("NM", "Never Married"), row("D", "Divorced"))
                "community" -> listOf(row("H", "Hindu", 3))
                else -> emptyList()
            }
            override fun getDisplayValue(fieldTag: String, value: String) = row(value, "$value in")
            override fun getOccupation(ids: List<String>?) = emptyList<QueryResponseModel>()
            // State and city rows repeat the country refs: Maharashtra and Pune go with India (1),
            // California and Los Angeles with USA (2).
            override fun getDataFromStateTable() = listOf(row("MH", "Maharashtra", 1), row("CA", "California", 2))
            override fun getDataFromCityTable() = listOf(row("PUNE", "Pune", 1), row("LA", "Los Angeles", 2))
            override fun getDataFromCasteTable() = listOf(row("c1", "Caste One", 3))
            // Searching and profile lookup lie outside these tests; throwing AssertionError makes
            // any call to them fail the test.
            override fun loadProfilesMatchingCriteria(search: AdvanceSearch): LiveData<Resource<Void>> = throw AssertionError()
            override fun searchProfileByIdNoLanguage(id: String): Resource<ProfileDetailModel> = throw AssertionError()
            override fun searchProfileByIdLanguage(language: String, id: String): Resource<ProfileDetailModel> = throw AssertionError()
        }

    /**
     * The proxy implements IPreferenceHelper without writing each method: getMemberInfo returns a
     * member whose country is IN, and the handler returns null for every other method.
     */
    private val preferences = Proxy.newProxyInstance(
        IPreferenceHelper::class.java.classLoader, arrayOf(IPreferenceHelper::class.java)
    ) { _, method, _ ->
        if (method.name == "getMemberInfo") MemberPreferenceEntry().apply { country = "IN" } else null
    } as IPreferenceHelper

    /**
     * Field rules as the model receives them: age and height visible with the ranges given, each
     * with minRange 4, and residency status invisible.
     */
    private fun rules(): FieldValidationEntity {
        fun field(mode: String, range: List<Int>? = null) = FieldProperty().apply {
            displayMode = mode
            valueConstraint = ValueConstraint().apply { this.range = range; minRange = 4 }
        }
        val properties = Properties().apply {
            age = field("visible", listOf(18, 70))
            height = field("visible", listOf(53, 84))
            residencyStatus = field("invisible")
        }
        return FieldValidationEntity().apply {
            data = FieldValidationEntity.Data().apply { smartSearch = SmartSearch().apply { this.properties = properties } }
        }
    }

    /**
     * Wraps the criteria as the single saved search in the response.
     */
    private fun lastSearched(criteria: SelectedCriteria) = LastSearchedEntity().apply {
        data = listOf(LastSearchedEntity.LastSearched().apply { selectedCriteria = criteria })
    }

    private fun model(criteria: SelectedCriteria) = SearchByCriteriaViewModel(
        repo(Resource.success(rules()), Resource.success(lastSearched(criteria))),
        AppExecutors(direct, direct, direct), preferences
    )

    @Test
    fun restoringASearchKeepsOnlyChildrenOfChosenParents() {
        // The saved criteria mix valid and stale children: two states of which only MH goes with
        // IN, a district under MH, no religion, and a caste.
        val criteria = SelectedCriteria().apply {
            maritalStatus = listOf("NM")
            country = listOf("IN")
            state = listOf("MH", "CA")
            district = listOf("PUNE")
            community = emptyList()
            caste = listOf(Caste().apply { caste = "c1" })
        }
        // Constructing the model restores the search at once, since every executor runs inline.
        val vm = model(criteria)
        // No religion is chosen, so the saved caste goes; California lies outside India.
        assertTrue(vm.getSelectedCriteria2().caste!!.isEmpty())
        assertEquals(listOf("MH"), vm.mStateServerList.map { it.value })

        val texts = mutableListOf<CriteriaEvent>()
        // observeForever needs no lifecycle owner, so texts collects each CriteriaEvent that
        // applySearchCriteria posts.
        vm.getCriteriaLiveData().observeForever { texts += it }
        vm.applySearchCriteria()
        // Texts come from the table rows, so NM shows as Never Married; with no community chosen,
        // religion shows Doesn't Matter.
        assertTrue(texts.contains(CriteriaEvent.MaritalStatus("Never Married")))
        assertTrue(texts.contains(CriteriaEvent.Country("India")))
        assertTrue(texts.contains(CriteriaEvent.State("Maharashtra")))
        assertTrue(texts.contains(CriteriaEvent.City("Pune")))
        assertTrue(texts.contains(CriteriaEvent.Religion("Doesn't Matter")))

        // Dropping the country clears the saved states, and with them the districts.
        vm.getSelectedCriteria2().country = emptyList()
        texts.clear()
        vm.loadCountryData()
        assertTrue(vm.getSelectedCriteria2().state!!.isEmpty())
        assertTrue(vm.getSelectedCriteria2().district!!.isEmpty())
        // Once the state list is empty, its text falls back to Doesn't Matter.
        assertTrue(texts.contains(CriteriaEvent.State("Doesn't Matter")))
    }

    @Test
    fun fieldRulesAndBackEndFailuresReachTheScreen() {
        // Here the rules load but the last search fails with the message boom.
        val vm = SearchByCriteriaViewModel(
            repo(Resource.success(rules()), Resource(Status.ERROR, message = "boom")),
            AppExecutors(direct, direct, direct), preferences
        )
        // The last rule applied hides the residency field; the failed last search ends as an error.
        assertEquals(FieldStateEvent.ResidencyStatus(false), vm.getUiStateLiveData().value)
        // The error event carries the resource's message unchanged.
        assertEquals(ScreenEvent.Error("boom"), vm.getLoadingLiveData().value)

        // Now the rules fail while the last search succeeds with empty criteria; the rules'
        // message reaches the field state as an error.
        val failed = SearchByCriteriaViewModel(
            repo(Resource(Status.ERROR, message = "rules down"), Resource.success(lastSearched(SelectedCriteria()))),
            AppExecutors(direct, direct, direct), preferences
        )
        assertEquals(FieldStateEvent.Error("rules down"), failed.getUiStateLiveData().value)
    }
}
