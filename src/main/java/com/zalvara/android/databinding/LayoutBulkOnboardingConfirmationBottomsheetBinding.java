/*
 * Abstract binding for the bulk onboarding confirmation bottom sheet. It keeps two buttons, a
 * CircularProgressButton, a tick icon and a confirmation text in public final fields that are set
 * once by the constructor. The static inflate methods create an instance from the layout, and the
 * short overload supplies the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class LayoutBulkOnboardingConfirmationBottomsheetBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;
  
  public final AppCompatButton btnConfirm;
  
  public final CircularProgressButton btnSendMessageOverlay;
  
  public final AppCompatImageView ivTick;
  
  public final AppCompatTextView txtConfirmConnects;
  
  /**
   * The guideline argument gets no field, so only five of the six views passed in can be reached
   * through this type. Each of the five kept views goes to the field of the same name.
   */
  protected LayoutBulkOnboardingConfirmationBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, AppCompatButton btnConfirm, CircularProgressButton btnSendMessageOverlay, AppCompatImageView ivTick, AppCompatTextView txtConfirmConnects, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.btnConfirm = btnConfirm;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
    this.txtConfirmConnects = txtConfirmConnects;
  }
  
  public static LayoutBulkOnboardingConfirmationBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutBulkOnboardingConfirmationBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root only when attachToRoot is true. The cast expects the layout's generated
    // binding to be this type or a subclass of it.
    return (LayoutBulkOnboardingConfirmationBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bulk_onboarding_confirmation_bottomsheet, root, attachToRoot, component);
  }
}
