package com.zalvara.android.ui.complete_your_profile.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.ui.complete_your_profile.search.models.Search

/**
 * The search of a complete-your-profile field. Colleges and employers (mode 423) are searched as
 * the member types, and the typed text can be kept as it is; the other fields (mode 442) show their
 * whole list at once, with the current value picked.
 */
class CompleteProfileSearchView(private val presenter: CompleteProfileSearchPresenter) : ViewModel(), SearchViewModel {

    /**
     * What the input field shows and allows: whether it can be typed in, its hint and text, the
     * keyword that the list marks (keyType), and the "keep as typed" row.
     */
    data class InputState(
        val editable: Boolean,
        val hint: String?,
        val keyType: String,
        val text: String?,
        val keepAsVisible: Boolean = false,
        val keepAsText: String? = null
    )

    private var type: String = ""
    private val inputState = MutableLiveData<InputState?>()
    private val results = MediatorLiveData<Resource<List<Search>?>?>()
    private var pending: LiveData<Resource<List<Search>>>? = null

    override fun getInputState(): LiveData<InputState?> = inputState

    override fun getResults(): LiveData<Resource<List<Search>?>?> = results

    override fun setParameters(extras: Bundle?) {
        type = extras?.getString("type") ?: ""
        val text = extras?.getString("text")
        val editable = extras?.getInt("mode") == MODE_TYPED_SEARCH
        inputState.value = InputState(editable, hintFor(type, extras?.getInt("hint") ?: 0), text ?: "", text)
        if (!editable) search("")
    }

    override fun setKeyword(s: String?) {
        val keyword = s?.trim() ?: ""
        inputState.value?.let {
            if (it.editable) {
                inputState.value = it.copy(keyType = keyword, keepAsVisible = keyword.isNotEmpty(), keepAsText = keyword)
            }
        }
        search(keyword)
    }

    private fun search(keyword: String) {
        pending?.let { results.removeSource(it) }
        val request = presenter.fetchSearchItems(type, keyword)
        pending = request
        results.addSource(request) { results.value = it }
    }

    private fun hintFor(type: String, hintType: Int): String = when (type) {
        "colleges" -> "College name"
        "employers" -> if (hintType == NoEmployerDetailsCardData.HINT_BUSINESS) "Current business" else "Current employer"
        "working_with" -> "Working with"
        "industry_occupation" -> "Working as"
        else -> ""
    }

    companion object {
        const val MODE_TYPED_SEARCH = 423
    }
}
