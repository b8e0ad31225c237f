/*
 * Declares the typed binding for the list_item_match_pool_delegate_sub_header layout and the
 * static ways to get one. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with that layout id. The shorter overloads fill in DataBindingUtil's default component. A
 * concrete subclass supplies setMessage, and getMessage reads back the protected message field.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

/**
 * Abstract binding for a match pool sub header: a message text.
 */
public abstract class SuggestionsOptionBinding extends ViewDataBinding {
  @Bindable
  protected String message;

  protected SuggestionsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static SuggestionsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself; with true, the view is added to root at once.
    return ViewDataBinding.<SuggestionsOptionBinding>inflateInternal(inflater, R.layout.list_item_match_pool_delegate_sub_header, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // parent, and the view comes back detached.
    return ViewDataBinding.<SuggestionsOptionBinding>inflateInternal(inflater, R.layout.list_item_match_pool_delegate_sub_header, null, false, component);
  }

  public static SuggestionsOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestionsOptionBinding)bind(component, view, R.layout.list_item_match_pool_delegate_sub_header);
  }
}
