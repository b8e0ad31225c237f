/*
 * Holds the views of the inbox refine bottom sheet: a close icon, a container, a heading and a
 * radio group with four refine options (all, filtered out, preferred, premium). Besides the
 * layout's own names, the constructor exposes the radio group and the cancel icon a second time as
 * refineScroll and close. Code written against those names therefore reaches the same views.
 * Instances come from inflate or bind, both tied to layout_inbox_refine_bottomsheet.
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
 * Abstract binding for layout_inbox_refine_bottomsheet: the views that its Impl maps.
 */
public abstract class InboxRefineBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final com.zalvara.android.ui.widgets.MaterialConstraintLayout container;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineAll;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineFilteredOut;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePreferred;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePremium;

  @NonNull
  public final android.widget.TextView txtHeading;

  /**
   * The views arrive in the order the layout mapping supplies them. Each is stored once, and the
   * last two assignments set up the second names.
   */
  protected InboxRefineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCancel,
      com.zalvara.android.ui.widgets.MaterialConstraintLayout container,
      android.widget.RadioGroup radioGroup,
      com.google.android.material.radiobutton.MaterialRadioButton radioRefineAll,
      com.google.android.material.radiobutton.MaterialRadioButton radioRefineFilteredOut,
      com.google.android.material.radiobutton.MaterialRadioButton radioRefinePreferred,
      com.google.android.material.radiobutton.MaterialRadioButton radioRefinePremium,
      android.widget.TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.container = container;
    this.radioGroup = radioGroup;
    this.radioRefineAll = radioRefineAll;
    this.radioRefineFilteredOut = radioRefineFilteredOut;
    this.radioRefinePreferred = radioRefinePreferred;
    this.radioRefinePremium = radioRefinePremium;
    this.txtHeading = txtHeading;
    // refineScroll and radioGroup are the same object, so a check change listener added through
    // either one sees every selection.
    this.refineScroll = radioGroup;
    this.close = ivCancel;
  }

  /** The refine options group and the close button under the names the bottom sheet reads. */
  @NonNull
  public final android.widget.RadioGroup refineScroll;

  /**
   * Points at the same object as ivCancel, so a click handler set on close is the cancel icon's
   * handler.
   */
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public static InboxRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_inbox_refine_bottomsheet and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<InboxRefineBottomSheetBinding>inflateInternal(inflater, R.layout.layout_inbox_refine_bottomsheet, root, attachToRoot, component);
  }

  public static InboxRefineBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxRefineBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the layout id and casts it, so the view must be the root of
    // layout_inbox_refine_bottomsheet.
    return (InboxRefineBottomSheetBinding)bind(component, view, R.layout.layout_inbox_refine_bottomsheet);
  }
}
