/*
 * Shows a two-thumb range seek bar for one match-pool option read from the fragment arguments,
 * either the age option or, for any other key, a height-style range. onViewCreated injects
 * dependencies and takes the view model from the activity scope, then sets up the toolbar, buttons
 * and seek bar, in that order. While the user drags, RangeChangeListener writes the new from/to
 * values straight into the same option object and refreshes the labels. Apply hands that mutated
 * option and its formatted range text to the shared view model. Reset only sets the Dismiss screen
 * state.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.FilterRangeBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.matchpool.options.rangebar.RangeBarHelper
import com.zalvara.android.ui.custom.rangebarwithlabel.OnRangeChangedListener
import com.zalvara.android.ui.custom.rangebarwithlabel.RangeSeekBar
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R

class MatchPoolRangeSelectionFragment : BaseFragment<FilterRangeBinding>() {

    /**
     * Both lateinit fields are set by InjectorHolder in initViewModel; reading them earlier
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceHelper: AppPreferenceHelper
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolRedesignViewModel

    /**
     * Null when the argument is missing, in which case bindRangeViews returns early and the
     * headings fall back to the height text.
     */
    private val option by lazy { arguments?.getParcelable<MatchPoolOptionUI>("MATCHPOOLSELECTIONSVALUE") }
    /**
     * Lazy, so its first read must come after initViewModel has injected preferenceHelper.
     */
    private val gender by lazy { preferenceHelper.memberInfo.gender }
    private val clickListener by lazy { RangeButtonClickListener() }

    override fun getLayoutId() = R.layout.fragment_match_pool_range_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the toolbar, range binding and listeners all use the injected
        // helper and the view model.
        initViewModel()
        setupToolbar()
        bindClickListeners()
        bindRangeViews()
    }

    private fun initViewModel() {
       InjectorHolder.injector.inject(this)
        // Scoped to the activity, so the selection made here lands in the same view model instance
        // that the activity's other screens see.
        baseMatchPoolViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PartnerPreferencesRedesignViewModel::class.java)
    }
    private fun bindClickListeners() {
        binding.applyButton.setOnClickListener(clickListener)
        binding.resetButton.setOnClickListener(clickListener)
    }

    private fun bindRangeViews() {
        val option = option ?: return
        // Only the age option is pushed to the view model before binding; the cast holds because
        // initViewModel always obtains PartnerPreferencesRedesignViewModel.
        if (option.key == "age") {
            (baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel).applyOptionUpdate(option)
        }
        binding.apply {
            titleText.text = buildHeadingText()
            subtitleText.text = buildSelectedRangeLabel()
            rangeLabelText.text = RangeBarHelper.selectedRangeText(option, gender)
            minValueText.text = RangeBarHelper.minLabelText(option, gender)
            maxValueText.text = RangeBarHelper.maxLabelText(option)


            rangeSeekBar.leftSeekBar?.indicatorText = RangeBarHelper.leftIndicatorText(option, gender)
            rangeSeekBar.rightSeekBar?.indicatorText = RangeBarHelper.rightIndicatorText(option)

            rangeSeekBar.setRange(RangeBarHelper.rangeMin(option, gender), RangeBarHelper.rangeMax(option), option.range.minRange.toFloat())
            rangeSeekBar.setProgress(RangeBarHelper.progressMin(option, gender), RangeBarHelper.progressMax(option))
            // The listener keeps a reference to this option instance, so its edits are what the
            // apply button later sends.
            rangeSeekBar.setOnRangeChangedListener(RangeChangeListener(this, option, this@MatchPoolRangeSelectionFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        binding.toolbar.apply {
            title = option?.display_value
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_toolbar, null)
            setNavigationOnClickListener {
                (activity as AppCompatActivity).onBackPressed()
            }
        }
    }

    /**
     * Any key other than "age", including a null option, takes the height heading; both headings
     * are formatted with the option's minRange.
     */
    private fun buildHeadingText(): String? {
        if (option?.key == "age") {
            return getString(R.string.age_range_heading, option?.range?.minRange)
        }
        return getString(R.string.height_range_heading, option?.range?.minRange)
    }

    inner class RangeButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val viewId = v.id
            // One listener instance serves both buttons, told apart by view id.
            if (viewId == binding.applyButton.id) {
                option?.let {
                    // By now the option's fromValue and toValue hold whatever RangeChangeListener
                    // last wrote.
                    baseMatchPoolViewModel.updateSelectionsFromSecondScreen(it, formatRange(it))
                }
            } else if (viewId == binding.resetButton.id) {
                baseMatchPoolViewModel.setScreenState(BaseMatchPoolRedesignViewModel.ScreenState.Dismiss)
            }
        }
    }

    private fun formatRange(matchPoolOptionUI: MatchPoolOptionUI): String {
        // The key check reads the fragment's option while the values come from the argument; in
        // use both are the same object.
        return if (option?.key == "age") {
            MatchPoolFormatter.rangeText(matchPoolOptionUI.range.fromValue, matchPoolOptionUI.range.toValue)
        } else {
            MatchPoolFormatter.inchesRangeText(matchPoolOptionUI.range.fromValue, matchPoolOptionUI.range.toValue)
        }
    }

    private fun buildSelectedRangeLabel(): String? {
        return if (option?.key == "age") {
            getString(R.string.selected_age_range_text)
        } else {
            getString(R.string.selected_height_range_text)
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches gender through the passed fragment
     * reference.
     */
    class RangeChangeListener(
            private val binding: FilterRangeBinding,
            private val option: MatchPoolOptionUI,
            private val fragment: MatchPoolRangeSelectionFragment
    ) : OnRangeChangedListener {
        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            // nothing
        }

        /**
         * Runs for every change, whether or not isFromUser is set.
         */
        override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            // toInt truncates toward zero, so a thumb at 25.9 is stored as 25.
            val leftIntValue = leftValue.toInt()
            val rightIntValue = rightValue.toInt()

            // Mutates the option in place rather than building a copy.
            RangeBarHelper.updateFromValue(option, leftIntValue)
            RangeBarHelper.updateToValue(option, rightIntValue)

            view?.leftSeekBar?.indicatorText = RangeBarHelper.leftIndicatorText(option, gender = fragment.gender)
            view?.rightSeekBar?.indicatorText = RangeBarHelper.rightIndicatorText(option)

            binding.rangeLabelText.text = RangeBarHelper.selectedRangeText(option, gender = fragment.gender)
        }

        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            // nothing
        }
    }
}
