/*
 * Exposes a constraint layout, a top image, a text and the satisfied and not-satisfied buttons of
 * R.layout.apprating_welcom_screen as final fields. Subclasses find those views and pass them to
 * the protected constructor, which only stores them. inflate and bind are paired. The plain form
 * supplies DataBindingUtil's default component, and the deprecated form, taking any component,
 * does the work through inflateInternal or ViewDataBinding.bind.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for apprating_welcom_screen: the first rating screen, asking whether the member is satisfied.
 */
public abstract class AppratingWelcomScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button btnSatisfied;

  @NonNull
  public final Button btnNotSatisfied;

  /**
   * btnSatisfied and btnNotSatisfied share a type, so only argument position keeps them apart;
   * AppRatingWelcomScreenBinding passes them from slots 4 and 5.
   */
  protected AppratingWelcomScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      ImageView imgTop,
      TextView textView7,
      Button btnSatisfied,
      Button btnNotSatisfied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgTop = imgTop;
    this.textView7 = textView7;
    this.btnSatisfied = btnSatisfied;
    this.btnNotSatisfied = btnNotSatisfied;
  }

  @NonNull
  public static AppratingWelcomScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppratingWelcomScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppratingWelcomScreenBinding>inflateInternal(inflater, R.layout.apprating_welcom_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppratingWelcomScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppratingWelcomScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is detached.
    return ViewDataBinding.<AppratingWelcomScreenBinding>inflateInternal(inflater, R.layout.apprating_welcom_screen, null, false, component);
  }

  public static AppratingWelcomScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppratingWelcomScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for this layout is of this type.
    return (AppratingWelcomScreenBinding)bind(component, view, R.layout.apprating_welcom_screen);
  }

}
