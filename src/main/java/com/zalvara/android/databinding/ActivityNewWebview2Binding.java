/*
 * Declares the typed binding for the web view screen, holding the included toolbar's binding and
 * the WebView, both set once through the constructor. The static inflate methods inflate
 * activity_new_webview2 through the library and return its binding. bind attaches to a view
 * already inflated from that layout. The overloads without a component use the library's default
 * component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.databinding.ToolbarBinding;

/**
 * Binding for activity_new_webview2: the included toolbar and the web view of the page.
 */
public abstract class ActivityNewWebview2Binding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two views are
   * stored as given.
   */
  protected ActivityNewWebview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static ActivityNewWebview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWebview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWebview2Binding>inflateInternal(inflater, R.layout.activity_new_webview2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout attributes are not resolved against a parent and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityNewWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWebview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWebview2Binding>inflateInternal(inflater, R.layout.activity_new_webview2, null, false, component);
  }

  public static ActivityNewWebview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWebview2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ActivityNewWebview2Binding)bind(component, view, R.layout.activity_new_webview2);
  }
}
