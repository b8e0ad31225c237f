package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentSearchByCriteriaBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.base.BaseFragment
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * The criteria page of advanced search. Its view model loads the field rules and the last search
 * as soon as it is created; the age range of a restored search fills the fields. Search runs the
 * view model's search with the criteria and the range entered, and a search that ran opens its
 * results, the search by criteria list.
 */
class SearchByCriteriaFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentSearchByCriteriaBinding
    lateinit var viewModel: SearchByCriteriaViewModel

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
        viewModel.getCriteriaLiveData().observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is CriteriaEvent.Age -> binding.etAgeFrom.setText(event.text)
                is CriteriaEvent.AgeRange -> binding.etAgeTo.setText(event.text)
                else -> {}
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
        val criteria = viewModel.getSelectedCriteria2()
        criteria.ageFrom = binding.etAgeFrom.text.toString().trim().ifEmpty { null }
        criteria.ageTo = binding.etAgeTo.text.toString().trim().ifEmpty { null }
        viewModel.searchProfiles(AdvanceSearch(criteria))
    }

    private fun openResults() {
        val intent = Intent(requireContext(), MatchesActivity2::class.java)
        intent.putExtra("profile_type", ProfileTypeConstants.search_by_criteria.toString())
        startActivity(intent)
    }

    companion object {
        fun newInstance(): SearchByCriteriaFragment = SearchByCriteriaFragment()
    }
}
