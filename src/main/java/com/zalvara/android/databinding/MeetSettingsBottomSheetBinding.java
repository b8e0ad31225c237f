/*
 * Holds typed references to two buttons, a close image and the root ConstraintLayout of a
 * bottom-sheet layout, and creates them through the data binding runtime. inflate supplies the
 * default binding component and delegates to inflateWithComponent, which inflates the resource and
 * casts the result. The abstract class is completed by the subclass the runtime creates for this
 * layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MeetSettingsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses supply the views in this fixed order, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected MeetSettingsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatButton leftButton, AppCompatButton rightButton, AppCompatImageView closeImage,
                                             AppCompatImageView handleImage, ConstraintLayout rootLayout, AppCompatTextView titleText,
                                             AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
    }

    public static MeetSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetSettingsBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because the runtime builds a subclass of this type for this layout
        // resource.
        return (MeetSettingsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_bottomsheet_2, root, attachToRoot, component);
    }
}
