/*
 * Runs a pick-one search screen inside an end-side drawer and returns the choice to the caller as
 * an activity result. onCreate copies the launch extras into the view model, sets up the list and
 * listeners, then opens the drawer after a delay. Typed text goes to the view model. Its
 * input-state and result LiveData drive the input field, the keep-as row, the error layout and the
 * adapter. A selection sets the result and closes the drawer, and closing the drawer finishes the
 * activity.
 */
package com.zalvara.android.ui.complete_your_profile.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.ActivitySearchBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchView.InputState
import com.zalvara.android.ui.complete_your_profile.search.models.Search
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Serves as the adapter's selection and preselection listener, so a picked row comes back through
 * onItemClick and onPreselected.
 */
class SearchActivity : AppCompatActivity(), SearchAdapter.PreselectionListener, SearchAdapter.OnSearchClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the first non-null InputState seen. Once it is set, later states no longer reconfigure
     * the edit text.
     */
    private var inputState: InputState? = null

    private val TAG = SearchActivity::class.java.simpleName

    private lateinit var searchViewModel: SearchViewModel
    private lateinit var binding: ActivitySearchBinding
    private val adapter by lazy { SearchAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Starts as a copy of the launch extras and gains selection_text and selected_id in
     * onItemClick, so the caller gets its own extras back along with the choice.
     */
    private val extras by lazy { Bundle() }

    /**
     * The keys are the accepted values of the "type" extra, and the values are the tracking keys
     * sent in initList.
     */
    private val keyMap by lazy {
        hashMapOf("industry_occupation" to "employment_working_as_search",
            "working_with" to "employment_working_with_search",
            "colleges" to "college_name_search",
            "employers" to "employer_name_search")
    }

    companion object {

        /**
         * Lets the TextWatcher reach the private searchKeyword, since a companion may call private
         * members of its class.
         */
        private fun dispatchKeyword(recyclerSearchActivity: SearchActivity, s: String?) {
            recyclerSearchActivity.searchKeyword(s)
        }
    }


    // Maps the incoming search type to its tracking key; unknown types throw
    private fun resolveKey(keyType: String) = keyMap.getValue(keyType)

    private fun searchKeyword(s: String?) {
        searchViewModel.setKeyword(s)
    }

    private fun initList() {
        // A missing "type" extra becomes "", which is not in keyMap, so resolveKey throws
        // NoSuchElementException here.
        val type = intent?.extras?.getString("type") ?: ""
        val keyType = resolveKey(type)
        SnowPlowCall.snowPlowTrackProfileCompletion(
            keyType,
            AppPreferenceHelper.getInstance(applicationContext),
            "matches")
        // The keep-as and error rows start hidden, and the observers in setupListeners show them
        // when the state calls for it.
        binding.layoutKeepAs.root.visibility = View.GONE
        binding.layoutError.root.visibility = View.GONE
        adapter.clickListener = this
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }


    private fun setupListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            // The close button and onItemClick both only close the drawer. This callback is what
            // finishes the activity, with a fade.
            override fun onDrawerClosed(drawerView: View) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })
        // Closing without a pick sets no result, so the caller gets RESULT_CANCELED.
        binding.layoutInput.btnClose.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
        val keywordWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Editable.toString() gives the whole current text, so each edit sends the full
                // keyword, not just the change.
                dispatchKeyword(this@SearchActivity, s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.layoutInput.editText.addTextChangedListener(keywordWatcher)
        // Lets the adapter's current keyword itself be chosen, through the same path as a list
        // row.
        binding.layoutKeepAs.tvHeader.setOnClickListener {
            onItemClick(Search(adapter.keyword))
        }
        searchViewModel.getInputState()?.observe(this, Observer<InputState?> { inputState ->
            if (inputState == null) return@Observer
            // Only the first state configures the field. When the field is not editable, the
            // watcher is removed before setText, so filling in the text sends no keyword. When it
            // is editable, setText fires afterTextChanged and starts a search with that text.
            if (this.inputState == null) {
                this.inputState = inputState
                binding.layoutInput.editText.isClickable = inputState.editable
                binding.layoutInput.editText.isFocusable = inputState.editable
                binding.layoutInput.editText.hint = inputState.hint
                if (!inputState.editable) {
                    binding.layoutInput.editText.setTypeface(binding.layoutInput.editText.typeface, Typeface.BOLD)
                    binding.layoutInput.editText.removeTextChangedListener(keywordWatcher)
                    adapter.keyword = inputState.keyType
                }
                binding.layoutInput.editText.setText(inputState.text)
            }
            // The row needs both the flag and non-empty text. For example, keepAsVisible true with
            // an empty keepAsText keeps it hidden.
            if (inputState.keepAsVisible && !TextUtils.isEmpty(inputState.keepAsText)) {
                binding.layoutKeepAs.root.visibility = View.VISIBLE
                binding.layoutKeepAs.tvHeader.text = inputState.keepAsText
            } else {
                binding.layoutKeepAs.root.visibility = View.GONE
            }
            // Applied on every emission, unlike the one-time setup above.
            adapter.keyword = inputState.keyType
        })
        searchViewModel.getResults()?.observe(this, Observer<Resource<List<Search>?>?> { res ->
            if (res == null) return@Observer
            // LOADING also empties the list, because setLoading always calls clearResults.
            when (res.status) {
                Status.SUCCESS -> showResults(res.data)
                Status.ERROR -> onError(res.message!!)
                Status.LOADING -> setLoading(true)
                else -> Unit
            }
        })
        adapter.preselectionListener = this
    }

    override fun onPreselected(it: Int) {
        // For example, index 10 scrolls to position 8, while index 5 or below leaves the list
        // where it is.
        if (it > 5)
            layoutManager.scrollToPosition(it - 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search)
        // Injection has to come first, because the next line reads viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(CompleteProfileSearchView::class.java)
        // The launch extras are copied into the activity's own bundle, so the values onItemClick
        // adds go there and not into the intent.
        extras.putAll(intent.extras)
        searchViewModel.setParameters(extras)
        initList()
        setupListeners()
        // Opens the drawer 500 ms after creation, posted through the list view.
        binding.recyclerView.postDelayed({ binding.drawerLayout.openDrawer(Gravity.END) }, 500)
    }

    fun onError(message: String) {
        setLoading(false)
        clearResults()
        // While the keep-as row shows, an error hides the error layout and leaves the list empty,
        // so the typed text can still be picked.
        if (binding.layoutKeepAs.root.visibility == View.VISIBLE) {
            binding.layoutError.root.visibility = View.GONE
            return
        }
        binding.layoutError.root.visibility = View.VISIBLE
        binding.layoutError.tvHeader.text = message
    }

    /**
     * Only sets the result. The activity finishes later, in onDrawerClosed.
     */
    override fun onItemClick(search: Search) {
        extras.putString("selection_text", search.data)
        extras.putString("selected_id", search.id)
        val resultIntent = Intent()
        resultIntent.putExtras(extras)
        setResult(RESULT_OK, resultIntent)
        binding.drawerLayout.closeDrawer(Gravity.END)
    }


    /**
     * setLoading(false) clears the list before setItems runs, so a null res leaves the list empty.
     */
    fun showResults(res: List<Search>?) {
        setLoading(false)
        hideErrorLayout()
        adapter.setItems(res)
    }

    fun setLoading(loading: Boolean) {
        hideErrorLayout()
        clearResults()
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun hideErrorLayout() {
        binding.layoutError.root.visibility = View.GONE
    }

    fun clearResults() {
        adapter.setItems(null)
    }
}
