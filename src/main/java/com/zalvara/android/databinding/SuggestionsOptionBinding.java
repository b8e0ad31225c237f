package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
