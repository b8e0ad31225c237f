/*
 * Abstract binding base for a show-more row that exposes one TextView and a String text variable.
 * Unlike the other bases here, it binds to an existing view rather than inflating one, and a
 * subclass supplies setText.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ShowMoreBinding extends ViewDataBinding {
    public final TextView textView;
    protected String text;

    protected ShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setText(String text);

    /**
     * For a view that is already inflated, such as one from a list adapter, rather than creating a
     * new one.
     */
    public static ShowMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowMoreBinding bind(View view, Object _bindingComponent) {
        // Binds the given view against the show-more layout id and casts the result, so the view
        // must come from that layout.
        return (ShowMoreBinding)bind(_bindingComponent, view, R.layout.list_item_delegate_show_more);
    }
}
