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
 * Abstract binding for a form with dropdowns, text inputs and their wrapping layouts.
 */
public abstract class FormInputBinding extends ViewDataBinding {
  public final Button submitButton;

  public final AutoCompleteTextView firstDropdown;

  public final AutoCompleteTextView secondDropdown;

  public final AutoCompleteTextView thirdDropdown;

  public final TextInputEditText firstInput;

  public final AutoCompleteTextView fourthDropdown;

  public final AutoCompleteTextView fifthDropdown;

  public final TextInputEditText secondInput;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  public final TextInputLayout fourthLayout;

  public final TextInputLayout fifthLayout;

  public final TextInputLayout sixthLayout;

  public final TextInputLayout seventhLayout;

  public final ImageView iconView;

  protected Boolean mIsEnabled;

  protected Boolean mIsRequired;

  public final LinearLayout containerLayout;

  public final RelativeLayout contentLayout;

  public final Toolbar toolbar;

  protected String mTitle;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Arguments are stored by position. Each field receives the argument in the same order, so
   * reordering parameters silently swaps views.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AutoCompleteTextView autoHeight, AutoCompleteTextView monthDropdown,
      AutoCompleteTextView dayDropdown, TextInputEditText yearInput, AutoCompleteTextView yearDropdown,
      AutoCompleteTextView countryDropdown, TextInputEditText phoneInput, TextInputLayout titleLayout,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout,
      TextInputLayout countryLayout, TextInputLayout passwordLayout, TextInputLayout countryCodeLayout,
      ImageView profileImageView, LinearLayout termsLayout, RelativeLayout phoneLayout, Toolbar toolbar,
      TextView titleVeiw, TextView smsconsentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // This is the first dropdown, taken from the autoHeight argument. The other fields below
    // follow the same positional mapping.
    this.firstDropdown = autoHeight;
    this.secondDropdown = monthDropdown;
    this.thirdDropdown = dayDropdown;
    this.firstInput = yearInput;
    this.fourthDropdown = yearDropdown;
    this.fifthDropdown = countryDropdown;
    this.secondInput = phoneInput;
    // The seven TextInputLayout fields take the title through country-code layouts in that order.
    this.firstLayout = titleLayout;
    this.secondLayout = firstNameLayout;
    this.thirdLayout = lastNameLayout;
    this.fourthLayout = emailLayout;
    this.fifthLayout = countryLayout;
    this.sixthLayout = passwordLayout;
    this.seventhLayout = countryCodeLayout;
    this.iconView = profileImageView;
    this.containerLayout = termsLayout;
    this.contentLayout = phoneLayout;
    this.toolbar = toolbar;
    this.titleView = titleVeiw;
    this.subtitleView = smsconsentTextView;
  }

  /**
   * The title, enabled and required values are boxed Boolean and String, so null is a possible
   * state alongside true and false.
   */
  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean isEnabled);

  public abstract void setRequired(Boolean isRequired);
}
