/*
 * Keeps the partner preference options for the match pool screens in a local table and keeps that
 * table in step with the partner preferences service. Each load empties the table and fetches the
 * partner data and validation rules. It maps them into options with labels and display values,
 * overlays suggestions fetched with a filter built from the partner's country, mother tongue and
 * caste, then stores the result. Screens observe the table through LiveData and write single
 * options or whole lists back to it. Saving converts the options into an update payload for the
 * service. A separate clear deletes cached match lists held in another SQLite database and drops a
 * stored toggle preference.
 */
package com.zalvara.android.contactfilter.repo

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.matchpool.cache.SuggestionApplier
import com.zalvara.android.di.matchpool.cache.SuggestionSource
import com.zalvara.android.di.matchpool.cache.ValueToDisplayValueMapper
import com.zalvara.android.di.matchpool.network.PartnerPreferencesRepository
import com.zalvara.android.di.matchpool.mapper.RedesignOptionsMapper
import com.zalvara.android.di.matchpool.mapper.RedesignValueMapper
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.matchpool.partnerpref.domain.IPartnerPrefRepo
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.DistrictFq
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Fq
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PPAUpdateData
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPrefSuggestionRequestModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesUpdate
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolSelectionCleaner
import com.zalvara.android.ui.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * All collaborators arrive through the constructor; roomAppDatabase has no val, so it is a plain
 * constructor parameter, not a property, and no member shown reads it.
 */
class PartnerPrefRepoImpl internal constructor(private val context: Context,
                          private val partnerPreferencesAPI: PartnerPreferencesRepository,
                          private val matchPoolScreensDao: MatchPoolScreensDao,
                          private val iPreferenceHelper: IPreferenceHelper,
                          private val lookupDao: LookupDao2,
                          private val valueToDisplayValueMapper: ValueToDisplayValueMapper,
                          private val valueToDisplayValueRedesignMapper: RedesignValueMapper,
                          private val incomeRepo: IncomeRangeResolver,
                          roomAppDatabase: RoomAppDatabase,
                          private val modelMapper: SuggestionSource<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>,
                          private val modelRedesignMapper: RedesignOptionsMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>,
                          private val singleSelectionUseCase: MatchPoolSelectionCleaner,
                          private var partnerPrefsSuggestionsExp: ExperimentBucket
)  : IPartnerPrefRepo, PartnerSuggestionSource {

    // Builds the suggestion request either from the fetched partner data or from the stored selections
    private fun getSuggestionRequestModel(fromNetwork: Boolean, partnerResource: Resource<Partner>?, limit: Int = 5): PartnerPrefSuggestionRequestModel {
        // districtFq is assigned once on each branch; the two sources differ in shape: a missing
        // network payload gives nulls, while missing stored rows give empty lists.
        val districtFq: DistrictFq
        if (fromNetwork) {
            val data = partnerResource?.data
            // With no partner payload (null resource or null data) the request still goes out,
            // just with all three filter values null.
            districtFq = if (data != null) {
                val caste = data.caste
                val country = data.country
                val motherTongue = data.motherTongue
                DistrictFq(country, motherTongue, caste)
            } else {
                DistrictFq(null, null, null)
            }
        } else {
            // Each read returns null when no row has that db key, which the elvis turns into an
            // empty list, so an empty table (as right after clearStoredOptions) yields a filter of
            // three empty lists.
            val selectedCastes = matchPoolScreensDao.getByDbKey("caste")?.selectedValues ?: emptyList()
            val selectedCountries = matchPoolScreensDao.getByDbKey("country")?.selectedValues ?: emptyList()
            val selectedMotherTongues = matchPoolScreensDao.getByDbKey("mother_tongue")?.selectedValues ?: emptyList()
            // with(MPValue) makes MPValue the receiver so its member extension toCasteItem can be
            // called on each stored value.
            val castes: List<CasteItem> = selectedCastes.map { with(MPValue) { it.toCasteItem() } }
            val countries: List<String> = selectedCountries.map { it.toString() }
            val motherTongues: List<String> = selectedMotherTongues.map { it.toString() }
            districtFq = DistrictFq(countries, motherTongues, castes)
        }
        // Fields, sort keys and the final string are fixed; between calls only the limit and the
        // filter values change.
        val fields = listOf("district", "mother_tongue", "caste", "education")
        val sort = listOf("-count", "value")
        // Both suggestion paths end here: getSuggestions keeps the default limit of 5, while
        // getSuggestionsForRedesign passes getSuggestionsLimit, e.g. 8 when the L1 and L2 limits
        // are 3 and 8.
        return PartnerPrefSuggestionRequestModel(limit, Fq(districtFq), sort, fields, "partner")
    }

    /**
     * Removes every stored option row; both load paths call it first, so the table never mixes
     * rows from two fetches, and the old rows are gone even if the later network calls fail.
     */
    private fun clearStoredOptions() {
        matchPoolScreensDao.deleteAll()
    }

    // Display label for a partner preference key
    private fun getLabel(key: String): String {
        // Unknown keys fall to the empty string rather than failing; paired keys share one label,
        // so age_from and age_to both show the age label and height_from and height_to the height
        // label.
        return when (key) {
            "grewup_in" -> context.getString(R.string.pp_label_country_grew_up_in)
            "disability" -> context.getString(R.string.pp_label_disability)
            "income_range" -> context.getString(R.string.pp_label_annual_income)
            "community" -> context.getString(R.string.pp_label_religion)
            "age_to" -> context.getString(R.string.pp_label_age)
            "OTHERDETAILS" -> context.getString(R.string.pp_label_other_details)
            "height_from", "height_to" -> context.getString(R.string.pp_label_height)
            "residency_status" -> context.getString(R.string.pp_label_residency_status)
            "mother_tongue" -> context.getString(R.string.pp_label_mother_tongue)
            "ethnicity" -> context.getString(R.string.pp_label_ethnic_origin)
            "complexion" -> context.getString(R.string.pp_label_complexion)
            "education" -> context.getString(R.string.pp_label_education)
            "working_with" -> context.getString(R.string.pp_label_working_with)
            "relationship" -> context.getString(R.string.pp_label_profile_created_by)
            "country_of_birth" -> context.getString(R.string.pp_label_country_of_birth)
            "sub_caste" -> context.getString(R.string.pp_label_subcaste)
            "hiv" -> context.getString(R.string.pp_label_hiv)
            "diet" -> context.getString(R.string.pp_label_diet)
            "caste" -> context.getString(R.string.pp_label_community)
            "drink" -> context.getString(R.string.pp_label_drink)
            "gotra" -> context.getString(R.string.pp_label_gothra_gothram)
            "smoke" -> context.getString(R.string.pp_label_smoke)
            "state" -> context.getString(R.string.pp_label_state_living_in)
            "industry" -> context.getString(R.string.pp_label_profession_area)
            "district" -> context.getString(R.string.pp_label_city_district)
            "marital_status" -> context.getString(R.string.pp_label_marital_status)
            "manglik" -> context.getString(R.string.pp_label_manglik_chevvai_dosham)
            "LOCATIONDETAILS" -> context.getString(R.string.pp_label_location_details)
            "country" -> context.getString(R.string.pp_label_country_living_in)
            "body_type" -> context.getString(R.string.pp_label_body_type)
            "EDUCATIONCAREER" -> context.getString(R.string.pp_label_education_amp_career)
            "age_from" -> context.getString(R.string.pp_label_age)
            "occupation" -> context.getString(R.string.pp_label_occupation)
            "children" -> context.getString(R.string.pp_label_children)
            else -> ""
        }
    }

    // Display label for a partner preference key on the redesigned screens
    private fun getRedesignLabel(key: String): String {
        // Same keys as getLabel, but several resolve to different strings: range labels for age
        // and height, and other resources for working_with, gotra, industry and children. Only the
        // redesign load passes this function to its mapper.
        return when (key) {
            "grewup_in" -> context.getString(R.string.pp_label_country_grew_up_in)
            "disability" -> context.getString(R.string.pp_label_disability)
            "income_range" -> context.getString(R.string.pp_label_annual_income)
            "community" -> context.getString(R.string.pp_label_religion)
            "age_to" -> context.getString(R.string.pp_label_age_range)
            "OTHERDETAILS" -> context.getString(R.string.pp_label_other_details)
            "height_from", "height_to" -> context.getString(R.string.pp_label_height_range)
            "residency_status" -> context.getString(R.string.pp_label_residency_status)
            "mother_tongue" -> context.getString(R.string.pp_label_mother_tongue)
            "ethnicity" -> context.getString(R.string.pp_label_ethnic_origin)
            "complexion" -> context.getString(R.string.pp_label_complexion)
            "education" -> context.getString(R.string.pp_label_education)
            "working_with" -> context.getString(R.string.pp_label_working_with_lowercase)
            "relationship" -> context.getString(R.string.pp_label_profile_created_by)
            "country_of_birth" -> context.getString(R.string.pp_label_country_of_birth)
            "sub_caste" -> context.getString(R.string.pp_label_subcaste)
            "hiv" -> context.getString(R.string.pp_label_hiv)
            "diet" -> context.getString(R.string.pp_label_diet)
            "caste" -> context.getString(R.string.pp_label_community)
            "drink" -> context.getString(R.string.pp_label_drink)
            "gotra" -> context.getString(R.string.pp_label_gothra)
            "smoke" -> context.getString(R.string.pp_label_smoke)
            "state" -> context.getString(R.string.pp_label_state_living_in)
            "industry" -> context.getString(R.string.pp_label_profession)
            "district" -> context.getString(R.string.pp_label_city_district)
            "marital_status" -> context.getString(R.string.pp_label_marital_status)
            "manglik" -> context.getString(R.string.pp_label_manglik_chevvai_dosham)
            "LOCATIONDETAILS" -> context.getString(R.string.pp_label_location_details)
            "country" -> context.getString(R.string.pp_label_country_living_in)
            "body_type" -> context.getString(R.string.pp_label_body_type)
            "EDUCATIONCAREER" -> context.getString(R.string.pp_label_education_amp_career)
            "age_from" -> context.getString(R.string.pp_label_age_range)
            "occupation" -> context.getString(R.string.pp_label_occupation)
            "children" -> context.getString(R.string.pp_label_children_profile)
            else -> ""
        }
    }

    /**
     * Writes one edited option through the DAO; the adapter applyOption forwards here.
     */
    override suspend fun updateOption(option: MatchPoolOptionUI) {
        matchPoolScreensDao.update(option)
    }

    // Removes cached matches of all match types and the toggle state
    override fun clearMatches() {
        try {
            // This is the chat DatabaseManager's SQLite database, not the Room database the option
            // table lives in, so clearing matches never touches stored options.
            val db: SQLiteDatabase = DatabaseManager.getInstance().getDB()
            // A fresh DAO over the shared database is built on every call.
            val dao: AbstractDao<MatchesTableModel, Long> = MatchesTableModelDao(db, MatchesTableModelDao::class.java)
            // Match types 1 to 5 are deleted one by one; rows with any other MATCHES_TYPE value
            // stay.
            dao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 1))
            dao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 2))
            dao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 3))
            dao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 4))
            dao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 5))
            // The toggle preference is removed only after all five deletes succeed; an exception
            // from any delete skips it.
            PreferenceUtil.getInstance(context.applicationContext).removePreferences("togglestatus")
        } catch (e: Exception) {
            // Any exception from the steps above is printed and not rethrown, so callers return
            // normally either way.
            e.printStackTrace()
        }
    }

    /**
     * The option and the country list are wrapped in IncomeData and handed to incomeRepo, which
     * decides how the income range is applied.
     */
    override fun updateIncomeData(currentCFValue: MatchPoolOptionUI, selectedCountriesParam: List<String>) {
        val incomeData = IncomeData(currentCFValue, selectedCountriesParam)
        incomeRepo.applyIncomeRange(incomeData)
    }

    /**
     * The expression body returns whatever insertAll returns.
     */
    override suspend fun insertOptions(options: List<MatchPoolOptionUI>) = withContext(Dispatchers.IO) {
        // The DAO's insert blocks, and Room refuses it on the main thread, where the screens' view models save.
        matchPoolScreensDao.insertAll(options)
    }

    /**
     * Order matters: clear, fetch partner, fetch rules, build, map display values, fetch
     * suggestions, apply, insert. The suggestions are fetched with fromNetwork true because the
     * table was just cleared and would give an empty filter.
     */
    override suspend fun getMatchPoolResponseRepo(): Resource<List<MatchPoolOptionUI>> {
        clearStoredOptions()
        val partnerResource = partnerPreferencesAPI.getPartner()
        val rulesResource = partnerPreferencesAPI.getValidationRules()
        // getLabel is passed as the label lambda, so every option built here carries the classic
        // labels.
        val options = modelMapper.buildOptions(partnerResource, rulesResource) { key -> getLabel(key) }
        // toMutableList copies only the list, so display values the mapper sets on the shared
        // option objects show up in options, while adding or removing list entries would not.
        valueToDisplayValueMapper.updateValue(options.toMutableList())
        // This is the blocking variant with the fixed limit of 5, filtered by the fetched
        // partner's caste, country and mother tongue.
        val suggestions = getSuggestions(true, partnerResource)
        // A failed suggestion call gives null, and the options are then stored without suggestions
        // rather than the load failing.
        if (suggestions != null) {
            SuggestionApplier.applyToOptions(options, suggestions)
        }
        matchPoolScreensDao.insertAll(options)
        // The response is derived from partnerResource through modifyData with the built options;
        // the rules resource only feeds the mapping.
        return partnerResource.modifyData(options)
    }

    /**
     * Each time the DAO's LiveData emits the full table, Transformations.map regroups it into
     * redesign UI data on the main thread.
     */
    override fun getRedesignOptionsLiveData(): LiveData<List<MatchPoolRedesignOptionsUIData>> {
        return Transformations.map(matchPoolScreensDao.getAll()) {
            modelRedesignMapper.buildOptions(it)
        }
    }

    /**
     * The limit comes from the stored L1 and L2 screen limits, so this variant must suspend while
     * reading them.
     */
    override suspend fun getSuggestionsForRedesign(fromNetwork: Boolean, partnerResource: Resource<Partner>?): DataSuggestions? {
        val requestModel = getSuggestionRequestModel(fromNetwork, partnerResource, getSuggestionsLimit())
        val result = partnerPreferencesAPI.getPartnerSuggestions(requestModel)
        // Any status other than SUCCESS gives null, even if the result carries data.
        return if (result.status == Status.SUCCESS) result.data else null
    }

    /**
     * Not a suspend function: the limit stays at the default of 5, and the network call runs on
     * the caller's thread.
     */
    override fun getSuggestions(fromNetwork: Boolean, partnerResource: Resource<Partner>?): DataSuggestions? {
        val requestModel = getSuggestionRequestModel(fromNetwork, partnerResource)
        val result = partnerPreferencesAPI.getPartnerSuggestions(requestModel)
        return if (result.status == Status.SUCCESS) result.data else null
    }

    /**
     * Emits again whenever the option table changes, including the empty state right after a load
     * clears it.
     */
    override fun getOptionsLiveData(): LiveData<List<MatchPoolOptionUI>> {
        return matchPoolScreensDao.getAll()
    }

    /**
     * key is the db key, such as "caste" or "country", as used by getSuggestionRequestModel.
     */
    override suspend fun getOptionByKey(key: String): MatchPoolOptionUI? {
        return matchPoolScreensDao.getByDbKey(key)
    }

    override suspend fun getSubValues(option: MatchPoolOptionUI): List<ContactFilterSubValueModel> {
        // Selected parent values such as a community or a country are expanded into their lookup
        // children, and each child records its parent in subListParentKey. Every child starts
        // unselected.
        val subValues: List<ContactFilterSubValueModel>? = when (option.key) {
            "community" -> option.selectedValues?.flatMap { value ->
                lookupDao.findCastesByValue(value.name).map { model ->
                    ContactFilterSubValueModel(model.value.toString(), model.display_value ?: "", false, subListParentKey = value.name)
                }
            }
            "state" -> option.selectedValues?.flatMap { value ->
                lookupDao.getCity(value.name).map { model ->
                    ContactFilterSubValueModel(model.value.toString(), model.display_value ?: "", false, subListParentKey = value.name)
                }
            }
            "industry" -> option.selectedValues?.flatMap { value ->
                lookupDao.findOccupationsByValue(value.name).map { model ->
                    ContactFilterSubValueModel(model.value.toString(), model.display_value ?: "", false, subListParentKey = value.name)
                }
            }
            "country" -> option.selectedValues?.flatMap { value ->
                lookupDao.findStatesByValue(value.name).map { model ->
                    ContactFilterSubValueModel(model.value.toString(), model.display_value ?: "", false, subListParentKey = value.name)
                }
            }
            else -> emptyList()
        }
        // When selectedValues is null the safe call yields null, and the caller gets an empty
        // list; for example a community option with two selected values whose lookups return two
        // and three castes gives five sub-values.
        return subValues ?: emptyList()
    }

    override suspend fun updatePartnerPreferences(options: List<MatchPoolOptionUI>): Resource<PPAUpdateResponseUpdateResponse> {
        // The options are mapped into the update payload and wrapped in the data envelope the
        // update call expects; the mapping reads the lookup tables, which Room refuses on the main thread.
        val partner = withContext(Dispatchers.IO) { modelMapper.convertOptions(options) }
        // Payload nesting is update, then data, then partner.
        val update = PartnerPreferencesUpdate(PPAUpdateData(partner))
        // The service response is returned as is, with no change to the stored table.
        return partnerPreferencesAPI.updatePartnerPreferences(update)
    }

    /**
     * Same sequence as getMatchPoolResponseRepo, plus a pass that clears conflicting selections
     * before display values are mapped.
     */
    override suspend fun getMatchPoolRedesignResponseRepo(): Resource<List<MatchPoolRedesignOptionsUIData>> {
        clearStoredOptions()
        val partnerResource = partnerPreferencesAPI.getPartner()
        val rulesResource = partnerPreferencesAPI.getValidationRules()
        // toMutableList gives the in-place passes below a list they can change.
        val options = modelRedesignMapper.buildRedesignOptions(partnerResource, rulesResource) { key -> getRedesignLabel(key) }.toMutableList()
        singleSelectionUseCase.clearMultiSelectConflicts(options)
        valueToDisplayValueRedesignMapper.updateRedesignValue(options)
        // Bucket B uses the stored screen limits; every other bucket, e.g. A, uses the fixed limit
        // of 5. Both filter by the fetched partner data, since the table was cleared above.
        val suggestions = if (partnerPrefsSuggestionsExp != ExperimentBucket.B) {
            getSuggestions(true, partnerResource)
        } else {
            getSuggestionsForRedesign(true, partnerResource)
        }
        // A null result from either variant leaves the options unchanged.
        val suggestedOptions = if (suggestions != null) {
            SuggestionApplier.applyToRedesignOptions(options, suggestions)
        } else {
            options
        }
        // Options that suggestions were applied to are written back to the table; with no
        // suggestions (null result or a failed call) the full option list is written back instead.
        suggestedOptions.forEach { data ->
            matchPoolScreensDao.insertAll(data.listMatchPoolOptionObj.map { it.matchPoolOptionObj })
        }
        return partnerResource.modifyData(options)
    }

    // Larger of the L1 and L2 screen suggestion limits
    internal suspend fun getSuggestionsLimit(): Int {
        // first() suspends until each flow emits once and takes that value; the caller's
        // coroutineContext is passed to both reads.
        val suggestionsLimitL1 = iPreferenceHelper.getSuggestionsLimitForL1Screen(coroutineContext).first()
        val suggestionsLimitL2 = iPreferenceHelper.getSuggestionsLimitForL2Screen(coroutineContext).first()
        // Example: an L1 limit of 3 and an L2 limit of 8 give 8.
        return Math.max(suggestionsLimitL1, suggestionsLimitL2)
    }

    // The options store as the match pool screens' view models call it: the members above under
    // the names of PartnerSuggestionSource.
    override fun observeOptions(): LiveData<List<MatchPoolOptionUI>> = getOptionsLiveData()
    /**
     * Forwards to updateOption and, like it, writes a single row.
     */
    override suspend fun applyOption(option: MatchPoolOptionUI) = updateOption(option)
    /**
     * Both load adapters clear the option table before fetching, so calling either discards
     * earlier edits not yet saved.
     */
    override suspend fun loadOptions(): Resource<List<MatchPoolOptionUI>> = getMatchPoolResponseRepo()
    override suspend fun loadRedesignOptions(): Resource<List<MatchPoolRedesignOptionsUIData>> = getMatchPoolRedesignResponseRepo()
    override fun observeRedesignOptions(): LiveData<List<MatchPoolRedesignOptionsUIData>> = getRedesignOptionsLiveData()
    /**
     * Forwards to clearMatches, which deletes cached match lists and the toggle preference; the
     * option table is not touched.
     */
    override fun clearOptions() = clearMatches()
    override suspend fun getContactFilterSubValues(option: MatchPoolOptionUI): List<ContactFilterSubValueModel> = getSubValues(option)
    override suspend fun saveOptions(options: List<MatchPoolOptionUI>) = insertOptions(options)
    /**
     * A null list returns null without any network call.
     */
    override suspend fun updateOptions(options: MutableList<MatchPoolOptionUI>?): Resource<PPAUpdateResponseUpdateResponse?>? =
        options?.let { updatePartnerPreferences(it) }
    override suspend fun findOptionByKey(key: String): MatchPoolOptionUI? = getOptionByKey(key)
    /**
     * The selected values are passed on as the country list that updateIncomeData hands to the
     * income resolver.
     */
    override fun updateSelectedValues(option: MatchPoolOptionUI, selectedValues: MutableList<String>) =
        updateIncomeData(option, selectedValues)
}
