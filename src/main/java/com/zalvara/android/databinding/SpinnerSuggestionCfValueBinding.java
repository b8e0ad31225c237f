/*
 * Abstract binding for a suggestion list item that exposes nine views and has no bound variables.
 * A flow layout holds the suggestions, and text views hold the headers, the options and a warning.
 * Instead of inflating, callers attach it to a view that is already inflated, through bind.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.FlowLayout;
import com.sikhshaadi.android.R;

public abstract class SpinnerSuggestionCfValueBinding extends ViewDataBinding {

    public final FlowLayout flowLayoutSuggestions;
    public final ConstraintLayout llRoot;
    public final TextView optionContactFilter;
    public final ProgressBar progressBar;
    public final TextView tvHeader;
    public final TextView tvOptionOne;
    public final TextView tvOptionTwo;
    public final TextView tvSuggestionBoxHeader;
    public final TextView tvWarning;

    /**
     * topDivider is accepted but not stored, so it is not reachable through this binding.
     */
    protected SpinnerSuggestionCfValueBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayoutSuggestions
            , ConstraintLayout llRoot, TextView optionContactFilter, ProgressBar progressBar
            , TextView tvHeader, TextView tvOptionOne, TextView tvOptionTwo, TextView tvSuggestionBoxHeader
            , TextView tvWarning, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayoutSuggestions = flowLayoutSuggestions;
        this.llRoot = llRoot;
        this.optionContactFilter = optionContactFilter;
        this.progressBar = progressBar;
        this.tvHeader = tvHeader;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionTwo = tvOptionTwo;
        this.tvSuggestionBoxHeader = tvSuggestionBoxHeader;
        this.tvWarning = tvWarning;
    }

    public static SpinnerSuggestionCfValueBinding bind(View view) {
        // Uses the default component set through DataBindingUtil and creates no new view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerSuggestionCfValueBinding bind(View view, Object component) {
        // Passes the layout id, so the binding created for that layout is returned and cast to
        // this type.
        return (SpinnerSuggestionCfValueBinding) ViewDataBinding.bind(component, view, R.layout.list_item_spinner_suggestion_delegate_cf_value);
    }
}
