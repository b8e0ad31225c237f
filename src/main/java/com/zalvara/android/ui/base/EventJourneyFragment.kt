package com.zalvara.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.matches.BaseFragment

/**
 * A fragment whose view is the data binding of getLayoutId(); the binding is set from
 * onCreateView on, and its journey (eventJourney) comes from BaseFragment.
 */
abstract class EventJourneyFragment<B : ViewDataBinding> : BaseFragment() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
