/*
 * Declares the abstract binding for layout_bul_connect_bottomsheet, exposing five views: a close
 * image, confirm and cancel buttons, a CircularProgressButton overlay and a tick image. A subclass
 * passes these to the constructor, which stores them in final public fields. Callers get an
 * instance from the inflate factories, with or without a parent, or from bind on an existing view.
 * Each short factory fills in DataBindingUtil's default component and delegates to a deprecated
 * form that names the layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Binding for layout_bul_connect_bottomsheet: the bulk connect confirmation sheet, its confirm and cancel buttons, the sending overlay that turns into a tick, and its close button.
 */
public abstract class ConnectBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, not a button, although it is named btnClose.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * A CircularProgressButton from the app's morphButton package, distinct from the two
   * AppCompatButtons above.
   */
  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * Parameters are stored exactly as they arrive, so a subclass must pass them in the order close,
   * confirm, cancel, overlay, tick.
   */
  protected ConnectBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      AppCompatButton btnConfirm,
      AppCompatButton btnCancel,
      CircularProgressButton btnSendMessageOverlay,
      AppCompatImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
  }

  @NonNull
  public static ConnectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bul_connect_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the root stays unattached until the caller places it.
    return ViewDataBinding.<ConnectBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bul_connect_bottomsheet, null, false, component);
  }

  public static ConnectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectBottomSheetBinding)bind(component, view, R.layout.layout_bul_connect_bottomsheet);
  }
}
