/*
 * Abstract binding for toolbar_search_view that exposes its close ImageView and its EditText.
 * Every inflate and bind overload defers to the library with that layout id, and the short forms
 * supply DataBindingUtil's default component. The protected constructor takes the views a concrete
 * subclass has found.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for toolbar_search_view: the search input with its close button.
 */
public abstract class ToolbarSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Typed text is read straight from this view; no binding variable carries it.
   */
  @NonNull
  public final EditText editText;

  protected ToolbarSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.editText = editText;
  }

  @NonNull
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a parent root, the search view is added to it at once with attachToRoot true, or only
    // takes root's layout params with false.
    return ViewDataBinding.<ToolbarSearchViewBinding>inflateInternal(inflater, R.layout.toolbar_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is detached and its root layout params from the XML go
    // unresolved.
    return ViewDataBinding.<ToolbarSearchViewBinding>inflateInternal(inflater, R.layout.toolbar_search_view, null, false, component);
  }

  public static ToolbarSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSearchViewBinding)bind(component, view, R.layout.toolbar_search_view);
  }
}
