/*
 * Holds the controls of a filter form (checkboxes, radio buttons, three spinners, a toolbar, and
 * apply and reset buttons) as final fields that the constructor fills once after the base binding
 * setup. The constructor accepts more views than it keeps, so the guidelines, inner layouts,
 * title, seekbar value texts and divider views are reached only through the root view.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FilterFormBinding extends ViewDataBinding {
    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this one field shows or hides those views together.
     */
    public final Group filterGroup;

    public final ImageView iconView;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioGroup radioGroup;

    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    public final Spinner thirdSpinner;

    public final Toolbar toolbar;

    public final AppCompatButton applyButton;

    public final AppCompatButton resetButton;

    /**
     * Parameters are positional and must follow this exact order; ten of them are accepted without
     * being stored in a field.
     */
    protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox firstCheckBox, CheckBox secondCheckBox, Group filterGroup, Guideline guideline5, Guideline guideline95, ImageView iconView, ConstraintLayout leftLayoutContainer, ConstraintLayout linearLayout2, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner, TextView titleView, Toolbar toolbar, AppCompatButton applyButton, AppCompatButton resetButton, TextView seekbarValue, TextView seekbarValueMin, View lineBottom, View lineLeft, View lineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.filterGroup = filterGroup;
        this.iconView = iconView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.toolbar = toolbar;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
    }
}
