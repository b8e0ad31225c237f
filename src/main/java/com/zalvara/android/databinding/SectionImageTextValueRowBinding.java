/*
 * Abstract binding for the v2 section image-text-value row layout, exposing the image view and a
 * SectionData variable. The getter reads a protected field that this class never writes, so it
 * returns null until a subclass's setSectionData stores a value. inflate loads the layout with the
 * default binding component and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public abstract class SectionImageTextValueRowBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    // variables
    protected SectionData mSectionData;

    protected SectionImageTextValueRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public SectionData getSectionData() {
        return mSectionData;
    }

    public abstract void setSectionData(SectionData sectionData);

    public static SectionImageTextValueRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionImageTextValueRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library creating a subclass of this type for this layout
        // resource.
        return (SectionImageTextValueRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_image_text_only_value_row_v2, root, attachToRoot, component);
    }

}
