/*
 * Backs the contact filter screens. It fetches the user's contact filter and its validation rules
 * through ContactFilterRepository, turns them into MatchPoolOptionUI rows with localized labels,
 * and caches those rows in MatchPoolScreensDao. It also sends edited rows back as an update
 * request. The screens DAO is the state the methods share: loadOptions wipes and refills it,
 * applyOption edits single rows, and observeOptions exposes its contents, so the other two have
 * nothing to work with until loadOptions has run. Sub-value lists for a chosen option come from
 * LookupDao2, and clearOptions separately drops cached match lists and a stored toggle preference.
 */
package com.zalvara.android.contactfilter.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.matchpool.cache.SuggestionSource
import com.zalvara.android.di.matchpool.cache.ValueToDisplayValueMapper
import com.zalvara.android.di.matchpool.network.ContactFilterRepository
import com.zalvara.android.matchpool.options2.ContactFilterUpdater
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Data
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.sikhshaadi.android.R

/**
 * modelMapper converts in both directions: the fetched response and rules become options on load,
 * and options become update data on save. valueToDisplayValueMapper is refreshed with each freshly
 * built option list.
 */
class ContactFilterRepoImpl internal constructor(
    private val context: Context,
    private val contactFilterAPI: ContactFilterRepository,
    private val matchPoolScreensDao: MatchPoolScreensDao,
    roomAppDatabase: RoomAppDatabase,
    private val lookupDao: LookupDao2,
    private val valueToDisplayValueMapper: ValueToDisplayValueMapper,
    private val modelMapper: SuggestionSource<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>,
) : ContactFilterUpdater {

    /**
     * Empties every cached option row; the only caller is loadOptions, so stale rows are not mixed
     * with the newly built set.
     */
    private fun clearScreensDao() {
        matchPoolScreensDao.deleteAll()
    }

    /**
     * Writes one edited option into the cached rows; nothing is sent to the server here, because
     * saving goes through updateContactFilters.
     */
    override suspend fun applyOption(ui: MatchPoolOptionUI) {
        matchPoolScreensDao.update(ui)
    }

    /**
     * Deletes cached match rows for MATCHES_TYPE values 1 through 5, one delete per value, then
     * removes the togglestatus preference.
     */
    override fun clearOptions() {
        // All steps share one try, so an exception in any delete skips the remaining deletes and
        // the preference removal; the exception is printed and not rethrown, so callers get no
        // failure signal.
        try {
            val databaseManager = DatabaseManager.getInstance()
            val matchesTableModelDao =
                MatchesTableModelDao(databaseManager.db, MatchesTableModelDao::class.java)
            // The ColumnPair array is spread as a vararg condition, deleting the rows whose
            // MATCHES_TYPE equals the given value.
            val conditionArray1 = arrayOf(AbstractDao.ColumnPair("MATCHES_TYPE", 1))
            matchesTableModelDao.deleteByKey(*conditionArray1)

            val conditionArray2 = arrayOf(AbstractDao.ColumnPair("MATCHES_TYPE", 2))
            matchesTableModelDao.deleteByKey(*conditionArray2)

            val conditionArray3 = arrayOf(AbstractDao.ColumnPair("MATCHES_TYPE", 3))
            matchesTableModelDao.deleteByKey(*conditionArray3)

            val conditionArray4 = arrayOf(AbstractDao.ColumnPair("MATCHES_TYPE", 4))
            matchesTableModelDao.deleteByKey(*conditionArray4)

            val conditionArray5 = arrayOf(AbstractDao.ColumnPair("MATCHES_TYPE", 5))
            matchesTableModelDao.deleteByKey(*conditionArray5)

            PreferenceUtil.getInstance(context.applicationContext)
                .removePreferences("togglestatus")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the cached option list from the server. The cache is cleared first, then the filter
     * and its validation rules are fetched one after the other, merged into options, and stored.
     */
    override suspend fun loadOptions(): Resource<List<MatchPoolOptionUI>> {
        // Clearing happens before the network calls, so if either call throws, the cache is left
        // empty rather than holding the previous options.
        clearScreensDao()
        val contactFilterResponse = contactFilterAPI.getContactFilter()
        val contactFilterValidationRules = contactFilterAPI.getValidationRules()
        // The lambda passes each key the mapper asks about to getLabel; a key that getLabel does
        // not know gets an empty label.
        val options = modelMapper.buildOptions(contactFilterResponse, contactFilterValidationRules) {
            getLabel(it)
        }
        // The display-value mapper receives its own mutable copy of the same options before they
        // are inserted.
        valueToDisplayValueMapper.updateValue(options.toMutableList())
        matchPoolScreensDao.insertAll(options);
        // Returns the fetched response with its data replaced by the built options, so callers get
        // the same list that was just cached.
        return contactFilterResponse.modifyData(options)
    }

    override suspend fun updateContactFilters(
        options: List<MatchPoolOptionUI>?,
        toggleStatus: Boolean
    ): Resource<ContactFilterUpdateResponse> {
        // A null list is converted as an empty one, so the request is still built and sent,
        // carrying no option data.
        val mappedData = modelMapper.convertOptions(options.orEmpty())
        // Data is built positionally: the converted options come first, toggleStatus third, and
        // empty strings fill the second and fourth slots.
        val requestBody = ContactFilterUpdateRequest(
            Data(
                mappedData, "",
                toggleStatus,
                ""
            )
        )
        return contactFilterAPI.updateContactFilter(requestBody)
    }

    override fun observeRedesignOptions(): LiveData<List<MatchPoolRedesignOptionsUIData>> {
        TODO("Not yet implemented, will be done with Contact Filter Redesign")
    }

    /**
     * Exposes the rows stored by loadOptions and edited by applyOption.
     */
    override fun observeOptions(): LiveData<List<MatchPoolOptionUI>> {
        return matchPoolScreensDao.getAll()
    }

    /**
     * Expands the parent values selected in an option into child rows looked up locally: community
     * selections give castes, industry gives occupations, country gives states, and state gives
     * cities.
     */
    override suspend fun getContactFilterSubValues(ui: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        // Any other key yields an empty list, and so does a null selectedValues in any branch.
        return when (ui.key) {
            "community" -> {
                val resultList = mutableListOf<ContactFilterSubValueModel>()
                // Children are appended in selection order, each tagged with its parent's name and
                // marked unselected. For example, two selected countries with 3 and 2 states give
                // 5 rows, and the first 3 are tagged with the first country.
                ui.selectedValues?.forEach {
                    // keyValue is the lookup value turned into text, and a null display_value
                    // becomes an empty string; the same mapping is repeated in all four branches.
                    resultList.addAll(lookupDao.findCastesByValue(it.name).map { mdl ->
                        ContactFilterSubValueModel(
                            keyValue = "${mdl.value}",
                            display_value = mdl.display_value ?: "",
                            selected = false,
                            subListParentKey = it.name
                        )
                    })
                }
                resultList
            }
            "industry" -> {
                val resultList = mutableListOf<ContactFilterSubValueModel>()
                ui.selectedValues?.forEach {
                    resultList.addAll(lookupDao.findOccupationsByValue(it.name).map { mdl ->
                        ContactFilterSubValueModel(
                            keyValue = "${mdl.value}",
                            display_value = mdl.display_value ?: "",
                            selected = false,
                            subListParentKey = it.name
                        )
                    })
                }
                resultList
            }
            "country" -> {
                val resultList = mutableListOf<ContactFilterSubValueModel>()
                ui.selectedValues?.forEach {
                    resultList.addAll(lookupDao.findStatesByValue(it.name).map { mdl ->
                        ContactFilterSubValueModel(
                            keyValue = "${mdl.value}",
                            display_value = mdl.display_value ?: "",
                            selected = false,
                            subListParentKey = it.name
                        )
                    })
                }
                resultList
            }
            "state" -> {
                val resultList = mutableListOf<ContactFilterSubValueModel>()
                ui.selectedValues?.forEach {
                    resultList.addAll(lookupDao.getCity(it.name).map { mdl ->
                        ContactFilterSubValueModel(
                            keyValue = "${mdl.value}",
                            display_value = mdl.display_value ?: "",
                            selected = false,
                            subListParentKey = it.name
                        )
                    })
                }
                resultList
            }
            else -> emptyList()
        }
    }

    /**
     * Maps an option key to its localized label. Paired range keys such as age_from and age_to
     * share one label, and an unknown key returns an empty string.
     */
    private fun getLabel(key: String): String {
        // Keys and labels do not always match by name: caste uses the community label, community
        // uses the religion label, and district uses the city label.
        return when (key) {
            "age_from" -> context.getString(R.string.pp_label_age)
            "age_to" -> context.getString(R.string.pp_label_age)
            "height_from" -> context.getString(R.string.pp_label_height)
            "height_to" -> context.getString(R.string.pp_label_height)
            "marital_status" -> context.getString(R.string.pp_label_marital_status)
            "children" -> context.getString(R.string.pp_label_have_children)
            "country" -> context.getString(R.string.pp_label_country)
            "country_of_birth" -> context.getString(R.string.pp_label_country_of_birth)
            "grewup_in" -> context.getString(R.string.pp_label_country_grew_up_in)
            "state" -> context.getString(R.string.pp_label_state_living_in)
            "district" -> context.getString(R.string.pp_label_city_district)
            "caste" -> context.getString(R.string.pp_label_community)
            "sub_caste" -> context.getString(R.string.pp_label_subcaste)
            "community" -> context.getString(R.string.pp_label_religion)
            "drink" -> context.getString(R.string.pp_label_drink)
            "smoke" -> context.getString(R.string.pp_label_smoke)
            "diet" -> context.getString(R.string.pp_label_diet)
            "mother_tongue" -> context.getString(R.string.pp_label_mother_tongue)
            "body_type" -> context.getString(R.string.pp_label_body_type)
            "complexion" -> context.getString(R.string.pp_label_complexion)
            "hiv" -> context.getString(R.string.pp_label_hiv)
            "education" -> context.getString(R.string.pp_label_education)
            "occupation" -> context.getString(R.string.pp_label_occupation)
            "working_with" -> context.getString(R.string.pp_label_working_with)
            "industry" -> context.getString(R.string.pp_label_industry)
            "residency_status" -> context.getString(R.string.pp_label_residency_status)
            "disability" -> context.getString(R.string.pp_label_disability)
            "relationship" -> context.getString(R.string.pp_label_relationship)
            "manglik" -> context.getString(R.string.pp_label_manglik_chevvai_dosham)
            else -> ""
        }
    }

    override suspend fun loadRedesignOptions(): Resource<List<MatchPoolRedesignOptionsUIData>> {
        TODO("Not yet implemented, will be done with Contact Filter Redesign")
    }
}
