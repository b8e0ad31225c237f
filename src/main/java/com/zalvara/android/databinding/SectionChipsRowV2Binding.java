/*
 * Binds a section list's chips row to a SectionData. inflate passes the default binding component
 * to inflateWithComponent, which inflates list_item_section_chips_row_v2 and casts the result to
 * this type. setSection is abstract, and getSection reads the protected mSection field that a
 * subclass fills.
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

public abstract class SectionChipsRowV2Binding extends ViewDataBinding {

    public final TextView chipsView;

    /**
     * Protected so that the subclass's setSection can store the value that getSection returns.
     */
    protected SectionData mSection;

    protected SectionChipsRowV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView chipsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsView = chipsView;
    }

    @Deprecated
    public static SectionChipsRowV2Binding inflateWithComponent(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class that is
        // not this type.
        return (SectionChipsRowV2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_section_chips_row_v2, root, attachToRoot, component);
    }

    public static SectionChipsRowV2Binding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public SectionData getSection() {
        return mSection;
    }

    public abstract void setSection(SectionData section);
}
