/*
 * Defines what the search screen needs from its view model: input setup and results as observable
 * data, with the keyword and launch parameters going in.
 */
package com.zalvara.android.ui.complete_your_profile.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.search.models.Search

interface SearchViewModel {
    fun getInputState(): LiveData<CompleteProfileSearchView.InputState?>?

    fun setKeyword(s: String?)
    fun getResults(): LiveData<Resource<List<Search>?>?>?

    fun setParameters(extras: Bundle?)
}
