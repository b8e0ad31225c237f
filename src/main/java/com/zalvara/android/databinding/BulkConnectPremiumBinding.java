/*
 * The constructor stores each view handed in by a generated subclass and registers the included
 * profile picture binding as a child of this binding. Instances are made by inflate, either
 * attached to a parent or detached, or by bind on a view that already exists. The overloads
 * without a component fall back to DataBindingUtil's default component. This class declares no
 * variables, so texts, images and listeners are set through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;

/**
 * Binding for layout_bul_connect_premium_bottomsheet: the premium member's bulk connect confirmation, the overlapping pictures of the chosen profiles, the editable draft message, the confirm and cancel buttons, the sending overlay and tick, and the sent text.
 */
public abstract class BulkConnectPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConnectEditDraftView connectEditDraftView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * A CircularProgressButton rather than a plain button, so it carries that widget's own progress
   * behaviour on top of the sheet.
   */
  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatTextView txtConnectSent;

  /**
   * The binding of an included layout, not a view: the pictures are reached through that binding's
   * own fields, and its root sits inside this sheet's tree.
   */
  @NonNull
  public final LayoutProfilePicOverlapLight46dpBinding profilePicContainer;

  protected BulkConnectPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      ConnectEditDraftView connectEditDraftView,
      AppCompatButton btnConfirm,
      AppCompatButton btnCancel,
      CircularProgressButton btnSendMessageOverlay,
      AppCompatImageView ivTick,
      AppCompatTextView txtConnectSent,
      LayoutProfilePicOverlapLight46dpBinding profilePicContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.connectEditDraftView = connectEditDraftView;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
    this.txtConnectSent = txtConnectSent;
    this.profilePicContainer = profilePicContainer;
    // Marks profilePicContainer as contained in this binding. Its rebind requests then pass
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.profilePicContainer);
  }

  @NonNull
  public static BulkConnectPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the attached or detached inflate; root and attachToRoot behave as
    // in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkConnectPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulkConnectPremiumBinding>inflateInternal(inflater, R.layout.layout_bul_connect_premium_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Detached inflate: no parent and not attached, so the caller places the returned root itself.
   */
  @NonNull
  public static BulkConnectPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkConnectPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BulkConnectPremiumBinding>inflateInternal(inflater, R.layout.layout_bul_connect_premium_bottomsheet, null, false, component);
  }

  public static BulkConnectPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of layout_bul_connect_premium_bottomsheet, because
   * the runtime picks the binding class by that layout id.
   */
  @Deprecated
  public static BulkConnectPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulkConnectPremiumBinding)bind(component, view, R.layout.layout_bul_connect_premium_bottomsheet);
  }
}
