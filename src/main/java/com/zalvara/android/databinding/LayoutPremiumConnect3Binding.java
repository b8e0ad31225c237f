/*
 * Declares the public view fields of premium connect layout 3 and the static factories that
 * inflate that layout or bind an existing view tree of it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_premium_connect_3,
 * and the concrete binding comes from there. The protected constructor just stores the seven views
 * handed to it.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickView;

/**
 * Binding for layout_premium_connect_3: the premium connect sheet, its editable draft message, the send button that turns into a tick, the link to the draft settings with its divider, and the close button.
 */
public abstract class LayoutPremiumConnect3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConnectEditDraftView draftMessageTextLayout;

  @NonNull
  public final MorphButtonToTickView btnSendConnect;

  @NonNull
  public final View contactDetailsDivider;

  @NonNull
  public final AppCompatTextView tvEditFromDraft;

  @NonNull
  public final android.widget.CheckBox cbSaveDraft;

  @NonNull
  public final android.widget.TextView saveDraftLabel;

  /**
   * Subclasses pass the seven views in this order. contactDetailsDivider is typed as a plain View,
   * so any kind of view fits that slot.
   */
  protected LayoutPremiumConnect3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      ConnectEditDraftView draftMessageTextLayout,
      MorphButtonToTickView btnSendConnect,
      View contactDetailsDivider,
      AppCompatTextView tvEditFromDraft,
      android.widget.CheckBox cbSaveDraft,
      android.widget.TextView saveDraftLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.draftMessageTextLayout = draftMessageTextLayout;
    this.btnSendConnect = btnSendConnect;
    this.contactDetailsDivider = contactDetailsDivider;
    this.tvEditFromDraft = tvEditFromDraft;
    this.cbSaveDraft = cbSaveDraft;
    this.saveDraftLabel = saveDraftLabel;
  }

  @NonNull
  public static LayoutPremiumConnect3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add DataBindingUtil's default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumConnect3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<LayoutPremiumConnect3Binding>inflateInternal(inflater, R.layout.layout_premium_connect_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumConnect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumConnect3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<LayoutPremiumConnect3Binding>inflateInternal(inflater, R.layout.layout_premium_connect_3, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_premium_connect_3 instead of inflating a new
   * one.
   */
  public static LayoutPremiumConnect3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumConnect3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows to this abstract type, so callers see these seven fields whichever subclass
    // was built.
    return (LayoutPremiumConnect3Binding)bind(component, view, R.layout.layout_premium_connect_3);
  }
}
