package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for a section detail row. The infoLayout argument is accepted but not stored.
 */
public abstract class SectionDetailsV2ItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView value;
    /**
     * This is nullable, unlike the other views: the divider may be missing in some layout variants
     * and can then be null.
     */
    @Nullable
    public final View divider;
    /**
     * Subclasses read this from setSection when binding the row. It is null until a section is
     * set.
     */
    protected SectionData section;
    protected SectionDetailsV2ItemBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView icon, LinearLayout infoLayout,
                                          LinearLayout container, TextView title, TextView subtitle, TextView value, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.divider = divider;
    }

    public abstract void setSection(@Nullable SectionData section);
    @NonNull
    @Deprecated
    public static SectionDetailsV2ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must be list_item_section_details_v2, or the cast of the inflated binding
        // fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_details_v2,
                root, attachToRoot, component);
    }

    @NonNull
    public static SectionDetailsV2ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
