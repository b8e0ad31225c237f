/*
 * Abstract binding for the accept-all confirmation bottom sheet layout. It holds that layout's
 * cancel and confirm buttons, a circular progress button, close and tick icons, the root, a
 * confirmation text and a guideline. It offers inflate with a parent, plus bind. Each of these
 * resolves the default DataBindingUtil component before forwarding to a deprecated overload that
 * names the layout resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Abstract binding for layout_expiring_interest_accept_all_premium_bottomsheet: the views that its Impl maps.
 */
public abstract class ExpiringInterestAcceptAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * A custom button type from the morphButton package, not an AppCompatButton like the two above.
   */
  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAcceptConfirm;

  /**
   * A Guideline is an invisible positioning helper in ConstraintLayout, so this field refers to no
   * drawn content.
   */
  @NonNull
  public final Guideline vGuideline45;

  /**
   * Stores the eight views in declaration order after the base class takes the root and the field
   * count. The two AppCompatButtons and the two AppCompatImageViews could each be swapped without
   * a compile error.
   */
  protected ExpiringInterestAcceptAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnConfirm,
      CircularProgressButton btnSendMessageOverlay,
      AppCompatImageView ivClose,
      AppCompatImageView ivTick,
      ConstraintLayout rootLayout,
      AppCompatTextView tvAcceptConfirm,
      Guideline vGuideline45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivClose = ivClose;
    this.ivTick = ivTick;
    this.rootLayout = rootLayout;
    this.tvAcceptConfirm = tvAcceptConfirm;
    this.vGuideline45 = vGuideline45;
  }

  @NonNull
  public static ExpiringInterestAcceptAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpiringInterestAcceptAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpiringInterestAcceptAllBinding>inflateInternal(inflater, R.layout.layout_expiring_interest_accept_all_premium_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ExpiringInterestAcceptAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpiringInterestAcceptAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpiringInterestAcceptAllBinding)bind(component, view, R.layout.layout_expiring_interest_accept_all_premium_bottomsheet);
  }
}
