/*
 * Screen with one switch that turns most-preferred matching on or off and shows a blocking
 * progress dialog while the change runs. It injects its fields, then builds the view model and
 * dialog, then starts observing, so every later step finds them ready. Two injected LiveData flags
 * drive the switch and the notification binding, and user changes go to MoreMatchesViewModel,
 * whose state stream opens and closes the dialog. On back it compares the matches search key from
 * the paging cache with the one passed in and returns the new key when they differ.
 */
package com.zalvara.android.ui.search.more_matches

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.databinding.SwitchToolbarBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.ui.custom.CustomDimLightProgressDialog
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import javax.inject.Inject

class MoreMatchesToggleActivity : BaseActivity(), Observer<MoreMatchesState> {

    lateinit var binding: SwitchToolbarBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pageRepo: ProfilePagingCache
    /**
     * Created in setupViewModel, which must run before observeViewModels reads its state.
     */
    private lateinit var moreMatchesViewModel: MoreMatchesViewModel
    private lateinit var progressDialog: CustomDimLightProgressDialog

    /**
     * Stays empty when the launching intent has no "original_search_key" extra.
     */
    private var originalSearchKey = ""

    @Inject
    lateinit var mostPreferredToggleTrigger: MutableLiveData<Boolean>

    @Inject
    lateinit var mostPreferredToggle: MutableLiveData<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupViewModel, which reads the injected viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_more_matches_toggle
        )
        setupViewModel()
        observeViewModels()
        setupClickListeners()
    }

    private fun observeViewModels() {
        mostPreferredToggle.observe(this, Observer {
            ZalvaraUtils.showLog("MoreMatchesToggle",it.toString())
            // The listener is removed before isChecked is set, so an update pushed from the
            // LiveData does not run applyMostPreferredToggle and start another request.
            binding.switchMoreMatches.setOnCheckedChangeListener(null)
            binding.switchMoreMatches.isChecked = it
            binding.switchMoreMatches.setOnCheckedChangeListener { button, b ->
                applyMostPreferredToggle()
            }
            binding.notificationEnabled = it
        })

        mostPreferredToggleTrigger.observe(this, Observer {
            binding.notificationEnabled = it
        })
        moreMatchesViewModel.state.observe(this, this)
    }

    /**
     * Both the completed and error states only close the dialog; the error header and message are
     * not shown here.
     */
    override fun onChanged(t: MoreMatchesState) {
        if (t == LoadingState2) {
            showProgress()
        } else if (t == CompletedState) {
            dismissProgress()
        } else if (t is ErrorState2) {
            dismissProgress()
        }
    }

    private fun showProgress() {
        // Skips show() when the dialog is already visible, so repeated loading states open nothing
        // new.
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    private fun setupViewModel() {
        moreMatchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreMatchesViewModel::class.java)
        if(getIntent().hasExtra("original_search_key")) {
            originalSearchKey = getIntent().getStringExtra("original_search_key")
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressDialog = CustomDimLightProgressDialog(this)
        // Not cancelable, so the user cannot dismiss the dialog while a toggle request runs.
        progressDialog.setCancelable(false)
    }

        private fun setupClickListeners() {
            binding.contentLayout.setOnClickListener {
                binding.switchMoreMatches.toggle()
                applyMostPreferredToggle()
            }
        }


    private fun applyMostPreferredToggle() {
        // The privacy flag is the inverse of the switch: a checked switch sets it to false.
        binding.privacy = !binding.switchMoreMatches.isChecked
        moreMatchesViewModel.toggleMostPreferred(binding.switchMoreMatches.isChecked)
    }

    private fun currentSearchKey(): String {
        // Reads page 0 of the matches list and falls back to an empty key when no paging data is
        // cached.
        val model = pageRepo.getPagingData(ProfileTypeConstants.matches, 0)
        val key = model?.pageKey ?: ""
        ZalvaraUtils.showLog("MoreMatchesSearchKey", key)
        return key
    }

    override fun onBackPressed() {
        // Hand the new search key back when the toggle changed it
        if(originalSearchKey != currentSearchKey()) {
            var intent = Intent()
            intent.putExtra("updated_search_key", currentSearchKey())
            // Result code 313 carries the new key under "updated_search_key"; finish() runs either
            // way.
            setResult(313, intent)
        }
        finish()
    }

}
