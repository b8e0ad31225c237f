/*
 * Backs the criteria-based search screen. On construction it fetches field-validation settings and
 * then the last saved search from the repository, and spreads the saved criteria across section
 * presenters that turn stored selections into display text. The presenters report back through the
 * callback interfaces this class implements. Most callbacks switch to the main thread and emit on
 * one of three channels: field configuration and scroll, screen-level loading, toggle and error
 * state, or per-field criteria text. selectedCriteria and incomeRange are shared state that every
 * section reads and several callbacks change in place, while searchProfiles relays the
 * repository's search status through a lazily created mediator. Work moves from the network
 * executor to the main thread and then to the disk executor, so the lateinit lookup lists stay
 * unassigned until applySearchCriteria, or for the location lists loadCountryData, has run.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.arch.livedata.event.LiveEvent
import com.zalvara.android.feature.advancesearch.common.util.filter.QueryListFilter
import com.zalvara.android.feature.advancesearch.common.util.tables.TableNames
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo as IAdvancedSearchRepo
import com.zalvara.android.feature.advancesearch.domain.model.IncomeOption
import com.zalvara.android.feature.advancesearch.domain.section.age.AgeCallback
import com.zalvara.android.feature.advancesearch.domain.section.age.AgePresenter
import com.zalvara.android.feature.advancesearch.domain.section.career.CareerCallback
import com.zalvara.android.feature.advancesearch.domain.section.career.CareerPresenter
import com.zalvara.android.feature.advancesearch.domain.section.community.CommunityCallback
import com.zalvara.android.feature.advancesearch.domain.section.community.CommunityPresenter
import com.zalvara.android.feature.advancesearch.domain.section.general.GeneralCallback
import com.zalvara.android.feature.advancesearch.domain.section.general.GeneralPresenter
import com.zalvara.android.feature.advancesearch.domain.section.grewupin.GrewUpInCallback
import com.zalvara.android.feature.advancesearch.domain.section.grewupin.GrewUpInPresenter
import com.zalvara.android.feature.advancesearch.domain.section.height.HeightCallback
import com.zalvara.android.advancedsearch.height.HeightPresenter
import com.zalvara.android.feature.advancesearch.domain.section.income.IncomeCallback
import com.zalvara.android.feature.advancesearch.domain.section.income.IncomePresenter
import com.zalvara.android.feature.advancesearch.domain.section.lifestyle.LifestyleCallback
import com.zalvara.android.feature.advancesearch.domain.section.lifestyle.LifestylePresenter
import com.zalvara.android.feature.advancesearch.domain.section.location.LocationCallback
import com.zalvara.android.feature.advancesearch.domain.section.location.LocationPresenter
import com.zalvara.android.feature.advancesearch.domain.section.maritalstatus.ChildrenPresenter
import com.zalvara.android.feature.advancesearch.domain.section.maritalstatus.MaritalStatusCallback
import com.zalvara.android.feature.advancesearch.domain.section.maritalstatus.MaritalStatusPresenter
import com.zalvara.android.feature.advancesearch.domain.section.mothertongue.MotherTongueCallback
import com.zalvara.android.feature.advancesearch.domain.section.mothertongue.MotherTonguePresenter
import com.zalvara.android.feature.advancesearch.domain.section.relationship.RelationshipCallback
import com.zalvara.android.feature.advancesearch.domain.section.relationship.RelationshipPresenter
import com.zalvara.android.feature.advancesearch.domain.section.residency.ResidencyCallback
import com.zalvara.android.feature.advancesearch.domain.section.residency.ResidencyPresenter
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.IncomeRange
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text.DisplayTextHelper

class SearchByCriteriaViewModel(private val iAdvancedSearchRepo: IAdvancedSearchRepo,
                                private val executors: AppExecutors,
                                private val iPreferenceHelper: IPreferenceHelper

): ViewModel(), GeneralCallback, CareerCallback, LifestyleCallback, MaritalStatusCallback, CommunityCallback,
        MotherTongueCallback, LocationCallback, IncomeCallback, RelationshipCallback, GrewUpInCallback,
        ResidencyCallback, AgeCallback, HeightCallback {

    /**
     * Picks the currency for income lookups. A base currency that is non-null but empty falls back
     * to the currency stored in incomeRange by updateMinIncome, but only when incomeRange reports
     * itself valid. A null base currency fails the == true check and is returned as null, and a
     * non-empty one is returned unchanged. For example, an empty base currency with a valid range
     * yields the currency of the last minimum income option.
     */
    private fun resolveCurrency(): String? {

        if(selectedCriteria.basecurrency?.isEmpty() == true && incomeRange.isValid)
                return incomeRange.currency

        return selectedCriteria.basecurrency
    }

    /**
     * lazy with this factory uses the default synchronized mode, so exactly one mediator is
     * created on first access from getLiveData, searchProfiles or clearSearchTypeLiveData,
     * whichever thread gets there first.
     */
    private val liveData: MediatorLiveData<SearchEvent> by lazy(LiveDataFactory)

    /**
     * These presenters receive this while the view model is still being constructed, before the
     * event channels below are initialized, so they must not call back from their constructors.
     */
    private val maritalStatusPresenter = MaritalStatusPresenter(this)
    private val childrenPresenter = ChildrenPresenter(this)
    private val communityPresenter = CommunityPresenter(this)
    private val motherTonguePresenter = MotherTonguePresenter(this)
    private val locationPresenter = LocationPresenter(this)
    private val generalPresenter = GeneralPresenter(this)
    private val careerPresenter = CareerPresenter(this)
    private val lifestylePresenter = LifestylePresenter(this)

    /**
     * uiStateLiveData carries field configuration and scroll position, loadingLiveData carries
     * screen-level loading, toggle, error and completion events, and criteriaLiveData carries
     * per-criterion display text. They must stay declared above the init block that calls
     * loadFieldValidation, because that block sets loadingLiveData during construction.
     */
    private var uiStateLiveData: LiveEvent<FieldStateEvent> = LiveEvent()
    private var loadingLiveData: LiveEvent<ScreenEvent> = LiveEvent()
    private var criteriaLiveData: LiveEvent<CriteriaEvent> = LiveEvent()

    /**
     * Assigned only by updateMinIncome and updateMaxIncome; reading either before the matching
     * callback has run throws UninitializedPropertyAccessException.
     */
    lateinit var minData: IncomeOption
    lateinit var maxData: IncomeOption
    /**
     * The income callbacks change this single instance in place rather than replacing it, so a
     * reference obtained through getIncomeRange sees every later from, to and currency update.
     */
    private val incomeRange = IncomeRange()

    init {
        // created and discarded, the instance is not kept
        QueryResponseModel()
    }

    /**
     * Replaced wholesale when the last saved search loads, so a reference taken earlier through
     * getSelectedCriteria2 keeps pointing at the default instance. The clear and cascade steps
     * below change whichever instance is current at the time.
     */
    private var selectedCriteria = SelectedCriteria()

    /**
     * Starts without income-range settings, and applyFieldValidation replaces it with one built
     * from the server's incomeRange properties. If field validation never reaches SUCCESS, this
     * initial presenter handles all later income loading.
     */
    private var incomePresenter = IncomePresenter(this, iAdvancedSearchRepo, null)
    /**
     * Unlike the section presenters above, these also receive the repository.
     */
    private var relationshipPresenter = RelationshipPresenter(this, iAdvancedSearchRepo)
    private var grewUpInPresenter = GrewUpInPresenter(this, iAdvancedSearchRepo)
    private var residencyPresenter = ResidencyPresenter(this, iAdvancedSearchRepo)
    private var agePresenter = AgePresenter(this, iAdvancedSearchRepo)
    private var heightPresenter = HeightPresenter(this, iAdvancedSearchRepo)

    /**
     * Lookup lists come in pairs: each DB list holds the rows read from the repository for one
     * criterion. The matching Server list holds those rows narrowed to the saved selection and,
     * for dependent fields, to the selected parents. All are assigned on a disk thread, and
     * reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var mMaritalStatusDBList: List<QueryResponseModel>
    lateinit var mChildrenDBList: List<QueryResponseModel>
    lateinit var mReligionDBList: List<QueryResponseModel>
    lateinit var mCasteDBList: List<QueryResponseModel>
    lateinit var mManglikDBList: List<QueryResponseModel>
    lateinit var mMotherTongueDBList: List<QueryResponseModel>
    lateinit var mCountryDBList: List<QueryResponseModel>
    lateinit var mStateDBList: List<QueryResponseModel>
    lateinit var mCityDBList: List<QueryResponseModel>
    lateinit var mPhotographDBList: List<QueryResponseModel>
    lateinit var mEducationDBList: List<QueryResponseModel>
    lateinit var mEducationAreaDBList: List<QueryResponseModel>
    lateinit var mWorkingWithDBList: List<QueryResponseModel>
    lateinit var mProfessionalAreaDBList: List<QueryResponseModel>
    lateinit var mWorkingAsDBList: List<QueryResponseModel>
    lateinit var mDietDBList: List<QueryResponseModel>
    lateinit var mSkinToneDBList: List<QueryResponseModel>
    lateinit var mBodyTypeDBList: List<QueryResponseModel>
    lateinit var mSmokeDBList: List<QueryResponseModel>
    lateinit var mDrinkDBList: List<QueryResponseModel>
    lateinit var mAstroDBList: List<QueryResponseModel>

    lateinit var mMaritalStatusServerList: List<QueryResponseModel>
    lateinit var mChildrenServerList: List<QueryResponseModel>
    lateinit var mReligionServerList: List<QueryResponseModel>
    lateinit var mCasteServerList: List<QueryResponseModel>
    lateinit var mManglikServerList: List<QueryResponseModel>
    lateinit var mMotherTongueServerList: List<QueryResponseModel>
    lateinit var mCountryServerList: List<QueryResponseModel>
    lateinit var mStateServerList: List<QueryResponseModel>
    lateinit var mCityServerList: List<QueryResponseModel>
    lateinit var mPhotographServerList: List<QueryResponseModel>
    lateinit var mEducationServerList: List<QueryResponseModel>
    lateinit var mEducationAreaServerList: List<QueryResponseModel>
    lateinit var mWorkingWithServerList: List<QueryResponseModel>
    lateinit var mProfessionalAreaServerList: List<QueryResponseModel>
    lateinit var mWorkingAsServerList: List<QueryResponseModel>
    lateinit var mDietServerList: List<QueryResponseModel>
    lateinit var mSkinToneServerList: List<QueryResponseModel>
    lateinit var mBodyTypeServerList: List<QueryResponseModel>
    lateinit var mSmokeServerList: List<QueryResponseModel>
    lateinit var mDrinkServerList: List<QueryResponseModel>

    /**
     * Runs after every property declared above it has been initialized, which loadFieldValidation
     * relies on. Because that call sets loadingLiveData.value directly, the view model must be
     * constructed on the main thread.
     */
    init {

        loadFieldValidation()
    }

    private var currencyList = ArrayList<String>()

    /**
     * Stays BASIC until setSearchType is called, and is read only when a search succeeds.
     */
    private var searchType: IAdvanceSearch.SearchType = IAdvanceSearch.SearchType.BASIC

    /**
     * Starts the startup chain. It shows loading, then on one network task it fetches field
     * validation, queues that result to the main thread, and only afterwards fetches the last
     * saved search. As a result, the field-validation result is handed to the main thread before
     * the saved-search request begins.
     */
    private fun loadFieldValidation() {

        loadingLiveData.value = ScreenEvent.Loading(true)

        executors.networkIO().execute {

            // The repository returns a Resource whose status picks the branch in
            // handleFieldValidation; nothing here inspects it.
            val fieldValidationValues = iAdvancedSearchRepo.fieldValidationValues
            handleFieldValidation(fieldValidationValues)

            loadLastSearched()
        }
    }

    /**
     * Runs on the network thread inside loadFieldValidation's task, which is why it posts the
     * loading event instead of setting the value directly.
     */
    private fun loadLastSearched(){

        loadingLiveData.postValue(ScreenEvent.Loading(true))
        val lastSearchedValues = iAdvancedSearchRepo.lastSearchedValues
        handleLastSearched(lastSearchedValues)
    }

    /**
     * Switches to the main thread before touching uiStateLiveData, because it is called from the
     * network thread. LOADING shows field loading, SUCCESS applies the settings, ERROR clears
     * loading and then emits the Resource message, and any other status is ignored.
     */
    private fun handleFieldValidation(b: Resource<FieldValidationEntity>) {

        executors.mainThread().execute {

            when(b.status){

                Status.LOADING -> {

                    uiStateLiveData.value = FieldStateEvent.Loading(true)
                }
                Status.SUCCESS -> {

                    /*set field validation become defaults here*/
                    applyFieldValidation(b.data!!)
                }
                Status.ERROR -> {

                    uiStateLiveData.value = FieldStateEvent.Loading(false)
                    // Set after the loading flag is cleared, so an observer receives the
                    // loading-off event before the error.
                    uiStateLiveData.value = FieldStateEvent.Error(b.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Reconfigures the form from the server's smart-search properties. It first rebuilds the
     * income presenter with the income-range settings, then emits one FieldStateEvent per field
     * with its display mode resolved by generalPresenter. Display modes may be null and are passed
     * to resolveDisplayMode as null, but the age and height constraints are mandatory.
     */
    private fun applyFieldValidation(result: FieldValidationEntity) {

        val properties = result.data?.smartSearch?.properties
        incomePresenter = IncomePresenter(this, iAdvancedSearchRepo, properties?.incomeRange)
        uiStateLiveData.value = FieldStateEvent.Age(generalPresenter.resolveDisplayMode(properties?.age?.displayMode))
        // Requires properties, an age range with at least two entries, and a minRange; each !!
        // throws if its value is missing, and entries 0 and 1 plus minRange are passed in that
        // order. Once this line passes, the compiler knows properties is non-null, which is why
        // the height line can read properties.height without a safe call.
        uiStateLiveData.value = FieldStateEvent.AgeRange(properties?.age?.valueConstraint?.range!![0], properties.age?.valueConstraint?.range!![1], properties.age?.valueConstraint?.minRange!!)

        uiStateLiveData.value = FieldStateEvent.Height(generalPresenter.resolveDisplayMode(properties?.height?.displayMode))
        // Carries the same requirement as the age range: the height constraint needs two range
        // entries and a minRange.
        uiStateLiveData.value = FieldStateEvent.HeightRange(properties.height?.valueConstraint?.range!![0], properties.height?.valueConstraint?.range!![1], properties.height?.valueConstraint?.minRange!!)

        uiStateLiveData.value = FieldStateEvent.MaritalStatus(generalPresenter.resolveDisplayMode(properties?.maritalStatus?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Children(generalPresenter.resolveDisplayMode(properties?.children?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Religion(generalPresenter.resolveDisplayMode(properties?.religion?.displayMode))
        uiStateLiveData.value = FieldStateEvent.Caste(generalPresenter.resolveDisplayMode(properties?.caste?.displayMode))

        uiStateLiveData.value = FieldStateEvent.MotherTongue(generalPresenter.resolveDisplayMode(properties?.motherTongue?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Manglik(generalPresenter.resolveDisplayMode(properties?.manglik?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Country(generalPresenter.resolveDisplayMode(properties?.country?.displayMode))
        // The grew-up-in field has no property of its own here and takes the country field's
        // display mode.
        uiStateLiveData.value = FieldStateEvent.CountryGrewUpIn(generalPresenter.resolveDisplayMode(properties?.country?.displayMode))

        uiStateLiveData.value = FieldStateEvent.State(generalPresenter.resolveDisplayMode(properties?.state?.displayMode))
        // City takes the district display mode, matching loadDbData, where the city list is
        // filtered by selectedCriteria.district.
        uiStateLiveData.value = FieldStateEvent.City(generalPresenter.resolveDisplayMode(properties?.district?.displayMode))
        uiStateLiveData.value = FieldStateEvent.Education(generalPresenter.resolveDisplayMode(properties?.education?.displayMode))
        uiStateLiveData.value = FieldStateEvent.EducationArea(generalPresenter.resolveDisplayMode(properties?.educationArea?.displayMode))

        uiStateLiveData.value = FieldStateEvent.WorkingWith(generalPresenter.resolveDisplayMode(properties?.workingWith?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Industry(generalPresenter.resolveDisplayMode(properties?.industry?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Occupation(generalPresenter.resolveDisplayMode(properties?.occupation?.displayMode))

        uiStateLiveData.value = FieldStateEvent.IncomeRange(generalPresenter.resolveDisplayMode(properties?.incomeRange?.displayMode))

        uiStateLiveData.value = FieldStateEvent.SmartIncomeSearch(generalPresenter.resolveDisplayMode(properties?.smartIncomeSearch?.displayMode))

        uiStateLiveData.value = FieldStateEvent.IncludeNotSpecifiedIncome(generalPresenter.resolveDisplayMode(properties?.includeNotspecifiedIncome?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Relationship(generalPresenter.resolveDisplayMode(properties?.relationship?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Photograph(generalPresenter.resolveDisplayMode(properties?.photograph?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Diet(generalPresenter.resolveDisplayMode(properties?.diet?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Viewed(generalPresenter.resolveDisplayMode(properties?.viewed?.displayMode))

        uiStateLiveData.value = FieldStateEvent.FilteredMember(generalPresenter.resolveDisplayMode(properties?.isFilteredMember?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Smoke(generalPresenter.resolveDisplayMode(properties?.smoke?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Drink(generalPresenter.resolveDisplayMode(properties?.drink?.displayMode))

        uiStateLiveData.value = FieldStateEvent.Complexion(generalPresenter.resolveDisplayMode(properties?.complexion?.displayMode))

        uiStateLiveData.value = FieldStateEvent.BodyType(generalPresenter.resolveDisplayMode(properties?.bodyType?.displayMode))

        uiStateLiveData.value = FieldStateEvent.AstroProfile(generalPresenter.resolveDisplayMode(properties?.astroProfile?.displayMode))

        uiStateLiveData.value = FieldStateEvent.ResidencyStatus(generalPresenter.resolveDisplayMode(properties?.residencyStatus?.displayMode))
    }

    /**
     * Runs on the main thread, like handleFieldValidation. On SUCCESS it makes the first saved
     * search's criteria the shared selectedCriteria, queues income loading on the disk executor,
     * and fills the other sections through applySearchCriteria.
     */
    private fun handleLastSearched(b: Resource<LastSearchedEntity>) {

        executors.mainThread().execute {

            when(b.status){

                Status.LOADING ->{

                    loadingLiveData.value = ScreenEvent.Loading(true)
                }
                Status.SUCCESS -> {

                    try {
                        // Throws if the data or its inner list is null, if that list is empty, or
                        // if the first entry has no selectedCriteria; the catch below turns each
                        // case into ScreenEvent.Exception. Only failures on this thread are
                        // caught, not those raised later inside the disk tasks started here.
                        selectedCriteria = b.data?.data!![0].selectedCriteria!!

                        executors.diskIO().execute {

                            // setCriteria runs before loadIncomeRanges in the same task, so the
                            // presenter has the criteria before ranges load; the country comes
                            // from the stored member info.
                            incomePresenter.setCriteria(selectedCriteria)
                            incomePresenter.loadIncomeRanges(selectedCriteria, iPreferenceHelper.getMemberInfo().country)
                        }
                        // Nothing waits for the income task queued above; applySearchCriteria
                        // queues its own disk work right after it.
                        applySearchCriteria()
                    }
                    catch (e: Exception){
                        // The message sent is the exception's text form, including its detail.
                        loadingLiveData.value = ScreenEvent.Exception(e.toString())
                    }
                }

                Status.ERROR -> {

                    // Loading is cleared before the error is emitted, in the same order as the
                    // field-validation error path.
                    loadingLiveData.value = ScreenEvent.Loading(false)
                    loadingLiveData.value = ScreenEvent.Error(b.message)
                }
                else -> {
                }
            }

        }
    }

    /**
     * Posts to the main thread because applySearchCriteria calls it from its disk task.
     */
    private fun hideLoading() {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.Loading(false)
        }
    }

    /**
     * Rebuilds the location lists and then requests income options for the member's country in one
     * disk task, so the income request runs after the state and district clears in loadDbData.
     */
    fun loadCountryData(){

        executors.diskIO().execute {
            loadDbData()
            incomePresenter.loadCountryIncome(selectedCriteria, iPreferenceHelper.getMemberInfo().country)
        }
    }


    /**
     * Requests income options for the currency chosen by resolveCurrency; when that returns null,
     * the presenter receives null.
     */
    fun loadCityData(){

        executors.diskIO().execute {
            incomePresenter.loadIncomeForCurrency(selectedCriteria,resolveCurrency())
        }
    }

    /**
     * Rebuilds the location cascade of country, then state, then city from the repository tables
     * and the saved selection. Each lower level is narrowed to children of the selected parents
     * and then to the saved selection. When a level ends up empty, the selection one level down is
     * cleared in place. It is called only inside disk tasks, from loadCountryData and
     * applySearchCriteria.
     */
    private fun loadDbData(){

        //country data
        mCountryDBList = iAdvancedSearchRepo.getDBData(TableNames.country)
        mCountryServerList = QueryListFilter.filterSelected(mCountryDBList,selectedCriteria.country)
        locationPresenter.setCountry(DisplayTextHelper.countryText(mCountryServerList))
        // For example, a saved search whose country matches no country row ends with its state
        // selection emptied here, before the state lists are built.
        if (mCountryServerList.isEmpty()) {
            selectedCriteria.state = ArrayList()
        }

        mStateDBList = iAdvancedSearchRepo.getDataFromStateTable()
        mStateServerList = QueryListFilter.filterByParent(mCountryServerList,mStateDBList)
        mStateServerList = QueryListFilter.filterSelected(mStateServerList,selectedCriteria.state)
        if (mStateServerList.isEmpty()) {
            selectedCriteria.district = ArrayList()
        }

        // Computed after the state and district clears above, so the presenter calls below see the
        // cascaded lists.
        val countryList = mCountryServerList.map { it.value }

        val stateList = mStateServerList.map { it.value }

        mCityDBList = iAdvancedSearchRepo.getDataFromCityTable()
        mCityServerList = QueryListFilter.filterByParent(mStateServerList,mCityDBList)
        mCityServerList = QueryListFilter.filterSelected(mCityServerList,selectedCriteria.district)



        locationPresenter.loadStates(mStateServerList.map { it.value }, countryList)

        // Cities are loaded with the selected state values as parents, together with the selected
        // countries.
        locationPresenter.loadCities(stateList, countryList)

        locationPresenter.setState(DisplayTextHelper.stateText(mStateServerList))

        locationPresenter.setCity(DisplayTextHelper.cityText(mCityServerList))



    }

    /**
     * Pushes the saved criteria into every section. The filtered-member and viewed flags are set
     * on the calling thread, and everything else runs in one disk task in a fixed order. The order
     * matters because some steps clear a dependent selection before that dependent list is read:
     * caste after religion, occupation after industry, and state and district inside loadDbData.
     */
    fun applySearchCriteria(){

        generalPresenter.setFilteredMember(selectedCriteria.isFilteredMember)
        generalPresenter.setViewed(selectedCriteria.viewed)

        executors.diskIO().execute {

            // Age, height and residency take raw saved values directly, with no table lookup.
            agePresenter.setAgeRange(selectedCriteria.ageFrom, selectedCriteria.ageTo)
            heightPresenter.applyHeightRange(selectedCriteria.heightFrom, selectedCriteria.heightTo)
            residencyPresenter.setResidencyStatus(selectedCriteria.residencyStatus)

            // the marital status lists are loaded twice in a row
            mMaritalStatusDBList = iAdvancedSearchRepo.getDBData(TableNames.maritalStatus)
            mMaritalStatusServerList = QueryListFilter.filterSelected(mMaritalStatusDBList, selectedCriteria.maritalStatus)
            mMaritalStatusDBList = iAdvancedSearchRepo.getDBData(TableNames.maritalStatus)
            mMaritalStatusServerList = QueryListFilter.filterSelected(mMaritalStatusDBList, selectedCriteria.maritalStatus)
            maritalStatusPresenter.setSelectedValues(mMaritalStatusServerList.map { it.value })
            maritalStatusPresenter.setMaritalStatus(DisplayTextHelper.maritalStatusText(mMaritalStatusServerList))

            // Like most sections below, this reads the whole table and keeps the rows whose value
            // is in the saved selection before building the display text.
            mChildrenDBList = iAdvancedSearchRepo.getDBData(TableNames.children)
            mChildrenServerList = QueryListFilter.filterSelected(mChildrenDBList, selectedCriteria.children)
            childrenPresenter.setChildren(DisplayTextHelper.childrenText(mChildrenServerList))

            mReligionDBList = iAdvancedSearchRepo.getDBData(TableNames.religion)
            mReligionServerList = QueryListFilter.filterSelected(mReligionDBList, selectedCriteria.community)
            // With no matching religion, the caste selection is emptied before the caste lists are
            // built below.
            if (mReligionServerList.isEmpty()) {
                selectedCriteria.caste = ArrayList()
            }
            communityPresenter.setReligionValues(mReligionServerList.map { it.value })
            communityPresenter.setReligion(DisplayTextHelper.religionText(mReligionServerList))

            // Castes are narrowed first to the selected religions, then by the caste name of each
            // saved caste entry rather than by a value list; null entries map to null names.
            mCasteDBList = iAdvancedSearchRepo.getDataFromCasteTable()
            mCasteServerList = QueryListFilter.filterByParent(mReligionServerList, mCasteDBList)
            mCasteServerList = QueryListFilter.filterByNames(mCasteServerList, selectedCriteria.caste?.map { it?.caste })
            communityPresenter.setCaste(DisplayTextHelper.casteText(mCasteServerList))

            mManglikDBList = iAdvancedSearchRepo.getDBData(TableNames.manglik)
            mManglikServerList = QueryListFilter.filterSelected(mManglikDBList, selectedCriteria.manglik)
            // Manglik is the only setter here that also receives the whole criteria object.
            communityPresenter.setManglik(DisplayTextHelper.manglikText(mManglikServerList), selectedCriteria)

            mMotherTongueDBList = iAdvancedSearchRepo.getDBData(TableNames.motherTongue)
            mMotherTongueServerList = QueryListFilter.filterSelected(mMotherTongueDBList, selectedCriteria.motherTongue)
            motherTonguePresenter.setMotherTongue(DisplayTextHelper.motherTongueText(mMotherTongueServerList))

            // Rebuilds the location lists as part of this task, using the same step that
            // loadCountryData runs on its own.
            loadDbData()
            grewUpInPresenter.setGrewUpIn(selectedCriteria.grewupIn)
            incomePresenter.setIncludeNotSpecifiedIncome(selectedCriteria.includeNotspecifiedIncome)

            mPhotographDBList = iAdvancedSearchRepo.getDBData(TableNames.photograph)
            mPhotographServerList = QueryListFilter.filterSelected(mPhotographDBList, selectedCriteria.photograph)
            generalPresenter.setPhotograph(DisplayTextHelper.photographText(mPhotographServerList))
            // Loading is hidden at this point, while career, lifestyle, relationship and astro are
            // still being filled on this thread.
            hideLoading()

            mEducationDBList = iAdvancedSearchRepo.getDBData(TableNames.education)
            mEducationServerList = QueryListFilter.filterSelected(mEducationDBList, selectedCriteria.education)
            careerPresenter.setEducation(DisplayTextHelper.educationText(mEducationServerList))

            mEducationAreaDBList = iAdvancedSearchRepo.getDBData(TableNames.educationArea)
            mEducationAreaServerList = QueryListFilter.filterSelected(mEducationAreaDBList, selectedCriteria.educationArea)
            careerPresenter.setEducationArea(DisplayTextHelper.educationAreaText(mEducationAreaServerList))

            mWorkingWithDBList = iAdvancedSearchRepo.getDBData(TableNames.workingWith)
            mWorkingWithServerList = QueryListFilter.filterSelected(mWorkingWithDBList, selectedCriteria.workingWith)
            careerPresenter.setWorkingWith(DisplayTextHelper.workingWithText(mWorkingWithServerList))

            mProfessionalAreaDBList = iAdvancedSearchRepo.getDBData(TableNames.industry)
            mProfessionalAreaServerList = QueryListFilter.filterSelected(mProfessionalAreaDBList, selectedCriteria.industry)
            // An empty industry match clears the occupation selection, and this must happen before
            // getOccupation reads selectedCriteria.occupation on the next step.
            if (mProfessionalAreaServerList.isEmpty()) {
                selectedCriteria.occupation = ArrayList()
            }
            careerPresenter.setProfessionalArea(DisplayTextHelper.industryText(mProfessionalAreaServerList))
            careerPresenter.setProfessionalAreaValues(mProfessionalAreaServerList.map { it.value })

            // Unlike the other lists, working-as rows are fetched from the repository with the
            // saved occupation selection, then narrowed by the selected industries and by that
            // selection again.
            mWorkingAsDBList = iAdvancedSearchRepo.getOccupation(selectedCriteria.occupation)
            mWorkingAsServerList = QueryListFilter.filterByParent(mProfessionalAreaServerList, mWorkingAsDBList)
            mWorkingAsServerList = QueryListFilter.filterSelected(mWorkingAsServerList, selectedCriteria.occupation)
            careerPresenter.setWorkingAs(DisplayTextHelper.workingAsText(mWorkingAsServerList))

            mDietDBList = iAdvancedSearchRepo.getDBData(TableNames.diet)
            mDietServerList = QueryListFilter.filterSelected(mDietDBList, selectedCriteria.diet)
            lifestylePresenter.setDiet(DisplayTextHelper.dietText(mDietServerList))
            // The same diet text goes to both setDiet and updateDiet.
            lifestylePresenter.updateDiet(DisplayTextHelper.dietText(mDietServerList))

            mBodyTypeDBList = iAdvancedSearchRepo.getDBData(TableNames.bodyType)
            mBodyTypeServerList = QueryListFilter.filterSelected(mBodyTypeDBList, selectedCriteria.bodyType)
            lifestylePresenter.setBodyType(DisplayTextHelper.bodyTypeText(mBodyTypeServerList))

            mSkinToneDBList = iAdvancedSearchRepo.getDBData(TableNames.complexion)
            mSkinToneServerList = QueryListFilter.filterSelected(mSkinToneDBList, selectedCriteria.complexion)
            lifestylePresenter.setSkinTone(DisplayTextHelper.skinToneText(mSkinToneServerList))

            mSmokeDBList = iAdvancedSearchRepo.getDBData(TableNames.smoke)
            mSmokeServerList = QueryListFilter.filterSelected(mSmokeDBList, selectedCriteria.smoke)
            lifestylePresenter.setSmoke(DisplayTextHelper.smokeText(mSmokeServerList))

            mDrinkDBList = iAdvancedSearchRepo.getDBData(TableNames.drink)
            mDrinkServerList = QueryListFilter.filterSelected(mDrinkDBList, selectedCriteria.drink)
            lifestylePresenter.setDrink(DisplayTextHelper.drinkText(mDrinkServerList))

            // Copied to a local so the null check can smart-cast a property of another object; a
            // null relationship leaves the relationship presenter untouched.
            val relationship = selectedCriteria.relationship
            if (relationship != null) {
                relationshipPresenter.setRelationship(relationship)
            }

            mAstroDBList = iAdvancedSearchRepo.getDBData(TableNames.astro)
            // The astro section is set directly from the saved astroProfile value, with no table
            // filtering.
            generalPresenter.setAstroProfile(selectedCriteria.astroProfile)
        }
    }

    fun loadCurrencyData(){

        executors.diskIO().execute {

                // Runs on the disk executor; getCurrencyList changes only when
                // onCurrencyListLoaded stores a new list.
                incomePresenter.loadCurrencies(selectedCriteria,selectedCriteria.basecurrency)
        }
    }

    /**
     * Returns the stored list instance itself. It is empty until onCurrencyListLoaded replaces it,
     * and a reference taken before that keeps the old list.
     */
    fun getCurrencyList(): ArrayList<String> {

        return currencyList
    }

    /**
     * Collects the non-null values of the filtered working-as rows; rows with values a, null and b
     * give [a, b]. Requires applySearchCriteria's disk task to have assigned mWorkingAsServerList.
     */
    fun collectWorkingAsNames(): ArrayList<String> {

        val updatedQueryResponse = ArrayList<String>()
        for (queryResponseModel in mWorkingAsServerList) {
            val value = queryResponseModel.value
            if (value != null)
                updatedQueryResponse.add(value)
        }

        return updatedQueryResponse
    }

    fun getIncomeRange(): IncomeRange {

        return incomeRange
    }

    fun getSearchType(): IAdvanceSearch.SearchType {

        return searchType
    }

    fun getSelectedCriteria2(): SelectedCriteria {

        return selectedCriteria
    }

    /**
     * Exposes the mediator as read-only LiveData; the first call to any of its users creates it.
     */
    fun getLiveData(): LiveData<SearchEvent> {

        return liveData
    }

    /*Reset live data, so that, makes sure the data won't come back*/
    fun clearSearchTypeLiveData(){

        // Posting lets this be called from any thread; observers of getLiveData must accept a null
        // value.
        liveData.postValue(null)
    }

    fun getCriteriaLiveData(): LiveData<CriteriaEvent> {

        return criteriaLiveData
    }


    fun getUiStateLiveData(): LiveData<FieldStateEvent> {

        return uiStateLiveData
    }

    fun getLoadingLiveData(): LiveData<ScreenEvent> {

        return loadingLiveData
    }

    /**
     * Runs the search through the repository and relays its status into liveData. The source is
     * removed on SUCCESS or on an error, so calling this again does not leave an earlier source
     * attached.
     */
    fun searchProfiles(searchObject: AdvanceSearch) {

        // Each call gets a new source from the repository. addSource must run on the main thread,
        // so searchProfiles must be called there.
        val profilesMatchingCriteria = iAdvancedSearchRepo.loadProfilesMatchingCriteria(searchObject)

        liveData.addSource(profilesMatchingCriteria) {

            // SUCCESS forwards none of the result data: it detaches the source and emits the
            // current search type. LOADING emits SearchLoadingEvent(true) and keeps the source
            // attached. Every other status is treated as an error and reports the error model's
            // header and message, which are null when there is no error model.
            when(it.status) {
                Status.SUCCESS -> {
                    liveData.removeSource(profilesMatchingCriteria)
                    postSearchType()
                }
                Status.LOADING -> {
                    liveData.postValue(SearchLoadingEvent(true))
                }
                else -> {
                    liveData.removeSource(profilesMatchingCriteria)
                    liveData.postValue(SearchErrorEvent(it.errorModel?.header, it.errorModel?.message))
                }

            }
        }

    }

    /**
     * applySearchCriteria runs the presenters on a disk thread, so callbacks that emit an event
     * switch to the main thread before setting a value. Toggle callbacks such as this one go to
     * loadingLiveData as ScreenEvents, while text updates go to criteriaLiveData.
     */
    override fun onLocationToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.LocationToggled(b)
        }
    }


    override fun updateMaxIncome(maxData: IncomeOption) {

        // The bound and the stored option are written on the calling thread before the switch, so
        // getIncomeRange reflects them at once; an option with no label sends null to the criteria
        // channel.
        incomeRange.to = maxData.value

        // assign to max.
        this.maxData = maxData
        executors.mainThread().execute {
            criteriaLiveData.value = maxData.label?.let { CriteriaEvent.IncomeMax(it) }
        }
    }

    override fun onHeightToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.HeightToggled(b)

        }
    }

    override fun updateBodyType(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.BodyType(truncatedText)
        }
    }

    /**
     * Both strings may be null and travel together in one event.
     */
    override fun updateHeightRange(truncatedText: String?, hh: String?) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.HeightRange(truncatedText,hh)
        }
    }

    /**
     * Empties the state selection in place on the calling thread without emitting anything; later
     * reads of selectedCriteria.state see an empty list.
     */
    override fun clearStates() {

        selectedCriteria.state = ArrayList()
    }

    override fun onGrewUpInToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.GrewUpInToggled(b)

        }
    }

    override fun onMaritalStatusToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.MaritalStatusToggled(b)

        }
    }

    /**
     * Reports completion on the loading channel as ScreenEvent.Completed(true).
     */
    override fun onCompleted() {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.Completed(true)

        }
    }

    override fun updateSkinTone(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.SkinTone(truncatedText)

        }
    }

    override fun updateWorkingAs(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.WorkingAs(truncatedText)

        }
    }

    override fun updateAge(truncatedText: String?, hh: String?) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Age(truncatedText,hh)

        }
    }

    override fun onAgeToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.AgeToggled(b)
        }
    }

    override fun onLifestyleToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.LifestyleToggled(b)
        }
    }

    override fun updateMinIncome(minData: IncomeOption) {

        // Also records the option's currency, which resolveCurrency falls back to when the saved
        // base currency is empty; updateMaxIncome does not touch the currency.
        incomeRange.from = minData.value
        incomeRange.currency = minData.currency

        // assign to min.
        this.minData = minData
        executors.mainThread().execute {

            // As with the maximum, an option without a label sends null to the criteria channel.
            criteriaLiveData.value = minData.label?.let { CriteriaEvent.IncomeMin(it) }
        }
    }

    override fun updateEducation(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Education(truncatedText)

        }
    }

    override fun updateManglik(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Manglik(truncatedText)

        }
    }

    override fun updateWorkingWith(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.WorkingWith(truncatedText)

        }
    }

    override fun updateEducationArea(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.EducationArea(truncatedText)

        }
    }

    override fun updateChildren(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Children(truncatedText)

        }
    }

    override fun updateMaritalStatus(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.MaritalStatus(truncatedText)

        }
    }

    override fun updatePhotograph(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Photograph(truncatedText)

        }
    }

    override fun onIncomeToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.IncomeToggled(b)
        }
    }

    override fun updateIndustry(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Industry(truncatedText)

        }
    }

    override fun updateCountryGrewUpIn(countryGrewUpInData: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.CountryGrewUpIn(countryGrewUpInData)

        }
    }

    /**
     * Scroll requests go to the field-state channel, unlike the other callbacks.
     */
    override fun scrollToPosition(b: Int) {
        executors.mainThread().execute {
            uiStateLiveData.value = FieldStateEvent.ScrollPosition(b)
        }

    }

    override fun updateMotherTongue(truncatedText: String) {
        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.MotherTongue(truncatedText)
        }

    }

    override fun updateCity(truncatedText: String) {
        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.City(truncatedText)

        }
    }

    override fun updateDrink(truncatedText: String) {


        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Drink(truncatedText)

        }
    }

    override fun onCareerToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.CareerToggled(b)

        }
    }

    override fun updateHeight(truncatedText: String?, hh: String?) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Height(truncatedText,hh)

        }
    }

    override fun updateAstroProfile(selected: Boolean, value: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.AstroProfile(selected)

        }
    }

    override fun updateRelationship(relationships: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Relationship(relationships)

        }
    }

    override fun updateFilteredMember(selected: Boolean, value: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.FilteredMember(selected)
        }
    }

    /**
     * The event carries the model's display_value.
     */
    override fun updateCurrency(currency: QueryResponseModel) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Currency(currency.display_value)
        }
    }

    override fun updateResidencyStatus(truncatedValue: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.ResidencyStatus(truncatedValue)
        }
    }

    override fun updateSmoke(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Smoke(truncatedText)
        }
    }

    override fun updateReligion(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Religion(truncatedText)
        }
    }

    override fun onResidencyToggled(b: Boolean) {

        executors.mainThread().execute {
            loadingLiveData.value = ScreenEvent.ResidencyToggled(b)
        }
    }

    /**
     * Empties the district selection, which holds the city choices, in place without emitting
     * anything.
     */
    override fun clearDistricts() {

        selectedCriteria.district = ArrayList()
    }


    override fun updateCountry(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Country(truncatedText)
        }
    }

    override fun updateState(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.State(truncatedText)
        }
    }

    override fun updateCaste(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Caste(truncatedText)
        }
    }

    /*throw state event to ui*/
    override fun updateDiet(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Diet(truncatedText)
        }
    }

    /*throw state event to ui*/
    override fun updateOccupation(truncatedText: String) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.Occupation(truncatedText)
        }
    }

    override fun updateAgeRange(truncatedText: String?, hh: String?) {

        executors.mainThread().execute {
            criteriaLiveData.value = CriteriaEvent.AgeRange(truncatedText,hh)
        }
    }

    /**
     * The cast requires the caller to pass an ArrayList, and any other List implementation throws
     * ClassCastException; the list is stored as given.
     */
    override fun onCurrencyListLoaded(currencyList: List<String>) {

        this.currencyList = currencyList as ArrayList<String>
    }

    /**
     * Affects only what the next successful search reports through postSearchType.
     */
    fun setSearchType(type: IAdvanceSearch.SearchType){

        searchType = type
    }

    /**
     * Reads the search type when the search succeeds rather than when it started, so a
     * setSearchType call in between is what gets reported. The event carries a single-entry map
     * whose key is search_type and whose value is the type's string form.
     */
    private fun postSearchType() {

        var searchType = mapOf("search_type" to getSearchType().toString())
        liveData.postValue(SearchTypeEvent(searchType))
    }

}
