/*
 * Declares the typed view fields for the gated layer layout and the static factories that produce
 * its binding. The inflate overloads inflate that layout, optionally into a parent, and the bind
 * overloads wrap a view already inflated from it; all of them pass this layout's id to the data
 * binding library. A concrete subclass supplies the three views to the constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_rv_gated_layer: the layer laid over a profile that only premium members may see: the blurred capture of the profile, the fading line above the pitch and the upgrade button.
 */
public abstract class RvGatedLayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBlurredBackground;

  @NonNull
  public final android.widget.ImageView ivFadeOutLine;

  @NonNull
  public final android.widget.Button btnUpgrade;

  /*
   * The profile card names the upgrade button as the layer's action.
   */
  @NonNull
  public final android.widget.Button actionButton;

  protected RvGatedLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBlurredBackground,
      android.widget.ImageView ivFadeOutLine,
      android.widget.Button btnUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurredBackground = ivBlurredBackground;
    this.ivFadeOutLine = ivFadeOutLine;
    this.btnUpgrade = btnUpgrade;
    // actionButton holds the same Button instance as btnUpgrade, so code using either field acts
    // on one view.
    this.actionButton = btnUpgrade;
  }

  @NonNull
  public static RvGatedLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass
    // one; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvGatedLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvGatedLayerBinding>inflateInternal(inflater, R.layout.layout_rv_gated_layer, root, attachToRoot, component);
  }

  @NonNull
  public static RvGatedLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvGatedLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<RvGatedLayerBinding>inflateInternal(inflater, R.layout.layout_rv_gated_layer, null, false, component);
  }

  public static RvGatedLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvGatedLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, using the layout id to produce the
    // binding type declared here.
    return (RvGatedLayerBinding)bind(component, view, R.layout.layout_rv_gated_layer);
  }
}
