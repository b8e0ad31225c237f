/*
 * Abstract binding for layout_not_contacted_vip that holds three buttons, first to third, and an
 * AcceptedCtaState2 that subclasses receive through setAcceptedCtaState2. The three-argument
 * inflate supplies the default binding component and delegates to the four-argument one, which
 * inflates the layout through ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.sikhshaadi.android.R;

public abstract class LayoutNotContactedVipBinBinding extends ViewDataBinding {
  /**
   * Starts null; this class never assigns it.
   */
  protected AcceptedCtaState2 mAcceptedCtaState2;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  protected LayoutNotContactedVipBinBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public abstract void setAcceptedCtaState2(@Nullable AcceptedCtaState2 acceptedCtaState2);

  @NonNull
  public static LayoutNotContactedVipBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotContactedVipBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the layout takes root's layout params without
    // being added to it.
    return ViewDataBinding.<LayoutNotContactedVipBinBinding>inflateInternal(inflater, R.layout.layout_not_contacted_vip, root, attachToRoot, component);
  }
}
