/*
 * Abstract binding for a list item with a checkbox, a header and option text. It is created by
 * binding to a view tree that already exists rather than by inflating one. bind uses the default
 * binding component, the library picks the binding class from the layout id, and the result is
 * cast to this type.
 */
package com.zalvara.android.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class SpinnerCheckboxDelegateBinding extends ViewDataBinding {

    // views
    public final android.widget.CheckBox cbMiscOption;
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView optionContactFilter;
    public final android.widget.TextView tvHeader;

    /**
     * Arguments are positional; the trailing plain View is accepted but not stored.
     */
    protected SpinnerCheckboxDelegateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.CheckBox cbMiscOption, ConstraintLayout rootLayout, android.widget.TextView optionContactFilter, android.widget.TextView tvHeader, android.view.View vw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMiscOption = cbMiscOption;
        this.rootLayout = rootLayout;
        this.optionContactFilter = optionContactFilter;
        this.tvHeader = tvHeader;
    }

    public static SpinnerCheckboxDelegateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerCheckboxDelegateBinding bind(android.view.View view, Object component) {
        return (SpinnerCheckboxDelegateBinding) ViewDataBinding.bind(component, view, R.layout.list_item_spinner_checkbox_delegate_cf_value);
    }
}
