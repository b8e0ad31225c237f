package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.FlowLayout;
import com.sikhshaadi.android.R;

/**
 * Binding for the spinner suggestion row; it only exposes views and has no variables.
 */
public abstract class SpinnerSuggestionCfValueBinding extends ViewDataBinding {

    public final FlowLayout suggestionFlow;
    public final ConstraintLayout suggestionContainer;
    public final TextView titleText;
    public final ProgressBar loadingProgress;
    public final TextView valueText;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;

    /**
     * topDivider is accepted so the signature matches the generated subclass, but it is not kept
     * as a field.
     */
    protected SpinnerSuggestionCfValueBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout suggestionFlow
            , ConstraintLayout suggestionContainer, TextView titleText, ProgressBar loadingProgress
            , TextView valueText, TextView labelFirst, TextView labelSecond, TextView labelThird
            , TextView labelFourth, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionFlow = suggestionFlow;
        this.suggestionContainer = suggestionContainer;
        this.titleText = titleText;
        this.loadingProgress = loadingProgress;
        this.valueText = valueText;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    public static SpinnerSuggestionCfValueBinding bind(View view) {
        // bind() attaches to an existing view instead of inflating; the view must come from the
        // cf_value layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerSuggestionCfValueBinding bind(View view, Object component) {
        return (SpinnerSuggestionCfValueBinding) ViewDataBinding.bind(component, view, R.layout.list_item_spinner_suggestion_delegate_cf_value);
    }
}
