package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an option card with four option rows.
 */
public abstract class OptionCardBinding extends ViewDataBinding {
    @NonNull
    public final Button closeButton;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ConstraintLayout firstOptionLayout;
    @NonNull
    public final ConstraintLayout secondOptionLayout;
    @NonNull
    public final ConstraintLayout thirdOptionLayout;
    @NonNull
    public final ConstraintLayout fourthOptionLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * spacerLayout, headerText, hintText and footerText are accepted but not stored as fields.
     */
    protected OptionCardBinding(Object bindingComponent, View root, int localFieldId, Button closeButton, LinearLayout optionsLayout, ConstraintLayout firstOptionLayout, ConstraintLayout spacerLayout, ConstraintLayout secondOptionLayout, ConstraintLayout thirdOptionLayout, ConstraintLayout fourthOptionLayout, ImageView iconView, RadioButton radioButton, TextView headerText, TextView primaryText, TextView secondaryText, TextView hintText, TextView thirdText, TextView fourthText, TextView fifthText, TextView footerText, TextView sixthText, TextView seventhText, View topDivider, View bottomDivider) {
        // Base class registration must precede the field assignments.
        super(bindingComponent, root, localFieldId);
        this.closeButton = closeButton;
        this.optionsLayout = optionsLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
