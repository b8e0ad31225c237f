/*
 * Holds a form's views as typed fields, each stored under the constructor parameter of the same
 * name. These are date-of-birth day, month and year fields, email, living-in, mobile country and
 * number, each with its TextInputLayout, plus a submit button, toolbar, back and tooltip images
 * and two text views. Three bindable values, a title and two boxed flags, live in protected
 * fields. The concrete subclass fills them through the abstract setters, and the getters here only
 * read them back.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final AutoCompleteTextView etDobDay;

  public final AutoCompleteTextView etDobMonth;

  public final AutoCompleteTextView etDobYear;

  public final TextInputEditText etEmail;

  public final AutoCompleteTextView etLivingIn;

  public final AutoCompleteTextView etMobileCountry;

  public final TextInputEditText etMobileNumber;

  public final TextInputLayout ilDobDay;

  public final TextInputLayout ilDobMonth;

  public final TextInputLayout ilDobYear;

  public final TextInputLayout ilEmail;

  public final TextInputLayout ilLivingIn;

  public final TextInputLayout ilMobileCountry;

  public final TextInputLayout ilMobileNumber;

  public final ImageView ivBack;

  public final ImageView ivMobileTooltip;

  /**
   * Written by the subclass's setEnabled; null until that setter runs.
   */
  protected Boolean mEnabled;

  /**
   * Both getIsEnabled and getRequired return this field. Which of setIsEnabled and setRequired
   * writes it is up to the subclass.
   */
  protected Boolean mIsEnabled;

  public final LinearLayout llContent;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout rlMobileNumber;

  public final Toolbar toolbar;

  /**
   * Null until setTitle runs; getTitle returns it unchanged.
   */
  protected String mTitle;

  public final TextView tvLink;

  public final TextView tvLogin;

  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, AutoCompleteTextView etDobDay, AutoCompleteTextView etDobMonth,
      AutoCompleteTextView etDobYear, TextInputEditText etEmail, AutoCompleteTextView etLivingIn,
      AutoCompleteTextView etMobileCountry, TextInputEditText etMobileNumber, TextInputLayout ilDobDay,
      TextInputLayout ilDobMonth, TextInputLayout ilDobYear, TextInputLayout ilEmail,
      TextInputLayout ilLivingIn, TextInputLayout ilMobileCountry, TextInputLayout ilMobileNumber,
      ImageView ivBack, ImageView ivMobileTooltip, LinearLayout llContent,
      NestedScrollView nestedScrollView, RelativeLayout rlMobileNumber, Toolbar toolbar,
      TextView tvLink, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDobDay = etDobDay;
    this.etDobMonth = etDobMonth;
    this.etDobYear = etDobYear;
    this.etEmail = etEmail;
    this.etLivingIn = etLivingIn;
    this.etMobileCountry = etMobileCountry;
    this.etMobileNumber = etMobileNumber;
    this.ilDobDay = ilDobDay;
    this.ilDobMonth = ilDobMonth;
    this.ilDobYear = ilDobYear;
    this.ilEmail = ilEmail;
    this.ilLivingIn = ilLivingIn;
    this.ilMobileCountry = ilMobileCountry;
    this.ilMobileNumber = ilMobileNumber;
    this.ivBack = ivBack;
    this.ivMobileTooltip = ivMobileTooltip;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.rlMobileNumber = rlMobileNumber;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
    this.tvLogin = tvLogin;
  }

  /**
   * The title, enabled and isEnabled values are boxed Boolean and String, so null is a possible
   * state alongside true and false.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setEnabled(Boolean enabled);

  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setIsEnabled(Boolean isEnabled);

  /**
   * No separate field backs this value here; getRequired below reads mIsEnabled.
   */
  public abstract void setRequired(Boolean required);

  public Boolean getRequired() {
    return mIsEnabled;
  }

  /**
   * Returns the same field as getRequired, so the two getters always return the same value.
   */
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }
}
