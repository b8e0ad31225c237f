/*
 * Gives typed access to the views of layout_contact_full_state and static helpers that inflate
 * that layout or bind a view already built from it. As the class is abstract, a subclass passes
 * the nine views to the protected constructor. That constructor forwards the component, root and
 * local field count to ViewDataBinding and stores each view in a public final field. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the overloads
 * that take one. Those call inflateInternal or bind with R.layout.layout_contact_full_state.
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
 * Binding for layout_contact_full_state: the full contact card: phone number with call, SMS, WhatsApp and chat buttons, the e-mail row and the connect prompt.
 */
public abstract class LayoutContactFullStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button smsButton;

  @NonNull
  public final Button whatsappButton;

  @NonNull
  public final Button chatButton;

  /**
   * ConstraintLayout Group: its visibility is applied to each view it references, so those views
   * appear or disappear together.
   */
  @NonNull
  public final Group emailGroup;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final Button emailButton;

  /**
   * Another Group, letting the views it references be shown or hidden with one visibility call,
   * separately from emailGroup.
   */
  @NonNull
  public final Group connectStatusGroup;

  /**
   * Protected, so only subclasses can build it; the nine arguments must be given in this order,
   * and each is stored once in a final field.
   */
  protected LayoutContactFullStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneNumber,
      Button callButton,
      Button smsButton,
      Button whatsappButton,
      Button chatButton,
      Group emailGroup,
      TextView tvEmail,
      Button emailButton,
      Group connectStatusGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNumber = tvPhoneNumber;
    this.callButton = callButton;
    this.smsButton = smsButton;
    this.whatsappButton = whatsappButton;
    this.chatButton = chatButton;
    this.emailGroup = emailGroup;
    this.tvEmail = tvEmail;
    this.emailButton = emailButton;
    this.connectStatusGroup = connectStatusGroup;
  }

  @NonNull
  public static LayoutContactFullStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactFullStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view joins root; otherwise root only supplies layout
    // parameters and the view is returned detached.
    return ViewDataBinding.<LayoutContactFullStateBinding>inflateInternal(inflater, R.layout.layout_contact_full_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactFullStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactFullStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<LayoutContactFullStateBinding>inflateInternal(inflater, R.layout.layout_contact_full_state, null, false, component);
  }

  public static LayoutContactFullStateBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactFullStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from layout_contact_full_state, cast to this class.
    return (LayoutContactFullStateBinding)bind(component, view, R.layout.layout_contact_full_state);
  }

}
