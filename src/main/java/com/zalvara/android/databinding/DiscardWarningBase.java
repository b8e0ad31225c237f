/*
 * Declares the public views of layout_matchpool_save_changes_bottom_sheet: the discard and save
 * buttons, the root constraint layout and the warning title and description. It offers only
 * inflate overloads that take a parent and an attach flag, and there is no bind factory or
 * parentless inflate. The overload without a component fills in DataBindingUtil's default one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for layout_matchpool_save_changes_bottom_sheet: save or discard the changed match preferences.
 */
public abstract class DiscardWarningBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvWarningDescription;

  @NonNull
  public final AppCompatTextView tvWarningTitle;

  /**
   * The subclass passes its mapped views in this order, and the superclass receives the component,
   * the root and the observable count.
   */
  protected DiscardWarningBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscard,
      AppCompatButton btnSave,
      ConstraintLayout rootLayout,
      AppCompatTextView tvWarningDescription,
      AppCompatTextView tvWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.rootLayout = rootLayout;
    this.tvWarningDescription = tvWarningDescription;
    this.tvWarningTitle = tvWarningTitle;
  }

  @NonNull
  public static DiscardWarningBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscardWarningBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true, and the result type is
    // whatever binding is registered for this layout.
    return ViewDataBinding.<DiscardWarningBase>inflateInternal(inflater, R.layout.layout_matchpool_save_changes_bottom_sheet, root, attachToRoot, component);
  }
}

