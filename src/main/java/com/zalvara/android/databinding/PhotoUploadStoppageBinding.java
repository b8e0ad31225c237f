/*
 * Exposes the three buttons, two icons, action row and two name texts of the photo upload stoppage
 * layout, and creates itself by inflating that layout. The three-argument inflate supplies the
 * default component and passes it on to the four-argument one, which inflates and casts the
 * result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class PhotoUploadStoppageBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView txtNameLeft;
    @NonNull
    public final TextView txtNameRight;

    /**
     * Twenty-nine views arrive and only eight are kept. Dropped are bodyLayout, all ten
     * guidelines, headerText, firstImage, secondImage, thirdImage, both containers, both dividers,
     * captionText and hintText. Because the arguments are positional, a subclass must keep this
     * exact order, or views of the same type, such as the three buttons or the two name texts,
     * land in the wrong fields.
     */
    protected PhotoUploadStoppageBinding(Object bindingComponent, View root, int localFieldId, ConstraintLayout bodyLayout, Button firstButton, Button secondButton, Button thirdButton, Guideline startGuideline, Guideline topGuideline, Guideline endGuideline, Guideline bottomGuideline, TextView headerText, ImageView leftIcon, ImageView rightIcon, Guideline innerStartGuideline, Guideline innerTopGuideline, Guideline innerEndGuideline, Guideline innerBottomGuideline, Guideline centerGuideline, Guideline centerTopGuideline, ImageView firstImage, ImageView secondImage, ConstraintLayout firstContainer, ConstraintLayout secondContainer, ImageView thirdImage, View firstDivider, View secondDivider, LinearLayout actionsLayout, TextView captionText, TextView hintText, TextView txtNameLeft, TextView txtNameRight) {
        super(bindingComponent, root, localFieldId);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // The left and right icons and name texts are separate fields, so each side is updated on
        // its own.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionsLayout = actionsLayout;
        this.txtNameLeft = txtNameLeft;
        this.txtNameRight = txtNameRight;
    }

    @NonNull
    public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding the runtime builds for this layout is not this
        // type.
        return (PhotoUploadStoppageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_upload_stoppage_fragment, viewGroup, attachToRoot, component);
    }
}
