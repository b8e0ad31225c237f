/*
 * Exposes six views of a refine bottom sheet layout: an icon, a RadioGroup and four Material radio
 * buttons. Each is reached through a final field set by the protected constructor. Code that
 * handles the sheet reads the selection or attaches listeners through these fields rather than by
 * looking up ids. Instances come from one of four inflate overloads, with or without a parent, or
 * from bind on a view that already holds this layout. The overloads without a component pass the
 * default one.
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
 * Binding for layout_inbox_deleted_refine_bottomsheet: the deleted inbox refine sheet, its four refine options in one group and its close icon.
 */
public abstract class DeletedRefineBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final MaterialRadioButton radioDeletedRefineAll;

  @NonNull
  public final MaterialRadioButton radioDeletedRefineDeclineByMe;

  @NonNull
  public final MaterialRadioButton radioDeletedRefineDeclinedByThem;

  @NonNull
  public final MaterialRadioButton radioDeletedRefineDeleted;

  /**
   * The four radio buttons share one type, so a subclass must pass them in the declared order:
   * All, DeclineByMe, DeclinedByThem, Deleted. A swap would compile and bind the wrong option.
   */
  protected DeletedRefineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      RadioGroup optionsGroup,
      MaterialRadioButton radioDeletedRefineAll,
      MaterialRadioButton radioDeletedRefineDeclineByMe,
      MaterialRadioButton radioDeletedRefineDeclinedByThem,
      MaterialRadioButton radioDeletedRefineDeleted) {
    // Hands the field count to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.optionsGroup = optionsGroup;
    this.radioDeletedRefineAll = radioDeletedRefineAll;
    this.radioDeletedRefineDeclineByMe = radioDeletedRefineDeclineByMe;
    this.radioDeletedRefineDeclinedByThem = radioDeletedRefineDeclinedByThem;
    this.radioDeletedRefineDeleted = radioDeletedRefineDeleted;
  }

  @NonNull
  public static DeletedRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletedRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false it only borrows root's layout
    // parameters.
    return ViewDataBinding.<DeletedRefineBottomSheetBinding>inflateInternal(inflater, R.layout.layout_inbox_deleted_refine_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DeletedRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletedRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean the sheet's root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DeletedRefineBottomSheetBinding>inflateInternal(inflater, R.layout.layout_inbox_deleted_refine_bottomsheet, null, false, component);
  }

  public static DeletedRefineBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletedRefineBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts it to this type.
    return (DeletedRefineBottomSheetBinding)bind(component, view, R.layout.layout_inbox_deleted_refine_bottomsheet);
  }
}
