/*
 * Abstract binding for layout_matchpool_nri_preference that exposes its button and container and
 * declares no bindable variables. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * with the shorter one supplying DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MatchPoolNriPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Of the five views received, only button and container are kept as fields. The image view and
   * the two text views stay reachable through the root view.
   */
  protected MatchPoolNriPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView imageView, ConstraintLayout container,
      AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }

  @NonNull
  public static MatchPoolNriPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchPoolNriPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding generated for this layout extends this class, otherwise it
    // throws ClassCastException.
    return (MatchPoolNriPreferenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_matchpool_nri_preference, root, attachToRoot, component);
  }
}
