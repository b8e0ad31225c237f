/*
 * Abstract binding for the other-messages layout that holds its one TextView and offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id. Both bind overloads end in the library's bind for that same id. The overloads
 * without a component argument pass DataBindingUtil's default component, so callers normally use
 * those. The concrete subclass supplies the view through the protected constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_other_messages: the message shown on a profile card in place of its actions.
 */
public abstract class LayoutOtherMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOtherMessages;

  protected LayoutOtherMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOtherMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers may keep the reference for the binding's
    // lifetime.
    this.tvOtherMessages = tvOtherMessages;
  }

  @NonNull
  public static LayoutOtherMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherMessagesBinding>inflateInternal(inflater, R.layout.layout_other_messages, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutOtherMessagesBinding>inflateInternal(inflater, R.layout.layout_other_messages, null, false, component);
  }

  public static LayoutOtherMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtherMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtherMessagesBinding)bind(component, view, R.layout.layout_other_messages);
  }

}
