package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentSearchByCriteriaBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.base.BaseFragment
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * The criteria page of advanced search. Its view model loads the field rules and the last search
 * as soon as it is created.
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
    }

    companion object {
        fun newInstance(): SearchByCriteriaFragment = SearchByCriteriaFragment()
    }
}
