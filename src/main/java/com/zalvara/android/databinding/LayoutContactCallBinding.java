/*
 * Holds typed references to the views of layout_contact_call and offers static ways to inflate the
 * layout or bind an existing view. Since the class is abstract, a subclass hands over the six
 * views through the protected constructor, which forwards the component, root and local field
 * count to ViewDataBinding and stores each view in a public final field. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the component-taking
 * versions. Those call inflateInternal or bind with R.layout.layout_contact_call.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_contact_call: the contact card with the phone number and e-mail and the call, SMS and e-mail buttons.
 */
public abstract class LayoutContactCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button smsButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so they
   * show or hide together.
   */
  @NonNull
  public final Group emailGroup;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final Button emailButton;

  /**
   * Only subclasses can construct this. Each view is assigned exactly once, so the fields never
   * point at a different view later.
   */
  protected LayoutContactCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneNumber,
      Button callButton,
      Button smsButton,
      Group emailGroup,
      TextView tvEmail,
      Button emailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNumber = tvPhoneNumber;
    this.callButton = callButton;
    this.smsButton = smsButton;
    this.emailGroup = emailGroup;
    this.tvEmail = tvEmail;
    this.emailButton = emailButton;
  }

  @NonNull
  public static LayoutContactCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<LayoutContactCallBinding>inflateInternal(inflater, R.layout.layout_contact_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutContactCallBinding>inflateInternal(inflater, R.layout.layout_contact_call, null, false, component);
  }

  public static LayoutContactCallBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from layout_contact_call and casts it to this
    // class.
    return (LayoutContactCallBinding)bind(component, view, R.layout.layout_contact_call);
  }

}
