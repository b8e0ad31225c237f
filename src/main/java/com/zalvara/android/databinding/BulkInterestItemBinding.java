/*
 * Holds typed references to the views of a bulk-interest list item layout, including a nested
 * TwoTextViewsBinding and two custom widgets. Instances come from inflating that layout through
 * the data binding runtime: the three-argument inflate supplies the default component and
 * delegates to the four-argument form, which inflates and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetQuickInfo;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

public abstract class BulkInterestItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TwoTextViewsBinding freePitch;
    @NonNull
    public final ImageView imgCrown;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView premiumPitch;
    @NonNull
    public final CustomCTAView ctaView;
    @NonNull
    public final WidgetAvatar avatarWidget;
    @NonNull
    public final WidgetQuickInfo widgetQuickInfo;

    /**
     * Several parameter names differ from the fields they fill: stateInfo becomes freePitch,
     * avatarImage becomes imgCrown, nameText becomes txtName, detailText becomes premiumPitch and
     * quickInfoWidget becomes widgetQuickInfo. Every argument is stored, so the order in which a
     * subclass passes them decides which view lands in which field.
     */
    protected BulkInterestItemBinding(Object bindingComponent, View root, int localFieldId, ConstraintLayout rootLayout, View divider, TwoTextViewsBinding stateInfo, ImageView avatarImage, TextView nameText, TextView detailText, CustomCTAView ctaView, WidgetAvatar avatarWidget, WidgetQuickInfo quickInfoWidget) {
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.freePitch = stateInfo;
        this.imgCrown = avatarImage;
        this.txtName = nameText;
        this.premiumPitch = detailText;
        this.ctaView = ctaView;
        this.avatarWidget = avatarWidget;
        this.widgetQuickInfo = quickInfoWidget;
    }

    @NonNull
    public static BulkInterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BulkInterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                  boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding the runtime builds for this layout is this type or a
        // subclass; any other binding class makes it throw ClassCastException.
        return (BulkInterestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bulk_interest_item, viewGroup, attachToRoot, component);
    }
}
