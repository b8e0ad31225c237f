/*
 * Abstract binding for the layout fragment_premium_bottom_nav_container. It holds that layout's
 * retry button, root frame, error-state container and two text views, plus the binding of an
 * included loading view. The inflate and bind factories without a component use DataBindingUtil's
 * default and delegate to deprecated overloads that name the layout. There is no inflate overload
 * here that omits the parent argument.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for fragment_premium_bottom_nav_container: the views that its Impl maps.
 */
public abstract class ErrorStateBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Binding of an included layout rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludedActionBarBinding loadingView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final ConstraintLayout viewErrorState;

  /**
   * The argument order fixes which view lands in which field. The two TextViews share a type, so
   * the subclass must pass them exactly as declared.
   */
  protected ErrorStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton,
      IncludedActionBarBinding loadingView,
      FrameLayout rootContainer,
      TextView textView50,
      TextView textView51,
      ConstraintLayout viewErrorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.loadingView = loadingView;
    this.rootContainer = rootContainer;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.viewErrorState = viewErrorState;
  }

  @NonNull
  public static ErrorStateBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is always a parameter here; pass null with attachToRoot false to inflate
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorStateBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorStateBaseBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_container, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ErrorStateBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorStateBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorStateBaseBinding)bind(component, view, R.layout.fragment_premium_bottom_nav_container);
  }
}
