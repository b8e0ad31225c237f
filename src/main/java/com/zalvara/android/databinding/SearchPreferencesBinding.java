/*
 * Abstract binding for the search preferences layout, with a very long constructor that receives
 * every view in the layout yet keeps only two: the included progress dialog binding and the motion
 * layout. It declares no variables and no inflate or bind method. It serves purely as a typed
 * holder that a subclass fills through the constructor, and the other views can be reached only
 * from the root view.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPreferencesBinding extends ViewDataBinding {

    // views
    public final com.zalvara.android.databinding.DialogProgressBinding contentBinding;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    /**
     * The arguments include buttons, check boxes, constraint and linear layouts, text and edit
     * fields, radio controls, two sliders, two switches, a scroll view and dividers. All of them
     * except contentBinding and motionLayout are dropped. The parameters are positional and dozens
     * share the TextView or LinearLayout type, so a subclass that passes them in a different order
     * still compiles. Only the positions of contentBinding and motionLayout, which follow
     * vlinearUserTypeNew, affect what this class stores.
     */
    protected SearchPreferencesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button btnClearAll, android.widget.CheckBox checkBox, android.widget.CheckBox checkBox2, android.widget.CheckBox checkBoxUnderEd, ConstraintLayout clColor, ConstraintLayout clContainerAgeText, ConstraintLayout clContainerHeightLimitTextView, android.widget.TextView editTextLastLoginTimeLower, android.widget.TextView editTextLastLoginTimeUpper, android.widget.TextView editTextLowerLimit, android.widget.TextView editTextUpperLimit, android.widget.TextView editTextHeightAboveLower, android.widget.TextView editTextHeightAboveUpper, android.widget.EditText etNewSearchTitle, android.widget.TextView feetTextview, android.widget.TextView inchesTextview, android.widget.TextView leftLastName, android.widget.TextView leftSearchByName, android.widget.TextView locationTextview, android.widget.EditText lowerLimitEditText, android.widget.EditText upperLimitEditText, android.widget.TextView mName, android.widget.TextView marriedCheck, android.widget.TextView rightLastName, android.widget.TextView rightSearchByName, android.widget.TextView sectTextview, android.widget.TextView textViewNewSearchLabel, android.widget.TextView tvApplyRecentlyLogIn, android.widget.TextView tvAppsectView, android.widget.TextView tvAssamView, android.widget.TextView tvApwTextView, android.widget.TextView tvChandigarhView, android.widget.TextView tvDdTextView, android.widget.TextView tvStateRestult, android.widget.ImageView tvStateRestultRightArrow, LinearLayout vLinearAgeText, LinearLayout vLinearCardView, LinearLayout vLinearColor, LinearLayout vLinearFilters, LinearLayout vLinearLeft, LinearLayout vLinearLeftSearch, LinearLayout vLinearReset, LinearLayout vLinearRight, LinearLayout vLinearSaveSort, LinearLayout vLinearUp, LinearLayout vlinear1, LinearLayout vlinear2, LinearLayout vlinear3, LinearLayout vlinear4, LinearLayout vlinearAgeSlider, LinearLayout vlinearHeightSlider, LinearLayout vlinear55, LinearLayout vlinearApplyRecentLogIn, LinearLayout vlinearApplySearch, LinearLayout vlinearBelowSearch, LinearLayout vlinearCheckBox, LinearLayout vlinearSearchPreferences, LinearLayout vlinearStateItem, LinearLayout vlinearUserTypeNew, com.zalvara.android.databinding.DialogProgressBinding contentBinding, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, android.widget.RadioButton radioButtonEdit, android.widget.RadioButton radioButtonRegisteredByMe, android.widget.RadioGroup radioGroupCreatedBy, com.zalvara.android.utils.seekbar.MultiSlider rangeSeekBar, com.zalvara.android.utils.seekbar.MultiSlider seekBarColor, androidx.appcompat.widget.SwitchCompat switchApplyCreateBy, androidx.appcompat.widget.SwitchCompat switchUnderEd, android.widget.ScrollView svGoToTop, android.widget.TextView textView12, android.widget.TextView textView13, android.widget.TextView textView14, android.widget.TextView textView15, android.widget.TextView textView16, android.widget.TextView textView17, android.widget.TextView textView18, android.widget.TextView textView19, android.widget.TextView textView20, android.widget.TextView textView21, android.widget.TextView textView22, android.widget.TextView textView23, android.widget.TextView textView24, android.widget.TextView textView25, android.widget.TextView textView26, android.widget.TextView textView27, android.widget.TextView textView28, android.widget.TextView textView29, android.widget.TextView textView30, android.widget.TextView textView31, android.widget.TextView textView32, android.widget.TextView textView38, android.widget.TextView textView50, android.widget.TextView textViewAgeBetweenError, android.widget.TextView textViewAgeSlideTitle, android.widget.TextView textViewAllow, android.widget.TextView textViewAnd, androidx.appcompat.widget.AppCompatButton textViewApplySearch, android.widget.TextView textViewBegin, android.widget.TextView textViewBelowSearch, android.widget.TextView textViewEdit, android.widget.TextView textViewFullyRegisterred, android.widget.TextView textViewHas, android.widget.TextView textViewInfo, android.widget.TextView textViewNote, android.widget.TextView textViewRecentlyLogIn, android.widget.TextView textViewRegisteredByLabel, android.widget.TextView textViewSearchSaved, android.widget.TextView textViewTitle, android.widget.TextView textViewType, android.widget.TextView textViewUnder, android.widget.TextView textViewWeightSlide, View vDivider, View vDivider2, View vDividerBetweenAgeheight, View vDividerBelow, View vDividerColor) {
        // The root passed here is what getRoot() returns, and it is the only route to every
        // dropped view.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.motionLayout = motionLayout;
    }
}
