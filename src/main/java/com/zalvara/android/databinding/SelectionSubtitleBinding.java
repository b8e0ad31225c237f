/*
 * Binds a contact filter option row, a radio button with a subtitle, to one
 * ContactFilterSubValueModel. Unlike the inflating bindings, its static bind methods attach it to
 * a view that already exists, and the abstract setter leaves the concrete subclass to push the
 * value into the views.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;
import com.sikhshaadi.android.R;

public abstract class SelectionSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatRadioButton checkItems;
    @NonNull
    public final TextView subtitle;
    /**
     * Null by default; getFilterValue() returns it as is.
     */
    protected ContactFilterSubValueModel filterValue;
    protected SelectionSubtitleBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, AppCompatRadioButton checkItems, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkItems = checkItems;
        this.subtitle = subtitle;
    }

    @Nullable
    public ContactFilterSubValueModel getFilterValue() {
        return filterValue;
    }

    public abstract void setFilterValue(@Nullable ContactFilterSubValueModel filterValue);
    @NonNull
    @Deprecated
    public static SelectionSubtitleBinding bind(@NonNull View root, @Nullable Object component) {
        // The view must be the root of the selection subtitle item layout; the result is cast to
        // this type.
        return (SelectionSubtitleBinding)ViewDataBinding.bind(component, root, R.layout.list_item_selection_subtitle_delegate);
    }

    /**
     * Preferred overload using the default component.
     */
    @NonNull
    public static SelectionSubtitleBinding bind(@NonNull View root) {
        // The default component from DataBindingUtil.getDefaultComponent() is used.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
