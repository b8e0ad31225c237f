/*
 * Declares the public view fields of the redesigned premium connect layout and the static
 * factories that inflate it or attach to an existing view tree. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_premium_connect_1_redesigned. Which concrete subclass comes back, and how it
 * maps the views, is decided inside ViewDataBinding rather than here. The fields are final and are
 * filled once by the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;

/**
 * Binding for layout_premium_connect_1_redesigned: the premium connect sheet with its editable draft message, the reset-draft and send buttons, the sending overlay and tick, and the close button, in a scrolling container.
 */
public abstract class LayoutPremiumConnect1RedesignedBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConnectEditDraftView draftMessageTextLayout;

  @NonNull
  public final AppCompatTextView btnResetDraft;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * Subclasses must pass the eight views in this parameter order, and each one is assigned to the
   * field of the same name. _localFieldCount goes straight to the ViewDataBinding constructor.
   */
  protected LayoutPremiumConnect1RedesignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      ConstraintLayout clContainer,
      AppCompatImageView btnClose,
      ConnectEditDraftView draftMessageTextLayout,
      AppCompatTextView btnResetDraft,
      AppCompatButton btnSendMessage,
      CircularProgressButton btnSendMessageOverlay,
      AppCompatImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.clContainer = clContainer;
    this.btnClose = btnClose;
    this.draftMessageTextLayout = draftMessageTextLayout;
    this.btnResetDraft = btnResetDraft;
    this.btnSendMessage = btnSendMessage;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
  }

  @NonNull
  public static LayoutPremiumConnect1RedesignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumConnect1RedesignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so callers cannot inflate a different layout through this class.
    return ViewDataBinding.<LayoutPremiumConnect1RedesignedBinding>inflateInternal(inflater, R.layout.layout_premium_connect_1_redesigned, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumConnect1RedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout parameters from a container are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumConnect1RedesignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumConnect1RedesignedBinding>inflateInternal(inflater, R.layout.layout_premium_connect_1_redesigned, null, false, component);
  }

  public static LayoutPremiumConnect1RedesignedBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumConnect1RedesignedBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, and the result is cast to this abstract type whatever concrete
    // subclass comes back.
    return (LayoutPremiumConnect1RedesignedBinding)bind(component, view, R.layout.layout_premium_connect_1_redesigned);
  }
}
