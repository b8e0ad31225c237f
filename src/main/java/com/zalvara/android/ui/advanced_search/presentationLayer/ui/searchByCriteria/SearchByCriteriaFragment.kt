package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentSearchByCriteriaBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.Caste
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.Caste_
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text.DisplayTextHelper
import com.zalvara.android.ui.base.BaseFragment
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.seekbar.MultiSlider
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlin.reflect.KMutableProperty1

/**
 * The criteria page of advanced search. Its view model loads the field rules and the last search
 * as soon as it is created; the age range of a restored search fills the fields, the height range
 * its slider, and each other section (religion, community, mother tongue, location ...) shows the
 * summary that the view model reports, in a row that the field rules show or hide. A row opens
 * PPMultiselectActivity on its list; the values picked there go into the criteria, whose summaries
 * the view model reports again. Search runs the view model's search with the criteria and the
 * range entered, and a search that ran opens its results, the search by criteria list.
 */
class SearchByCriteriaFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentSearchByCriteriaBinding
    lateinit var viewModel: SearchByCriteriaViewModel

    /**
     * A list section of the form: its label, its list in PPMultiselectActivity (optionClicked,
     * also the request that the picked values come back to), the criteria it fills (the castes of
     * the community section are kept apart, with their religions), and the criteria whose values
     * its list is looked up under.
     */
    private class Section(
        val label: Int,
        val option: Int,
        val values: KMutableProperty1<SelectedCriteria, List<String>?>?,
        val parents: ((SelectedCriteria) -> List<String>?)? = null
    )

    private val sections = listOf(
        Section(R.string.pp_label_marital_status, 1, SelectedCriteria::maritalStatus),
        Section(R.string.pp_label_have_children, 10, SelectedCriteria::children),
        Section(R.string.pp_label_religion, 2, SelectedCriteria::community),
        Section(R.string.pp_label_community, COMMUNITY, null) { it.community },
        Section(R.string.pp_label_manglik_chevvai_dosham, 32, SelectedCriteria::manglik),
        Section(R.string.pp_label_mother_tongue, 4, SelectedCriteria::motherTongue),
        Section(R.string.pp_label_country_living_in, 6, SelectedCriteria::country),
        Section(R.string.pp_label_state_living_in, 7, SelectedCriteria::state) { it.country },
        Section(R.string.search_criteria_city, 8, SelectedCriteria::district) { it.state },
        Section(R.string.pp_label_country_grew_up_in, 9, SelectedCriteria::grewupIn),
        Section(R.string.pp_label_residency_status, 33, SelectedCriteria::residencyStatus),
        Section(R.string.search_criteria_photo_settings, 24, SelectedCriteria::photograph),
        Section(R.string.pp_label_education, 11, SelectedCriteria::education),
        Section(R.string.search_criteria_education_area, 25, SelectedCriteria::educationArea),
        Section(R.string.pp_label_working_with, 12, SelectedCriteria::workingWith),
        Section(R.string.pp_label_profession_area, 13, SelectedCriteria::industry),
        Section(R.string.pp_label_occupation, 14, SelectedCriteria::occupation) { it.industry },
        Section(R.string.pp_label_diet, 15, SelectedCriteria::diet),
        Section(R.string.pp_label_body_type, 28, SelectedCriteria::bodyType),
        Section(R.string.pp_label_complexion, 29, SelectedCriteria::complexion),
        Section(R.string.pp_label_smoke, 26, SelectedCriteria::smoke),
        Section(R.string.pp_label_drink, 27, SelectedCriteria::drink),
        Section(R.string.pp_label_profile_created_by, 31, SelectedCriteria::relationship)
    )

    /** Each section's row, by its list's option. */
    private val rows = mutableMapOf<Int, View>()

    /** The height range's ends as the view model reports them. */
    private var minHeight: String? = null
    private var maxHeight: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_by_criteria, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchByCriteriaViewModel::class.java)
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is ScreenEvent.Loading -> showProgress(event.loading)
                is ScreenEvent.Error, is ScreenEvent.Exception -> showProgress(false)
                else -> {}
            }
        })
        for (section in sections) {
            val row = layoutInflater.inflate(R.layout.item_search_criteria_section, binding.llSearchCriteriaSections, false)
            row.findViewById<TextView>(R.id.tv_criteria_section_title).setText(section.label)
            // Nothing chosen until the view model reports the section's choices.
            row.findViewById<TextView>(R.id.tv_criteria_section_value).text = DisplayTextHelper.DOESNT_MATTER
            row.setOnClickListener { open(section) }
            binding.llSearchCriteriaSections.addView(row)
            rows[section.option] = row
        }
        binding.sliderSearchHeight.setOnThumbValueChangeListener(object : MultiSlider.OnThumbValueChangeListener {
            override fun onValueChanged(multiSlider: MultiSlider, thumb: MultiSlider.Thumb?, thumbIndex: Int, value: Int) {
                if (multiSlider.isPressed) onHeightPicked(multiSlider)
            }
        })
        viewModel.getUiStateLiveData().observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is FieldStateEvent.Height -> binding.llSearchHeight.visibility = if (event.visible) View.VISIBLE else View.GONE
                is FieldStateEvent.HeightRange -> binding.sliderSearchHeight.apply {
                    setMin(event.min, true)
                    setMax(event.max, true)
                    stepsThumbsApart = event.minRange
                }
                else -> shownSection(event)?.let { (option, shown) -> rows[option]?.visibility = if (shown) View.VISIBLE else View.GONE }
            }
        })
        viewModel.getCriteriaLiveData().observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is CriteriaEvent.Age -> binding.etAgeFrom.setText(event.text)
                is CriteriaEvent.AgeRange -> binding.etAgeTo.setText(event.text)
                is CriteriaEvent.Height -> {
                    minHeight = event.text
                    event.value?.toIntOrNull()?.let { binding.sliderSearchHeight.getThumb(0).setValue(it, false) }
                    showHeight()
                }
                is CriteriaEvent.HeightRange -> {
                    maxHeight = event.text
                    event.value?.toIntOrNull()?.let { binding.sliderSearchHeight.getThumb(1).setValue(it, false) }
                    showHeight()
                }
                else -> summaryOf(event)?.let { (option, text) ->
                    rows[option]?.findViewById<TextView>(R.id.tv_criteria_section_value)?.text = text
                }
            }
        })
        viewModel.getLiveData().observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is SearchLoadingEvent -> showProgress(event.loading)
                is SearchErrorEvent -> {
                    showProgress(false)
                    binding.tvSearchCriteriaMessage.text = event.message ?: event.header
                    binding.tvSearchCriteriaMessage.visibility = View.VISIBLE
                }
                is SearchTypeEvent -> {
                    showProgress(false)
                    viewModel.clearSearchTypeLiveData()
                    openResults()
                }
                else -> {}
            }
        })
        binding.btnSearchCriteria.setOnClickListener { search() }
    }

    private fun showProgress(shown: Boolean) {
        binding.progressSearchCriteria.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** The criteria in the view model with the age range entered (a blank bound: none). */
    private fun search() {
        binding.tvSearchCriteriaMessage.visibility = View.GONE
        keepAgeRange()
        viewModel.searchProfiles(AdvanceSearch(viewModel.getSelectedCriteria2()))
    }

    /**
     * The age range entered goes into the criteria, which the view model reports again once a
     * section's values are picked.
     */
    private fun keepAgeRange() {
        val criteria = viewModel.getSelectedCriteria2()
        criteria.ageFrom = binding.etAgeFrom.text.toString().trim().ifEmpty { null }
        criteria.ageTo = binding.etAgeTo.text.toString().trim().ifEmpty { null }
    }

    /** The height range that the member moved the slider to, in the criteria; its ends' words follow. */
    private fun onHeightPicked(slider: MultiSlider) {
        val criteria = viewModel.getSelectedCriteria2()
        val from = slider.getThumb(0).value.toString()
        val to = slider.getThumb(1).value.toString()
        if (from == criteria.heightFrom && to == criteria.heightTo) return
        criteria.heightFrom = from
        criteria.heightTo = to
        keepAgeRange()
        viewModel.applySearchCriteria()
    }

    /** The height range's ends; none reported: none chosen. */
    private fun showHeight() {
        binding.tvSearchHeight.text = if (minHeight == null && maxHeight == null) DisplayTextHelper.DOESNT_MATTER
        else getString(R.string.search_criteria_height_range, minHeight.orEmpty(), maxHeight.orEmpty())
    }

    /** The section's list, with the values chosen and those it is looked up under. */
    private fun open(section: Section) {
        keepAgeRange()
        val criteria = viewModel.getSelectedCriteria2()
        val intent = Intent(requireContext(), PPMultiselectActivity::class.java)
            .putExtra("is_from_search", true)
            .putExtra("optionClicked", section.option)
        if (section.values == null) {
            val castes = criteria.caste.orEmpty().filterNotNull().map { Caste_().apply { caste = it.caste; religion = it.community } }
            intent.putExtra("selectedList", ArrayList(castes))
        } else {
            intent.putStringArrayListExtra("selectedList", ArrayList(section.values.get(criteria).orEmpty()))
        }
        section.parents?.let { intent.putStringArrayListExtra("parentList", ArrayList(it(criteria).orEmpty())) }
        startActivityForResult(intent, section.option)
    }

    /** The values picked in a section's list go into the criteria, whose summaries the view model reports. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val section = sections.firstOrNull { it.option == requestCode }
        if (section == null || resultCode != Activity.RESULT_OK || data == null) return
        val criteria = viewModel.getSelectedCriteria2()
        if (section.values == null) {
            @Suppress("UNCHECKED_CAST")
            val castes = data.getSerializableExtra("checklist") as? List<Caste_>
            criteria.caste = castes.orEmpty().map { Caste().apply { caste = it.caste; community = it.religion } }
        } else {
            section.values.set(criteria, data.getStringArrayListExtra("checklist"))
        }
        viewModel.applySearchCriteria()
    }

    /** The section (by its list's option) whose summary the view model reports, with the summary. */
    private fun summaryOf(event: CriteriaEvent): Pair<Int, String>? = when (event) {
        is CriteriaEvent.MaritalStatus -> 1 to event.text
        is CriteriaEvent.Children -> 10 to event.text
        is CriteriaEvent.Religion -> 2 to event.text
        is CriteriaEvent.Caste -> COMMUNITY to event.text
        is CriteriaEvent.Manglik -> 32 to event.text
        is CriteriaEvent.MotherTongue -> 4 to event.text
        is CriteriaEvent.Country -> 6 to event.text
        is CriteriaEvent.State -> 7 to event.text
        is CriteriaEvent.City -> 8 to event.text
        is CriteriaEvent.CountryGrewUpIn -> 9 to event.text
        is CriteriaEvent.ResidencyStatus -> 33 to event.text
        is CriteriaEvent.Photograph -> 24 to event.text
        is CriteriaEvent.Education -> 11 to event.text
        is CriteriaEvent.EducationArea -> 25 to event.text
        is CriteriaEvent.WorkingWith -> 12 to event.text
        is CriteriaEvent.Industry -> 13 to event.text
        is CriteriaEvent.WorkingAs -> 14 to event.text
        is CriteriaEvent.Diet -> 15 to event.text
        is CriteriaEvent.BodyType -> 28 to event.text
        is CriteriaEvent.SkinTone -> 29 to event.text
        is CriteriaEvent.Smoke -> 26 to event.text
        is CriteriaEvent.Drink -> 27 to event.text
        is CriteriaEvent.Relationship -> 31 to event.text
        else -> null
    }

    /** The section (by its list's option) that the field rules show or hide. */
    private fun shownSection(event: FieldStateEvent): Pair<Int, Boolean>? = when (event) {
        is FieldStateEvent.MaritalStatus -> 1 to event.visible
        is FieldStateEvent.Children -> 10 to event.visible
        is FieldStateEvent.Religion -> 2 to event.visible
        is FieldStateEvent.Caste -> COMMUNITY to event.visible
        is FieldStateEvent.Manglik -> 32 to event.visible
        is FieldStateEvent.MotherTongue -> 4 to event.visible
        is FieldStateEvent.Country -> 6 to event.visible
        is FieldStateEvent.State -> 7 to event.visible
        is FieldStateEvent.City -> 8 to event.visible
        is FieldStateEvent.CountryGrewUpIn -> 9 to event.visible
        is FieldStateEvent.ResidencyStatus -> 33 to event.visible
        is FieldStateEvent.Photograph -> 24 to event.visible
        is FieldStateEvent.Education -> 11 to event.visible
        is FieldStateEvent.EducationArea -> 25 to event.visible
        is FieldStateEvent.WorkingWith -> 12 to event.visible
        is FieldStateEvent.Industry -> 13 to event.visible
        is FieldStateEvent.Occupation -> 14 to event.visible
        is FieldStateEvent.Diet -> 15 to event.visible
        is FieldStateEvent.BodyType -> 28 to event.visible
        is FieldStateEvent.Complexion -> 29 to event.visible
        is FieldStateEvent.Smoke -> 26 to event.visible
        is FieldStateEvent.Drink -> 27 to event.visible
        is FieldStateEvent.Relationship -> 31 to event.visible
        else -> null
    }

    private fun openResults() {
        val intent = Intent(requireContext(), MatchesActivity2::class.java)
        intent.putExtra("profile_type", ProfileTypeConstants.search_by_criteria.toString())
        startActivity(intent)
    }

    companion object {
        /** The community (caste) list of PPMultiselectActivity. */
        private const val COMMUNITY = 3

        fun newInstance(): SearchByCriteriaFragment = SearchByCriteriaFragment()
    }
}
