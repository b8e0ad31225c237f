/*
 * Typed handle for the sent-inbox refine sheet. It gives code the close icon, the radio group, and
 * the group's all, viewed and not viewed options. Construction is left to the mapping subclass.
 * Callers use inflate, with or without a parent, or bind on a view that already exists.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_inbox_sent_refine_bottomsheet: the sent inbox refine sheet, its three refine options in one group and its close button.
 */
public abstract class InboxSentRefineBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioGroup refineScroll;

  @NonNull
  public final MaterialRadioButton radioSentRefineAll;

  @NonNull
  public final MaterialRadioButton radioSentRefineViewed;

  @NonNull
  public final MaterialRadioButton radioSentRefineNotViewed;

  /**
   * Stores the views as the subclass maps them. The three radio buttons share a type, so only
   * their position in the call keeps all, viewed and not viewed apart.
   */
  protected InboxSentRefineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      RadioGroup refineScroll,
      MaterialRadioButton radioSentRefineAll,
      MaterialRadioButton radioSentRefineViewed,
      MaterialRadioButton radioSentRefineNotViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.refineScroll = refineScroll;
    this.radioSentRefineAll = radioSentRefineAll;
    this.radioSentRefineViewed = radioSentRefineViewed;
    this.radioSentRefineNotViewed = radioSentRefineNotViewed;
  }

  @NonNull
  public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_inbox_sent_refine_bottomsheet under root, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<InboxSentRefineBottomSheetBinding>inflateInternal(inflater, R.layout.layout_inbox_sent_refine_bottomsheet, root, attachToRoot, component);
  }

  /**
   * For a caller that supplies its own container, this inflates the layout with no parent.
   */
  @NonNull
  public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null as root and false for attach, the inflated view has no parent. Its root layout_
    // attributes are then not turned into layout parameters.
    return ViewDataBinding.<InboxSentRefineBottomSheetBinding>inflateInternal(inflater, R.layout.layout_inbox_sent_refine_bottomsheet, null, false, component);
  }

  public static InboxSentRefineBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxSentRefineBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view and layout id; the view must be the sheet's root.
    return (InboxSentRefineBottomSheetBinding)bind(component, view, R.layout.layout_inbox_sent_refine_bottomsheet);
  }
}
