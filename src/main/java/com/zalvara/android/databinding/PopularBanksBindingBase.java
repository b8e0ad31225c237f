/*
 * Holds twelve form views as public final fields, set once by the constructor for a generated
 * subclass. It has no variables and no binding logic.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the EMI payment form: popular banks, the credit card bank list and the
 * select plan button.
 */
public abstract class PopularBanksBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnSelectPlan;

  @NonNull
  public final LinearLayout linearLayoutPopularBanks;

  @NonNull
  public final LinearLayout llHdbc;

  @NonNull
  public final LinearLayout llIcici;

  @NonNull
  public final LinearLayout llSbi;

  /**
   * Each bank has a LinearLayout row and a RadioButton; the fields are named as declared, llHdbc
   * next to rbHdfc.
   */
  @NonNull
  public final RadioButton rbHdfc;

  @NonNull
  public final RadioButton rbIcici;

  @NonNull
  public final RadioButton rbSbi;

  /**
   * The credit card bank choice; whatever fills it and reads the selection is outside this class.
   */
  @NonNull
  public final Spinner spinnerCreditCardBanks;

  @NonNull
  public final TextView textViewStaticPopularBanks;

  @NonNull
  public final TextView tvSelectBankError;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCreditCardBanks;

  /**
   * Parameter order is the contract with the subclass. The three LinearLayout rows and the three
   * RadioButtons share types, so swapping two compiles but gives a field the wrong bank's view.
   */
  protected PopularBanksBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelectPlan, LinearLayout linearLayoutPopularBanks, LinearLayout llHdbc, LinearLayout llIcici, LinearLayout llSbi, RadioButton rbHdfc, RadioButton rbIcici, RadioButton rbSbi, Spinner spinnerCreditCardBanks, TextView textViewStaticPopularBanks, TextView tvSelectBankError, View viewCreditCardBanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPlan = btnSelectPlan;
    this.linearLayoutPopularBanks = linearLayoutPopularBanks;
    this.llHdbc = llHdbc;
    this.llIcici = llIcici;
    this.llSbi = llSbi;
    this.rbHdfc = rbHdfc;
    this.rbIcici = rbIcici;
    this.rbSbi = rbSbi;
    this.spinnerCreditCardBanks = spinnerCreditCardBanks;
    this.textViewStaticPopularBanks = textViewStaticPopularBanks;
    this.tvSelectBankError = tvSelectBankError;
    this.viewCreditCardBanks = viewCreditCardBanks;
  }
}
