/*
 * Abstract binding base for a text-only section row with title, value and divider views and one
 * SectionData variable. setSection is left to a generated subclass, which stores the data and
 * requests a rebind. getSection returns what was last stored. The static inflate methods build the
 * row from its partner-preferences layout through inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public abstract class SectionTextRowBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;
    public final View dividerView;
    /**
     * Null until setSection is called, so getSection on a fresh binding returns null.
     */
    protected SectionData section;

    protected SectionTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }
    /**
     * Implemented by the generated subclass, which also marks this variable dirty for the next
     * executeBindings.
     */
    public abstract void setSection(SectionData section);

    /**
     * Returns the stored reference directly, with no copy.
     */
    public SectionData getSection() {
        return section;
    }

    public static SectionTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Inflates by layout id and casts the result, so the layout's generated binding must
        // extend this class.
        return (SectionTextRowBinding)inflateInternal(inflater, R.layout.list_item_section_only_text_row_partner_prefs, root, attachToRoot, _bindingComponent);
    }
}
