/*
 * Holds the views of a profile edit form: six inputs with six TextInputLayouts, plus a submit
 * button, close icon, content container, bottom bar and toolbar. Four inputs (community, gender,
 * profile-for and religion) are AutoCompleteTextViews. The first and last name inputs are
 * TextInputEditTexts. The class has no inflate method and is abstract, so instances come from a
 * subclass that passes the views to the constructor.
 */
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

public abstract class ProfileEditFormBinding extends ViewDataBinding {

    public final Button submitButton;

    public final AutoCompleteTextView etCommunity;

    public final TextInputEditText etFirstName;

    public final AutoCompleteTextView etGender;

    public final TextInputEditText etLastName;

    public final AutoCompleteTextView etProfileFor;

    public final AutoCompleteTextView etReligion;

    public final TextInputLayout ilCommunity;

    public final TextInputLayout ilFirstName;

    public final TextInputLayout ilGender;

    public final TextInputLayout ilLastName;

    public final TextInputLayout ilProfileFor;

    public final TextInputLayout ilReligion;

    public final ImageView closeIcon;

    public final LinearLayout contentContainer;

    public final RelativeLayout bottomBar;

    public final Toolbar toolbar;

    /**
     * restoreDefaultsButton and title are received but not stored, so they cannot be reached
     * through this binding.
     */
    protected ProfileEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, AutoCompleteTextView etCommunity, TextInputEditText etFirstName,
            AutoCompleteTextView etGender, TextInputEditText etLastName,
            AutoCompleteTextView etProfileFor, AutoCompleteTextView etReligion,
            TextInputLayout ilCommunity, TextInputLayout ilFirstName, TextInputLayout ilGender,
            TextInputLayout ilLastName, TextInputLayout ilProfileFor, TextInputLayout ilReligion,
            ImageView restoreDefaultsButton, ImageView closeIcon, LinearLayout contentContainer,
            RelativeLayout bottomBar, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        // The twelve input fields come in pairs that share a suffix, for example etGender and
        // ilGender. A reordered argument list would pair the wrong views with no compile error
        // wherever two parameters share a type.
        this.etCommunity = etCommunity;
        this.etFirstName = etFirstName;
        this.etGender = etGender;
        this.etLastName = etLastName;
        this.etProfileFor = etProfileFor;
        this.etReligion = etReligion;
        this.ilCommunity = ilCommunity;
        this.ilFirstName = ilFirstName;
        this.ilGender = ilGender;
        this.ilLastName = ilLastName;
        this.ilProfileFor = ilProfileFor;
        this.ilReligion = ilReligion;
        // closeIcon follows the dropped restoreDefaultsButton in the argument list. Both are
        // ImageViews, so their order decides which one is kept.
        this.closeIcon = closeIcon;
        this.contentContainer = contentContainer;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }
}
