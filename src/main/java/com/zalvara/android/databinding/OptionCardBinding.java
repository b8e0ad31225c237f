/*
 * Holds typed references to the rows, texts, dividers, button and radio button of an option card
 * layout. A subclass fills them through the constructor, and the class declares no inflate or bind
 * method of its own.
 */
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

public abstract class OptionCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCardDetails;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ConstraintLayout clChild;
    @NonNull
    public final ConstraintLayout clInterestValue;
    @NonNull
    public final ConstraintLayout clOrderValue;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clTotalValue;
    @NonNull
    public final ImageView ivDivider;
    @NonNull
    public final RadioButton rbSelectedBank;
    @NonNull
    public final TextView tvInterestRate;
    @NonNull
    public final TextView tvInterestValue;
    @NonNull
    public final TextView tvOrderValue;
    @NonNull
    public final TextView tvPerMonthEmi;
    @NonNull
    public final TextView tvTenure;
    @NonNull
    public final TextView tvTotalEmi;
    @NonNull
    public final TextView tvTotalValue;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewMainDivider;

    /**
     * headerText, hintText and footerText are accepted but not stored as fields.
     */
    protected OptionCardBinding(Object bindingComponent, View root, int localFieldId, Button closeButton, LinearLayout optionsLayout, ConstraintLayout firstOptionLayout, ConstraintLayout spacerLayout, ConstraintLayout secondOptionLayout, ConstraintLayout thirdOptionLayout, ConstraintLayout fourthOptionLayout, ImageView iconView, RadioButton radioButton, TextView headerText, TextView primaryText, TextView secondaryText, TextView hintText, TextView thirdText, TextView fourthText, TextView fifthText, TextView footerText, TextView sixthText, TextView seventhText, View topDivider, View bottomDivider) {
        // Fields are filled by position, and many parameter names do not match the field they
        // fill: closeButton fills btnCardDetails, firstOptionLayout fills clChild, spacerLayout
        // fills clInterestValue, secondOptionLayout fills clOrderValue, thirdOptionLayout fills
        // clRoot and fourthOptionLayout fills clTotalValue.
        super(bindingComponent, root, localFieldId);
        this.btnCardDetails = closeButton;
        this.optionsLayout = optionsLayout;
        this.clChild = firstOptionLayout;
        this.clInterestValue = spacerLayout;
        this.clOrderValue = secondOptionLayout;
        this.clRoot = thirdOptionLayout;
        this.clTotalValue = fourthOptionLayout;
        // iconView is stored as ivDivider and radioButton as rbSelectedBank.
        this.ivDivider = iconView;
        this.rbSelectedBank = radioButton;
        // The seven kept texts map in order: primaryText to tvInterestRate, secondaryText to
        // tvInterestValue, thirdText to tvOrderValue, fourthText to tvPerMonthEmi, fifthText to
        // tvTenure, sixthText to tvTotalEmi and seventhText to tvTotalValue.
        this.tvInterestRate = primaryText;
        this.tvInterestValue = secondaryText;
        this.tvOrderValue = thirdText;
        this.tvPerMonthEmi = fourthText;
        this.tvTenure = fifthText;
        this.tvTotalEmi = sixthText;
        this.tvTotalValue = seventhText;
        // topDivider becomes viewDivider and bottomDivider becomes viewMainDivider.
        this.viewDivider = topDivider;
        this.viewMainDivider = bottomDivider;
    }
}
