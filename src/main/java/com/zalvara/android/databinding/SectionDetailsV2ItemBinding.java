/*
 * Binds a profile section list item (a match icon, a title, section details text and a view-all
 * row) to one SectionData variable. setSection is abstract, so the concrete subclass decides how
 * the data reaches the views, and getSection returns the stored field. Static inflate methods
 * create it from the section details v2 item layout.
 */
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

public abstract class SectionDetailsV2ItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView matchIcon;
    @NonNull
    public final LinearLayout linearLayoutViewAll;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textViewSectionDetails;
    @NonNull
    public final TextView textViewViewAll;
    /**
     * Nullable, so code that styles the bottom line must check for null.
     */
    @Nullable
    public final View viewBottomHorizontal;
    protected SectionData section;
    /**
     * The info layout argument has no field and stays reachable through the root; the other views
     * are stored in order.
     */
    protected SectionDetailsV2ItemBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView matchIcon, LinearLayout infoLayout,
                                          LinearLayout linearLayoutViewAll, TextView titleText, TextView textViewSectionDetails, TextView textViewViewAll, View viewBottomHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchIcon = matchIcon;
        this.linearLayoutViewAll = linearLayoutViewAll;
        this.titleText = titleText;
        this.textViewSectionDetails = textViewSectionDetails;
        this.textViewViewAll = textViewViewAll;
        this.viewBottomHorizontal = viewBottomHorizontal;
    }

    /**
     * Passing null is allowed; what the views show then depends on the subclass.
     */
    public abstract void setSection(@Nullable SectionData section);

    @Nullable
    public SectionData getSection() {
        return section;
    }
    @NonNull
    @Deprecated
    public static SectionDetailsV2ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, which is what list adapters
        // usually need.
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
