package com.zalvara.android.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a profile edit form with four dropdowns and two text inputs, each wrapped in one of
 * six TextInputLayouts. The restoreDefaultsButton and title arguments are received but not stored,
 * so callers cannot reach them through this binding.
 */
public abstract class ProfileEditFormBinding extends ViewDataBinding {

    public final Button submitButton;

    public final AutoCompleteTextView dropdownOne;

    public final TextInputEditText inputOne;

    public final AutoCompleteTextView dropdownTwo;

    public final TextInputEditText inputTwo;

    public final AutoCompleteTextView dropdownThree;

    public final AutoCompleteTextView dropdownFour;

    public final TextInputLayout layoutOne;

    public final TextInputLayout layoutTwo;

    public final TextInputLayout layoutThree;

    public final TextInputLayout layoutFour;

    public final TextInputLayout layoutFive;

    public final TextInputLayout layoutSix;

    public final ImageView closeIcon;

    public final LinearLayout contentContainer;

    public final RelativeLayout bottomBar;

    public final Toolbar toolbar;

    protected ProfileEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, AutoCompleteTextView dropdownOne, TextInputEditText inputOne,
            AutoCompleteTextView dropdownTwo, TextInputEditText inputTwo,
            AutoCompleteTextView dropdownThree, AutoCompleteTextView dropdownFour,
            TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree,
            TextInputLayout layoutFour, TextInputLayout layoutFive, TextInputLayout layoutSix,
            ImageView restoreDefaultsButton, ImageView closeIcon, LinearLayout contentContainer,
            RelativeLayout bottomBar, Toolbar toolbar, TextView title) {
        // Only the views assigned below can be reached from this binding. Other views must be
        // found through getRoot.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dropdownOne = dropdownOne;
        this.inputOne = inputOne;
        this.dropdownTwo = dropdownTwo;
        this.inputTwo = inputTwo;
        this.dropdownThree = dropdownThree;
        this.dropdownFour = dropdownFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.closeIcon = closeIcon;
        this.contentContainer = contentContainer;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }
}
