/*
 * Abstract binding for a section row with one icon and one label. It holds a SectionData that a
 * concrete subclass applies through setData. The inflate factories inflate that row layout with
 * the default or a given binding component and cast the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public abstract class SectionImageTextRowBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    protected SectionData sectionData;

    protected SectionImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /**
     * The getter is named getData but reads the field sectionData, which is null until setData
     * runs.
     */
    public SectionData getData() {
        return sectionData;
    }

    public abstract void setData(SectionData sectionData);

    public static SectionImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while the row layout's generated binding extends this class.
        return (SectionImageTextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_image_text_row_v2, root, attachToRoot, component);
    }
}
